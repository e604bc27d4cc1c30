/*
 * Follows the same accessor pattern as NucletExtension, but the primary key is a Long and the
 * constructor sets no defaults. Each record ties a Nuclet, referenced by UID, to a
 * NucletImportFile, referenced by Long id, and carries an import date and a version number. Each
 * of the two references has three readers: a plain getField read, an id read through getFieldUid
 * or getFieldId, and a resolved object through getReferencedBO. The Long reference here is the
 * field that NucletImportFile's dependent descriptor points at.
 */
package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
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
public class NucletImport extends AbstractBusinessObject<Long> implements Modifiable<Long>
{

	/**
	 * All field keys start with the entity key passed to the constructor; each getter and setter
	 * below must use the same key as its constant.
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "mVjz", "mVjz3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "mVjz", "mVjz4", String.class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "mVjz", "mVjz1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "mVjz", "mVjz2", String.class);
	public static final PrimaryKeyAttribute<Long> Id = new PrimaryKeyAttribute<Long>("Id", "org.quamevik.businessentity", "mVjz", "mVjz0", Long.class);
	public static final Attribute<DateTime> ImportDate = new Attribute<DateTime>("ImportDate", "org.quamevik.businessentity", "mVjz", "mVjzc", DateTime.class);
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<UID>("NucletId", "org.quamevik.businessentity", "mVjz", "mVjza", UID.class);
	/**
	 * Typed Long to match NucletImportFile's Long primary key.
	 */
	public static final ForeignKeyAttribute<Long> NucletImportFileId = new ForeignKeyAttribute<Long>("NucletImportFileId", "org.quamevik.businessentity", "mVjz", "mVjzb", Long.class);
	public static final NumericAttribute<Integer> NucletVersion = new NumericAttribute<Integer>("NucletVersion", "org.quamevik.businessentity", "mVjz", "mVjzd", Integer.class);

	/**
	 * Only the entity key is passed on; unlike NucletExtension no field receives a default, so
	 * NotNull getters such as getImportDate return a value only after it has been set or loaded.
	 */
	public NucletImport() {
		super("mVjz");
	}

	public boolean compare(NucletImport boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public org.quamevik.businessentity.NucletImport copy() {
		return super.copy(org.quamevik.businessentity.NucletImport.class);
	}

	@Override
	public void delete()
	throws BusinessException {
		super.delete();
	}

	/**
	 * The id is a Long, but the entity key is still wrapped as a UID for the inherited static
	 * delete.
	 */
	public static void delete(java.lang.Long pId)
	throws BusinessException {
		org.quamevik.businessentity.NucletImport.delete(new UID("mVjz"), pId);
	}

	public static org.quamevik.businessentity.NucletImport get(java.lang.Long pId, Attribute<?> ...attributes) {
		return AbstractBusinessObject.get(org.quamevik.businessentity.NucletImport.class, pId, attributes);
	}

	@Nullable
	public java.util.Date getChangedAt() {
		return this.<java.util.Date>getField("mVjz3", java.util.Date.class);
	}

	@Nullable
	public java.lang.String getChangedBy() {
		return this.<java.lang.String>getField("mVjz4", java.lang.String.class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return this.<java.util.Date>getField("mVjz1", java.util.Date.class);
	}

	@Nullable
	public java.lang.String getCreatedBy() {
		return this.<java.lang.String>getField("mVjz2", java.lang.String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("mVjz");
	}

	/**
	 * Uses DateTime from common2, unlike the java.util.Date audit fields.
	 */
	@NotNull
	public org.quamevik.common2.DateTime getImportDate() {
		return this.<org.quamevik.common2.DateTime>getField("mVjzc", org.quamevik.common2.DateTime.class);
	}

	/**
	 * Reads the same field as getNucletId, but through getField with an explicit UID type instead
	 * of getFieldUid.
	 */
	public org.quamevik.common.UID getNuclet() {
		return this.<org.quamevik.common.UID>getField("mVjza", org.quamevik.common.UID.class);
	}

	@NotNull
	public org.quamevik.businessentity.Nuclet getNucletBO() {
		return this.<org.quamevik.businessentity.Nuclet>getReferencedBO(org.quamevik.businessentity.Nuclet.class, this.<UID>getFieldUid("mVjza"), "mVjza", "xojr");
	}

	@NotNull
	public org.quamevik.common.UID getNucletId() {
		return this.<org.quamevik.common.UID>getFieldUid("mVjza");
	}

	/**
	 * Plain getField read of the same field getNucletImportFileId reads through getFieldId.
	 */
	public java.lang.Long getNucletImportFile() {
		return this.<java.lang.Long>getField("mVjzb", java.lang.Long.class);
	}

	/**
	 * Uses getFieldId with Long where getNucletBO uses getFieldUid, because this reference's key
	 * is a Long id.
	 */
	@NotNull
	public org.quamevik.businessentity.NucletImportFile getNucletImportFileBO() {
		return this.<org.quamevik.businessentity.NucletImportFile>getReferencedBO(org.quamevik.businessentity.NucletImportFile.class, this.<Long>getFieldId("mVjzb"), "mVjzb", "KUOj");
	}

	@NotNull
	public java.lang.Long getNucletImportFileId() {
		return this.<java.lang.Long>getFieldId("mVjzb");
	}

	@Nullable
	public java.lang.Integer getNucletVersion() {
		return this.<java.lang.Integer>getField("mVjzd", java.lang.Integer.class);
	}

	/**
	 * Throws on a null id; otherwise loads the record again through get and takes over its value
	 * object.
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
		this.setField("mVjz4", pChangedBy);
	}

	public void setCreatedBy(java.lang.String pCreatedBy) {
		this.setField("mVjz2", pCreatedBy);
	}

	public void setImportDate(org.quamevik.common2.DateTime pImportDate) {
		this.setField("mVjzc", pImportDate);
	}

	public void setNucletId(org.quamevik.common.UID pNucletId) {
		this.setFieldId("mVjza", pNucletId);
	}

	/**
	 * Writes through setFieldId; this is the field that NucletImportFile's _NucletImport
	 * descriptor names as the child link.
	 */
	public void setNucletImportFileId(java.lang.Long pNucletImportFileId) {
		this.setFieldId("mVjzb", pNucletImportFileId);
	}

	/**
	 * NucletVersion is marked Nullable, so null may be passed.
	 */
	public void setNucletVersion(java.lang.Integer pNucletVersion) {
		this.setField("mVjzd", pNucletVersion);
	}
}
