/*
 * Lets around advice proceed into getByUserName_aroundBody12, a second proceed path for the
 * user-name lookup with its own captured name and JoinPoint.
 */
package org.quamevik.server.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure13 extends AroundClosure {
    public UserFacadeBean$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever bean the advice passes as args[0] is used; state supplies the rest.
        return UserFacadeBean.getByUserName_aroundBody12((UserFacadeBean) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
