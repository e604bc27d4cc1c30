package org.quamevik.common;

import java.io.Serializable;

/**
 * Metadata of one field of an entity: its UID, name, column, type and, for a reference, the
 * entity it refers to.
 */
public class FieldMeta<T> implements DbField<T>, Serializable {

	private static final long serialVersionUID = 1L;

	private final UID uid;
	private final UID entity;
	private final String fieldName;
	private final String dbColumn;
	private final Class<T> javaClass;
	private final UID foreignEntity;
	private final SF<?> systemField;
	/**
	 * The 1-based place among the entity's own fields; null for system fields.
	 */
	private final Integer order;
	/**
	 * Fields are nullable until notNull() is called, which only code of this package can do.
	 */
	private boolean nullable = true;
	private Object defaultValue;

	FieldMeta(UID entity, String uid, String fieldName, String dbColumn, Class<T> javaClass,
			UID foreignEntity, SF<?> systemField, Integer order) {
		this.uid = new UID(uid);
		this.entity = entity;
		this.fieldName = fieldName;
		this.dbColumn = dbColumn;
		this.javaClass = javaClass;
		this.foreignEntity = foreignEntity;
		this.systemField = systemField;
		this.order = order;
	}

	public UID getUID() {
		return uid;
	}

	public UID getEntity() {
		return entity;
	}

	public String getFieldName() {
		return fieldName;
	}

	@Override
	public String getDbColumn() {
		return dbColumn;
	}

	@Override
	public Class<T> getJavaClass() {
		return javaClass;
	}

	/**
	 * The entity this field refers to, or null when it is no reference.
	 */
	public UID getForeignEntity() {
		return foreignEntity;
	}

	/**
	 * The system field this field stands for, or null for an entity's own field.
	 */
	public SF<?> getSystemField() {
		return systemField;
	}

	public boolean isNullable() {
		return nullable;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public Integer getOrder() {
		return order;
	}

	/**
	 * Returns this so a declaration can be chained, as the language entity's references are.
	 */
	FieldMeta<T> notNull() {
		this.nullable = false;
		return this;
	}

	FieldMeta<T> defaultValue(T value) {
		this.defaultValue = value;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Equal by UID alone: two metas with the same UID are equal whatever their name, column or
		// entity; hashCode follows the same rule.
		return o instanceof FieldMeta && uid.equals(((FieldMeta<?>) o).uid);
	}

	@Override
	public int hashCode() {
		return uid.hashCode();
	}

	@Override
	public String toString() {
		return fieldName + "(" + uid + ")";
	}
}
