/*
 * Resumes getNucletInfos_aroundBody246 for AspectJ around advice, passing only the bean from
 * args[0]; no state slot is used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure247 extends AroundClosure {

    public RestFacadeBean$AjcClosure247(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getNucletInfos_aroundBody246(((RestFacadeBean) args[0]));
    }
}
