/*
 * Lets around advice proceed into getPreferences_aroundBody46, the overload that takes an array of
 * UIDs.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure47 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 must hold a UID[] array, which is passed on as is.
        return PreferencesFacadeBean.getPreferences_aroundBody46((PreferencesFacadeBean)args[0], (UID[])state[1]);
    }
}
