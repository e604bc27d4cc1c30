/*
 * Lets around advice proceed into getByUserEmail_aroundBody14 with the email address captured when
 * the call was intercepted.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;

public class UserFacadeBean$AjcClosure15 extends AroundClosure {
    public UserFacadeBean$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only args[0] is read from the proceed arguments.
        return UserFacadeBean.getByUserEmail_aroundBody14((UserFacadeBean) args[0], (String) state[1]);
    }
}
