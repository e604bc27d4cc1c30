package org.quamevik.server.masterdata.ejb3;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceQueryExecutionParameters;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.remoting.TypePreservingObjectWrapper;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for master data: the records of any entity, a system one or one defined at run time,
 * read and written through the entity-object facade, so that their rules fire. Each public method
 * hands its call to its closure, which runs the method's body.
 */
@Component
@Transactional
public class MasterDataFacadeBean implements BeanFactoryAware {

	private final SpringDataBaseHelper dataBaseHelper;
	private final EntityObjectFacadeLocal eoFacade;
	private final MasterDataFacadeHelper helper;
	private BeanFactory beanFactory;

	public MasterDataFacadeBean(SpringDataBaseHelper dataBaseHelper, EntityObjectFacadeLocal eoFacade, MasterDataFacadeHelper helper) {
		this.dataBaseHelper = dataBaseHelper;
		this.eoFacade = eoFacade;
		this.helper = helper;
	}

	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	@SuppressWarnings("unchecked")
	private static <PK> MasterDataVO<PK> md(EntityObjectVO<?> eo) {
		return new MasterDataVO<>((EntityObjectVO<PK>) eo);
	}

	private static List<MasterDataVO<Object>> mds(List<? extends EntityObjectVO<?>> eos) {
		return eos.stream().map(MasterDataFacadeBean::<Object>md).collect(Collectors.toList());
	}

