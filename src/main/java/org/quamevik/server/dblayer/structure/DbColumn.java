/*
 * Holds one column's description as fixed values: its UID, owning table, name, SQL type,
 * nullability, default value and order. SchemaUtils compares an old and a new column by type and
 * nullability to derive ALTER statements.
 */
package org.quamevik.server.dblayer.structure;

import org.quamevik.common.UID;

/**
 * A column of a table: its name, type, nullability and default value.
 */
public class DbColumn {

	private final UID uid;
	private final DbNamedObject table;
	private final String columnName;
	private final DbColumnType columnType;
	/**
	 * Compared by identity, since DbNullable is an enum.
	 */
	private final DbNullable nullable;
	private final Object defaultValue;
	private final Integer order;

	public DbColumn(UID uid, DbNamedObject table, String columnName, DbColumnType columnType,
			DbNullable nullable, Object defaultValue, Integer order) {
		this.uid = uid;
		this.table = table;
		this.columnName = columnName;
		this.columnType = columnType;
		this.nullable = nullable;
		this.defaultValue = defaultValue;
		this.order = order;
	}

	public UID getUID() {
		return uid;
	}

	public DbNamedObject getTable() {
		return table;
	}

	public String getColumnName() {
		return columnName;
	}

	public DbColumnType getColumnType() {
		return columnType;
	}

	public DbNullable getNullable() {
		return nullable;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public Integer getOrder() {
		return order;
	}
}
