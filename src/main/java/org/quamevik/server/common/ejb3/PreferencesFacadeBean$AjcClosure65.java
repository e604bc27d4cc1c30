/*
 * Lets around advice proceed into findReferencingPreferences_aroundBody64 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure65 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The UID[] array in state slot 1 is passed on as is; the bean comes from args[0].
        return PreferencesFacadeBean.findReferencingPreferences_aroundBody64((PreferencesFacadeBean)args[0], (UID[])state[1]);
    }
}
