/*
 * Lets around advice proceed into resetCustomizedPreferences_aroundBody74, a void body taking a
 * UID and a String array.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure75 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 holds the UID and slot 2 a String[] array; the bean comes from args[0], and
        // null is returned.
        PreferencesFacadeBean.resetCustomizedPreferences_aroundBody74((PreferencesFacadeBean)args[0], (UID)state[1], (String[])state[2]);
        return null;
    }
}
