/*
 * Business object whose static attributes name its fields for queries, while its getters and
 * setters read and write those fields through AbstractBusinessObject by field UID string. Each
 * attribute carries the same field UID that its getter and setter use; for example, Name, getName
 * and setName all use "rL0ea". Saving, deleting, loading, copying and comparing are handed to the
 * superclass.
 */
package org.quamevik.businessentity;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object of the entity ROLE ("rL0e").
 */
@QuamevikGenerated
public class Role extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	private static final long serialVersionUID = 1L;

	public Role() {
		// The same entity UID string appears in getEntityUid and in the static delete; a change to
		// one must be made in all three.
		super("rL0e");
	}

	/**
	 * ChangedAt and CreatedAt have getters but no setters, while ChangedBy and CreatedBy have
	 * both.
	 */
	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "rL0e", "rL0e3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "rL0e", "rL0e4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "rL0e", "rL0e1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "rL0e", "rL0e2", String.class);

	public static final StringAttribute<String> Description = new StringAttribute<>("Description", "org.quamevik.businessentity", "rL0e", "rL0eb", String.class);

	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "rL0e", "rL0e0", UID.class);

	public static final StringAttribute<String> Name = new StringAttribute<>("Name", "org.quamevik.businessentity", "rL0e", "rL0ea", String.class);

	public boolean compare(final Role boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public Role copy() {
		return super.copy(Role.class);
	}

	/**
	 * This override and the save override only forward to the superclass, so the Modifiable
	 * contract is met by AbstractBusinessObject's behaviour.
	 */
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Needs no instance, because it passes the entity UID and the id to the superclass's static
	 * delete.
	 */
	public static void delete(final UID id) throws BusinessException {
		delete(new UID("rL0e"), id);
	}

	public static Role get(final UID id, final Attribute<?>... attributes) {
		return get(Role.class, id, attributes);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("rL0e3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("rL0e4", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("rL0e1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("rL0e2", String.class);
	}

	@javax.annotation.Nullable
	public String getDescription() {
		return getField("rL0eb", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("rL0e");
	}

	/**
	 * Name is the only field marked NotNull; the getters of all the other fields are marked
	 * Nullable.
	 */
	@javax.validation.constraints.NotNull
	public String getName() {
		return getField("rL0ea", String.class);
	}

	/**
	 * Works only on a saved object: it reads the record again by id through get and takes over the
	 * entity object of that fresh copy.
	 */
	public void refresh() throws BusinessException {
		// A null id means the object was never saved, and get needs an id, so this check has to
		// come first.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(final SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	public void setChangedBy(String pChangedBy) {
		setField("rL0e4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("rL0e2", pCreatedBy);
	}

	public void setDescription(String pDescription) {
		setField("rL0eb", pDescription);
	}

	/**
	 * Only forwards to the superclass; it is overridden to fix the id type to UID.
	 */
	@Override
	public void setId(UID pId) {
		super.setId(pId);
	}

	public void setName(String pName) {
		setField("rL0ea", pName);
	}
}
