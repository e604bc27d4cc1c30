/*
 * Resumes getTextModules_aroundBody24 for AspectJ around advice, passing the bean from args[0] and
 * the TextModuleSettings held in state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.textmodule.TextModuleSettings;

public
class RestFacadeBean$AjcClosure25 extends AroundClosure {

    public RestFacadeBean$AjcClosure25(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return RestFacadeBean.getTextModules_aroundBody24(((RestFacadeBean) args[0]), (TextModuleSettings) state[1]);
    }
}
