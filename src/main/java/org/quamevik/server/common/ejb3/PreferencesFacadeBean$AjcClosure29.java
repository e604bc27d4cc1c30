/*
 * Lets around advice proceed into restoreWorkspace_aroundBody28 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.WorkspaceVO;

public class PreferencesFacadeBean$AjcClosure29 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The WorkspaceVO comes from state slot 1 and the bean from args[0]; a wrong type in
        // either slot throws ClassCastException.
        return PreferencesFacadeBean.restoreWorkspace_aroundBody28((PreferencesFacadeBean)args[0], (WorkspaceVO)state[1]);
    }
}
