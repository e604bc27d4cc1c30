/*
 * AspectJ around-advice closure whose run calls the static clone body with the bean from args[0]
 * and the EntityObjectVO, UID, flag and GenerationContext in state[1] to state[4].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.genericobject.context.GenerationContext;

public class EntityObjectFacadeBean$AjcClosure51 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag in state[3] is stored boxed and is turned into a primitive boolean with
        // Conversions.booleanValue.
        return EntityObjectFacadeBean.clone_aroundBody50((EntityObjectFacadeBean) args[0],
                (EntityObjectVO) state[1], (UID) state[2], Conversions.booleanValue(state[3]),
                (GenerationContext) state[4]);
    }
}
