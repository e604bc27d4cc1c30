/*
 * Lets around advice proceed into create_aroundBody22, creating a user from the captured UserVO
 * and its dependent data map.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure23 extends AroundClosure {
    public UserFacadeBean$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots 1 and 2 hold the arguments in declared order, and the created user is handed
        // back to the advice.
        return UserFacadeBean.create_aroundBody22((UserFacadeBean) args[0], (UserVO) state[1], (IDependentDataMap) state[2]);
    }
}
