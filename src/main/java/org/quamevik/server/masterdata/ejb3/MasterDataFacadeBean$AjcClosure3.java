/*
 * Lets AspectJ around advice proceed into setBeanFactory_aroundBody2, forwarding the Spring
 * BeanFactory kept at state[1] to the bean in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.BeanFactory;

public class MasterDataFacadeBean$AjcClosure3 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure3(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		MasterDataFacadeBean.setBeanFactory_aroundBody2((MasterDataFacadeBean) args[0],(BeanFactory) state[1]);
		// The setter returns nothing, so run returns null.
		return null;
	}
}
