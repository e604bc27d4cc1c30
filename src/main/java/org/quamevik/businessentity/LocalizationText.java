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

/**
 * Text row of a localization, keyed by Long instead of UID. Field ids are "l14t" followed by a
 * letter. The owning Localization is referenced through "l14ta".
 */
@QuamevikGenerated
public class LocalizationText extends AbstractBusinessObject<Long> implements Modifiable<Long> {
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "l14t", "l14t3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "l14t", "l14t4", String.class);
	public static final StringAttribute<String> ContextDescription = new StringAttribute<String>("ContextDescription", "org.quamevik.businessentity", "l14t", "l14tg", String.class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "l14t", "l14t1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "l14t", "l14t2", String.class);
	public static final StringAttribute<String> Hash = new StringAttribute<String>("Hash", "org.quamevik.businessentity", "l14t", "l14td", String.class);
	public static final PrimaryKeyAttribute<Long> Id = new PrimaryKeyAttribute<Long>("Id", "org.quamevik.businessentity", "l14t", "l14t0", Long.class);
	public static final StringAttribute<String> Key = new StringAttribute<String>("Key", "org.quamevik.businessentity", "l14t", "l14tb", String.class);
	public static final NumericAttribute<Date> LastUsed = new NumericAttribute<Date>("LastUsed", "org.quamevik.businessentity", "l14t", "l14tl", Date.class);
	/**
	 * "l14ta" is the back-reference used by Localization._LocalizationText. Both declarations must
	 * keep the same id.
	 */
	public static final ForeignKeyAttribute<UID> LocalizationId = new ForeignKeyAttribute<UID>("LocalizationId", "org.quamevik.businessentity", "l14t", "l14ta", UID.class);
	public static final NumericAttribute<Integer> Origin = new NumericAttribute<Integer>("Origin", "org.quamevik.businessentity", "l14t", "l14tf", Integer.class);
	public static final StringAttribute<String> OriginHash = new StringAttribute<String>("OriginHash", "org.quamevik.businessentity", "l14t", "l14te", String.class);
	public static final StringAttribute<String> Parent = new StringAttribute<String>("Parent", "org.quamevik.businessentity", "l14t", "l14ti", String.class);
	public static final StringAttribute<String> ParentHash = new StringAttribute<String>("ParentHash", "org.quamevik.businessentity", "l14t", "l14tm", String.class);
	/**
	 * Review has a getter but no setter in this class. Reviewed has both.
	 */
	public static final Attribute<Boolean> Review = new Attribute<Boolean>("Review", "org.quamevik.businessentity", "l14t", "l14th", Boolean.class);
	public static final Attribute<Boolean> Reviewed = new Attribute<Boolean>("Reviewed", "org.quamevik.businessentity", "l14t", "l14tj", Boolean.class);
	public static final StringAttribute<String> Text = new StringAttribute<String>("Text", "org.quamevik.businessentity", "l14t", "l14tc", String.class);
	public static final StringAttribute<String> TranslationError = new StringAttribute<String>("TranslationError", "org.quamevik.businessentity", "l14t", "l14tk", String.class);

	// Constructor

	public LocalizationText() {
		// The constructor sets no defaults, so on a new instance every Boolean and Integer getter
		// returns null, including the nullable Review and Reviewed.
		super("l14t");
	}

	// Business methods

	/**
	 * Performs a shallow(!) comparison on all attributes/references of this BO. 
	 * 
	 * @param boToCompareWith
	 * @return
	 */
	public boolean compare(LocalizationText boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 * Creates a new instance of this type and copies all attribute values (id, version and dependents are not copied).
	 * 
	 * @return
	 */
	public LocalizationText copy() {
		return super.copy(LocalizationText.class);
	}

	/**
	 * Deletes this object from the database.
	 * 
	 * @throws BusinessException
	 */
	public void delete() throws BusinessException {
		super.delete();
	}
	
	/**
	 * Deletes the object with the given id from the database.
	 * 
	 * @param id
	 * @throws BusinessException
	 */
	public static void delete(Long id) throws BusinessException {
		// Same entity id "l14t" as the constructor, but the key type here is Long.
		delete(new UID("l14t"), id);
	}

	/** Get LocalizationText with given ID 
	 * 
	 */
	public static LocalizationText get(Long id, Attribute<?>... attributes) {
		return get(LocalizationText.class, id, attributes);
	}

	@Nullable
	public Date getChangedAt() {
		return getField("l14t3", Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("l14t4", String.class);
	}

	/**
	 * Context description that helps translators translate this text.
	 * 
	 * @return 
	 */
	@Nullable
	public String getContextDescription() {
		return getField("l14tg", String.class);
	}

	@Nullable
	public Date getCreatedAt() {
		return getField("l14t1", Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("l14t2", String.class);
	}

	public UID getEntityUid() {
		return new UID("l14t");
	}

	/**
	 * Hash value of this localized string
	 * 
	 * @return 
	 */
	@Nullable
	public String getHash() {
		return getField("l14td", String.class);
	}

	/**
	 * Key of this text
	 * 
	 * @return 
	 */
	@NotNull
	public String getKey() {
		// @NotNull only describes the expected value. A new instance returns null until setKey is
		// called.
		return getField("l14tb", String.class);
	}

	/**
	 * Time when this LocalizationText was last used 
	 * 
	 * @return 
	 */
	@Nullable
	public Date getLastUsed() {
		return getField("l14tl", Date.class);
	}

	/**
	 * Reads "l14ta" with plain getField, while getLocalizationId uses getFieldUid. Both return the
	 * same reference field by two routes.
	 */
	public UID getLocalization() {
		return getField("l14ta", UID.class);
	}

	@NotNull
	public Localization getLocalizationBO() {
		// Resolves the owner from "l14ta" into entity "l10n". A text that has not been attached
		// yet has nothing to resolve despite @NotNull.
		return getReferencedBO(Localization.class, this.getFieldUid("l14ta"), "l14ta", "l10n");
	}

	@NotNull
	public UID getLocalizationId() {
		return this.getFieldUid("l14ta");
	}

	/**
	 * Origin of this text 
	 * 
	 * @return 
	 */
	@Nullable
	public Integer getOrigin() {
		return getField("l14tf", Integer.class);
	}

	/**
	 * Hash value of the origin 
	 * 
	 * @return 
	 */
	@Nullable
	public String getOriginHash() {
		return getField("l14te", String.class);
	}

	/**
	 * Value of parent key, may be null 
	 * 
	 * @return 
	 */
	@Nullable
	public String getParent() {
		// Parent and ParentHash are read-only in this class, because no setters are declared for
		// them.
		return getField("l14ti", String.class);
	}

	@Nullable
	public String getParentHash() {
		return getField("l14tm", String.class);
	}

	@Nullable
	public Boolean getReview() {
		return getField("l14th", Boolean.class);
	}

	/**
	 * True if the translator or user has looked at this text 
	 * 
	 * @return 
	 */
	@Nullable
	public Boolean getReviewed() {
		return getField("l14tj", Boolean.class);
	}

	/**
	 * Localized text 
	 * 
	 * @return 
	 */
	@Nullable
	public String getText() {
		return getField("l14tc", String.class);
	}

	/**
	 * Error raised by the translator 
	 * 
	 * @return 
	 */
	@Nullable
	public String getTranslationError() {
		return getField("l14tk", String.class);
	}

	/**
	 * Refreshes this object from the database.
	 * 
	 * @throws BusinessException
	 */
	public void refresh() throws BusinessException {
		// Same guard as in Localization.refresh: an unsaved text has no id to reload from.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Overwrites all local state with the stored version. Unsaved edits are lost.
		super.setEntityObjectVO(LocalizationText.get(this.getId()).getEntityObjectVO());
	}

	/**
	 * Save this object into the database.
	 * 
	 * @throws BusinessException
	 */
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	public void setChangedBy(String pChangedBy) {
		setField("l14t4", pChangedBy);
	}

	/**
	 * Context description that helps translators translate this text.
	 * 
	 * @param pContextDescription
	 */
	public void setContextDescription(String pContextDescription) {
		setField("l14tg", pContextDescription);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("l14t2", pCreatedBy);
	}

	/**
	 * Hash value of this localized string
	 * 
	 * @param pHash
	 */
	public void setHash(String pHash) {
		setField("l14td", pHash);
	}

	/**
	 * Key of this text
	 * 
	 * @param pKey
	 */
	public void setKey(String pKey) {
		setField("l14tb", pKey);
	}

	/**
	 * Time when this LocalizationText was last used 
	 * 
	 * @param pLastUsed
	 */
	public void setLastUsed(Date pLastUsed) {
		setField("l14tl", pLastUsed);
	}

	public void setLocalizationId(UID pLocalizationId) {
		// Setting this attaches the text to a localization directly.
		// Localization.insertLocalizationText attaches it through the dependent list instead.
		setFieldId("l14ta", pLocalizationId);
	}

	/**
	 * Origin of this text 
	 * 
	 * @param pOrigin
	 */
	public void setOrigin(Integer pOrigin) {
		// Origin is a plain Integer with no range check here. Any value, including null, is stored
		// as given.
		setField("l14tf", pOrigin);
	}

	/**
	 * Hash value of the origin 
	 * 
	 * @param pOriginHash
	 */
	public void setOriginHash(String pOriginHash) {
		setField("l14te", pOriginHash);
	}

	/**
	 * True if the translator or user has looked at this text 
	 * 
	 * @param pReviewed
	 */
	public void setReviewed(Boolean pReviewed) {
		setField("l14tj", pReviewed);
	}

	/**
	 * Localized text 
	 * 
	 * @param pText
	 */
	public void setText(String pText) {
		setField("l14tc", pText);
	}

	/**
	 * Error raised by the translator 
	 * 
	 * @param pTranslationError
	 */
	public void setTranslationError(String pTranslationError) {
		setField("l14tk", pTranslationError);
	}

}
