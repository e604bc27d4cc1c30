/*
 * Links one News record to one user through two references, NewsId and UserId, alongside the
 * primary key and audit fields. NewsId uses field key "6ABAa", the key named by
 * News._NewsConfirmed, which is how these records relate back to a news item's confirmation list.
 * The news side can be loaded as a full object with getNewsBO, while the user side is exposed only
 * as an id. References are written with setFieldId and read with getFieldUid through the base
 * class.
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
public class NewsConfirmed extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	
	private static final long serialVersionUID = 1L;

	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "6ABA", "6ABA3", Date.class); // Geändert am
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "6ABA", "6ABA4", String.class); // Geändert durch
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "6ABA", "6ABA1", Date.class); // Erstellt am
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "6ABA", "6ABA2", String.class); // Erstellt durch
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "6ABA", "6ABA0", UID.class); // ID
	/**
	 * Its key "6ABAa" must match the last key argument of News._NewsConfirmed, or the two ends of
	 * the relation no longer agree.
	 */
	public static final ForeignKeyAttribute<UID> NewsId = new ForeignKeyAttribute("NewsId", "org.quamevik.businessentity", "6ABA", "6ABAa", UID.class); // Neuigkeiten
	/**
	 * Only an id accessor exists for this reference; no method here loads the user as an object.
	 */
	public static final ForeignKeyAttribute<UID> UserId = new ForeignKeyAttribute("UserId", "org.quamevik.businessentity", "6ABA", "6ABAb", UID.class); // Benutzer

	public NewsConfirmed() {
		// No defaults are set here because the entity has no Boolean fields.
		super("6ABA");
	}
	
	public boolean compare(NewsConfirmed boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public NewsConfirmed copy() {
		return super.copy(NewsConfirmed.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	public static void delete(UID id) throws BusinessException {
		// Builds the entity UID from "6ABA" and deletes the given id through the base class
		// without loading it.
		delete(new UID("6ABA"), id);
	}

	public static NewsConfirmed get(UID id, final Attribute<?>...attributes) {
		// Loads by id, forwarding the optional attribute list unchanged.
		return get(NewsConfirmed.class, id, attributes);
	}
	
	/**
	
	 * @return Geändert am
	 */	
	@Nullable
	public Date getChangedAt() { 
		return getField("6ABA3", Date.class);
	}
	
	/**
	
	 * @return Geändert durch
	 */	
	@Nullable
	public String getChangedBy() {
		return getField("6ABA4", String.class);
	}
	
	/**
	
	 * @return Erstellt am
	 */	
	@Nullable
	public Date getCreatedAt() { 
		return getField("6ABA1", Date.class);
	}
	
	/**
	
	 * @return Erstellt durch
	 */	
	@Nullable
	public String getCreatedBy() {
		return getField("6ABA2", String.class);
	}
	
	@Override
	public UID getEntityUid() {
		// Returns a new UID on each call, built from the constructor's string.
		return new UID("6ABA");
	}

	/**
	 * The business object instance of reference field NewsId.
	
	 * @return Neuigkeiten
	 */
	@NotNull
	public News getNewsBO() {
		// Loads the referenced record as entity "1oLi", the identifier News uses. It is declared
		// @NotNull, which depends on NewsId having been set.
		return getReferencedBO(News.class, getFieldUid("6ABAa"), "6ABAa", "1oLi");		
	}

	/**
	 * Referenced by reference NewsId [org.quamevik.businessentity.News]
	
	 * @return Neuigkeiten
	 */
	@NotNull
	public UID getNewsId() {
		// Returns only the id, with no lookup; getNewsBO builds on this same read.
		return getFieldUid("6ABAa");
	}
	
	/**
	 * Id referenced by reference field UserId.
	
	 * @return Benutzer
	 */
	@NotNull
	public org.quamevik.api.UID getUserId() {
		// Returns org.quamevik.api.UID, the API type, unlike the common UID used for NewsId.
		return getFieldUid("6ABAb");
	}
	

	public void refresh() throws BusinessException {
		// Without an id there is no stored record to reload, so an unsaved object is rejected with
		// a BusinessException.
		if(getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces this object's values with the stored copy loaded by id, so unsaved reference
		// changes are lost.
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
	 	setField("6ABA4", pChangedBy);
	 }
	

	/**

	 * Setter für Erstellt durch
	 */	
	public void setCreatedBy(String pCreatedBy){
	 	setField("6ABA2", pCreatedBy);
	 }
	
	@Override
	public void setId(UID id) {
		super.setId(id);
	}
	
	/**
	 * Setter for reference property NewsId
	
	 * @param pNewsId
	 * @see #getNewsId
	 */
	public void setNewsId(UID pNewsId) {
		// Written through setFieldId, and read back as a common UID by getNewsId.
		setFieldId("6ABAa", pNewsId);
	}
	
	/**
	 * Setter for reference property UserId
	
	 * @param pUserId
	 * @see #getUserId
	 */
	public void setUserId(org.quamevik.api.UID pUserId) {
		// Accepts the API UID type, the same type getUserId returns, so that value can be passed
		// straight back in.
		setFieldId("6ABAb", pUserId);
	}
	
}
