/*
 * Lets around advice proceed into remove_aroundBody26 to remove the user held in the captured
 * UserVO.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure27 extends AroundClosure {
    public UserFacadeBean$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.remove_aroundBody26((UserFacadeBean) args[0], (UserVO) state[1]);
        // run must return an Object, so this void call yields null to the advice.
        return null;
    }
}
