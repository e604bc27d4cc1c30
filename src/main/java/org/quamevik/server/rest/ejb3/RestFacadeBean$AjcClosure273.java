/*
 * Resumes checkObjectExists_aroundBody272 for AspectJ around advice with the bean from args[0], a
 * UID from state slot 1 and a String from slot 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure273 extends AroundClosure {

    public RestFacadeBean$AjcClosure273(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean answer is boxed by Conversions.booleanObject to fit run's Object
        // return type.
        return Conversions.booleanObject(RestFacadeBean.checkObjectExists_aroundBody272(((RestFacadeBean) args[0]), (UID) state[1], (String) state[2]));
    }
}
