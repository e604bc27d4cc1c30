/*
 * Holds one record that ties a problem text and an optional solution text to an integration point,
 * plus creation and change audit fields. Each public attribute constant shares a field key string
 * with its getter or setter. Every accessor passes that key to the inherited
 * AbstractBusinessObject calls getField, setField, getFieldUid or setFieldId. A record is fetched
 * with the static get, edited through setters, and passed on with save. Refresh only works once
 * the record has an id.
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
public class NucletIntegrationProblem extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	private static final long serialVersionUID = 1L;

	/**
	 * The fourth argument of each constant must stay equal to the key its accessor uses, so
	 * ChangedAt and getChangedAt name the same field; changing one side alone would split them
	 * apart.
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "0xHU", "0xHU3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "0xHU", "0xHU4", String.class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "0xHU", "0xHU1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "0xHU", "0xHU2", String.class);
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "0xHU", "0xHU0", UID.class);
	/**
	 * This reference is a foreign key, so it is written with setFieldId and read with getFieldUid,
	 * not with the plain field calls.
	 */
	public static final ForeignKeyAttribute<UID> IntegrationPointId = new ForeignKeyAttribute("IntegrationPointId", "org.quamevik.businessentity", "0xHU", "0xHUa", UID.class);
	public static final StringAttribute<String> Problem = new StringAttribute("Problem", "org.quamevik.businessentity", "0xHU", "0xHUb", String.class);
	public static final StringAttribute<String> Solution = new StringAttribute("Solution", "org.quamevik.businessentity", "0xHU", "0xHUc", String.class);

	public NucletIntegrationProblem() {
		// The entity key given here must match the one in getEntityUid and in the static delete,
		// or those calls would address a different entity than instances of this class.
		super("0xHU");
	}

	public boolean compare(NucletIntegrationProblem boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public NucletIntegrationProblem copy() {
		return super.copy(NucletIntegrationProblem.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	public static void delete(UID id) throws BusinessException {
		// Deletes by id without loading an instance first, building the entity UID from the same
		// key the constructor uses.
		AbstractBusinessObject.delete(new UID("0xHU"), id);
	}

	public static NucletIntegrationProblem get(UID id, Attribute<?> ...additionalDependentFields) {
		return AbstractBusinessObject.get(NucletIntegrationProblem.class, id, additionalDependentFields);
	}

	@Nullable
	public java.util.Date getChangedAt() {
		return getField("0xHU3", java.util.Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("0xHU4", String.class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("0xHU1", java.util.Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("0xHU2", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("0xHU");
	}

	@NotNull
	public NucletIntegrationPoint getIntegrationPointBO() {
		// Resolves the linked integration point from the stored foreign key; the two trailing
		// string arguments are passed through exactly as written.
		return getReferencedBO(NucletIntegrationPoint.class, getFieldUid("0xHUa"), "0xHUa", "kIL5");
	}

	@NotNull
	public UID getIntegrationPointId() {
		return getFieldUid("0xHUa");
	}

	@NotNull
	public String getProblem() {
		return getField("0xHUb", String.class);
	}

	@Nullable
	public String getSolution() {
		return getField("0xHUc", String.class);
	}

	public void refresh() throws BusinessException {
		// An unsaved object has no id to reload by, so refresh stops here with a BusinessException
		// before any lookup.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Fetches a fresh copy by id and moves its value object into this instance, so edits made
		// through setters and not yet saved are replaced.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	/**
	 * Only the two name audit fields have setters; the creation and change timestamps can be read
	 * here but not set.
	 */
	public void setChangedBy(String pChangedBy) {
		setField("0xHU4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("0xHU2", pCreatedBy);
	}

	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	public void setIntegrationPointId(UID pIntegrationPointId) {
		setFieldId("0xHUa", pIntegrationPointId);
	}

	public void setProblem(String pProblem) {
		setField("0xHUb", pProblem);
	}

	public void setSolution(String pSolution) {
		setField("0xHUc", pSolution);
	}
}
