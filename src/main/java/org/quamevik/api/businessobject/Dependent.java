package org.quamevik.api.businessobject;

/**
 * The dependents of a business object: the objects of another entity that refer to it through
 * one of their fields. Name, nuclet, entity name and field name describe it to a reader.
 */
public class Dependent<T> {

	private final String entityUid;
	private final String fieldUid;
	private final Class<T> type;

	/**
	 * Only the entity UID, the field UID and the type are kept; the name, nuclet, entity name and
	 * field name are not stored.
	 */
	public Dependent(String name, String nuclet, String entityName, String entityUid, String fieldName, String fieldUid, Class<T> type) {
		this.entityUid = entityUid;
		this.fieldUid = fieldUid;
		this.type = type;
	}

	public String getEntityUid() {
		return entityUid;
	}

	/**
	 * The UID of the dependents' field that refers to the parent.
	 */
	public String getFieldUid() {
		return fieldUid;
	}

	public Class<T> getType() {
		return type;
	}
}
