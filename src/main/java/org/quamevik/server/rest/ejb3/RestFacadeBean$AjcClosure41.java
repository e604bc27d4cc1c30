/*
 * Resumes getEntityPermission_aroundBody40 for AspectJ around advice with the bean from args[0]
 * and the UID held in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure41 extends AroundClosure {

    public RestFacadeBean$AjcClosure41(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getEntityPermission_aroundBody40(((RestFacadeBean) args[0]), (UID) state[1]);
    }
}
