/*
 * Resumes initNewAnonymousQuamevikSessionIfNecessary_aroundBody28 for AspectJ around advice,
 * passing the bean from args[0] plus two Strings, a Locale and a String from state slots 1 to 4.
 */
package org.quamevik.server.rest.ejb3;

import java.util.Locale;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure29 extends AroundClosure {

    public RestFacadeBean$AjcClosure29(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.initNewAnonymousQuamevikSessionIfNecessary_aroundBody28(((RestFacadeBean) args[0]), (String) state[1], (String) state[2], (Locale) state[3], (String) state[4]);
    }
}
