package org.quamevik.common.transport.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * An entity with its fields, as a client defines or changes it: its record of E.ENTITY and the
 * records of its fields in E.ENTITYFIELD; a record without primary key is new.
 */
public class EntityMetaTransport implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EntityObjectVO<UID> entity;
	private final List<EntityObjectVO<UID>> fields;

	public EntityMetaTransport(EntityObjectVO<UID> entity, List<EntityObjectVO<UID>> fields) {
		this.entity = entity;
		// The list is copied, so later changes to the caller's list do not reach here; the records
		// are shared.
		this.fields = new ArrayList<>(fields);
	}

	public EntityObjectVO<UID> getEntity() {
		return entity;
	}

	public List<EntityObjectVO<UID>> getFields() {
		return fields;
	}
}
