/*
 * Resumes getCurrentUserName_aroundBody264 for AspectJ around advice with just the bean from
 * args[0]; the closure state is not used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure265 extends AroundClosure {

    public RestFacadeBean$AjcClosure265(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getCurrentUserName_aroundBody264(((RestFacadeBean) args[0]));
    }
}
