/*
 * Lets around advice proceed into publishWorkspaceChanges_aroundBody26, a void body that takes a
 * WorkspaceVO and four flags.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.WorkspaceVO;

public class PreferencesFacadeBean$AjcClosure27 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots 2 to 5 hold boxed Boolean values, since the array is Object[];
        // Conversions.booleanValue turns each into the primitive boolean the body expects.
        PreferencesFacadeBean.publishWorkspaceChanges_aroundBody26((PreferencesFacadeBean)args[0], (WorkspaceVO)state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]));
        // No value exists for a void body, so null is returned.
        return null;
    }
}
