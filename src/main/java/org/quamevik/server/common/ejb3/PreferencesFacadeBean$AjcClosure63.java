/*
 * Lets around advice proceed into deletePreference_aroundBody62, a void body taking a UID array.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure63 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 must hold a UID[] array; null is returned after the call since there is no
        // result.
        PreferencesFacadeBean.deletePreference_aroundBody62((PreferencesFacadeBean)args[0], (UID[])state[1]);
        return null;
    }
}
