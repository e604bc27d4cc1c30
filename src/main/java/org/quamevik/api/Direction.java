package org.quamevik.api;

import java.io.Serializable;

/**
 * Where a rule sends the user's client: a record of an entity.
 */
public class Direction implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID entity;
	private final Object id;

	public Direction(UID entity, Object id) {
		this.entity = entity;
		this.id = id;
	}

	public UID getEntity() {
		return entity;
	}

	public Object getId() {
		return id;
	}
}
