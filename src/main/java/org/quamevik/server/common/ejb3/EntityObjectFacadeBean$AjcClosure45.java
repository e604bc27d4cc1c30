/*
 * AspectJ around-advice closure whose run calls the static executeBusinessRules body with the bean
 * from args[0] and the List, EntityObjectVO, DependentSelection, String and flag in state[1] to
 * state[5].
 */
package org.quamevik.server.common.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EntityObjectFacadeBean$AjcClosure45 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The List cast is unchecked, and the boxed flag in state[5] is turned into a primitive
        // boolean with Conversions.booleanValue.
        return EntityObjectFacadeBean.executeBusinessRules_aroundBody44((EntityObjectFacadeBean) args[0],
                (List) state[1], (EntityObjectVO) state[2], (DependentSelection) state[3],
                (String) state[4], Conversions.booleanValue(state[5]));
    }
}
