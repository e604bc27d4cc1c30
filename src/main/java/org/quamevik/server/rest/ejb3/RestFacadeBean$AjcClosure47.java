package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure47 extends AroundClosure {

    public RestFacadeBean$AjcClosure47(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // The boolean result is boxed via Conversions. The UID argument comes from captured index
        // 1.
        return Conversions.booleanObject(RestFacadeBean.isWriteAllowedForGO_aroundBody46(((RestFacadeBean) state[0]), (UID) state2[1]));
    }
}
