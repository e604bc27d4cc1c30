/*
 * One ORDER BY entry: the expression's SQL, with its parameter values appended to params, followed
 * by ASC or DESC.
 */
package org.quamevik.server.dblayer.query;

import java.util.List;

/**
 * One expression of a query's ORDER BY.
 */
public class DbOrder {

	private final DbExpression<?> expression;
	private final boolean ascending;

	DbOrder(DbExpression<?> expression, boolean ascending) {
		this.expression = expression;
		this.ascending = ascending;
	}

	String toSql(List<Object> params) {
		return expression.toSql(params) + (ascending ? " ASC" : " DESC");
	}
}
