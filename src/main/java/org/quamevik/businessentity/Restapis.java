/*
 * Holds one REST API definition that belongs to a nuclet: a name, a description, an attached API
 * file and its raw byte content. It also holds the package names, library choices, a variable
 * prefix and two boolean switches, Bigdecimalasstring and Serializablemodel. Each public attribute
 * constant shares a field key string with its accessor, and values are read and written through
 * the inherited AbstractBusinessObject calls. The API file goes through the file accessors instead
 * of the plain field ones. The constructor seeds both booleans to FALSE so their @NotNull getters
 * have values on a new object.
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
import org.quamevik.api.common.QuamevikFile;
import org.quamevik.api.common.QuamevikFileBase;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

@QuamevikGenerated
public class Restapis extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	private static final long serialVersionUID = 1L;

	/**
	 * ApifileId is declared as a foreign key, but its key is read and written through
	 * getQuamevikFile and setQuamevikFile, so the field carries a file object rather than a plain
	 * reference id.
	 */
	public static final ForeignKeyAttribute<UID> ApifileId = new ForeignKeyAttribute("ApifileId", "org.quamevik.businessentity", "I5mQ", "I5mQd", UID.class);
	public static final StringAttribute<String> Apipackage = new StringAttribute("Apipackage", "org.quamevik.businessentity", "I5mQ", "I5mQg", String.class);
	/**
	 * Boolean fields use the plain Attribute type, as does Content with its byte array, while only
	 * the date fields use NumericAttribute.
	 */
	public static final Attribute<Boolean> Bigdecimalasstring = new Attribute("Bigdecimalasstring", "org.quamevik.businessentity", "I5mQ", "I5mQk", Boolean.class);
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "I5mQ", "I5mQ3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "I5mQ", "I5mQ4", String.class);
	/**
	 * Content stores a raw byte array under its own key, separate from the Apifile field, so
	 * setting one leaves the other unchanged.
	 */
	public static final Attribute<byte[]> Content = new Attribute("Content", "org.quamevik.businessentity", "I5mQ", "I5mQe", byte[].class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "I5mQ", "I5mQ1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "I5mQ", "I5mQ2", String.class);
	public static final StringAttribute<String> Datelib = new StringAttribute("Datelib", "org.quamevik.businessentity", "I5mQ", "I5mQl", String.class);
	public static final StringAttribute<String> Description = new StringAttribute("Description", "org.quamevik.businessentity", "I5mQ", "I5mQb", String.class);
	public static final StringAttribute<String> Httplib = new StringAttribute("Httplib", "org.quamevik.businessentity", "I5mQ", "I5mQm", String.class);
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "I5mQ", "I5mQ0", UID.class);
	public static final StringAttribute<String> Invokerpackage = new StringAttribute("Invokerpackage", "org.quamevik.businessentity", "I5mQ", "I5mQh", String.class);
	public static final StringAttribute<String> Modelpackage = new StringAttribute("Modelpackage", "org.quamevik.businessentity", "I5mQ", "I5mQf", String.class);
	public static final StringAttribute<String> Name = new StringAttribute("Name", "org.quamevik.businessentity", "I5mQ", "I5mQc", String.class);
	/**
	 * The nuclet reference is a foreign key, written with setFieldId and read with getFieldUid.
	 */
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute("NucletId", "org.quamevik.businessentity", "I5mQ", "I5mQa", UID.class);
	public static final Attribute<Boolean> Serializablemodel = new Attribute("Serializablemodel", "org.quamevik.businessentity", "I5mQ", "I5mQj", Boolean.class);
	public static final StringAttribute<String> Variableprefix = new StringAttribute("Variableprefix", "org.quamevik.businessentity", "I5mQ", "I5mQi", String.class);

	public Restapis() {
		// The entity key given here must match the one in getEntityUid and the static delete, or
		// those calls would address a different entity.
		super("I5mQ");
		// Seeding both switches with FALSE gives getBigdecimalasstring and getSerializablemodel a
		// value on a new object, matching their @NotNull markers.
		setBigdecimalasstring(Boolean.FALSE);
		setSerializablemodel(Boolean.FALSE);
	}

	public boolean compare(Restapis boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public Restapis copy() {
		return super.copy(Restapis.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	public static void delete(UID id) throws BusinessException {
		// Deletes by id without loading an instance, building the entity UID from the same key as
		// the constructor.
		AbstractBusinessObject.delete(new UID("I5mQ"), id);
	}

	public static Restapis get(UID id, Attribute<?> ...additionalDependentFields) {
		return AbstractBusinessObject.get(Restapis.class, id, additionalDependentFields);
	}

	/**
	 * Typed overload. The caller chooses the QuamevikFileBase subtype returned, and the field key is
	 * the same one the untyped overload below reads.
	 */
	public <T extends QuamevikFileBase> T getApifile(java.lang.Class<T> pApifile) {
		// Passing a QuamevikFileBase subtype fixes the return type at the call site, for example
		// getApifile(QuamevikFile.class) returns a QuamevikFile.
		return super.getQuamevikFile(pApifile, "I5mQd");
	}

	/**
	 * Returns the file as a plain QuamevikFile, reading the same field as the typed overload.
	 */
	public QuamevikFile getApifile() {
		return getQuamevikFile("I5mQd");
	}

	@Nullable
	public String getApipackage() {
		return getField("I5mQg", String.class);
	}

	@NotNull
	public Boolean getBigdecimalasstring() {
		return getField("I5mQk", Boolean.class);
	}

	@Nullable
	public java.util.Date getChangedAt() {
		return getField("I5mQ3", java.util.Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("I5mQ4", String.class);
	}

	@Nullable
	public byte[] getContent() {
		// Returns the byte array held for the field; a caller that needs the bytes to stay
		// unchanged should not rely on this call to copy them.
		return getField("I5mQe", byte[].class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("I5mQ1", java.util.Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("I5mQ2", String.class);
	}

	@Nullable
	public String getDatelib() {
		return getField("I5mQl", String.class);
	}

	@Nullable
	public String getDescription() {
		return getField("I5mQb", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("I5mQ");
	}

	@Nullable
	public String getHttplib() {
		return getField("I5mQm", String.class);
	}

	@Nullable
	public String getInvokerpackage() {
		return getField("I5mQh", String.class);
	}

	@Nullable
	public String getModelpackage() {
		return getField("I5mQf", String.class);
	}

	@NotNull
	public String getName() {
		return getField("I5mQc", String.class);
	}

	@Nullable
	public Nuclet getNucletBO() {
		// The nuclet link is nullable here, so callers must handle a null result when no nuclet id
		// is stored.
		return getReferencedBO(Nuclet.class, getFieldUid("I5mQa"), "I5mQa", "xojr");
	}

	@Nullable
	public UID getNucletId() {
		return getFieldUid("I5mQa");
	}

	@NotNull
	public Boolean getSerializablemodel() {
		return getField("I5mQj", Boolean.class);
	}

	@Nullable
	public String getVariableprefix() {
		return getField("I5mQi", String.class);
	}

	public void refresh() throws BusinessException {
		// A record that was never saved has no id, so refresh stops with a BusinessException
		// before any lookup.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Reloads by id and moves the fresh value object into this instance, so file and field
		// edits that were not saved are replaced.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	/**
	 * Accepts any QuamevikFileBase subtype and stores it under the Apifile field key. Use getApifile
	 * with the matching class to read it back as that type.
	 */
	public <T extends QuamevikFileBase> void setApifile(T pApifile) {
		// Writes under the same key that both getApifile overloads read, so the stored object can
		// be read back either typed or as a plain QuamevikFile.
		super.setQuamevikFile(pApifile, "I5mQd");
	}

	public void setApipackage(String pApipackage) {
		setField("I5mQg", pApipackage);
	}

	public void setBigdecimalasstring(Boolean pBigdecimalasstring) {
		setField("I5mQk", pBigdecimalasstring);
	}

	public void setChangedBy(String pChangedBy) {
		setField("I5mQ4", pChangedBy);
	}

	/**
	 * Stores the given array as the Content value; null clears the nullable field.
	 */
	public void setContent(byte[] pContent) {
		setField("I5mQe", pContent);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("I5mQ2", pCreatedBy);
	}

	public void setDatelib(String pDatelib) {
		setField("I5mQl", pDatelib);
	}

	public void setDescription(String pDescription) {
		setField("I5mQb", pDescription);
	}

	public void setHttplib(String pHttplib) {
		setField("I5mQm", pHttplib);
	}

	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	public void setInvokerpackage(String pInvokerpackage) {
		setField("I5mQh", pInvokerpackage);
	}

	public void setModelpackage(String pModelpackage) {
		setField("I5mQf", pModelpackage);
	}

	public void setName(String pName) {
		setField("I5mQc", pName);
	}

	public void setNucletId(UID pNucletId) {
		// Takes the nuclet id through setFieldId, the foreign-key counterpart of getFieldUid used
		// by getNucletId and getNucletBO.
		setFieldId("I5mQa", pNucletId);
	}

	public void setSerializablemodel(Boolean pSerializablemodel) {
		setField("I5mQj", pSerializablemodel);
	}

	public void setVariableprefix(String pVariableprefix) {
		setField("I5mQi", pVariableprefix);
	}
}
