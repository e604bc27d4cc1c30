package org.quamevik.server.dblayer.expression;

import java.util.List;

import org.quamevik.server.dblayer.query.DbExpression;

/**
 * SQL NULL, as the value of a column of the given type.
 */
public final class DbNull<T> extends DbExpression<T> {

	public static final DbNull<Object> NULL = new DbNull<>(Object.class);

	public DbNull(Class<T> javaType) {
		super(javaType);
	}

	@Override
	public String toSql(List<Object> params) {
		// Written inline, so params stays unchanged whatever the type.
		return "NULL";
	}
}
