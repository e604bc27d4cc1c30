/*
 * Resumes getCurrentLocaleInfo_aroundBody260 for AspectJ around advice with just the bean from
 * args[0]; the closure state is not used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure261 extends AroundClosure {

    public RestFacadeBean$AjcClosure261(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getCurrentLocaleInfo_aroundBody260(((RestFacadeBean) args[0]));
    }
}
