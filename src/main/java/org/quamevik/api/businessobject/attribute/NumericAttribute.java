package org.quamevik.api.businessobject.attribute;

import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;

/**
 * An attribute of a number or date, which can be compared by size.
 */
public class NumericAttribute<T> extends Attribute<T> {

	public NumericAttribute(String name, String packageName, String entityUid, String attributeUid, Class<T> type) {
		super(name, packageName, entityUid, attributeUid, type);
	}

	/**
	 * Matches values equal to the given one as well as greater ones.
	 */
	public SearchExpression<T> Gte(T value) {
		return new SearchExpression<>(this, QueryOperation.GREATER_OR_EQUAL, value);
	}
}
