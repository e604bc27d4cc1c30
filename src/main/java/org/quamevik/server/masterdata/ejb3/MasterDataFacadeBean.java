/*
 * Serves reads, writes and deletes of the records of any entity. It mostly hands them to the
 * entity-object facade or queries the database directly through EntityObjectProcessor, and
 * converts between EntityObjectVO and MasterDataVO. Each public method packs this and its
 * arguments into an Object array for its closure. The static method with the same name and an
 * _aroundBody suffix holds that method's work, takes the bean as ajc$this, and bodies call one
 * another's static bodies directly. Calls share two pieces of state: the processes cache, which
 * getProcessByEntity fills and which the evict methods and notifyClients empty, and ruleEntities,
 * which one classpath scan fills under the bean's lock.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.DependentDataMap;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.report.valueobject.DatasourceQueryExecutionParameters;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.remoting.TypePreservingObjectWrapper;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.jms.QuamevikJMSUtils;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.nbo.EOBOBridge;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ClassUtils;

/**
 * Facade for master data: the records of any entity, a system one or one defined at run time,
 * read and written through the entity-object facade, so that their rules fire. Each public method
 * hands its call to its closure, which runs the method's body.
 */
@Component
@Transactional
public class MasterDataFacadeBean implements BeanFactoryAware, EntityFacadeBean {

	/** The topic on which the clients hear of changed master data. */
	public static final String TOPIC_MASTERDATA = "topic.masterDataCache";

