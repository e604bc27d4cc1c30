/*
 * Creates queries and the conditions, expressions and orderings they are made of. Each condition
 * holds a lambda that runs only when the query renders, appending its bound values to params in
 * the same order as its ? markers. The DbAccess is only held and handed out.
 */
package org.quamevik.server.dblayer.query;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.DbTuple;

/**
 * Creates queries and the conditions and expressions they are built of.
 */
public class DbQueryBuilder {

	private final DbAccess dbAccess;

	public DbQueryBuilder(DbAccess dbAccess) {
		this.dbAccess = dbAccess;
	}

	public DbAccess getDBAccess() {
		return dbAccess;
	}

	public <T> DbQuery<T> createQuery(Class<T> resultType) {
		return new DbQuery<>(resultType);
	}

	public DbQuery<DbTuple> createTupleQuery() {
		return createQuery(DbTuple.class);
	}

	public DbCondition isNull(DbExpression<?> x) {
		return new DbCondition(p -> x.toSql(p) + " IS NULL");
	}

	public DbCondition isNotNull(DbExpression<?> x) {
		return new DbCondition(p -> x.toSql(p) + " IS NOT NULL");
	}

	/**
	 * The expression equals the value; a null value asks for IS NULL.
	 */
	public DbCondition equalValue(DbExpression<?> x, Object value) {
		return value == null ? isNull(x) : compareValue(x, "=", value);
	}

	public DbCondition equal(DbExpression<?> x, DbExpression<?> y) {
		return new DbCondition(p -> x.toSql(p) + " = " + y.toSql(p));
	}

	/**
	 * Compares the expression with a value by one of the operators =, <>, <, <=, >, >=, LIKE.
	 */
	public DbCondition compareValue(DbExpression<?> x, String operator, Object value) {
		return new DbCondition(p -> {
			// The value is added after x renders, so x's own parameters come before it; the
			// operator goes into the SQL text as given.
			String sql = x.toSql(p) + " " + operator + " ?";
			p.add(value);
			return sql;
		});
	}

	public DbCondition in(DbExpression<?> x, Collection<?> values) {
		// An empty collection gives 1 = 0, which matches no row, because IN with an empty list is
		// not valid SQL.
		if (values.isEmpty()) {
			return new DbCondition(p -> "1 = 0");
		}
		return new DbCondition(p -> {
			// One ? per value: for values 3 and 5 this gives x IN (?, ?) and appends 3, then 5.
			String sql = x.toSql(p) + " IN (" + values.stream().map(v -> "?").collect(Collectors.joining(", ")) + ")";
			p.addAll(values);
			return sql;
		});
	}

	public DbCondition and(DbCondition... conditions) {
		return junction(" AND ", "1 = 1", conditions);
	}

	public DbCondition or(DbCondition... conditions) {
		return junction(" OR ", "1 = 0", conditions);
	}

	private DbCondition junction(String operator, String empty, DbCondition... conditions) {
		// With no conditions, AND gives 1 = 1, which matches every row, and OR gives 1 = 0, which
		// matches none. Otherwise the parts are joined and parenthesised, for example (a AND b).
		if (conditions.length == 0) {
			return new DbCondition(p -> empty);
		}
		return new DbCondition(p -> "(" + Arrays.stream(conditions).map(c -> c.toSql(p)).collect(Collectors.joining(operator)) + ")");
	}

	public DbCondition not(DbCondition condition) {
		return new DbCondition(p -> "NOT (" + condition.toSql(p) + ")");
	}

	public DbExpression<String> upper(DbExpression<String> x) {
		return DbExpression.of(String.class, p -> "UPPER(" + x.toSql(p) + ")");
	}

	@SuppressWarnings("unchecked")
	public <T> DbExpression<T> literal(T value) {
		// The value must not be null, since its runtime class supplies the expression's Java type.
		return DbExpression.of((Class<T>) value.getClass(), p -> {
			p.add(value);
			return "?";
		});
	}

	public DbExpression<Long> countRows() {
		return DbExpression.of(Long.class, p -> "COUNT(*)");
	}

	public DbOrder asc(DbExpression<?> x) {
		return new DbOrder(x, true);
	}

	public DbOrder desc(DbExpression<?> x) {
		return new DbOrder(x, false);
	}
}
