/*
 * Represents one record of the entity identified by "l20r" as a typed business object. Getters and
 * setters read and write field values in the base class by string field keys. The static attribute
 * constants carry those same keys, so callers can pass them to get. Localization records are kept
 * as dependents of a translator and are listed, added and removed through the _Localization
 * descriptor. A new instance starts with Active set to false. refresh can only run once the object
 * has an id.
 */
package org.quamevik.businessentity;

import java.util.Date;
import java.util.List;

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
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

@QuamevikGenerated
public class LocalizationTranslator extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	
	/**
	 * Fixed serial version, so instances serialized with this value stay readable only while it is
	 * left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Descriptor for the Localization records held under a translator. getLocalization,
	 * insertLocalization and deleteLocalization all pass it to the base class, so changing its
	 * arguments changes all three at once.
	 */
	public static final Dependent<Localization> _Localization = new Dependent("_Localization", "null", "Localization", "l10n", "translator", "l10ne", Localization.class);

	/**
	 * Each attribute repeats the entity identifier "l20r" and a field key that the getters and
	 * setters below also spell out as string literals. A key changed here must be changed there
	 * too, or the constant and the accessor will address different fields.
	 */
	public static final Attribute<Boolean> Active = new Attribute("Active", "org.quamevik.businessentity", "l20r", "l20re", Boolean.class); // Aktiv
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "l20r", "l20r3", Date.class); // Geändert am
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "l20r", "l20r4", String.class); // Geändert durch
	public static final StringAttribute<String> ClassField = new StringAttribute("ClassField", "org.quamevik.businessentity", "l20r", "l20ra", String.class); // Java-Klasse
	public static final StringAttribute<String> ConfigJson = new StringAttribute("ConfigJson", "org.quamevik.businessentity", "l20r", "l20rd", String.class); // Konfiguration im JSON-Format
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "l20r", "l20r1", Date.class); // Erstellt am
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "l20r", "l20r2", String.class); // Erstellt durch
	/**
	 * Primary key attribute. Its value is written through setId and read through the base class's
	 * getId, which refresh relies on.
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "l20r", "l20r0", UID.class); // ID
	public static final StringAttribute<String> Name = new StringAttribute("Name", "org.quamevik.businessentity", "l20r", "l20rb", String.class); // Name
	public static final StringAttribute<String> Url = new StringAttribute("Url", "org.quamevik.businessentity", "l20r", "l20rc", String.class); // Aufruf URL

	public LocalizationTranslator() {
		// Binds the object to entity "l20r", the same string that getEntityUid and the static
		// delete build their UID from.
		super("l20r");
		// Always initialize Boolean values with a default
		setActive(Boolean.FALSE);
	}
	
	public boolean compare(LocalizationTranslator boToCompareWith) {
		// Typed overload that only accepts another translator; the comparison itself is done by
		// the base class.
		return super.compare(boToCompareWith);
	}

	public LocalizationTranslator copy() {
		// Passes this class so the base class can build the copy as a LocalizationTranslator
		// rather than a generic object.
		return super.copy(LocalizationTranslator.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	public static void delete(UID id) throws BusinessException {
		// Deletes by id without loading the object first. The entity UID is rebuilt from "l20r" on
		// each call and handed to the base class together with the id.
		delete(new UID("l20r"), id);
	}

	public void deleteLocalization(final Localization pLocalization) {
		deleteDependent(_Localization, pLocalization);
	}
	
	/**
	 * Loads a translator by id; the optional attributes are passed through unchanged to the
	 * base-class loader.
	 */
	public static LocalizationTranslator get(UID id, final Attribute<?>...attributes) {
		return get(LocalizationTranslator.class, id, attributes);
	}
	
	/**
	
	 * @return Aktiv
	 */	
	@NotNull
	public Boolean getActive() {
		return getField("l20re", Boolean.class);
	}

	/**
	
	 * @return Geändert am
	 */	
	@Nullable
	public Date getChangedAt() { 
		return getField("l20r3", Date.class);
	}
	
	/**
	
	 * @return Geändert durch
	 */	
	@Nullable
	public String getChangedBy() {
		return getField("l20r4", String.class);
	}
	
	/**
	
	 * @return Java-Klasse
	 */	
	@NotNull
	public String getClassField() {
		// Annotated @NotNull, but the constructor sets no default here, so a new object relies on
		// setClassField being called before this is read.
		return getField("l20ra", String.class);
	}
	
	/**
	
	 * @return Konfiguration im JSON-Format
	 */	
	@Nullable
	public String getConfigJson() {
		// The configuration is stored as unparsed text; this class neither parses nor validates
		// the JSON.
		return getField("l20rd", String.class);
	}
	
	/**
	
	 * @return Erstellt am
	 */	
	@Nullable
	public Date getCreatedAt() { 
		return getField("l20r1", Date.class);
	}
	
	/**
	
	 * @return Erstellt durch
	 */	
	@Nullable
	public String getCreatedBy() {
		return getField("l20r2", String.class);
	}
	
	@Override
	public UID getEntityUid() {
		// Returns a new UID object on each call, built from the same string as the constructor
		// argument.
		return new UID("l20r");
	}

	/**
	 * Flags are forwarded unchanged to the base class, which decides how they affect the returned
	 * list.
	 */
	public List<Localization> getLocalization(final Flag...flags) {
		return getDependents(_Localization, flags);
	}
	
	/**
	
	 * @return Name
	 */	
	@NotNull
	public String getName() {
		return getField("l20rb", String.class);
	}
	
	/**
	
	 * @return Aufruf URL
	 */	
	@Nullable
	public String getUrl() {
		return getField("l20rc", String.class);
	}

	public void insertLocalization(final Localization pLocalization) {
		insertDependent(_Localization, pLocalization);
	}
	
	public void refresh() throws BusinessException {
		// A null id means the record has never been stored, so there is nothing to reload.
		if(getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Reloads the stored record by id with no attribute list and adopts its value object,
		// which replaces any unsaved changes held by this instance.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}
	
	@Override
	public void save(SaveFlag...saveFlags) throws BusinessException {
		super.save(saveFlags);
	}
	
	/**

	 * Setter für Aktiv
	 */	
	public void setActive(Boolean pActive){
	 	setField("l20re", pActive);
	 }
	
	/**

	 * Setter für Geändert durch
	 */	
	public void setChangedBy(String pChangedBy){
	 	setField("l20r4", pChangedBy);
	 }
	
	/**

	 * Setter für Java-Klasse
	 */	
	public void setClassField(String pClassField){
	 	setField("l20ra", pClassField);
	 }
	
	/**

	 * Setter für Konfiguration im JSON-Format
	 */	
	public void setConfigJson(String pConfigJson){
	 	setField("l20rd", pConfigJson);
	 }
	
	/**

	 * Setter für Erstellt durch
	 */	
	public void setCreatedBy(String pCreatedBy){
	 	setField("l20r2", pCreatedBy);
	 }
	
	/**
	 * Delegates unchanged to the base class.
	 */
	@Override
	public void setId(UID id) {
		super.setId(id);
	}
	
	/**

	 * Setter für Name
	 */	
	public void setName(String pName){
	 	setField("l20rb", pName);
	 }
	
	/**

	 * Setter für Aufruf URL
	 */	
	public void setUrl(String pUrl){
	 	setField("l20rc", pUrl);
	 }
	
}
