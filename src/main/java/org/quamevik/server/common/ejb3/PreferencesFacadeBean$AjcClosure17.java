/*
 * Lets around advice proceed into storeWorkspace_aroundBody16 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.WorkspaceVO;

public class PreferencesFacadeBean$AjcClosure17 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 of the state must hold a WorkspaceVO or null, or the cast throws
        // ClassCastException; the bean is read from args[0].
        return PreferencesFacadeBean.storeWorkspace_aroundBody16((PreferencesFacadeBean)args[0], (WorkspaceVO)state[1]);
    }
}
