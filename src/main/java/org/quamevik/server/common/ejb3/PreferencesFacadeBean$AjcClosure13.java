/*
 * Lets around advice proceed into storeWorkspaceHeaderOnly_aroundBody12, with the bean taken from
 * args[0] and the WorkspaceVO from slot 1 of the stored state.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.WorkspaceVO;

public class PreferencesFacadeBean$AjcClosure13 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PreferencesFacadeBean.storeWorkspaceHeaderOnly_aroundBody12((PreferencesFacadeBean)args[0], (WorkspaceVO)state[1]);
        // The body returns nothing, so run gives null to fill its Object return type.
        return null;
    }
}
