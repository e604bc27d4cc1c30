/*
 * Lets around advice proceed into getWorkspace_aroundBody14 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure15 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean comes from run's args[0]; the workspace UID comes from slot 1 of the state kept
        // at construction.
        return PreferencesFacadeBean.getWorkspace_aroundBody14((PreferencesFacadeBean)args[0], (UID)state[1]);
    }
}
