/*
 * Lets around advice proceed into getPreferenceShares_aroundBody52 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure53 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean comes from args[0] and the UID from state slot 1.
        return PreferencesFacadeBean.getPreferenceShares_aroundBody52((PreferencesFacadeBean)args[0], (UID)state[1]);
    }
}
