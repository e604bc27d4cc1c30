/*
 * Lets around advice proceed into getPreferencesForUser_aroundBody6 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure7 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String argument is read from state slot 1; the bean is taken from args[0].
        return PreferencesFacadeBean.getPreferencesForUser_aroundBody6((PreferencesFacadeBean)args[0], (String)state[1]);
    }
}
