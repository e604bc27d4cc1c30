/*
 * Resumes getCurrentDataLanguage_aroundBody254 for AspectJ around advice, passing only the bean
 * from args[0]; no state slot is used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure255 extends AroundClosure {

    public RestFacadeBean$AjcClosure255(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getCurrentDataLanguage_aroundBody254(((RestFacadeBean) args[0]));
    }
}
