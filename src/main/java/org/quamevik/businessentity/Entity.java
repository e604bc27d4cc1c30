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
 * Generated business object for the entity keyed "5E8q". Every attribute key starts with that key;
 * for example Accelerator is "5E8q" plus "o", giving "5E8qo". The string literals in the getters
 * and setters must stay equal to the keys in the matching constants, or a getter reads a different
 * field than its constant names. A static field is also named Entity, so inside this class the
 * simple name Entity in an expression means that StringAttribute, not the class. A qualified
 * access such as Entity.Accelerator written here would therefore not compile. The class name still
 * works where only a type fits, as in Entity.class.
 */
@QuamevikGenerated
public class Entity extends AbstractBusinessObject<UID> implements Modifiable<UID>
{
	/**
	 * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only for Framework use - do not use in custom Code!<br>
	 * Reference dependent [INTID: EntityField1] [UID: Khi5a].
	 */

	public static final Dependent<EntityField> _EntityField1 = new Dependent<>(
			"_EntityField1",
			"null",
			"EntityField",
			"Khi5",
			"entity",
			"Khi5a",
			EntityField.class);
	
	/**
	 * Only for Framework use - do not use in custom Code!<br>
	 * Reference dependent [INTID: EntityField] [UID: Khi5L].
	 */

	public static final Dependent<EntityField> _EntityField2 = new Dependent<>(
			"_EntityField2",
			"null",
			"EntityField",
			"Khi5",
			"autonumberentity",
			"Khi5L",
			EntityField.class);
	
	/**
	 * Only for Framework use - do not use in custom Code!<br>
	 * Reference dependent [INTID: Import] [UID: rY7Hf].
	 */

	public static final Dependent<Import> _Import = new Dependent<>(
			"_Import",
			"null",
			"Import",
			"rY7H",
			"entity",
			"rY7Hf",
			Import.class);
	
	/**
	 * Only for Framework use - do not use in custom Code!<br>
	 * Reference dependent [INTID: NucletIntegrationPoint] [UID: kIL5c].
	 */

	public static final Dependent<NucletIntegrationPoint> _NucletIntegrationPoint = new Dependent<>(
			"_NucletIntegrationPoint",
			"null",
			"NucletIntegrationPoint",
			"kIL5",
			"targetEntity",
			"kIL5c",
			NucletIntegrationPoint.class);
	
	/**
	 * Only for Framework use - do not use in custom Code!<br>
	 * Reference dependent [INTID: WebAddon] [UID: hyVGi].
	 */

	public static final Dependent<WebAddon> _WebAddon = new Dependent<>(
			"_WebAddon",
			"null",
			"WebAddon",
			"hyVG",
			"newResultList",
			"hyVGi",
			WebAddon.class);
	
	/**
	 * Only for Framework use - do not use in custom Code!<br>
	 * Reference dependent [INTID: WebAddonResultList] [UID: 3hPMb].
	 */

	public static final Dependent<WebAddonResultList> _WebAddonResultList = new Dependent<>(
			"_WebAddonResultList",
			"null",
			"WebAddonResultList",
			"3hPM",
			"entity",
			"3hPMb",
			WebAddonResultList.class);
	
	/**
	 * Attribute: Accelerator
	 */
	 
	public static final StringAttribute<String> Accelerator = new StringAttribute<String>(
				"Accelerator",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qo",
				String.class
				);
			
	/**
	 * Attribute: Acceleratormodifier
	 */
	 
	public static final NumericAttribute<Integer> Acceleratormodifier = new NumericAttribute<Integer>(
				"Acceleratormodifier",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qp",
				Integer.class
				);
			
	/**
	 * Attribute: Cacheable
	 */
	 
	public static final Attribute<Boolean> Cacheable = new Attribute<Boolean>(
				"Cacheable",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qi",
				Boolean.class
				);
			
	/**
	 * Attribute: ChangedAt
	 */
	 
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>(
				"ChangedAt",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8q3",
				Date.class
				);
			
	/**
	 * Attribute: ChangedBy
	 */
	 
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>(
				"ChangedBy",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8q4",
				String.class
				);
			
	/**
	 * Attribute: Chunksize
	 */
	 
	public static final NumericAttribute<Integer> Chunksize = new NumericAttribute<Integer>(
				"Chunksize",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qam",
				Integer.class
				);
			
	/**
	 * Attribute: CloneGeneratorId
	 */
	 
	public static final ForeignKeyAttribute<UID> CloneGeneratorId = new ForeignKeyAttribute<UID>(
				"CloneGeneratorId",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qz",
				UID.class
				);
			
	/**
	 * Attribute: CollectiveEditEnabled
	 */
	 
	public static final Attribute<Boolean> CollectiveEditEnabled = new Attribute<Boolean>(
				"CollectiveEditEnabled",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qah",
				Boolean.class
				);
			
	/**
	 * Attribute: Comment
	 */
	 
	public static final StringAttribute<String> Comment = new StringAttribute<String>(
				"Comment",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qW",
				String.class
				);
			
	/**
	 * Attribute: CreatedAt
	 */
	 
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>(
				"CreatedAt",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8q1",
				Date.class
				);
			
	/**
	 * Attribute: CreatedBy
	 */
	 
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>(
				"CreatedBy",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8q2",
				String.class
				);
			
	/**
	 * Attribute: DataLangRefPath
	 */
	 
	public static final StringAttribute<String> DataLangRefPath = new StringAttribute<String>(
				"DataLangRefPath",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qZ",
				String.class
				);
			
	/**
	 * Attribute: DataLanguageDBTable
	 */
	 
	public static final StringAttribute<String> DataLanguageDBTable = new StringAttribute<String>(
				"DataLanguageDBTable",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qY",
				String.class
				);
			
	/**
	 * Attribute: Dbtable
	 */
	 
	public static final StringAttribute<String> Dbtable = new StringAttribute<String>(
				"Dbtable",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qb",
				String.class
				);
			
	/**
	 * Attribute: Editable
	 */
	 
