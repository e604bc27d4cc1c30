/*
 * Gives typed access to one record of the entity keyed "hyVG". Static constants describe its
 * fields and its four lists of dependent records, and the getters and setters reach the matching
 * field keys through inherited methods. NewResultListId and NucletId hold references to other
 * records by UID. For each, one method returns the raw id and another resolves the referenced
 * Entity or Nuclet object. WebAddonFacade derives the add-on's directory and the modules.json
 * registry from getName.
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

/**
 * Business object of the entity WEB_ADDON ("hyVG").
 */
@QuamevikGenerated
public class WebAddon extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	private static final long serialVersionUID = 1L;

	/**
	 * The entity key here must match the ones in getEntityUid and static delete.
	 */
	public WebAddon() {
		super("hyVG");
	}

	/**
	 * Describes the WebAddonFile dependents. getWebAddonFile, insertWebAddonFile and
	 * deleteWebAddonFile pass it to the inherited dependent methods, so its element class has to
	 * stay WebAddonFile.class.
	 */
	public static final Dependent<WebAddonFile> _WebAddonFile = new Dependent<>("_WebAddonFile", "null", "WebAddonFile", "W7ZO", "webAddon", "W7ZOa", WebAddonFile.class);

	public static final Dependent<WebAddonLog> _WebAddonLog = new Dependent<>("_WebAddonLog", "null", "WebAddonLog", "MJHT", "webAddon", "MJHTa", WebAddonLog.class);

	public static final Dependent<WebAddonProperty> _WebAddonProperty = new Dependent<>("_WebAddonProperty", "null", "WebAddonProperty", "9aeC", "webAddon", "9aeCa", WebAddonProperty.class);

	public static final Dependent<WebAddonResultList> _WebAddonResultList = new Dependent<>("_WebAddonResultList", "null", "WebAddonResultList", "3hPM", "webAddon", "3hPMa", WebAddonResultList.class);

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "hyVG", "hyVG3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "hyVG", "hyVG4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "hyVG", "hyVG1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "hyVG", "hyVG2", String.class);

	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "hyVG", "hyVG0", UID.class);

	public static final StringAttribute<String> Name = new StringAttribute<>("Name", "org.quamevik.businessentity", "hyVG", "hyVGb", String.class);

	/**
	 * The two foreign key descriptors hold UID values. Their setters use setFieldId, and their
	 * getters use getFieldUid, instead of setField and getField.
	 */
	public static final ForeignKeyAttribute<UID> NewResultListId = new ForeignKeyAttribute<>("NewResultListId", "org.quamevik.businessentity", "hyVG", "hyVGi", UID.class);

	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<>("NucletId", "org.quamevik.businessentity", "hyVG", "hyVGa", UID.class);

	public static final Attribute<Boolean> Resultlist = new Attribute<>("Resultlist", "org.quamevik.businessentity", "hyVG", "hyVGc", Boolean.class);

	public boolean compare(final WebAddon boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public WebAddon copy() {
		return super.copy(WebAddon.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes by key without loading the add-on first. Only the record goes through this call,
	 * while WebAddonFacade.uninstallAddon removes the add-on's directory.
	 */
	public static void delete(final UID id) throws BusinessException {
		delete(new UID("hyVG"), id);
	}

	public void deleteWebAddonFile(final WebAddonFile pWebAddonFile) {
		deleteDependent(_WebAddonFile, pWebAddonFile);
	}

	public void deleteWebAddonLog(final WebAddonLog pWebAddonLog) {
		deleteDependent(_WebAddonLog, pWebAddonLog);
	}

	public void deleteWebAddonProperty(final WebAddonProperty pWebAddonProperty) {
		deleteDependent(_WebAddonProperty, pWebAddonProperty);
	}

	public void deleteWebAddonResultList(final WebAddonResultList pWebAddonResultList) {
		deleteDependent(_WebAddonResultList, pWebAddonResultList);
	}

	/**
	 * Loads the add-on with the given id, and refresh calls it with no attributes.
	 */
	public static WebAddon get(final UID id, final Attribute<?>... attributes) {
		return get(WebAddon.class, id, attributes);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("hyVG3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("hyVG4", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("hyVG1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("hyVG2", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("hyVG");
	}

	/**
	 * Marked NotNull. WebAddonFacade resolves the add-on's directory under the web add-ons
	 * directory from this name and writes the name into modules.json. A different name therefore
	 * points those file operations at a different directory.
	 */
	@javax.validation.constraints.NotNull
	public String getName() {
		return getField("hyVGb", String.class);
	}

	@javax.annotation.Nullable
	public Entity getNewResultListBO() {
		// Resolves the referenced record by passing the stored id, this field's key and the
		// referenced entity's key to getReferencedBO. The result is marked Nullable.
		return getReferencedBO(Entity.class, getFieldUid("hyVGi"), "hyVGi", "5E8q");
	}

	@javax.annotation.Nullable
	public UID getNewResultListId() {
		// Returns only the stored id and does not load the referenced record, unlike
		// getNewResultListBO.
		return getFieldUid("hyVGi");
	}

	@javax.annotation.Nullable
	public Nuclet getNucletBO() {
		// Works like getNewResultListBO, but resolves the NucletId reference to a Nuclet object.
		return getReferencedBO(Nuclet.class, getFieldUid("hyVGa"), "hyVGa", "xojr");
	}

	@javax.annotation.Nullable
	public UID getNucletId() {
		return getFieldUid("hyVGa");
	}

	@javax.annotation.Nullable
	public Boolean getResultlist() {
		return getField("hyVGc", Boolean.class);
	}

	/**
	 * WebAddonFacade.deleteAddonFiles calls this without flags and deletes the file at each
	 * returned record's path, resolved inside the add-on's directory.
	 */
	public java.util.List<WebAddonFile> getWebAddonFile(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_WebAddonFile, flags);
	}

	public java.util.List<WebAddonLog> getWebAddonLog(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_WebAddonLog, flags);
	}

	public java.util.List<WebAddonProperty> getWebAddonProperty(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_WebAddonProperty, flags);
	}

	public java.util.List<WebAddonResultList> getWebAddonResultList(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_WebAddonResultList, flags);
	}

	public void insertWebAddonFile(final WebAddonFile pWebAddonFile) {
		insertDependent(_WebAddonFile, pWebAddonFile);
	}

	public void insertWebAddonLog(final WebAddonLog pWebAddonLog) {
		insertDependent(_WebAddonLog, pWebAddonLog);
	}

	public void insertWebAddonProperty(final WebAddonProperty pWebAddonProperty) {
		insertDependent(_WebAddonProperty, pWebAddonProperty);
	}

	public void insertWebAddonResultList(final WebAddonResultList pWebAddonResultList) {
		insertDependent(_WebAddonResultList, pWebAddonResultList);
	}

	/**
	 * Replaces this object's value object with the stored one, so unsaved changes are dropped. An
	 * add-on without an id gets a BusinessException instead.
	 */
	public void refresh() throws BusinessException {
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(final SaveFlag... saveFlags) throws BusinessException {
		// The save flags are passed through unchanged.
		super.save(saveFlags);
	}

	public void setChangedBy(String pChangedBy) {
		setField("hyVG4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("hyVG2", pCreatedBy);
	}

	@Override
	public void setId(UID pId) {
		super.setId(pId);
	}

	public void setName(String pName) {
		setField("hyVGb", pName);
	}

	public void setNewResultListId(UID pNewResultListId) {
		// Stores the referenced id with setFieldId, the counterpart of the getFieldUid calls in
		// getNewResultListId and getNewResultListBO.
		setFieldId("hyVGi", pNewResultListId);
	}

	public void setNucletId(UID pNucletId) {
		// Stores the Nuclet reference the same way, and getNucletBO later resolves it.
		setFieldId("hyVGa", pNucletId);
	}

	public void setResultlist(Boolean pResultlist) {
		setField("hyVGc", pResultlist);
	}
}
