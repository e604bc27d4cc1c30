/*
 * Holds one record's state in plain members and two maps: fieldValues for ordinary values and
 * fieldIds for references. The FieldMeta accessors route each field to its place: a system field
 * goes to the matching member through SF identity, a field with a foreign entity goes to fieldIds,
 * and any other field goes to fieldValues. The UID-keyed accessors skip that routing and read or
 * write one map directly. The three flags stay set until reset.
 */
package org.quamevik.common.dal.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.SF;
import org.quamevik.common.UID;

/**
 * One record of an entity: its primary key, system values, field values by field UID, the ids of
 * its references, its flags and its dependents.
 */
public class EntityObjectVO<PK> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID dalEntity;
	private PK primaryKey;
	private Integer version;
	private Date createdAt;
	private String createdBy;
	private Date changedAt;
	private String changedBy;
	/**
	 * Both maps are keyed by field UID; getFieldValues and getFieldIds return the live maps, not
	 * copies.
	 */
	private final Map<UID, Object> fieldValues = new HashMap<>();
	private final Map<UID, Object> fieldIds = new HashMap<>();
	/**
	 * Starts as an empty DependentDataMap, so getDependents returns null only after
	 * setDependents(null).
	 */
	private IDependentDataMap dependents = new DependentDataMap();
	private boolean flagNew;
	private boolean flagUpdated;
	private boolean flagRemoved;

	public EntityObjectVO(EntityMeta<?> entity) {
		this(entity.getUID());
	}

	public EntityObjectVO(UID dalEntity) {
		this.dalEntity = dalEntity;
	}

	public UID getDalEntity() {
		return dalEntity;
	}

	public PK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(PK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getChangedAt() {
		return changedAt;
	}

	public void setChangedAt(Date changedAt) {
		this.changedAt = changedAt;
	}

	public String getChangedBy() {
		return changedBy;
	}

	public void setChangedBy(String changedBy) {
		this.changedBy = changedBy;
	}

	/**
	 * The value of a field: a system value, the id of a reference, or the field's own value.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getFieldValue(FieldMeta<T> field) {
		// The system field is checked first, so a system field is never looked up in either map.
		SF<?> sf = field.getSystemField();
		if (sf != null) {
			return (T) getSystemValue(sf);
		}
		// For a reference, this returns the stored id, not a value shown for it.
		return (T) (field.getForeignEntity() != null ? fieldIds.get(field.getUID()) : fieldValues.get(field.getUID()));
	}

	public <T> void setFieldValue(FieldMeta<T> field, T value) {
		SF<?> sf = field.getSystemField();
		if (sf != null) {
			setSystemValue(sf, value);
		} else if (field.getForeignEntity() != null) {
			fieldIds.put(field.getUID(), value);
		} else {
			fieldValues.put(field.getUID(), value);
		}
	}

	/**
	 * Reads only fieldValues, so it does not see references in fieldIds or values held in the
	 * system members.
	 */
	public Object getFieldValue(UID field) {
		return fieldValues.get(field);
	}

	/**
	 * cls.cast throws ClassCastException when the stored value has another type; a null value
	 * passes through as null.
	 */
	public <T> T getFieldValue(UID field, Class<T> cls) {
		return cls.cast(fieldValues.get(field));
	}

	public void setFieldValue(UID field, Object value) {
		fieldValues.put(field, value);
	}

	/**
	 * The cast throws ClassCastException when the entry holds a UID, such as one written by
	 * setFieldUid, because both methods share fieldIds.
	 */
	public Long getFieldId(UID field) {
		return (Long) fieldIds.get(field);
	}

	public void setFieldId(UID field, Long id) {
		fieldIds.put(field, id);
	}

	public UID getFieldUid(UID field) {
		return (UID) fieldIds.get(field);
	}

	public void setFieldUid(UID field, UID id) {
		fieldIds.put(field, id);
	}

	public Map<UID, Object> getFieldValues() {
		return fieldValues;
	}

	public Map<UID, Object> getFieldIds() {
		return fieldIds;
	}

	private Object getSystemValue(SF<?> sf) {
		// Comparing by identity works because SF has only its private constructor.
		if (sf == SF.PK_UID || sf == SF.PK_ID) {
			return primaryKey;
		} else if (sf == SF.CREATEDAT) {
			return createdAt;
		} else if (sf == SF.CREATEDBY) {
			return createdBy;
		} else if (sf == SF.CHANGEDAT) {
			return changedAt;
		} else if (sf == SF.CHANGEDBY) {
			return changedBy;
		}
		// Among the SF constants, only VERSION is left to reach this line.
		return version;
	}

	@SuppressWarnings("unchecked")
	private void setSystemValue(SF<?> sf, Object value) {
		if (sf == SF.PK_UID || sf == SF.PK_ID) {
			// The cast to PK is not checked at run time; the other casts in this method throw
			// ClassCastException on a value of the wrong type.
			primaryKey = (PK) value;
		} else if (sf == SF.CREATEDAT) {
			createdAt = (Date) value;
		} else if (sf == SF.CREATEDBY) {
			createdBy = (String) value;
		} else if (sf == SF.CHANGEDAT) {
			changedAt = (Date) value;
		} else if (sf == SF.CHANGEDBY) {
			changedBy = (String) value;
		} else {
			version = (Integer) value;
		}
	}

	public IDependentDataMap getDependents() {
		return dependents;
	}

	public void setDependents(IDependentDataMap dependents) {
		this.dependents = dependents;
	}

	public boolean isFlagNew() {
		return flagNew;
	}

	public void flagNew() {
		flagNew = true;
	}

	public boolean isFlagUpdated() {
		return flagUpdated;
	}

	public void flagUpdate() {
		flagUpdated = true;
	}

	public boolean isFlagRemoved() {
		return flagRemoved;
	}

	public void flagRemove() {
		flagRemoved = true;
	}

	/**
	 * Clears the flags, as after the record was saved.
	 */
	public void reset() {
		flagNew = false;
		flagUpdated = false;
		flagRemoved = false;
	}

	/**
	 * A new record with this one's values, references and copies of its dependents, without
	 * primary key, system values and flags.
	 */
	public EntityObjectVO<PK> copy() {
		EntityObjectVO<PK> copy = new EntityObjectVO<>(dalEntity);
		// putAll copies the maps themselves, but the values in them are shared between the
		// original and the copy.
		copy.fieldValues.putAll(fieldValues);
		copy.fieldIds.putAll(fieldIds);
		// Each dependent is copied through copy() itself, so dependents flagged removed are left
		// out at every level. For example, a dependent A whose own child B is flagged removed
		// comes out as a copy of A without B.
		for (UID key : dependents.getKeySet()) {
			for (EntityObjectVO<Object> dependent : dependents.<Object>getData(key)) {
				if (!dependent.isFlagRemoved()) {
					copy.dependents.addData(key, dependent.copy());
				}
			}
		}
		return copy;
	}

	@Override
	public String toString() {
		// A copy prints null as its key, since copy() sets none.
		return "EntityObjectVO[" + dalEntity + ", " + primaryKey + "]";
	}
}
