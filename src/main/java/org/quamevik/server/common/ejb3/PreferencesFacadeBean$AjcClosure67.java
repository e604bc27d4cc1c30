/*
 * Lets around advice proceed into deleteMyPreferences_aroundBody66, calling it on the bean in
 * args[0].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesFacadeBean$AjcClosure67 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PreferencesFacadeBean.deleteMyPreferences_aroundBody66((PreferencesFacadeBean)args[0]);
        // The body is void and takes no arguments besides the bean, so null is returned.
        return null;
    }
}
