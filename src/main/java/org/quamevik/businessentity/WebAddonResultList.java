/*
 * Wraps one result value of a web addon as a business object that ties three records together: the
 * owning WebAddon, a WebAddonProperty and an Entity, each held as a UID foreign key beside a
 * PropertyValue string. Values live in the inherited field store under attribute ids beginning
 * with 3hPM, the entity id named by the dependent descriptor on WebAddonProperty, so this is the
 * child type that parent lists and inserts. Each reference can be read as a raw UID or resolved to
 * the loaded object through getReferencedBO.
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
public class WebAddonResultList extends AbstractBusinessObject<UID> implements Modifiable<UID>{

	private static final long serialVersionUID = 1L;

	/**
	 * Binds the object to entity 3hPM, repeated by getEntityUid, the static delete and
	 * WebAddonProperty._WebAddonResultList.
	 */
	public WebAddonResultList() {
		super("3hPM");
	}

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "3hPM", "3hPM3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "3hPM", "3hPM4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "3hPM", "3hPM1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "3hPM", "3hPM2", String.class);

	/**
	 * Foreign key to an Entity record, resolved to the object by getEntityBO.
	 */
	public static final ForeignKeyAttribute<UID> EntityId = new ForeignKeyAttribute<>("EntityId", "org.quamevik.businessentity", "3hPM", "3hPMb", UID.class);

	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "3hPM", "3hPM0", UID.class);

	/**
	 * Free text value; its getter is the only nullable one outside the created and changed audit
	 * fields.
	 */
	public static final StringAttribute<String> PropertyValue = new StringAttribute<>("PropertyValue", "org.quamevik.businessentity", "3hPM", "3hPMd", String.class);

	public static final ForeignKeyAttribute<UID> WebAddonId = new ForeignKeyAttribute<>("WebAddonId", "org.quamevik.businessentity", "3hPM", "3hPMa", UID.class);

	/**
	 * Link field 3hPMc, which WebAddonProperty._WebAddonResultList names as the child's back
	 * reference to its parent.
	 */
	public static final ForeignKeyAttribute<UID> WebAddonPropertyId = new ForeignKeyAttribute<>("WebAddonPropertyId", "org.quamevik.businessentity", "3hPM", "3hPMc", UID.class);


	public boolean compare(final WebAddonResultList boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public WebAddonResultList copy() {
		return super.copy(WebAddonResultList.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes by UID without loading an instance, naming the entity through a UID built from 3hPM.
	 */
	public static void delete(final UID id) throws org.quamevik.api.exception.BusinessException {
		delete(new UID("3hPM"), id);
	}

	public static WebAddonResultList get(final UID id, final Attribute<?>... reference) {
		return get(WebAddonResultList.class, id, reference);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("3hPM3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("3hPM4", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("3hPM1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("3hPM2", String.class);
	}

	@javax.validation.constraints.NotNull
	public Entity getEntityBO() {
		// Resolves the Entity from the UID in field 3hPMb; the last argument names the referenced
		// entity.
		return getReferencedBO(Entity.class, this.getFieldUid("3hPMb"), "3hPMb", "5E8q");
	}

	@javax.validation.constraints.NotNull
	public UID getEntityId() {
		return getFieldUid("3hPMb");
	}

	@Override
	public org.quamevik.common.UID getEntityUid() {
		return new UID("3hPM");
	}

	@javax.annotation.Nullable
	public String getPropertyValue() {
		return getField("3hPMd", String.class);
	}

	@javax.validation.constraints.NotNull
	public WebAddon getWebAddonBO() {
		return getReferencedBO(WebAddon.class, this.getFieldUid("3hPMa"), "3hPMa", "hyVG");
	}

	@javax.validation.constraints.NotNull
	public UID getWebAddonId() {
		return getFieldUid("3hPMa");
	}

	@javax.validation.constraints.NotNull
	public WebAddonProperty getWebAddonPropertyBO() {
		// Resolves the parent property; 9aeC here is the same id WebAddonProperty passes to its
		// constructor, which shows the last argument names the target entity.
		return getReferencedBO(WebAddonProperty.class, this.getFieldUid("3hPMc"), "3hPMc", "9aeC");
	}

	@javax.validation.constraints.NotNull
	public UID getWebAddonPropertyId() {
		return getFieldUid("3hPMc");
	}


	/**
	 * Reloads by id and replaces the in-memory value object, so unsaved changes are lost; an
	 * object never saved has no id and is rejected.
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
		setField("3hPM4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("3hPM2", pCreatedBy);
	}

	/**
	 * Each foreign key setter here goes through setFieldId, so the value is stored as an id and
	 * reads back through getFieldUid in the matching getter.
	 */
	public void setEntityId(UID pEntityId) {
		setFieldId("3hPMb", pEntityId);
	}

	@Override
	public void setId(UID pId) {
		super.setId(pId);
	}

	public void setPropertyValue(String pPropertyValue) {
		setField("3hPMd", pPropertyValue);
	}

	public void setWebAddonId(UID pWebAddonId) {
		setFieldId("3hPMa", pWebAddonId);
	}

	public void setWebAddonPropertyId(UID pWebAddonPropertyId) {
		setFieldId("3hPMc", pWebAddonPropertyId);
	}

}
