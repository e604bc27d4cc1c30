/*
 * Resumes setDataLanguage_aroundBody2 for AspectJ around advice with the bean from args[0], a
 * String from state slot 1 and the SessionContext from slot 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.security.SessionContext;

public
class RestFacadeBean$AjcClosure3 extends AroundClosure {

    public RestFacadeBean$AjcClosure3(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.setDataLanguage_aroundBody2(((RestFacadeBean) args[0]), (String) state[1], (SessionContext) state[2]);
    }
}
