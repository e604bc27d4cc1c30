/*
 * Resumes getStateHistoryForObject_aroundBody270 for AspectJ around advice with the bean from
 * args[0] and the String held in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure271 extends AroundClosure {

    public RestFacadeBean$AjcClosure271(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getStateHistoryForObject_aroundBody270(((RestFacadeBean) args[0]), (String) state[1]);
    }
}
