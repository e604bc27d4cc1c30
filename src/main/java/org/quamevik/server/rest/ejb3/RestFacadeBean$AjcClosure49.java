/*
 * Resumes isDeleteAllowedForGO_aroundBody48 for AspectJ around advice with the bean from args[0],
 * the UID in state slot 1 and a flag in slot 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure49 extends AroundClosure {

    public RestFacadeBean$AjcClosure49(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag is unwrapped to a primitive by Conversions.booleanValue on the way in, and the
        // boolean answer is boxed by Conversions.booleanObject on the way out.
        return Conversions.booleanObject(RestFacadeBean.isDeleteAllowedForGO_aroundBody48(((RestFacadeBean) args[0]), (UID) state[1], Conversions.booleanValue(state[2])));
    }
}
