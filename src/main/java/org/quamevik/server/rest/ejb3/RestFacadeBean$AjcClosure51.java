package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure51 extends AroundClosure {

    public RestFacadeBean$AjcClosure51(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // Index 2 is unboxed with Conversions.booleanValue. The UID comes from captured index 1.
        return RestFacadeBean.getAllFieldsByEntity_aroundBody50(((RestFacadeBean) state[0]), (UID) state2[1], Conversions.booleanValue(state2[2]));
    }
}
