/*
 * Holds one record of entity "1oLi": a titled text with name, content, several Boolean flags, an
 * integer revision and a ValidFrom/ValidUntil date pair. PredecessorId refers to another record of
 * the same entity. The _News descriptor uses that same field key, so a record's News dependents
 * are the records that name it as their predecessor. NewsConfirmed and NewsViewed records are also
 * held as dependents, each reached through its own descriptor. The constructor sets no defaults,
 * so the Boolean getters are @Nullable here.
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
public class News extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Self-referencing descriptor. Its field key "1oLij" is the PredecessorId key of this same
	 * entity, which ties dependents to the records that name this one as predecessor.
	 */
	public static final Dependent<News> _News = new Dependent("_News", "null", "News", "1oLi", "predecessor", "1oLij", News.class);
	/**
	 * Its field key "6ABAa" equals NewsConfirmed.NewsId. Confirmations are therefore related to a
	 * news record through their NewsId reference.
	 */
	public static final Dependent<NewsConfirmed> _NewsConfirmed = new Dependent("_NewsConfirmed", "null", "NewsConfirmed", "6ABA", "news", "6ABAa", NewsConfirmed.class);
	/**
	 * Follows the same pattern as the other descriptors, using field key "qIx7a" of the NewsViewed
	 * entity.
	 */
	public static final Dependent<NewsViewed> _NewsViewed = new Dependent("_NewsViewed", "null", "NewsViewed", "qIx7", "news", "qIx7a", NewsViewed.class);

	/**
	 * Attribute constants share the entity identifier "1oLi", and their field keys are repeated as
	 * literals in the accessors below, so the two must stay in step.
	 */
	public static final Attribute<Boolean> Active = new Attribute("Active", "org.quamevik.businessentity", "1oLi", "1oLic", Boolean.class); // Aktiv
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute("ChangedAt", "org.quamevik.businessentity", "1oLi", "1oLi3", Date.class); // Geändert am
	public static final StringAttribute<String> ChangedBy = new StringAttribute("ChangedBy", "org.quamevik.businessentity", "1oLi", "1oLi4", String.class); // Geändert durch
	public static final Attribute<Boolean> ConfirmationRequired = new Attribute("ConfirmationRequired", "org.quamevik.businessentity", "1oLi", "1oLih", Boolean.class); // Bestätigung erforderlich
	public static final StringAttribute<String> Content = new StringAttribute("Content", "org.quamevik.businessentity", "1oLi", "1oLib", String.class); // Inhalt
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute("CreatedAt", "org.quamevik.businessentity", "1oLi", "1oLi1", Date.class); // Erstellt am
	public static final StringAttribute<String> CreatedBy = new StringAttribute("CreatedBy", "org.quamevik.businessentity", "1oLi", "1oLi2", String.class); // Erstellt durch
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute("Id", "org.quamevik.businessentity", "1oLi", "1oLi0", UID.class); // ID
	public static final StringAttribute<String> Name = new StringAttribute("Name", "org.quamevik.businessentity", "1oLi", "1oLia", String.class); // Name
	/**
	 * Shares key "1oLij" with the _News descriptor. Changing one without the other would break the
	 * link between getPredecessorId and getNews.
	 */
	public static final ForeignKeyAttribute<UID> PredecessorId = new ForeignKeyAttribute("PredecessorId", "org.quamevik.businessentity", "1oLi", "1oLij", UID.class); // Vorgänger
	public static final Attribute<Boolean> PrivacyPolicy = new Attribute("PrivacyPolicy", "org.quamevik.businessentity", "1oLi", "1oLik", Boolean.class); // Datenschutzerklärung
	/**
	 * An Integer rather than a Date, so it is declared as NumericAttribute<Integer>.
	 */
	public static final NumericAttribute<Integer> Revision = new NumericAttribute("Revision", "org.quamevik.businessentity", "1oLi", "1oLii", Integer.class); // Revision
	public static final Attribute<Boolean> ShowAtStartup = new Attribute("ShowAtStartup", "org.quamevik.businessentity", "1oLi", "1oLig", Boolean.class); // Beim Start anzeigen
	public static final StringAttribute<String> Title = new StringAttribute("Title", "org.quamevik.businessentity", "1oLi", "1oLid", String.class); // Titel
	/**
	 * Both bounds are plain Date fields, and this class does not relate them to each other.
	 */
	public static final NumericAttribute<Date> ValidFrom = new NumericAttribute("ValidFrom", "org.quamevik.businessentity", "1oLi", "1oLie", Date.class); // Gültig von
	public static final NumericAttribute<Date> ValidUntil = new NumericAttribute("ValidUntil", "org.quamevik.businessentity", "1oLi", "1oLif", Date.class); // Gültig bis

	public News() {
		// Unlike LocalizationTranslator, no Boolean defaults are written here, so a new record's
		// flags stay unset until their setters run.
		super("1oLi");
	}
	
	public boolean compare(News boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public News copy() {
		return super.copy(News.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	public static void delete(UID id) throws BusinessException {
		// Deletes by id without loading, using a UID rebuilt from "1oLi".
		delete(new UID("1oLi"), id);
	}

	public void deleteNews(final News pNews) {
		// Removes a record from the list of records that name this one as predecessor, through the
		// _News descriptor.
		deleteDependent(_News, pNews);
	}

	public void deleteNewsConfirmed(final NewsConfirmed pNewsConfirmed) {
		deleteDependent(_NewsConfirmed, pNewsConfirmed);
	}

	public void deleteNewsViewed(final NewsViewed pNewsViewed) {
		deleteDependent(_NewsViewed, pNewsViewed);
	}
	
	public static News get(UID id, final Attribute<?>...attributes) {
		return get(News.class, id, attributes);
	}
	
	/**
	
	 * @return Aktiv
	 */	
	@Nullable
	public Boolean getActive() {
		// Annotated @Nullable because no default is set; a caller that unboxes to boolean gets a
		// NullPointerException when the value is unset.
		return getField("1oLic", Boolean.class);
	}

	/**
	
	 * @return Geändert am
	 */	
	@Nullable
	public Date getChangedAt() { 
		return getField("1oLi3", Date.class);
	}
	
	/**
	
	 * @return Geändert durch
	 */	
	@Nullable
	public String getChangedBy() {
		return getField("1oLi4", String.class);
	}
	
	/**
	
	 * @return Bestätigung erforderlich
	 */	
	@Nullable
	public Boolean getConfirmationRequired() {
		return getField("1oLih", Boolean.class);
	}
	
	/**
	
	 * @return Inhalt
	 */	
	@NotNull
	public String getContent() {
		return getField("1oLib", String.class);
	}
	
	/**
	
	 * @return Erstellt am
	 */	
	@Nullable
	public Date getCreatedAt() { 
		return getField("1oLi1", Date.class);
	}
	
	/**
	
	 * @return Erstellt durch
	 */	
	@Nullable
	public String getCreatedBy() {
		return getField("1oLi2", String.class);
	}
	
	@Override
	public UID getEntityUid() {
		// Returns a new UID on each call, built from the same string given to the constructor.
		return new UID("1oLi");
	}

	/**
	
	 * @return Name
	 */	
	@NotNull
	public String getName() {
		return getField("1oLia", String.class);
	}
	
	/**
	 * Returns the records whose PredecessorId points at this one, not this record's own
	 * predecessor; use getPredecessorBO for that.
	 */
	public List<News> getNews(final Flag...flags) {
		return getDependents(_News, flags);
	}
	
	public List<NewsConfirmed> getNewsConfirmed(final Flag...flags) {
		return getDependents(_NewsConfirmed, flags);
	}
	
	public List<NewsViewed> getNewsViewed(final Flag...flags) {
		return getDependents(_NewsViewed, flags);
	}
	
	/**
	 * The business object instance of reference field PredecessorId.
	
	 * @return Vorgänger
	 */
	@Nullable
	public News getPredecessorBO() {
		// Reads the referenced id from "1oLij" and asks the base class to load it as entity
		// "1oLi", this same entity. It is @Nullable because PredecessorId may be unset.
		return getReferencedBO(News.class, getFieldUid("1oLij"), "1oLij", "1oLi");		
	}

	/**
	 * Referenced by reference PredecessorId [org.quamevik.businessentity.News]
	
	 * @return Vorgänger
	 */
	@Nullable
	public UID getPredecessorId() {
		// Reference fields are read with getFieldUid rather than getField, returning only the id
		// without loading the record.
		return getFieldUid("1oLij");
	}
	
	/**
	
	 * @return Datenschutzerklärung
	 */	
	@Nullable
	public Boolean getPrivacyPolicy() {
		return getField("1oLik", Boolean.class);
	}
	
	/**
	
	 * @return Revision
	 */	
	@NotNull
	public Integer getRevision() {
		// Declared @NotNull, yet nothing here sets an initial revision. Unboxing to int before
		// setRevision has been called throws a NullPointerException.
		return getField("1oLii", Integer.class);
	}
	
	/**
	
	 * @return Beim Start anzeigen
	 */	
	@Nullable
	public Boolean getShowAtStartup() {
		return getField("1oLig", Boolean.class);
	}
	
	/**
	
	 * @return Titel
	 */	
	@NotNull
	public String getTitle() {
		return getField("1oLid", String.class);
	}
	
	/**
	
	 * @return Gültig von
	 */	
	@Nullable
	public Date getValidFrom() { 
		return getField("1oLie", Date.class);
	}
	
	/**
	
	 * @return Gültig bis
	 */	
	@Nullable
	public Date getValidUntil() { 
		return getField("1oLif", Date.class);
	}

	public void insertNews(final News pNews) {
		insertDependent(_News, pNews);
	}
	
	public void insertNewsConfirmed(final NewsConfirmed pNewsConfirmed) {
		insertDependent(_NewsConfirmed, pNewsConfirmed);
	}
	
	public void insertNewsViewed(final NewsViewed pNewsViewed) {
		insertDependent(_NewsViewed, pNewsViewed);
	}
	
	public void refresh() throws BusinessException {
		// Only saved objects have an id to reload from, so an unsaved one is rejected with a
		// BusinessException.
		if(getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Loads the stored copy by id and adopts its values, so unsaved changes, including
		// dependent edits made on this instance, are replaced.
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
	 	setField("1oLic", pActive);
	 }

	/**

	 * Setter für Geändert durch
	 */	
	public void setChangedBy(String pChangedBy){
	 	setField("1oLi4", pChangedBy);
	 }

	/**

	 * Setter für Bestätigung erforderlich
	 */	
	public void setConfirmationRequired(Boolean pConfirmationRequired){
	 	setField("1oLih", pConfirmationRequired);
	 }

	/**

	 * Setter für Inhalt
	 */	
	public void setContent(String pContent){
	 	setField("1oLib", pContent);
	 }

	/**

	 * Setter für Erstellt durch
	 */	
	public void setCreatedBy(String pCreatedBy){
	 	setField("1oLi2", pCreatedBy);
	 }
	
	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	/**

	 * Setter für Name
	 */	
	public void setName(String pName){
	 	setField("1oLia", pName);
	 }
	
	/**
	 * Setter for reference property PredecessorId
	
	 * @param pPredecessorId
	 * @see #getPredecessorId
	 */
	public void setPredecessorId(UID pPredecessorId) {
		// References are written with setFieldId, the counterpart of getFieldUid, rather than
		// setField.
		setFieldId("1oLij", pPredecessorId);
	}
	
	/**

	 * Setter für Datenschutzerklärung
	 */	
	public void setPrivacyPolicy(Boolean pPrivacyPolicy){
	 	setField("1oLik", pPrivacyPolicy);
	 }

	/**

	 * Setter für Revision
	 */	
	public void setRevision(Integer pRevision){
	 	// Stores the given number as is; this class never increments the revision itself.
	 	setField("1oLii", pRevision);
	 }

	/**

	 * Setter für Beim Start anzeigen
	 */	
	public void setShowAtStartup(Boolean pShowAtStartup){
	 	setField("1oLig", pShowAtStartup);
	 }

	/**

	 * Setter für Titel
	 */	
	public void setTitle(String pTitle){
	 	setField("1oLid", pTitle);
	 }

	/**

	 * Setter für Gültig von
	 */	
	public void setValidFrom(Date pValidFrom){
	 	setField("1oLie", pValidFrom);
	 }

	/**

	 * Setter für Gültig bis
	 */	
	public void setValidUntil(Date pValidUntil){
	 	setField("1oLif", pValidUntil);
	 }
	
}
