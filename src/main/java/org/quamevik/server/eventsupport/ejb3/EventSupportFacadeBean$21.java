/*
 * Generic transformer from a business object to its entity object, which is reset and then
 * returned as the result.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.quamevik.common.collection.Transformer;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.nbo.AbstractBusinessObject;
import org.quamevik.server.nbo.EOBOBridge;

class EventSupportFacadeBean$21 implements Transformer<AbstractBusinessObject, EntityObjectVO> {
    final EventSupportFacadeBean facade;

    EventSupportFacadeBean$21(EventSupportFacadeBean facade) {
        this.facade = facade;
    }

    @Override
    public EntityObjectVO transform(AbstractBusinessObject o) {
        // The typed parameter makes a cast unnecessary; a null input goes straight to getEO.
        EntityObjectVO eo = EOBOBridge.getEO(o);
        eo.reset();
        return eo;
    }
}
