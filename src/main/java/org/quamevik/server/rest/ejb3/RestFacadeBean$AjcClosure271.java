package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure271 extends AroundClosure {

    public RestFacadeBean$AjcClosure271(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // The object identifier string is read from captured index 1 and passed straight to the
        // body.
        return RestFacadeBean.getStateHistoryForObject_aroundBody270(((RestFacadeBean) state[0]), (String) state2[1]);
    }
}
