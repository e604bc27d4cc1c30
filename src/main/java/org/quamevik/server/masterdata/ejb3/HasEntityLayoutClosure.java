/*
 * Lets AspectJ around advice proceed into hasEntityLayout with the bean from args[0] and the UID
 * in state[1], boxing the boolean result through Conversions.booleanObject since run must return
 * Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class HasEntityLayoutClosure extends AroundClosure {

    public HasEntityLayoutClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MetaDataFacadeBean.hasEntityLayout_aroundBody54((MetaDataFacadeBean)args[0], (UID)state[1]));
    }
}
