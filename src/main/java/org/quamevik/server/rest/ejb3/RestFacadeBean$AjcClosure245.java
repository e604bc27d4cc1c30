/*
 * Resumes getTasklistDefinition_aroundBody244 for AspectJ around advice with the bean from args[0]
 * and the UID stored in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure245 extends AroundClosure {

    public RestFacadeBean$AjcClosure245(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getTasklistDefinition_aroundBody244(((RestFacadeBean) args[0]), (UID) state[1]);
    }
}
