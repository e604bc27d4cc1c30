package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure49 extends AroundClosure {

    public RestFacadeBean$AjcClosure49(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // Index 2 is unboxed to a primitive boolean before the call, and the boolean result is
        // boxed again on return.
        return Conversions.booleanObject(RestFacadeBean.isDeleteAllowedForGO_aroundBody48(((RestFacadeBean) state[0]), (UID) state2[1], Conversions.booleanValue(state2[2])));
    }
}
