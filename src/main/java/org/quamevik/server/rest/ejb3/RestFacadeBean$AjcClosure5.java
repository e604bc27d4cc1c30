/*
 * Resumes isRestApiAllowed_aroundBody4 for AspectJ around advice with the bean from args[0] and
 * the String in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class RestFacadeBean$AjcClosure5 extends AroundClosure {

    public RestFacadeBean$AjcClosure5(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the primitive boolean because run returns an Object.
        return Conversions.booleanObject(RestFacadeBean.isRestApiAllowed_aroundBody4(((RestFacadeBean) args[0]), (String) state[1]));
    }
}