	/**
	 * Builds the static join-point parts that only the three process-cache methods use. Each of
	 * those methods turns its part into a JoinPoint on every call and passes it into its closure.
	 */
	private static final Factory FACTORY = new Factory("MasterDataFacadeBean.java", MasterDataFacadeBean.class);
	/**
	 * The colon-separated type and name lists describe getProcessByEntity's two parameters in
	 * declaration order, so they must change whenever that method's signature does.
	 */
	private static final JoinPoint.StaticPart GET_PROCESS_BY_ENTITY = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"getProcessByEntity", MasterDataFacadeBean.class.getName(), "org.quamevik.common.UID:boolean", "entity:withInactive", "", "java.util.List"), 0);
	/**
	 * Describes evictProcessesFromCache, which takes one UID parameter and returns void.
	 */
	private static final JoinPoint.StaticPart EVICT_PROCESSES = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"evictProcessesFromCache", MasterDataFacadeBean.class.getName(), "org.quamevik.common.UID", "entity", "", "void"), 0);
	/**
	 * Describes evictAllProcessesFromCache, which has no parameters, so its type and name lists
	 * are empty strings.
	 */
	private static final JoinPoint.StaticPart EVICT_ALL_PROCESSES = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"evictAllProcessesFromCache", MasterDataFacadeBean.class.getName(), "", "", "", "void"), 0);

	/**
	 * Source of the DbAccess that db() hands to every direct EntityObjectProcessor query in this
	 * class.
	 */
	private final SpringDataBaseHelper dataBaseHelper;
	/**
	 * Target of most reads and writes. Its plain methods are used where the caller's permission
	 * matters, and its NoCheck methods where it does not, as for dependents.
	 */
	private final EntityObjectFacadeLocal eoFacade;
	/**
	 * Holds the shadow-id cache that getShadowID reads and fills and that remove evicts from.
	 */
	private final MasterDataFacadeHelper helper;
	/**
	 * Set by setBeanFactory and null until then. postConstruct depends on it already being set.
	 */
	private BeanFactory beanFactory;
	/** The processes by entity, with and without the inactive ones. */
	private final Map<UID, Map<Boolean, List<CollectableValueIdField>>> processes = new ConcurrentHashMap<>();
	/** The entities that system rules are for; found when first asked for. */
	private Set<UID> ruleEntities;

	/**
	 * Injected by field, unlike the three constructor collaborators. Only getUsesRuleEngine reads
	 * it, to find rules attached to an entity.
	 */
	@Autowired
	private EventSupportFacadeBean eventSupport;

	/**
	 * Spring supplies the three collaborators here, so they are final and present before any
	 * method runs.
	 */
	public MasterDataFacadeBean(SpringDataBaseHelper dataBaseHelper, EntityObjectFacadeLocal eoFacade, MasterDataFacadeHelper helper) {
		this.dataBaseHelper = dataBaseHelper;
		this.eoFacade = eoFacade;
		this.helper = helper;
	}

	/**
	 * Asks the helper for its DbAccess on each call instead of keeping one in a field.
	 */
	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * The cast to EntityObjectVO<PK> is not checked at run time because of erasure. A record whose
	 * key has another type only fails where a caller uses the key as PK.
	 */
	@SuppressWarnings("unchecked")
	private static <PK> MasterDataVO<PK> md(EntityObjectVO<?> eo) {
		return new MasterDataVO<>((EntityObjectVO<PK>) eo);
	}

	/**
	 * Wraps each record in turn, keeping the input order. An empty input gives an empty list.
	 */
	private static List<MasterDataVO<Object>> mds(List<? extends EntityObjectVO<?>> eos) {
		return eos.stream().map(MasterDataFacadeBean::<Object>md).collect(Collectors.toList());
	}

	/**
	 * Builds a single EQUAL comparison. The class uses it for primary-key lookups, for the
	 * username lookup and for records that refer to a parent.
	 */
	private static CollectableSearchCondition equal(UID field, Object value) {
		return CollectableSearchCondition.comparison(field, Operator.EQUAL, value);
	}

	/**
	 * Turns an unknown field UID into a CommonFinderException at once, before any query runs.
	 * Without this, the null would fail later with a less telling error.
	 */
	private static FieldMeta<?> field(UID field) {
		FieldMeta<?> meta = EntityObjectProcessor.getField(field);
		if (meta == null) {
			throw new CommonFinderException("Unknown field " + field);
		}
		return meta;
	}

	/**
	 * Reads the entities defined at run time, once the server's beans are there.
	 */
	@PostConstruct
	public void postConstruct() {
		// The closure array holds only this, because the method has no arguments.
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure1(new Object[] { this }));
	}

	static void postConstruct_aroundBody0(MasterDataFacadeBean ajc$this) {
		ajc$this.beanFactory.getBean(MetaDataFacadeBean.class).revalidateCachesInNewTransaction();
	}

	@Override
	public void setBeanFactory(BeanFactory beanFactory) {
		// The closure array holds this and the factory, which the body then stores.
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure3(new Object[] { this, beanFactory }));
	}

	static void setBeanFactory_aroundBody2(MasterDataFacadeBean ajc$this, BeanFactory beanFactory) {
		ajc$this.beanFactory = beanFactory;
	}

	/**
	 * The records that the search finds, with the given fields only (all for null).
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getMasterDataProxyListTransport(UID entity, Collection<UID> fields, CollectableSearchExpression clctexpr) {
		// The closure array holds this followed by the three arguments, in the order the body
		// takes them.
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure5(new Object[] { this, entity, fields, clctexpr }));
	}

	static List<EntityObjectVO<Object>> getMasterDataProxyListTransport_aroundBody4(MasterDataFacadeBean ajc$this, UID entity, Collection<UID> fields,
			CollectableSearchExpression clctexpr) {
		// The facade receives the expression before the field list, the reverse of this method's
		// own order, followed by a null final argument.
		return ajc$this.eoFacade.getEntityObjectProxyListTransport(entity, clctexpr, fields, null);
	}

	/**
	 * The records that meet the condition, for a user who may read the entity; with their
	 * dependents if asked for.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getMasterDataWithCheckTransport(UID entity, CollectableSearchCondition condition, boolean withDependants) {
		// Boxes withDependants into the closure array. The cast back from the closure's Object
		// result is unchecked.
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure7(new Object[] { this, entity, condition, withDependants }));
	}

	static List<EntityObjectVO<Object>> getMasterDataWithCheckTransport_aroundBody6(MasterDataFacadeBean ajc$this, UID entity,
			CollectableSearchCondition condition, boolean withDependants) {
		// Reads through getMasterDataImpl's body with the permission check on, then unwraps each
		// MasterDataVO back to its EntityObjectVO for transport.
		List<EntityObjectVO<Object>> result = getMasterDataImpl_aroundBody10(ajc$this, entity, new CollectableSearchExpression(condition), true).stream()
				.map(MasterDataVO::getEntityObject).collect(Collectors.toList());
		if (withDependants) {
			// A depth of 1 gives each record its direct dependents but not theirs.
			result.forEach(eo -> ajc$this.loadDependants(eo, 1));
		}
		return result;
	}

	/**
	 * Reads the dependents of the record into it, and theirs, to the given depth.
	 */
	private void loadDependants(EntityObjectVO<?> eo, int depth) {
		// A depth of zero or less stops here. For example, with depth 2 a record's dependents are
		// read, each of those is called with 1 and reads its own, and the calls with 0 return at
		// once.
		if (depth <= 0) {
			return;
		}
		// Makes one facade call per dependent field of the record's entity at each level. The
		// number of queries therefore grows with both the depth and the number of dependents read.
		for (FieldMeta<?> field : EntityObjectProcessor.getDependentFields(eo.getDalEntity())) {
			// Uses the NoCheck read, so dependents are loaded without a permission check even when
			// the parent was read with one.
			List<EntityObjectVO<Object>> dependents = eoFacade.getDependentEntityObjectsNoCheck(field.getEntity(), field.getUID(), eo.getPrimaryKey());
			// Fills the children before they are attached, so the record carries a complete tree
			// once this loop ends.
			dependents.forEach(dependent -> loadDependants(dependent, depth - 1));
			// Replaces whatever the record already held under that reference field.
			// getRolesHierarchyForUser later finds the dependents under this same key.
			eo.getDependents().setData(field.getUID(), dependents);
		}
	}

	/**
	 * Always checks permission. It uses the entity's UID and wraps the condition in a new search
	 * expression.
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getMasterData(EntityMeta<?> entity, CollectableSearchCondition condition) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure9(new Object[] { this, entity, condition }));
	}

	static List<MasterDataVO<Object>> getMasterData_aroundBody8(MasterDataFacadeBean ajc$this, EntityMeta<?> entity, CollectableSearchCondition condition) {
		return getMasterDataImpl_aroundBody10(ajc$this, entity.getUID(), new CollectableSearchExpression(condition), true);
	}

	/**
	 * The records that the search finds; with checkPermission only for a user whose roles let him
	 * read the entity.
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getMasterDataImpl(UID entity, CollectableSearchExpression clctexpr, boolean checkPermission) {
		// Boxes checkPermission for the closure. Callers inside this class skip this method and go
		// straight to its static body.
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure11(new Object[] { this, entity, clctexpr, checkPermission }));
	}

	static List<MasterDataVO<Object>> getMasterDataImpl_aroundBody10(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr,
			boolean checkPermission) {
		// The flag picks the checked or the NoCheck chunk read. Both receive no ResultParams,
		// unlike getMasterDataChunk, which passes its own.
		return mds(checkPermission ? ajc$this.eoFacade.getEntityObjectsChunk(entity, clctexpr, null, null)
				: ajc$this.eoFacade.getEntityObjectsChunkNoCheck(entity, clctexpr, null, null));
	}

	/**
	 * Reads only primary keys, through the facade's checked id query.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getMasterDataIds(UID entity, CollectableSearchExpression clctexpr) {
		return (List<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure13(new Object[] { this, entity, clctexpr }));
	}

	static List<Object> getMasterDataIds_aroundBody12(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		return ajc$this.eoFacade.getEntityObjectIds(entity, clctexpr);
	}

	/**
	 * Reads only primary keys, but directly from the database rather than through the facade.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getMasterDataIdsNoCheck(UID entity, CollectableSearchExpression clctexpr) {
		return (List<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure15(new Object[] { this, entity, clctexpr }));
	}

	static List<Object> getMasterDataIdsNoCheck_aroundBody14(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		// A null expression becomes a null condition here. The overload without an expression
		// instead passes a null expression to the facade.
		return EntityObjectProcessor.getIds(ajc$this.db(), EntityObjectProcessor.getEntity(entity),
				clctexpr == null ? null : clctexpr.getSearchCondition(), null, null);
	}

	/**
	 * Uses no search expression at all.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getMasterDataIds(UID entity) {
		return (List<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure17(new Object[] { this, entity }));
	}

	static List<Object> getMasterDataIds_aroundBody16(MasterDataFacadeBean ajc$this, UID entity) {
		// Calls the checked id body with a null expression, so the facade decides what no
		// expression means.
		return getMasterDataIds_aroundBody12(ajc$this, entity, null);
	}

	/**
	 * Works like getMasterDataImpl with the check on, except that the caller's ResultParams reach
	 * the facade.
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getMasterDataChunk(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure19(new Object[] { this, entity, clctexpr, resultParams }));
	}

	static List<MasterDataVO<Object>> getMasterDataChunk_aroundBody18(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr,
			ResultParams resultParams) {
		return mds(ajc$this.eoFacade.getEntityObjectsChunk(entity, clctexpr, resultParams, null));
	}

	/**
	 * Counts records through the facade, which receives the same expression that a read would.
	 */
	public Long countMasterDataRows(UID entity, CollectableSearchExpression clctexpr) {
		return (Long) AjcClosures.run(new MasterDataFacadeBean$AjcClosure21(new Object[] { this, entity, clctexpr }));
	}

	static Long countMasterDataRows_aroundBody20(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		return ajc$this.eoFacade.countEntityObjectRows(entity, clctexpr);
	}

	/**
	 * Passes the limit on to the facade unchanged, including a null one.
	 */
	public Long countMasterDataRowsWithLimit(UID entity, CollectableSearchExpression clctexpr, Long limit) {
		return (Long) AjcClosures.run(new MasterDataFacadeBean$AjcClosure23(new Object[] { this, entity, clctexpr, limit }));
	}

	static Long countMasterDataRowsWithLimit_aroundBody22(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr, Long limit) {
		return ajc$this.eoFacade.countEntityObjectRowsWithLimit(entity, clctexpr, limit);
	}

	/**
	 * Reads straight from the database, without the facade or its permission check, and orders by
	 * the name column.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getAllReportsTransport() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure25(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getAllReportsTransport_aroundBody24(MasterDataFacadeBean ajc$this) {
		// A null condition is passed here, and the list is ordered by the name column.
		return EntityObjectProcessor.search(ajc$this.db(), E.REPORT, null, "name", null, null, null);
	}

	/**
	 * Has the same shape as getAllReportsTransport, but for E.GENERATION.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getAllGenerationsTransport() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure27(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getAllGenerationsTransport_aroundBody26(MasterDataFacadeBean ajc$this) {
		return EntityObjectProcessor.search(ajc$this.db(), E.GENERATION, null, "name", null, null, null);
	}

	/**
	 * Has the same shape as getAllReportsTransport, but for E.RECORDGRANT.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getAllRecordgrantsTransport() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure29(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getAllRecordgrantsTransport_aroundBody28(MasterDataFacadeBean ajc$this) {
		return EntityObjectProcessor.search(ajc$this.db(), E.RECORDGRANT, null, "name", null, null, null);
	}

	/**
	 * The records of the entity that make the columns of a matrix, sorted by the given field.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> loadMatrixXAxis(UID entity, UID sortField) {
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure31(new Object[] { this, entity, sortField }));
	}

	static List<EntityObjectVO<Object>> loadMatrixXAxis_aroundBody30(MasterDataFacadeBean ajc$this, UID entity, UID sortField) {
		// A null sortField passes no order column. Any other value goes through field(), so an
		// unknown UID throws before the query, and the field's column name is passed.
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity), null,
				sortField == null ? null : field(sortField).getFieldName(), null, null, null);
	}

	/**
	 * The cells of a matrix: the records of the entity that refer to the parent through the
	 * reference field, with the given fields only (all for null).
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> loadMatrixData(UID entity, TypePreservingObjectWrapper parentId, List<UID> fields, UID referenceField) {
		// The parent key arrives wrapped and is unwrapped in the body before the comparison is
		// built.
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure33(new Object[] { this, entity, parentId, fields, referenceField }));
	}

	static List<EntityObjectVO<Object>> loadMatrixData_aroundBody32(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper parentId,
			List<UID> fields, UID referenceField) {
		// Unlike getDependantMasterData, this body does not resolve referenceField through
		// field(), so the UID is used in the condition without validation.
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity), equal(referenceField, parentId.getValue()),
				null, null, null, fields);
	}

	/**
	 * The records of the entity that meet the condition, with the given fields only (all for
	 * null). The execution parameters of a datasource do not change what is read.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getDependentDataCollection(UID entity, CollectableSearchCondition condition,
			DatasourceQueryExecutionParameters parameters, List<UID> fields) {
		// The datasource parameters go into the closure array with the other arguments.
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure35(new Object[] { this, entity, condition, parameters, fields }));
	}

	static List<EntityObjectVO<Object>> getDependentDataCollection_aroundBody34(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchCondition condition,
			DatasourceQueryExecutionParameters parameters, List<UID> fields) {
		// The condition and field list go to the query exactly as given, with no permission check.
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity), condition, null, null, null, fields);
	}

	/**
	 * The records that refer to the parent through the reference field.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getDependantMasterData(UID referenceField, Object parentId) {
		// Takes a raw parent key, where getDependantMd4FieldMeta takes a resolved field.
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure37(new Object[] { this, referenceField, parentId }));
	}

	static List<EntityObjectVO<Object>> getDependantMasterData_aroundBody36(MasterDataFacadeBean ajc$this, UID referenceField, Object parentId) {
		// Resolving the UID first makes an unknown reference field fail with CommonFinderException
		// before the facade is called.
		return getDependantMd4FieldMeta_aroundBody38(ajc$this, field(referenceField), parentId);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getDependantMd4FieldMeta(FieldMeta<?> referenceField, Object parentId) {
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure39(new Object[] { this, referenceField, parentId }));
	}

	static List<EntityObjectVO<Object>> getDependantMd4FieldMeta_aroundBody38(MasterDataFacadeBean ajc$this, FieldMeta<?> referenceField, Object parentId) {
		// Asks the facade for records of the entity that owns the reference field, not the
		// parent's entity, and re-wraps the raw parent key for it.
		return ajc$this.eoFacade.getDependentEntityObjects(referenceField.getEntity(), referenceField.getUID(), new TypePreservingObjectWrapper(parentId));
	}

	/**
	 * The records under the parent in the explorer tree: those that refer to it through the
	 * reference field.
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getDependentSubnodes(UID referenceField, Object parentId) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure41(new Object[] { this, referenceField, parentId }));
	}

	static List<MasterDataVO<Object>> getDependentSubnodes_aroundBody40(MasterDataFacadeBean ajc$this, UID referenceField, Object parentId) {
		// Returns the same records as getDependantMasterData, wrapped as MasterDataVO.
		return mds(getDependantMasterData_aroundBody36(ajc$this, referenceField, parentId));
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> get(EntityMeta<?> entity, Object pk) {
		// Passes the entity's UID on to the UID overload's body.
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure43(new Object[] { this, entity, pk }));
	}

	static MasterDataVO<Object> get_aroundBody42(MasterDataFacadeBean ajc$this, EntityMeta<?> entity, Object pk) {
		return get_aroundBody44(ajc$this, entity.getUID(), pk);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> get(UID entity, Object pk) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure45(new Object[] { this, entity, pk }));
	}

	static MasterDataVO<Object> get_aroundBody44(MasterDataFacadeBean ajc$this, UID entity, Object pk) {
		// A missing record throws CommonFinderException instead of returning null. exist is the
		// way to test for a record without the exception.
		EntityObjectVO<Object> eo = ajc$this.eoFacade.get(entity, pk);
		if (eo == null) {
			throw new CommonFinderException("No record " + pk + " of " + entity);
		}
		return md(eo);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getRemote(UID entity, TypePreservingObjectWrapper pk) {
		// The key arrives wrapped and is unwrapped before the shared body runs.
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure47(new Object[] { this, entity, pk }));
	}

	static MasterDataVO<Object> getRemote_aroundBody46(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk) {
		return get_aroundBody44(ajc$this, entity, pk.getValue());
	}

	/**
	 * The record without the values of its large fields (byte arrays).
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getThin(UID entity, Object pk) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure49(new Object[] { this, entity, pk }));
	}

	static MasterDataVO<Object> getThin_aroundBody48(MasterDataFacadeBean ajc$this, UID entity, Object pk) {
		// Keeps every field whose Java class is not byte[]. For example, an entity with name,
		// version and a byte-array document field is read with name and version only.
		EntityMeta<Object> meta = EntityObjectProcessor.getEntity(entity);
		List<UID> thin = meta.getFields().stream().filter(f -> f.getJavaClass() != byte[].class).map(FieldMeta::getUID).collect(Collectors.toList());
		// Matches the entity's primary-key field directly in the database, with no facade and no
		// permission check. Only the first match is used, and none gives the same exception as
		// get.
		return EntityObjectProcessor.search(ajc$this.db(), meta, equal(meta.getPk().getUID(), pk), null, null, null, thin).stream()
				.findFirst().map(MasterDataFacadeBean::<Object>md).orElseThrow(() -> new CommonFinderException("No record " + pk + " of " + entity));
	}

	/**
	 * The record with its dependents, and theirs, to the given depth.
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependents(UID entity, Object pk, int depth) {
		// Boxes depth for the closure array along with the entity and key.
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure51(new Object[] { this, entity, pk, depth }));
	}

	static MasterDataVO<Object> getWithDependents_aroundBody50(MasterDataFacadeBean ajc$this, UID entity, Object pk, int depth) {
		// get's body throws first if the record is missing. The dependents are then loaded into
		// the same EntityObjectVO that the returned MasterDataVO wraps.
		MasterDataVO<Object> md = get_aroundBody44(ajc$this, entity, pk);
		ajc$this.loadDependants(md.getEntityObject(), depth);
		return md;
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependentsRemote(UID entity, TypePreservingObjectWrapper pk, int depth) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure53(new Object[] { this, entity, pk, depth }));
	}

	static MasterDataVO<Object> getWithDependentsRemote_aroundBody52(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk, int depth) {
		// Unwraps the key and reuses the single-record body.
		return getWithDependents_aroundBody50(ajc$this, entity, pk.getValue(), depth);
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getWithDependents(UID entity, List<Object> pks, int depth) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure55(new Object[] { this, entity, pks, depth }));
	}

	static List<MasterDataVO<Object>> getWithDependents_aroundBody54(MasterDataFacadeBean ajc$this, UID entity, List<Object> pks, int depth) {
		// Reads one record per key, in the keys' order. A missing key throws and abandons the
		// whole list.
		return pks.stream().map(pk -> getWithDependents_aroundBody50(ajc$this, entity, pk, depth)).collect(Collectors.toList());
	}

	/**
	 * Hands the facade's version for the record back unchanged.
	 */
	public Integer getVersion(UID entity, Object pk) {
		return (Integer) AjcClosures.run(new MasterDataFacadeBean$AjcClosure57(new Object[] { this, entity, pk }));
	}

	static Integer getVersion_aroundBody56(MasterDataFacadeBean ajc$this, UID entity, Object pk) {
		return ajc$this.eoFacade.getVersion(entity, pk);
	}

	/**
	 * Unwraps the key and reuses getVersion's body.
	 */
	public Integer getVersionRemote(UID entity, TypePreservingObjectWrapper pk) {
		return (Integer) AjcClosures.run(new MasterDataFacadeBean$AjcClosure59(new Object[] { this, entity, pk }));
	}

	static Integer getVersionRemote_aroundBody58(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk) {
		return getVersion_aroundBody56(ajc$this, entity, pk.getValue());
	}

	/**
	 * Inserts the record with its dependents, firing its rules, and tells the clients.
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> create(MasterDataVO<?> md, String customUsage) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure61(new Object[] { this, md, customUsage }));
	}

	static MasterDataVO<Object> create_aroundBody60(MasterDataFacadeBean ajc$this, MasterDataVO<?> md, String customUsage) {
		// Returns and notifies from the object the facade hands back, not from the caller's input,
		// so any values set during the insert reach the caller.
		EntityObjectVO<?> eo = ajc$this.eoFacade.insert(md.getEntityObject());
		notifyClients_aroundBody70(ajc$this, eo.getDalEntity());
		return md(eo);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> modify(MasterDataVO<?> md) {
		// A single-argument modify also saves dependents, because it goes through the customUsage
		// overload, which passes true.
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure63(new Object[] { this, md }));
	}

	static MasterDataVO<Object> modify_aroundBody62(MasterDataFacadeBean ajc$this, MasterDataVO<?> md) {
		return modify_aroundBody68(ajc$this, md, null);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> modify(MasterDataVO<?> md, boolean withDependants) {
		// Passes a null customUsage and an empty flag array to the full overload.
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure65(new Object[] { this, md, withDependants }));
	}

	static MasterDataVO<Object> modify_aroundBody64(MasterDataFacadeBean ajc$this, MasterDataVO<?> md, boolean withDependants) {
		return modify_aroundBody66(ajc$this, md, null, withDependants, new SaveFlag[0]);
	}

	/**
	 * Updates the record, with its dependents if asked for, firing its rules, and tells the
	 * clients.
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> modify(MasterDataVO<?> md, String customUsage, boolean withDependants, SaveFlag... saveFlags) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure67(new Object[] { this, md, customUsage, withDependants, saveFlags }));
	}

	static MasterDataVO<Object> modify_aroundBody66(MasterDataFacadeBean ajc$this, MasterDataVO<?> md, String customUsage, boolean withDependants,
			SaveFlag[] saveFlags) {
		// The flags reach the facade's update unchanged. The clients are told only after the
		// update has returned without throwing.
		EntityObjectVO<?> eo = ajc$this.eoFacade.update(md.getEntityObject(), withDependants, saveFlags);
		notifyClients_aroundBody70(ajc$this, eo.getDalEntity());
		return md(eo);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> modify(MasterDataVO<?> md, String customUsage) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure69(new Object[] { this, md, customUsage }));
	}

	static MasterDataVO<Object> modify_aroundBody68(MasterDataFacadeBean ajc$this, MasterDataVO<?> md, String customUsage) {
		// Always saves dependents along with the record.
		return modify_aroundBody66(ajc$this, md, customUsage, true, new SaveFlag[0]);
	}

	/**
	 * Tells the clients, once the transaction has committed, that the records of the entity
	 * changed: the entity's UID on the topic {@value #TOPIC_MASTERDATA}, to every user. A change of
	 * processes empties the cache of the processes.
	 */
	public void notifyClients(UID entity) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure71(new Object[] { this, entity }));
	}

	static void notifyClients_aroundBody70(MasterDataFacadeBean ajc$this, UID entity) {
		// Compares against the UID of E.PROCESS. A change there clears every entity's entry in the
		// processes map, not only one.
		if (E.PROCESS.getUID().equals(entity)) {
			ajc$this.processes.clear();
		}
		// Sends the entity UID itself as the message object. Clients hear of the change only after
		// the transaction commits.
		QuamevikJMSUtils.sendObjectMessageAfterCommit(entity, TOPIC_MASTERDATA, null);
	}

	/**
	 * Passes a null customUsage to the full remove.
	 */
	public void remove(UID entity, Object pk) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure73(new Object[] { this, entity, pk }));
	}

	static void remove_aroundBody72(MasterDataFacadeBean ajc$this, UID entity, Object pk) {
		remove_aroundBody76(ajc$this, entity, pk, null);
	}

	/**
	 * Unwraps the key and passes a null customUsage.
	 */
	public void removeRemote(UID entity, TypePreservingObjectWrapper pk) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure75(new Object[] { this, entity, pk }));
	}

	static void removeRemote_aroundBody74(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk) {
		remove_aroundBody76(ajc$this, entity, pk.getValue(), null);
	}

	/**
	 * Deletes the record with its dependents, for a user who may delete the entity's records,
	 * firing its rules; drops its shadow id and tells the clients.
	 */
	public void remove(UID entity, Object pk, String customUsage) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure77(new Object[] { this, entity, pk, customUsage }));
	}

	static void remove_aroundBody76(MasterDataFacadeBean ajc$this, UID entity, Object pk, String customUsage) {
		// Makes the same facade delete that saveDependants uses for removed dependents, except for
		// its last flag, which is true here.
		ajc$this.eoFacade.delete(entity, pk, true, true);
		// The key's shadow id is evicted only after the delete has returned, so a failed delete
		// leaves it cached.
		ajc$this.helper.evictShadowIDFromCache(pk);
		// Notifies with the entity the caller named, since no record is returned to take it from.
		notifyClients_aroundBody70(ajc$this, entity);
	}

	public void removeRemote(UID entity, TypePreservingObjectWrapper pk, String customUsage) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure79(new Object[] { this, entity, pk, customUsage }));
	}

	static void removeRemote_aroundBody78(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk, String customUsage) {
		// Unwraps the key and keeps the caller's customUsage.
		remove_aroundBody76(ajc$this, entity, pk.getValue(), customUsage);
	}

	/**
	 * The entities whose records show as subforms of a record of the usage's entity.
	 */
	@SuppressWarnings("unchecked")
	public Set<UID> getSubFormEntitiesByMasterDataEntity(UsageCriteria usage) {
		// Only the usage's entity UID matters here. The rest of the usage criteria is not read.
		return (Set<UID>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure81(new Object[] { this, usage }));
	}

	static Set<UID> getSubFormEntitiesByMasterDataEntity_aroundBody80(MasterDataFacadeBean ajc$this, UsageCriteria usage) {
		return getSubEntities_aroundBody100(ajc$this, usage.getEntityUID());
	}

	/**
	 * The dependents of each of the entity's records, by primary key.
	 */
	@SuppressWarnings("unchecked")
	public Map<Object, IDependentDataMap> readDependenciesForMultiRecords(Collection<Object> pks, UID entity) {
		return (Map<Object, IDependentDataMap>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure83(new Object[] { this, pks, entity }));
	}

	static Map<Object, IDependentDataMap> readDependenciesForMultiRecords_aroundBody82(MasterDataFacadeBean ajc$this, Collection<Object> pks, UID entity) {
		// The dependent fields are listed once for the entity and reused for every key.
		List<UID> references = EntityObjectProcessor.getDependentFields(entity).stream().map(FieldMeta::getUID).collect(Collectors.toList());
		Map<Object, IDependentDataMap> result = new LinkedHashMap<>();
		// Each key costs one facade call per dependent field, so 10 keys and 3 dependent fields
		// make 30 calls. The LinkedHashMap keeps the keys' order, and a repeated key keeps a
		// single entry.
		pks.forEach(pk -> result.put(pk, getDependants_aroundBody112(ajc$this, pk, references)));
		return result;
	}

	/**
	 * Inserts the dependents of the parent record, each referring to it, firing their rules.
	 */
	public void createDependants(Object parentId, EntityObjectVO<?> parent, IDependentDataMap dependants, String customUsage) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure85(new Object[] { this, parentId, parent, dependants, customUsage }));
	}

	static void createDependants_aroundBody84(MasterDataFacadeBean ajc$this, Object parentId, EntityObjectVO<?> parent, IDependentDataMap dependants,
			String customUsage) {
		// Shares saveDependants with modifyDependants, so a dependent flagged as removed is
		// deleted here too.
		ajc$this.saveDependants(parentId, parent, dependants);
	}

	/**
	 * Saves the dependents of the parent record by their flags: removed ones are deleted, new ones
	 * inserted referring to it and changed ones updated, firing their rules.
	 */
	public void modifyDependants(Object parentId, EntityObjectVO<?> parent, IDependentDataMap dependants, String customUsage) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure87(new Object[] { this, parentId, parent, dependants, customUsage }));
	}

	static void modifyDependants_aroundBody86(MasterDataFacadeBean ajc$this, Object parentId, EntityObjectVO<?> parent, IDependentDataMap dependants,
			String customUsage) {
		// Does exactly what createDependants does. Only the dependents' flags decide between
		// delete, insert and update.
		ajc$this.saveDependants(parentId, parent, dependants);
	}

	/**
	 * Handles each key of the map in turn and throws at the first key that does not point to the
	 * parent's entity. Keys handled before that one have already been saved.
	 */
	private void saveDependants(Object parentId, EntityObjectVO<?> parent, IDependentDataMap dependants) {
		for (UID key : dependants.getKeySet()) {
			FieldMeta<?> reference = field(key);
			// The key must be a reference field whose foreign entity is the parent's entity. For
			// example, an item's field pointing to an order is accepted only when the parent is an
			// order.
			if (!parent.getDalEntity().equals(reference.getForeignEntity())) {
				throw new CommonBusinessException("No dependents of " + parent.getDalEntity() + " by " + key);
			}
			for (EntityObjectVO<Object> dependant : dependants.<Object>getData(key)) {
				// The removed flag is checked before the new flag, so a record that is both new
				// and removed is neither inserted nor deleted.
				if (dependant.isFlagRemoved()) {
					// A removed record without a primary key was never stored, so there is nothing
					// to delete.
					if (dependant.getPrimaryKey() != null) {
						eoFacade.delete(reference.getEntity(), dependant.getPrimaryKey(), true, false);
					}
				} else if (dependant.getPrimaryKey() == null || dependant.isFlagNew()) {
					// Sets the reference to parentId before the insert, so the dependent points at
					// this parent whatever the client had left there.
					dependant.getFieldIds().put(key, parentId);
					eoFacade.insert(dependant);
				} else if (dependant.isFlagUpdated()) {
					// The reference is overwritten for updates too, which keeps every saved
					// dependent under this parent.
					dependant.getFieldIds().put(key, parentId);
					eoFacade.update(dependant, true);
				}
			}
		}
	}

	/**
	 * The processes of the entity, as the entity-object facade reads them, cached until evicted.
	 */
	@SuppressWarnings("unchecked")
	public List<CollectableValueIdField> getProcessByEntity(UID entity, boolean withInactive) {
		// Builds the join point on every call, with this as both this and target, plus the two
		// arguments.
		JoinPoint jp = Factory.makeJP(GET_PROCESS_BY_ENTITY, this, this, entity, withInactive);
		return (List<CollectableValueIdField>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure91(new Object[] { this, entity, withInactive, jp }));
	}

	static List<CollectableValueIdField> getProcessByEntity_aroundBody88(MasterDataFacadeBean ajc$this, UID entity, boolean withInactive, JoinPoint jp) {
		// The cache has two levels, the entity and then the withInactive flag. ConcurrentHashMap
		// runs each computeIfAbsent function at most once per key, so the first call for (entity,
		// false) reads from the facade and later ones return that same list object. A call for
		// (entity, true) is read and cached on its own.
		return ajc$this.processes.computeIfAbsent(entity, e -> new ConcurrentHashMap<>())
				.computeIfAbsent(withInactive, w -> ajc$this.eoFacade.getProcessByEntity(entity, withInactive));
	}

	/**
	 * Takes the same arguments and join point as the public method and hands them to a further
	 * closure.
	 */
	@SuppressWarnings("unchecked")
	static List<CollectableValueIdField> getProcessByEntity_aroundBody90(MasterDataFacadeBean ajc$this, UID entity, boolean withInactive, JoinPoint jp) {
		return (List<CollectableValueIdField>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure89(new Object[] { ajc$this, entity, withInactive, jp }));
	}

	public void evictProcessesFromCache(UID entity) {
		JoinPoint jp = Factory.makeJP(EVICT_PROCESSES, this, this, entity);
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure95(new Object[] { this, entity, jp }));
	}

	static void evictProcessesFromCache_aroundBody92(MasterDataFacadeBean ajc$this, UID entity, JoinPoint jp) {
		// Removes the entity's whole inner map, so both the active-only and the with-inactive
		// lists are read again on the next call.
		ajc$this.processes.remove(entity);
	}

	/**
	 * Hands the entity and join point to a further closure, in the same way as the process read.
	 */
	static void evictProcessesFromCache_aroundBody94(MasterDataFacadeBean ajc$this, UID entity, JoinPoint jp) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure93(new Object[] { ajc$this, entity, jp }));
	}

	public void evictAllProcessesFromCache() {
		JoinPoint jp = Factory.makeJP(EVICT_ALL_PROCESSES, this, this);
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure99(new Object[] { this, jp }));
	}

	static void evictAllProcessesFromCache_aroundBody96(MasterDataFacadeBean ajc$this, JoinPoint jp) {
		// Empties the cache for every entity, as notifyClients does when processes change.
		ajc$this.processes.clear();
	}

	/**
	 * Hands only the join point to a further closure, since there is no argument.
	 */
	static void evictAllProcessesFromCache_aroundBody98(MasterDataFacadeBean ajc$this, JoinPoint jp) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure97(new Object[] { ajc$this, jp }));
	}

	/**
	 * The entities whose records depend on a record of the given one, referring to it.
	 */
	@SuppressWarnings("unchecked")
	public Set<UID> getSubEntities(UID entity) {
		return (Set<UID>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure101(new Object[] { this, entity }));
	}

	static Set<UID> getSubEntities_aroundBody100(MasterDataFacadeBean ajc$this, UID entity) {
		// Collects the entity that owns each dependent field. The LinkedHashSet drops an entity
		// that refers through two fields and keeps the order in which entities were first seen.
		return EntityObjectProcessor.getDependentFields(entity).stream().map(FieldMeta::getEntity).collect(Collectors.toCollection(LinkedHashSet::new));
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependants(UID entity, Object pk) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure103(new Object[] { this, entity, pk }));
	}

	static MasterDataVO<Object> getWithDependants_aroundBody102(MasterDataFacadeBean ajc$this, UID entity, Object pk) {
		// Passes a null customUsage to the full overload.
		return getWithDependants_aroundBody106(ajc$this, entity, pk, null);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependantsRemote(UID entity, TypePreservingObjectWrapper pk, String customUsage) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure105(new Object[] { this, entity, pk, customUsage }));
	}

	static MasterDataVO<Object> getWithDependantsRemote_aroundBody104(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk,
			String customUsage) {
		// Unwraps the key and keeps the caller's customUsage.
		return getWithDependants_aroundBody106(ajc$this, entity, pk.getValue(), customUsage);
	}

	/**
	 * The record with its dependents, for a user who may read the entity.
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependants(UID entity, Object pk, String customUsage) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure107(new Object[] { this, entity, pk, customUsage }));
	}

	static MasterDataVO<Object> getWithDependants_aroundBody106(MasterDataFacadeBean ajc$this, UID entity, Object pk, String customUsage) {
		// The facade reads the record together with its dependents, and the result is wrapped as
		// it comes back.
		return md(ajc$this.eoFacade.getWithDependents(entity, pk, customUsage));
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getWithDependantsByCondition(EntityMeta<?> entity, CollectableSearchCondition condition, String customUsage) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure109(new Object[] { this, entity, condition, customUsage }));
	}

	static List<MasterDataVO<Object>> getWithDependantsByCondition_aroundBody108(MasterDataFacadeBean ajc$this, EntityMeta<?> entity,
			CollectableSearchCondition condition, String customUsage) {
		// Uses a depth of 1, so only direct dependents are read.
		return getWithDependantsByCondition_aroundBody110(ajc$this, entity.getUID(), condition, customUsage, 1);
	}

	/**
	 * The records that meet the condition, for a user who may read the entity, with their
	 * dependents to the given depth.
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getWithDependantsByCondition(UID entity, CollectableSearchCondition condition, String customUsage, int depth) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure111(new Object[] { this, entity, condition, customUsage, depth }));
	}

	static List<MasterDataVO<Object>> getWithDependantsByCondition_aroundBody110(MasterDataFacadeBean ajc$this, UID entity,
			CollectableSearchCondition condition, String customUsage, int depth) {
		// The records are read with the permission check, but loadDependants then reads their
		// dependents without one.
		List<MasterDataVO<Object>> result = getMasterDataImpl_aroundBody10(ajc$this, entity, new CollectableSearchExpression(condition), true);
		// Fills the dependents in place on each EntityObjectVO, so the MasterDataVO objects
		// already in the list carry them.
		result.forEach(md -> ajc$this.loadDependants(md.getEntityObject(), depth));
		return result;
	}

	/**
	 * The records that refer to the record through each of the given reference fields.
	 */
	public IDependentDataMap getDependants(Object pk, List<UID> referenceFields) {
		return (IDependentDataMap) AjcClosures.run(new MasterDataFacadeBean$AjcClosure113(new Object[] { this, pk, referenceFields }));
	}

	static IDependentDataMap getDependants_aroundBody112(MasterDataFacadeBean ajc$this, Object pk, List<UID> referenceFields) {
		// An empty list of reference fields gives an empty map.
		IDependentDataMap result = new DependentDataMap();
		for (UID reference : referenceFields) {
			// Resolves each reference field through field(), so an unknown UID throws partway
			// through. The facade's NoCheck read then returns the records of the entity that owns
			// that field.
			result.setData(reference, ajc$this.eoFacade.getDependentEntityObjectsNoCheck(field(reference).getEntity(), reference, pk));
		}
		return result;
	}

	/**
	 * The user with the records that depend on him: his roles, mandators, preferences...
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<UID> getUserHierarchy(String username) {
		return (MasterDataVO<UID>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure115(new Object[] { this, username }));
	}

	static MasterDataVO<UID> getUserHierarchy_aroundBody114(MasterDataFacadeBean ajc$this, String username) {
		// Looks the user up directly in the database by the username field. Only the first match
		// is used.
		List<EntityObjectVO<UID>> users = EntityObjectProcessor.search(ajc$this.db(), E.USER, equal(E.USER.username.getUID(), username),
				null, null, 1L, null);
		if (users.isEmpty()) {
			// An unknown username throws instead of returning an empty hierarchy.
			throw new CommonFinderException("No user " + username);
		}
		// Depth 1 attaches the user's direct dependents, stored under each reference field's UID.
		ajc$this.loadDependants(users.get(0), 1);
		return md(users.get(0));
	}

	/**
	 * The user's roles, each with the records that depend on it: its actions, permissions...
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<UID>> getRolesHierarchyForUser(String username) {
		return (List<MasterDataVO<UID>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure117(new Object[] { this, username }));
	}

	static List<MasterDataVO<UID>> getRolesHierarchyForUser_aroundBody116(MasterDataFacadeBean ajc$this, String username) {
		List<MasterDataVO<UID>> result = new ArrayList<>();
		// Finds the role links under E.ROLE_USER.user's UID, because loadDependants stores
		// dependents under the reference field's UID.
		for (EntityObjectVO<UID> roleUser : getUserHierarchy_aroundBody114(ajc$this, username).getEntityObject().getDependents()
				.<UID>getData(E.ROLE_USER.user.getUID())) {
			// Looks up each role directly by the link's role value, then reads its dependents.
			// Each link therefore costs one lookup plus one read per dependent field of the role.
			EntityObjectVO<UID> role = EntityObjectProcessor.get(ajc$this.db(), E.ROLE, roleUser.getFieldValue(E.ROLE_USER.role));
			ajc$this.loadDependants(role, 1);
			result.add(md(role));
		}
		return result;
	}

	/**
	 * Whether rules fire on the entity's records: system rules, or rules attached to it.
	 */
	public boolean getUsesRuleEngine(UID entity) {
		// The closure's result is unboxed from Boolean here.
		return (Boolean) AjcClosures.run(new MasterDataFacadeBean$AjcClosure119(new Object[] { this, entity }));
	}

	static boolean getUsesRuleEngine_aroundBody118(MasterDataFacadeBean ajc$this, UID entity) {
		// Locks on the bean itself, so the scan runs only once even when the first calls arrive at
		// the same moment.
		synchronized (ajc$this) {
			if (ajc$this.ruleEntities == null) {
				// The false argument turns off the default filters, so only classes annotated with
				// SystemRuleUsage are found.
				ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
				scanner.addIncludeFilter(new AnnotationTypeFilter(SystemRuleUsage.class));
				// Maps the boClass of each found class to its entity UID. Spring's
				// ClassUtils.resolveClassName uses the default class loader when it is given null.
				ajc$this.ruleEntities = scanner.findCandidateComponents("org.quamevik.businessentity.rule").stream()
						.map(rule -> EOBOBridge.getEntityUid(ClassUtils.resolveClassName(rule.getBeanClassName(), null).getAnnotation(SystemRuleUsage.class).boClass()))
						.collect(Collectors.toSet());
			}
		}
		// Checking the scanned set first skips the event-support lookup for entities that a system
		// rule already covers.
		return ajc$this.ruleEntities.contains(entity) || !ajc$this.eventSupport.getEventSupportsByEntityUid(entity, true).isEmpty();
	}

	public boolean exist(UID entity, TypePreservingObjectWrapper pk) {
		return (Boolean) AjcClosures.run(new MasterDataFacadeBean$AjcClosure121(new Object[] { this, entity, pk }));
	}

	static boolean exist_aroundBody120(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk) {
		// Reads the whole record through the facade and only tests whether it is null.
		return ajc$this.eoFacade.get(entity, pk.getValue()) != null;
	}

	/**
	 * The shadow id of the primary key: the one cached, else a new one.
	 */
	public Integer getShadowID(TypePreservingObjectWrapper pk) {
		return (Integer) AjcClosures.run(new MasterDataFacadeBean$AjcClosure123(new Object[] { this, pk }));
	}

	static Integer getShadowID_aroundBody122(MasterDataFacadeBean ajc$this, TypePreservingObjectWrapper pk) {
		// A cached id is returned as it is. Otherwise the helper's cacheShadowID is called with a
		// null second argument, and its result is returned.
		Integer shadowId = ajc$this.helper.getShadowID(pk.getValue());
		return shadowId != null ? shadowId : ajc$this.helper.cacheShadowID(pk.getValue(), null);
	}

	/**
	 * Reads into each record the records that refer to it through the reference field, with the
	 * given columns only (all for null).
	 */
	public void fillDependentsForSubformColumns(List<EntityObjectVO<Object>> eos, Collection<UID> columns, UID referenceField, String customUsage) {
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure125(new Object[] { this, eos, columns, referenceField, customUsage }));
	}

	static void fillDependentsForSubformColumns_aroundBody124(MasterDataFacadeBean ajc$this, List<EntityObjectVO<Object>> eos, Collection<UID> columns,
			UID referenceField, String customUsage) {
		// The subform entity is the owner of the reference field. It is resolved once before the
		// loop, so an unknown field throws before any record is touched.
		EntityMeta<Object> subform = EntityObjectProcessor.getEntity(field(referenceField).getEntity());
		for (EntityObjectVO<Object> eo : eos) {
			// Runs one direct query per record, without the facade, and replaces whatever the
			// record held under that reference field.
			eo.getDependents().setData(referenceField, EntityObjectProcessor.search(ajc$this.db(), subform, equal(referenceField, eo.getPrimaryKey()),
					null, null, null, columns));
		}
	}
}
