/*
 * Lets AspectJ around advice proceed into modifyEntityMetaData with the bean from args[0], the UID
 * in state[1] and the list in state[2]; run then returns null.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ModifyEntityMetaDataClosure extends AroundClosure {

    public ModifyEntityMetaDataClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.modifyEntityMetaData_aroundBody18((MetaDataFacadeBean)args[0], (UID)state[1], (List)state[2]);
        return null;
    }
}
