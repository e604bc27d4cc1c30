/*
 * Resumes getAllFieldsByEntity_aroundBody50 for AspectJ around advice with the bean from args[0],
 * the UID in state slot 1 and a flag in slot 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure51 extends AroundClosure {

    public RestFacadeBean$AjcClosure51(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 is unwrapped to a primitive boolean by Conversions.booleanValue, and the body's
        // result is returned as is.
        return RestFacadeBean.getAllFieldsByEntity_aroundBody50(((RestFacadeBean) args[0]), (UID) state[1], Conversions.booleanValue(state[2]));
    }
}
