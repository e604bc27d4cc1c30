/*
 * Lets around advice proceed into getAllRolesForUser_aroundBody20 with the captured user name,
 * returning the role map as an Object.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure21 extends AroundClosure {
    public UserFacadeBean$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean is taken from args[0], so the advice decides the target.
        return UserFacadeBean.getAllRolesForUser_aroundBody20((UserFacadeBean) args[0], (String) state[1]);
    }
}
