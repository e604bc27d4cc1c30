/*
 * AspectJ around-advice closure whose run calls the static insert body with the bean from args[0]
 * and the EntityObjectVO in state[1].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EntityObjectFacadeBean$AjcClosure43 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Whatever the insert body returns is passed back unchanged to the advice that proceeded.
        return EntityObjectFacadeBean.insert_aroundBody42((EntityObjectFacadeBean) args[0],
                (EntityObjectVO) state[1]);
    }
}
