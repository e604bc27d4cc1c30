/*
 * Lets around advice proceed into getPreference_aroundBody54 and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure55 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The UID argument is taken from state slot 1 and the bean from args[0].
        return PreferencesFacadeBean.getPreference_aroundBody54((PreferencesFacadeBean)args[0], (UID)state[1]);
    }
}
