/*
 * Lets AspectJ around advice proceed into transferTable, passing the bean from args[0], the five
 * strings in state slots 1 to 5 and the UID in slot 6, and returning the body's result.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class TransferTableClosure extends AroundClosure {

    public TransferTableClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.transferTable_aroundBody46((MetaDataFacadeBean)args[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (UID)state[6]);
    }
}
