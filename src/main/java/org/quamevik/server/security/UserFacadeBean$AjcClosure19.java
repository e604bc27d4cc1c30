/*
 * Lets around advice proceed into getRoleByName_aroundBody18, fetching a role by the name captured
 * at the intercepted call.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure19 extends AroundClosure {
    public UserFacadeBean$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must hold a String or null, or the cast throws ClassCastException.
        return UserFacadeBean.getRoleByName_aroundBody18((UserFacadeBean) args[0], (String) state[1]);
    }
}
