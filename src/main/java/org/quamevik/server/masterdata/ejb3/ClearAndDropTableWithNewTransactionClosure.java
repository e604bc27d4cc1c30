/*
 * Lets AspectJ around advice proceed into clearAndDropTableWithNewTransaction: run takes the bean
 * from args[0] and the UID captured in state[1], then returns the static body's result.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ClearAndDropTableWithNewTransactionClosure extends AroundClosure {

    public ClearAndDropTableWithNewTransactionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.clearAndDropTableWithNewTransaction_aroundBody26((MetaDataFacadeBean)args[0], (UID)state[1]);
    }
}
