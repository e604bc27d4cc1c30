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

/**
 * Business object for a localization, keyed by UID. Every field is read and written through its
 * short field id ("l10n" followed by a letter), so the constants below and the accessors must
 * agree on those ids.
 */
@QuamevikGenerated
public class Localization extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	private static final long serialVersionUID = 1L;
	/**
	 * Self-referencing dependent: child localizations point back to this one through the "parent"
	 * field, whose id "l10nd" is the same one ParentId uses.
	 */
	public static final Dependent<Localization> _Localization = new Dependent<Localization>("_Localization", "null", "Localization", "l10n", "parent", "l10nd", Localization.class);
	/**
	 * LocalizationText rows belong to a localization through their "localization" field "l14ta".
	 * This is the same id as LocalizationText.LocalizationId.
	 */
	public static final Dependent<LocalizationText> _LocalizationText = new Dependent<LocalizationText>("_LocalizationText", "null", "LocalizationText", "l14t", "localization", "l14ta", LocalizationText.class);
	public static final Attribute<Boolean> Active = new Attribute<Boolean>("Active", "org.quamevik.businessentity", "l10n", "l10ng", Boolean.class);
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "l10n", "l10n3", Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "l10n", "l10n4", String.class);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt", "org.quamevik.businessentity", "l10n", "l10n1", Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "l10n", "l10n2", String.class);
	public static final StringAttribute<String> DateFormatShort = new StringAttribute<String>("DateFormatShort", "org.quamevik.businessentity", "l10n", "l10nm", String.class);
	public static final StringAttribute<String> DecimalSeparator = new StringAttribute<String>("DecimalSeparator", "org.quamevik.businessentity", "l10n", "l10nl", String.class);
	public static final StringAttribute<String> Description = new StringAttribute<String>("Description", "org.quamevik.businessentity", "l10n", "l10nb", String.class);
	public static final StringAttribute<String> GroupingSeparator = new StringAttribute<String>("GroupingSeparator", "org.quamevik.businessentity", "l10n", "l10nk", String.class);
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "l10n", "l10n0", UID.class);
	public static final StringAttribute<String> Locale = new StringAttribute<String>("Locale", "org.quamevik.businessentity", "l10n", "l10nc", String.class);
	public static final StringAttribute<String> Name = new StringAttribute<String>("Name", "org.quamevik.businessentity", "l10n", "l10na", String.class);
	public static final StringAttribute<String> QuamevikRelease = new StringAttribute<String>("QuamevikRelease", "org.quamevik.businessentity", "l10n", "l10ni", String.class);
	/**
	 * The attribute is named Order but stores an Integer sort position. It is read and written
	 * only through getOrder and setOrder.
	 */
	public static final NumericAttribute<Integer> Order = new NumericAttribute<Integer>("Order", "org.quamevik.businessentity", "l10n", "l10np", Integer.class);
	public static final ForeignKeyAttribute<UID> ParentId = new ForeignKeyAttribute<UID>("ParentId", "org.quamevik.businessentity", "l10n", "l10nd", UID.class);
	public static final StringAttribute<String> ShortName = new StringAttribute<String>("ShortName", "org.quamevik.businessentity", "l10n", "l10nj", String.class);
	/**
	 * This constant hides java.lang.System inside this class. Code added here has to write
	 * java.lang.System in full to reach the JVM class.
	 */
	public static final Attribute<Boolean> System = new Attribute<Boolean>("System", "org.quamevik.businessentity", "l10n", "l10nh", Boolean.class);
	public static final StringAttribute<String> TimeFormatMedium = new StringAttribute<String>("TimeFormatMedium", "org.quamevik.businessentity", "l10n", "l10no", String.class);
	public static final StringAttribute<String> TimeFormatShort = new StringAttribute<String>("TimeFormatShort", "org.quamevik.businessentity", "l10n", "l10nn", String.class);
	public static final Attribute<Boolean> TranslatorActive = new Attribute<Boolean>("TranslatorActive", "org.quamevik.businessentity", "l10n", "l10nr", Boolean.class);
	public static final StringAttribute<String> TranslatorConfigJson = new StringAttribute<String>("TranslatorConfigJson", "org.quamevik.businessentity", "l10n", "l10nf", String.class);
	public static final ForeignKeyAttribute<UID> TranslatorId = new ForeignKeyAttribute<UID>("TranslatorId", "org.quamevik.businessentity", "l10n", "l10ne", UID.class);

	// Constructor

	public Localization() {
		// The entity id passed here must match getEntityUid, the static delete and the entity id
		// of every attribute constant. Changing only one of them breaks that link.
		super("l10n");
		// Three flags start as FALSE rather than null, so their @NotNull getters hold on a fresh,
		// unsaved instance. Values that have no default, such as Name, Locale and Order, return
		// null until they are set.
		this.setActive(Boolean.FALSE);
		this.setSystem(Boolean.FALSE);
		this.setTranslatorActive(Boolean.FALSE);
	}

	// Business methods

	/**
	 * Performs a shallow(!) comparison on all attributes/references of this BO. 
	 * 
	 * @param boToCompareWith
	 * @return
	 */
	public boolean compare(Localization boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 * Creates a new instance of this type and copies all attribute values (id, version and dependents are not copied).
	 * 
	 * @return
	 */
	public Localization copy() {
		return super.copy(Localization.class);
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
	public static void delete(UID id) throws BusinessException {
		// Same entity id as the constructor. It deletes by id without loading the object first.
		delete(new UID("l10n"), id);
	}


	/**
	 * Removes the child only from this object's dependent list. This localization's save step
	 * applies the removal.
	 */
	public void deleteLocalization(Localization pLocalization) {
		deleteDependent(_Localization, pLocalization);
	}

	public void deleteLocalizationText(LocalizationText pLocalizationText) {
		deleteDependent(_LocalizationText, pLocalizationText);
	}

	/** Get Localization with given ID 
	 * 
	 */
	public static Localization get(UID id, Attribute<?>... attributes) {
		return get(Localization.class, id, attributes);
	}

	/**
	 * True if this Localization is active.
	 * 
	 * @return 
	 */
	@NotNull
	public Boolean getActive() {
		return getField("l10ng", Boolean.class);
	}

	@Nullable
	public Date getChangedAt() {
		return getField("l10n3", Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("l10n4", String.class);
	}

	@Nullable
	public Date getCreatedAt() {
		return getField("l10n1", Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("l10n2", String.class);
	}

	/**
	 * Short date format of this Localization.
	 * 
	 * @return 
	 */
	@NotNull
	public String getDateFormatShort() {
		return getField("l10nm", String.class);
	}

	/**
	 * Decimal separator to use when parsing decimal amounts in localized form.
	 * 
	 * @return 
	 */
	@NotNull
	public String getDecimalSeparator() {
		return getField("l10nl", String.class);
	}

	/**
	 * More verbose description of this Localization.
	 * 
	 * @return 
	 */
	@Nullable
	public String getDescription() {
		return getField("l10nb", String.class);
	}

	public UID getEntityUid() {
		return new UID("l10n");
	}

	/**
	 * Grouping separator to use when parsing decimal amounts in localized form.
	 * 
	 * @return 
	 */
	@NotNull
	public String getGroupingSeparator() {
		return getField("l10nk", String.class);
	}

	/**
	 * Locale or language designator of this Localization, like <i>en-US</i>.
	 * 
	 * @return 
	 */
	@NotNull
	public String getLocale() {
		return getField("l10nc", String.class);
	}

	/**
	 * Flags are passed unchanged to getDependents and select which dependents are returned.
	 */
	public List<Localization> getLocalization(Flag... flags) {
		return getDependents(_Localization, flags);
	}

	public List<LocalizationText> getLocalizationText(Flag... flags) {
		return getDependents(_LocalizationText, flags);
	}

	/**
	 * Name of this Localization.
	 * 
	 * @return 
	 */
	@NotNull
	public String getName() {
		return getField("l10na", String.class);
	}

	/**
	 * Quamevik version with which this Localization was shipped.
	 * 
	 * @return 
	 */
	@Nullable
	public String getQuamevikRelease() {
		return getField("l10ni", String.class);
	}

	/**
	 * Sort order of this Localization.
	 * 
	 * @return 
	 */
	@NotNull
	public Integer getOrder() {
		// Being @NotNull does not stop this from being null on a new object. The constructor gives
		// it no default, so unboxing it to int can throw until setOrder has been called.
		return getField("l10np", Integer.class);
	}

	@NotNull
	public Localization getParentBO() {
		// The field id "l10nd" is passed twice: once to read the stored UID and once to name the
		// reference. "l10n" is the target entity. A root localization with no parent leaves
		// nothing to resolve despite @NotNull.
		return getReferencedBO(Localization.class, this.getFieldUid("l10nd"), "l10nd", "l10n");
	}

	@NotNull
	public UID getParentId() {
		return this.getFieldUid("l10nd");
	}

	/**
	 * Short name of this Localization.
	 * 
	 * @return 
	 */
	@NotNull
	public String getShortName() {
		return getField("l10nj", String.class);
	}

	/**
	 * True for system Localizations.
	 * 
	 * @return 
	 */
	@NotNull
	public Boolean getSystem() {
		return getField("l10nh", Boolean.class);
	}

	/**
	 * Medium time format of this Localization.
	 * 
	 * @return 
	 */
	@NotNull
	public String getTimeFormatMedium() {
		return getField("l10no", String.class);
	}

	/**
	 * Short time format of this Localization.
	 * 
	 * @return 
	 */
	@NotNull
	public String getTimeFormatShort() {
		return getField("l10nn", String.class);
	}

	/**
	 * True if the translator of this Localization is active.
	 * 
	 * @return 
	 */
	@NotNull
	public Boolean getTranslatorActive() {
		return getField("l10nr", Boolean.class);
	}

	@Nullable
	public LocalizationTranslator getTranslatorBO() {
		// The translator reference targets entity "l20r". It is nullable because TranslatorId is
		// optional.
		return getReferencedBO(LocalizationTranslator.class, this.getFieldUid("l10ne"), "l10ne", "l20r");
	}

	/**
	 * Configuration of the translator as JSON.
	 * 
	 * @return 
	 */
	@Nullable
	public String getTranslatorConfigJson() {
		return getField("l10nf", String.class);
	}

	@Nullable
	public UID getTranslatorId() {
		return this.getFieldUid("l10ne");
	}

	public void insertLocalization(Localization pLocalization) {
		insertDependent(_Localization, pLocalization);
	}

	public void insertLocalizationText(LocalizationText pLocalizationText) {
		insertDependent(_LocalizationText, pLocalizationText);
	}

	/**
	 * Refreshes this object from the database.
	 * 
	 * @throws BusinessException
	 */
	public void refresh() throws BusinessException {
		// An unsaved object has no id, so it cannot be looked up again. This guard turns that case
		// into a BusinessException instead of a failed lookup.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces the whole value object with a fresh load from the database. Unsaved local
		// changes and dependent edits are discarded.
		super.setEntityObjectVO(Localization.get(this.getId()).getEntityObjectVO());
	}

	/**
	 * Save this object into the database.
	 * 
	 * @throws BusinessException
	 */
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	/**
	 * True if this Localization is active.
	 * 
	 * @param pActive
	 */
	public void setActive(Boolean pActive) {
		setField("l10ng", pActive);
	}

	public void setChangedBy(String pChangedBy) {
		setField("l10n4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("l10n2", pCreatedBy);
	}

	/**
	 * Short date format of this Localization.
	 * 
	 * @param pDateFormatShort
	 */
	public void setDateFormatShort(String pDateFormatShort) {
		setField("l10nm", pDateFormatShort);
	}

	/**
	 * Decimal separator to use when parsing decimal amounts in localized form.
	 * 
	 * @param pDecimalSeparator
	 */
	public void setDecimalSeparator(String pDecimalSeparator) {
		setField("l10nl", pDecimalSeparator);
	}

	/**
	 * More verbose description of this Localization.
	 * 
	 * @param pDescription
	 */
	public void setDescription(String pDescription) {
		setField("l10nb", pDescription);
	}

	/**
	 * Grouping separator to use when parsing decimal amounts in localized form.
	 * 
	 * @param pGroupingSeparator
	 */
	public void setGroupingSeparator(String pGroupingSeparator) {
		setField("l10nk", pGroupingSeparator);
	}

	/**
	 * Sets the id of this object.
	 * 
	 * Only for technical use, the id is generated automatically!
	 * 
	 * @param id
	 */
	public void setId(UID id) {
		// Sets the primary key directly. Saving then treats the object as one that already has
		// that id.
		super.setId(id);
	}

	/**
	 * Locale or language designator of this Localization, like <i>en-US</i>.
	 * 
	 * @param pLocale
	 */
	public void setLocale(String pLocale) {
		setField("l10nc", pLocale);
	}

	/**
	 * Name of this Localization.
	 * 
	 * @param pName
	 */
	public void setName(String pName) {
		setField("l10na", pName);
	}

	/**
	 * Quamevik version with which this Localization was shipped.
	 * 
	 * @param pQuamevikRelease
	 */
	public void setQuamevikRelease(String pQuamevikRelease) {
		setField("l10ni", pQuamevikRelease);
	}

	/**
	 * Sort order of this Localization.
	 * 
	 * @param pOrder
	 */
	public void setOrder(Integer pOrder) {
		setField("l10np", pOrder);
	}

	public void setParentId(UID pParentId) {
		// setFieldId is used instead of setField because this is a reference. Passing null clears
		// the parent.
		setFieldId("l10nd", pParentId);
	}

	/**
	 * Short name of this Localization.
	 * 
	 * @param pShortName
	 */
	public void setShortName(String pShortName) {
		setField("l10nj", pShortName);
	}

	/**
	 * True for system Localizations.
	 * 
	 * @param pSystem
	 */
	public void setSystem(Boolean pSystem) {
		setField("l10nh", pSystem);
	}

	/**
	 * Medium time format of this Localization.
	 * 
	 * @param pTimeFormatMedium
	 */
	public void setTimeFormatMedium(String pTimeFormatMedium) {
		setField("l10no", pTimeFormatMedium);
	}

	/**
	 * Short time format of this Localization.
	 * 
	 * @param pTimeFormatShort
	 */
	public void setTimeFormatShort(String pTimeFormatShort) {
		setField("l10nn", pTimeFormatShort);
	}

	/**
	 * True if the translator of this Localization is active.
	 * 
	 * @param pTranslatorActive
	 */
	public void setTranslatorActive(Boolean pTranslatorActive) {
		setField("l10nr", pTranslatorActive);
	}

	/**
	 * Configuration of the translator as JSON.
	 * 
	 * @param pTranslatorConfigJson
	 */
	public void setTranslatorConfigJson(String pTranslatorConfigJson) {
		setField("l10nf", pTranslatorConfigJson);
	}

	public void setTranslatorId(UID pTranslatorId) {
		// Reference setter like setParentId. Passing null detaches the translator.
		setFieldId("l10ne", pTranslatorId);
	}

}
