/*
 * Lets around advice proceed into updatePreferenceShare_aroundBody60, a void body taking a
 * Preference.WritablePreference.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.preferences.Preference;

public class PreferencesFacadeBean$AjcClosure61 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The preference is read from state slot 1 and the bean from args[0].
        PreferencesFacadeBean.updatePreferenceShare_aroundBody60((PreferencesFacadeBean)args[0], (Preference.WritablePreference)state[1]);
        // Null stands in for the missing result.
        return null;
    }
}
