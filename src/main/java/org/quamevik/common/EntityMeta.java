/*
 * Holds the metadata of one entity, filled in by a subclass constructor. The constructor first
 * registers the five system fields, then the subclass calls field, reference or column to add its
 * own fields in order. Each field goes into a UID-keyed map, which getField(UID) reads, and own
 * fields also go into a list that getFields and getField(String) read, so system fields are found
 * only by UID.
 */
package org.quamevik.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Metadata of an entity: its UID, name, table, primary key and fields. The system fields take
 * the field UIDs of the entity UID followed by 0 (id), 1 (created at), 2 (created by), 3 (changed
 * at) and 4 (changed by).
 */
public class EntityMeta<PK> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID uid;
	private final String entityName;
	private final String dbTable;
	private final Class<PK> pkClass;
	/**
	 * Keeps registration order: the five system fields first, then own fields in the order they
	 * were added.
	 */
	private final Map<UID, FieldMeta<?>> fields = new LinkedHashMap<>();
	private final List<FieldMeta<?>> ownFields = new ArrayList<>();
	private final FieldMeta<PK> pk;
	private final FieldMeta<Date> createdAt;
	private final FieldMeta<String> createdBy;
	private final FieldMeta<Date> changedAt;
	private final FieldMeta<String> changedBy;

	protected EntityMeta(String uid, String entityName, Class<PK> pkClass) {
		// Derives the table name from the entity name, e.g. "order" gives "T_ORDER".
		this(uid, entityName, "T_" + entityName.toUpperCase(), pkClass);
	}

	@SuppressWarnings("unchecked")
	protected EntityMeta(String uid, String entityName, String dbTable, Class<PK> pkClass) {
		this.uid = new UID(uid);
		this.entityName = entityName;
		this.dbTable = dbTable;
		this.pkClass = pkClass;
		// The primary key takes SF.PK_UID when pkClass is UID.class and SF.PK_ID for any other
		// class; the cast is unchecked, so pkClass must match that system field's Java type.
		this.pk = system(pkClass == UID.class ? (SF<PK>) SF.PK_UID : (SF<PK>) SF.PK_ID, "0");
		this.createdAt = system(SF.CREATEDAT, "1");
		this.createdBy = system(SF.CREATEDBY, "2");
		this.changedAt = system(SF.CHANGEDAT, "3");
		this.changedBy = system(SF.CHANGEDBY, "4");
	}

	/**
	 * Builds the field UID from the entity UID string plus the suffix, e.g. entity "abc" gives
	 * "abc0" for the key, with no order and no foreign entity; it is added to the map only, never
	 * to ownFields.
	 */
	private <T> FieldMeta<T> system(SF<T> sf, String suffix) {
		FieldMeta<T> field = new FieldMeta<>(uid, uid.getString() + suffix, sf.getFieldName(), sf.getDbColumn(),
				sf.getJavaClass(), null, sf, null);
		// A later field with the same UID replaces this one in the map.
		fields.put(field.getUID(), field);
		return field;
	}

	protected <T> FieldMeta<T> field(String name, String fieldUid, Class<T> javaClass) {
		return reference(name, fieldUid, javaClass, null);
	}

	protected <T> FieldMeta<T> reference(String name, String fieldUid, Class<T> javaClass, String foreignEntity) {
		// Derives the column from the field name, e.g. "price" gives "C_PRICE".
		return column(name, fieldUid, "C_" + name.toUpperCase(), javaClass, foreignEntity);
	}

	protected <T> FieldMeta<T> column(String name, String fieldUid, String dbColumn, Class<T> javaClass, String foreignEntity) {
		// The order is taken before the add, so the first own field gets 1, the second 2, and so
		// on.
		FieldMeta<T> field = new FieldMeta<>(uid, fieldUid, name, dbColumn, javaClass,
				foreignEntity == null ? null : new UID(foreignEntity), null, ownFields.size() + 1);
		// On a duplicate UID the map keeps only the newer field while ownFields keeps both.
		fields.put(field.getUID(), field);
		ownFields.add(field);
		return field;
	}

	public UID getUID() {
		return uid;
	}

	public String getEntityName() {
		return entityName;
	}

	public String getDbTable() {
		return dbTable;
	}

	public Class<PK> getPkClass() {
		return pkClass;
	}

	public boolean isUidEntity() {
		return pkClass == UID.class;
	}

	public FieldMeta<PK> getPk() {
		return pk;
	}

	public FieldMeta<Date> getCreatedAt() {
		return createdAt;
	}

	public FieldMeta<String> getCreatedBy() {
		return createdBy;
	}

	public FieldMeta<Date> getChangedAt() {
		return changedAt;
	}

	public FieldMeta<String> getChangedBy() {
		return changedBy;
	}

	/**
	 * The entity's own fields, without the system fields.
	 */
	public List<FieldMeta<?>> getFields() {
		// A read-only view of the live list, so fields added later by column show through.
		return Collections.unmodifiableList(ownFields);
	}

	/**
	 * A field of this entity by UID, system fields included, or null.
	 */
	public FieldMeta<?> getField(UID fieldUid) {
		return fields.get(fieldUid);
	}

	/**
	 * An own field of this entity by name, or null.
	 */
	public FieldMeta<?> getField(String fieldName) {
		// Scans the own fields in order with a case-sensitive match and returns the first hit.
		return ownFields.stream().filter(f -> f.getFieldName().equals(fieldName)).findFirst().orElse(null);
	}

	@Override
	public String toString() {
		return entityName + "(" + uid + ")";
	}
}
