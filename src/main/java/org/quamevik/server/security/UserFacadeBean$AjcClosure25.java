/*
 * Lets around advice proceed into modify_aroundBody24 with the captured UserVO, dependent data map
 * and password string.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.security.UserVO;

public class UserFacadeBean$AjcClosure25 extends AroundClosure {
    public UserFacadeBean$AjcClosure25(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots 1 to 3 follow the parameter order of modify, and the modified user is
        // returned to the advice.
        return UserFacadeBean.modify_aroundBody24((UserFacadeBean) args[0], (UserVO) state[1], (IDependentDataMap) state[2], (String) state[3]);
    }
}
