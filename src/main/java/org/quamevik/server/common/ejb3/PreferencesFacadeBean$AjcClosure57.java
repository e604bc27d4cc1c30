/*
 * Lets around advice proceed into insertPreference_aroundBody56 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.preferences.Preference;

public class PreferencesFacadeBean$AjcClosure57 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 must hold a Preference.WritablePreference; any other type makes the cast
        // throw ClassCastException.
        return PreferencesFacadeBean.insertPreference_aroundBody56((PreferencesFacadeBean)args[0], (Preference.WritablePreference)state[1]);
    }
}
