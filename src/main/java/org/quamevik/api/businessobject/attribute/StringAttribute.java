/*
 * Attribute for text values; it adds no conditions beyond the eq, neq and notNull of Attribute.
 */
package org.quamevik.api.businessobject.attribute;

/**
 * An attribute of text.
 */
public class StringAttribute<T> extends Attribute<T> {

	public StringAttribute(String name, String packageName, String entityUid, String attributeUid, Class<T> type) {
		super(name, packageName, entityUid, attributeUid, type);
	}
}
