/*
 * Lets around advice proceed into getWorkspaceHeaderOnly_aroundBody10: run calls it on the
 * PreferencesFacadeBean found in args[0] and returns what it yields.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure11 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreferencesFacadeBean.getWorkspaceHeaderOnly_aroundBody10((PreferencesFacadeBean)args[0]);
    }
}
