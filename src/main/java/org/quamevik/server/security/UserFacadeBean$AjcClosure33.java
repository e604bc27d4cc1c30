/*
 * Lets around advice proceed into checkUniqueLogin_aroundBody32 using the UserVO captured at the
 * intercepted call.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure33 extends AroundClosure {
    public UserFacadeBean$AjcClosure33(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.checkUniqueLogin_aroundBody32((UserFacadeBean) args[0], (UserVO) state[1]);
        // Advice proceeding here always receives null because the called body is void.
        return null;
    }
}
