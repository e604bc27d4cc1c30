/*
 * AspectJ around-advice closure whose run calls the static executeBusinessRuleForPks body with the
 * bean from args[0] and the EventSupportSourceVO, UID and Collection in state[1] to state[3].
 */
package org.quamevik.server.common.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;

public class EntityObjectFacadeBean$AjcClosure47 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.executeBusinessRuleForPks_aroundBody46((EntityObjectFacadeBean) args[0],
                (EventSupportSourceVO) state[1], (UID) state[2], (Collection) state[3]);
        // The body is void, so proceeding through this closure yields null.
        return null;
    }
}
