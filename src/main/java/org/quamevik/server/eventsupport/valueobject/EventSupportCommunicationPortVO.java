/*
 * Wraps a stored record that attaches a rule class to a communication port. The base class reads
 * and writes the class name and order through this entity's own fields, and this class adds the
 * port reference.
 */
package org.quamevik.server.eventsupport.valueobject;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A rule attached to a communication port.
 */
public class EventSupportCommunicationPortVO extends EventSupportVO {

	private static final long serialVersionUID = 1L;

	public EventSupportCommunicationPortVO(EntityObjectVO<UID> eo) {
		super(eo, E.EVENTSUPPORT_COMMUNICATION_PORT.eventsupportclass, E.EVENTSUPPORT_COMMUNICATION_PORT.order);
	}

	public EventSupportCommunicationPortVO(String eventSupportClass, UID port, Integer order) {
		// Starts from an empty port attachment record.
		this(new EntityObjectVO<>(E.EVENTSUPPORT_COMMUNICATION_PORT));
		setEventSupportClass(eventSupportClass);
		getEntityObject().setFieldValue(E.EVENTSUPPORT_COMMUNICATION_PORT.port, port);
		setOrder(order);
	}

	public UID getPortUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_COMMUNICATION_PORT.port);
	}
}
