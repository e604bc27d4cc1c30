package org.quamevik.server.common.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.WorkspaceVO;

/**
 * Lets an around advice continue into assignWorkspace with a workspace at index 1 and a collection
 * at index 2.
 */
public class PreferencesFacadeBean$AjcClosure21 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // The collection is cast to a raw type, so its element type is not checked at this point.
        return PreferencesFacadeBean.assignWorkspace_aroundBody20((PreferencesFacadeBean)state[0], (WorkspaceVO)args[1], (Collection)args[2]);
    }
}
