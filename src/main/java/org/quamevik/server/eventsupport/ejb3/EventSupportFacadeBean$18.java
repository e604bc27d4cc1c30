/*
 * Orders generation value objects from lowest to highest order value, returning 0 on ties.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.Comparator;

import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;

class EventSupportFacadeBean$18 implements Comparator<EventSupportGenerationVO> {

    final EventSupportFacadeBean facade;

    EventSupportFacadeBean$18(EventSupportFacadeBean facade) {
        this.facade = facade;
    }

    @Override
    public int compare(EventSupportGenerationVO o1, EventSupportGenerationVO o2) {
        // There is no null check, so a null first order throws NullPointerException.
        return o1.getOrder().compareTo(o2.getOrder());
    }
}
