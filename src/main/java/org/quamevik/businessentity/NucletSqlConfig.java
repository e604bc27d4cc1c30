/*
 * Holds one stored SQL script that belongs to a nuclet: its name, description, tags, order, SQL
 * text and nuclet version. It also stores state about the script's last run, namely the time, a
 * result text, a checksum and an error flag. The AfterImport and IsBreaking flags sit alongside
 * these. Each public attribute constant shares a field key string with its accessor, and all
 * values pass through the inherited AbstractBusinessObject field calls. The constructor seeds the
 * three boolean flags, so a new object already has values behind their @NotNull getters. Refresh
 * reloads a saved record by id.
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
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

@QuamevikGenerated
public class NucletSqlConfig extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	private static final long serialVersionUID = 1L;

	/**
	 * Boolean attributes use the plain Attribute type, while dates and integers use
	 * NumericAttribute and texts use StringAttribute; a new field should follow the same split by
	 * value type.
	 */
	public static final Attribute<Boolean> AfterImport = new Attribute("AfterImport", "org.quamevik.businessentity", "H4n3", "H4n3f", Boolean.class);
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "H4n3", "H4n33", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "H4n3", "H4n34", String.class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "H4n3", "H4n31", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "H4n3", "H4n32", String.class);
	public static final StringAttribute<String> Description = new StringAttribute("Description", "org.quamevik.businessentity", "H4n3", "H4n3d", String.class);
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "H4n3", "H4n30", UID.class);
	public static final Attribute<Boolean> IsBreaking = new Attribute("IsBreaking", "org.quamevik.businessentity", "H4n3", "H4n3i", Boolean.class);
	public static final Attribute<Boolean> IsLastRunError = new Attribute("IsLastRunError", "org.quamevik.businessentity", "H4n3", "H4n3n", Boolean.class);
	/**
	 * LastRun, LastRunCkSum, LastRunResult and IsLastRunError together describe the most recent
	 * execution, and each has its own setter, so a caller recording a run has to set every one it
	 * wants updated.
	 */
	public static final NumericAttribute<Date> LastRun = new NumericAttribute("LastRun", "org.quamevik.businessentity", "H4n3", "H4n3k", Date.class);
	public static final StringAttribute<String> LastRunCkSum = new StringAttribute("LastRunCkSum", "org.quamevik.businessentity", "H4n3", "H4n3l", String.class);
	public static final StringAttribute<String> LastRunResult = new StringAttribute("LastRunResult", "org.quamevik.businessentity", "H4n3", "H4n3m", String.class);
	public static final StringAttribute<String> Name = new StringAttribute("Name", "org.quamevik.businessentity", "H4n3", "H4n3c", String.class);
	/**
	 * The owning nuclet is a foreign key, written with setFieldId and read with getFieldUid rather
	 * than the plain field calls.
	 */
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute("NucletId", "org.quamevik.businessentity", "H4n3", "H4n3a", UID.class);
	public static final NumericAttribute<Integer> NucletVersion = new NumericAttribute("NucletVersion", "org.quamevik.businessentity", "H4n3", "H4n3h", Integer.class);
	public static final NumericAttribute<Integer> Order = new NumericAttribute("Order", "org.quamevik.businessentity", "H4n3", "H4n3b", Integer.class);
	public static final StringAttribute<String> Sql = new StringAttribute("Sql", "org.quamevik.businessentity", "H4n3", "H4n3e", String.class);
	public static final StringAttribute<String> Tags = new StringAttribute("Tags", "org.quamevik.businessentity", "H4n3", "H4n3j", String.class);

	public NucletSqlConfig() {
		// The entity key given here must match the one in getEntityUid and the static delete, or
		// those calls would address a different entity.
		super("H4n3");
		// Defaulting the three flags to FALSE gives getAfterImport, getIsBreaking and
		// getIsLastRunError a value on a new object, matching their @NotNull markers; removing a
		// line would leave that getter returning whatever an unset field yields.
		setAfterImport(Boolean.FALSE);
		setIsBreaking(Boolean.FALSE);
		setIsLastRunError(Boolean.FALSE);
	}

	public boolean compare(NucletSqlConfig boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public NucletSqlConfig copy() {
		return super.copy(NucletSqlConfig.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	public static void delete(UID id) throws BusinessException {
		// Deletes by id without loading an instance, building the entity UID from the same key the
		// constructor uses.
		AbstractBusinessObject.delete(new UID("H4n3"), id);
	}

	public static NucletSqlConfig get(UID id, Attribute<?> ...additionalDependentFields) {
		return AbstractBusinessObject.get(NucletSqlConfig.class, id, additionalDependentFields);
	}

	/**
	 * No constructor default backs this getter; its value comes from the constructor seeding FALSE
	 * or from a later setAfterImport.
	 */
	@NotNull
	public Boolean getAfterImport() {
		return getField("H4n3f", Boolean.class);
	}

	@Nullable
	public java.util.Date getChangedAt() {
		return getField("H4n33", java.util.Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("H4n34", String.class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("H4n31", java.util.Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("H4n32", String.class);
	}

	@NotNull
	public String getDescription() {
		return getField("H4n3d", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("H4n3");
	}

	@NotNull
	public Boolean getIsBreaking() {
		return getField("H4n3i", Boolean.class);
	}

	@NotNull
	public Boolean getIsLastRunError() {
		return getField("H4n3n", Boolean.class);
	}

	@Nullable
	public java.util.Date getLastRun() {
		return getField("H4n3k", java.util.Date.class);
	}

	@Nullable
	public String getLastRunCkSum() {
		return getField("H4n3l", String.class);
	}

	@Nullable
	public String getLastRunResult() {
		return getField("H4n3m", String.class);
	}

	@Nullable
	public String getName() {
		return getField("H4n3c", String.class);
	}

	@NotNull
	public Nuclet getNucletBO() {
		// Resolves the owning nuclet from the stored foreign key; the trailing string arguments
		// are passed through unchanged.
		return getReferencedBO(Nuclet.class, getFieldUid("H4n3a"), "H4n3a", "xojr");
	}

	@NotNull
	public UID getNucletId() {
		return getFieldUid("H4n3a");
	}

	@NotNull
	public Integer getNucletVersion() {
		return getField("H4n3h", Integer.class);
	}

	/**
	 * Order is nullable, so code that sorts scripts by it has to handle records where it was never
	 * set.
	 */
	@Nullable
	public Integer getOrder() {
		return getField("H4n3b", Integer.class);
	}

	@NotNull
	public String getSql() {
		return getField("H4n3e", String.class);
	}

	@Nullable
	public String getTags() {
		return getField("H4n3j", String.class);
	}

	public void refresh() throws BusinessException {
		// A record that was never saved has no id, so refresh refuses with a BusinessException
		// before attempting a lookup.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Loads a fresh copy by id and moves its value object into this instance, which replaces
		// any unsaved edits, including run state set through the setters below.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	public void setAfterImport(Boolean pAfterImport) {
		setField("H4n3f", pAfterImport);
	}

	public void setChangedBy(String pChangedBy) {
		setField("H4n34", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("H4n32", pCreatedBy);
	}

	public void setDescription(String pDescription) {
		setField("H4n3d", pDescription);
	}

	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	public void setIsBreaking(Boolean pIsBreaking) {
		setField("H4n3i", pIsBreaking);
	}

	public void setIsLastRunError(Boolean pIsLastRunError) {
		setField("H4n3n", pIsLastRunError);
	}

	public void setLastRun(Date pLastRun) {
		setField("H4n3k", pLastRun);
	}

	/**
	 * Stores the checksum text as given; nothing in this method computes or checks it against the
	 * SQL text.
	 */
	public void setLastRunCkSum(String pLastRunCkSum) {
		setField("H4n3l", pLastRunCkSum);
	}

	public void setLastRunResult(String pLastRunResult) {
		setField("H4n3m", pLastRunResult);
	}

	public void setName(String pName) {
		setField("H4n3c", pName);
	}

	public void setNucletId(UID pNucletId) {
		setFieldId("H4n3a", pNucletId);
	}

	public void setNucletVersion(Integer pNucletVersion) {
		setField("H4n3h", pNucletVersion);
	}

	public void setOrder(Integer pOrder) {
		setField("H4n3b", pOrder);
	}

	public void setSql(String pSql) {
		setField("H4n3e", pSql);
	}

	public void setTags(String pTags) {
		setField("H4n3j", pTags);
	}
}
