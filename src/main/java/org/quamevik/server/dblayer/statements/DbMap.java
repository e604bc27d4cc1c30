package org.quamevik.server.dblayer.statements;

import java.util.LinkedHashMap;

import org.quamevik.common.DbField;

/**
 * Columns and their values, for the values or the conditions of a statement. A value may be an
 * expression such as {@link org.quamevik.server.dblayer.expression.DbCurrentDateTime}.
 */
public class DbMap extends LinkedHashMap<DbField<?>, Object> {

	private static final long serialVersionUID = 1L;

	public DbMap() {
	}

	public DbMap(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * Puts a value whose type is not checked against the column's.
	 */
	public void putUnsafe(DbField<?> column, Object value) {
		// Insertion order sets the order of the SQL's columns and bound values. Putting a column
		// again keeps its first place but takes the new value.
		put(column, value);
	}
}