	public static final Attribute<Boolean> Editable = new Attribute<Boolean>(
				"Editable",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qf",
				Boolean.class
				);
			
	/**
	 * Attribute: Entity
	 */
	 
	public static final StringAttribute<String> Entity = new StringAttribute<String>(
				"Entity",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qa",
				String.class
				);
			
	/**
	 * Attribute: Expandtreeonopen
	 */
	 
	public static final Attribute<Boolean> Expandtreeonopen = new Attribute<Boolean>(
				"Expandtreeonopen",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qaq",
				Boolean.class
				);
			
	/**
	 * Attribute: Fieldsforequality
	 */
	 
	public static final StringAttribute<String> Fieldsforequality = new StringAttribute<String>(
				"Fieldsforequality",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qq",
				String.class
				);
			
	/**
	 * Attribute: Fieldvalueentity
	 */
	 
	public static final Attribute<Boolean> Fieldvalueentity = new Attribute<Boolean>(
				"Fieldvalueentity",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qn",
				Boolean.class
				);
			
	/**
	 * Attribute: Generic
	 */
	 
	public static final Attribute<Boolean> Generic = new Attribute<Boolean>(
				"Generic",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qae",
				Boolean.class
				);
			
	/**
	 * Attribute: id
	 */
	 
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>(
				"Id",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8q0",
				UID.class
				);
			
	/**
	 * Attribute: IdFactory
	 */
	 
	public static final StringAttribute<String> IdFactory = new StringAttribute<String>(
				"IdFactory",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qB",
				String.class
				);
			
	/**
	 * Attribute: Jumplimit
	 */
	 
	public static final NumericAttribute<Integer> Jumplimit = new NumericAttribute<Integer>(
				"Jumplimit",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qan",
				Integer.class
				);
			
	/**
	 * Attribute: Localeresourced
	 */
	 
	public static final StringAttribute<String> Localeresourced = new StringAttribute<String>(
				"Localeresourced",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qv",
				String.class
				);
			
	/**
	 * Attribute: Localeresourcel
	 */
	 
	public static final StringAttribute<String> Localeresourcel = new StringAttribute<String>(
				"Localeresourcel",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qt",
				String.class
				);
			
	/**
	 * Attribute: Localeresourcem
	 */
	 
	public static final StringAttribute<String> Localeresourcem = new StringAttribute<String>(
				"Localeresourcem",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qu",
				String.class
				);
			
	/**
	 * Attribute: Localeresourceobjgen
	 */
	 
	public static final StringAttribute<String> Localeresourceobjgen = new StringAttribute<String>(
				"Localeresourceobjgen",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qap",
				String.class
				);
			
	/**
	 * Attribute: Localeresourcepd
	 */
	 
	public static final StringAttribute<String> Localeresourcepd = new StringAttribute<String>(
				"Localeresourcepd",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qaj",
				String.class
				);
			
	/**
	 * Attribute: Localeresourcepl
	 */
	 
	public static final StringAttribute<String> Localeresourcepl = new StringAttribute<String>(
				"Localeresourcepl",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qai",
				String.class
				);
			
	/**
	 * Attribute: Localeresourcett
	 */
	 
	public static final StringAttribute<String> Localeresourcett = new StringAttribute<String>(
				"Localeresourcett",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qx",
				String.class
				);
			
	/**
	 * Attribute: Localeresourcetw
	 */
	 
	public static final StringAttribute<String> Localeresourcetw = new StringAttribute<String>(
				"Localeresourcetw",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qw",
				String.class
				);
			
	/**
	 * Attribute: LockMode
	 */
	 
	public static final StringAttribute<String> LockMode = new StringAttribute<String>(
				"LockMode",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qaa",
				String.class
				);
			
	/**
	 * Attribute: Logbooktracking
	 */
	 
	public static final Attribute<Boolean> Logbooktracking = new Attribute<Boolean>(
				"Logbooktracking",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qh",
				Boolean.class
				);
			
	/**
	 * Attribute: Mandator
	 */
	 
	public static final ForeignKeyAttribute<UID> MandatorLevelId = new ForeignKeyAttribute<UID>(
				"MandatorLevelId",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qG",
				UID.class
				);
			
	/**
	 * Attribute: Mandatorunique
	 */
	 
	public static final Attribute<Boolean> MandatorUnique = new Attribute<Boolean>(
				"MandatorUnique",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qag",
				Boolean.class
				);
			
	/**
	 * Attribute: Menushortcut
	 */
	 
	public static final StringAttribute<String> Menushortcut = new StringAttribute<String>(
				"Menushortcut",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qe",
				String.class
				);
			
	/**
	 * Attribute: Nuclet
	 */
	 
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<UID>(
				"NucletId",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qc",
				UID.class
				);
			
	/**
	 * Attribute: Ressource
	 */
	 
	public static final StringAttribute<String> QuamevikResource = new StringAttribute<String>(
				"QuamevikResource",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qs",
				String.class
				);
			
	/**
	 * Attribute: ForeignEntityField
	 */
	 
	public static final StringAttribute<String> OwnerForeignEntityField = new StringAttribute<String>(
				"OwnerForeignEntityField",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qac",
				String.class
				);
			
	/**
	 * Attribute: Processgroup
	 */
	 
	public static final ForeignKeyAttribute<UID> ProcessgroupId = new ForeignKeyAttribute<UID>(
				"ProcessgroupId",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qal",
				UID.class
				);
			
	/**
	 * Attribute: Proxy
	 */
	 
	public static final Attribute<Boolean> Proxy = new Attribute<Boolean>(
				"Proxy",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qF",
				Boolean.class
				);
			
	/**
	 * Attribute: ReadDelegate
	 */
	 
	public static final StringAttribute<String> ReadDelegate = new StringAttribute<String>(
				"ReadDelegate",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qC",
				String.class
				);
			
	/**
	 * Attribute: Source
	 */
	 
	public static final ForeignKeyAttribute<UID> ResourceId = new ForeignKeyAttribute<UID>(
				"ResourceId",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qr",
				UID.class
				);
			
