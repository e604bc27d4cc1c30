/*
 * Lets around advice proceed into assignWorkspace_aroundBody20 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.WorkspaceVO;

public class PreferencesFacadeBean$AjcClosure21 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 holds the WorkspaceVO and slot 2 the Collection, passed as a raw type; the
        // bean comes from args[0], so the two arrays must stay aligned.
        return PreferencesFacadeBean.assignWorkspace_aroundBody20((PreferencesFacadeBean)args[0], (WorkspaceVO)state[1], (Collection)state[2]);
    }
}
