/*
 * Lets around advice proceed into checkUsernameSqlRisk_aroundBody30 with the UserVO captured at
 * the intercepted call.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure31 extends AroundClosure {
    public UserFacadeBean$AjcClosure31(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.checkUsernameSqlRisk_aroundBody30((UserFacadeBean) args[0], (UserVO) state[1]);
        // run must return an Object and the void call has none to pass on, so null goes back.
        return null;
    }
}
