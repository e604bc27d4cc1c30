/*
 * Reads, searches, creates, changes and removes the records of module entities. Alongside each
 * record it keeps an entry in E.GENERICOBJECT holding its module and a removed flag, logbook rows
 * of field changes, and relations between objects. Guarded methods first check the current user's
 * number for the module through the security facade. They then work through EntityObjectProcessor
 * on the helper's DbAccess, or through the entity object facade for records with dependants.
 * Searches hide flagged objects by excluding the ids whose entry is flagged. Writers save the
 * record first and only then its entry or logbook rows, comparing against the stored record read
 * before the update.
 */
package org.quamevik.server.genericobject.ejb3;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.common.E;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeBean;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.genericobject.valueobject.GenericObjectVO;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for generic objects: the records of the modules, the Long-keyed entities with a state
 * field. Each object is entered in E.GENERICOBJECT under its module, where a removal short of
 * deleting flags it; the changes of its fields go to its logbook, its documents to
 * E.DOCUMENTFILE. Each public method hands its call to its around closure, which runs the
 * method's body. Permissions on a module are 1 (read), 2 (write) and 3 (delete).
 */
@Component
@Transactional
public class GenericObjectFacadeBean implements BeanFactoryAware {

	/**
	 * These levels are compared against the granted number in checkPermission: a user granted 2
	 * passes READ and WRITE checks but not DELETE.
	 */
	private static final int READ = 1;
	private static final int WRITE = 2;
	private static final int DELETE = 3;

	/** The relation type of the objects a new object is created from to that object. */
	public static final String PREDECESSOR = "predecessorOf";

	/** The key under which an object's documents come with its dependants. */
	public static final UID DOCUMENTS = E.DOCUMENTFILE.genericObject.getUID();