	/**
	 * Attribute: Resultdetailssplitview
	 */
	 
	public static final Attribute<Boolean> Resultdetailssplitview = new Attribute<Boolean>(
				"Resultdetailssplitview",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qH",
				Boolean.class
				);
			
	/**
	 * Attribute: Rowcolorscript
	 */
	 
	public static final Attribute<QuamevikScript> Rowcolorscript = new Attribute<QuamevikScript>(
				"Rowcolorscript",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qD",
				QuamevikScript.class
				);
			
	/**
	 * Attribute: Searchable
	 */
	 
	public static final Attribute<Boolean> Searchable = new Attribute<Boolean>(
				"Searchable",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qj",
				Boolean.class
				);
			
	/**
	 * Attribute: Searchpanel
	 */
	 
	public static final Attribute<Boolean> ShowSearch = new Attribute<Boolean>(
				"ShowSearch",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qE",
				Boolean.class
				);
			
	/**
	 * Attribute: Systemidprefix
	 */
	 
	public static final StringAttribute<String> Systemidprefix = new StringAttribute<String>(
				"Systemidprefix",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qd",
				String.class
				);
			
	/**
	 * Attribute: Systemidtransactional
	 */
	 
	public static final Attribute<Boolean> Systemidtransactional = new Attribute<Boolean>(
				"Systemidtransactional",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qak",
				Boolean.class
				);
			
	/**
	 * Attribute: Thin
	 */
	 
	public static final Attribute<Boolean> Thin = new Attribute<Boolean>(
				"Thin",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qad",
				Boolean.class
				);
			
	/**
	 * Attribute: Treeactive
	 */
	 
	public static final Attribute<Boolean> Treeactive = new Attribute<Boolean>(
				"Treeactive",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qao",
				Boolean.class
				);
			
	/**
	 * Attribute: Treerelation
	 */
	 
	public static final Attribute<Boolean> Treerelation = new Attribute<Boolean>(
				"Treerelation",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qk",
				Boolean.class
				);
			
	/**
	 * Attribute: UnlockMode
	 */
	 
	public static final StringAttribute<String> UnlockMode = new StringAttribute<String>(
				"UnlockMode",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qab",
				String.class
				);
			
	/**
	 * Attribute: Usessatemodel
	 */
	 
	public static final Attribute<Boolean> Usessatemodel = new Attribute<Boolean>(
				"Usessatemodel",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qg",
				Boolean.class
				);
			
	/**
	 * Attribute: Virtualentity
	 */
	 
	public static final StringAttribute<String> Virtualentity = new StringAttribute<String>(
				"Virtualentity",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qA",
				String.class
				);
			
	/**
	 * Attribute: Writeproxy
	 */
	 
	public static final Attribute<Boolean> WriteProxy = new Attribute<Boolean>(
				"WriteProxy",			
				"org.quamevik.businessentity",
				"5E8q",
				"5E8qaf",
				Boolean.class
				);
			

	/**
	 * Default constructor, sets the mandatory boolean fields to false.
	 */
	public Entity()
	{
		// The entity key passed here must equal the one returned by getEntityUid and the one built
		// in the static delete. If they diverge, the object is tied to one entity while those
		// methods name another.
		super("5E8q");
		
		// The nine fields set here are exactly those whose Boolean getters are annotated @NotNull,
		// so a new instance answers false instead of null. Dbtable and Entity are also annotated
		// @NotNull, but they are strings and are not set here, so they stay unset until a caller
		// assigns them. A new @NotNull Boolean attribute needs a matching default line in this
		// block.
		setCacheable(Boolean.FALSE);
		setEditable(Boolean.FALSE);
		setFieldvalueentity(Boolean.FALSE);
		setLogbooktracking(Boolean.FALSE);
		setMandatorUnique(Boolean.FALSE);
		setSearchable(Boolean.FALSE);
		setShowSearch(Boolean.FALSE);
		setTreerelation(Boolean.FALSE);
		setUsessatemodel(Boolean.FALSE);
	
	}
	
	/**
	 * Compares this Business Object with the given Business Object.
	 * Returns false if the given Business Object is null.
	 * Returns true if all field values and the id of the given Business Object are equal to the ones of this Business Object.
	 * Returns false otherwise.
	 *
	 * @param    boToCompareWith   Business Object to compare with
	 * @return   true if this Business Object is equals the given Business Object, otherwise false
	 */
	public boolean compare(Entity boToCompareWith)
	{
		// The parameter is narrowed to Entity, so passing another business object type selects a
		// different overload, not this one.
		return super.compare(boToCompareWith);
	}
	
	/**
	 * get a copy of this object
	 * 
	 * <em>Do not modify the original object if you don't mean it.</em>
	 * 
	 * @return copy of this object
	 */
	public Entity copy()
	{
		// Entity.class is passed so the inherited copy yields this type, matching the declared
		// return type.
		return super.copy(Entity.class);
	}
							
	/**
	 * Deletes this object from the database. 
	 * 
	 * @throws BusinessException
	 */
	@Override
	public void delete() throws BusinessException
	{
		super.delete();
	}
					
