package org.quamevik.common;

import java.io.Serializable;

/**
 * A view of the explorer tree: below a record of the origin entity hang the records that refer
 * to it through the reference field.
 */
public class EntityTreeViewVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID originEntity;
	/**
	 * A field of the referring entity, not of the origin entity.
	 */
	private final UID field;

	public EntityTreeViewVO(UID originEntity, UID field) {
		this.originEntity = originEntity;
		this.field = field;
	}

	public UID getOriginEntity() {
		return originEntity;
	}

	/**
	 * The reference field that refers to the origin entity.
	 */
	public UID getField() {
		return field;
	}
}
