/*
 * Resumes executeDatasource_aroundBody232 for AspectJ around advice, taking the bean from args[0]
 * and the UID, Map and Integer from closure state.
 */
package org.quamevik.server.rest.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public
class RestFacadeBean$AjcClosure233 extends AroundClosure {

    public RestFacadeBean$AjcClosure233(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // A state entry of the wrong type throws ClassCastException here, while a null Integer is
        // passed on unchanged.
        return RestFacadeBean.executeDatasource_aroundBody232(((RestFacadeBean) args[0]), (UID) state[1], (Map) state[2], ((Integer) state[3]));
    }
}
