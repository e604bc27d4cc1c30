/*
 * Lets around advice proceed into setApiUserSettings_aroundBody36, a void body taking a Map.
 */
package org.quamevik.server.common.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure37 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Map from state slot 1 is passed as a raw type; null is returned since there is no
        // result.
        PreferencesFacadeBean.setApiUserSettings_aroundBody36((PreferencesFacadeBean)args[0], (Map)state[1]);
        return null;
    }
}
