/*
 * Lets AspectJ around advice proceed into isChangeDatabaseColumnToNotNullableAllowed, passing the
 * bean from args[0] and the UID in state[1]; the boolean answer is boxed with
 * Conversions.booleanObject because run returns Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class IsChangeDatabaseColumnToNotNullableAllowedClosure extends AroundClosure {

    public IsChangeDatabaseColumnToNotNullableAllowedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MetaDataFacadeBean.isChangeDatabaseColumnToNotNullableAllowed_aroundBody48((MetaDataFacadeBean)args[0], (UID)state[1]));
    }
}
