/*
 * Serves reads, searches, counts, inserts, updates, deletes, clones, record locks and preference
 * clean-up for the records of any entity, working through EntityObjectProcessor against the
 * DbAccess taken from the database helper. Each public method packs this and its arguments into an
 * array for AjcClosures.run, while the static methods that take the bean as their first parameter
 * hold the logic and often call one another directly. Writes fire the event support before and
 * after the database change, refuse records another user has locked, and save flagged dependents
 * recursively. Locks are rows of the lock entity found by entity and record key. Field group names
 * stay cached in a map until evicted, and cloned roles are remembered in a weak map until they are
 * inserted.
 */
package org.quamevik.server.common.ejb3;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.businessentity.rule.RoleInsertFinalRule;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableField;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.remoting.TypePreservingObjectWrapper;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.genericobject.ProxyList;
import org.quamevik.server.genericobject.context.GenerationContext;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.security.UserFacadeBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Facade for the records of any entity. Each public method hands its call to its around closure,
 * which runs the method's body.
 */
@Component
@Transactional
public class EntityObjectFacadeBean implements EntityObjectFacadeLocal {

	static final Logger LOG = LoggerFactory.getLogger(EntityObjectFacadeBean.class);

	/** The number of records a proxy list loads at once. */
	private static final int PROXY_LIST_CHUNK_SIZE = 100;

	/**
	 * Permission levels checked against the larger of the module and master data permission.
	 * Because the check is a plain comparison, a higher level also passes every lower one, so
	 * write implies read and delete implies both.
	 */
	private static final int READ = 1;
	private static final int WRITE = 2;
	private static final int DELETE = 3;

