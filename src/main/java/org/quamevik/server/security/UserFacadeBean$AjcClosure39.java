/*
 * Lets around advice proceed into requestPhoneCall_aroundBody38 with a captured UID, a Long and a
 * String.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class UserFacadeBean$AjcClosure39 extends AroundClosure {
    public UserFacadeBean$AjcClosure39(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] is cast to Long, so it must hold a boxed Long or null; the advice then gets
        // null back.
        UserFacadeBean.requestPhoneCall_aroundBody38((UserFacadeBean) args[0], (UID) state[1], (Long) state[2], (String) state[3]);
        return null;
    }
}
