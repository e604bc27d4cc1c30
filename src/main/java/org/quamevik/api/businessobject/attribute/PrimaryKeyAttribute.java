package org.quamevik.api.businessobject.attribute;

/**
 * The id of a business object.
 */
public class PrimaryKeyAttribute<T> extends Attribute<T> {

	/**
	 * Adds nothing to Attribute; the subclass only marks the attribute's kind.
	 */
	public PrimaryKeyAttribute(String name, String packageName, String entityUid, String attributeUid, Class<T> type) {
		super(name, packageName, entityUid, attributeUid, type);
	}
}
