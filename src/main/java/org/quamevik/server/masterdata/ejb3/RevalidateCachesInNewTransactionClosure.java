/*
 * Lets AspectJ around advice proceed into revalidateCachesInNewTransaction with only the bean from
 * args[0]; no captured state is read and run returns null.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RevalidateCachesInNewTransactionClosure extends AroundClosure {

    public RevalidateCachesInNewTransactionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.revalidateCachesInNewTransaction_aroundBody30((MetaDataFacadeBean)args[0]);
        return null;
    }
}
