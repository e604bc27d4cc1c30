/*
 * Wraps one property definition of a web addon as a business object, storing its values in the
 * inherited field store under attribute ids beginning with 9aeC. Besides its plain fields and the
 * foreign key to its WebAddon, it owns a list of WebAddonResultList children, linked back through
 * their 3hPMc field. It reads, inserts and deletes those children through the inherited dependent
 * methods, all keyed by one Dependent descriptor. Getters and setters read and write the field
 * keys the static attributes describe.
 */
package org.quamevik.businessentity;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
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

@QuamevikGenerated
public class WebAddonProperty extends AbstractBusinessObject<UID> implements Modifiable<UID>{

	private static final long serialVersionUID = 1L;

	/**
	 * Binds the object to entity 9aeC, the same id WebAddonResultList passes when it resolves its
	 * parent property.
	 */
	public WebAddonProperty() {
		super("9aeC");
	}

	/**
	 * Describes the child list: entity 3hPM, which WebAddonResultList passes to its own
	 * constructor, and link field 3hPMc, the key of WebAddonResultList.WebAddonPropertyId.
	 */
	public static final Dependent<WebAddonResultList> _WebAddonResultList = new Dependent<>("_WebAddonResultList", "null", "WebAddonResultList", "3hPM", "webAddonProperty", "3hPMc", WebAddonResultList.class);

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "9aeC", "9aeC3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "9aeC", "9aeC4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "9aeC", "9aeC1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "9aeC", "9aeC2", String.class);

	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "9aeC", "9aeC0", UID.class);

	public static final StringAttribute<String> Property = new StringAttribute<>("Property", "org.quamevik.businessentity", "9aeC", "9aeCb", String.class);

	public static final StringAttribute<String> Type = new StringAttribute<>("Type", "org.quamevik.businessentity", "9aeC", "9aeCc", String.class);

	public static final ForeignKeyAttribute<UID> WebAddonId = new ForeignKeyAttribute<>("WebAddonId", "org.quamevik.businessentity", "9aeC", "9aeCa", UID.class);


	public boolean compare(final WebAddonProperty boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public WebAddonProperty copy() {
		return super.copy(WebAddonProperty.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	public static void delete(final UID id) throws org.quamevik.api.exception.BusinessException {
		delete(new UID("9aeC"), id);
	}

	/**
	 * Hands the child to the inherited deleteDependent together with the _WebAddonResultList
	 * descriptor, so both sides must keep the same entity and link ids.
	 */
	public void deleteWebAddonResultList(final WebAddonResultList webAddonResultList) {
		this.deleteDependent(_WebAddonResultList, webAddonResultList);
	}

	/**
	 * Loads one property by its UID; reference attributes pass through unchanged to the inherited
	 * loader.
	 */
	public static WebAddonProperty get(final UID id, final Attribute<?>... reference) {
		return get(WebAddonProperty.class, id, reference);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("9aeC3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("9aeC4", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("9aeC1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("9aeC2", String.class);
	}

	@Override
	public org.quamevik.common.UID getEntityUid() {
		return new UID("9aeC");
	}

	@javax.validation.constraints.NotNull
	public String getProperty() {
		return getField("9aeCb", String.class);
	}

	@javax.validation.constraints.NotNull
	public String getType() {
		return getField("9aeCc", String.class);
	}

	/**
	 * Resolves the owning WebAddon from the UID in field 9aeCa; the last argument names the
	 * referenced entity.
	 */
	@javax.validation.constraints.NotNull
	public WebAddon getWebAddonBO() {
		return getReferencedBO(WebAddon.class, this.getFieldUid("9aeCa"), "9aeCa", "hyVG");
	}

	@javax.validation.constraints.NotNull
	public UID getWebAddonId() {
		return getFieldUid("9aeCa");
	}

	/**
	 * Returns the children described by _WebAddonResultList; the flags pass through unchanged to
	 * the inherited lookup.
	 */
	public java.util.List<WebAddonResultList> getWebAddonResultList(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_WebAddonResultList, flags);
	}

	/**
	 * Adds a child through the same descriptor that getWebAddonResultList and
	 * deleteWebAddonResultList use.
	 */
	public void insertWebAddonResultList(final WebAddonResultList webAddonResultList) {
		this.insertDependent(_WebAddonResultList, webAddonResultList);
	}


	/**
	 * Refuses an unsaved object, then reloads by id and replaces the in-memory value object,
	 * dropping any pending edits.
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

	public void setChangedBy(String pChangedBy) {
		setField("9aeC4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("9aeC2", pCreatedBy);
	}

	@Override
	public void setId(UID pId) {
		super.setId(pId);
	}

	public void setProperty(String pProperty) {
		setField("9aeCb", pProperty);
	}

	public void setType(String pType) {
		setField("9aeCc", pType);
	}

	/**
	 * Stores the owner key through setFieldId so it reads back as a UID from getWebAddonId.
	 */
	public void setWebAddonId(UID pWebAddonId) {
		setFieldId("9aeCa", pWebAddonId);
	}

}
