package org.quamevik.common;

/**
 * A column of an entity's table.
 */
public interface DbField<T> {

	String getDbColumn();

	/**
	 * The Java type of the column's values; it is the interface's own T, so a field and its column
	 * type agree at compile time.
	 */
	Class<T> getJavaClass();
}
