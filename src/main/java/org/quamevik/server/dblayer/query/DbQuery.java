/*
 * Builds a SELECT step by step. from sets the root table, and the DbFrom it returns adds joins to
 * this query's shared joins list. select, where, orderBy and the paging setters fill the other
 * clauses. toSql renders them in clause order while each part appends its bound values to one
 * list, so the values line up with the ? markers in the text. from must be called before toSql or
 * getRootEntity, since both read the root.
 */
package org.quamevik.server.dblayer.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.common.EntityMeta;

/**
 * A SELECT on one root table and its joins. The result rows are of the given type: a
 * {@link org.quamevik.server.dblayer.DbTuple} for several selections, else the one selected value.
 */
public class DbQuery<T> {

	private final Class<T> resultType;
	/**
	 * Package-visible so that DbFrom.join can add to it; joins render in the order they were
	 * added.
	 */
	final List<DbJoin<?>> joins = new ArrayList<>();
	private DbFrom<?> root;
	private List<DbSelection<?>> selections = new ArrayList<>();
	private DbCondition where;
	private List<DbOrder> orders = new ArrayList<>();
	private boolean distinct;
	private Integer maxResults;
	private Long offset;

	DbQuery(Class<T> resultType) {
		this.resultType = resultType;
	}

	public Class<T> getResultType() {
		return resultType;
	}

	public <PK> DbFrom<PK> from(EntityMeta<PK> entity) {
		// Uses the default alias t; a second from call replaces the root but keeps any joins
		// already added.
		return from(entity, "t");
	}

	public <PK> DbFrom<PK> from(EntityMeta<PK> entity, String alias) {
		DbFrom<PK> from = new DbFrom<>(this, entity, alias);
		root = from;
		return from;
	}

	public EntityMeta<?> getRootEntity() {
		return root.entity;
	}

	/**
	 * Replaces every earlier selection with this one.
	 */
	public DbQuery<T> select(DbSelection<? extends T> selection) {
		selections = new ArrayList<>();
		selections.add(selection);
		return this;
	}

	public DbQuery<T> multiselect(DbSelection<?>... selections) {
		return multiselect(Arrays.asList(selections));
	}

	public DbQuery<T> multiselect(List<DbSelection<?>> selections) {
		this.selections = new ArrayList<>(selections);
		return this;
	}

	public List<DbSelection<?>> getSelections() {
		return selections;
	}

	public DbQuery<T> where(DbCondition condition) {
		this.where = condition;
		return this;
	}

	public DbQuery<T> orderBy(List<DbOrder> orders) {
		this.orders = new ArrayList<>(orders);
		return this;
	}

	public DbQuery<T> distinct(boolean distinct) {
		this.distinct = distinct;
		return this;
	}

	public DbQuery<T> maxResults(Integer maxResults) {
		this.maxResults = maxResults;
		return this;
	}

	public DbQuery<T> offset(Long offset) {
		this.offset = offset;
		return this;
	}

	/**
	 * The SQL of this query; the values of its parameters are appended to params in order.
	 */
	public String toSql(List<Object> params) {
		StringBuilder sql = new StringBuilder("SELECT ");
		if (distinct) {
			sql.append("DISTINCT ");
		}
		// Selections render first, so their parameter values come first in params.
		sql.append(selections.stream()
				.map(s -> s.toSql(params) + (s.getAlias() != null ? " AS " + s.getAlias() : ""))
				.collect(Collectors.joining(", ")));
		sql.append(" FROM ").append(root.entity.getDbTable()).append(' ').append(root.alias);
		joins.forEach(join -> sql.append(join.toSql()));
		if (where != null) {
			sql.append(" WHERE ").append(where.toSql(params));
		}
		if (!orders.isEmpty()) {
			sql.append(" ORDER BY ").append(orders.stream().map(o -> o.toSql(params)).collect(Collectors.joining(", ")));
		}
		if (maxResults != null) {
			sql.append(" LIMIT ").append(maxResults.intValue());
		}
		// No offset, or one of zero or below, writes no OFFSET; LIMIT is written for any non-null
		// maxResults, zero included.
		if (offset != null && offset > 0) {
			sql.append(" OFFSET ").append(offset.longValue());
		}
		return sql.toString();
	}
}
