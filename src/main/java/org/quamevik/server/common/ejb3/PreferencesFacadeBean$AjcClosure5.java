/*
 * Lets around advice proceed into setPreferencesForUser_aroundBody4, a void body taking a String
 * and a PreferencesVO.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.common.valueobject.PreferencesVO;

public class PreferencesFacadeBean$AjcClosure5 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 1 holds the String and slot 2 the PreferencesVO; the bean comes from args[0].
        PreferencesFacadeBean.setPreferencesForUser_aroundBody4((PreferencesFacadeBean)args[0], (String)state[1], (PreferencesVO)state[2]);
        // Null is returned because the void body gives no value.
        return null;
    }
}
