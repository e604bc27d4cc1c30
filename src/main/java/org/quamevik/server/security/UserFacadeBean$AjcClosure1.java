/*
 * Lets around advice proceed into getByUID_aroundBody0, looking up a user by the UID captured when
 * the call was intercepted.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class UserFacadeBean$AjcClosure1 extends AroundClosure {
    public UserFacadeBean$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever bean the advice passes as args[0] is used, while the UID stays the one captured
        // in state[1].
        return UserFacadeBean.getByUID_aroundBody0((UserFacadeBean) args[0], (UID) state[1]);
    }
}
