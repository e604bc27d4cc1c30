/*
 * AspectJ around-advice closure: run passes the bean from args[0] and the UID in state[1] to the
 * static cancelRunningStatements body, then returns null because that body is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure1 extends AroundClosure{

    public EntityObjectFacadeBean$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.cancelRunningStatements_aroundBody0((EntityObjectFacadeBean) args[0], (UID) state[1]);
        return null;
    }
}
