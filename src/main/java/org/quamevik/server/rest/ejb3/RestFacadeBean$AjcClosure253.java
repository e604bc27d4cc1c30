/*
 * Resumes getPrimaryDataLanguage_aroundBody252 for AspectJ around advice with just the bean from
 * args[0]; the closure state is not used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure253 extends AroundClosure {

    public RestFacadeBean$AjcClosure253(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getPrimaryDataLanguage_aroundBody252(((RestFacadeBean) args[0]));
    }
}
