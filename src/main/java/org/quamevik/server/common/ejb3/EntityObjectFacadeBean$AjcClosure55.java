/*
 * AspectJ around-advice closure whose run calls the static
 * createOrUpdatePlainWithoutPermissionCheck body with the bean from args[0] and the EntityObjectVO
 * in state[1].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EntityObjectFacadeBean$AjcClosure55 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.createOrUpdatePlainWithoutPermissionCheck_aroundBody54(
                (EntityObjectFacadeBean) args[0], (EntityObjectVO) state[1]);
        // The body is void, so proceeding through this closure yields null.
        return null;
    }
}
