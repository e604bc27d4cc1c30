/*
 * Lets around advice proceed into checkUsernameValid_aroundBody28 for the UserVO captured at the
 * intercepted call.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure29 extends AroundClosure {
    public UserFacadeBean$AjcClosure29(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.checkUsernameValid_aroundBody28((UserFacadeBean) args[0], (UserVO) state[1]);
        // The check returns nothing, so the advice always gets null back from proceeding.
        return null;
    }
}
