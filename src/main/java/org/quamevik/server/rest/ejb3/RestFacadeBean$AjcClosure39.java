package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure39 extends AroundClosure {

    public RestFacadeBean$AjcClosure39(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // The resource UID comes from captured index 1. A mismatched type there fails at the cast.
        return RestFacadeBean.getResource_aroundBody38(((RestFacadeBean) state[0]), (UID) state2[1]);
    }
}