	/**
	 * Deletes a Business Object of this type with the given Id from the database.
	 * 
	 * @param id   Id of Business Object to delete
	 * 
	 * @throws BusinessException
	 * 
	 * @see #delete()
	 */
	public static void delete(UID id) throws BusinessException
	{
		// A fresh UID is built from the same key as the constructor and getEntityUid, then passed
		// with the id to the inherited two-argument delete. This method itself loads no instance
		// before deleting.
		delete(new UID("5E8q"), id);
	}
			
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * delete-reference
	 * </p>
	 * 
	 * @param  pEntityField
	 */
	public void deleteEntityField1(EntityField pEntityField)
	{
		// _EntityField1 and _EntityField2 both point at EntityField and differ only in the
		// referencing field, "entity" versus "autonumberentity". Swapping the constants would make
		// this act on the other reference.
		deleteDependent(_EntityField1, pEntityField);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * delete-reference
	 * </p>
	 * 
	 * @param  pEntityField
	 */
	public void deleteEntityField2(EntityField pEntityField)
	{
		// Counterpart of deleteEntityField1 for the "autonumberentity" reference; it must stay
		// paired with _EntityField2, like getEntityField2 and insertEntityField2.
		deleteDependent(_EntityField2, pEntityField);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * delete-reference
	 * </p>
	 * 
	 * @param  pImport
	 */
	public void deleteImport(Import pImport)
	{
		deleteDependent(_Import, pImport);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * delete-reference
	 * </p>
	 * 
	 * @param  pNucletIntegrationPoint
	 */
	public void deleteNucletIntegrationPoint(NucletIntegrationPoint pNucletIntegrationPoint)
	{
		deleteDependent(_NucletIntegrationPoint, pNucletIntegrationPoint);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * delete-reference
	 * </p>
	 * 
	 * @param  pWebAddon
	 */
	public void deleteWebAddon(WebAddon pWebAddon)
	{
		deleteDependent(_WebAddon, pWebAddon);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * delete-reference
	 * </p>
	 * 
	 * @param  pWebAddonResultList
	 */
	public void deleteWebAddonResultList(WebAddonResultList pWebAddonResultList)
	{
		deleteDependent(_WebAddonResultList, pWebAddonResultList);
	}
			
	/**
	 * Typed lookup by id for this entity. The attributes varargs may be empty, which is how
	 * refresh calls it.
	 */
	public static Entity get(UID id, Attribute<?>... attributes) 
	{
		// Passing Entity.class ties the loaded object to this type, matching the declared return
		// type.
		return get(Entity.class, id, attributes);
	}
			
	/**
	 * Getter-Method for attribute: Accelerator
	 * @return Accelerator
	 */
	@Nullable
	public String getAccelerator() 
	{
		return getField("5E8qo", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Acceleratormodifier
	 * @return Acceleratormodifier
	 */
	@Nullable
	public Integer getAcceleratormodifier() 
	{
		// Nullable Integer; unboxing it straight into an int throws NullPointerException when the
		// field is unset.
		return getField("5E8qp", Integer.class);
	}
			
	/**
	 * Getter-Method for attribute: Cacheable
	 * @return Cacheable
	 */
	@NotNull
	public Boolean getCacheable() 
	{
		// Non-null only through the constructor default or a loaded value; setCacheable accepts
		// any Boolean.
		return getField("5E8qi", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: ChangedAt
	 * @return ChangedAt
	 */
	@Nullable
	public Date getChangedAt() 
	{
		// No setter exists for ChangedAt or CreatedAt in this class, unlike ChangedBy and
		// CreatedBy; the dates are only read here.
		return getField("5E8q3", Date.class);
	}
			
	/**
	 * Getter-Method for attribute: ChangedBy
	 * @return ChangedBy
	 */
	@Nullable
	public String getChangedBy() 
	{
		return getField("5E8q4", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Chunksize
	 * @return Chunksize
	 */
	@Nullable
	public Integer getChunksize() 
	{
		// Nullable Integer with no constructor default; unboxing an unset value throws
		// NullPointerException.
		return getField("5E8qam", Integer.class);
	}
			
	/**
	 * Getter-Method for attribute: CloneGeneratorId
	 * @return CloneGeneratorId
	 */
	@Nullable
	public org.quamevik.api.UID getCloneGeneratorId() 
	{
		// The declared type is org.quamevik.api.UID, whereas getNucletId returns
		// org.quamevik.common.UID. Check assignability before mixing values from the two getters.
		return getFieldUid("5E8qz");
	}
			
	/**
	 * Getter-Method for attribute: CollectiveEditEnabled
	 * @return CollectiveEditEnabled
	 */
	@Nullable
	public Boolean getCollectiveEditEnabled() 
	{
		// Nullable and not defaulted by the constructor. Test it with Boolean.TRUE.equals rather
		// than unboxing, which throws NullPointerException on an unset value.
		return getField("5E8qah", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Comment
	 * @return Comment
	 */
	@Nullable
	public String getComment() 
	{
		return getField("5E8qW", String.class);
	}
			
	/**
	 * Getter-Method for attribute: CreatedAt
	 * @return CreatedAt
	 */
	@Nullable
	public Date getCreatedAt() 
	{
		// Read-only here, like ChangedAt.
		return getField("5E8q1", Date.class);
	}
			
	/**
	 * Getter-Method for attribute: CreatedBy
	 * @return CreatedBy
	 */
	@Nullable
	public String getCreatedBy() 
	{
		return getField("5E8q2", String.class);
	}
			
	/**
	 * Getter-Method for attribute: DataLangRefPath
	 * @return DataLangRefPath
	 */
	@Nullable
	public String getDataLangRefPath() 
	{
		return getField("5E8qZ", String.class);
	}
			
	/**
	 * Getter-Method for attribute: DataLanguageDBTable
	 * @return DataLanguageDBTable
	 */
	@Nullable
	public String getDataLanguageDBTable() 
	{
		return getField("5E8qY", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Dbtable
	 * @return Dbtable
	 */
	@NotNull
	public String getDbtable() 
	{
		// Annotated @NotNull but not defaulted in the constructor, so a new instance has no value
		// here until setDbtable is called.
		return getField("5E8qb", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Editable
	 * @return Editable
	 */
	@NotNull
	public Boolean getEditable() 
	{
		return getField("5E8qf", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Entity
	 * @return Entity
	 */
	@Override
	@NotNull
	public String getEntity() 
	{
		// This getter overrides an inherited one, so code calling getEntity through the supertype
		// receives the Entity attribute (key "5E8qa"), not the entity key that getEntityUid
		// returns. It is annotated @NotNull, yet the constructor does not set it.
		return getField("5E8qa", String.class);
	}
			
	/**
	 * Only for Framework use - do not use in custom Code!
	 * 
	 * @param flags 
	 * @return dependent EntityField1
	 */
	public List<EntityField> getEntityField1(Flag... flags) 
	{
		// The list follows the "entity" reference, while getEntityField2 follows
		// "autonumberentity", so objects of the same EntityField type can come back from either.
		// Flags are passed through unchanged; with none given, an empty array is passed.
		return getDependents(_EntityField1, flags);
	}
			
	/**
	 * Only for Framework use - do not use in custom Code!
	 * 
	 * @param flags 
	 * @return dependent EntityField2
	 */
	public List<EntityField> getEntityField2(Flag... flags) 
	{
		// Reads through _EntityField2, the same constant used by insertEntityField2 and
		// deleteEntityField2; keep the three on one constant.
		return getDependents(_EntityField2, flags);
	}
			
	/**
	 * Get the UID of the entity corresponding to the BO class
	 * @return The UID of the entity.
	 */
	@Override
	public UID getEntityUid() 
	{
		// A new UID object is created on every call, so compare results with equals, never with
		// ==.
		return new UID("5E8q");
	}
			
	/**
	 * Getter-Method for attribute: Expandtreeonopen
	 * @return Expandtreeonopen
	 */
	@Nullable
	public Boolean getExpandtreeonopen() 
	{
		return getField("5E8qaq", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Fieldsforequality
	 * @return Fieldsforequality
	 */
	@Nullable
	public String getFieldsforequality() 
	{
		return getField("5E8qq", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Fieldvalueentity
	 * @return Fieldvalueentity
	 */
	@NotNull
	public Boolean getFieldvalueentity() 
	{
		return getField("5E8qn", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Generic
	 * @return Generic
	 */
	@Nullable
	public Boolean getGeneric() 
	{
		// Nullable with no constructor default, unlike the @NotNull Boolean fields; unboxing an
		// unset value throws NullPointerException.
		return getField("5E8qae", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: IdFactory
	 * @return IdFactory
	 */
	@Nullable
	public String getIdFactory() 
	{
		return getField("5E8qB", String.class);
	}
			
	/**
	 * Only for Framework use - do not use in custom Code!
	 * 
	 * @param flags 
	 * @return dependent Import
	 */
	public List<Import> getImport(Flag... flags) 
	{
		// Import is linked through its "entity" field; insertImport and deleteImport use the same
		// _Import constant.
		return getDependents(_Import, flags);
	}
			
	/**
	 * Getter-Method for attribute: Jumplimit
	 * @return Jumplimit
	 */
	@Nullable
	public Integer getJumplimit() 
	{
		// Nullable Integer with no constructor default; handle null before using it as an int.
		return getField("5E8qan", Integer.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourced
	 * @return Localeresourced
	 */
	@Nullable
	public String getLocaleresourced() 
	{
		return getField("5E8qv", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourcel
	 * @return Localeresourcel
	 */
	@Nullable
	public String getLocaleresourcel() 
	{
		return getField("5E8qt", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourcem
	 * @return Localeresourcem
	 */
	@Nullable
	public String getLocaleresourcem() 
	{
		return getField("5E8qu", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourceobjgen
	 * @return Localeresourceobjgen
	 */
	@Nullable
	public String getLocaleresourceobjgen() 
	{
		return getField("5E8qap", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourcepd
	 * @return Localeresourcepd
	 */
	@Nullable
	public String getLocaleresourcepd() 
	{
		return getField("5E8qaj", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourcepl
	 * @return Localeresourcepl
	 */
	@Nullable
	public String getLocaleresourcepl() 
	{
		return getField("5E8qai", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourcett
	 * @return Localeresourcett
	 */
	@Nullable
	public String getLocaleresourcett() 
	{
		return getField("5E8qx", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Localeresourcetw
	 * @return Localeresourcetw
	 */
	@Nullable
	public String getLocaleresourcetw() 
	{
		return getField("5E8qw", String.class);
	}
			
	/**
	 * Getter-Method for attribute: LockMode
	 * @return LockMode
	 */
	@Nullable
	public String getLockMode() 
	{
		return getField("5E8qaa", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Logbooktracking
	 * @return Logbooktracking
	 */
	@NotNull
	public Boolean getLogbooktracking() 
	{
		return getField("5E8qh", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: MandatorLevelId
	 * @return MandatorLevelId
	 */
	@Nullable
	public org.quamevik.api.UID getMandatorLevelId() 
	{
		// The constant is named MandatorLevelId while its documentation says Mandator; there is no
		// setter in this class.
		return getFieldUid("5E8qG");
	}
			
	/**
	 * Getter-Method for attribute: MandatorUnique
	 * @return MandatorUnique
	 */
	@NotNull
	public Boolean getMandatorUnique() 
	{
		return getField("5E8qag", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Menushortcut
	 * @return Menushortcut
	 */
	@Nullable
	public String getMenushortcut() 
	{
		return getField("5E8qe", String.class);
	}
			
	/**
	 * Target-Method for attribute: Nuclet
	 * @return Business Object
	 */
	@Nullable
	public Nuclet getNucletBO() 
	{
		// The field key appears twice, once to read the current reference value and once as the
		// field name. Both must stay equal to NucletId's key "5E8qc", or the returned Nuclet would
		// not match getNucletId. The result may be null, so callers must handle an unset
		// reference.
		return getReferencedBO(Nuclet.class, getFieldUid("5E8qc"), "5E8qc", "xojr");
	}
			
	/**
	 * Getter-Method for attribute: NucletId
	 * @return NucletId
	 */
	@Nullable
	public UID getNucletId() 
	{
		// Same key as getNucletBO and setNucletId, read through getFieldUid rather than getField.
		return getFieldUid("5E8qc");
	}
			
	/**
	 * Only for Framework use - do not use in custom Code!
	 * 
	 * @param flags 
	 * @return dependent NucletIntegrationPoint
	 */
	public List<NucletIntegrationPoint> getNucletIntegrationPoint(Flag... flags) 
	{
		// _NucletIntegrationPoint links through the "targetEntity" field, unlike most other
		// dependents here, which use "entity".
		return getDependents(_NucletIntegrationPoint, flags);
	}
			
	/**
	 * Getter-Method for attribute: QuamevikResource
	 * @return QuamevikResource
	 */
	@Nullable
	public String getQuamevikResource() 
	{
		// A plain string, not the ResourceId foreign key; the two have different keys.
		return getField("5E8qs", String.class);
	}
			
	/**
	 * Getter-Method for attribute: OwnerForeignEntityField
	 * @return OwnerForeignEntityField
	 */
	@Nullable
	public String getOwnerForeignEntityField() 
	{
		return getField("5E8qac", String.class);
	}
			
	/**
	 * Getter-Method for attribute: ProcessgroupId
	 * @return ProcessgroupId
	 */
	@Nullable
	public org.quamevik.api.UID getProcessgroupId() 
	{
		return getFieldUid("5E8qal");
	}
			
	/**
	 * Getter-Method for attribute: Proxy
	 * @return Proxy
	 */
	@Nullable
	public Boolean getProxy() 
	{
		// Nullable with no constructor default; WriteProxy is a separate field with its own key.
		return getField("5E8qF", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: ReadDelegate
	 * @return ReadDelegate
	 */
	@Nullable
	public String getReadDelegate() 
	{
		return getField("5E8qC", String.class);
	}
			
	/**
	 * Getter-Method for attribute: ResourceId
	 * @return ResourceId
	 */
	@Nullable
	public org.quamevik.api.UID getResourceId() 
	{
		// The constant is ResourceId while its documentation says Source; it is separate from
		// QuamevikResource, which is a string field with its own key.
		return getFieldUid("5E8qr");
	}
			
	/**
	 * Getter-Method for attribute: Resultdetailssplitview
	 * @return Resultdetailssplitview
	 */
	@Nullable
	public Boolean getResultdetailssplitview() 
	{
		return getField("5E8qH", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Rowcolorscript
	 * @return Rowcolorscript
	 */
	@Nullable
	public QuamevikScript getRowcolorscript() 
	{
		// The value is requested as QuamevikScript, the type declared by the Rowcolorscript
		// constant; changing one requires changing the other.
		return getField("5E8qD", QuamevikScript.class);
	}
			
	/**
	 * Getter-Method for attribute: Searchable
	 * @return Searchable
	 */
	@NotNull
	public Boolean getSearchable() 
	{
		return getField("5E8qj", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Searchpanel
	 * @return Searchpanel
	 */
	@NotNull
	public Boolean getShowSearch() 
	{
		// The attribute is named ShowSearch while its documentation says Searchpanel; the
		// constant, getter and setter all share key "5E8qE".
		return getField("5E8qE", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Systemidprefix
	 * @return Systemidprefix
	 */
	@Nullable
	public String getSystemidprefix() 
	{
		return getField("5E8qd", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Systemidtransactional
	 * @return Systemidtransactional
	 */
	@Nullable
	public Boolean getSystemidtransactional() 
	{
		return getField("5E8qak", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Thin
	 * @return Thin
	 */
	@Nullable
	public Boolean getThin() 
	{
		// Nullable with no constructor default; handle null before unboxing.
		return getField("5E8qad", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Treeactive
	 * @return Treeactive
	 */
	@Nullable
	public Boolean getTreeactive() 
	{
		// Nullable with no constructor default; the separate Treerelation field is the one
		// defaulted to false.
		return getField("5E8qao", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Treerelation
	 * @return Treerelation
	 */
	@NotNull
	public Boolean getTreerelation() 
	{
		// Non-null through the constructor default; setTreerelation does no null check.
		return getField("5E8qk", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: UnlockMode
	 * @return UnlockMode
	 */
	@Nullable
	public String getUnlockMode() 
	{
		return getField("5E8qab", String.class);
	}
			
	/**
	 * Getter-Method for attribute: Usessatemodel
	 * @return Usessatemodel
	 */
	@NotNull
	public Boolean getUsessatemodel() 
	{
		return getField("5E8qg", Boolean.class);
	}
			
	/**
	 * Getter-Method for attribute: Virtualentity
	 * @return Virtualentity
	 */
	@Nullable
	public String getVirtualentity() 
	{
		return getField("5E8qA", String.class);
	}
			
	/**
	 * Only for Framework use - do not use in custom Code!
	 * 
	 * @param flags 
	 * @return dependent WebAddon
	 */
	public List<WebAddon> getWebAddon(Flag... flags) 
	{
		// _WebAddon links through WebAddon's "newResultList" field, while _WebAddonResultList
		// links through "entity". The two getters therefore follow different references and are
		// not interchangeable.
		return getDependents(_WebAddon, flags);
	}
			
	/**
	 * Only for Framework use - do not use in custom Code!
	 * 
	 * @param flags 
	 * @return dependent WebAddonResultList
	 */
	public List<WebAddonResultList> getWebAddonResultList(Flag... flags) 
	{
		// Follows the "entity" field of WebAddonResultList; keep it on the same constant as
		// insertWebAddonResultList and deleteWebAddonResultList.
		return getDependents(_WebAddonResultList, flags);
	}
			
	/**
	 * Getter-Method for attribute: Writeproxy
	 * @return Writeproxy
	 */
	@Nullable
	public Boolean getWriteProxy() 
	{
		return getField("5E8qaf", Boolean.class);
	}
			
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * insert-reference
	 * </p>
	 * @param  pEntityField
	 */
	public void insertEntityField1(EntityField pEntityField)
	{
		// Registers against _EntityField1, the definition that getEntityField1 reads and
		// deleteEntityField1 removes from.
		insertDependent(_EntityField1, pEntityField);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * insert-reference
	 * </p>
	 * @param  pEntityField
	 */
	public void insertEntityField2(EntityField pEntityField)
	{
		// Registers against _EntityField2, not _EntityField1, although the element type is the
		// same.
		insertDependent(_EntityField2, pEntityField);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * insert-reference
	 * </p>
	 * @param  pImport
	 */
	public void insertImport(Import pImport)
	{
		insertDependent(_Import, pImport);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * insert-reference
	 * </p>
	 * @param  pNucletIntegrationPoint
	 */
	public void insertNucletIntegrationPoint(NucletIntegrationPoint pNucletIntegrationPoint)
	{
		insertDependent(_NucletIntegrationPoint, pNucletIntegrationPoint);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * insert-reference
	 * </p>
	 * @param  pWebAddon
	 */
	public void insertWebAddon(WebAddon pWebAddon)
	{
		insertDependent(_WebAddon, pWebAddon);
	}
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * insert-reference
	 * </p>
	 * @param  pWebAddonResultList
	 */
	public void insertWebAddonResultList(WebAddonResultList pWebAddonResultList)
	{
		insertDependent(_WebAddonResultList, pWebAddonResultList);
	}
				
	/**
	 * Refresh the Business Object from database. 
	 * The state of the Business Object before calling this method get lost.
	 * 
	 * @throws BusinessException
	 */
	public void refresh() throws BusinessException
	{
		// A null id marks an object that was never saved and so has nothing to reload. The check
		// comes first so the lookup below is never attempted with a null id.
		if (getId() == null)
		{
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// get(getId()) resolves to the static get of this class with an empty attribute list. Only
		// the loaded value object is kept and the temporary instance is dropped, so every field on
		// this object is replaced by the stored state, whether or not it was changed since
		// loading.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}
				
	/**
	 * <br>Can be used in Server Rules.</br>
	 * <p>
	 * Update-business-object
	 * </p>
	 * @param  saveFlags
	 * @throws BusinessException 
	 */
	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException 
	{
		// saveFlags may be empty; they are handed to the inherited save unchanged.
		super.save(saveFlags);
	}
			
	/**
	 * Setter-Method for attribute: Accelerator
	 */
	public void setAccelerator(String pAccelerator) 
	{
		setField("5E8qo", pAccelerator);
	}
			
	/**
	 * Setter-Method for attribute: Acceleratormodifier
	 */
	public void setAcceleratormodifier(Integer pAcceleratormodifier) 
	{
		setField("5E8qp", pAcceleratormodifier);
	}
			
	/**
	 * Setter-Method for attribute: Cacheable
	 */
	public void setCacheable(Boolean pCacheable) 
	{
		// There is no null check here, while getCacheable is annotated @NotNull; callers must pass
		// a non-null value to keep that guarantee. The same holds for the other eight setters
		// whose fields the constructor defaults.
		setField("5E8qi", pCacheable);
	}
			
	/**
	 * Setter-Method for attribute: ChangedBy
	 */
	public void setChangedBy(String pChangedBy) 
	{
		setField("5E8q4", pChangedBy);
	}
			
	/**
	 * Setter-Method for attribute: Chunksize
	 */
	public void setChunksize(Integer pChunksize) 
	{
		setField("5E8qam", pChunksize);
	}
			
	/**
	 * Setter-Method for attribute: CollectiveEditEnabled
	 */
	public void setCollectiveEditEnabled(Boolean pCollectiveEditEnabled) 
	{
		setField("5E8qah", pCollectiveEditEnabled);
	}
			
	/**
	 * Setter-Method for attribute: Comment
	 */
	public void setComment(String pComment) 
	{
		setField("5E8qW", pComment);
	}
			
	/**
	 * Setter-Method for attribute: CreatedBy
	 */
	public void setCreatedBy(String pCreatedBy) 
	{
		setField("5E8q2", pCreatedBy);
	}
			
	/**
	 * Setter-Method for attribute: DataLangRefPath
	 */
	public void setDataLangRefPath(String pDataLangRefPath) 
	{
		setField("5E8qZ", pDataLangRefPath);
	}
			
	/**
	 * Setter-Method for attribute: DataLanguageDBTable
	 */
	public void setDataLanguageDBTable(String pDataLanguageDBTable) 
	{
		setField("5E8qY", pDataLanguageDBTable);
	}
			
	/**
	 * Setter-Method for attribute: Dbtable
	 */
	public void setDbtable(String pDbtable) 
	{
		// There is no null check here, while getDbtable is annotated @NotNull, and the constructor
		// gives this field no default.
		setField("5E8qb", pDbtable);
	}
			
	/**
	 * Setter-Method for attribute: Editable
	 */
	public void setEditable(Boolean pEditable) 
	{
		setField("5E8qf", pEditable);
	}
			
	/**
	 * Setter-Method for attribute: Entity
	 */
	public void setEntity(String pEntity) 
	{
		// Writes the field that the overriding getEntity returns, so it changes what supertype
		// callers see as the entity name.
		setField("5E8qa", pEntity);
	}
			
	/**
	 * Setter-Method for attribute: Expandtreeonopen
	 */
	public void setExpandtreeonopen(Boolean pExpandtreeonopen) 
	{
		setField("5E8qaq", pExpandtreeonopen);
	}
			
	/**
	 * Setter-Method for attribute: Fieldsforequality
	 */
	public void setFieldsforequality(String pFieldsforequality) 
	{
		setField("5E8qq", pFieldsforequality);
	}
			
	/**
	 * Setter-Method for attribute: Fieldvalueentity
	 */
	public void setFieldvalueentity(Boolean pFieldvalueentity) 
	{
		setField("5E8qn", pFieldvalueentity);
	}

	/**
	 * Setter-Method for attribute: Generic
	 */
	public void setGeneric(Boolean pGeneric)
	{
		setField("5E8qae", pGeneric);
	}
			
	/**
	 * Setter-Method for attribute: Id
	 */
	@Override
	public void setId(UID id) 
	{
		// The id is the PrimaryKeyAttribute with key "5E8q0", but it is written through the
		// inherited setId rather than through setField like the other attributes.
		super.setId(id);
	}
			
	/**
	 * Setter-Method for attribute: IdFactory
	 */
	public void setIdFactory(String pIdFactory) 
	{
		setField("5E8qB", pIdFactory);
	}
			
	/**
	 * Setter-Method for attribute: Jumplimit
	 */
	public void setJumplimit(Integer pJumplimit) 
	{
		setField("5E8qan", pJumplimit);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourced
	 */
	public void setLocaleresourced(String pLocaleresourced) 
	{
		setField("5E8qv", pLocaleresourced);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourcel
	 */
	public void setLocaleresourcel(String pLocaleresourcel) 
	{
		setField("5E8qt", pLocaleresourcel);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourcem
	 */
	public void setLocaleresourcem(String pLocaleresourcem) 
	{
		setField("5E8qu", pLocaleresourcem);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourceobjgen
	 */
	public void setLocaleresourceobjgen(String pLocaleresourceobjgen) 
	{
		setField("5E8qap", pLocaleresourceobjgen);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourcepd
	 */
	public void setLocaleresourcepd(String pLocaleresourcepd) 
	{
		setField("5E8qaj", pLocaleresourcepd);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourcepl
	 */
	public void setLocaleresourcepl(String pLocaleresourcepl) 
	{
		setField("5E8qai", pLocaleresourcepl);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourcett
	 */
	public void setLocaleresourcett(String pLocaleresourcett) 
	{
		setField("5E8qx", pLocaleresourcett);
	}
			
	/**
	 * Setter-Method for attribute: Localeresourcetw
	 */
	public void setLocaleresourcetw(String pLocaleresourcetw) 
	{
		setField("5E8qw", pLocaleresourcetw);
	}
			
	/**
	 * Setter-Method for attribute: LockMode
	 */
	public void setLockMode(String pLockMode) 
	{
		setField("5E8qaa", pLockMode);
	}
			
	/**
	 * Setter-Method for attribute: Logbooktracking
	 */
	public void setLogbooktracking(Boolean pLogbooktracking) 
	{
		setField("5E8qh", pLogbooktracking);
	}
			
	/**
	 * Setter-Method for attribute: MandatorUnique
	 */
	public void setMandatorUnique(Boolean pMandatorUnique) 
	{
		setField("5E8qag", pMandatorUnique);
	}
			
	/**
	 * Setter-Method for attribute: Menushortcut
	 */
	public void setMenushortcut(String pMenushortcut) 
	{
		setField("5E8qe", pMenushortcut);
	}
			
	/**
	 * Setter-Method for attribute: NucletId
	 */
	public void setNucletId(UID pNucletId) 
	{
		// Unlike the plain setters, this reference is written through setFieldId. NucletId is the
		// only foreign key here with a setter; CloneGeneratorId, MandatorLevelId, ProcessgroupId
		// and ResourceId are read-only in this class.
		setFieldId("5E8qc", pNucletId);
	}
			
	/**
	 * Setter-Method for attribute: QuamevikResource
	 */
	public void setQuamevikResource(String pQuamevikResource) 
	{
		setField("5E8qs", pQuamevikResource);
	}
			
	/**
	 * Setter-Method for attribute: OwnerForeignEntityField
	 */
	public void setOwnerForeignEntityField(String pOwnerForeignEntityField) 
	{
		setField("5E8qac", pOwnerForeignEntityField);
	}
			
	/**
	 * Setter-Method for attribute: Proxy
	 */
	public void setProxy(Boolean pProxy) 
	{
		setField("5E8qF", pProxy);
	}
			
	/**
	 * Setter-Method for attribute: ReadDelegate
	 */
	public void setReadDelegate(String pReadDelegate) 
	{
		setField("5E8qC", pReadDelegate);
	}
			
	/**
	 * Setter-Method for attribute: Resultdetailssplitview
	 */
	public void setResultdetailssplitview(Boolean pResultdetailssplitview) 
	{
		setField("5E8qH", pResultdetailssplitview);
	}
			
	/**
	 * Setter-Method for attribute: Rowcolorscript
	 */
	public void setRowcolorscript(QuamevikScript pRowcolorscript) 
	{
		setField("5E8qD", pRowcolorscript);
	}
			
	/**
	 * Setter-Method for attribute: Searchable
	 */
	public void setSearchable(Boolean pSearchable) 
	{
		setField("5E8qj", pSearchable);
	}
			
	/**
	 * Setter-Method for attribute: Searchpanel
	 */
	public void setShowSearch(Boolean pShowSearch) 
	{
		setField("5E8qE", pShowSearch);
	}
			
	/**
	 * Setter-Method for attribute: Systemidprefix
	 */
	public void setSystemidprefix(String pSystemidprefix) 
	{
		setField("5E8qd", pSystemidprefix);
	}
			
	/**
	 * Setter-Method for attribute: Systemidtransactional
	 */
	public void setSystemidtransactional(Boolean pSystemidtransactional) 
	{
		setField("5E8qak", pSystemidtransactional);
	}
			
	/**
	 * Setter-Method for attribute: Thin
	 */
	public void setThin(Boolean pThin) 
	{
		setField("5E8qad", pThin);
	}
			
	/**
	 * Setter-Method for attribute: Treeactive
	 */
	public void setTreeactive(Boolean pTreeactive) 
	{
		setField("5E8qao", pTreeactive);
	}
			
	/**
	 * Setter-Method for attribute: Treerelation
	 */
	public void setTreerelation(Boolean pTreerelation) 
	{
		setField("5E8qk", pTreerelation);
	}
			
	/**
	 * Setter-Method for attribute: UnlockMode
	 */
	public void setUnlockMode(String pUnlockMode) 
	{
		setField("5E8qab", pUnlockMode);
	}
			
	/**
	 * Setter-Method for attribute: Usessatemodel
	 */
	public void setUsessatemodel(Boolean pUsessatemodel) 
	{
		setField("5E8qg", pUsessatemodel);
	}
			
	/**
	 * Setter-Method for attribute: Virtualentity
	 */
	public void setVirtualentity(String pVirtualentity) 
	{
		setField("5E8qA", pVirtualentity);
	}
			
	/**
	 * Setter-Method for attribute: Writeproxy
	 */
	public void setWriteProxy(Boolean pWriteProxy) 
	{
		setField("5E8qaf", pWriteProxy);
	}

}
