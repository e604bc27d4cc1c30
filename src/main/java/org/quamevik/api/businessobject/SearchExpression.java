/*
 * A node in a condition tree whose fields are all final. A leaf holds an attribute, its operation
 * and a value, with left and right null; an inner node holds two subexpressions and the joining
 * operation, with source and value null. Query.and builds inner nodes, and QueryProvider walks the
 * tree by operation.
 */
package org.quamevik.api.businessobject;

import org.quamevik.api.businessobject.attribute.Attribute;

/**
 * A condition on business objects: an attribute compared with a value, or two expressions joined.
 */
public class SearchExpression<T> {

	private final Attribute<T> source;
	private final QueryOperation operation;
	private final Object value;
	private final SearchExpression<?> left;
	private final SearchExpression<?> right;

	public SearchExpression(Attribute<T> source, QueryOperation operation, Object value) {
		this.source = source;
		this.operation = operation;
		this.value = value;
		this.left = null;
		this.right = null;
	}

	/**
	 * Inner nodes have no attribute, so getSource and getValue return null for them.
	 */
	public SearchExpression(SearchExpression<?> left, QueryOperation operation, SearchExpression<?> right) {
		this.source = null;
		this.operation = operation;
		this.value = null;
		this.left = left;
		this.right = right;
	}

	public Attribute<T> getSource() {
		return source;
	}

	public QueryOperation getExpressionOperator() {
		return operation;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * True only when left is set, which the leaf constructor never does.
	 */
	public boolean hasChildSearchExpression() {
		return left != null;
	}

	public SearchExpression<?> getLeft() {
		return left;
	}

	public SearchExpression<?> getRight() {
		return right;
	}
}