	/**
	 * Source name and class for the static parts below. Each static part records one method's
	 * signature, and the matching public method builds a join point from it on every call.
	 */
	private static final Factory FACTORY = new Factory("EntityObjectFacadeBean.java", EntityObjectFacadeBean.class);
	/**
	 * The signature strings give modifiers, name, declaring type, colon-separated parameter types
	 * and names, exceptions and return type; they must match the declaration of removeEntity.
	 */
	private static final JoinPoint.StaticPart REMOVE_ENTITY = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"removeEntity", EntityObjectFacadeBean.class.getName(), "org.quamevik.common.UID:java.lang.Object", "entity:pk", "", "void"), 0);
	/**
	 * Signature of getFieldGroupName, with its single UID parameter named as in the declaration.
	 */
	private static final JoinPoint.StaticPart GET_FIELD_GROUP_NAME = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"getFieldGroupName", EntityObjectFacadeBean.class.getName(), "org.quamevik.common.UID", "fieldGroupUID", "", "java.lang.String"), 0);
	/**
	 * Signature of evictGroupNamesCache, which has no parameters, so the type and name strings are
	 * empty.
	 */
	private static final JoinPoint.StaticPart EVICT_GROUP_NAMES_CACHE = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"evictGroupNamesCache", EntityObjectFacadeBean.class.getName(), "", "", "", "void"), 0);

	/**
	 * Set once by the constructor. The DbAccess is fetched from it on every db() call rather than
	 * kept in a field.
	 */
	private final SpringDataBaseHelper dataBaseHelper;

	/**
	 * Field-injected after construction. It fires the save, delete and custom rules and supplies
	 * proxy dependents before the database is searched.
	 */
	@Autowired
	private EventSupportFacadeBean eventSupport;
	/**
	 * Used only by clearUserPreferences to delete the preference records it finds.
	 */
	@Autowired
	private PreferencesFacadeBean preferencesFacade;

	/** The names of the field groups read so far, by UID. */
	private final Map<UID, String> groupNames = new ConcurrentHashMap<>();

	/** The source role of each cloned role that is not inserted yet, by the clone. */
	private final Map<EntityObjectVO<?>, UID> clonedRoles = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * The database helper comes in through the constructor, while the two facades are injected
	 * into their fields afterwards.
	 */
	public EntityObjectFacadeBean(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	/**
	 * Every database call in the bean goes through this method, so they all use whatever DbAccess
	 * the helper returns at that moment.
	 */
	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * The name of the logged-in user, or "System" when the server itself acts.
	 */
	public static String getCurrentUserName() {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		// A null authentication gives the fixed name System; any other token gives its own name,
		// whether or not it is marked authenticated.
		return auth == null ? "System" : auth.getName();
	}

	/**
	 * Refuses the call unless a user is logged in; enough for a reference list, whose caller checks
	 * the permission on the field.
	 */
	private static void checkPermission(UID entity) {
		// Both a missing authentication and one not marked authenticated fail here. The message
		// carries the entity UID.
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (auth == null || !auth.isAuthenticated()) {
			throw new CommonPermissionException("No user is logged in to access " + entity);
		}
	}

	/**
	 * Refuses the call unless a user is logged in whose roles give him the permission (1 read,
	 * 2 write, 3 delete) on the entity, as a module or as master data.
	 */
	private static void checkPermission(UID entity, int permission) {
		checkPermission(entity);
		// The method is static and has no injected field to use, so the security facade is looked
		// up in the application context on each check.
		SecurityFacadeBean security = SpringApplicationContextHolder.getBean(SecurityFacadeBean.class);
		// An entity with no entry counts as 0. For example, module 1 and master data 2 give 2,
		// which passes READ and WRITE but throws for DELETE.
		if (Math.max(security.getModulePermissions().getOrDefault(entity, 0),
				security.getMasterDataPermissions().getOrDefault(entity, 0)) < permission) {
			throw new CommonPermissionException("No permission " + permission + " on " + entity);
		}
	}

	/**
	 * A null expression becomes a null condition, which is passed on unchanged to the processor
	 * calls.
	 */
	private static CollectableSearchCondition getCondition(CollectableSearchExpression clctexpr) {
		return clctexpr == null ? null : clctexpr.getSearchCondition();
	}

	@Override
	public void cancelRunningStatements(UID entity) {
		// The array holds this followed by the arguments in declaration order; every public method
		// below builds its array the same way.
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure1(new Object[] { this, entity }));
	}

	static void cancelRunningStatements_aroundBody0(EntityObjectFacadeBean ajc$this, UID entity) {
		try {
			// Cancels the statements running for the entity under the current user's name. An
			// SQLException is rethrown as CommonBusinessException, keeping its message and its
			// cause.
			ajc$this.db().cancelRunningStatements(entity, getCurrentUserName());
		} catch (SQLException ex) {
			throw new CommonBusinessException(ex.getMessage(), ex);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> get(UID entity, PK pk) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure3(new Object[] { this, entity, pk }));
	}

	static EntityObjectVO<?> get_aroundBody2(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// No permission check and no null check here; getVersion tests the result for null itself.
		return EntityObjectProcessor.get(ajc$this.db(), EntityObjectProcessor.getEntity(entity), pk);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<EntityObjectVO<PK>> getReferenced(UID entity, UID referencingEntity, Object pk) {
		return (List<EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure5(new Object[] { this, entity, referencingEntity, pk }));
	}

	static List<EntityObjectVO<Object>> getReferenced_aroundBody4(EntityObjectFacadeBean ajc$this, UID entity, UID referencingEntity, Object pk) {
		EntityMeta<Object> referencing = EntityObjectProcessor.getEntity(referencingEntity);
		// One equality condition per field of the referencing entity whose foreign entity is the
		// given one. With two such fields f1 and f2 the search is f1 = pk OR f2 = pk.
		CollectableSearchCondition[] references = referencing.getFields().stream()
				.filter(f -> entity.equals(f.getForeignEntity()))
				.map(f -> CollectableSearchCondition.comparison(f.getUID(), Operator.EQUAL, pk))
				.toArray(CollectableSearchCondition[]::new);
		// The nulls leave out sort, offset, limit and field selection, so every matching record
		// comes back in full.
		return EntityObjectProcessor.search(ajc$this.db(), referencing, CollectableSearchCondition.or(references), null, null, null, null);
	}

	/**
	 * The records the reference field can refer to: the records of its entity that have the given
	 * field values (by field name), except the record being edited, each shown by its field named
	 * valueEntity (by default its name), in the given order. The list does not depend on
	 * referenceId and reportId.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<? extends CollectableField> getReferenceList(FieldMeta<?> field, String valueEntity, UID primaryKey,
			Map<String, Object> dependents, String sorting, Long referenceId, UID reportId) {
		return (List<? extends CollectableField>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure7(new Object[] { this, field,
				valueEntity, primaryKey, dependents, sorting, referenceId, reportId }));
	}

	static List<CollectableField> getReferenceList_aroundBody6(EntityObjectFacadeBean ajc$this, FieldMeta<?> field, String valueEntity,
			UID primaryKey, Map<String, Object> dependents, String sorting, Long referenceId, UID reportId) {
		// The list is built from the entity the reference field points to, not from the field's
		// own entity.
		EntityMeta<Object> foreign = EntityObjectProcessor.getEntity(field.getForeignEntity());
		// Only a login is required here; the caller is left to check the permission on the field.
		checkPermission(foreign.getUID());
		List<CollectableSearchCondition> conditions = new ArrayList<>();
		if (dependents != null) {
			// Each entry names a field of the foreign entity and the value it must equal. An
			// unknown name throws instead of being ignored, so a misspelled key cannot silently
			// widen the list.
			for (Map.Entry<String, Object> dependent : dependents.entrySet()) {
				FieldMeta<?> restriction = foreign.getField(dependent.getKey());
				if (restriction == null) {
					throw new CommonBusinessException("Unknown field " + dependent.getKey() + " of " + foreign);
				}
				conditions.add(CollectableSearchCondition.comparison(restriction.getUID(), Operator.EQUAL, dependent.getValue()));
			}
		}
		// A record is kept out of its own reference list by requiring its key to differ from the
		// edited record's key.
		if (primaryKey != null) {
			conditions.add(CollectableSearchCondition.comparison(foreign.getPk().getUID(), Operator.NOT_EQUAL, primaryKey));
		}
		// The label field is the one named valueEntity, else the field named name. When the entity
		// has no field of that name, the primary key field is shown instead.
		FieldMeta<?> label = foreign.getField(valueEntity != null ? valueEntity : "name");
		if (label == null) {
			label = foreign.getPk();
		}
		List<CollectableField> result = new ArrayList<>();
		// All conditions are combined with and; with no dependents and no primary key the and is
		// built from an empty array.
		for (EntityObjectVO<Object> eo : EntityObjectProcessor.search(ajc$this.db(), foreign,
				CollectableSearchCondition.and(conditions.toArray(new CollectableSearchCondition[0])), sorting, null, null, null)) {
			// Each entry pairs the record's primary key with its label value.
			result.add(new CollectableValueIdField(eo.getPrimaryKey(), eo.getFieldValue(label)));
		}
		// When no sorting is given, the entries are ordered by the text of their values.
		// String.valueOf turns a null value into the text null, which is then sorted like any
		// other text.
		if (sorting == null) {
			result.sort(Comparator.comparing(f -> String.valueOf(f.getValue())));
		}
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<PK> getEntityObjectIds(UID entity, CollectableSearchExpression clctexpr) {
		return (List<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure9(new Object[] { this, entity, clctexpr }));
	}

	static List<Object> getEntityObjectIds_aroundBody8(EntityObjectFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		// Read permission on the entity is required before any id is returned.
		checkPermission(entity, READ);
		// The last argument is the limit, which countEntityObjectRowsWithLimit fills; null here
		// returns every matching id.
		return EntityObjectProcessor.getIds(ajc$this.db(), EntityObjectProcessor.getEntity(entity), getCondition(clctexpr), null, null);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> getByIdWithDependents(UID entity, PK pk, Collection<UID> dependentKeys, String customUsage) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure11(new Object[] { this, entity, pk, dependentKeys, customUsage }));
	}

	/**
	 * The record with its dependents; the custom usage of the client does not change what is read.
	 */
	static EntityObjectVO<Object> getByIdWithDependents_aroundBody10(EntityObjectFacadeBean ajc$this, UID entity, Object pk,
			Collection<UID> dependentKeys, String customUsage) {
		// Read permission is checked only on the main entity; load fetches the dependents without
		// checking their entities.
		checkPermission(entity, READ);
		return ajc$this.load(entity, pk, dependentKeys);
	}

	/**
	 * The record with its dependents under the given keys (all for null).
	 */
	private EntityObjectVO<Object> load(UID entity, Object pk, Collection<UID> dependentKeys) {
		// Unlike get, a missing record throws CommonFinderException, so callers never receive
		// null.
		EntityObjectVO<Object> eo = EntityObjectProcessor.get(db(), EntityObjectProcessor.getEntity(entity), pk);
		if (eo == null) {
			throw new CommonFinderException("No record " + pk + " of " + entity);
		}
		loadDependents(eo, dependentKeys);
		return eo;
	}

	private void loadDependents(EntityObjectVO<?> eo, Collection<UID> dependentKeys) {
		// A null key collection loads every dependent field, while an empty one loads none. Each
		// field is stored in the record's dependents under the field's UID.
		for (FieldMeta<?> field : EntityObjectProcessor.getDependentFields(eo.getDalEntity())) {
			if (dependentKeys == null || dependentKeys.contains(field.getUID())) {
				// Goes through the public NoCheck method, so no read check runs on the dependent
				// entity, and proxy dependents from the event support take precedence over the
				// database.
				eo.getDependents().setData(field.getUID(), getDependentEntityObjectsNoCheck(field.getEntity(), field.getUID(), eo.getPrimaryKey()));
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> getWithDependents(UID entity, PK pk, String customUsage) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure13(new Object[] { this, entity, pk, customUsage }));
	}

	static EntityObjectVO<Object> getWithDependents_aroundBody12(EntityObjectFacadeBean ajc$this, UID entity, Object pk, String customUsage) {
		// Calls the public getByIdWithDependents, so its read check runs. The null keys load every
		// dependent.
		return ajc$this.getByIdWithDependents(entity, pk, null, customUsage);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<EntityObjectVO<PK>> getEntityObjectsChunk(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams, String sort) {
		return (List<EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure15(new Object[] { this, entity, clctexpr, resultParams, sort }));
	}

	static List<EntityObjectVO<Object>> getEntityObjectsChunk_aroundBody14(EntityObjectFacadeBean ajc$this, UID entity,
			CollectableSearchExpression clctexpr, ResultParams resultParams, String sort) {
		checkPermission(entity, READ);
		// Calls the NoCheck body directly after the read check, so the check is not repeated.
		return getEntityObjectsChunkNoCheck_aroundBody16(ajc$this, entity, clctexpr, resultParams, sort);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<EntityObjectVO<PK>> getEntityObjectsChunkNoCheck(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams, String sort) {
		return (List<EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure17(new Object[] { this, entity, clctexpr, resultParams, sort }));
	}

	static List<EntityObjectVO<Object>> getEntityObjectsChunkNoCheck_aroundBody16(EntityObjectFacadeBean ajc$this, UID entity,
			CollectableSearchExpression clctexpr, ResultParams resultParams, String sort) {
		// Without result parameters the offset and limit are null; the sort text is passed through
		// as given.
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity), getCondition(clctexpr), sort,
				resultParams == null ? null : resultParams.getOffset(), resultParams == null ? null : resultParams.getLimit(), null);
	}

	@Override
	public Long countEntityObjectRows(UID entity, CollectableSearchExpression clctexpr) {
		return (Long) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure19(new Object[] { this, entity, clctexpr }));
	}

	static Long countEntityObjectRows_aroundBody18(EntityObjectFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		// Read permission first, then the NoCheck body called directly.
		checkPermission(entity, READ);
		return countEntityObjectRowsNoCheck_aroundBody20(ajc$this, entity, clctexpr);
	}

	@Override
	public Long countEntityObjectRowsNoCheck(UID entity, CollectableSearchExpression clctexpr) {
		return (Long) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure21(new Object[] { this, entity, clctexpr }));
	}

	static Long countEntityObjectRowsNoCheck_aroundBody20(EntityObjectFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		// Counts all records matching the condition, or all records of the entity when the
		// expression is null.
		return EntityObjectProcessor.count(ajc$this.db(), EntityObjectProcessor.getEntity(entity), getCondition(clctexpr));
	}

	@Override
	public Long countEntityObjectRowsWithLimit(UID entity, CollectableSearchExpression clctexpr, Long limit) {
		return (Long) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure23(new Object[] { this, entity, clctexpr, limit }));
	}

	static Long countEntityObjectRowsWithLimit_aroundBody22(EntityObjectFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr, Long limit) {
		checkPermission(entity, READ);
		// Not a database count: the ids are fetched with the limit as the last getIds argument and
		// then counted, so the result is the size of that id list.
		return (long) EntityObjectProcessor.getIds(ajc$this.db(), EntityObjectProcessor.getEntity(entity), getCondition(clctexpr), null, limit).size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<CollectableValueIdField> getProcessByEntity(UID entity, boolean withInactive) {
		return (List<CollectableValueIdField>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure25(new Object[] { this, entity, withInactive }));
	}

	static List<CollectableValueIdField> getProcessByEntity_aroundBody24(EntityObjectFacadeBean ajc$this, UID entity, boolean withInactive) {
		// The processes of the entity. Inactive ones are excluded unless withInactive is true, the
		// list is sorted by name, and no permission is checked.
		CollectableSearchCondition condition = CollectableSearchCondition.comparison(E.PROCESS.entity.getUID(), Operator.EQUAL, entity);
		if (!withInactive) {
			condition = CollectableSearchCondition.and(condition,
					CollectableSearchCondition.comparison(E.PROCESS.active.getUID(), Operator.EQUAL, Boolean.TRUE));
		}
		// Each process becomes a pair of its primary key and its name.
		return EntityObjectProcessor.search(ajc$this.db(), E.PROCESS, condition, "name", null, null, null).stream()
				.map(eo -> new CollectableValueIdField(eo.getPrimaryKey(), eo.getFieldValue(E.PROCESS.name)))
				.collect(Collectors.toList());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<EntityObjectVO<PK>> getEntityObjectProxyListTransport(UID entity, CollectableSearchExpression clctexpr,
			Collection<UID> fields, String bDependantsIncluded) {
		return (List<EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure27(new Object[] { this, entity, clctexpr, fields, bDependantsIncluded }));
	}

	static List<EntityObjectVO<Object>> getEntityObjectProxyListTransport_aroundBody26(EntityObjectFacadeBean ajc$this, UID entity,
			CollectableSearchExpression clctexpr, Collection<UID> fields, String bDependantsIncluded) {
		// Read permission on the entity. The proxy list is then copied into a plain ArrayList for
		// transport.
		checkPermission(entity, READ);
		return new ArrayList<>(getEntityObjectProxyListNoCheckLocal_aroundBody28(ajc$this, entity, clctexpr, fields, bDependantsIncluded));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> ProxyList<PK, EntityObjectVO<PK>> getEntityObjectProxyListNoCheckLocal(UID entityUID, CollectableSearchExpression clctexpr,
			Collection<UID> fields, String bDependantsIncluded) {
		return (ProxyList<PK, EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure29(new Object[] { this, entityUID, clctexpr, fields, bDependantsIncluded }));
	}

	static ProxyList<Object, EntityObjectVO<Object>> getEntityObjectProxyListNoCheckLocal_aroundBody28(EntityObjectFacadeBean ajc$this,
			UID entityUID, CollectableSearchExpression clctexpr, Collection<UID> fields, String bDependantsIncluded) {
		EntityMeta<Object> entity = EntityObjectProcessor.getEntity(entityUID);
		CollectableSearchCondition condition = getCondition(clctexpr);
		// The size is counted once, when the list is made. Every chunk is searched later with the
		// same condition and the same field selection.
		int size = EntityObjectProcessor.count(ajc$this.db(), entity, condition).intValue();
		// The loader receives an offset and a chunk size from the proxy list and returns the
		// records of that chunk, at most PROXY_LIST_CHUNK_SIZE at a time as requested.
		return new ProxyList<>(size, PROXY_LIST_CHUNK_SIZE, (offset, chunkSize) -> {
			List<EntityObjectVO<Object>> chunk = EntityObjectProcessor.search(ajc$this.db(), entity, condition, null, offset, (long) chunkSize, fields);
			// Boolean.parseBoolean accepts true in any letter case; any other text, or null, loads
			// no dependents. When it is true, all dependents of each record in the chunk are
			// loaded.
			if (Boolean.parseBoolean(bDependantsIncluded)) {
				chunk.forEach(eo -> ajc$this.loadDependents(eo, null));
			}
			return chunk;
		});
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<EntityObjectVO<PK>> getDependentEntityObjects(UID entity, UID referenceField, TypePreservingObjectWrapper parentId) {
		return (List<EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure31(new Object[] { this, entity, referenceField, parentId }));
	}

	static List<EntityObjectVO<Object>> getDependentEntityObjects_aroundBody30(EntityObjectFacadeBean ajc$this, UID entity, UID referenceField,
			TypePreservingObjectWrapper parentId) {
		// Read permission is checked on the dependent entity only; the wrapper is unwrapped to its
		// raw value before the search.
		checkPermission(entity, READ);
		return getDependentEntityObjectsNoCheck_aroundBody32(ajc$this, entity, referenceField, parentId.getValue());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> List<EntityObjectVO<PK>> getDependentEntityObjectsNoCheck(UID entity, UID referenceField, PK parentId) {
		return (List<EntityObjectVO<PK>>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure33(new Object[] { this, entity, referenceField, parentId }));
	}

	/**
	 * The records that refer to the parent through the field; those of a proxy's entity come from
	 * the proxy.
	 */
	static List<EntityObjectVO<Object>> getDependentEntityObjectsNoCheck_aroundBody32(EntityObjectFacadeBean ajc$this, UID entity,
			UID referenceField, Object parentId) {
		// The event support is asked first. Any non-null list it returns, even an empty one, is
		// used in place of the database search.
		List<EntityObjectVO<Object>> proxied = ajc$this.eventSupport.getProxyDependents(entity, referenceField, parentId);
		if (proxied != null) {
			return proxied;
		}
		// Otherwise a plain equality search finds every record whose reference field holds the
		// parent key.
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity),
				CollectableSearchCondition.comparison(referenceField, Operator.EQUAL, parentId), null, null, null, null);
	}

	@Override
	public <PK> void delete(UID entity, PK pk, boolean deleteDependents, boolean checkPermission) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure35(new Object[] { this, entity, pk, deleteDependents, checkPermission }));
	}

	static void delete_aroundBody34(EntityObjectFacadeBean ajc$this, UID entity, Object pk, boolean deleteDependents, boolean checkPermission) {
		// DELETE permission is checked only when asked; removeEntity passes false.
		if (checkPermission) {
			checkPermission(entity, DELETE);
		}
		EntityMeta<Object> meta = EntityObjectProcessor.getEntity(entity);
		// The lock check runs before the record is read, so a record locked by another user is
		// refused even if it no longer exists.
		ajc$this.checkNotLockedByOther(entity, pk);
		EntityObjectVO<Object> eo = EntityObjectProcessor.get(ajc$this.db(), meta, pk);
		if (eo == null) {
			throw new CommonFinderException("No record " + pk + " of " + entity);
		}
		// The usage criteria are built from the record as stored, with no custom usage.
		UsageCriteria usage = getUsageCriteria(meta, eo, null);
		// Delete rules fire before the deletion with false and after it with true; both calls
		// receive the record as it was read before the deletion.
		ajc$this.eventSupport.fireDeleteEventSupport(eo, null, usage, false);
		if (deleteDependents) {
			// Only the direct dependents are visited. Each one is removed with
			// EntityObjectProcessor.delete, so no delete rules or lock checks run for it, and its
			// own dependents are not visited here.
			for (FieldMeta<?> field : EntityObjectProcessor.getDependentFields(entity)) {
				for (EntityObjectVO<Object> dependent : ajc$this.getDependentEntityObjectsNoCheck(field.getEntity(), field.getUID(), pk)) {
					EntityObjectProcessor.delete(ajc$this.db(), EntityObjectProcessor.getEntity(field.getEntity()), dependent.getPrimaryKey());
				}
			}
		}
		// The record itself is deleted after its dependents, so by the time the parent row goes no
		// dependent row still refers to it.
		EntityObjectProcessor.delete(ajc$this.db(), meta, pk);
		ajc$this.eventSupport.fireDeleteEventSupport(eo, null, usage, true);
	}

	@Override
	public <PK> void removeEntity(UID entity, PK pk) {
		// The join point carries this as both the executing object and the target, followed by the
		// arguments.
		JoinPoint jp = Factory.makeJP(REMOVE_ENTITY, this, this, entity, pk);
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure39(new Object[] { this, entity, pk, jp }));
	}

	static void removeEntity_aroundBody36(EntityObjectFacadeBean ajc$this, UID entity, Object pk, JoinPoint jp) {
		// Deletes the record with its dependents and without a permission check.
		delete_aroundBody34(ajc$this, entity, pk, true, false);
	}

	static void removeEntity_aroundBody38(EntityObjectFacadeBean ajc$this, UID entity, Object pk, JoinPoint jp) {
		// Hands the same arguments and join point on to a further closure run.
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure37(new Object[] { ajc$this, entity, pk, jp }));
	}

	@Override
	public <PK> void remove(EntityObjectVO<PK> eo) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure41(new Object[] { this, eo }));
	}

	static void remove_aroundBody40(EntityObjectFacadeBean ajc$this, EntityObjectVO<?> eo) {
		// Goes through the public removeEntity, so dependents are deleted and no permission is
		// checked.
		ajc$this.removeEntity(eo.getDalEntity(), eo.getPrimaryKey());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> insert(EntityObjectVO<PK> eo) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure43(new Object[] { this, eo }));
	}

	/**
	 * Inserts the record and its dependents, firing the insert rules before and the final ones
	 * after.
	 */
	static EntityObjectVO<Object> insert_aroundBody42(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo) {
		// The record is flagged new before the rules fire, so the before-save rules see it as new.
		eo.flagNew();
		// For a role, the source role recorded by clone is removed from the map and passed to
		// RoleInsertFinalRule.clonedUid. A role that was not cloned, or a clone inserted a second
		// time, passes null.
		if (E.ROLE.getUID().equals(eo.getDalEntity())) {
			RoleInsertFinalRule.clonedUid.set(ajc$this.clonedRoles.remove(eo));
		}
		// The before-save rules run while the new password fields are still filled, so they can
		// check them before takeNewPassword clears them.
		ajc$this.eventSupport.fireSaveEventSupport(eo, null, false);
		takeNewPassword(eo);
		// Inserted with the current user's name. saveDependents then writes eo.getPrimaryKey()
		// into each dependent, so the key must be set by this point.
		EntityObjectProcessor.insert(ajc$this.db(), EntityObjectProcessor.getEntity(eo.getDalEntity()), eo, getCurrentUserName());
		ajc$this.saveDependents(eo);
		ajc$this.eventSupport.fireSaveEventSupport(eo, null, true);
		eo.reset();
		// The result is read back from the database with the dependent keys the record had, so the
		// caller gets the stored state; a record missing after the insert throws.
		return ajc$this.load(eo.getDalEntity(), eo.getPrimaryKey(), eo.getDependents().getKeySet());
	}

	/**
	 * A user's new password, given with the flag to set it and checked by the rules, becomes his
	 * password; the flag and the two entries are not stored.
	 */
	@SuppressWarnings("unchecked")
	private static void takeNewPassword(EntityObjectVO<?> eo) {
		// Only user records are handled. The password is set only when setPassword is TRUE and a
		// new password is given, but the three fields are always cleared, so they never reach the
		// insert or update.
		if (E.USER.getUID().equals(eo.getDalEntity())) {
			String newPassword = eo.getFieldValue(E.USER.newPassword);
			if (Boolean.TRUE.equals(eo.getFieldValue(E.USER.setPassword)) && newPassword != null) {
				UserFacadeBean.setPassword((EntityObjectVO<UID>) eo, newPassword);
			}
			for (FieldMeta<?> field : List.of(E.USER.setPassword, E.USER.newPassword, E.USER.newPasswordConfirm)) {
				eo.setFieldValue(field.getUID(), null);
			}
		}
	}

	/**
	 * Saves the record's dependents by their flags: removed ones are deleted, new ones inserted and
	 * changed ones updated, each referring to the record.
	 */
	private void saveDependents(EntityObjectVO<?> eo) {
		// Each dependent key is the UID of a reference field. The field must point to this
		// record's entity, otherwise the save fails before any dependent of that key is written.
		for (UID key : eo.getDependents().getKeySet()) {
			FieldMeta<?> reference = EntityObjectProcessor.getField(key);
			if (reference == null || !eo.getDalEntity().equals(reference.getForeignEntity())) {
				throw new CommonBusinessException("No dependents of " + eo.getDalEntity() + " by " + key);
			}
			for (EntityObjectVO<Object> dependent : eo.getDependents().<Object>getData(key)) {
				// A removed dependent that has a key is deleted together with its own dependents
				// and without a permission check; a removed one that was never stored is simply
				// skipped.
				if (dependent.isFlagRemoved()) {
					if (dependent.getPrimaryKey() != null) {
						delete(reference.getEntity(), dependent.getPrimaryKey(), true, false);
					}
					continue;
				}
				// The reference field is set to the parent's key before each write, which gives
				// new dependents their link to the parent.
				dependent.getFieldIds().put(key, eo.getPrimaryKey());
				// A missing key or the new flag means insert, which also saves that dependent's
				// own dependents. The update flag means update with dependents. An existing
				// dependent with neither flag is left as it is.
				if (dependent.getPrimaryKey() == null || dependent.isFlagNew()) {
					insert(dependent);
				} else if (dependent.isFlagUpdated()) {
					update(dependent, true);
				}
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> executeBusinessRules(List<EventSupportSourceVO> rules, EntityObjectVO<PK> eo, DependentSelection dependents,
			String customUsage, boolean updateAfterExecution) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure45(new Object[] { this, rules, eo, dependents,
				customUsage, updateAfterExecution }));
	}

	/**
	 * Runs the custom rules on the record in turn; the custom usage of the client does not choose
	 * among them.
	 */
	static EntityObjectVO<Object> executeBusinessRules_aroundBody44(EntityObjectFacadeBean ajc$this, List<EventSupportSourceVO> rules,
			EntityObjectVO<Object> eo, DependentSelection dependents, String customUsage, boolean updateAfterExecution) {
		// Each rule receives the record returned by the previous one, so the order of the list is
		// the order of application.
		for (EventSupportSourceVO rule : rules) {
			eo = ajc$this.eventSupport.fireCustomEventSupport(eo, dependents, rule, updateAfterExecution);
		}
		return eo;
	}

	@Override
	public <PK> void executeBusinessRuleForPks(EventSupportSourceVO rule, UID entity, Collection<PK> pks) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure47(new Object[] { this, rule, entity, pks }));
	}

	/**
	 * Runs the custom rule on each of the records, saving each after.
	 */
	static void executeBusinessRuleForPks_aroundBody46(EntityObjectFacadeBean ajc$this, EventSupportSourceVO rule, UID entity,
			Collection<Object> pks) {
		// Each record is loaded with all its dependents and handed to the rule with saving
		// enabled. A missing key throws CommonFinderException and stops the records after it.
		for (Object pk : pks) {
			ajc$this.eventSupport.fireCustomEventSupport(ajc$this.load(entity, pk, null), null, rule, true);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> update(EntityObjectVO<PK> eo, boolean withDependents, SaveFlag... saveFlags) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure49(new Object[] { this, eo, withDependents, saveFlags }));
	}

	/**
	 * Updates the record, firing the update rules before and the final ones after.
	 */
	static EntityObjectVO<Object> update_aroundBody48(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo, boolean withDependents,
			SaveFlag[] saveFlags) {
		// The lock check comes first, so a record locked by another user fires no rules.
		ajc$this.checkNotLockedByOther(eo.getDalEntity(), eo.getPrimaryKey());
		eo.reset();
		// The record is reset and then flagged as updated before the before-save rules see it.
		eo.flagUpdate();
		ajc$this.eventSupport.fireSaveEventSupport(eo, null, false);
		takeNewPassword(eo);
		// A result of zero rows means no stored record had that key. By then the before-save rules
		// have already run.
		if (EntityObjectProcessor.update(ajc$this.db(), EntityObjectProcessor.getEntity(eo.getDalEntity()), eo, getCurrentUserName()) == 0) {
			throw new CommonFinderException("No record " + eo.getPrimaryKey() + " of " + eo.getDalEntity());
		}
		// Dependents are written only on request; without withDependents the reload still reads
		// the dependent keys the record carries.
		if (withDependents) {
			ajc$this.saveDependents(eo);
		}
		ajc$this.eventSupport.fireSaveEventSupport(eo, null, true);
		// Read back from the database, so the caller gets the stored state including values the
		// database set.
		return ajc$this.load(eo.getDalEntity(), eo.getPrimaryKey(), eo.getDependents().getKeySet());
	}

	/**
	 * A copy of the record as a new record; the copy does not depend on the layout it is made for.
	 * A given generation context gets the copy.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> clone(EntityObjectVO<PK> eo, UID layout, boolean withDependents, GenerationContext context) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure51(new Object[] { this, eo, layout, withDependents, context }));
	}

	static EntityObjectVO<Object> clone_aroundBody50(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo, UID layout, boolean withDependents,
			GenerationContext context) {
		EntityObjectVO<Object> copy = eo.copy();
		if (!withDependents) {
			copy.getDependents().getKeySet().clear();
		}
		// The copy is flagged new so that insert treats it as a new record.
		copy.flagNew();
		// The copy of a role is mapped to the source role's key. insert finds the entry by the
		// record passed to it, and the weak map drops the entry on its own once an uninserted copy
		// is no longer referenced.
		if (E.ROLE.getUID().equals(eo.getDalEntity())) {
			ajc$this.clonedRoles.put(copy, (UID) eo.getPrimaryKey());
		}
		for (UID key : copy.getDependents().getKeySet()) {
			// Every dependent of the copy is flagged new, so saveDependents inserts them instead
			// of updating the source's dependents.
			copy.getDependents().getData(key).forEach(EntityObjectVO::flagNew);
		}
		if (context != null) {
			context.addGenerated(copy);
		}
		return copy;
	}

	@Override
	public <PK> void createOrUpdatePlain(EntityObjectVO<PK> eo) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure53(new Object[] { this, eo }));
	}

	static void createOrUpdatePlain_aroundBody52(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo) {
		// WRITE permission on the record's entity, then the body without the check called
		// directly.
		checkPermission(eo.getDalEntity(), WRITE);
		createOrUpdatePlainWithoutPermissionCheck_aroundBody54(ajc$this, eo);
	}

	@Override
	public <PK> void createOrUpdatePlainWithoutPermissionCheck(EntityObjectVO<PK> eo) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure55(new Object[] { this, eo }));
	}

	/**
	 * Writes the record alone, without its dependents: an update when it is stored already, else an
	 * insert.
	 */
	static void createOrUpdatePlainWithoutPermissionCheck_aroundBody54(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo) {
		EntityMeta<Object> entity = EntityObjectProcessor.getEntity(eo.getDalEntity());
		// With no key the record is inserted. With a key it is updated, and inserted when no row
		// was updated. No rules, dependents or lock checks are involved.
		if (eo.getPrimaryKey() == null || EntityObjectProcessor.update(ajc$this.db(), entity, eo, getCurrentUserName()) == 0) {
			EntityObjectProcessor.insert(ajc$this.db(), entity, eo, getCurrentUserName());
		}
	}

	@Override
	public <PK> Integer getVersion(UID entity, PK pk) {
		return (Integer) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure57(new Object[] { this, entity, pk }));
	}

	static Integer getVersion_aroundBody56(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// Goes through the public get, so no permission is checked; a missing record throws here
		// rather than returning null.
		EntityObjectVO<Object> eo = ajc$this.get(entity, pk);
		if (eo == null) {
			throw new CommonFinderException("No record " + pk + " of " + entity);
		}
		return eo.getVersion();
	}

	@Override
	public String getFieldGroupName(UID fieldGroupUID) {
		JoinPoint jp = Factory.makeJP(GET_FIELD_GROUP_NAME, this, this, fieldGroupUID);
		return (String) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure61(new Object[] { this, fieldGroupUID, jp }));
	}

	static String getFieldGroupName_aroundBody58(EntityObjectFacadeBean ajc$this, UID fieldGroupUID, JoinPoint jp) {
		// The name is read once per group UID and then served from the map. A missing group throws
		// and leaves nothing cached, and a null name is not stored, so it is read again on the
		// next call.
		return ajc$this.groupNames.computeIfAbsent(fieldGroupUID, uid -> {
			EntityObjectVO<UID> group = EntityObjectProcessor.get(ajc$this.db(), E.ENTITYFIELDGROUP, uid);
			if (group == null) {
				throw new CommonFinderException("No field group " + uid);
			}
			return group.getFieldValue(E.ENTITYFIELDGROUP.name);
		});
	}

	static String getFieldGroupName_aroundBody60(EntityObjectFacadeBean ajc$this, UID fieldGroupUID, JoinPoint jp) {
		// Hands the same arguments and join point on to a further closure run.
		return (String) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure59(new Object[] { ajc$this, fieldGroupUID, jp }));
	}

	@Override
	public void evictGroupNamesCache() {
		JoinPoint jp = Factory.makeJP(EVICT_GROUP_NAMES_CACHE, this, this);
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure65(new Object[] { this, jp }));
	}

	static void evictGroupNamesCache_aroundBody62(EntityObjectFacadeBean ajc$this, JoinPoint jp) {
		// Clears every cached name, so the next call for each group reads it from the database
		// again.
		ajc$this.groupNames.clear();
	}

	static void evictGroupNamesCache_aroundBody64(EntityObjectFacadeBean ajc$this, JoinPoint jp) {
		// Hands the same arguments and join point on to a further closure run.
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure63(new Object[] { ajc$this, jp }));
	}

	@Override
	public <PK> UsageCriteria getUsageCriteriaForPK(PK pk, UID entity, String systemIdentifier) {
		return (UsageCriteria) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure67(new Object[] { this, pk, entity, systemIdentifier }));
	}

	/**
	 * The usage of the record: its entity, the process and the state it refers to, and the given
	 * system identifier as the custom usage.
	 */
	static UsageCriteria getUsageCriteriaForPK_aroundBody66(EntityObjectFacadeBean ajc$this, Object pk, UID entity, String systemIdentifier) {
		// No permission is checked; a missing record throws CommonFinderException.
		EntityMeta<Object> meta = EntityObjectProcessor.getEntity(entity);
		EntityObjectVO<Object> eo = EntityObjectProcessor.get(ajc$this.db(), meta, pk);
		if (eo == null) {
			throw new CommonFinderException("No record " + pk + " of " + entity);
		}
		return getUsageCriteria(meta, eo, systemIdentifier);
	}

	public static UsageCriteria getUsageCriteria(EntityMeta<?> meta, EntityObjectVO<?> eo, String custom) {
		UID process = null;
		UID state = null;
		// Scans every field. When several fields refer to processes or to states, the last one
		// wins; with none, the value stays null.
		for (FieldMeta<?> field : meta.getFields()) {
			if (E.PROCESS.getUID().equals(field.getForeignEntity())) {
				process = eo.getFieldUid(field.getUID());
			} else if (E.STATE.getUID().equals(field.getForeignEntity())) {
				state = eo.getFieldUid(field.getUID());
			}
		}
		return new UsageCriteria(meta.getUID(), process, state, custom);
	}

	@Override
	public <PK> void setDefaultValues(EntityObjectVO<PK> eo) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure69(new Object[] { this, eo }));
	}

	static void setDefaultValues_aroundBody68(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo) {
		// Only fields that have a default and whose current value is null are filled, so values
		// already present are kept.
		for (FieldMeta<?> field : EntityObjectProcessor.getEntity(eo.getDalEntity()).getFields()) {
			if (field.getDefaultValue() != null && eo.getFieldValue(field) == null) {
				// Goes through the public setDefaultColumnValue for each field.
				ajc$this.setDefaultColumnValue(eo, field);
			}
		}
	}

	@Override
	public <PK> void setDefaultColumnValue(EntityObjectVO<PK> eo, FieldMeta<?> field) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure71(new Object[] { this, eo, field }));
	}

	@SuppressWarnings("unchecked")
	static void setDefaultColumnValue_aroundBody70(EntityObjectFacadeBean ajc$this, EntityObjectVO<Object> eo, FieldMeta<?> field) {
		// Sets the default value as it stands, with no conversion.
		eo.setFieldValue((FieldMeta<Object>) field, field.getDefaultValue());
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public <PK> UID lockInNewTransaction(UID entity, PK id) {
		return (UID) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure73(new Object[] { this, entity, id }));
	}

	static UID lockInNewTransaction_aroundBody72(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// Calls the lock body directly.
		return lock_aroundBody74(ajc$this, entity, pk);
	}

	@Override
	public <PK> UID lock(UID entity, PK pk) {
		return (UID) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure75(new Object[] { this, entity, pk }));
	}

	/**
	 * Locks the record for the current user under a new token, or returns the token of the user's
	 * lock on it.
	 */
	static UID lock_aroundBody74(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// If a lock already exists, it must belong to the current user, otherwise the check
		// throws; its token is then returned again.
		EntityObjectVO<UID> lock = ajc$this.getLock(entity, pk);
		if (lock != null) {
			ajc$this.checkNotLockedByOther(entity, pk);
			return new UID(lock.getFieldValue(E.ENTITY_OBJECT_LOCK.token));
		}
		UID token = new UID();
		// Calls the lock-writing body directly rather than the public method.
		lockInNewTransaction_aroundBody76(ajc$this, entity, pk, token);
		return token;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public <PK> void lockInNewTransaction(UID entity, PK id, UID token) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure77(new Object[] { this, entity, id, token }));
	}

	static void lockInNewTransaction_aroundBody76(EntityObjectFacadeBean ajc$this, UID entity, Object pk, UID token) {
		EntityObjectVO<UID> lock = ajc$this.getLock(entity, pk);
		// An existing lock with another token is refused and names its user. An existing lock with
		// the same token is left as it is.
		if (lock != null && !token.getString().equals(lock.getFieldValue(E.ENTITY_OBJECT_LOCK.token))) {
			throw new CommonPermissionException("Record " + pk + " of " + entity + " is locked by " + lock.getFieldValue(E.ENTITY_OBJECT_LOCK.user));
		}
		if (lock == null) {
			lock = new EntityObjectVO<>(E.ENTITY_OBJECT_LOCK);
			lock.setFieldValue(E.ENTITY_OBJECT_LOCK.entity, entity.getString());
			// The record key is stored as its toString text; getLock searches by the same text, so
			// a lock is found only under the same text form.
			lock.setFieldValue(E.ENTITY_OBJECT_LOCK.record, pk.toString());
			lock.setFieldValue(E.ENTITY_OBJECT_LOCK.token, token.getString());
			lock.setFieldValue(E.ENTITY_OBJECT_LOCK.user, getCurrentUserName());
			EntityObjectProcessor.insert(ajc$this.db(), E.ENTITY_OBJECT_LOCK, lock, getCurrentUserName());
		}
	}

	private EntityObjectVO<UID> getLock(UID entity, Object pk) {
		// Lock rows are matched on the entity UID text and the record key text. When more than one
		// row matches, the first one is used.
		return EntityObjectProcessor.search(db(), E.ENTITY_OBJECT_LOCK, CollectableSearchCondition.and(
				CollectableSearchCondition.comparison(E.ENTITY_OBJECT_LOCK.entity.getUID(), Operator.EQUAL, entity.getString()),
				CollectableSearchCondition.comparison(E.ENTITY_OBJECT_LOCK.record.getUID(), Operator.EQUAL, pk.toString())),
				null, null, null, null).stream().findFirst().orElse(null);
	}

	/**
	 * Refuses to change a record that another user has locked.
	 */
	private void checkNotLockedByOther(UID entity, Object pk) {
		// A null key, as with a new record, skips the lock lookup.
		EntityObjectVO<UID> lock = pk == null ? null : getLock(entity, pk);
		// Compares user names, not tokens, so a lock taken by the same user under another token
		// still passes.
		if (lock != null && !Objects.equals(getCurrentUserName(), lock.getFieldValue(E.ENTITY_OBJECT_LOCK.user))) {
			throw new CommonPermissionException("Record " + pk + " of " + entity + " is locked by " + lock.getFieldValue(E.ENTITY_OBJECT_LOCK.user));
		}
	}

	@Override
	public <PK> void unlockInNewTransactionAfterCommit(UID entity, PK id) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure79(new Object[] { this, entity, id }));
	}

	/**
	 * Unlocks the record once the surrounding transaction has committed, or at once when there is
	 * none.
	 */
	static void unlockInNewTransactionAfterCommit_aroundBody78(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// The bean is taken from the application context, so the call to unlockInNewTransaction
		// goes to the container's bean rather than to this instance.
		EntityObjectFacadeBean bean = SpringApplicationContextHolder.getBean(EntityObjectFacadeBean.class);
		if (TransactionSynchronizationManager.isSynchronizationActive()) {
			TransactionSynchronizationManager.registerSynchronization(new EntityObjectFacadeBean$1(bean, entity, pk));
		} else {
			// With no active transaction synchronization the unlock runs at once.
			bean.unlockInNewTransaction(entity, pk);
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public <PK> void unlockInNewTransaction(UID entity, PK id) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure81(new Object[] { this, entity, id }));
	}

	static void unlockInNewTransaction_aroundBody80(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// Calls the unlock body directly.
		unlock_aroundBody82(ajc$this, entity, pk);
	}

	@Override
	public <PK> void unlock(UID entity, PK pk) {
		AjcClosures.run(new EntityObjectFacadeBean$AjcClosure83(new Object[] { this, entity, pk }));
	}

	static void unlock_aroundBody82(EntityObjectFacadeBean ajc$this, UID entity, Object pk) {
		// Only the lock's own user, or anyone when there is no lock, gets past the check; the lock
		// row, if any, is then deleted.
		ajc$this.checkNotLockedByOther(entity, pk);
		EntityObjectVO<UID> lock = ajc$this.getLock(entity, pk);
		if (lock != null) {
			EntityObjectProcessor.delete(ajc$this.db(), E.ENTITY_OBJECT_LOCK, lock.getPrimaryKey());
		}
	}

	@Override
	public boolean clearUserPreferences(String preferenceKey) {
		return (Boolean) AjcClosures.run(new EntityObjectFacadeBean$AjcClosure85(new Object[] { this, preferenceKey }));
	}

	/**
	 * Deletes the current user's preferences of the type named by the key.
	 */
	static boolean clearUserPreferences_aroundBody84(EntityObjectFacadeBean ajc$this, String preferenceKey) {
		String userName = getCurrentUserName();
		// The current user is found by user name, and the first matching id is used.
		List<UID> users = EntityObjectProcessor.getIds(ajc$this.db(), E.USER,
				CollectableSearchCondition.comparison(E.USER.username.getUID(), Operator.EQUAL, userName), null, null);
		if (users.isEmpty()) {
			throw new CommonFinderException("No user " + userName);
		}
		// The preferences of that user whose type equals the key.
		List<UID> preferences = EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE, CollectableSearchCondition.and(
				CollectableSearchCondition.comparison(E.PREFERENCE.user.getUID(), Operator.EQUAL, users.get(0)),
				CollectableSearchCondition.comparison(E.PREFERENCE.type.getUID(), Operator.EQUAL, preferenceKey)), null, null);
		// All found preferences are deleted in one call, which is made even when none were found.
		ajc$this.preferencesFacade.deletePreference(preferences.toArray(new UID[0]));
		// True when at least one preference was found.
		return !preferences.isEmpty();
	}
}
