/*
 * Comparator putting job value objects in ascending order of their order value.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.Comparator;

import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;

class EventSupportFacadeBean$19 implements Comparator<EventSupportJobVO> {

    final EventSupportFacadeBean facade;

    EventSupportFacadeBean$19(EventSupportFacadeBean facade) {
        this.facade = facade;
    }

    @Override
    public int compare(EventSupportJobVO o1, EventSupportJobVO o2) {
        // With orders 5 and 2 the result is positive, so the second object sorts first.
        return o1.getOrder().compareTo(o2.getOrder());
    }
}
