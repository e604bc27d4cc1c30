/*
 * Lets around advice proceed into evictCaches_aroundBody2, passing along the JoinPoint captured in
 * state.
 */
package org.quamevik.server.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure3 extends AroundClosure {
    public UserFacadeBean$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.evictCaches_aroundBody2((UserFacadeBean) args[0], (JoinPoint) state[1]);
        // Eviction returns nothing, so null is returned to satisfy the Object result of run.
        return null;
    }
}
