/*
 * Lets AspectJ around advice proceed into tryRemoveProcess with the bean from args[0] and the
 * EntityObjectVO captured in state[1]; run keeps no result and returns null.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class TryRemoveProcessClosure extends AroundClosure {

    public TryRemoveProcessClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.tryRemoveProcess_aroundBody68((MetaDataFacadeBean)args[0], (EntityObjectVO)state[1]);
        return null;
    }
}
