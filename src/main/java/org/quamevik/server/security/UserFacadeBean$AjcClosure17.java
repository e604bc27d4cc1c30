/*
 * Lets around advice proceed into getByActivationCode_aroundBody16 with the activation code
 * captured at the intercepted call.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure17 extends AroundClosure {
    public UserFacadeBean$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The lookup result goes back to the advice unchanged, typed as Object.
        return UserFacadeBean.getByActivationCode_aroundBody16((UserFacadeBean) args[0], (String) state[1]);
    }
}
