/*
 * Lets around advice proceed into the String-taking getApiUserSettings_aroundBody34 and returns
 * its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure35 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String argument is read from state slot 1; the bean is taken from args[0].
        return PreferencesFacadeBean.getApiUserSettings_aroundBody34((PreferencesFacadeBean)args[0], (String)state[1]);
    }
}
