/*
 * Lets around advice proceed into getAssignedRoleIds_aroundBody24 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure25 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean is read from args[0] and the UID argument from state slot 1.
        return PreferencesFacadeBean.getAssignedRoleIds_aroundBody24((PreferencesFacadeBean)args[0], (UID)state[1]);
    }
}
