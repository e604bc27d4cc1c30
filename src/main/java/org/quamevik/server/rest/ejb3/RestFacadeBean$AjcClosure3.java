package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.security.SessionContext;

public
class RestFacadeBean$AjcClosure3 extends AroundClosure {

    public RestFacadeBean$AjcClosure3(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // The language string comes from captured index 1 and the SessionContext from index 2. The
        // receiver comes from the run argument.
        return RestFacadeBean.setDataLanguage_aroundBody2(((RestFacadeBean) state[0]), (String) state2[1], (SessionContext) state2[2]);
    }
}
