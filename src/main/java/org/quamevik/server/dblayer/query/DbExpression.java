package org.quamevik.server.dblayer.query;

import java.util.List;
import java.util.function.Function;

/**
 * A SQL expression of the given Java type. Its SQL is built together with the list of the values
 * bound to its parameters.
 */
public abstract class DbExpression<T> implements DbSelection<T> {

	private final Class<T> javaType;
	private String alias;

	protected DbExpression(Class<T> javaType) {
		this.javaType = javaType;
	}

	/**
	 * An expression whose SQL the function builds, appending the values of its parameters.
	 */
	public static <T> DbExpression<T> of(Class<T> javaType, Function<List<Object>, String> sql) {
		// The function runs on every toSql call, so its parameters are appended again each time.
		return new DbExpression<T>(javaType) {
			@Override
			public String toSql(List<Object> params) {
				return sql.apply(params);
			}
		};
	}

	@Override
	public Class<T> getJavaType() {
		return javaType;
	}

	@Override
	public String getAlias() {
		return alias;
	}

	/**
	 * Sets the alias on this instance itself and returns it, not a copy.
	 */
	public DbExpression<T> alias(String alias) {
		this.alias = alias;
		return this;
	}
}
