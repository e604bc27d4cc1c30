package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure273 extends AroundClosure {

    public RestFacadeBean$AjcClosure273(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // The boolean existence result is boxed for return. The UID and the string come from
        // captured indexes 1 and 2.
        return Conversions.booleanObject(RestFacadeBean.checkObjectExists_aroundBody272(((RestFacadeBean) state[0]), (UID) state2[1], (String) state2[2]));
    }
}
