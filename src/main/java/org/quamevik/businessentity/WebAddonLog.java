/*
 * Wraps one stored log entry of a web addon as a business object keyed by a Long id rather than a
 * UID, with each value held in the inherited field store under an attribute id beginning with
 * MJHT. Getters and setters read and write those keys, and the static attributes describe the same
 * keys for queries. Besides the entity uid it reports a fixed entity name through getEntity, and
 * it exposes setters for the created and changed stamps. Loading, saving and refresh go through
 * the inherited object.
 */
package org.quamevik.businessentity;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

@QuamevikGenerated
public class WebAddonLog extends AbstractBusinessObject<Long> implements Modifiable<Long>{

	/**
	 * Binds the object to entity MJHT, which getEntityUid and the static delete repeat.
	 */
	public WebAddonLog() {
		super("MJHT");
	}

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "MJHT", "MJHT3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "MJHT", "MJHT4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "MJHT", "MJHT1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "MJHT", "MJHT2", String.class);

	public static final StringAttribute<String> Log = new StringAttribute<>("Log", "org.quamevik.businessentity", "MJHT", "MJHTc", String.class);

	/**
	 * Integer value whose getter is declared NotNull, unlike the audit fields.
	 */
	public static final NumericAttribute<Integer> Logline = new NumericAttribute<>("Logline", "org.quamevik.businessentity", "MJHT", "MJHTb", Integer.class);

	public static final ForeignKeyAttribute<UID> WebAddonId = new ForeignKeyAttribute<>("WebAddonId", "org.quamevik.businessentity", "MJHT", "MJHTa", UID.class);


	public boolean compare(final WebAddonLog boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public WebAddonLog copy() {
		return super.copy(WebAddonLog.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes by Long id without loading; the entity is still named by a UID built from MJHT,
	 * while the record key itself stays a Long.
	 */
	public static void delete(final Long id) throws org.quamevik.api.exception.BusinessException {
		delete(new UID("MJHT"), id);
	}

	public static WebAddonLog get(final Long id, final Attribute<?>... reference) {
		return get(WebAddonLog.class, id, reference);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("MJHT3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("MJHT4", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("MJHT1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("MJHT2", String.class);
	}

	@Override
	public String getEntity() {
		return "quamevik_webAddonLog";
	}

	@Override
	public org.quamevik.common.UID getEntityUid() {
		return new UID("MJHT");
	}

	@javax.validation.constraints.NotNull
	public String getLog() {
		return getField("MJHTc", String.class);
	}

	@javax.validation.constraints.NotNull
	public Integer getLogline() {
		return getField("MJHTb", Integer.class);
	}

	/**
	 * Reads the same MJHTa field as getWebAddonId, but through the generic getField with UID as
	 * the target type instead of getFieldUid.
	 */
	public org.quamevik.common.UID getWebAddon() {
		return getField("MJHTa", org.quamevik.common.UID.class);
	}

	@javax.validation.constraints.NotNull
	public WebAddon getWebAddonBO() {
		return getReferencedBO(WebAddon.class, this.getFieldUid("MJHTa"), "MJHTa", "hyVG");
	}

	@javax.validation.constraints.NotNull
	public UID getWebAddonId() {
		return getFieldUid("MJHTa");
	}


	/**
	 * Reloads this record by its Long id and swaps in the loaded value object, discarding changes
	 * not yet saved; an unsaved object has no id and is refused up front.
	 */
	public void refresh() throws BusinessException {
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}

	@Override
	public void save(final SaveFlag... flags) throws BusinessException {
		super.save(flags);
	}

	/**
	 * Writes the change stamp directly; among these entities only this one offers setters for the
	 * created and changed stamps.
	 */
	public void setChangedAt(java.util.Date pChangedAt) {
		setField("MJHT3", pChangedAt);
	}

	public void setChangedBy(String pChangedBy) {
		setField("MJHT4", pChangedBy);
	}

	public void setCreatedAt(java.util.Date pCreatedAt) {
		setField("MJHT1", pCreatedAt);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("MJHT2", pCreatedBy);
	}

	@Override
	public void setId(Long pId) {
		super.setId(pId);
	}

	public void setLog(String pLog) {
		setField("MJHTc", pLog);
	}

	public void setLogline(Integer pLogline) {
		setField("MJHTb", pLogline);
	}

	/**
	 * Writes the MJHTa foreign key field through setField with a String, whereas setWebAddonId
	 * writes the same field through setFieldId with a UID.
	 */
	public void setWebAddon(String pWebAddon) {
		setField("MJHTa", pWebAddon);
	}

	public void setWebAddonId(UID pWebAddonId) {
		setFieldId("MJHTa", pWebAddonId);
	}

}
