/*
 * Lets AspectJ around advice proceed into invalidateServerMetadata with only the bean from
 * args[0]; run keeps no result from the call and returns null to the advice.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class InvalidateServerMetadataClosure extends AroundClosure {

    public InvalidateServerMetadataClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.invalidateServerMetadata_aroundBody58((MetaDataFacadeBean)args[0]);
        return null;
    }
}
