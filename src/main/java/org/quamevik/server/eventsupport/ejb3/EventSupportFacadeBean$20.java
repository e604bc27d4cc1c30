/*
 * Transformer that turns a business object into the entity object behind it, calling reset on that
 * entity before returning it.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.quamevik.common.collection.Transformer;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.nbo.AbstractBusinessObject;
import org.quamevik.server.nbo.EOBOBridge;

class EventSupportFacadeBean$20 implements Transformer {

    final EventSupportFacadeBean facade;

    EventSupportFacadeBean$20(EventSupportFacadeBean facade) {
        this.facade = facade;
    }

    @Override
    public EntityObjectVO transform(Object o) {
        // The Transformer is raw, so any input that is not an AbstractBusinessObject throws
        // ClassCastException here.
        EntityObjectVO eo = EOBOBridge.getEO((AbstractBusinessObject) o);
        eo.reset();
        return eo;
    }

}
