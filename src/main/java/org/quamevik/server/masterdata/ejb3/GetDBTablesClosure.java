/*
 * Lets AspectJ around advice proceed into getDBTables: run reads no captured state, only the bean
 * passed in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetDBTablesClosure extends AroundClosure {

    public GetDBTablesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getDBTables_aroundBody38((MetaDataFacadeBean)args[0]);
    }
}
