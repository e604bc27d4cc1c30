/*
 * Lets around advice proceed into evictCacheForUser_aroundBody6 with the captured user name and
 * its JoinPoint.
 */
package org.quamevik.server.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure7 extends AroundClosure {
    public UserFacadeBean$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Name and JoinPoint come from state slots 1 and 2 and the bean from args[0]; null goes
        // back because the body is void.
        UserFacadeBean.evictCacheForUser_aroundBody6((UserFacadeBean) args[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
