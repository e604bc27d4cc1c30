/*
 * Lets around advice proceed into deselectPreference_aroundBody72, a void body taking two UIDs.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure73 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots 1 and 2 supply the UIDs in parameter order; null is returned afterwards.
        PreferencesFacadeBean.deselectPreference_aroundBody72((PreferencesFacadeBean)args[0], (UID)state[1], (UID)state[2]);
        return null;
    }
}
