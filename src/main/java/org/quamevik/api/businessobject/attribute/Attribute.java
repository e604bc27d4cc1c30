package org.quamevik.api.businessobject.attribute;

import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.common.UID;

/**
 * An attribute of a business object, from which the conditions on it are built. Name, package,
 * entity and type describe it to a reader; it is the field of the given UID.
 */
public class Attribute<T> {

	private final String attributeUid;

	/**
	 * Only the attribute UID is kept; the other arguments are not stored.
	 */
	public Attribute(String name, String packageName, String entityUid, String attributeUid, Class<T> type) {
		this.attributeUid = attributeUid;
	}

	/**
	 * Builds a new UID from the stored string on every call.
	 */
	public UID getAttributeUid() {
		return new UID(attributeUid);
	}

	public SearchExpression<T> eq(T value) {
		return new SearchExpression<>(this, QueryOperation.EQUALS, value);
	}

	public SearchExpression<T> neq(T value) {
		return new SearchExpression<>(this, QueryOperation.NOT_EQUALS, value);
	}

	/**
	 * The value stays null; the query drops it for this operation.
	 */
	public SearchExpression<T> notNull() {
		return new SearchExpression<>(this, QueryOperation.IS_NOT_NULL, null);
	}
}
