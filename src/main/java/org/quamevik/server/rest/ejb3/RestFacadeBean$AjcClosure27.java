/*
 * Resumes validateSessionAuthenticationAndInitUserContext_aroundBody26 for AspectJ around advice
 * with the bean from args[0] and the String in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure27 extends AroundClosure {

    public RestFacadeBean$AjcClosure27(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.validateSessionAuthenticationAndInitUserContext_aroundBody26(((RestFacadeBean) args[0]), (String) state[1]);
    }
}
