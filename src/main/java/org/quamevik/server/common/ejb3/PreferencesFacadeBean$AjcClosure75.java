package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

/**
 * Lets an around advice continue into resetCustomizedPreferences with a UID and a String array.
 */
public class PreferencesFacadeBean$AjcClosure75 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // The UID sits at index 1 and the String array at index 2, and the array is passed on
        // whole.
        PreferencesFacadeBean.resetCustomizedPreferences_aroundBody74((PreferencesFacadeBean)state[0], (UID)args[1], (String[])args[2]);
        return null;
    }
}
