/*
 * Lets AspectJ around advice proceed into hasEntityFieldInImportStructure, calling the static body
 * with the bean from args[0] and the UID in state[1], and returning its result as is.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class HasEntityFieldInImportStructureClosure extends AroundClosure {

    public HasEntityFieldInImportStructureClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.hasEntityFieldInImportStructure_aroundBody52((MetaDataFacadeBean)args[0], (UID)state[1]);
    }
}
