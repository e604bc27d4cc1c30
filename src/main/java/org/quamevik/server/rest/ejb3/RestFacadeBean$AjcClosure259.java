/*
 * Resumes getCurrentLocaleCollator_aroundBody258 for AspectJ around advice, passing only the bean
 * from args[0] and returning its result unchanged.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure259 extends AroundClosure {

    public RestFacadeBean$AjcClosure259(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getCurrentLocaleCollator_aroundBody258(((RestFacadeBean) args[0]));
    }
}
