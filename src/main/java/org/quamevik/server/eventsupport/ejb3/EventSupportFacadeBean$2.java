/*
 * Comparator that puts events without an integration point ahead of those with one, and within
 * each group sorts by order value ascending.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.Comparator;

import org.quamevik.common.RigidUtils;
import org.quamevik.common.UID;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;

class EventSupportFacadeBean$2 implements Comparator<EventSupportEventVO> {

    final EventSupportFacadeBean facade;

    EventSupportFacadeBean$2(EventSupportFacadeBean facade) {
        this.facade = facade;
    }

    @Override
    public int compare(EventSupportEventVO o1, EventSupportEventVO o2) {
        final UID ip1 = o1.getIntegrationPointUID();
        final UID ip2 = o2.getIntegrationPointUID();
        if (ip1 != null && ip2 == null) {
            // events with an integration point sort last
            return 1;
        }
        if (ip1 == null && ip2 != null) {
            // events without an integration point sort first
            return -1;
        }

        // Reached when both or neither event has an integration point; a null order counts as 0,
        // so orders null and 3 compare as 0 against 3 and the first event comes earlier.
        final Integer order1 = RigidUtils.defaultIfNull(o1.getOrder(), 0);
        final Integer order2 = RigidUtils.defaultIfNull(o2.getOrder(), 0);
        return order1.compareTo(order2);
    }
}
