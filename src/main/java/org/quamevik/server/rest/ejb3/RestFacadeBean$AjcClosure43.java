/*
 * Resumes isDatasourceAllowed_aroundBody42 for AspectJ around advice with the bean from args[0]
 * and the UID in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure43 extends AroundClosure {

    public RestFacadeBean$AjcClosure43(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed by Conversions.booleanObject because run must
        // return an Object.
        return Conversions.booleanObject(RestFacadeBean.isDatasourceAllowed_aroundBody42(((RestFacadeBean) args[0]), (UID) state[1]));
    }
}
