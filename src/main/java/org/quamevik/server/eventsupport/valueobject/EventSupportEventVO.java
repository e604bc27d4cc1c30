package org.quamevik.server.eventsupport.valueobject;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A rule attached to an entity, or to an integration point, for an event: the name of the rule
 * interface of the event. It fires in its order, for the records of the process and state it
 * names (any where it names none).
 */
public class EventSupportEventVO extends EventSupportVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The class and order come from the entity attachment's fields, also for rules on an
	 * integration point.
	 */
	public EventSupportEventVO(EntityObjectVO<UID> eo) {
		super(eo, E.EVENTSUPPORT_ENTITY.eventsupportclass, E.EVENTSUPPORT_ENTITY.order);
	}

	/**
	 * The new record names no process, state or integration point. Set them afterwards to narrow
	 * where the rule fires.
	 */
	public EventSupportEventVO(String eventSupportClass, String eventSupportClassType, UID entity, Integer order) {
		this(new EntityObjectVO<>(E.EVENTSUPPORT_ENTITY));
		setEventSupportClass(eventSupportClass);
		// The class type has no accessor on EventSupportVO, so it is written to the record
		// directly.
		getEntityObject().setFieldValue(E.EVENTSUPPORT_ENTITY.eventsupportclasstype, eventSupportClassType);
		setEntityUID(entity);
		setOrder(order);
	}

	public String getEventSupportClassType() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_ENTITY.eventsupportclasstype);
	}

	public UID getEntityUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_ENTITY.entity);
	}

	public void setEntityUID(UID entity) {
		getEntityObject().setFieldValue(E.EVENTSUPPORT_ENTITY.entity, entity);
	}

	public UID getProcessUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_ENTITY.process);
	}

	public void setProcessUID(UID process) {
		getEntityObject().setFieldValue(E.EVENTSUPPORT_ENTITY.process, process);
	}

	public UID getStateUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_ENTITY.state);
	}

	public void setStateUID(UID state) {
		getEntityObject().setFieldValue(E.EVENTSUPPORT_ENTITY.state, state);
	}

	public UID getIntegrationPointUID() {
		return getEntityObject().getFieldValue(E.EVENTSUPPORT_ENTITY.integrationPoint);
	}

	public void setIntegrationPointUID(UID integrationPoint) {
		getEntityObject().setFieldValue(E.EVENTSUPPORT_ENTITY.integrationPoint, integrationPoint);
	}
}
