/*
 * Lets around advice proceed into getApiUserSettings_aroundBody32, calling it on the bean in
 * args[0] and returning its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure33 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreferencesFacadeBean.getApiUserSettings_aroundBody32((PreferencesFacadeBean)args[0]);
    }
}
