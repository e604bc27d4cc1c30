/*
 * Resumes getResource_aroundBody38 for AspectJ around advice with the bean from args[0] and the
 * UID held in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure39 extends AroundClosure {

    public RestFacadeBean$AjcClosure39(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getResource_aroundBody38(((RestFacadeBean) args[0]), (UID) state[1]);
    }
}
