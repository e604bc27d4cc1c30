package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets an around advice continue into getAssignableRoles, which takes no arguments beyond the
 * bean.
 */
public class PreferencesFacadeBean$AjcClosure23 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slot 0 is used, and the state field read into a local is not needed here.
        return PreferencesFacadeBean.getAssignableRoles_aroundBody22((PreferencesFacadeBean)args[0]);
    }
}
