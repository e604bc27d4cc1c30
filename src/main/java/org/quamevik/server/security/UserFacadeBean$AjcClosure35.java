package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure35 extends AroundClosure {
    public UserFacadeBean$AjcClosure35(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The user name, new password and custom usage sit in slots 1 to 3 in the order
        // setPassword declares them.
        UserFacadeBean.setPassword_aroundBody34((UserFacadeBean) args[0], (String) state[1], (String) state[2], (String) state[3]);
        return null;
    }
}
