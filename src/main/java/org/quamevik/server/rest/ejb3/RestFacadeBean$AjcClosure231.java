/*
 * Resumes RestFacadeBean.getDatasourceParameters_aroundBody230 for AspectJ around advice, using
 * the bean from args and a String and Map saved in the closure state.
 */
package org.quamevik.server.rest.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure231 extends AroundClosure {

    /**
     * Hands the array to AroundClosure, which keeps it as the state that run reads.
     */
    public RestFacadeBean$AjcClosure231(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only args[0] is read from the call arguments; the String and Map come from state slots 1
        // and 2.
        return RestFacadeBean.getDatasourceParameters_aroundBody230(((RestFacadeBean) args[0]), (String) state[1], (Map) state[2]);
    }
}