	/**
	 * The qualified name of the result type of modifyImpl, used below as its return type and its
	 * first parameter type.
	 */
	private static final String VO = "org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO";
	/**
	 * Builds the static join point descriptions of this class; each names one method by modifiers
	 * ("1", public), name, declaring type, colon-joined parameter types and names, and return
	 * type.
	 */
	private static final Factory FACTORY = new Factory("GenericObjectFacadeBean.java", GenericObjectFacadeBean.class);
	/**
	 * Describes modifyImpl; the varargs SaveFlag parameter appears in its JVM array form, and
	 * modifyImpl pairs this description with the call's target and arguments in a JoinPoint.
	 */
	private static final JoinPoint.StaticPart MODIFY_IMPL = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "modifyImpl",
			GenericObjectFacadeBean.class.getName(), VO + ":boolean:boolean:java.lang.String:boolean:[Lorg.quamevik.api.context.SaveFlag;",
			"gowdvo:withDependants:checkPermission:customUsage:logbook:saveFlags", "", VO), 0);
	/**
	 * Describes the four-argument remove, whose join point is built on each call of that method.
	 */
	private static final JoinPoint.StaticPart REMOVE = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "remove",
			GenericObjectFacadeBean.class.getName(), "org.quamevik.common.UID:java.lang.Long:boolean:java.lang.String",
			"module:id:deletePhysically:customUsage", "", "void"), 0);
	/**
	 * Describes getGOMeta; the parameter names id, module and customUsage must stay in the order
	 * of the types.
	 */
	private static final JoinPoint.StaticPart GET_GO_META = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "getGOMeta",
			GenericObjectFacadeBean.class.getName(), "java.lang.Long:org.quamevik.common.UID:java.lang.String", "id:module:customUsage", "",
			"org.quamevik.common.EntityMeta"), 0);

	/**
	 * Supplies the DbAccess that each direct EntityObjectProcessor call here uses; it is set
	 * through the constructor.
	 */
	private final SpringDataBaseHelper dataBaseHelper;

	/**
	 * Inserts, updates and deletes records with their dependants, and loads the dependant lists
	 * for loadDependants.
	 */
	@Autowired
	private EntityObjectFacadeLocal entityObjects;

	/**
	 * Set by setBeanFactory; checkPermission fetches the SecurityFacadeBean from it on every call,
	 * so it must be set before any checked method runs.
	 */
	private BeanFactory beanFactory;

	public GenericObjectFacadeBean(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * Equality on one field, the building block of the searches on entries, logbook rows,
	 * documents and relations.
	 */
	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	/**
	 * The field of the entity that refers to its state, or null.
	 */
	@SuppressWarnings("unchecked")
	public static FieldMeta<UID> getStateField(EntityMeta<?> entity) {
		// Returns the first field, in the entity's field order, whose foreign entity is E.STATE;
		// an entity with none yields null, which isModule treats as not a module.
		return (FieldMeta<UID>) entity.getFields().stream().filter(f -> E.STATE.getUID().equals(f.getForeignEntity())).findFirst().orElse(null);
	}

	/**
	 * Whether the entity is a module; the state history refers to the states that objects entered,
	 * not to a state of its own records.
	 */
	private static boolean isModule(EntityMeta<?> entity) {
		// All three tests must hold: a Long primary key, a state reference, and a UID other than
		// that of E.STATEHISTORY, which passes the first two.
		return entity.getPkClass() == Long.class && getStateField(entity) != null && !E.STATEHISTORY.getUID().equals(entity.getUID());
	}

	private static EntityMeta<Long> getModule(UID module) {
		// An entity that is no module is refused with a business exception, so every caller that
		// goes through here rejects the UIDs of plain entities.
		EntityMeta<Long> meta = EntityObjectProcessor.getEntity(module);
		if (!isModule(meta)) {
			throw new CommonBusinessException("No module: " + meta);
		}
		return meta;
	}

	/**
	 * Refuses the call unless the current user's roles give him the permission on the module.
	 */
	private void checkPermission(UID module, int permission) {
		// The security facade maps modules to a granted number; a module missing from that map
		// counts as no permission at all.
		Integer granted = beanFactory.getBean(SecurityFacadeBean.class).getModulePermissions().get(module);
		// Example: with 2 granted, a DELETE check (3) throws; with 2 granted, a READ check (1)
		// passes.
		if (granted == null || granted < permission) {
			throw new CommonPermissionException("No permission " + permission + " on " + module);
		}
	}

	/**
	 * The entry of the object; it must be an object of the module, if one is given.
	 */
	private EntityObjectVO<Long> getEntry(UID module, Long id) {
		// Looks the id up among the entries, not in the module's own table, so a record that has
		// no entry is not found here.
		EntityObjectVO<Long> entry = EntityObjectProcessor.get(db(), E.GENERICOBJECT, id);
		// With a module given, an entry of another module is refused as not found, just like a
		// missing entry; a null module accepts any.
		if (entry == null || module != null && !module.equals(entry.getFieldValue(E.GENERICOBJECT.module))) {
			throw new CommonFinderException("No generic object " + id + (module == null ? "" : " of " + module));
		}
		return entry;
	}

	private UID requireModule(Long id) {
		// Finds the module of an object known only by its id, throwing the finder exception when
		// no entry has that id.
		return getEntry(null, id).getFieldValue(E.GENERICOBJECT.module);
	}

	private EntityObjectVO<Long> read(UID module, Long id) {
		// Reads from the module's own table; getModule refuses a UID that is no module before the
		// read.
		EntityObjectVO<Long> eo = EntityObjectProcessor.get(db(), getModule(module), id);
		if (eo == null) {
			throw new CommonFinderException("No generic object " + id + " of " + module);
		}
		return eo;
	}

	private void addEntry(UID module, Long id) {
		// A new entry starts unflagged and is stored under the current user's name.
		EntityObjectVO<Long> entry = new EntityObjectVO<>(E.GENERICOBJECT);
		entry.setPrimaryKey(id);
		entry.setFieldValue(E.GENERICOBJECT.module, module);
		entry.setFieldValue(E.GENERICOBJECT.deleted, Boolean.FALSE);
		EntityObjectProcessor.insert(db(), E.GENERICOBJECT, entry, EntityObjectFacadeBean.getCurrentUserName());
	}

	private List<Long> getEnteredIds(UID module) {
		// Returns the ids of all entries of the module, flagged or not.
		return EntityObjectProcessor.getIds(db(), E.GENERICOBJECT, eq(E.GENERICOBJECT.module, module), null, null);
	}

	private void deleteWhere(EntityMeta<?> entity, CollectableSearchCondition condition) {
		// Collects the matching keys first and then deletes them one by one; an empty match
		// deletes nothing.
		for (Object pk : EntityObjectProcessor.getIds(db(), entity, condition, null, null)) {
			EntityObjectProcessor.delete(db(), entity, pk);
		}
	}

	/**
	 * The search's condition; the objects removed to the "removed" state are left out unless asked
	 * for.
	 */
	private CollectableSearchCondition getCondition(EntityMeta<Long> module, CollectableSearchExpression clctexpr, boolean withRemoved) {
		// A null expression adds no condition of its own; the result is then just the removed
		// filter, or null when withRemoved is set.
		CollectableSearchCondition condition = clctexpr == null ? null : clctexpr.getSearchCondition();
		if (withRemoved) {
			return condition;
		}
		// The flagged objects of the module come from the entries, since the module's table has no
		// removed flag; their keys are then excluded through the module's primary key field.
		List<Long> removed = EntityObjectProcessor.getIds(db(), E.GENERICOBJECT, CollectableSearchCondition.and(
				eq(E.GENERICOBJECT.module, module.getUID()), eq(E.GENERICOBJECT.deleted, Boolean.TRUE)), null, null);
		CollectableSearchCondition notRemoved = CollectableSearchCondition.not(CollectableSearchCondition.in(module.getPk().getUID(), removed));
		// Example: a search for name = X while objects 4 and 9 are flagged becomes name = X and
		// key not in (4, 9).
		return condition == null ? notRemoved : CollectableSearchCondition.and(condition, notRemoved);
	}

	/**
	 * The objects that meet the search, with the given fields (all for null), from the offset on, at
	 * most limit of them, each with its dependants under the keys (all for null), depth levels deep.
	 */
	private List<GenericObjectWithDependantsVO> search(UID moduleUid, CollectableSearchExpression clctexpr, boolean withRemoved,
			Collection<UID> fields, Long offset, Long limit, Collection<UID> dependantKeys, int depth) {
		// Resolves and checks the module once; getCondition then builds the removed filter against
		// it.
		EntityMeta<Long> module = getModule(moduleUid);
		List<GenericObjectWithDependantsVO> result = new ArrayList<>();
		// Offset and limit go to the database search, so paging happens there; the field list
		// limits what is loaded, and null loads every field.
		for (EntityObjectVO<Long> eo : EntityObjectProcessor.search(db(), module, getCondition(module, clctexpr, withRemoved), null, offset,
				limit, fields)) {
			// With depth 0 withDependants adds nothing, so the flat list methods return bare
			// records.
			result.add(withDependants(eo, dependantKeys, depth));
		}
		return result;
	}

	/**
	 * The object with its dependants under the keys (all for null), depth levels deep; its
	 * documents come with them under {@link #DOCUMENTS}.
	 */
	private GenericObjectWithDependantsVO withDependants(EntityObjectVO<Long> eo, Collection<UID> keys, int depth) {
		// Dependants are loaded first; the documents are then set on the same dependants map under
		// their own key.
		loadDependants(eo, keys, depth);
		// Documents come only at the top level, and only when depth is positive and the keys
		// either contain DOCUMENTS or are null.
		if (depth > 0 && (keys == null || keys.contains(DOCUMENTS))) {
			eo.getDependents().setData(DOCUMENTS, EntityObjectProcessor.search(db(), E.DOCUMENTFILE,
					eq(E.DOCUMENTFILE.genericObject, eo.getPrimaryKey()), null, null, null, null));
		}
		return new GenericObjectWithDependantsVO(eo);
	}

	private void loadDependants(EntityObjectVO<?> eo, Collection<UID> keys, int depth) {
		// Depth counts levels: 1 loads the direct dependants, 2 also their dependants, and so on.
		if (depth <= 0) {
			return;
		}
		for (FieldMeta<?> field : EntityObjectProcessor.getDependentFields(eo.getDalEntity())) {
			// The keys filter only the top level; deeper levels are loaded with null keys, so
			// every dependant field of a child is followed.
			if (keys == null || keys.contains(field.getUID())) {
				List<EntityObjectVO<Object>> dependants = entityObjects.getDependentEntityObjectsNoCheck(field.getEntity(), field.getUID(),
						eo.getPrimaryKey());
				// Each child is filled before the list is set on its parent, and the recursion
				// ends when depth reaches zero.
				dependants.forEach(dependant -> loadDependants(dependant, null, depth - 1));
				eo.getDependents().setData(field.getUID(), dependants);
			}
		}
	}

	/**
	 * The object's record to be saved: its documents are attached on their own, not saved with it.
	 */
	private static EntityObjectVO<Long> withoutDocuments(GenericObjectVO govo) {
		EntityObjectVO<Long> eo = govo.getEntityObject();
		// Documents are kept out of the save by removing their key from the dependants' key set;
		// they are stored through attachDocumentToObject instead.
		eo.getDependents().getKeySet().remove(DOCUMENTS);
		return eo;
	}

	/**
	 * Records in the logbook each own field of the module that the saved record holds with another
	 * value than before (none before a create).
	 */
	private void writeLogbook(EntityMeta<Long> module, EntityObjectVO<Long> old, EntityObjectVO<Long> eo) {
		// Walks every field of the module, not just the changed ones; the comparison below picks
		// out what changed.
		for (FieldMeta<?> field : module.getFields()) {
			// References are compared by the key they hold, other fields by their value.
			Map<UID, Object> values = field.getForeignEntity() != null ? eo.getFieldIds() : eo.getFieldValues();
			String oldValue = old == null ? null : toLogbook(old.getFieldValue(field));
			String newValue = toLogbook(values.get(field.getUID()));
			// A field missing from the saved record's map is not logged. Example: old status Open
			// and new Closed give one row with those two texts. On a create, old is null, so every
			// field present with a non-null value gets a row.
			if (values.containsKey(field.getUID()) && !Objects.equals(oldValue, newValue)) {
				EntityObjectVO<Long> entry = new EntityObjectVO<>(E.GENERICOBJECT_LOGBOOK);
				entry.setFieldValue(E.GENERICOBJECT_LOGBOOK.genericObject, eo.getPrimaryKey());
				entry.setFieldValue(E.GENERICOBJECT_LOGBOOK.attribute, field.getUID());
				entry.setFieldValue(E.GENERICOBJECT_LOGBOOK.oldValue, oldValue);
				entry.setFieldValue(E.GENERICOBJECT_LOGBOOK.newValue, newValue);
				EntityObjectProcessor.insert(db(), E.GENERICOBJECT_LOGBOOK, entry, EntityObjectFacadeBean.getCurrentUserName());
			}
		}
	}

	private static String toLogbook(Object value) {
		// Dates are written in Timestamp's text form, which fromLogbook reads back with
		// Timestamp.valueOf; other values use toString, and null stays null.
		return value instanceof Date ? new Timestamp(((Date) value).getTime()).toString() : value == null ? null : value.toString();
	}

	/**
	 * A value of the logbook as a value of the field's type.
	 */
	private static Object fromLogbook(String value, Class<?> type) {
		// Strings and nulls pass through; the other branches must mirror the text forms that
		// toLogbook writes.
		if (value == null || type == String.class) {
			return value;
		} else if (Date.class.isAssignableFrom(type)) {
			// Parses the Timestamp text and lets DbAccess.convert bring it to the field's date
			// type.
			return DbAccess.convert(Timestamp.valueOf(value), type);
		} else if (Number.class.isAssignableFrom(type)) {
			// Numbers go through BigDecimal so that any decimal text parses; for example "12.50"
			// becomes a BigDecimal, which DbAccess.convert turns into the field's number type.
			return DbAccess.convert(new BigDecimal(value), type);
		} else if (type == Boolean.class) {
			// Boolean.valueOf gives true only for "true" in any letter case, and false for any
			// other text.
			return Boolean.valueOf(value);
		}
		// Any other type is left to DbAccess.convert, starting from the plain text.
		return DbAccess.convert(value, type);
	}

	@Override
	public void setBeanFactory(BeanFactory beanFactory) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure1(new Object[] { this, beanFactory }));
	}

	static void setBeanFactory_aroundBody0(GenericObjectFacadeBean ajc$this, BeanFactory beanFactory) {
		ajc$this.beanFactory = beanFactory;
	}

	/**
	 * The modules: the entities whose records are generic objects.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityMeta<Long>> getMetaData() {
		return (List<EntityMeta<Long>>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure3(new Object[] { this }));
	}

	@SuppressWarnings("unchecked")
	static List<EntityMeta<Long>> getMetaData_aroundBody2(GenericObjectFacadeBean ajc$this) {
		// Joins the built-in entities with the nuclets' entities and keeps only the modules; the
		// cast holds because isModule requires a Long key.
		return Stream.concat(E.getAllEntities().stream(), NucletEntityMeta.getAll().stream()).filter(GenericObjectFacadeBean::isModule).map(e -> (EntityMeta<Long>) e).collect(Collectors.toList());
	}

	/**
	 * The name of the resource of each module that its entity's definition gives one.
	 */
	@SuppressWarnings("unchecked")
	public Map<UID, String> getResourceMap() {
		return (Map<UID, String>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure5(new Object[] { this }));
	}

	static Map<UID, String> getResourceMap_aroundBody4(GenericObjectFacadeBean ajc$this) {
		Map<UID, String> result = new HashMap<>();
		// Calls the body of getMetaData directly rather than going through the public method.
		for (EntityMeta<Long> module : getMetaData_aroundBody2(ajc$this)) {
			EntityObjectVO<UID> entity = EntityObjectProcessor.get(ajc$this.db(), E.ENTITY, module.getUID());
			// A module is left out of the map when it has no entity record, no resource reference
			// or no resource record.
			UID resourceUid = entity == null ? null : entity.getFieldValue(E.ENTITY.resource);
			EntityObjectVO<UID> resource = resourceUid == null ? null : EntityObjectProcessor.get(ajc$this.db(), E.RESOURCE, resourceUid);
			if (resource != null) {
				result.put(module.getUID(), resource.getFieldValue(E.RESOURCE.name));
			}
		}
		return result;
	}

	public GenericObjectVO get(UID module, Long id) {
		return (GenericObjectVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure7(new Object[] { this, module, id }));
	}

	static GenericObjectVO get_aroundBody6(GenericObjectFacadeBean ajc$this, UID module, Long id) {
		// READ permission comes first; read then refuses a UID that is no module and an id missing
		// from the module's table.
		ajc$this.checkPermission(module, READ);
		return new GenericObjectVO(ajc$this.read(module, id));
	}

	/**
	 * The object with its dependants, depth levels deep, and its documents; the custom usage does
	 * not change what is read.
	 */
	public GenericObjectWithDependantsVO getWithDependants(UID module, Long id, String customUsage, int depth) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure9(new Object[] { this, module, id,
				customUsage, depth }));
	}

	static GenericObjectWithDependantsVO getWithDependants_aroundBody8(GenericObjectFacadeBean ajc$this, UID module, Long id,
			String customUsage, int depth) {
		ajc$this.checkPermission(module, READ);
		// Null keys load every dependant field, depth levels deep, and also the documents when
		// depth is positive.
		return ajc$this.withDependants(ajc$this.read(module, id), null, depth);
	}

	/**
	 * The object's dependants as they are stored now: under the keys of the given map, or all of
	 * them when asked.
	 */
	public IDependentDataMap reloadDependants(GenericObjectVO govo, IDependentDataMap dependants, boolean all, String customUsage) {
		return (IDependentDataMap) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure11(new Object[] { this, govo, dependants, all,
				customUsage }));
	}

	static IDependentDataMap reloadDependants_aroundBody10(GenericObjectFacadeBean ajc$this, GenericObjectVO govo,
			IDependentDataMap dependants, boolean all, String customUsage) {
		ajc$this.checkPermission(govo.getModule(), READ);
		// A bare record holding only the module and the key is enough: loadDependants uses just
		// its entity and primary key, and the documents search uses just the key.
		EntityObjectVO<Long> eo = new EntityObjectVO<>(govo.getModule());
		eo.setPrimaryKey(govo.getId());
		// Depth 1 reloads one level. With all set the keys are null; otherwise they are those of
		// the given map, so documents return only when that map holds DOCUMENTS or all is set.
		return ajc$this.withDependants(eo, all ? null : dependants.getKeySet(), 1).getDependants();
	}

	/**
	 * The object as it was at the date: its fields take back, from the newest on, the values that
	 * the logbook says the later changes replaced.
	 */
	public GenericObjectWithDependantsVO getHistorical(Long id, Date date, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure13(new Object[] { this, id, date,
				customUsage }));
	}

	@SuppressWarnings("unchecked")
	static GenericObjectWithDependantsVO getHistorical_aroundBody12(GenericObjectFacadeBean ajc$this, Long id, Date date,
			String customUsage) {
		// The module comes from the object's entry, so the caller needs to give only the id.
		UID moduleUid = ajc$this.requireModule(id);
		ajc$this.checkPermission(moduleUid, READ);
		EntityObjectVO<Long> eo = ajc$this.read(moduleUid, id);
		// An object created after the date did not exist at that date, and the finder exception
		// says so.
		if (eo.getCreatedAt().after(date)) {
			throw new CommonFinderException("Generic object " + id + " did not exist at " + date);
		}
		EntityMeta<Long> module = getModule(moduleUid);
		// Only logbook rows created strictly after the date are undone, and they are visited in
		// descending id order.
		for (EntityObjectVO<Long> change : EntityObjectProcessor.search(ajc$this.db(), E.GENERICOBJECT_LOGBOOK, CollectableSearchCondition.and(
				eq(E.GENERICOBJECT_LOGBOOK.genericObject, id),
				CollectableSearchCondition.comparison(E.GENERICOBJECT_LOGBOOK.getCreatedAt().getUID(), Operator.GREATER, date)),
				"id desc", null, null, null)) {
			// Example: a field changed A to B and then, in a row with a higher id, B to C, both
			// after the date. The higher row sets B, then the lower sets A. Rows whose attribute
			// is no field of the module are skipped.
			FieldMeta<Object> field = (FieldMeta<Object>) module.getField(change.getFieldValue(E.GENERICOBJECT_LOGBOOK.attribute));
			if (field != null) {
				eo.setFieldValue(field, fromLogbook(change.getFieldValue(E.GENERICOBJECT_LOGBOOK.oldValue), field.getJavaClass()));
			}
		}
		// Only field values are rolled back; no dependants are loaded.
		return new GenericObjectWithDependantsVO(eo);
	}

	/**
	 * The objects that meet the search, with the given fields (all for null).
	 */
	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getGenericObjects(UID module, CollectableSearchExpression clctexpr, Set<UID> fields) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure15(new Object[] { this, module,
				clctexpr, fields }));
	}

	static List<GenericObjectWithDependantsVO> getGenericObjects_aroundBody14(GenericObjectFacadeBean ajc$this, UID module,
			CollectableSearchExpression clctexpr, Set<UID> fields) {
		ajc$this.checkPermission(module, READ);
		// Removed objects are left out, every matching row is returned, and no dependants are
		// loaded (depth 0).
		return ajc$this.search(module, clctexpr, false, fields, null, null, null, 0);
	}

	/**
	 * The objects that meet the search, with the given fields and their dependants under the given
	 * keys (all for null); those removed to the "removed" state only when asked for.
	 */
	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getGenericObjectsWithDependantsTransport(UID module, CollectableSearchExpression clctexpr,
			Set<UID> fields, Set<UID> dependantKeys, String customUsage, Boolean withRemoved) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure17(new Object[] { this, module,
				clctexpr, fields, dependantKeys, customUsage, withRemoved }));
	}

	static List<GenericObjectWithDependantsVO> getGenericObjectsWithDependantsTransport_aroundBody16(GenericObjectFacadeBean ajc$this,
			UID module, CollectableSearchExpression clctexpr, Set<UID> fields, Set<UID> dependantKeys, String customUsage,
			Boolean withRemoved) {
		ajc$this.checkPermission(module, READ);
		// A null withRemoved counts as false. Depth 1 loads the requested dependant keys one level
		// deep, and loads documents when the keys contain DOCUMENTS or are null.
		return ajc$this.search(module, clctexpr, Boolean.TRUE.equals(withRemoved), fields, null, null, dependantKeys, 1);
	}

	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getRestrictedNumberOfGenericObjectsTransport(UID module, CollectableSearchExpression clctexpr,
			Set<UID> fields, String customUsage, Long limit) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure19(new Object[] { this, module,
				clctexpr, fields, customUsage, limit }));
	}

	static List<GenericObjectWithDependantsVO> getRestrictedNumberOfGenericObjectsTransport_aroundBody18(GenericObjectFacadeBean ajc$this,
			UID module, CollectableSearchExpression clctexpr, Set<UID> fields, String customUsage, Long limit) {
		ajc$this.checkPermission(module, READ);
		// Checks READ and then runs the unchecked body directly, not through its public method.
		return getRestrictedNumberOfGenericObjectsNoCheck_aroundBody20(ajc$this, module, clctexpr, fields, customUsage, limit);
	}

	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getRestrictedNumberOfGenericObjectsNoCheck(UID module, CollectableSearchExpression clctexpr,
			Set<UID> fields, String customUsage, Long limit) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure21(new Object[] { this, module,
				clctexpr, fields, customUsage, limit }));
	}

	static List<GenericObjectWithDependantsVO> getRestrictedNumberOfGenericObjectsNoCheck_aroundBody20(GenericObjectFacadeBean ajc$this,
			UID module, CollectableSearchExpression clctexpr, Set<UID> fields, String customUsage, Long limit) {
		// Applies only a limit, no offset; removed objects are left out and no dependants are
		// loaded.
		return ajc$this.search(module, clctexpr, false, fields, null, limit, null, 0);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getGenericObjectIdsNoCheck(UID module, CollectableSearchExpression clctexpr) {
		return (List<Long>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure23(new Object[] { this, module, clctexpr }));
	}

	static List<Long> getGenericObjectIdsNoCheck_aroundBody22(GenericObjectFacadeBean ajc$this, UID module, CollectableSearchExpression clctexpr) {
		EntityMeta<Long> meta = getModule(module);
		// Reads the ids straight from the module's table with the removed filter and no sort
		// order.
		return EntityObjectProcessor.getIds(ajc$this.db(), meta, ajc$this.getCondition(meta, clctexpr, false), null, null);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getGenericObjectIds(UID module, CollectableSearchExpression clctexpr) {
		return (List<Long>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure25(new Object[] { this, module, clctexpr }));
	}

	static List<Long> getGenericObjectIds_aroundBody24(GenericObjectFacadeBean ajc$this, UID module, CollectableSearchExpression clctexpr) {
		ajc$this.checkPermission(module, READ);
		return getGenericObjectIdsNoCheck_aroundBody22(ajc$this, module, clctexpr);
	}

	/**
	 * The objects with the given ids, in their order, with the given fields (all for null): the
	 * next page of a result whose ids the client has.
	 */
	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getGenericObjectsMore(UID module, List<Long> ids, Set<UID> fields, String customUsage) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure27(new Object[] { this, module, ids,
				fields, customUsage }));
	}

	static List<GenericObjectWithDependantsVO> getGenericObjectsMore_aroundBody26(GenericObjectFacadeBean ajc$this, UID module,
			List<Long> ids, Set<UID> fields, String customUsage) {
		ajc$this.checkPermission(module, READ);
		return getGenericObjectsMoreNoCheck_aroundBody28(ajc$this, module, ids, fields, customUsage);
	}

	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getGenericObjectsMoreNoCheck(UID module, List<Long> ids, Set<UID> fields, String customUsage) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure29(new Object[] { this, module, ids,
				fields, customUsage }));
	}

	static List<GenericObjectWithDependantsVO> getGenericObjectsMoreNoCheck_aroundBody28(GenericObjectFacadeBean ajc$this, UID module,
			List<Long> ids, Set<UID> fields, String customUsage) {
		// Removed objects are included here (withRemoved true), so each given id that still has a
		// record comes back.
		List<GenericObjectWithDependantsVO> result = ajc$this.search(module, new CollectableSearchExpression(
				CollectableSearchCondition.in(getModule(module).getPk().getUID(), ids)), true, fields, null, null, null, 0);
		// Puts the rows back in the order of the given ids: for ids 7, 3, 9 they come back 7, 3, 9
		// whatever order the search used, and ids without a record are simply absent.
		result.sort(Comparator.comparingInt(go -> ids.indexOf(go.getId())));
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<GenericObjectWithDependantsVO> getGenericObjectsChunk(UID module, Set<UID> fields, CollectableSearchExpression clctexpr,
			ResultParams resultParams, String customUsage) {
		return (List<GenericObjectWithDependantsVO>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure31(new Object[] { this, module,
				fields, clctexpr, resultParams, customUsage }));
	}

	static List<GenericObjectWithDependantsVO> getGenericObjectsChunk_aroundBody30(GenericObjectFacadeBean ajc$this, UID module,
			Set<UID> fields, CollectableSearchExpression clctexpr, ResultParams resultParams, String customUsage) {
		ajc$this.checkPermission(module, READ);
		// Without result parameters the whole result comes back; otherwise their offset and limit
		// page it in the database.
		return ajc$this.search(module, clctexpr, false, fields, resultParams == null ? null : resultParams.getOffset(),
				resultParams == null ? null : resultParams.getLimit(), null, 0);
	}

	public Long countGenericObjectRows(UID module, CollectableSearchExpression clctexpr) {
		return (Long) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure33(new Object[] { this, module, clctexpr }));
	}

	static Long countGenericObjectRows_aroundBody32(GenericObjectFacadeBean ajc$this, UID module, CollectableSearchExpression clctexpr) {
		ajc$this.checkPermission(module, READ);
		EntityMeta<Long> meta = getModule(module);
		// Counts with the same removed filter as the searches, so the count matches
		// getGenericObjects for the same expression.
		return EntityObjectProcessor.count(ajc$this.db(), meta, ajc$this.getCondition(meta, clctexpr, false));
	}

	/**
	 * The number of objects that meet the search, counted up to the limit.
	 */
	public Long countGenericObjectRowsWithLimit(UID module, CollectableSearchExpression clctexpr, Long limit) {
		return (Long) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure35(new Object[] { this, module, clctexpr, limit }));
	}

	static Long countGenericObjectRowsWithLimit_aroundBody34(GenericObjectFacadeBean ajc$this, UID module, CollectableSearchExpression clctexpr,
			Long limit) {
		ajc$this.checkPermission(module, READ);
		EntityMeta<Long> meta = getModule(module);
		// Loads at most limit ids and counts them: with a limit of 100 and 250 matches, the answer
		// is 100.
		return (long) EntityObjectProcessor.getIds(ajc$this.db(), meta, ajc$this.getCondition(meta, clctexpr, false), null, limit).size();
	}

	public GenericObjectWithDependantsVO create(GenericObjectWithDependantsVO gowdvo, Set<Long> relatedIds) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure37(new Object[] { this, gowdvo, relatedIds }));
	}

	static GenericObjectWithDependantsVO create_aroundBody36(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			Set<Long> relatedIds) {
		// Runs with no custom usage; the related ids become predecessors of the new object.
		return ajc$this.create(gowdvo, relatedIds, null);
	}

	/**
	 * Creates the object, which the objects of the given ids then relate to as its predecessors.
	 */
	public GenericObjectWithDependantsVO create(GenericObjectWithDependantsVO gowdvo, Set<Long> relatedIds, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure39(new Object[] { this, gowdvo, relatedIds,
				customUsage }));
	}

	static GenericObjectWithDependantsVO create_aroundBody38(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			Set<Long> relatedIds, String customUsage) {
		// Creates the object with the logbook on, then relates each given object to it, with the
		// given one as source and the new one as destination.
		GenericObjectWithDependantsVO created = ajc$this.create(gowdvo, customUsage, true);
		if (relatedIds != null) {
			for (Long related : relatedIds) {
				// Each relate call checks WRITE on the new object's module and looks up both
				// entries, so a related id without an entry throws after the object has been
				// created.
				ajc$this.relate(created.getModule(), related, created.getId(), PREDECESSOR);
			}
		}
		return created;
	}

	public GenericObjectWithDependantsVO create(GenericObjectWithDependantsVO gowdvo) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure41(new Object[] { this, gowdvo }));
	}

	static GenericObjectWithDependantsVO create_aroundBody40(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo) {
		// Logbook on, no custom usage.
		return ajc$this.create(gowdvo, (String) null, true);
	}

	/**
	 * Creates the object with its dependants, firing the module's rules, and enters it as a generic
	 * object; the logbook gets its values if asked.
	 */
	public GenericObjectWithDependantsVO create(GenericObjectWithDependantsVO gowdvo, String customUsage, boolean logbook) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure43(new Object[] { this, gowdvo, customUsage,
				logbook }));
	}

	static GenericObjectWithDependantsVO create_aroundBody42(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			String customUsage, boolean logbook) {
		// getModule refuses a record whose entity is no module, before any permission check.
		EntityMeta<Long> module = getModule(gowdvo.getModule());
		ajc$this.checkPermission(module.getUID(), WRITE);
		EntityObjectVO<Long> eo = withoutDocuments(gowdvo);
		EntityObjectVO<Long> created = ajc$this.entityObjects.insert(eo);
		// The entry needs the key that the insert produced, so it can only be added after the
		// insert.
		ajc$this.addEntry(module.getUID(), created.getPrimaryKey());
		if (logbook) {
			// Logged against no old record, so each field present with a non-null value gets a
			// row.
			ajc$this.writeLogbook(module, null, eo);
		}
		return new GenericObjectWithDependantsVO(created);
	}

	public GenericObjectWithDependantsVO create(GenericObjectWithDependantsVO gowdvo, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure45(new Object[] { this, gowdvo, customUsage }));
	}

	static GenericObjectWithDependantsVO create_aroundBody44(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			String customUsage) {
		return ajc$this.create(gowdvo, customUsage, true);
	}

	public GenericObjectWithDependantsVO modify(UID module, GenericObjectWithDependantsVO gowdvo) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure47(new Object[] { this, module, gowdvo }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody46(GenericObjectFacadeBean ajc$this, UID module, GenericObjectWithDependantsVO gowdvo) {
		// Runs with no custom usage, then goes on with dependants saved and the module check
		// below.
		return ajc$this.modify(module, gowdvo, (String) null);
	}

	public GenericObjectWithDependantsVO modify(UID module, GenericObjectWithDependantsVO gowdvo, boolean withDependants) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure49(new Object[] { this, module, gowdvo,
				withDependants }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody48(GenericObjectFacadeBean ajc$this, UID module, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants) {
		// Runs with no custom usage and no save flags.
		return ajc$this.modify(module, gowdvo, null, withDependants);
	}

	/**
	 * Modifies the object, which must be one of the module.
	 */
	public GenericObjectWithDependantsVO modify(UID module, GenericObjectWithDependantsVO gowdvo, String customUsage, boolean withDependants,
			SaveFlag... saveFlags) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure51(new Object[] { this, module, gowdvo,
				customUsage, withDependants, saveFlags }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody50(GenericObjectFacadeBean ajc$this, UID module, GenericObjectWithDependantsVO gowdvo,
			String customUsage, boolean withDependants, SaveFlag[] saveFlags) {
		// An object whose module differs from the given one is refused as not found, before
		// anything is read or saved.
		if (!module.equals(gowdvo.getModule())) {
			throw new CommonFinderException("No generic object " + gowdvo.getId() + " of " + module);
		}
		// On this path the permission check and the logbook are always on; only dependants and
		// save flags vary.
		return ajc$this.modifyImpl(gowdvo, withDependants, true, customUsage, true, saveFlags);
	}

	public GenericObjectWithDependantsVO modify(UID module, GenericObjectWithDependantsVO gowdvo, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure53(new Object[] { this, module, gowdvo,
				customUsage }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody52(GenericObjectFacadeBean ajc$this, UID module, GenericObjectWithDependantsVO gowdvo,
			String customUsage) {
		return ajc$this.modify(module, gowdvo, customUsage, true);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, boolean withDependants, boolean checkPermission) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure55(new Object[] { this, gowdvo,
				withDependants, checkPermission }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody54(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants, boolean checkPermission) {
		// The caller chooses whether WRITE is checked; the logbook is on, with no custom usage and
		// no save flags.
		return ajc$this.modifyImpl(gowdvo, withDependants, checkPermission, null, true);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, boolean withDependants, String customUsage,
			boolean logbook) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure57(new Object[] { this, gowdvo,
				withDependants, customUsage, logbook }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody56(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants, String customUsage, boolean logbook) {
		// WRITE is checked; the caller chooses dependants and logbook.
		return ajc$this.modifyImpl(gowdvo, withDependants, true, customUsage, logbook);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, boolean withDependants, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure59(new Object[] { this, gowdvo,
				withDependants, customUsage }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody58(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants, String customUsage) {
		return ajc$this.modifyImpl(gowdvo, withDependants, true, customUsage, true);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, String customUsage, boolean logbook) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure61(new Object[] { this, gowdvo, customUsage,
				logbook }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody60(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			String customUsage, boolean logbook) {
		return ajc$this.modifyImpl(gowdvo, true, true, customUsage, logbook);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure63(new Object[] { this, gowdvo, customUsage }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody62(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			String customUsage) {
		return ajc$this.modifyImpl(gowdvo, true, true, customUsage, true);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, boolean withDependants) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure65(new Object[] { this, gowdvo,
				withDependants }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody64(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants) {
		return ajc$this.modifyImpl(gowdvo, withDependants, true, null, true);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure67(new Object[] { this, gowdvo }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody66(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo) {
		// Every option is on: dependants saved, WRITE checked, logbook written.
		return ajc$this.modifyImpl(gowdvo, true, true, null, true);
	}

	public GenericObjectWithDependantsVO modify(GenericObjectWithDependantsVO gowdvo, boolean withDependants, boolean checkPermission,
			boolean logbook) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure69(new Object[] { this, gowdvo,
				withDependants, checkPermission, logbook }));
	}

	static GenericObjectWithDependantsVO modify_aroundBody68(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants, boolean checkPermission, boolean logbook) {
		// The caller chooses all three options; no save flags are passed.
		return ajc$this.modifyImpl(gowdvo, withDependants, checkPermission, null, logbook);
	}

	/**
	 * Saves the object's changes, with its dependants if asked, firing the module's rules; the
	 * logbook records what changed, if asked.
	 */
	public GenericObjectWithDependantsVO modifyImpl(GenericObjectWithDependantsVO gowdvo, boolean withDependants, boolean checkPermission,
			String customUsage, boolean logbook, SaveFlag... saveFlags) {
		// Builds this call's join point from the MODIFY_IMPL description and the arguments; the
		// closure receives it as its last argument.
		JoinPoint jp = Factory.makeJP(MODIFY_IMPL, this, this, new Object[] { gowdvo, withDependants, checkPermission, customUsage, logbook,
				saveFlags });
		return (GenericObjectWithDependantsVO) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure71(new Object[] { this, gowdvo,
				withDependants, checkPermission, customUsage, logbook, saveFlags, jp }));
	}

	static GenericObjectWithDependantsVO modifyImpl_aroundBody70(GenericObjectFacadeBean ajc$this, GenericObjectWithDependantsVO gowdvo,
			boolean withDependants, boolean checkPermission, String customUsage, boolean logbook, SaveFlag[] saveFlags, JoinPoint jp) {
		EntityMeta<Long> module = getModule(gowdvo.getModule());
		if (checkPermission) {
			ajc$this.checkPermission(module.getUID(), WRITE);
		}
		// The stored record must be read before the update, since writeLogbook compares it with
		// the saved values; a missing object throws here, before anything is saved.
		EntityObjectVO<Long> old = ajc$this.read(module.getUID(), gowdvo.getId());
		EntityObjectVO<Long> eo = withoutDocuments(gowdvo);
		EntityObjectVO<Long> modified = ajc$this.entityObjects.update(eo, withDependants, saveFlags);
		if (logbook) {
			// The logbook compares against the record as it was passed in, not against the one the
			// update returns.
			ajc$this.writeLogbook(module, old, eo);
		}
		return new GenericObjectWithDependantsVO(modified);
	}

	public void remove(UID module, Long id, boolean deletePhysically) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure73(new Object[] { this, module, id, deletePhysically }));
	}

	static void remove_aroundBody72(GenericObjectFacadeBean ajc$this, UID module, Long id, boolean deletePhysically) {
		// Runs with no custom usage.
		ajc$this.remove(module, id, deletePhysically, null);
	}

	/**
	 * Deletes the object for good, firing the module's rules, with its dependants, relations,
	 * documents, logbook and entry; or else removes it to the "removed" state, from which it can be
	 * restored.
	 */
	public void remove(UID module, Long id, boolean deletePhysically, String customUsage) {
		// The join point carries the REMOVE description and the four arguments into the chain of
		// closures.
		JoinPoint jp = Factory.makeJP(REMOVE, this, this, new Object[] { module, id, deletePhysically, customUsage });
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure77(new Object[] { this, module, id, deletePhysically, customUsage, jp }));
	}

	static void remove_aroundBody74(GenericObjectFacadeBean ajc$this, UID module, Long id, boolean deletePhysically, String customUsage,
			JoinPoint jp) {
		// DELETE permission comes first; then the entry must exist and belong to the module, for
		// both the flagging and the physical delete.
		ajc$this.checkPermission(module, DELETE);
		EntityObjectVO<Long> entry = ajc$this.getEntry(module, id);
		if (deletePhysically) {
			// The record goes first, through the facade; then everything that refers to the object
			// by id, and the entry last of all.
			ajc$this.entityObjects.delete(module, id, true, false);
			// Removes the relations in both directions, whether the object is source or
			// destination.
			ajc$this.removeRelations(ajc$this.findRelationsByGenericObjectId(id).stream().map(EntityObjectVO::getPrimaryKey)
					.collect(Collectors.toList()));
			ajc$this.deleteWhere(E.DOCUMENTFILE, eq(E.DOCUMENTFILE.genericObject, id));
			ajc$this.deleteWhere(E.GENERICOBJECT_LOGBOOK, eq(E.GENERICOBJECT_LOGBOOK.genericObject, id));
			EntityObjectProcessor.delete(ajc$this.db(), E.GENERICOBJECT, id);
		} else {
			// Flagging keeps the record, its relations and its logbook; getCondition hides it from
			// searches until restore clears the flag.
			ajc$this.setRemoved(entry, true);
		}
	}

	static void remove_aroundBody76(GenericObjectFacadeBean ajc$this, UID module, Long id, boolean deletePhysically, String customUsage,
			JoinPoint jp) {
		// Runs the next closure of the chain with the same arguments and join point.
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure75(new Object[] { ajc$this, module, id, deletePhysically, customUsage, jp }));
	}

	private void setRemoved(EntityObjectVO<Long> entry, boolean removed) {
		// Only the entry is updated; the module's record is untouched.
		entry.setFieldValue(E.GENERICOBJECT.deleted, removed);
		EntityObjectProcessor.update(db(), E.GENERICOBJECT, entry, EntityObjectFacadeBean.getCurrentUserName());
	}

	/**
	 * Enters the objects of the module that are not entered yet, and deletes the entries of those
	 * that no longer exist.
	 */
	public void updateGenericObjectEntries(UID module) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure79(new Object[] { this, module }));
	}

	static void updateGenericObjectEntries_aroundBody78(GenericObjectFacadeBean ajc$this, UID module) {
		// Example: with records 1 and 2 and entries 2 and 3, entry 3 is deleted here and entry 1
		// is added by addGenericObjectEntries.
		Set<Long> ids = new HashSet<>(EntityObjectProcessor.getIds(ajc$this.db(), getModule(module), null, null, null));
		for (Long entered : ajc$this.getEnteredIds(module)) {
			if (!ids.contains(entered)) {
				EntityObjectProcessor.delete(ajc$this.db(), E.GENERICOBJECT, entered);
			}
		}
		ajc$this.addGenericObjectEntries(module);
	}

	public void addGenericObjectEntries(UID module) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure81(new Object[] { this, module }));
	}

	static void addGenericObjectEntries_aroundBody80(GenericObjectFacadeBean ajc$this, UID module) {
		// getModule refuses a UID that is no module.
		ajc$this.addGenericObjectEntries(getModule(module));
	}

	/**
	 * Enters each object of the module that is not entered yet as a generic object.
	 */
	public void addGenericObjectEntries(EntityMeta<Long> module) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure83(new Object[] { this, module }));
	}

	static void addGenericObjectEntries_aroundBody82(GenericObjectFacadeBean ajc$this, EntityMeta<Long> module) {
		// Loads every entered id and every record id, then adds only the difference, so a second
		// run adds nothing.
		Set<Long> entered = new HashSet<>(ajc$this.getEnteredIds(module.getUID()));
		for (Long id : EntityObjectProcessor.getIds(ajc$this.db(), module, null, null, null)) {
			if (!entered.contains(id)) {
				ajc$this.addEntry(module.getUID(), id);
			}
		}
	}

	public void removeGenericObjectEntries(UID module) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure85(new Object[] { this, module }));
	}

	static void removeGenericObjectEntries_aroundBody84(GenericObjectFacadeBean ajc$this, UID module) {
		// Deletes every entry of the module, flagged or not; the module's records stay, and no
		// permission is checked here.
		ajc$this.deleteWhere(E.GENERICOBJECT, eq(E.GENERICOBJECT.module, module));
	}

	/**
	 * Brings the object back from the "removed" state.
	 */
	public void restore(UID module, Long id, String customUsage) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure87(new Object[] { this, module, id, customUsage }));
	}

	static void restore_aroundBody86(GenericObjectFacadeBean ajc$this, UID module, Long id, String customUsage) {
		// Restoring needs DELETE, the same level as removing.
		ajc$this.checkPermission(module, DELETE);
		// getEntry makes sure the object belongs to the module; the flag is cleared whether or not
		// it was set.
		ajc$this.setRemoved(ajc$this.getEntry(module, id), false);
	}

	/**
	 * The changes of the object's fields (of the given one only, if any), in the order they were
	 * made: each with the field, the old and the new value, who made it and when.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> getLogbook(Long id, UID attribute) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure89(new Object[] { this, id, attribute }));
	}

	static List<EntityObjectVO<Long>> getLogbook_aroundBody88(GenericObjectFacadeBean ajc$this, Long id, UID attribute) {
		// The module comes from the object's entry, and READ on that module is needed.
		ajc$this.checkPermission(ajc$this.requireModule(id), READ);
		CollectableSearchCondition condition = eq(E.GENERICOBJECT_LOGBOOK.genericObject, id);
		// Without an attribute, the changes of every field come back.
		if (attribute != null) {
			condition = CollectableSearchCondition.and(condition, eq(E.GENERICOBJECT_LOGBOOK.attribute, attribute));
		}
		return EntityObjectProcessor.search(ajc$this.db(), E.GENERICOBJECT_LOGBOOK, condition, null, null, null, null);
	}

	public void relate(UID module, Long source, Long destination, String relationType) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure91(new Object[] { this, module, source, destination, relationType }));
	}

	static void relate_aroundBody90(GenericObjectFacadeBean ajc$this, UID module, Long source, Long destination, String relationType) {
		// Relates with no validity period and no description.
		ajc$this.relate(module, source, destination, relationType, null, null, null);
	}

	/**
	 * Relates the source object to the destination by the relation type, valid in the given time.
	 * The permission to write the module is needed.
	 */
	public void relate(UID module, Long source, Long destination, String relationType, Date validFrom, Date validUntil, String description) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure93(new Object[] { this, module, source, destination, relationType, validFrom,
				validUntil, description }));
	}

	static void relate_aroundBody92(GenericObjectFacadeBean ajc$this, UID module, Long source, Long destination, String relationType,
			Date validFrom, Date validUntil, String description) {
		// WRITE is checked on the given module only; source and destination are checked only for
		// having entries, in any module.
		ajc$this.checkPermission(module, WRITE);
		ajc$this.getEntry(null, source);
		ajc$this.getEntry(null, destination);
		EntityObjectVO<Long> relation = new EntityObjectVO<>(E.GENERICOBJECT_RELATION);
		relation.setFieldValue(E.GENERICOBJECT_RELATION.source, source);
		relation.setFieldValue(E.GENERICOBJECT_RELATION.destination, destination);
		relation.setFieldValue(E.GENERICOBJECT_RELATION.relationType, relationType);
		relation.setFieldValue(E.GENERICOBJECT_RELATION.validFrom, validFrom);
		relation.setFieldValue(E.GENERICOBJECT_RELATION.validUntil, validUntil);
		relation.setFieldValue(E.GENERICOBJECT_RELATION.description, description);
		// Relating the same pair twice stores two rows, since nothing here looks for an existing
		// one.
		EntityObjectProcessor.insert(ajc$this.db(), E.GENERICOBJECT_RELATION, relation, EntityObjectFacadeBean.getCurrentUserName());
	}

	/**
	 * Deletes the relations of the given ids.
	 */
	public void removeRelations(List<Long> relationIds) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure95(new Object[] { this, relationIds }));
	}

	static void removeRelations_aroundBody94(GenericObjectFacadeBean ajc$this, List<Long> relationIds) {
		// Deletes each relation by its key with no permission check of its own; an empty list
		// deletes nothing.
		relationIds.forEach(relation -> EntityObjectProcessor.delete(ajc$this.db(), E.GENERICOBJECT_RELATION, relation));
	}

	/**
	 * Deletes all relations between the two objects, of any type, in either direction.
	 */
	public void removeRelations(Long source, Long destination, UID module) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure97(new Object[] { this, source, destination, module }));
	}

	static void removeRelations_aroundBody96(GenericObjectFacadeBean ajc$this, Long source, Long destination, UID module) {
		ajc$this.checkPermission(module, WRITE);
		// Example: for 4 and 9 it deletes the relations 4→9 and 9→4 of every type.
		ajc$this.deleteWhere(E.GENERICOBJECT_RELATION, CollectableSearchCondition.or(
				CollectableSearchCondition.and(eq(E.GENERICOBJECT_RELATION.source, source), eq(E.GENERICOBJECT_RELATION.destination, destination)),
				CollectableSearchCondition.and(eq(E.GENERICOBJECT_RELATION.source, destination), eq(E.GENERICOBJECT_RELATION.destination, source))));
	}

	/**
	 * Deletes the relations of the type from the source object to the destination.
	 */
	public void unrelate(UID module, Long source, Long destination, String relationType) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure99(new Object[] { this, module, source, destination, relationType }));
	}

	static void unrelate_aroundBody98(GenericObjectFacadeBean ajc$this, UID module, Long source, Long destination, String relationType) {
		ajc$this.checkPermission(module, WRITE);
		// A null source, type or destination widens the match to any value, as in findRelations,
		// before the matches are deleted by key.
		ajc$this.removeRelations(findRelations_aroundBody100(ajc$this, source, relationType, destination).stream()
				.map(EntityObjectVO::getPrimaryKey).collect(Collectors.toList()));
	}

	/**
	 * The relations from the source object to the destination by the relation type; a null stands
	 * for any of them.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> findRelations(Long source, String relationType, Long destination) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure101(new Object[] { this, source, relationType,
				destination }));
	}

	static List<EntityObjectVO<Long>> findRelations_aroundBody100(GenericObjectFacadeBean ajc$this, Long source, String relationType,
			Long destination) {
		// Only the given criteria are joined by and: source 4 with type predecessorOf and no
		// destination finds every predecessor relation from 4.
		List<CollectableSearchCondition> conditions = new ArrayList<>();
		if (source != null) {
			conditions.add(eq(E.GENERICOBJECT_RELATION.source, source));
		}
		if (relationType != null) {
			conditions.add(eq(E.GENERICOBJECT_RELATION.relationType, relationType));
		}
		if (destination != null) {
			conditions.add(eq(E.GENERICOBJECT_RELATION.destination, destination));
		}
		return EntityObjectProcessor.search(ajc$this.db(), E.GENERICOBJECT_RELATION,
				CollectableSearchCondition.and(conditions.toArray(new CollectableSearchCondition[0])), null, null, null, null);
	}

	/**
	 * The relations from and to the object.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> findRelationsByGenericObjectId(Long id) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure103(new Object[] { this, id }));
	}

	static List<EntityObjectVO<Long>> findRelationsByGenericObjectId_aroundBody102(GenericObjectFacadeBean ajc$this, Long id) {
		// Matches relations of any type in which the object is the source or the destination.
		return EntityObjectProcessor.search(ajc$this.db(), E.GENERICOBJECT_RELATION, CollectableSearchCondition.or(
				eq(E.GENERICOBJECT_RELATION.source, id), eq(E.GENERICOBJECT_RELATION.destination, id)), null, null, null, null);
	}

	public boolean isGenericObjectInModule(UID module, Long id) {
		return (Boolean) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure105(new Object[] { this, module, id }));
	}

	static boolean isGenericObjectInModule_aroundBody104(GenericObjectFacadeBean ajc$this, UID module, Long id) {
		// Gives false, not an exception, when no entry has the id.
		return module.equals(getModuleContainingGenericObject_aroundBody106(ajc$this, id));
	}

	/**
	 * The module of the object, or null when no object has the id.
	 */
	public UID getModuleContainingGenericObject(Long id) {
		return (UID) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure107(new Object[] { this, id }));
	}

	static UID getModuleContainingGenericObject_aroundBody106(GenericObjectFacadeBean ajc$this, Long id) {
		EntityObjectVO<Long> entry = EntityObjectProcessor.get(ajc$this.db(), E.GENERICOBJECT, id);
		// A missing entry gives null rather than an exception.
		return entry == null ? null : entry.getFieldValue(E.GENERICOBJECT.module);
	}

	/**
	 * The UID of the object's state.
	 */
	public UID getStateByGenericObject(Long id) {
		return (UID) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure109(new Object[] { this, id }));
	}

	static UID getStateByGenericObject_aroundBody108(GenericObjectFacadeBean ajc$this, Long id) {
		// Throws the finder exception when no entry has the id; no permission is checked on this
		// path.
		UID module = ajc$this.requireModule(id);
		// Reads the object's record and returns the value of its module's state field.
		return ajc$this.read(module, id).getFieldValue(getStateField(getModule(module)));
	}

	/**
	 * Attaches the document to the object its field genericObject names.
	 */
	public void attachDocumentToObject(MasterDataVO<UID> mdvo) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure111(new Object[] { this, mdvo }));
	}

	static void attachDocumentToObject_aroundBody110(GenericObjectFacadeBean ajc$this, MasterDataVO<UID> mdvo) {
		// The module comes from the entry of the object the document names, so a missing entry
		// fails here.
		ajc$this.attachDocumentToObject(mdvo, ajc$this.requireModule(mdvo.getEntityObject().getFieldValue(E.DOCUMENTFILE.genericObject)));
	}

	/**
	 * Stores the document, a record of E.DOCUMENTFILE, for the object of the module that its field
	 * genericObject names; the object then shows it among its dependants.
	 */
	public void attachDocumentToObject(MasterDataVO<UID> mdvo, UID module) {
		AjcClosures.run(new GenericObjectFacadeBean$AjcClosure113(new Object[] { this, mdvo, module }));
	}

	static void attachDocumentToObject_aroundBody112(GenericObjectFacadeBean ajc$this, MasterDataVO<UID> mdvo, UID module) {
		// The object must exist and belong to the module before the WRITE check and the insert.
		ajc$this.getEntry(module, mdvo.getEntityObject().getFieldValue(E.DOCUMENTFILE.genericObject));
		ajc$this.checkPermission(module, WRITE);
		// The document is inserted as a record of its own, and withDependants later finds it by
		// its genericObject field.
		ajc$this.entityObjects.insert(mdvo.getEntityObject());
	}

	/**
	 * The value of the object's field (for a reference, the key it refers to).
	 */
	public Object findAttributeByGoAndAttributeId(Long id, UID attribute) {
		return AjcClosures.run(new GenericObjectFacadeBean$AjcClosure115(new Object[] { this, id, attribute }));
	}

	static Object findAttributeByGoAndAttributeId_aroundBody114(GenericObjectFacadeBean ajc$this, Long id, UID attribute) {
		UID module = ajc$this.requireModule(id);
		ajc$this.checkPermission(module, READ);
		// The attribute must be a field of the object's module; an unknown one throws before the
		// record is read.
		FieldMeta<?> field = getModule(module).getField(attribute);
		if (field == null) {
			throw new CommonBusinessException("Unknown field " + attribute + " of " + module);
		}
		return ajc$this.read(module, id).getFieldValue(field);
	}

	/**
	 * The metadata of the object's module; the module, if given, must be the object's.
	 */
	@SuppressWarnings("unchecked")
	public EntityMeta<Long> getGOMeta(Long id, UID module, String customUsage) {
		// Builds the join point from GET_GO_META; the closures pass it along with the arguments.
		JoinPoint jp = Factory.makeJP(GET_GO_META, this, this, new Object[] { id, module, customUsage });
		return (EntityMeta<Long>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure119(new Object[] { this, id, module, customUsage, jp }));
	}

	static EntityMeta<Long> getGOMeta_aroundBody116(GenericObjectFacadeBean ajc$this, Long id, UID module, String customUsage, JoinPoint jp) {
		// With a module given, getEntry refuses an object of another module; the result is always
		// the module that the entry names.
		return getModule(ajc$this.getEntry(module, id).getFieldValue(E.GENERICOBJECT.module));
	}

	@SuppressWarnings("unchecked")
	static EntityMeta<Long> getGOMeta_aroundBody118(GenericObjectFacadeBean ajc$this, Long id, UID module, String customUsage, JoinPoint jp) {
		// Runs the next closure of the chain with the same arguments and join point.
		return (EntityMeta<Long>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure117(new Object[] { ajc$this, id, module, customUsage, jp }));
	}

	/**
	 * The record of the sub-form entity and the records above it up to its generic object, each
	 * entity with the key of its record. A record's parent is the one its reference to a module
	 * names, else its first reference that is set.
	 */
	@SuppressWarnings("unchecked")
	public Map<UID, Object> getSubFormEntityAndParentSubFormEntities(UID entity, Object id, String customUsage) {
		return (Map<UID, Object>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure121(new Object[] { this, entity, id, customUsage }));
	}

	static Map<UID, Object> getSubFormEntityAndParentSubFormEntities_aroundBody120(GenericObjectFacadeBean ajc$this, UID entity, Object id,
			String customUsage) {
		Map<UID, Object> result = new LinkedHashMap<>();
		EntityMeta<Object> meta = EntityObjectProcessor.getEntity(entity);
		EntityObjectVO<Object> eo = EntityObjectProcessor.get(ajc$this.db(), meta, id);
		if (eo == null) {
			throw new CommonFinderException("No record " + id + " of " + entity);
		}
		// Stops when the entity is already in the map, which ends a loop of references, or once a
		// module's record has been added. Example: a position record referring to its order, a
		// module, gives position then order, each with its key.
		while (eo != null && result.putIfAbsent(meta.getUID(), eo.getPrimaryKey()) == null && !isModule(meta)) {
			Map<UID, Object> references = eo.getFieldIds();
			// The candidate parents are the fields whose reference key is set on this record.
			List<FieldMeta<?>> parents = meta.getFields().stream().filter(f -> references.get(f.getUID()) != null).collect(Collectors.toList());
			// A reference to a module wins; otherwise the first set reference in field order is
			// taken.
			FieldMeta<?> parent = parents.stream().filter(f -> isModule(EntityObjectProcessor.getEntity(f.getForeignEntity()))).findFirst()
					.orElse(parents.isEmpty() ? null : parents.get(0));
			// A record without any set reference ends the walk at itself.
			if (parent == null) {
				break;
			}
			meta = EntityObjectProcessor.getEntity(parent.getForeignEntity());
			// A parent key whose record is missing gives null, which ends the loop.
			eo = EntityObjectProcessor.get(ajc$this.db(), meta, references.get(parent.getUID()));
		}
		return result;
	}

	/**
	 * The states the objects of the module with the given ids are in.
	 */
	@SuppressWarnings("unchecked")
	public Set<UID> getStateUIDs(Collection<Long> ids, UID module) {
		return (Set<UID>) AjcClosures.run(new GenericObjectFacadeBean$AjcClosure123(new Object[] { this, ids, module }));
	}

	static Set<UID> getStateUIDs_aroundBody122(GenericObjectFacadeBean ajc$this, Collection<Long> ids, UID module) {
		EntityMeta<Long> meta = getModule(module);
		// Only the state field is loaded; null states are dropped and shared states kept once, so
		// three objects in two states give two UIDs.
		FieldMeta<UID> state = getStateField(meta);
		return EntityObjectProcessor.search(ajc$this.db(), meta, CollectableSearchCondition.in(meta.getPk().getUID(), ids), null, null, null,
				Collections.singleton(state.getUID())).stream().map(eo -> eo.getFieldValue(state)).filter(Objects::nonNull)
				.collect(Collectors.toSet());
	}
}
