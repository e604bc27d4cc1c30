package org.quamevik.server.dblayer.query;

import java.util.List;
import java.util.function.Function;

/**
 * A condition of a query's or statement's WHERE clause.
 */
public class DbCondition extends DbExpression<Boolean> {

	private final Function<List<Object>, String> sql;

	/**
	 * The function runs on each toSql call and appends this condition's parameters each time.
	 */
	DbCondition(Function<List<Object>, String> sql) {
		super(Boolean.class);
		this.sql = sql;
	}

	@Override
	public String toSql(List<Object> params) {
		return sql.apply(params);
	}
}
