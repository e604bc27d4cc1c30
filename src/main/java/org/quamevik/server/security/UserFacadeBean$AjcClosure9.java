/*
 * Lets around advice proceed into evictCacheForUser_aroundBody8, the other proceed path for
 * per-user eviction, with the captured user name and JoinPoint.
 */
package org.quamevik.server.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure9 extends AroundClosure {
    public UserFacadeBean$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean comes from args[0] and the rest from state; null goes back because the body is
        // void.
        UserFacadeBean.evictCacheForUser_aroundBody8((UserFacadeBean) args[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
