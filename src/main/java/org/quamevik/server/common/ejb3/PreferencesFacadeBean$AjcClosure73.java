package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

/**
 * Lets an around advice continue into deselectPreference with two UIDs taken from indexes 1 and 2.
 */
public class PreferencesFacadeBean$AjcClosure73 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // This mirrors selectPreference, and its argument order must match that method's.
        PreferencesFacadeBean.deselectPreference_aroundBody72((PreferencesFacadeBean)state[0], (UID)args[1], (UID)args[2]);
        return null;
    }
}
