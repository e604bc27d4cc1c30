/*
 * Wraps a stored record that attaches a rule class to a state transition. The base class keeps the
 * class name and order in this entity's fields, and the transition reference is added here.
 */
package org.quamevik.server.eventsupport.valueobject;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A rule attached to a state transition.
 */
public class EventSupportTransitionVO extends EventSupportVO {

	private static final long serialVersionUID = 1L;

	public EventSupportTransitionVO(EntityObjectVO<UID> eo) {
		super(eo, E.EVENTSUPPORT_TRANSITION.eventsupportclass, E.EVENTSUPPORT_TRANSITION.order);
	}

	public EventSupportTransitionVO(String eventSupportClass, UID transition, Integer order) {
		// Begins with an empty transition attachment record, which the setters below fill.
		this(new EntityObjectVO<>(E.EVENTSUPPORT_TRANSITION));
		setEventSupportClass(eventSupportClass);
		getEntityObject().setFieldValue(E.EVENTSUPPORT_TRANSITION.transition, transition);
		setOrder(order);
	}

	public UID getTransitionUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_TRANSITION.transition);
	}
}
