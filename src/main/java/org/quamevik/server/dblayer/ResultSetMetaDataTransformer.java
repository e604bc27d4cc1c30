package org.quamevik.server.dblayer;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Turns the description of a query's result columns into something else.
 */
@FunctionalInterface
public interface ResultSetMetaDataTransformer<T> {

	/**
	 * A SQLException thrown while reading the metadata passes to the caller.
	 */
	T transform(ResultSetMetaData metaData) throws SQLException;
}