	private static CollectableSearchCondition equal(UID field, Object value) {
		return CollectableSearchCondition.comparison(field, Operator.EQUAL, value);
	}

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
		AjcClosures.run(new MasterDataFacadeBean$AjcClosure1(new Object[] { this }));
	}

	static void postConstruct_aroundBody0(MasterDataFacadeBean ajc$this) {
		ajc$this.beanFactory.getBean(MetaDataFacadeBean.class).revalidateCachesInNewTransaction();
	}

	@Override
	public void setBeanFactory(BeanFactory beanFactory) {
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
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure5(new Object[] { this, entity, fields, clctexpr }));
	}

	static List<EntityObjectVO<Object>> getMasterDataProxyListTransport_aroundBody4(MasterDataFacadeBean ajc$this, UID entity, Collection<UID> fields,
			CollectableSearchExpression clctexpr) {
		return ajc$this.eoFacade.getEntityObjectProxyListTransport(entity, clctexpr, fields, null);
	}

	/**
	 * The records that meet the condition, for a logged-in user; with their dependents if asked
	 * for.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getMasterDataWithCheckTransport(UID entity, CollectableSearchCondition condition, boolean withDependants) {
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure7(new Object[] { this, entity, condition, withDependants }));
	}

	static List<EntityObjectVO<Object>> getMasterDataWithCheckTransport_aroundBody6(MasterDataFacadeBean ajc$this, UID entity,
			CollectableSearchCondition condition, boolean withDependants) {
		List<EntityObjectVO<Object>> result = getMasterDataImpl_aroundBody10(ajc$this, entity, new CollectableSearchExpression(condition), true).stream()
				.map(MasterDataVO::getEntityObject).collect(Collectors.toList());
		if (withDependants) {
			result.forEach(eo -> ajc$this.loadDependants(eo, 1));
		}
		return result;
	}

	/**
	 * Reads the dependents of the record into it, and theirs, to the given depth.
	 */
	private void loadDependants(EntityObjectVO<?> eo, int depth) {
		if (depth <= 0) {
			return;
		}
		for (FieldMeta<?> field : EntityObjectProcessor.getDependentFields(eo.getDalEntity())) {
			List<EntityObjectVO<Object>> dependents = eoFacade.getDependentEntityObjectsNoCheck(field.getEntity(), field.getUID(), eo.getPrimaryKey());
			dependents.forEach(dependent -> loadDependants(dependent, depth - 1));
			eo.getDependents().setData(field.getUID(), dependents);
		}
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getMasterData(EntityMeta<?> entity, CollectableSearchCondition condition) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure9(new Object[] { this, entity, condition }));
	}

	static List<MasterDataVO<Object>> getMasterData_aroundBody8(MasterDataFacadeBean ajc$this, EntityMeta<?> entity, CollectableSearchCondition condition) {
		return getMasterDataImpl_aroundBody10(ajc$this, entity.getUID(), new CollectableSearchExpression(condition), true);
	}

	/**
	 * The records that the search finds; with checkPermission for a logged-in user only.
	 */
	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getMasterDataImpl(UID entity, CollectableSearchExpression clctexpr, boolean checkPermission) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure11(new Object[] { this, entity, clctexpr, checkPermission }));
	}

	static List<MasterDataVO<Object>> getMasterDataImpl_aroundBody10(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr,
			boolean checkPermission) {
		return mds(checkPermission ? ajc$this.eoFacade.getEntityObjectsChunk(entity, clctexpr, null, null)
				: ajc$this.eoFacade.getEntityObjectsChunkNoCheck(entity, clctexpr, null, null));
	}

	@SuppressWarnings("unchecked")
	public List<Object> getMasterDataIds(UID entity, CollectableSearchExpression clctexpr) {
		return (List<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure13(new Object[] { this, entity, clctexpr }));
	}

	static List<Object> getMasterDataIds_aroundBody12(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		return ajc$this.eoFacade.getEntityObjectIds(entity, clctexpr);
	}

	@SuppressWarnings("unchecked")
	public List<Object> getMasterDataIdsNoCheck(UID entity, CollectableSearchExpression clctexpr) {
		return (List<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure15(new Object[] { this, entity, clctexpr }));
	}

	static List<Object> getMasterDataIdsNoCheck_aroundBody14(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		return EntityObjectProcessor.getIds(ajc$this.db(), EntityObjectProcessor.getEntity(entity),
				clctexpr == null ? null : clctexpr.getSearchCondition(), null, null);
	}

	@SuppressWarnings("unchecked")
	public List<Object> getMasterDataIds(UID entity) {
		return (List<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure17(new Object[] { this, entity }));
	}

	static List<Object> getMasterDataIds_aroundBody16(MasterDataFacadeBean ajc$this, UID entity) {
		return getMasterDataIds_aroundBody12(ajc$this, entity, null);
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getMasterDataChunk(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure19(new Object[] { this, entity, clctexpr, resultParams }));
	}

	static List<MasterDataVO<Object>> getMasterDataChunk_aroundBody18(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr,
			ResultParams resultParams) {
		return mds(ajc$this.eoFacade.getEntityObjectsChunk(entity, clctexpr, resultParams, null));
	}

	public Long countMasterDataRows(UID entity, CollectableSearchExpression clctexpr) {
		return (Long) AjcClosures.run(new MasterDataFacadeBean$AjcClosure21(new Object[] { this, entity, clctexpr }));
	}

	static Long countMasterDataRows_aroundBody20(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		return ajc$this.eoFacade.countEntityObjectRows(entity, clctexpr);
	}

	public Long countMasterDataRowsWithLimit(UID entity, CollectableSearchExpression clctexpr, Long limit) {
		return (Long) AjcClosures.run(new MasterDataFacadeBean$AjcClosure23(new Object[] { this, entity, clctexpr, limit }));
	}

	static Long countMasterDataRowsWithLimit_aroundBody22(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr, Long limit) {
		return ajc$this.eoFacade.countEntityObjectRowsWithLimit(entity, clctexpr, limit);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getAllReportsTransport() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure25(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getAllReportsTransport_aroundBody24(MasterDataFacadeBean ajc$this) {
		return EntityObjectProcessor.search(ajc$this.db(), E.REPORT, null, "name", null, null, null);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getAllGenerationsTransport() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure27(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getAllGenerationsTransport_aroundBody26(MasterDataFacadeBean ajc$this) {
		return EntityObjectProcessor.search(ajc$this.db(), E.GENERATION, null, "name", null, null, null);
	}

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
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity), null,
				sortField == null ? null : field(sortField).getFieldName(), null, null, null);
	}

	/**
	 * The cells of a matrix: the records of the entity that refer to the parent through the
	 * reference field, with the given fields only (all for null).
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> loadMatrixData(UID entity, TypePreservingObjectWrapper parentId, List<UID> fields, UID referenceField) {
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure33(new Object[] { this, entity, parentId, fields, referenceField }));
	}

	static List<EntityObjectVO<Object>> loadMatrixData_aroundBody32(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper parentId,
			List<UID> fields, UID referenceField) {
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
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure35(new Object[] { this, entity, condition, parameters, fields }));
	}

	static List<EntityObjectVO<Object>> getDependentDataCollection_aroundBody34(MasterDataFacadeBean ajc$this, UID entity, CollectableSearchCondition condition,
			DatasourceQueryExecutionParameters parameters, List<UID> fields) {
		return EntityObjectProcessor.search(ajc$this.db(), EntityObjectProcessor.getEntity(entity), condition, null, null, null, fields);
	}

	/**
	 * The records that refer to the parent through the reference field.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getDependantMasterData(UID referenceField, Object parentId) {
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure37(new Object[] { this, referenceField, parentId }));
	}

	static List<EntityObjectVO<Object>> getDependantMasterData_aroundBody36(MasterDataFacadeBean ajc$this, UID referenceField, Object parentId) {
		return getDependantMd4FieldMeta_aroundBody38(ajc$this, field(referenceField), parentId);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Object>> getDependantMd4FieldMeta(FieldMeta<?> referenceField, Object parentId) {
		return (List<EntityObjectVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure39(new Object[] { this, referenceField, parentId }));
	}

	static List<EntityObjectVO<Object>> getDependantMd4FieldMeta_aroundBody38(MasterDataFacadeBean ajc$this, FieldMeta<?> referenceField, Object parentId) {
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
		return mds(getDependantMasterData_aroundBody36(ajc$this, referenceField, parentId));
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> get(EntityMeta<?> entity, Object pk) {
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
		EntityObjectVO<Object> eo = ajc$this.eoFacade.get(entity, pk);
		if (eo == null) {
			throw new CommonFinderException("No record " + pk + " of " + entity);
		}
		return md(eo);
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getRemote(UID entity, TypePreservingObjectWrapper pk) {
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
		EntityMeta<Object> meta = EntityObjectProcessor.getEntity(entity);
		List<UID> thin = meta.getFields().stream().filter(f -> f.getJavaClass() != byte[].class).map(FieldMeta::getUID).collect(Collectors.toList());
		return EntityObjectProcessor.search(ajc$this.db(), meta, equal(meta.getPk().getUID(), pk), null, null, null, thin).stream()
				.findFirst().map(MasterDataFacadeBean::<Object>md).orElseThrow(() -> new CommonFinderException("No record " + pk + " of " + entity));
	}

	/**
	 * The record with its dependents, and theirs, to the given depth.
	 */
	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependents(UID entity, Object pk, int depth) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure51(new Object[] { this, entity, pk, depth }));
	}

	static MasterDataVO<Object> getWithDependents_aroundBody50(MasterDataFacadeBean ajc$this, UID entity, Object pk, int depth) {
		MasterDataVO<Object> md = get_aroundBody44(ajc$this, entity, pk);
		ajc$this.loadDependants(md.getEntityObject(), depth);
		return md;
	}

	@SuppressWarnings("unchecked")
	public MasterDataVO<Object> getWithDependentsRemote(UID entity, TypePreservingObjectWrapper pk, int depth) {
		return (MasterDataVO<Object>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure53(new Object[] { this, entity, pk, depth }));
	}

	static MasterDataVO<Object> getWithDependentsRemote_aroundBody52(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk, int depth) {
		return getWithDependents_aroundBody50(ajc$this, entity, pk.getValue(), depth);
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<Object>> getWithDependents(UID entity, List<Object> pks, int depth) {
		return (List<MasterDataVO<Object>>) AjcClosures.run(new MasterDataFacadeBean$AjcClosure55(new Object[] { this, entity, pks, depth }));
	}

	static List<MasterDataVO<Object>> getWithDependents_aroundBody54(MasterDataFacadeBean ajc$this, UID entity, List<Object> pks, int depth) {
		return pks.stream().map(pk -> getWithDependents_aroundBody50(ajc$this, entity, pk, depth)).collect(Collectors.toList());
	}

	public Integer getVersion(UID entity, Object pk) {
		return (Integer) AjcClosures.run(new MasterDataFacadeBean$AjcClosure57(new Object[] { this, entity, pk }));
	}

	static Integer getVersion_aroundBody56(MasterDataFacadeBean ajc$this, UID entity, Object pk) {
		return ajc$this.eoFacade.getVersion(entity, pk);
	}

	public Integer getVersionRemote(UID entity, TypePreservingObjectWrapper pk) {
		return (Integer) AjcClosures.run(new MasterDataFacadeBean$AjcClosure59(new Object[] { this, entity, pk }));
	}

	static Integer getVersionRemote_aroundBody58(MasterDataFacadeBean ajc$this, UID entity, TypePreservingObjectWrapper pk) {
		return getVersion_aroundBody56(ajc$this, entity, pk.getValue());
	}
}
