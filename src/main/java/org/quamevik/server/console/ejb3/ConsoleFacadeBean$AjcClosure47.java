/*
 * Lets around advice proceed into the migrateDocumentAttachmentsIntoSubDirs body, using the bean
 * from the passed array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConsoleFacadeBean$AjcClosure47 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure47(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indexes 1 and 2 are unboxed to longs in that order, and index 3 is the string array.
		return ConsoleFacadeBean.migrateDocumentAttachmentsIntoSubDirs_aroundBody46((ConsoleFacadeBean) args[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (String[]) state[3]);
	}
}
