/*
 * Lets AspectJ around advice proceed into getNuclets: run reads no captured state, only the bean
 * in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetNucletsClosure extends AroundClosure {

    public GetNucletsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getNuclets_aroundBody14((MetaDataFacadeBean)args[0]);
    }
}
