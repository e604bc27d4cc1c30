/*
 * Wraps a stored record that attaches a rule class to a generation. It passes the generation
 * attachment entity's class and order fields to the base class and adds the reference to the
 * generation.
 */
package org.quamevik.server.eventsupport.valueobject;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A rule attached to a generation.
 */
public class EventSupportGenerationVO extends EventSupportVO {

	private static final long serialVersionUID = 1L;

	public EventSupportGenerationVO(EntityObjectVO<UID> eo) {
		super(eo, E.EVENTSUPPORT_GENERATION.eventsupportclass, E.EVENTSUPPORT_GENERATION.order);
	}

	public EventSupportGenerationVO(String eventSupportClass, UID generation, Integer order) {
		// The new record stays empty until the three setters below fill it.
		this(new EntityObjectVO<>(E.EVENTSUPPORT_GENERATION));
		setEventSupportClass(eventSupportClass);
		getEntityObject().setFieldValue(E.EVENTSUPPORT_GENERATION.generation, generation);
		setOrder(order);
	}

	public UID getGenerationUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_GENERATION.generation);
	}
}
