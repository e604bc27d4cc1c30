package org.quamevik.server.dblayer.statements;

import java.util.List;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;

/**
 * Deletes the rows that match all conditions.
 * Typed by the type of the identifier of the statement's entity, a UID.
 */
public class DbDeleteStatement<T> extends DbStatement {

	private final DbMap conditions;

	public DbDeleteStatement(EntityMeta<?> entity, DbMap conditions) {
		super(entity);
		this.conditions = conditions;
	}

	/**
	 * Adds an AND condition. A null value matches rows where the column is NULL.
	 */
	public DbDeleteStatement<T> where(DbField<?> column, Object value) {
		conditions.put(column, value);
		return this;
	}

	@Override
	public String toSql(List<Object> params) {
		// Without conditions this deletes every row of the table.
		return "DELETE FROM " + getEntity().getDbTable() + where(conditions, params);
	}
}
