/*
 * Lets AspectJ around advice proceed into getPossibleIdFactories, calling the static body with
 * just the bean from args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPossibleIdFactoriesClosure extends AroundClosure {

    public GetPossibleIdFactoriesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getPossibleIdFactories_aroundBody62((MetaDataFacadeBean)args[0]);
    }
}
