/*
 * Lets around advice proceed into sharePreference_aroundBody50, a void body taking two UIDs.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure51 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The UIDs are read from state slots 1 and 2 in parameter order; null is returned
        // afterwards.
        PreferencesFacadeBean.sharePreference_aroundBody50((PreferencesFacadeBean)args[0], (UID)state[1], (UID)state[2]);
        return null;
    }
}
