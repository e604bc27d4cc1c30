/*
 * AspectJ around-advice closure whose run calls the static update body with the bean from args[0]
 * and the EntityObjectVO, flag and SaveFlag array in state[1] to state[3].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EntityObjectFacadeBean$AjcClosure49 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boxed flag is turned into a primitive boolean, and the SaveFlag array is passed on
        // as the same array reference.
        return EntityObjectFacadeBean.update_aroundBody48((EntityObjectFacadeBean) args[0],
                (EntityObjectVO) state[1], Conversions.booleanValue(state[2]), (SaveFlag[]) state[3]);
    }
}
