/*
 * Lets around advice proceed into modifyUserPreferences_aroundBody2, a void body taking a
 * PreferencesVO.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.common.valueobject.PreferencesVO;

public class PreferencesFacadeBean$AjcClosure3 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The PreferencesVO is read from state slot 1 and the bean from args[0].
        PreferencesFacadeBean.modifyUserPreferences_aroundBody2((PreferencesFacadeBean)args[0], (PreferencesVO)state[1]);
        // Null stands in for the missing return value of the void body.
        return null;
    }
}
