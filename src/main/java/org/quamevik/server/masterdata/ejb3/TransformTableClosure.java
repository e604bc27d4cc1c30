/*
 * Lets AspectJ around advice proceed into transformTable, passing the bean from args[0] and the
 * five strings in state slots 1 to 5, and returning the body's result.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class TransformTableClosure extends AroundClosure {

    public TransformTableClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.transformTable_aroundBody44((MetaDataFacadeBean)args[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5]);
    }
}
