/*
 * One shared expression rendered as CURRENT_TIMESTAMP with no parameters; update uses it so that
 * the database's clock sets the change time.
 */
package org.quamevik.server.dblayer.expression;

import java.util.List;

import org.quamevik.server.dblayer.query.DbExpression;

/**
 * The current date and time of the database.
 */
public final class DbCurrentDateTime extends DbExpression<java.util.Date> {

	public static final DbCurrentDateTime CURRENT_DATETIME = new DbCurrentDateTime();

	private DbCurrentDateTime() {
		super(java.util.Date.class);
	}

	@Override
	public String toSql(List<Object> params) {
		return "CURRENT_TIMESTAMP";
	}
}
