/*
 * Lets AspectJ around advice proceed into hasEntityRows with the bean from args[0] and the UID in
 * state[1], boxing the boolean result through Conversions.booleanObject since run must return
 * Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class HasEntityRowsClosure extends AroundClosure {

    public HasEntityRowsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MetaDataFacadeBean.hasEntityRows_aroundBody32((MetaDataFacadeBean)args[0], (UID)state[1]));
    }
}
