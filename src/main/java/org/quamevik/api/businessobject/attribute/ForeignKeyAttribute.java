package org.quamevik.api.businessobject.attribute;

/**
 * An attribute that refers to another business object by its id.
 */
public class ForeignKeyAttribute<T> extends Attribute<T> {

	/**
	 * Adds nothing to Attribute; the subclass only marks the attribute's kind.
	 */
	public ForeignKeyAttribute(String name, String packageName, String entityUid, String attributeUid, Class<T> type) {
		super(name, packageName, entityUid, attributeUid, type);
	}
}
