package org.quamevik.server.dblayer.expression;

import java.util.List;

import org.quamevik.server.dblayer.query.DbExpression;

/**
 * The next value of the IDFACTORY sequence, for a new primary key.
 */
public final class DbId extends DbExpression<Long> {

	public static final DbId NEXTVAL = new DbId();

	private DbId() {
		super(Long.class);
	}

	@Override
	public String toSql(List<Object> params) {
		// Each evaluation draws a new value from IDFACTORY. Nothing is bound.
		return "NEXT VALUE FOR IDFACTORY";
	}
}
