/*
 * Links an identifier string to a user and to one SsoAuth configuration, stored as a business
 * object. Its fields are read and written by key through the inherited getField, getFieldUid,
 * setField and setFieldId. The SsoAuthId key is the one named by SsoAuth's _SsoUserIdentifier
 * descriptor, so objects of this entity are what SsoAuth lists as its dependents, and getSsoAuthBO
 * turns that key back into the full SsoAuth. Loading, saving, deleting and refreshing follow the
 * same pattern as in SsoAuth.
 */
package org.quamevik.businessentity;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Nucleus Entity: 6mlG
 */
@QuamevikGenerated
public class SsoUserIdentifier extends AbstractBusinessObject<UID> implements Modifiable<UID>
{

	private static final long serialVersionUID = 1L;

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<java.util.Date>("ChangedAt", "org.quamevik.businessentity", "6mlG", "6mlG3", java.util.Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "6mlG", "6mlG4", String.class);
	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<java.util.Date>("CreatedAt", "org.quamevik.businessentity", "6mlG", "6mlG1", java.util.Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "6mlG", "6mlG2", String.class);
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "6mlG", "6mlG0", UID.class);
	public static final StringAttribute<String> Identifier = new StringAttribute<String>("Identifier", "org.quamevik.businessentity", "6mlG", "6mlGa", String.class);
	/**
	 * Foreign key to SsoAuth. Its field key must match the last key of SsoAuth._SsoUserIdentifier,
	 * or the dependent link between the two entities breaks.
	 */
	public static final ForeignKeyAttribute<UID> SsoAuthId = new ForeignKeyAttribute<UID>("SsoAuthId", "org.quamevik.businessentity", "6mlG", "6mlGb", UID.class);
	public static final ForeignKeyAttribute<UID> UserId = new ForeignKeyAttribute<UID>("UserId", "org.quamevik.businessentity", "6mlG", "6mlGc", UID.class);
	
	/**
	 * Passes only the entity key; no attribute gets a starting value here.
	 */
	public SsoUserIdentifier() {
		super("6mlG");
	}
	
	public boolean compare(final SsoUserIdentifier boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	public SsoUserIdentifier copy() {
		return super.copy(SsoUserIdentifier.class);
	}
	
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	public static void delete(final UID id) throws BusinessException {
		// The entity key built here must equal the one used in the constructor and in
		// getEntityUid.
		final UID entityUID = new UID("6mlG");
		AbstractBusinessObject.delete(entityUID, id);
	}
	
	public static SsoUserIdentifier get(final UID id, final Attribute<?>... attributes) {
		return AbstractBusinessObject.get(SsoUserIdentifier.class, id, attributes);
	}
	
	@Nullable
	/**
	 * Attribute: changedAt
	 */
	public java.util.Date getChangedAt() {
		return getField("6mlG3", java.util.Date.class);
	}
	
	@Nullable
	/**
	 * Attribute: changedBy
	 */
	public String getChangedBy() {
		return getField("6mlG4", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: createdAt
	 */
	public java.util.Date getCreatedAt() {
		return getField("6mlG1", java.util.Date.class);
	}
	
	@Nullable
	/**
	 * Attribute: createdBy
	 */
	public String getCreatedBy() {
		return getField("6mlG2", String.class);
	}
	
	@Override
	public UID getEntityUid() {
		return new UID("6mlG");
	}
	
	@NotNull
	/**
	 * Attribute: Identifier
	 */
	public String getIdentifier() {
		return getField("6mlGa", String.class);
	}
	
	@NotNull()
	/**
	 * Referenced Business Object: SsoAuth
	 * <br>
	 * Attribute: ssoAuth
	 */
	public SsoAuth getSsoAuthBO() {
		// Reads the stored foreign key and hands it, together with the field key and SsoAuth's
		// entity key, to getReferencedBO, which returns the referenced SsoAuth typed as such.
		return getReferencedBO(SsoAuth.class, getFieldUid("6mlGb"), "6mlGb", "MUp9");
	}
	
	/**
	 * UID: ssoAuth
	 * <br>
	 * Attribute: ssoAuth
	 */
	@NotNull
	public UID getSsoAuthId() {
		// Returns the raw foreign key that getSsoAuthBO resolves, without going through
		// getReferencedBO.
		return getFieldUid("6mlGb");
	}
	
	/**
	 * UID of the referenced user
	 */
	@NotNull
	public org.quamevik.api.UID getUserId() {
		// Returns org.quamevik.api.UID, while the other ids in this class use org.quamevik.common.UID.
		return getFieldUid("6mlGc");
	}
	
	public void refresh() throws BusinessException {
		// Same guard as in SsoAuth.refresh: an unsaved object has no id to reload by.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces this object's values with the stored ones taken from a fresh get.
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}
	
	@Override
	public void save(final SaveFlag ... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}
	
	/**
	 * Setter for changedBy
	 */
	public void setChangedBy(final String pChangedBy) {
		setField("6mlG4", pChangedBy);
	}
	
	/**
	 * Setter for createdBy
	 */
	public void setCreatedBy(final String pCreatedBy) {
		setField("6mlG2", pCreatedBy);
	}
	
	@Override
	public void setId(final UID id) {
		super.setId(id);
	}
	
	/**
	 * Setter for Identifier
	 */
	public void setIdentifier(final String pIdentifier) {
		setField("6mlGa", pIdentifier);
	}
	
	/**
	 * Setter for ssoAuth
	 * <br>
	 * Referenced Business Object SsoAuth
	 */
	public void setSsoAuthId(final UID pSsoAuthId) {
		// Writes through setFieldId, the same path setUserId uses for the other reference;
		// getSsoAuthId and getSsoAuthBO read this key back.
		setFieldId("6mlGb", pSsoAuthId);
	}
	
	/**
	 * Setter for the referenced user
	 */
	public void setUserId(final org.quamevik.api.UID pUserId) {
		// Takes the api UID type, matching what getUserId returns.
		setFieldId("6mlGc", pUserId);
	}
	
}
