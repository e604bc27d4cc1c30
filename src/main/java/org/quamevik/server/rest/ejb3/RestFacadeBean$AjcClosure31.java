package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure31 extends AroundClosure {

    public RestFacadeBean$AjcClosure31(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // The body returns void, so run returns null to satisfy its Object return type.
        RestFacadeBean.webLogout_aroundBody30(((RestFacadeBean) state[0]), (String) state2[1]);
        return null;
    }
}
