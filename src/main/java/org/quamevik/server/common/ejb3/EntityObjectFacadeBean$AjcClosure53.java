/*
 * AspectJ around-advice closure whose run calls the static createOrUpdatePlain body with the bean
 * from args[0] and the EntityObjectVO in state[1].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EntityObjectFacadeBean$AjcClosure53 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.createOrUpdatePlain_aroundBody52((EntityObjectFacadeBean) args[0],
                (EntityObjectVO) state[1]);
        // The body is void, so proceeding through this closure yields null.
        return null;
    }
}
