/*
 * Resumes getSearchFilterByPk_aroundBody34 for AspectJ around advice with the bean from args[0]
 * and the UID held in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure35 extends AroundClosure {

    public RestFacadeBean$AjcClosure35(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getSearchFilterByPk_aroundBody34(((RestFacadeBean) args[0]), (UID) state[1]);
    }
}
