/*
 * Resumes webLogout_aroundBody30 for AspectJ around advice with the bean from args[0] and the
 * String in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure31 extends AroundClosure {

    public RestFacadeBean$AjcClosure31(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        RestFacadeBean.webLogout_aroundBody30(((RestFacadeBean) args[0]), (String) state[1]);
        // The body returns nothing, so null is handed back to satisfy run's Object return type.
        return null;
    }
}
