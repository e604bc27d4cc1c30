/*
 * Lets around advice proceed into revokeMandator_aroundBody44, revoking the captured mandator from
 * the captured user.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.MandatorVO;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure45 extends AroundClosure {
    public UserFacadeBean$AjcClosure45(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserFacadeBean.revokeMandator_aroundBody44((UserFacadeBean) args[0], (UserVO) state[1], (MandatorVO) state[2]);
        // Revoking returns nothing, so null satisfies the Object return type of run.
        return null;
    }
}
