/*
 * Lets around advice proceed into getPreferences_aroundBody44, the overload that adds a UID
 * between the flags.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure45 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 5 is unboxed to a primitive boolean, slot 6 is a UID, and slots 7 and 8 stay
        // Boolean objects; the order must match the body's parameters.
        return PreferencesFacadeBean.getPreferences_aroundBody44((PreferencesFacadeBean)args[0], (String)state[1], (String)state[2], (UID)state[3], (UID)state[4], Conversions.booleanValue(state[5]), (UID)state[6], (Boolean)state[7], (Boolean)state[8]);
    }
}
