/*
 * Resumes canExport_aroundBody248 for AspectJ around advice with the bean from args[0] and the UID
 * in state slot 1, returning the body's result as is.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure249 extends AroundClosure {

    public RestFacadeBean$AjcClosure249(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.canExport_aroundBody248(((RestFacadeBean) args[0]), (UID) state[1]);
    }
}
