/*
 * Resumes isWriteAllowedForMD_aroundBody44 for AspectJ around advice with the bean from args[0]
 * and the UID in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure45 extends AroundClosure {

    public RestFacadeBean$AjcClosure45(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the primitive boolean so it can leave run as an Object.
        return Conversions.booleanObject(RestFacadeBean.isWriteAllowedForMD_aroundBody44(((RestFacadeBean) args[0]), (UID) state[1]));
    }
}
