/*
 * Lets around advice proceed into isMandatorGranted_aroundBody40 for the captured user and
 * mandator, handing the answer back as an object.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.MandatorVO;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure41 extends AroundClosure {
    public UserFacadeBean$AjcClosure41(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean, and Conversions.booleanObject boxes it because run
        // must return an Object, so true comes back as a Boolean holding true.
        return Conversions.booleanObject(UserFacadeBean.isMandatorGranted_aroundBody40((UserFacadeBean) args[0], (UserVO) state[1], (MandatorVO) state[2]));
    }
}
