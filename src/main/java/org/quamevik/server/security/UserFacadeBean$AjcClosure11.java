/*
 * Lets around advice proceed into getByUserName_aroundBody10, passing the captured user name and
 * the JoinPoint of the intercepted call.
 */
package org.quamevik.server.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure11 extends AroundClosure {
    public UserFacadeBean$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean comes from args[0]; the name and JoinPoint are read from state slots 1 and 2.
        return UserFacadeBean.getByUserName_aroundBody10((UserFacadeBean) args[0], (String) state[1], (JoinPoint) state[2]);
    }
}
