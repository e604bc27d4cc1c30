package org.quamevik.server.dblayer.statements;

import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.common.EntityMeta;

/**
 * Inserts one row.
 * Typed by the type of the identifier of the statement's entity, a UID.
 */
public class DbInsertStatement<T> extends DbStatement {

	private final DbMap values;

	public DbInsertStatement(EntityMeta<?> entity, DbMap values) {
		super(entity);
		this.values = values;
	}

	public DbMap getColumnValues() {
		return values;
	}

	@Override
	public String toSql(List<Object> params) {
		// The map's keySet and entrySet walk the same insertion order, so the column list and the
		// values line up.
		return "INSERT INTO " + getEntity().getDbTable()
				+ " (" + values.keySet().stream().map(c -> c.getDbColumn()).collect(Collectors.joining(", ")) + ")"
				+ " VALUES (" + values.entrySet().stream().map(e -> value(e.getKey(), e.getValue(), params)).collect(Collectors.joining(", ")) + ")";
	}
}
