/*
 * Lets AspectJ around advice proceed into getDataLanguageService, returning what the static body
 * yields for the bean in args[0], without reading captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetDataLanguageServiceClosure extends AroundClosure {

    public GetDataLanguageServiceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getDataLanguageService_aroundBody2((MetaDataFacadeBean)args[0]);
    }
}
