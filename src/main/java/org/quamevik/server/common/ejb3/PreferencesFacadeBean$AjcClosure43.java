package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

/**
 * Lets an around advice continue into the getPreferences overload with seven arguments.
 */
public class PreferencesFacadeBean$AjcClosure43 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // Index 5 is unboxed into a primitive boolean and must not be null, while indexes 6 and 7
        // stay Boolean and may be null.
        return PreferencesFacadeBean.getPreferences_aroundBody42((PreferencesFacadeBean)state[0], (String)args[1], (String)args[2], (UID)args[3], (UID)args[4], Conversions.booleanValue(args[5]), (Boolean)args[6], (Boolean)args[7]);
    }
}
