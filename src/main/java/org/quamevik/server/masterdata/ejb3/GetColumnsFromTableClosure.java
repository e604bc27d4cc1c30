/*
 * Lets AspectJ around advice proceed into getColumnsFromTable, calling the static body with the
 * bean from args[0] and the string captured in state[1].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetColumnsFromTableClosure extends AroundClosure {

    public GetColumnsFromTableClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getColumnsFromTable_aroundBody40((MetaDataFacadeBean)args[0], (String)state[1]);
    }
}
