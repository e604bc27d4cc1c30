/*
 * Resumes invalidateSession_aroundBody32 for AspectJ around advice with the bean from args[0] and
 * the String held in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure33 extends AroundClosure {

    public RestFacadeBean$AjcClosure33(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        RestFacadeBean.invalidateSession_aroundBody32(((RestFacadeBean) args[0]), (String) state[1]);
        // The body has no result, so null is returned to meet run's Object return type.
        return null;
    }
}
