/*
 * Lets AspectJ around advice proceed into getProcessorFactory: run reads no captured state, only
 * the bean in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetProcessorFactoryClosure extends AroundClosure {

    public GetProcessorFactoryClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getProcessorFactory_aroundBody0((MetaDataFacadeBean)args[0]);
    }
}
