/*
 * Lets around advice proceed into getUserPreferences_aroundBody0: run calls it on the
 * PreferencesFacadeBean found in args[0] and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure1 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreferencesFacadeBean.getUserPreferences_aroundBody0((PreferencesFacadeBean)args[0]);
    }
}
