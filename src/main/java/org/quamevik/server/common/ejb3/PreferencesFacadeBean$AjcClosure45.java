package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

/**
 * Lets an around advice continue into the getPreferences overload with eight arguments, which adds
 * an extra UID.
 */
public class PreferencesFacadeBean$AjcClosure45 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // Index 5 is unboxed and must be non-null, index 6 is the added UID, and indexes 7 and 8
        // may be null.
        return PreferencesFacadeBean.getPreferences_aroundBody44((PreferencesFacadeBean)state[0], (String)args[1], (String)args[2], (UID)args[3], (UID)args[4], Conversions.booleanValue(args[5]), (UID)args[6], (Boolean)args[7], (Boolean)args[8]);
    }
}
