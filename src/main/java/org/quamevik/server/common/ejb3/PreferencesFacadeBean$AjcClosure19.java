/*
 * Lets around advice proceed into removeWorkspace_aroundBody18, passing the UID from state slot 1.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure19 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean comes from args[0]; null is returned because the body is void and run must
        // return an Object.
        PreferencesFacadeBean.removeWorkspace_aroundBody18((PreferencesFacadeBean)args[0], (UID)state[1]);
        return null;
    }
}
