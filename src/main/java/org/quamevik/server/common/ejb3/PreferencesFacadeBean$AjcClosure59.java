/*
 * Lets around advice proceed into updatePreference_aroundBody58, a void body taking a
 * Preference.WritablePreference.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.preferences.Preference;

public class PreferencesFacadeBean$AjcClosure59 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The preference comes from state slot 1 and the bean from args[0].
        PreferencesFacadeBean.updatePreference_aroundBody58((PreferencesFacadeBean)args[0], (Preference.WritablePreference)state[1]);
        // The void body gives no result, so null is returned.
        return null;
    }
}
