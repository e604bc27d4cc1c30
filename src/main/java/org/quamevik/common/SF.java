/*
 * Holds the fixed set of system columns as constants, each with its field name, column and Java
 * type. The constructor is private, so only these constants exist, and callers such as
 * EntityObjectVO can tell them apart by identity (==).
 */
package org.quamevik.common;

import java.util.Date;

/**
 * The system fields every entity table has.
 */
public final class SF<T> implements DbField<T> {

	/**
	 * PK_UID and PK_ID share the name "id" and the column C_ID and differ only in their Java type;
	 * EntityObjectVO maps either one to its primary key.
	 */
	public static final SF<UID> PK_UID = new SF<>("id", "C_ID", UID.class);
	public static final SF<Long> PK_ID = new SF<>("id", "C_ID", Long.class);
	public static final SF<Date> CREATEDAT = new SF<>("createdAt", "C_CREATED_AT", Date.class);
	public static final SF<String> CREATEDBY = new SF<>("createdBy", "C_CREATED_BY", String.class);
	public static final SF<Date> CHANGEDAT = new SF<>("changedAt", "C_CHANGED_AT", Date.class);
	public static final SF<String> CHANGEDBY = new SF<>("changedBy", "C_CHANGED_BY", String.class);
	public static final SF<Integer> VERSION = new SF<>("version", "C_VERSION", Integer.class);

	private final String fieldName;
	private final String dbColumn;
	private final Class<T> javaClass;

	private SF(String fieldName, String dbColumn, Class<T> javaClass) {
		this.fieldName = fieldName;
		this.dbColumn = dbColumn;
		this.javaClass = javaClass;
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

	@Override
	public String toString() {
		// Gives the column name, not the field name.
		return dbColumn;
	}
}
