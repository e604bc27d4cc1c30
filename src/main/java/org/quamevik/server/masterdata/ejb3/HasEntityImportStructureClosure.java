/*
 * Lets AspectJ around advice proceed into hasEntityImportStructure with the bean from args[0] and
 * the UID in state[1]; the primitive boolean result is boxed by Conversions.booleanObject because
 * run returns Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class HasEntityImportStructureClosure extends AroundClosure {

    public HasEntityImportStructureClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MetaDataFacadeBean.hasEntityImportStructure_aroundBody20((MetaDataFacadeBean)args[0], (UID)state[1]));
    }
}
