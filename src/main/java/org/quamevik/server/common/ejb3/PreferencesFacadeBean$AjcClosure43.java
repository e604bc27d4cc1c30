/*
 * Lets around advice proceed into getPreferences_aroundBody42, an overload taking two Strings, two
 * UIDs and three flags.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure43 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 5 is unboxed with Conversions.booleanValue for a primitive boolean parameter, while
        // slots 6 and 7 are passed on still as Boolean objects.
        return PreferencesFacadeBean.getPreferences_aroundBody42((PreferencesFacadeBean)args[0], (String)state[1], (String)state[2], (UID)state[3], (UID)state[4], Conversions.booleanValue(state[5]), (Boolean)state[6], (Boolean)state[7]);
    }
}
