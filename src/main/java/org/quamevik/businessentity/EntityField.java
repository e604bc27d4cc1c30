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
import org.quamevik.common.QuamevikScript;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Generated business object for one attribute definition of an entity. Every attribute code is the
 * entity code "Khi5" plus a suffix, such as "Khi5c" for field. The code in a getter or setter must
 * match the code in the attribute constant of the same name, or the accessor reads and writes a
 * different column.
 */
@QuamevikGenerated
public class EntityField extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	/**
	 * Kept at 1 so serialized instances stay compatible as long as the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Dependent link to NucletIntegrationField rows whose "targetField" reference points at this
	 * record. The insert, delete and get methods for NucletIntegrationField all go through this
	 * one descriptor.
	 */
	public static final Dependent<NucletIntegrationField> _NucletIntegrationField = new Dependent<>(
				"_NucletIntegrationField",
				"null",
				"NucletIntegrationField",
				"ECUw",
				"targetField",
				"ECUwf",
				NucletIntegrationField.class
	);

	/**
	 * Attribute: autonumberentity
	 */
	public static final ForeignKeyAttribute<UID> AutonumberentityId = new ForeignKeyAttribute<>(
			"AutonumberentityId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5L",
			UID.class);

	/**
	 * Attribute: Backgroundcolorscript
	 */
	public static final Attribute<QuamevikScript> Backgroundcolorscript = new Attribute<>(
			"Backgroundcolorscript",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5K",
			QuamevikScript.class);

	/**
	 * Attribute: Calc. Attribute: Allow Customization
	 */
	public static final Attribute<Boolean> CalcAttributeAllowCustomization = new Attribute<>(
			"CalcAttributeAllowCustomization",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5S",
			Boolean.class);

	/**
	 * Attribute: calc_dsid
	 */
	public static final ForeignKeyAttribute<UID> CalcAttributeDSId = new ForeignKeyAttribute<>(
			"CalcAttributeDSId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5P",
			UID.class);

	/**
	 * Attribute: Query params
	 */
	public static final StringAttribute<String> CalcAttributeParamValues = new StringAttribute<>(
			"CalcAttributeParamValues",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5R",
			String.class);

	/**
	 * Attribute: calcfunction
	 */
	public static final StringAttribute<String> Calcfunction = new StringAttribute<>(
			"Calcfunction",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5y",
			String.class);

	/**
	 * Attribute: calc_ondemand
	 */
	public static final Attribute<Boolean> CalcOndemand = new Attribute<>(
			"CalcOndemand",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5Q",
			Boolean.class);

	/**
	 * Attribute: Calculationscript
	 */
	public static final Attribute<QuamevikScript> Calculationscript = new Attribute<>(
			"Calculationscript",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5I",
			QuamevikScript.class);

	/**
	 * Attribute: changedAt
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<>(
			"ChangedAt",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi53",
			Date.class);

	/**
	 * Attribute: changedBy
	 */
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>(
			"ChangedBy",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi54",
			String.class);

	/**
	 * Attribute: nuclosrules_emf
	 */
	public static final StringAttribute<String> ClientRules = new StringAttribute<>(
			"ClientRules",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5Y",
			String.class);

	/**
	 * Attribute: colordatasource
	 */
	public static final ForeignKeyAttribute<UID> ColorDatasourceId = new ForeignKeyAttribute<>(
			"ColorDatasourceId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5aa",
			UID.class);

	/**
	 * Attribute: comment
	 */
	public static final StringAttribute<String> Comment = new StringAttribute<>(
			"Comment",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5U",
			String.class);

	/**
	 * Attribute: createdAt
	 */
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<>(
			"CreatedAt",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi51",
			Date.class);

	/**
	 * Attribute: createdBy
	 */
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>(
			"CreatedBy",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi52",
			String.class);

	/**
	 * Attribute: dataprecision
	 */
	public static final NumericAttribute<Integer> Dataprecision = new NumericAttribute<>(
			"Dataprecision",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5l",
			Integer.class);

	/**
	 * Attribute: datascale
	 */
	public static final NumericAttribute<Integer> Datascale = new NumericAttribute<>(
			"Datascale",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5k",
			Integer.class);

	/**
	 * Attribute: datatype
	 */
	public static final StringAttribute<String> Datatype = new StringAttribute<>(
			"Datatype",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5e",
			String.class);

	/**
	 * Attribute: dbfield
	 */
	public static final StringAttribute<String> Dbfield = new StringAttribute<>(
			"Dbfield",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5d",
			String.class);

	/**
	 * Attribute: defaultcompname
	 */
	public static final StringAttribute<String> Defaultcomponenttype = new StringAttribute<>(
			"Defaultcomponenttype",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5f",
			String.class);

	/**
	 * Attribute: defaultmandatory
	 */
	public static final StringAttribute<String> Defaultmandatory = new StringAttribute<>(
			"Defaultmandatory",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5F",
			String.class);

	/**
	 * Attribute: entityfieldgroup
	 */
	public static final ForeignKeyAttribute<UID> EntityfieldgroupId = new ForeignKeyAttribute<>(
			"EntityfieldgroupId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5b",
			UID.class);

	/**
	 * Attribute: entity
	 */
	public static final ForeignKeyAttribute<UID> EntityId = new ForeignKeyAttribute<>(
			"EntityId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5a",
			UID.class);

	/**
	 * Attribute: field
	 */
	public static final StringAttribute<String> Field = new StringAttribute<>(
			"Field",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5c",
			String.class);

	/**
	 * Attribute: foreigndefault
	 */
	public static final NumericAttribute<Long> Foreigndefault = new NumericAttribute<>(
			"Foreigndefault",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5m",
			Long.class);

	/**
	 * Attribute: foreignentityfield
	 */
	public static final StringAttribute<String> Foreignentityfield = new StringAttribute<>(
			"Foreignentityfield",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5h",
			String.class);

	/**
	 * Attribute: foreignentity
	 */
	public static final ForeignKeyAttribute<UID> ForeignentityId = new ForeignKeyAttribute<>(
			"ForeignentityId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5g",
			UID.class);

	/**
	 * Attribute: foreignintegrationPoint
	 */
	public static final ForeignKeyAttribute<UID> ForeignIntegrationPointId = new ForeignKeyAttribute<>(
			"ForeignIntegrationPointId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5V",
			UID.class);

	/**
	 * Attribute: formatinput
	 */
	public static final StringAttribute<String> Formatinput = new StringAttribute<>(
			"Formatinput",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5o",
			String.class);

	/**
	 * Attribute: formatoutput
	 */
	public static final StringAttribute<String> Formatoutput = new StringAttribute<>(
			"Formatoutput",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5p",
			String.class);

	/**
	 * Attribute: hidden
	 */
	public static final Attribute<Boolean> Hidden = new Attribute<>(
			"Hidden",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5O",
			Boolean.class);

	/**
	 * Attribute: id
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>(
			"Id",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi50",
			UID.class);

	/**
	 * Attribute: indexed
	 */
	public static final Attribute<Boolean> Indexed = new Attribute<>(
			"Indexed",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5E",
			Boolean.class);

	/**
	 * Attribute: insertable
	 */
	public static final Attribute<Boolean> Insertable = new Attribute<>(
			"Insertable",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5u",
			Boolean.class);

	/**
	 * Attribute: Is Localized
	 */
	public static final Attribute<Boolean> IsLocalized = new Attribute<>(
			"IsLocalized",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5T",
			Boolean.class);

	/**
	 * Attribute: localeresourced
	 */
	public static final StringAttribute<String> Localeresourced = new StringAttribute<>(
			"Localeresourced",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5C",
			String.class);

	/**
	 * Attribute: localeresourcel
	 */
	public static final StringAttribute<String> Localeresourcel = new StringAttribute<>(
			"Localeresourcel",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5B",
			String.class);

	/**
	 * Attribute: Anonymize after 
	 */
	public static final NumericAttribute<Integer> LogbookAnonymizePeriod = new NumericAttribute<>(
			"LogbookAnonymizePeriod",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5Z",
			Integer.class);

	/**
	 * Attribute: logbooktracking
	 */
	public static final Attribute<Boolean> Logbooktracking = new Attribute<>(
			"Logbooktracking",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5v",
			Boolean.class);

	/**
	 * Attribute: lookupentityfield
	 */
	public static final StringAttribute<String> Lookupentityfield = new StringAttribute<>(
			"Lookupentityfield",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5j",
			String.class);

	/**
	 * Attribute: entity_
	 */
	public static final ForeignKeyAttribute<UID> LookupentityId = new ForeignKeyAttribute<>(
			"LookupentityId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5i",
			UID.class);

	/**
	 * Attribute: modifiable
	 */
	public static final Attribute<Boolean> Modifiable = new Attribute<>(
			"Modifiable",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5t",
			Boolean.class);

	/**
	 * Attribute: nullable
	 */
	public static final Attribute<Boolean> Nullable = new Attribute<>(
			"Nullable",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5r",
			Boolean.class);

	/**
	 * Attribute: ondeletecascade
	 */
	public static final Attribute<Boolean> Ondeletecascade = new Attribute<>(
			"Ondeletecascade",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5G",
			Boolean.class);

	/**
	 * Attribute: ordernr
	 */
	public static final NumericAttribute<Integer> Order = new NumericAttribute<>(
			"Order",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5H",
			Integer.class);

	/**
	 * Attribute: permissiontransfer
	 */
	public static final Attribute<Boolean> Permissiontransfer = new Attribute<>(
			"Permissiontransfer",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5D",
			Boolean.class);

	/**
	 * Attribute: readonly
	 */
	public static final Attribute<Boolean> Readonly = new Attribute<>(
			"Readonly",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5x",
			Boolean.class);

	/**
	 * Attribute: nuclosrulebackgroundcolor
	 */
	public static final StringAttribute<String> RuleBackgroundColor = new StringAttribute<>(
			"RuleBackgroundColor",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5N",
			String.class);

	/**
	 * Attribute: nuclosrulecalculation
	 */
	public static final StringAttribute<String> RuleCalculation = new StringAttribute<>(
			"RuleCalculation",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5M",
			String.class);

	/**
	 * Attribute: searchable
	 */
	public static final Attribute<Boolean> Searchable = new Attribute<>(
			"Searchable",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5s",
			Boolean.class);

	/**
	 * Attribute: searchfield
	 */
	public static final StringAttribute<String> Searchfield = new StringAttribute<>(
			"Searchfield",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5J",
			String.class);

	/**
	 * Attribute: showmnemonic
	 */
	public static final Attribute<Boolean> Showmnemonic = new Attribute<>(
			"Showmnemonic",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5w",
			Boolean.class);

	/**
	 * Attribute: sortationasc
	 */
	public static final StringAttribute<String> Sortationasc = new StringAttribute<>(
			"Sortationasc",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5z",
			String.class);

	/**
	 * Attribute: sortationdesc
	 */
	public static final StringAttribute<String> Sortationdesc = new StringAttribute<>(
			"Sortationdesc",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5A",
			String.class);

	/**
	 * Attribute: unique
	 */
	public static final Attribute<Boolean> Unique = new Attribute<>(
			"Unique",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5q",
			Boolean.class);

	/**
	 * Attribute: valuedefault
	 */
	public static final StringAttribute<String> Valuedefault = new StringAttribute<>(
			"Valuedefault",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5n",
			String.class);

	/**
	 * Attribute: valuelistprovidersource
	 */
	public static final StringAttribute<String> ValuelistProviderConfig = new StringAttribute<>(
			"ValuelistProviderConfig",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5X",
			String.class);

	/**
	 * Attribute: valuelistProvider
	 */
	public static final ForeignKeyAttribute<UID> ValuelistProviderId = new ForeignKeyAttribute<>(
			"ValuelistProviderId",
			"org.quamevik.businessentity",
			"Khi5",
			"Khi5W",
			UID.class);


	/**
	 * Default constructor, creates an EntityField with its boolean defaults set.
	 */
	public EntityField() {
		// Binds the instance to entity "Khi5". This must happen before any setField call below,
		// because the field codes are resolved against that entity.
		super("Khi5");
		// Every Boolean attribute whose getter is marked @NotNull gets FALSE here, so a fresh
		// instance never returns null from those getters. Indexed, Ondeletecascade and
		// Permissiontransfer are left unset, and their getters are @Nullable. A new @NotNull
		// Boolean attribute needs its own default line here.
		setCalcAttributeAllowCustomization(Boolean.FALSE);
		setCalcOndemand(Boolean.FALSE);
		setHidden(Boolean.FALSE);
		setInsertable(Boolean.FALSE);
		setIsLocalized(Boolean.FALSE);
		setLogbooktracking(Boolean.FALSE);
		setModifiable(Boolean.FALSE);
		setNullable(Boolean.FALSE);
		setReadonly(Boolean.FALSE);
		setSearchable(Boolean.FALSE);
		setShowmnemonic(Boolean.FALSE);
		setUnique(Boolean.FALSE);
	}

	/**
	 * Returns whether the attribute values of the given boToCompareWith object are equal to the corresponding values of this class instance.
	 * 
	 * @param boToCompareWith object to compare with.
	 * @return whether the two objects are equal
	 */
	public boolean compare(EntityField boToCompareWith) {
		// Compares attribute values only, through the base class. Two unsaved instances with the
		// same values count as equal.
		return super.compare(boToCompareWith);
	}

	/**
	 * Creates a copy of this instance.
	 * 
	 * @return a copy of this instance.
	 */
	public EntityField copy() {
		// The class literal tells the base class which concrete type to build, so the copy is an
		// EntityField and not the abstract base type.
		return super.copy(EntityField.class);
	}

	/**
	 * deletes the current instance from the database.
	 * 
	 * @throws BusinessException 
	 */
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * static variant of delete method
	 * 
	 * @param id the id of the instance to be deleted
	 * @throws BusinessException 
	 */
	public static void delete(UID id) throws BusinessException {
		// Uses the same entity code as the constructor and getEntityUid. If one of these changes,
		// the others must change with it, or the static delete targets another entity.
		delete(new UID("Khi5"), id);
	}

	/**
	 * Removes one NucletIntegrationField from the dependent list held under
	 * _NucletIntegrationField.
	 */
	public void deleteNucletIntegrationField(NucletIntegrationField pNucletIntegrationField) {
		deleteDependent(_NucletIntegrationField, pNucletIntegrationField);
	}

	/**
	 * retrieves an instance of EntityField from the database.
	 * Note that you have to check for NULL.
	 * 
	 * @param id the id of the instance to retrieve (the attribute id)
	 * @param attributes the attributes to eagerly load (optional)
	 * @return an object representing the desired instance, null if it couldn't be found.
	 */
	public static EntityField get(UID id, Attribute<?>... attributes) {
		// Returns null when no record has this id, so callers must check the result. The optional
		// attributes list only the values to load eagerly.
		return get(EntityField.class, id, attributes);
	}

	/**
	 * Getter-Method for attribute: autonumberentity
	 * @return autonumberentity
	 */
	 
	@Nullable
	public Entity getAutonumberentityBO() {
		// The last argument names the entity the reference points to. All references to Entity in
		// this class pass the same value, and the foreign integration point uses a different one.
		// Returns null when no autonumber entity is set.
		return getReferencedBO(Entity.class, getFieldUid("Khi5L"), "Khi5L", "5E8q");
	}

	/**
	 * Getter-Method for attribute: autonumberentity
	 * @return autonumberentity
	 */
	@Nullable
	public UID getAutonumberentityId() {
		return getFieldUid("Khi5L");
	}

	/**
	 * Getter-Method for attribute: Backgroundcolorscript
	 * @return Backgroundcolorscript
	 */
	 
	@Nullable
	public QuamevikScript getBackgroundcolorscript() {
		return getField("Khi5K", QuamevikScript.class);
	}

	/**
	 * Getter-Method for attribute: Calc. Attribute: Allow Customization
	 * @return Calc. Attribute: Allow Customization
	 */
	 
	@NotNull
	public Boolean getCalcAttributeAllowCustomization() {
		// @NotNull holds only while callers never pass null to setCalcAttributeAllowCustomization.
		// The constructor default is FALSE.
		return getField("Khi5S", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: calc_dsid
	 * @return calc_dsid
	 */
	 
	@Nullable
	public org.quamevik.api.UID getCalcAttributeDSId() {
		// Read-only in this class, because no setter writes "Khi5P". The same holds for
		// colordatasource, entityfieldgroup and valuelistProvider.
		return getFieldUid("Khi5P");
	}

	/**
	 * Getter-Method for attribute: Query params
	 * @return Query params
	 */
	 
	@Nullable
	public String getCalcAttributeParamValues() {
		return getField("Khi5R", String.class);
	}

	/**
	 * Getter-Method for attribute: calcfunction
	 * @return calcfunction
	 */
	 
	@Nullable
	public String getCalcfunction() {
		return getField("Khi5y", String.class);
	}

	/**
	 * Getter-Method for attribute: calc_ondemand
	 * @return calc_ondemand
	 */
	 
	@NotNull
	public Boolean getCalcOndemand() {
		return getField("Khi5Q", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: Calculationscript
	 * @return Calculationscript
	 */
	 
	@Nullable
	public QuamevikScript getCalculationscript() {
		return getField("Khi5I", QuamevikScript.class);
	}

	/**
	 * Getter-Method for attribute: changedAt
	 * @return changedAt
	 */
	 
	@Nullable
	public Date getChangedAt() {
		// Read-only here. changedAt and createdAt have no setter in this class, so only the
		// persistence layer fills them.
		return getField("Khi53", Date.class);
	}

	/**
	 * Getter-Method for attribute: changedBy
	 * @return changedBy
	 */
	 
	@Nullable
	public String getChangedBy() {
		return getField("Khi54", String.class);
	}

	/**
	 * Getter-Method for attribute: nuclosrules_emf
	 * @return nuclosrules_emf
	 */
	 
	@Nullable
	public String getClientRules() {
		return getField("Khi5Y", String.class);
	}

	/**
	 * Getter-Method for attribute: colordatasource
	 * @return colordatasource
	 */
	 
	@Nullable
	public org.quamevik.api.UID getColorDatasourceId() {
		return getFieldUid("Khi5aa");
	}

	/**
	 * Getter-Method for attribute: comment
	 * @return comment
	 */
	 
	@Nullable
	public String getComment() {
		return getField("Khi5U", String.class);
	}

	/**
	 * Getter-Method for attribute: createdAt
	 * @return createdAt
	 */
	 
	@Nullable
	public Date getCreatedAt() {
		return getField("Khi51", Date.class);
	}

	/**
	 * Getter-Method for attribute: createdBy
	 * @return createdBy
	 */
	 
	@Nullable
	public String getCreatedBy() {
		return getField("Khi52", String.class);
	}

	/**
	 * Getter-Method for attribute: dataprecision
	 * @return dataprecision
	 */
	 
	@Nullable
	public Integer getDataprecision() {
		return getField("Khi5l", Integer.class);
	}

	/**
	 * Getter-Method for attribute: datascale
	 * @return datascale
	 */
	 
	@Nullable
	public Integer getDatascale() {
		return getField("Khi5k", Integer.class);
	}

	/**
	 * Getter-Method for attribute: datatype
	 * @return datatype
	 */
	 
	@NotNull
	public String getDatatype() {
		// Marked @NotNull, but the constructor sets no default. A new instance returns null until
		// setDatatype is called. The same applies to getDbfield, getField and getEntityId.
		return getField("Khi5e", String.class);
	}

	/**
	 * Getter-Method for attribute: dbfield
	 * @return dbfield
	 */
	 
	@NotNull
	public String getDbfield() {
		return getField("Khi5d", String.class);
	}

	/**
	 * Getter-Method for attribute: defaultcompname
	 * @return defaultcompname
	 */
	 
	@Nullable
	public String getDefaultcomponenttype() {
		return getField("Khi5f", String.class);
	}

	/**
	 * Getter-Method for attribute: defaultmandatory
	 * @return defaultmandatory
	 */
	 
	@Nullable
	public String getDefaultmandatory() {
		return getField("Khi5F", String.class);
	}

	/**
	 * Getter-Method for attribute: entity
	 * @return entity
	 */
	 
	@NotNull
	public Entity getEntityBO() {
		// Marked @NotNull, but it depends on setEntityId having been called. Before that, the
		// entity id passed to getReferencedBO is null.
		return getReferencedBO(Entity.class, getFieldUid("Khi5a"), "Khi5a", "5E8q");
	}

	/**
	 * Getter-Method for attribute: entityfieldgroup
	 * @return entityfieldgroup
	 */
	 
	@Nullable
	public org.quamevik.api.UID getEntityfieldgroupId() {
		return getFieldUid("Khi5b");
	}

	/**
	 * Getter-Method for attribute: entity
	 * @return entity
	 */
	 
	@NotNull
	public UID getEntityId() {
		return getFieldUid("Khi5a");
	}

	@Override
	public UID getEntityUid() {
		// Builds a new UID on every call. It must equal the code passed to super in the
		// constructor.
		return new UID("Khi5");
	}

	/**
	 * Getter-Method for attribute: field
	 * @return field
	 */
	 
	@NotNull
	public String getField() {
		return getField("Khi5c", String.class);
	}

	/**
	 * Getter-Method for attribute: foreigndefault
	 * @return foreigndefault
	 */
	 
	@Nullable
	public Long getForeigndefault() {
		return getField("Khi5m", Long.class);
	}

	/**
	 * Getter-Method for attribute: foreignentity
	 * @return foreignentity
	 */
	 
	@Nullable
	public Entity getForeignentityBO() {
		return getReferencedBO(Entity.class, getFieldUid("Khi5g"), "Khi5g", "5E8q");
	}

	/**
	 * Getter-Method for attribute: foreignentityfield
	 * @return foreignentityfield
	 */
	 
	@Nullable
	public String getForeignentityfield() {
		return getField("Khi5h", String.class);
	}

	/**
	 * Getter-Method for attribute: foreignentity
	 * @return foreignentity
	 */
	 
	@Nullable
	public UID getForeignentityId() {
		return getFieldUid("Khi5g");
	}

	/**
	 * Getter-Method for attribute: foreignintegrationPoint
	 * @return foreignintegrationPoint
	 */
	 
	@Nullable
	public NucletIntegrationPoint getForeignIntegrationPointBO() {
		// Resolves the reference against the NucletIntegrationPoint entity, not Entity.
		return getReferencedBO(NucletIntegrationPoint.class, getFieldUid("Khi5V"), "Khi5V", "kIL5");
	}

	/**
	 * Getter-Method for attribute: foreignintegrationPoint
	 * @return foreignintegrationPoint
	 */
	 
	@Nullable
	public UID getForeignIntegrationPointId() {
		return getFieldUid("Khi5V");
	}

	/**
	 * Getter-Method for attribute: formatinput
	 * @return formatinput
	 */
	 
	@Nullable
	public String getFormatinput() {
		return getField("Khi5o", String.class);
	}

	/**
	 * Getter-Method for attribute: formatoutput
	 * @return formatoutput
	 */
	 
	@Nullable
	public String getFormatoutput() {
		return getField("Khi5p", String.class);
	}

	/**
	 * Getter-Method for attribute: hidden
	 * @return hidden
	 */
	 
	@NotNull
	public Boolean getHidden() {
		return getField("Khi5O", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: indexed
	 * @return indexed
	 */
	 
	@Nullable
	public Boolean getIndexed() {
		return getField("Khi5E", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: insertable
	 * @return insertable
	 */
	 
	@NotNull
	public Boolean getInsertable() {
		return getField("Khi5u", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: Is Localized
	 * @return Is Localized
	 */
	 
	@NotNull
	public Boolean getIsLocalized() {
		return getField("Khi5T", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: localeresourced
	 * @return localeresourced
	 */
	 
	@Nullable
	public String getLocaleresourced() {
		return getField("Khi5C", String.class);
	}

	/**
	 * Getter-Method for attribute: localeresourcel
	 * @return localeresourcel
	 */
	 
	@Nullable
	public String getLocaleresourcel() {
		return getField("Khi5B", String.class);
	}

	/**
	 * Getter-Method for attribute: Anonymize after 
	 * @return Anonymize after 
	 */
	 
	@Nullable
	public Integer getLogbookAnonymizePeriod() {
		return getField("Khi5Z", Integer.class);
	}

	/**
	 * Getter-Method for attribute: logbooktracking
	 * @return logbooktracking
	 */
	 
	@NotNull
	public Boolean getLogbooktracking() {
		return getField("Khi5v", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: entity_
	 * @return entity_
	 */
	 
	@Nullable
	public Entity getLookupentityBO() {
		return getReferencedBO(Entity.class, getFieldUid("Khi5i"), "Khi5i", "5E8q");
	}

	/**
	 * Getter-Method for attribute: lookupentityfield
	 * @return lookupentityfield
	 */
	 
	@Nullable
	public String getLookupentityfield() {
		return getField("Khi5j", String.class);
	}

	/**
	 * Getter-Method for attribute: entity_
	 * @return entity_
	 */
	 
	@Nullable
	public UID getLookupentityId() {
		return getFieldUid("Khi5i");
	}

	/**
	 * Getter-Method for attribute: modifiable
	 * @return modifiable
	 */
	 
	@NotNull
	public Boolean getModifiable() {
		return getField("Khi5t", Boolean.class);
	}

	/**
	 * Getter-Method for dependent NucletIntegrationField
	 * @return NucletIntegrationField
	 */
	public List<NucletIntegrationField> getNucletIntegrationField(Flag... flags) {
		// The flags are handed through unchanged to choose which dependents are returned. With no
		// flags, the base class default applies.
		return getDependents(_NucletIntegrationField, flags);
	}

	/**
	 * Getter-Method for attribute: nullable
	 * @return nullable
	 */
	 
	@NotNull
	public Boolean getNullable() {
		return getField("Khi5r", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: ondeletecascade
	 * @return ondeletecascade
	 */
	 
	@Nullable
	public Boolean getOndeletecascade() {
		return getField("Khi5G", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: ordernr
	 * @return ordernr
	 */
	 
	@Nullable
	public Integer getOrder() {
		return getField("Khi5H", Integer.class);
	}

	/**
	 * Getter-Method for attribute: permissiontransfer
	 * @return permissiontransfer
	 */
	 
	@Nullable
	public Boolean getPermissiontransfer() {
		return getField("Khi5D", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: readonly
	 * @return readonly
	 */
	 
	@NotNull
	public Boolean getReadonly() {
		return getField("Khi5x", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: nuclosrulebackgroundcolor
	 * @return nuclosrulebackgroundcolor
	 */
	 
	@Nullable
	public String getRuleBackgroundColor() {
		return getField("Khi5N", String.class);
	}

	/**
	 * Getter-Method for attribute: nuclosrulecalculation
	 * @return nuclosrulecalculation
	 */
	 
	@Nullable
	public String getRuleCalculation() {
		return getField("Khi5M", String.class);
	}

	/**
	 * Getter-Method for attribute: searchable
	 * @return searchable
	 */
	 
	@NotNull
	public Boolean getSearchable() {
		return getField("Khi5s", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: searchfield
	 * @return searchfield
	 */
	 
	@Nullable
	public String getSearchfield() {
		return getField("Khi5J", String.class);
	}

	/**
	 * Getter-Method for attribute: showmnemonic
	 * @return showmnemonic
	 */
	 
	@NotNull
	public Boolean getShowmnemonic() {
		return getField("Khi5w", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: sortationasc
	 * @return sortationasc
	 */
	 
	@Nullable
	public String getSortationasc() {
		return getField("Khi5z", String.class);
	}

	/**
	 * Getter-Method for attribute: sortationdesc
	 * @return sortationdesc
	 */
	 
	@Nullable
	public String getSortationdesc() {
		return getField("Khi5A", String.class);
	}

	/**
	 * Getter-Method for attribute: unique
	 * @return unique
	 */
	 
	@NotNull
	public Boolean getUnique() {
		return getField("Khi5q", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: valuedefault
	 * @return valuedefault
	 */
	 
	@Nullable
	public String getValuedefault() {
		return getField("Khi5n", String.class);
	}

	/**
	 * Getter-Method for attribute: valuelistprovidersource
	 * @return valuelistprovidersource
	 */
	 
	@Nullable
	public String getValuelistProviderConfig() {
		return getField("Khi5X", String.class);
	}

	/**
	 * Getter-Method for attribute: valuelistProvider
	 * @return valuelistProvider
	 */
	 
	@Nullable
	public org.quamevik.api.UID getValuelistProviderId() {
		return getFieldUid("Khi5W");
	}

	/**
	 * Adds one NucletIntegrationField to the dependent list under _NucletIntegrationField. Its
	 * "targetField" link identifies this record as the owner.
	 */
	public void insertNucletIntegrationField(NucletIntegrationField pNucletIntegrationField) {
		insertDependent(_NucletIntegrationField, pNucletIntegrationField);
	}

	/**
	 * refreshes the current instance (discard all modifications that have been made since the last save).
	 * 
	 * @throws BusinessException 
	 */
	public void refresh() throws BusinessException {
		// An instance without an id has never been saved, so there is no stored state to reload.
		// This check runs before the lookup by id.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces the whole value object with the stored one, which discards every unsaved
		// change, including dependent changes held in that object. This relies on get finding the
		// record, because get returns null once the record is gone.
		super.setEntityObjectVO(EntityField.get(getId()).getEntityObjectVO());
	}

	/**
	 * saves the object to the database.
	 * 
	 * @throws BusinessException 
	 */
	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		// Delegates to the base class. The save flags are passed through unchanged.
		super.save(saveFlags);
	}

	/**
	 * Setter-Method for attribute: autonumberentity
	 * @param pAutonumberentityId 
	 */
	public void setAutonumberentityId(UID pAutonumberentityId) {
		// Foreign keys go through setFieldId and plain values through setField. A reference setter
		// must keep using setFieldId so that getFieldUid and getReferencedBO can read the value
		// back.
		setFieldId("Khi5L", pAutonumberentityId);
	}

	/**
	 * Setter-Method for attribute: Backgroundcolorscript
	 * @param pBackgroundcolorscript 
	 */
	 
	public void setBackgroundcolorscript(QuamevikScript pBackgroundcolorscript) {
		setField("Khi5K", pBackgroundcolorscript);
	}

	/**
	 * Setter-Method for attribute: Calc. Attribute: Allow Customization
	 * @param pCalcAttributeAllowCustomization 
	 */
	 
	public void setCalcAttributeAllowCustomization(Boolean pCalcAttributeAllowCustomization) {
		setField("Khi5S", pCalcAttributeAllowCustomization);
	}

	/**
	 * Setter-Method for attribute: Query params
	 * @param pCalcAttributeParamValues 
	 */
	 
	public void setCalcAttributeParamValues(String pCalcAttributeParamValues) {
		setField("Khi5R", pCalcAttributeParamValues);
	}

	/**
	 * Setter-Method for attribute: calcfunction
	 * @param pCalcfunction 
	 */
	 
	public void setCalcfunction(String pCalcfunction) {
		setField("Khi5y", pCalcfunction);
	}

	/**
	 * Setter-Method for attribute: calc_ondemand
	 * @param pCalcOndemand 
	 */
	 
	public void setCalcOndemand(Boolean pCalcOndemand) {
		setField("Khi5Q", pCalcOndemand);
	}

	/**
	 * Setter-Method for attribute: Calculationscript
	 * @param pCalculationscript 
	 */
	 
	public void setCalculationscript(QuamevikScript pCalculationscript) {
		setField("Khi5I", pCalculationscript);
	}

	/**
	 * Setter-Method for attribute: changedBy
	 * @param pChangedBy 
	 */
	 
	public void setChangedBy(String pChangedBy) {
		setField("Khi54", pChangedBy);
	}

	/**
	 * Setter-Method for attribute: nuclosrules_emf
	 * @param pClientRules 
	 */
	 
	public void setClientRules(String pClientRules) {
		setField("Khi5Y", pClientRules);
	}

	/**
	 * Setter-Method for attribute: comment
	 * @param pComment 
	 */
	 
	public void setComment(String pComment) {
		setField("Khi5U", pComment);
	}

	/**
	 * Setter-Method for attribute: createdBy
	 * @param pCreatedBy 
	 */
	 
	public void setCreatedBy(String pCreatedBy) {
		setField("Khi52", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute: dataprecision
	 * @param pDataprecision 
	 */
	 
	public void setDataprecision(Integer pDataprecision) {
		setField("Khi5l", pDataprecision);
	}

	/**
	 * Setter-Method for attribute: datascale
	 * @param pDatascale 
	 */
	 
	public void setDatascale(Integer pDatascale) {
		setField("Khi5k", pDatascale);
	}

	/**
	 * Setter-Method for attribute: datatype
	 * @param pDatatype 
	 */
	 
	public void setDatatype(String pDatatype) {
		setField("Khi5e", pDatatype);
	}

	/**
	 * Setter-Method for attribute: dbfield
	 * @param pDbfield 
	 */
	 
	public void setDbfield(String pDbfield) {
		setField("Khi5d", pDbfield);
	}

	/**
	 * Setter-Method for attribute: defaultcompname
	 * @param pDefaultcomponenttype 
	 */
	 
	public void setDefaultcomponenttype(String pDefaultcomponenttype) {
		setField("Khi5f", pDefaultcomponenttype);
	}

	/**
	 * Setter-Method for attribute: defaultmandatory
	 * @param pDefaultmandatory 
	 */
	 
	public void setDefaultmandatory(String pDefaultmandatory) {
		setField("Khi5F", pDefaultmandatory);
	}

	/**
	 * Setter-Method for attribute: entity
	 * @param pEntityId 
	 */
	public void setEntityId(UID pEntityId) {
		setFieldId("Khi5a", pEntityId);
	}

	/**
	 * Setter-Method for attribute: field
	 * @param pField 
	 */
	 
	public void setField(String pField) {
		// This one-argument overload writes the "field" attribute. The two-argument setField
		// inherited from the base class writes any attribute by code, and the two are easy to
		// confuse.
		setField("Khi5c", pField);
	}

	/**
	 * Setter-Method for attribute: foreigndefault
	 * @param pForeigndefault 
	 */
	 
	public void setForeigndefault(Long pForeigndefault) {
		setField("Khi5m", pForeigndefault);
	}

	/**
	 * Setter-Method for attribute: foreignentityfield
	 * @param pForeignentityfield 
	 */
	 
	public void setForeignentityfield(String pForeignentityfield) {
		setField("Khi5h", pForeignentityfield);
	}

	/**
	 * Setter-Method for attribute: foreignentity
	 * @param pForeignentityId 
	 */
	public void setForeignentityId(UID pForeignentityId) {
		setFieldId("Khi5g", pForeignentityId);
	}

	/**
	 * Setter-Method for attribute: foreignintegrationPoint
	 * @param pForeignIntegrationPointId 
	 */
	public void setForeignIntegrationPointId(UID pForeignIntegrationPointId) {
		setFieldId("Khi5V", pForeignIntegrationPointId);
	}

	/**
	 * Setter-Method for attribute: formatinput
	 * @param pFormatinput 
	 */
	 
	public void setFormatinput(String pFormatinput) {
		setField("Khi5o", pFormatinput);
	}

	/**
	 * Setter-Method for attribute: formatoutput
	 * @param pFormatoutput 
	 */
	 
	public void setFormatoutput(String pFormatoutput) {
		setField("Khi5p", pFormatoutput);
	}

	/**
	 * Setter-Method for attribute: hidden
	 * @param pHidden 
	 */
	 
	public void setHidden(Boolean pHidden) {
		// Passing null here breaks the @NotNull contract of getHidden. The same holds for every
		// Boolean setter that the constructor defaults.
		setField("Khi5O", pHidden);
	}

	/**
	 * Setter-Method for attribute: indexed
	 * @param pIndexed 
	 */
	 
	public void setIndexed(Boolean pIndexed) {
		setField("Khi5E", pIndexed);
	}

	/**
	 * Setter-Method for attribute: insertable
	 * @param pInsertable 
	 */
	 
	public void setInsertable(Boolean pInsertable) {
		setField("Khi5u", pInsertable);
	}

	/**
	 * Setter-Method for attribute: Is Localized
	 * @param pIsLocalized 
	 */
	 
	public void setIsLocalized(Boolean pIsLocalized) {
		setField("Khi5T", pIsLocalized);
	}

	/**
	 * Setter-Method for attribute: localeresourced
	 * @param pLocaleresourced 
	 */
	 
	public void setLocaleresourced(String pLocaleresourced) {
		setField("Khi5C", pLocaleresourced);
	}

	/**
	 * Setter-Method for attribute: localeresourcel
	 * @param pLocaleresourcel 
	 */
	 
	public void setLocaleresourcel(String pLocaleresourcel) {
		setField("Khi5B", pLocaleresourcel);
	}

	/**
	 * Setter-Method for attribute: Anonymize after 
	 * @param pLogbookAnonymizePeriod 
	 */
	 
	public void setLogbookAnonymizePeriod(Integer pLogbookAnonymizePeriod) {
		setField("Khi5Z", pLogbookAnonymizePeriod);
	}

	/**
	 * Setter-Method for attribute: logbooktracking
	 * @param pLogbooktracking 
	 */
	 
	public void setLogbooktracking(Boolean pLogbooktracking) {
		setField("Khi5v", pLogbooktracking);
	}

	/**
	 * Setter-Method for attribute: lookupentityfield
	 * @param pLookupentityfield 
	 */
	 
	public void setLookupentityfield(String pLookupentityfield) {
		setField("Khi5j", pLookupentityfield);
	}

	/**
	 * Setter-Method for attribute: entity_
	 * @param pLookupentityId 
	 */
	public void setLookupentityId(UID pLookupentityId) {
		setFieldId("Khi5i", pLookupentityId);
	}

	/**
	 * Setter-Method for attribute: modifiable
	 * @param pModifiable 
	 */
	 
	public void setModifiable(Boolean pModifiable) {
		setField("Khi5t", pModifiable);
	}

	/**
	 * Setter-Method for attribute: nullable
	 * @param pNullable 
	 */
	 
	public void setNullable(Boolean pNullable) {
		setField("Khi5r", pNullable);
	}

	/**
	 * Setter-Method for attribute: ondeletecascade
	 * @param pOndeletecascade 
	 */
	 
	public void setOndeletecascade(Boolean pOndeletecascade) {
		setField("Khi5G", pOndeletecascade);
	}

	/**
	 * Setter-Method for attribute: ordernr
	 * @param pOrder 
	 */
	 
	public void setOrder(Integer pOrder) {
		setField("Khi5H", pOrder);
	}

	/**
	 * Setter-Method for attribute: permissiontransfer
	 * @param pPermissiontransfer 
	 */
	 
	public void setPermissiontransfer(Boolean pPermissiontransfer) {
		setField("Khi5D", pPermissiontransfer);
	}

	/**
	 * Setter-Method for attribute: readonly
	 * @param pReadonly 
	 */
	 
	public void setReadonly(Boolean pReadonly) {
		setField("Khi5x", pReadonly);
	}

	/**
	 * Setter-Method for attribute: nuclosrulebackgroundcolor
	 * @param pRuleBackgroundColor 
	 */
	 
	public void setRuleBackgroundColor(String pRuleBackgroundColor) {
		setField("Khi5N", pRuleBackgroundColor);
	}

	/**
	 * Setter-Method for attribute: nuclosrulecalculation
	 * @param pRuleCalculation 
	 */
	 
	public void setRuleCalculation(String pRuleCalculation) {
		setField("Khi5M", pRuleCalculation);
	}

	/**
	 * Setter-Method for attribute: searchable
	 * @param pSearchable 
	 */
	 
	public void setSearchable(Boolean pSearchable) {
		setField("Khi5s", pSearchable);
	}

	/**
	 * Setter-Method for attribute: searchfield
	 * @param pSearchfield 
	 */
	 
	public void setSearchfield(String pSearchfield) {
		setField("Khi5J", pSearchfield);
	}

	/**
	 * Setter-Method for attribute: showmnemonic
	 * @param pShowmnemonic 
	 */
	 
	public void setShowmnemonic(Boolean pShowmnemonic) {
		setField("Khi5w", pShowmnemonic);
	}

	/**
	 * Setter-Method for attribute: sortationasc
	 * @param pSortationasc 
	 */
	 
	public void setSortationasc(String pSortationasc) {
		setField("Khi5z", pSortationasc);
	}

	/**
	 * Setter-Method for attribute: sortationdesc
	 * @param pSortationdesc 
	 */
	 
	public void setSortationdesc(String pSortationdesc) {
		setField("Khi5A", pSortationdesc);
	}

	/**
	 * Setter-Method for attribute: unique
	 * @param pUnique 
	 */
	 
	public void setUnique(Boolean pUnique) {
		setField("Khi5q", pUnique);
	}

	/**
	 * Setter-Method for attribute: valuedefault
	 * @param pValuedefault 
	 */
	 
	public void setValuedefault(String pValuedefault) {
		setField("Khi5n", pValuedefault);
	}

	/**
	 * Setter-Method for attribute: valuelistprovidersource
	 * @param pValuelistProviderConfig 
	 */
	 
	public void setValuelistProviderConfig(String pValuelistProviderConfig) {
		setField("Khi5X", pValuelistProviderConfig);
	}

	/**
	 * Setter-Method for attribute: id
	 * @param id 
	 */
	@Override
	public void setId(UID id) {
		// Overridden only to make the base class setter public on this type. It assigns the
		// primary key with no check of its own.
		super.setId(id);
	}

}
