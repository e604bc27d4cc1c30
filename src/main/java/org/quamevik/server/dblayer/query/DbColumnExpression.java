/*
 * Renders one column of a query as its table alias, a dot and the field's column name; it adds no
 * parameters. alias returns this same object, so chained calls keep the column type.
 */
package org.quamevik.server.dblayer.query;

import java.util.List;

import org.quamevik.common.DbField;

/**
 * A column of one table of a query.
 */
public class DbColumnExpression<T> extends DbExpression<T> {

	private final String tableAlias;
	private final DbField<T> field;

	DbColumnExpression(String tableAlias, DbField<T> field) {
		super(field.getJavaClass());
		this.tableAlias = tableAlias;
		this.field = field;
	}

	public DbField<T> getField() {
		return field;
	}

	@Override
	public DbColumnExpression<T> alias(String alias) {
		super.alias(alias);
		return this;
	}

	@Override
	public String toSql(List<Object> params) {
		return tableAlias + "." + field.getDbColumn();
	}
}
