/*
 * Lets around advice proceed into evictCaches_aroundBody4, a second proceed path for cache
 * eviction that also carries the captured JoinPoint.
 */
package org.quamevik.server.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure5 extends AroundClosure {
    public UserFacadeBean$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.evictCaches_aroundBody4((UserFacadeBean) args[0], (JoinPoint) state[1]);
        // The void body gives the advice null.
        return null;
    }
}
