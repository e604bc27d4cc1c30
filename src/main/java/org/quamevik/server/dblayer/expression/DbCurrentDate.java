/*
 * One shared expression that renders as CURRENT_DATE and adds no parameters, so the date comes
 * from the database rather than the server.
 */
package org.quamevik.server.dblayer.expression;

import java.util.List;

import org.quamevik.server.dblayer.query.DbExpression;

/**
 * The current date of the database.
 */
public final class DbCurrentDate extends DbExpression<java.sql.Date> {

	public static final DbCurrentDate CURRENT_DATE = new DbCurrentDate();

	private DbCurrentDate() {
		super(java.sql.Date.class);
	}

	@Override
	public String toSql(List<Object> params) {
		return "CURRENT_DATE";
	}
}
