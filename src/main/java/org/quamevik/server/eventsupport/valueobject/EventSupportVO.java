/*
 * Keeps one rule attachment's record together with the two field descriptors that locate its class
 * name and order, so that every attachment subclass shares these accessors. All state lives in the
 * record: the setters change it, and getId returns its primary key.
 */
package org.quamevik.server.eventsupport.valueobject;

import java.io.Serializable;

import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A rule attached to something by the name of its class, with its order: the record that stores
 * the attachment.
 */
public abstract class EventSupportVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EntityObjectVO<UID> eo;
	/**
	 * Each subclass passes its own entity's class and order fields here, and these must match the
	 * entity of the record.
	 */
	private final FieldMeta<String> classField;
	private final FieldMeta<Integer> orderField;

	protected EventSupportVO(EntityObjectVO<UID> eo, FieldMeta<String> classField, FieldMeta<Integer> orderField) {
		this.eo = eo;
		this.classField = classField;
		this.orderField = orderField;
	}

	public EntityObjectVO<UID> getEntityObject() {
		return eo;
	}

	public UID getId() {
		return eo.getPrimaryKey();
	}

	public String getEventSupportClass() {
		return eo.getFieldValue(classField);
	}

	public void setEventSupportClass(String eventSupportClass) {
		eo.setFieldValue(classField, eventSupportClass);
	}

	public Integer getOrder() {
		return eo.getFieldValue(orderField);
	}

	public void setOrder(Integer order) {
		eo.setFieldValue(orderField, order);
	}
}
