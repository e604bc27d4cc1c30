/*
 * Lets AspectJ around advice proceed into isChangeDatabaseColumnToUniqueAllowed, passing the bean
 * from args[0] and the UID in state[1]; the boolean answer is boxed with Conversions.booleanObject
 * because run returns Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class IsChangeDatabaseColumnToUniqueAllowedClosure extends AroundClosure {

    public IsChangeDatabaseColumnToUniqueAllowedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MetaDataFacadeBean.isChangeDatabaseColumnToUniqueAllowed_aroundBody50((MetaDataFacadeBean)args[0], (UID)state[1]));
    }
}
