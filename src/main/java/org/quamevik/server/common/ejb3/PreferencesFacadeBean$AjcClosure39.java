/*
 * Lets around advice proceed into setApiUserSettings_aroundBody38, a void body taking a String and
 * a Settings.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.api.Settings;

public class PreferencesFacadeBean$AjcClosure39 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 holds the String and slot 2 the Settings; the bean comes from args[0], and
        // null is returned after the call.
        PreferencesFacadeBean.setApiUserSettings_aroundBody38((PreferencesFacadeBean)args[0], (String)state[1], (Settings)state[2]);
        return null;
    }
}
