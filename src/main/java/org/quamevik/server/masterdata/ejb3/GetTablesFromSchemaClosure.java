/*
 * Lets AspectJ around advice proceed into getTablesFromSchema, passing the bean from args[0] and
 * the four strings from state slots 1 to 4 in the same order.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetTablesFromSchemaClosure extends AroundClosure {

    public GetTablesFromSchemaClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getTablesFromSchema_aroundBody42((MetaDataFacadeBean)args[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4]);
    }
}
