/*
 * Resumes executeManagementConsole_aroundBody234 for AspectJ around advice with the bean from
 * args[0] and two Strings held in state slots 1 and 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure235 extends AroundClosure {

    public RestFacadeBean$AjcClosure235(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.executeManagementConsole_aroundBody234(((RestFacadeBean) args[0]), (String) state[1], (String) state[2]);

    }
}
