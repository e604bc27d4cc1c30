/*
 * Resumes isUserPermitted_aroundBody240 for AspectJ around advice with the bean from args[0] and
 * the UID in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure241 extends AroundClosure {

    public RestFacadeBean$AjcClosure241(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // run must return an Object, so the primitive boolean result is boxed by
        // Conversions.booleanObject.
        return Conversions.booleanObject(RestFacadeBean.isUserPermitted_aroundBody240(((RestFacadeBean) args[0]), (UID) state[1]));
    }
}
