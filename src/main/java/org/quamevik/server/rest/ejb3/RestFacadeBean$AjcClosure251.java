/*
 * Resumes getDataLanguages_aroundBody250 for AspectJ around advice, passing only the bean from
 * args[0]; no state slot is used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure251 extends AroundClosure {

    public RestFacadeBean$AjcClosure251(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getDataLanguages_aroundBody250(((RestFacadeBean) args[0]));
    }
}
