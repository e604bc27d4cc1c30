/*
 * Wraps one stored web addon file record as a business object whose values live in the inherited
 * field store, keyed by attribute ids that all begin with the entity id W7ZO given to the
 * constructor. The static attribute constants describe the same keys for queries, while each
 * getter and setter reads or writes one key by its literal id, so a constant and its accessor must
 * keep the same id. A record holds raw content bytes, a file reference and a foreign key to its
 * WebAddon. It is loaded through get, changed in memory and written back by save.
 */
package org.quamevik.businessentity;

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

@QuamevikGenerated
public class WebAddonFile extends AbstractBusinessObject<UID> implements Modifiable<UID>{

	private static final long serialVersionUID = 1L;

	/**
	 * Binds the object to entity W7ZO; getEntityUid and the static delete build the same id, so
	 * all three must change together.
	 */
	public WebAddonFile() {
		super("W7ZO");
	}

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "W7ZO", "W7ZO3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "W7ZO", "W7ZO4", String.class);

	public static final Attribute<byte[]> Content = new Attribute<>("Content", "org.quamevik.businessentity", "W7ZO", "W7ZOe", byte[].class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "W7ZO", "W7ZO1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "W7ZO", "W7ZO2", String.class);

	/**
	 * The file reference is read and written as a QuamevikFile through getFile and setFile, not
	 * through a plain field setter.
	 */
	public static final ForeignKeyAttribute<UID> FileId = new ForeignKeyAttribute<>("FileId", "org.quamevik.businessentity", "W7ZO", "W7ZOb", UID.class);

	public static final StringAttribute<String> Hash = new StringAttribute<>("Hash", "org.quamevik.businessentity", "W7ZO", "W7ZOd", String.class);

	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "W7ZO", "W7ZO0", UID.class);

	public static final StringAttribute<String> Path = new StringAttribute<>("Path", "org.quamevik.businessentity", "W7ZO", "W7ZOc", String.class);

	/**
	 * Foreign key to the owning WebAddon, read back as a bare UID by getWebAddonId or as the
	 * loaded object by getWebAddonBO.
	 */
	public static final ForeignKeyAttribute<UID> WebAddonId = new ForeignKeyAttribute<>("WebAddonId", "org.quamevik.businessentity", "W7ZO", "W7ZOa", UID.class);


	public boolean compare(final WebAddonFile boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	/**
	 * Delegates to the inherited generic copy, passing this class so the result comes back typed
	 * as WebAddonFile instead of the base type.
	 */
	public WebAddonFile copy() {
		return super.copy(WebAddonFile.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes by id without first loading an instance, naming the entity through a UID built from
	 * the same W7ZO id.
	 */
	public static void delete(final UID id) throws org.quamevik.api.exception.BusinessException {
		delete(new UID("W7ZO"), id);
	}

	/**
	 * Loads one record by id; the optional reference attributes pass through unchanged to the
	 * inherited loader.
	 */
	public static WebAddonFile get(final UID id, final Attribute<?>... reference) {
		return get(WebAddonFile.class, id, reference);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("W7ZO3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("W7ZO4", String.class);
	}

	@javax.annotation.Nullable
	public byte[] getContent() {
		return getField("W7ZOe", byte[].class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("W7ZO1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("W7ZO2", String.class);
	}

	@Override
	public org.quamevik.common.UID getEntityUid() {
		return new UID("W7ZO");
	}

	/**
	 * Reads field W7ZOb, the key FileId describes, as a QuamevikFile rather than as a plain UID.
	 */
	public org.quamevik.api.common.QuamevikFile getFile() {
		return this.getQuamevikFile("W7ZOb");
	}

	/**
	 * Same field as getFile, returned as the requested QuamevikFileBase subtype.
	 */
	public <T extends org.quamevik.api.common.QuamevikFileBase> T getFile(Class<T> pFile) {
		return super.getQuamevikFile(pFile, "W7ZOb");
	}

	@javax.annotation.Nullable
	public String getHash() {
		return getField("W7ZOd", String.class);
	}

	@javax.annotation.Nullable
	public String getPath() {
		return getField("W7ZOc", String.class);
	}

	@javax.validation.constraints.NotNull
	public WebAddon getWebAddonBO() {
		// Resolves the referenced WebAddon from the UID in field W7ZOa; the last argument names
		// the target entity, as WebAddonResultList passes 9aeC when it resolves a
		// WebAddonProperty.
		return getReferencedBO(WebAddon.class, this.getFieldUid("W7ZOa"), "W7ZOa", "hyVG");
	}

	@javax.validation.constraints.NotNull
	public UID getWebAddonId() {
		return getFieldUid("W7ZOa");
	}


	/**
	 * Replaces the whole value object with a fresh load of the same id, so unsaved edits on this
	 * instance are dropped; an object with no id yet is rejected first because there is nothing to
	 * load by.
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
		setField("W7ZO4", pChangedBy);
	}

	public void setContent(byte[] pContent) {
		setField("W7ZOe", pContent);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("W7ZO2", pCreatedBy);
	}

	/**
	 * Writes field W7ZOb; any QuamevikFileBase subtype is accepted, matching the typed getFile
	 * overload.
	 */
	public <T extends org.quamevik.api.common.QuamevikFileBase> void setFile(T pFile) {
		super.setQuamevikFile(pFile, "W7ZOb");
	}

	public void setHash(String pHash) {
		setField("W7ZOd", pHash);
	}

	@Override
	public void setId(UID pId) {
		super.setId(pId);
	}

	public void setPath(String pPath) {
		setField("W7ZOc", pPath);
	}

	/**
	 * Uses setFieldId rather than setField because the value is a foreign key UID, the form
	 * getFieldUid reads back in getWebAddonId.
	 */
	public void setWebAddonId(UID pWebAddonId) {
		setFieldId("W7ZOa", pWebAddonId);
	}

}
