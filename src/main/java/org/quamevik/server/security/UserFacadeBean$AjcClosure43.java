/*
 * Lets around advice proceed into grantMandator_aroundBody42 with the captured user/mandator
 * assignment, returning its result to the advice.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.valueobject.MandatorUserVO;

public class UserFacadeBean$AjcClosure43 extends AroundClosure {
    public UserFacadeBean$AjcClosure43(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state[1] is read from the captured state; the bean comes from args[0].
        return UserFacadeBean.grantMandator_aroundBody42((UserFacadeBean) args[0], (MandatorUserVO) state[1]);
    }
}
