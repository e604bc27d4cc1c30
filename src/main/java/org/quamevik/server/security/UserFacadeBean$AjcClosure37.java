/*
 * Lets around advice proceed into setPasswordAndResetCode_aroundBody36 with the two captured
 * strings from state slots 1 and 2.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure37 extends AroundClosure {
    public UserFacadeBean$AjcClosure37(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.setPasswordAndResetCode_aroundBody36((UserFacadeBean) args[0], (String) state[1], (String) state[2]);
        // The void body leaves nothing to pass on, so null is returned.
        return null;
    }
}
