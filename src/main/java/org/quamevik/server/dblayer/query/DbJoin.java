package org.quamevik.server.dblayer.query;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.dblayer.JoinType;

/**
 * A table joined to another table of the query.
 */
public class DbJoin<PK> extends DbFrom<PK> {

	private final DbFrom<?> parent;
	private final JoinType joinType;
	private String on;

	DbJoin(DbQuery<?> query, EntityMeta<PK> entity, String alias, DbFrom<?> parent, JoinType joinType) {
		super(query, entity, alias);
		this.parent = parent;
		this.joinType = joinType;
	}

	/**
	 * Joins where the parent table's field equals this table's field.
	 */
	public DbJoin<PK> on(DbField<?> parentField, DbField<?> joinedField) {
		// A later call replaces the condition. It refers to the parent's alias, which need not be
		// the root's.
		this.on = parent.alias + "." + parentField.getDbColumn() + " = " + alias + "." + joinedField.getDbColumn();
		return this;
	}

	String toSql() {
		// Any join type but LEFT gives INNER JOIN. The condition must have been set with on()
		// first.
		return (joinType == JoinType.LEFT ? " LEFT JOIN " : " INNER JOIN ") + entity.getDbTable() + " " + alias + " ON " + on;
	}
}
