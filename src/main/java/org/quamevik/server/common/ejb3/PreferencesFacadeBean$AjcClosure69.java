/*
 * Lets around advice proceed into deletePreferencesForUser_aroundBody68, a void body taking a UID.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure69 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The UID comes from state slot 1 and the bean from args[0]; null is returned.
        PreferencesFacadeBean.deletePreferencesForUser_aroundBody68((PreferencesFacadeBean)args[0], (UID)state[1]);
        return null;
    }
}
