/*
 * Comparator that sorts transition value objects ascending by their order value; ties return 0.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.Comparator;

import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;

class EventSupportFacadeBean$1 implements Comparator<EventSupportTransitionVO> {

    final EventSupportFacadeBean facade;

    EventSupportFacadeBean$1(EventSupportFacadeBean facade) {
        this.facade = facade;
    }

    @Override
    public int compare(EventSupportTransitionVO o1, EventSupportTransitionVO o2) {
        // A null order on the first object throws NullPointerException here.
        return o1.getOrder().compareTo(o2.getOrder());
    }
}
