package org.quamevik.server.dblayer.query;

import java.util.List;

/**
 * Something a query selects: an expression, with an optional alias under which the result row
 * holds it.
 */
public interface DbSelection<T> {

	Class<T> getJavaType();

	/**
	 * Null for none. The query then writes no AS.
	 */
	String getAlias();

	/**
	 * The SQL of the selected expression; its parameters are appended to params in order.
	 */
	String toSql(List<Object> params);
}
