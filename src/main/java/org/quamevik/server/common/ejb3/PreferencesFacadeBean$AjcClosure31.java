/*
 * Lets around advice proceed into isWorkspaceStructureChanged_aroundBody30, which takes two UIDs
 * from state slots 1 and 2.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class PreferencesFacadeBean$AjcClosure31 extends AroundClosure {
    public PreferencesFacadeBean$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean; Conversions.booleanObject boxes it so run can
        // return it as an Object.
        return Conversions.booleanObject(PreferencesFacadeBean.isWorkspaceStructureChanged_aroundBody30((PreferencesFacadeBean)args[0], (UID)state[1], (UID)state[2]));
    }
}
