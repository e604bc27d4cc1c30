/*
 * Represents one record as a typed wrapper over the generic field store inherited from
 * AbstractBusinessObject. Each getter and setter maps a property to a fixed field key and hands
 * the read or write to a superclass helper. The public attribute constants carry the same keys
 * with their Java types, so callers can name fields, for example when passing attributes to get.
 * The constructor gives the four Boolean flags a false value. The record points to a Nuclet
 * through a UID field and to a file through another key that only the file helpers touch.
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
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Generated Quamevik Business Object, do not change!
 */
@QuamevikGenerated
public class NucletExtension extends AbstractBusinessObject<UID> implements Modifiable<UID>
{

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant pairs a display name with the package, the entity key given to the constructor
	 * and the field key used by the matching accessor below, so renaming a key means changing the
	 * constant and its getter and setter together.
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "hajl", "hajl3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "hajl", "hajl4", String.class);
	public static final Attribute<Boolean> ClientExtension = new Attribute<Boolean>("ClientExtension", "org.quamevik.businessentity", "hajl", "hajlc", Boolean.class);
	public static final Attribute<byte[]> Content = new Attribute<byte[]>("Content", "org.quamevik.businessentity", "hajl", "hajlf", byte[].class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "hajl", "hajl1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "hajl", "hajl2", String.class);
	public static final Attribute<Boolean> DependencyAddAsProjectToPom = new Attribute<Boolean>("DependencyAddAsProjectToPom", "org.quamevik.businessentity", "hajl", "hajlj", Boolean.class);
	public static final StringAttribute<String> DependencyArtifactId = new StringAttribute<String>("DependencyArtifactId", "org.quamevik.businessentity", "hajl", "hajlh", String.class);
	public static final StringAttribute<String> DependencyGroupId = new StringAttribute<String>("DependencyGroupId", "org.quamevik.businessentity", "hajl", "hajlg", String.class);
	public static final StringAttribute<String> DependencyVersion = new StringAttribute<String>("DependencyVersion", "org.quamevik.businessentity", "hajl", "hajli", String.class);
	/**
	 * The file accessors getFile and setFile use this key through getQuamevikFile and
	 * setQuamevikFile, not through getField.
	 */
	public static final ForeignKeyAttribute<UID> FileId = new ForeignKeyAttribute<UID>("FileId", "org.quamevik.businessentity", "hajl", "hajlb", UID.class);
	public static final StringAttribute<String> Hash = new StringAttribute<String>("Hash", "org.quamevik.businessentity", "hajl", "hajle", String.class);
	/**
	 * Typed UID to match the class's type parameter for AbstractBusinessObject and Modifiable.
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "hajl", "hajl0", UID.class);
	public static final Attribute<Boolean> JasperExtension = new Attribute<Boolean>("JasperExtension", "org.quamevik.businessentity", "hajl", "hajlk", Boolean.class);
	/**
	 * Read through getFieldUid and written through setFieldId, not the plain field helpers.
	 */
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<UID>("NucletId", "org.quamevik.businessentity", "hajl", "hajla", UID.class);
	public static final Attribute<Boolean> ServerExtension = new Attribute<Boolean>("ServerExtension", "org.quamevik.businessentity", "hajl", "hajld", Boolean.class);

	/**
	 * Passes the entity key to the superclass first, then assigns false to the four flags so their
	 * NotNull getters have a value on a new object before any caller sets them.
	 */
	public NucletExtension() {
		super("hajl");
		setClientExtension(Boolean.FALSE);
		setDependencyAddAsProjectToPom(Boolean.FALSE);
		setJasperExtension(Boolean.FALSE);
		setServerExtension(Boolean.FALSE);
	}

	public boolean compare(NucletExtension boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	/**
	 * Passing this class to the superclass copy returns the result typed as NucletExtension
	 * instead of the base type.
	 */
	public org.quamevik.businessentity.NucletExtension copy() {
		return super.copy(org.quamevik.businessentity.NucletExtension.class);
	}

	@Override
	public void delete()
	throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes by id without loading an object: wraps the entity key in a new UID and passes it
	 * with pId to the inherited two-argument static delete.
	 */
	public static void delete(org.quamevik.common.UID pId)
	throws BusinessException {
		org.quamevik.businessentity.NucletExtension.delete(new UID("hajl"), pId);
	}

	/**
	 * Passes this class, the id and any attribute constants to the superclass loader; refresh
	 * calls it with no attributes.
	 */
	public static org.quamevik.businessentity.NucletExtension get(org.quamevik.common.UID pId, Attribute<?> ...attributes) {
		return AbstractBusinessObject.get(org.quamevik.businessentity.NucletExtension.class, pId, attributes);
	}

	/**
	 * Audit values are marked Nullable; setters exist for CreatedBy and ChangedBy but none for
	 * CreatedAt or ChangedAt.
	 */
	@Nullable
	public java.util.Date getChangedAt() {
		return this.<java.util.Date>getField("hajl3", java.util.Date.class);
	}

	@Nullable
	public java.lang.String getChangedBy() {
		return this.<java.lang.String>getField("hajl4", java.lang.String.class);
	}

	/**
	 * Returns a Boolean wrapper; unboxing it is only guarded by the constructor default on new
	 * objects.
	 */
	@NotNull
	public java.lang.Boolean getClientExtension() {
		return this.<java.lang.Boolean>getField("hajlc", java.lang.Boolean.class);
	}

	@Nullable
	public byte[] getContent() {
		return this.<byte[]>getField("hajlf", byte[].class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return this.<java.util.Date>getField("hajl1", java.util.Date.class);
	}

	@Nullable
	public java.lang.String getCreatedBy() {
		return this.<java.lang.String>getField("hajl2", java.lang.String.class);
	}

	@NotNull
	public java.lang.Boolean getDependencyAddAsProjectToPom() {
		return this.<java.lang.Boolean>getField("hajlj", java.lang.Boolean.class);
	}

	@Nullable
	public java.lang.String getDependencyArtifactId() {
		return this.<java.lang.String>getField("hajlh", java.lang.String.class);
	}

	@Nullable
	public java.lang.String getDependencyGroupId() {
		return this.<java.lang.String>getField("hajlg", java.lang.String.class);
	}

	@Nullable
	public java.lang.String getDependencyVersion() {
		return this.<java.lang.String>getField("hajli", java.lang.String.class);
	}

	/**
	 * Builds the UID from the same key the constructor and static delete use, so all three must
	 * stay identical.
	 */
	@Override
	public UID getEntityUid() {
		return new UID("hajl");
	}

	public org.quamevik.api.common.QuamevikFile getFile() {
		return super.<org.quamevik.api.common.QuamevikFile>getQuamevikFile("hajlb");
	}

	/**
	 * Same field as getFile, but the caller chooses the QuamevikFileBase subtype T to receive.
	 */
	public <T extends org.quamevik.api.common.QuamevikFileBase> T getFile(final Class<T> pFile) {
		return super.<T>getQuamevikFile(pFile, "hajlb");
	}

	@NotNull
	public java.lang.String getHash() {
		return this.<java.lang.String>getField("hajle", java.lang.String.class);
	}

	@NotNull
	public java.lang.Boolean getJasperExtension() {
		return this.<java.lang.Boolean>getField("hajlk", java.lang.Boolean.class);
	}

	/**
	 * Reads the Nuclet UID from the NucletId field and passes it, the field key and a key for the
	 * referenced entity to getReferencedBO to get the Nuclet object.
	 */
	@NotNull
	public org.quamevik.businessentity.Nuclet getNucletBO() {
		return this.<org.quamevik.businessentity.Nuclet>getReferencedBO(org.quamevik.businessentity.Nuclet.class, this.<UID>getFieldUid("hajla"), "hajla", "xojr");
	}

	@NotNull
	public org.quamevik.common.UID getNucletId() {
		return this.<org.quamevik.common.UID>getFieldUid("hajla");
	}

	@NotNull
	public java.lang.Boolean getServerExtension() {
		return this.<java.lang.Boolean>getField("hajld", java.lang.Boolean.class);
	}

	/**
	 * Only a saved object can be refreshed: a null id throws before any load. Otherwise it loads
	 * the record again by id through get and swaps the loaded object's value object into this one.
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
		this.setField("hajl4", pChangedBy);
	}

	public void setClientExtension(java.lang.Boolean pClientExtension) {
		this.setField("hajlc", pClientExtension);
	}

	public void setContent(byte[] pContent) {
		this.setField("hajlf", pContent);
	}

	public void setCreatedBy(java.lang.String pCreatedBy) {
		this.setField("hajl2", pCreatedBy);
	}

	public void setDependencyAddAsProjectToPom(java.lang.Boolean pDependencyAddAsProjectToPom) {
		this.setField("hajlj", pDependencyAddAsProjectToPom);
	}

	public void setDependencyArtifactId(java.lang.String pDependencyArtifactId) {
		this.setField("hajlh", pDependencyArtifactId);
	}

	public void setDependencyGroupId(java.lang.String pDependencyGroupId) {
		this.setField("hajlg", pDependencyGroupId);
	}

	public void setDependencyVersion(java.lang.String pDependencyVersion) {
		this.setField("hajli", pDependencyVersion);
	}

	/**
	 * Stores the file under the FileId key through the superclass file helper, accepting any
	 * QuamevikFileBase subtype.
	 */
	public <T extends org.quamevik.api.common.QuamevikFileBase> void setFile(T pFile) {
		super.setQuamevikFile(pFile, "hajlb");
	}

	public void setHash(java.lang.String pHash) {
		this.setField("hajle", pHash);
	}

	@Override
	public void setId(org.quamevik.common.UID pId) {
		super.setId(pId);
	}

	public void setJasperExtension(java.lang.Boolean pJasperExtension) {
		this.setField("hajlk", pJasperExtension);
	}

	/**
	 * Uses the id writer setFieldId, pairing with getFieldUid in getNucletId.
	 */
	public void setNucletId(org.quamevik.common.UID pNucletId) {
		this.setFieldId("hajla", pNucletId);
	}

	public void setServerExtension(java.lang.Boolean pServerExtension) {
		this.setField("hajld", pServerExtension);
	}
}
