/*
 * Holds a file record: its name, raw content bytes, checksum and import date, keyed by a Long id.
 * It is the parent side of the link from NucletImport. The _NucletImport descriptor names the
 * child entity key and the child field key that NucletImport.setNucletImportFileId writes.
 * getNucletImport, insertNucletImport and deleteNucletImport pass that descriptor to the
 * superclass dependent helpers. Other fields follow the same getField and setField pattern as the
 * other business objects.
 */
package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.Flag;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.common2.DateTime;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Generated Quamevik Business Object, do not change!
 */
@QuamevikGenerated
public class NucletImportFile extends AbstractBusinessObject<Long> implements Modifiable<Long>
{

	/**
	 * Pairs the child entity key mVjz with the child field key mVjzb, which must match
	 * NucletImport's NucletImportFileId constant; if one side changes alone, the dependent helpers
	 * look up a field the child does not use.
	 */
	public static final Dependent<org.quamevik.businessentity.NucletImport> _NucletImport = new Dependent<org.quamevik.businessentity.NucletImport>("_NucletImport", "null", "NucletImport", "mVjz", "nucletImportFile", "mVjzb", org.quamevik.businessentity.NucletImport.class);
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "KUOj", "KUOj3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "KUOj", "KUOj4", String.class);
	public static final StringAttribute<String> Checksum = new StringAttribute<String>("Checksum", "org.quamevik.businessentity", "KUOj", "KUOjd", String.class);
	/**
	 * Content is read as NotNull by getContent but has no default from the constructor.
	 */
	public static final Attribute<byte[]> Content = new Attribute<byte[]>("Content", "org.quamevik.businessentity", "KUOj", "KUOjb", byte[].class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "KUOj", "KUOj1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "KUOj", "KUOj2", String.class);
	public static final StringAttribute<String> Filename = new StringAttribute<String>("Filename", "org.quamevik.businessentity", "KUOj", "KUOja", String.class);
	public static final PrimaryKeyAttribute<Long> Id = new PrimaryKeyAttribute<Long>("Id", "org.quamevik.businessentity", "KUOj", "KUOj0", Long.class);
	public static final Attribute<DateTime> ImportDate = new Attribute<DateTime>("ImportDate", "org.quamevik.businessentity", "KUOj", "KUOjc", DateTime.class);

	/**
	 * Passes only the entity key; no field receives a default value.
	 */
	public NucletImportFile() {
		super("KUOj");
	}

	public boolean compare(NucletImportFile boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public org.quamevik.businessentity.NucletImportFile copy() {
		return super.copy(org.quamevik.businessentity.NucletImportFile.class);
	}

	@Override
	public void delete()
	throws BusinessException {
		super.delete();
	}

	/**
	 * Wraps the entity key as a UID and passes it with the Long id to the inherited static delete,
	 * without loading the object.
	 */
	public static void delete(java.lang.Long pId)
	throws BusinessException {
		org.quamevik.businessentity.NucletImportFile.delete(new UID("KUOj"), pId);
	}

	/**
	 * Removes one child through the _NucletImport descriptor; unlike delete, it declares no
	 * BusinessException.
	 */
	public void deleteNucletImport(org.quamevik.businessentity.NucletImport pNucletImport) {
		super.deleteDependent(org.quamevik.businessentity.NucletImportFile._NucletImport, pNucletImport);
	}

	public static org.quamevik.businessentity.NucletImportFile get(java.lang.Long pId, Attribute<?> ...attributes) {
		return AbstractBusinessObject.get(org.quamevik.businessentity.NucletImportFile.class, pId, attributes);
	}

	@Nullable
	public java.util.Date getChangedAt() {
		return this.<java.util.Date>getField("KUOj3", java.util.Date.class);
	}

	@Nullable
	public java.lang.String getChangedBy() {
		return this.<java.lang.String>getField("KUOj4", java.lang.String.class);
	}

	@Nullable
	public java.lang.String getChecksum() {
		return this.<java.lang.String>getField("KUOjd", java.lang.String.class);
	}

	/**
	 * Returns the raw stored bytes typed as byte[]; setContent writes the same field.
	 */
	@NotNull
	public byte[] getContent() {
		return this.<byte[]>getField("KUOjb", byte[].class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return this.<java.util.Date>getField("KUOj1", java.util.Date.class);
	}

	@Nullable
	public java.lang.String getCreatedBy() {
		return this.<java.lang.String>getField("KUOj2", java.lang.String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("KUOj");
	}

	/**
	 * Filename, Content and ImportDate are marked NotNull while Checksum is Nullable.
	 */
	@NotNull
	public java.lang.String getFilename() {
		return this.<java.lang.String>getField("KUOja", java.lang.String.class);
	}

	@NotNull
	public org.quamevik.common2.DateTime getImportDate() {
		return this.<org.quamevik.common2.DateTime>getField("KUOjc", org.quamevik.common2.DateTime.class);
	}

	/**
	 * Passes the _NucletImport descriptor and any flags to getDependents, which returns the list
	 * of children linked to this record.
	 */
	public java.util.List<org.quamevik.businessentity.NucletImport> getNucletImport(Flag ...flags) {
		return super.getDependents(org.quamevik.businessentity.NucletImportFile._NucletImport, flags);
	}

	/**
	 * Adds a child through the same descriptor, so the link uses the child field key set in
	 * _NucletImport.
	 */
	public void insertNucletImport(org.quamevik.businessentity.NucletImport pNucletImport) {
		super.insertDependent(org.quamevik.businessentity.NucletImportFile._NucletImport, pNucletImport);
	}

	/**
	 * Needs a saved object: throws on a null id, otherwise loads the record by id and takes over
	 * its value object.
	 */
	public void refresh()
	throws BusinessException {
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}

	@Override
	public void save(org.quamevik.api.context.SaveFlag... saveFlags)
	throws BusinessException {
		super.save(saveFlags);
	}

	public void setChangedBy(java.lang.String pChangedBy) {
		this.setField("KUOj4", pChangedBy);
	}

	public void setChecksum(java.lang.String pChecksum) {
		this.setField("KUOjd", pChecksum);
	}

	public void setContent(byte[] pContent) {
		this.setField("KUOjb", pContent);
	}

	public void setCreatedBy(java.lang.String pCreatedBy) {
		this.setField("KUOj2", pCreatedBy);
	}

	public void setFilename(java.lang.String pFilename) {
		this.setField("KUOja", pFilename);
	}

	public void setImportDate(org.quamevik.common2.DateTime pImportDate) {
		// ImportDate is DateTime from common2, matching NucletImport's ImportDate type.
		this.setField("KUOjc", pImportDate);
	}
}
