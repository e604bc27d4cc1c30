package org.quamevik.server.dblayer.statements;

import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;

/**
 * Updates the rows that match all conditions.
 * Typed by the type of the identifier of the statement's entity, a UID.
 */
public class DbUpdateStatement<T> extends DbStatement {

	private final DbMap values;
	private final DbMap conditions;

	public DbUpdateStatement(EntityMeta<?> entity, DbMap values, DbMap conditions) {
		super(entity);
		this.values = values;
		this.conditions = conditions;
	}

	public DbUpdateStatement<T> where(DbField<?> column, Object value) {
		conditions.put(column, value);
		return this;
	}

	public DbMap getColumnValues() {
		return values;
	}

	@Override
	public String toSql(List<Object> params) {
		// SET is built before WHERE, so the values' parameters precede the conditions', just as
		// their placeholders do.
		return "UPDATE " + getEntity().getDbTable() + " SET "
				+ values.entrySet().stream().map(e -> e.getKey().getDbColumn() + " = " + value(e.getKey(), e.getValue(), params))
						.collect(Collectors.joining(", "))
				+ where(conditions, params);
	}
}
