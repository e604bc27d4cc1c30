package org.quamevik.server.dblayer.statements;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;
import org.quamevik.server.dblayer.expression.DbIncrement;
import org.quamevik.server.dblayer.query.DbExpression;

/**
 * A statement that changes data or structure.
 */
public abstract class DbStatement {

	private final EntityMeta<?> entity;

	protected DbStatement(EntityMeta<?> entity) {
		this.entity = entity;
	}

	/**
	 * The entity whose table the statement changes, or null for a change of structure.
	 */
	public EntityMeta<?> getEntity() {
		return entity;
	}

	/**
	 * The SQL of this statement; the values of its parameters are appended to params in order.
	 */
	public abstract String toSql(List<Object> params);

	/**
	 * The SQL of a value for a column: an expression inline, else a parameter.
	 */
	static String value(DbField<?> column, Object value, List<Object> params) {
		// DbIncrement is a marker, not an expression. It becomes the column plus one, e.g. COUNTER
		// = COUNTER + 1 in an update.
		if (value instanceof DbIncrement) {
			return column.getDbColumn() + " + 1";
		} else if (value instanceof DbExpression) {
			return ((DbExpression<?>) value).toSql(params);
		}
		params.add(value);
		return "?";
	}

	static String where(DbMap conditions, List<Object> params) {
		// No conditions give no WHERE, so the statement covers every row of the table.
		if (conditions.isEmpty()) {
			return "";
		}
		// A null value becomes IS NULL and binds nothing. Conditions are joined with AND in the
		// map's order.
		return " WHERE " + conditions.entrySet().stream().map((Map.Entry<DbField<?>, Object> c) -> c.getValue() == null
				? c.getKey().getDbColumn() + " IS NULL"
				: c.getKey().getDbColumn() + " = " + value(c.getKey(), c.getValue(), params))
				.collect(Collectors.joining(" AND "));
	}
}
