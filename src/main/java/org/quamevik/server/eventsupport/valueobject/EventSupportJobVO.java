/*
 * Wraps a stored record that attaches a rule class to a job. The base class handles the class name
 * and order through this entity's fields, and the job controller reference is read here.
 */
package org.quamevik.server.eventsupport.valueobject;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A rule attached to a job.
 */
public class EventSupportJobVO extends EventSupportVO {

	private static final long serialVersionUID = 1L;

	public EventSupportJobVO(EntityObjectVO<UID> eo) {
		super(eo, E.EVENTSUPPORT_JOB.eventsupportclass, E.EVENTSUPPORT_JOB.order);
	}

	public EventSupportJobVO(String eventSupportClass, UID jobcontroller, Integer order) {
		// Starts from an empty job attachment record.
		this(new EntityObjectVO<>(E.EVENTSUPPORT_JOB));
		setEventSupportClass(eventSupportClass);
		getEntityObject().setFieldValue(E.EVENTSUPPORT_JOB.jobcontroller, jobcontroller);
		setOrder(order);
	}

	public UID getJobUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_JOB.jobcontroller);
	}
}
