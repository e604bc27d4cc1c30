/*
 * Resumes getDynamicTaskLists_aroundBody236 for AspectJ around advice; only the bean in args[0] is
 * passed, so no state slot is used.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public
class RestFacadeBean$AjcClosure237 extends AroundClosure {

    public RestFacadeBean$AjcClosure237(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getDynamicTaskLists_aroundBody236(((RestFacadeBean) args[0]));
    }
}
