/*
 * Lets AspectJ around advice proceed into hasEntityWorkflow with the bean from args[0] and the UID
 * in state[1]; Conversions.booleanObject boxes the primitive boolean result because run must
 * return Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class HasEntityWorkflowClosure extends AroundClosure {

    public HasEntityWorkflowClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MetaDataFacadeBean.hasEntityWorkflow_aroundBody22((MetaDataFacadeBean)args[0], (UID)state[1]));
    }
}
