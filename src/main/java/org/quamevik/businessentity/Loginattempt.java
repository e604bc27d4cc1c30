/*
 * Holds one record of entity "sNN6" whose only own data field is an IP string, alongside the
 * primary key and the created/changed audit fields. Values are read and written by string field
 * keys through the base class, and the static attribute constants carry the same keys. Records can
 * be loaded with get, deleted by id without loading, and reloaded with refresh once saved.
 */
package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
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
public class Loginattempt extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Every attribute repeats the entity identifier "sNN6" and a field key that the accessors
	 * below also write out literally, so both places must change together.
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "sNN6", "sNN63", Date.class); // Geändert am
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "sNN6", "sNN64", String.class); // Geändert durch
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "sNN6", "sNN61", Date.class); // Erstellt am
	/**
	 * ChangedBy and CreatedBy have setters below, but ChangedAt and CreatedAt do not, so this
	 * class gives no way to write the two timestamps.
	 */
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "sNN6", "sNN62", String.class); // Erstellt durch
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "sNN6", "sNN60", UID.class); // ID
	public static final StringAttribute<String> Ip = new StringAttribute("Ip", "org.quamevik.businessentity", "sNN6", "sNN6a", String.class); // IP

	public Loginattempt() {
		// No defaults are set here because the entity has no Boolean fields.
		super("sNN6");
	}
	
	public boolean compare(Loginattempt boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public Loginattempt copy() {
		return super.copy(Loginattempt.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	public static void delete(UID id) throws BusinessException {
		// Builds the entity UID from "sNN6" and deletes the record with the given id through the
		// base class, without loading it.
		delete(new UID("sNN6"), id);
	}

	public static Loginattempt get(UID id, final Attribute<?>...attributes) {
		// Loads by id; the attribute list is forwarded as given.
		return get(Loginattempt.class, id, attributes);
	}
	
	/**
	
	 * @return Geändert am
	 */	
	@Nullable
	public Date getChangedAt() { 
		return getField("sNN63", Date.class);
	}
	
	/**
	
	 * @return Geändert durch
	 */	
	@Nullable
	public String getChangedBy() {
		return getField("sNN64", String.class);
	}
	
	/**
	
	 * @return Erstellt am
	 */	
	@Nullable
	public Date getCreatedAt() { 
		return getField("sNN61", Date.class);
	}
	
	/**
	
	 * @return Erstellt durch
	 */	
	@Nullable
	public String getCreatedBy() {
		return getField("sNN62", String.class);
	}
	
	@Override
	public UID getEntityUid() {
		// Returns a new UID on each call, built from the same string that was passed to the
		// constructor.
		return new UID("sNN6");
	}

	/**
	
	 * @return IP
	 */	
	@NotNull
	public String getIp() {
		// Annotated @NotNull, but no default is set in the constructor, so a new object needs
		// setIp before this is read.
		return getField("sNN6a", String.class);
	}
	

	public void refresh() throws BusinessException {
		// Only saved objects have an id to reload from, so an unsaved one is rejected with a
		// BusinessException.
		if(getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces this object's values with a freshly loaded copy, so unsaved edits are lost.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}
	
	@Override
	public void save(SaveFlag...saveFlags) throws BusinessException {
		super.save(saveFlags);
	}
	

	/**

	 * Setter für Geändert durch
	 */	
	public void setChangedBy(String pChangedBy){
	 	setField("sNN64", pChangedBy);
	 }
	

	/**

	 * Setter für Erstellt durch
	 */	
	public void setCreatedBy(String pCreatedBy){
	 	setField("sNN62", pCreatedBy);
	 }
	
	@Override
	public void setId(UID id) {
		super.setId(id);
	}
	
	/**

	 * Setter für IP
	 */	
	public void setIp(String pIp){
	 	// Stores the string as given; no format check is done here.
	 	setField("sNN6a", pIp);
	 }
	
}
