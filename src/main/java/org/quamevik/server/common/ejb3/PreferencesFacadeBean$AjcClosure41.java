/*
 * Lets around advice proceed into getDefaultWorkspace_aroundBody40 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure41 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String argument is taken from state slot 1 and the bean from args[0].
        return PreferencesFacadeBean.getDefaultWorkspace_aroundBody40((PreferencesFacadeBean)args[0], (String)state[1]);
    }
}
