/*
 * Resumes getMetaProvider_aroundBody274 for AspectJ around advice, passing only the bean from
 * args[0]; no state slot is used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure275 extends AroundClosure {

    public RestFacadeBean$AjcClosure275(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getMetaProvider_aroundBody274(((RestFacadeBean) args[0]));
    }
}
