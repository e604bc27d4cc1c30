package org.quamevik.api.businessobject;

/**
 * A query for the business objects of one class that meet its search expression.
 */
public class Query<T> {

	private final Class<T> type;
	private SearchExpression<?> searchExpression;

	public Query(Class<T> type) {
		this.type = type;
	}

	public Class<T> getType() {
		return type;
	}

	public SearchExpression<?> getSearchExpression() {
		return searchExpression;
	}

	/**
	 * Replaces any earlier condition, including one built by and().
	 */
	public Query<T> where(SearchExpression<?> expression) {
		this.searchExpression = expression;
		return this;
	}

	/**
	 * Adds a condition that must hold as well.
	 */
	public Query<T> and(SearchExpression<?> expression) {
		// On an empty query the expression simply becomes the condition; where(a).and(b).and(c)
		// nests as ((a AND b) AND c).
		this.searchExpression = searchExpression == null ? expression
				: new SearchExpression<>(searchExpression, QueryOperation.AND, expression);
		return this;
	}
}
