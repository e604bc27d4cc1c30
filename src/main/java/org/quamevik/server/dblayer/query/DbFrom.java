package org.quamevik.server.dblayer.query;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.dblayer.JoinType;

/**
 * A table of a query, under its alias: the query's root table or a joined one.
 */
public class DbFrom<PK> {

	final DbQuery<?> query;
	final EntityMeta<PK> entity;
	final String alias;

	DbFrom(DbQuery<?> query, EntityMeta<PK> entity, String alias) {
		this.query = query;
		this.entity = entity;
		this.alias = alias;
	}

	public EntityMeta<PK> getEntity() {
		return entity;
	}

	public String getAlias() {
		return alias;
	}

	/**
	 * Adds nothing to the query. The column is written under this table's alias, e.g. "t.NAME".
	 */
	public <T> DbColumnExpression<T> baseColumn(DbField<T> field) {
		return new DbColumnExpression<>(alias, field);
	}

	public DbColumnExpression<PK> basePk() {
		return baseColumn(entity.getPk());
	}

	/**
	 * Joins another table; the join condition follows with {@link DbJoin#on}.
	 */
	public <X> DbJoin<X> join(EntityMeta<X> joined, JoinType joinType, String joinAlias) {
		// The join is registered with the query at once, so joins appear in the SQL in the order
		// they are made.
		DbJoin<X> join = new DbJoin<>(query, joined, joinAlias, this, joinType);
		query.joins.add(join);
		return join;
	}

	public <X> DbJoin<X> leftJoin(EntityMeta<X> joined, String joinAlias) {
		return join(joined, JoinType.LEFT, joinAlias);
	}

	/**
	 * Joins the table whose primary key the given field of this table refers to.
	 */
	public <X> DbJoin<X> joinOnJoinedPk(EntityMeta<X> joined, JoinType joinType, DbField<?> field, String joinAlias) {
		// Joins where this table's field equals the joined table's primary key, e.g. "t.CUSTOMER =
		// c.ID".
		return join(joined, joinType, joinAlias).on(field, joined.getPk());
	}
}
