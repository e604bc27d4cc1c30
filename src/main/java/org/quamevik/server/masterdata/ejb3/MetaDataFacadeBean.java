package org.quamevik.server.masterdata.ejb3;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.SF;
import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.transport.vo.EntityMetaTransport;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.MetaProvider;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.MetaDbHelper;
import org.quamevik.server.dblayer.impl.SchemaUtils;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.statements.DbDeleteStatement;
import org.quamevik.server.dblayer.statements.DbMap;
import org.quamevik.server.dblayer.statements.DbStructureChange;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;
import org.quamevik.server.dblayer.structure.DbColumn;
import org.quamevik.server.dblayer.structure.DbNullable;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.masterdata.DataLanguageService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Facade for the metadata: the entities defined at run time ({@link NucletEntityMeta}), stored in
 * {@link E#ENTITY} and {@link E#ENTITYFIELD} and turned into tables; and the structure of the
 * database. Each public method hands its call to its closure, which runs the method's body.
 */
@Component
@Transactional
public class MetaDataFacadeBean implements MetaProvider {

	/** The columns of the system fields, which a table's or view's own fields leave out. */
	private static final List<String> SYSTEM_COLUMNS = Arrays.asList(SF.PK_ID.getDbColumn(), SF.CREATEDAT.getDbColumn(),
			SF.CREATEDBY.getDbColumn(), SF.CHANGEDAT.getDbColumn(), SF.CHANGEDBY.getDbColumn(), SF.VERSION.getDbColumn());

	private final SpringDataBaseHelper dataBaseHelper;
	private final JdbcTemplate jdbcTemplate;
	private final EntityObjectFacadeLocal eoFacade;
	private final DataLanguageService dataLanguageService;

	public MetaDataFacadeBean(SpringDataBaseHelper dataBaseHelper, DataSource dataSource, EntityObjectFacadeLocal eoFacade,
			DataLanguageService dataLanguageService) {
		this.dataBaseHelper = dataBaseHelper;
		// Its own JdbcTemplate over the data source serves the plain JDBC reads of tables, views,
		// columns and sequences.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		this.eoFacade = eoFacade;
		this.dataLanguageService = dataLanguageService;
	}

	@Autowired
	private EventSupportFacadeBean eventSupport;

	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * Tells the server code that the entity's metadata changed, once the change is committed, so
	 * that its business object is generated anew.
	 */
	private void invalidateServerCode(EntityMeta<?> entity) {
		// Outside a transaction with synchronization the caches are dropped at once; inside one
		// only after commit, so a rolled-back change never reaches the generated business object.
		if (!TransactionSynchronizationManager.isSynchronizationActive()) {
			eventSupport.invalidateCaches(entity);
			return;
		}
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
			@Override
			public void afterCommit() {
				eventSupport.invalidateCaches(entity);
			}
		});
	}

	/**
	 * This bean as the context holds it, so that a call takes its transaction.
	 */
	private static MetaDataFacadeBean self() {
		return SpringApplicationContextHolder.getBean(MetaDataFacadeBean.class);
	}

	static EntityMeta<?> entity(UID entity) {
		EntityMeta<?> meta = E.getByUID(entity);
		if (meta == null) {
			throw new CommonFinderException("Unknown entity " + entity);
		}
		return meta;
	}

	private static FieldMeta<?> field(UID field) {
		FieldMeta<?> meta = EntityObjectProcessor.getField(field);
		if (meta == null) {
			throw new CommonFinderException("Unknown field " + field);
		}
		return meta;
	}

	private static CollectableSearchCondition equal(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	private <PK> List<EntityObjectVO<PK>> search(EntityMeta<PK> entity, CollectableSearchCondition condition) {
		return EntityObjectProcessor.search(db(), entity, condition, null, null, null, null);
	}

	private boolean exists(EntityMeta<?> entity, CollectableSearchCondition condition) {
		return EntityObjectProcessor.count(db(), entity, condition) > 0;
	}

	/**
	 * The entity with its fields as stored, registered anew; if the transaction is rolled back, the
	 * entities are read anew from the database, so that a refused change leaves nothing registered.
	 */
	private NucletEntityMeta load(UID entity) {
		EntityObjectVO<UID> record = EntityObjectProcessor.get(db(), E.ENTITY, entity);
		if (record == null) {
			throw new CommonFinderException("Unknown entity " + entity);
		}
		// The fields are read from the stored records, so the registered entity reflects writes
		// made earlier in this transaction.
		NucletEntityMeta meta = NucletEntityMeta.of(record, search(E.ENTITYFIELD, equal(E.ENTITYFIELD.entity, entity)));
		// Registered at once, before commit, so the later steps of the same call, such as
		// alterTable and the language table, see the new definition.
		NucletEntityMeta.register(meta);
		if (TransactionSynchronizationManager.isSynchronizationActive()) {
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
				@Override
				public void afterCompletion(int status) {
					// Also runs on an unknown outcome, not only on rollback; self() gives the
					// reread a transaction, as this one has ended.
					if (status != STATUS_COMMITTED) {
						self().revalidateCachesInNewTransaction();
					}
				}
			});
		}
		return meta;
	}

	/**
	 * Inserts the record, with the default values of the fields it leaves empty, or updates it.
	 */
	private UID save(EntityObjectVO<UID> record) {
		// A record without primary key is new; only then are the defaults filled in.
		if (record.getPrimaryKey() == null) {
			eoFacade.setDefaultValues(record);
			return eoFacade.insert(record).getPrimaryKey();
		}
		return eoFacade.update(record, false).getPrimaryKey();
	}

	/**
	 * The entity-object facade, through which the records of every entity are processed.
	 */
	public EntityObjectFacadeLocal getProcessorFactory() {
		return (EntityObjectFacadeLocal) AjcClosures.run(new GetProcessorFactoryClosure(new Object[] { this }));
	}

	static EntityObjectFacadeLocal getProcessorFactory_aroundBody0(MetaDataFacadeBean ajc$this) {
		return ajc$this.eoFacade;
	}

	public DataLanguageService getDataLanguageService() {
		return (DataLanguageService) AjcClosures.run(new GetDataLanguageServiceClosure(new Object[] { this }));
	}

	static DataLanguageService getDataLanguageService_aroundBody2(MetaDataFacadeBean ajc$this) {
		return ajc$this.dataLanguageService;
	}

	/**
	 * The system entities and those defined at run time.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityMeta<?>> getAllEntities() {
		return (List<EntityMeta<?>>) AjcClosures.run(new GetAllEntitiesClosure(new Object[] { this }));
	}

	static List<EntityMeta<?>> getAllEntities_aroundBody4(MetaDataFacadeBean ajc$this) {
		// A new list, so the addAll does not touch the list E.getAllEntities returns.
		List<EntityMeta<?>> result = new ArrayList<>(E.getAllEntities());
		result.addAll(NucletEntityMeta.getAll());
		return result;
	}

	/**
	 * The entity's own fields, without the system fields.
	 */
	@SuppressWarnings("unchecked")
	public List<FieldMeta<?>> getAllEntityFieldsByEntityRemote(UID entity) {
		return (List<FieldMeta<?>>) AjcClosures.run(new GetAllEntityFieldsByEntityRemoteClosure(new Object[] { this, entity }));
	}

	static List<FieldMeta<?>> getAllEntityFieldsByEntityRemote_aroundBody10(MetaDataFacadeBean ajc$this, UID entity) {
		return entity(entity).getFields();
	}

	@SuppressWarnings("unchecked")
	public Map<UID, List<FieldMeta<?>>> getAllEntityFieldsByEntities(List<UID> entities) {
		return (Map<UID, List<FieldMeta<?>>>) AjcClosures.run(new GetAllEntityFieldsByEntitiesClosure(new Object[] { this, entities }));
	}

	static Map<UID, List<FieldMeta<?>>> getAllEntityFieldsByEntities_aroundBody12(MetaDataFacadeBean ajc$this, List<UID> entities) {
		Map<UID, List<FieldMeta<?>>> result = new LinkedHashMap<>();
		// Keeps the order of the given list; a UID given twice keeps its first place, and an
		// unknown one fails the whole call.
		entities.forEach(entity -> result.put(entity, entity(entity).getFields()));
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getNuclets() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new GetNucletsClosure(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getNuclets_aroundBody14(MetaDataFacadeBean ajc$this) {
		return ajc$this.search(E.NUCLET, null);
	}

	/**
	 * The entities that implement the generic entity.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityMeta<?>> getImplementingEntities(UID genericEntity) {
		return (List<EntityMeta<?>>) AjcClosures.run(new GetImplementingEntitiesClosure(new Object[] { this, genericEntity }));
	}

	static List<EntityMeta<?>> getImplementingEntities_aroundBody16(MetaDataFacadeBean ajc$this, UID genericEntity) {
		// Each implementing entity must be known, else the call fails with CommonFinderException.
		return ajc$this.search(E.ENTITY_GENERIC_IMPLEMENTATION, equal(E.ENTITY_GENERIC_IMPLEMENTATION.genericEntity, genericEntity)).stream()
				.map(i -> entity(i.getFieldValue(E.ENTITY_GENERIC_IMPLEMENTATION.implementingEntity))).collect(Collectors.toList());
	}

	/**
	 * Stores the records of the entity's fields as they are given, without changing its table; a
	 * change of a column goes through createOrModifyEntity.
	 */
	public void modifyEntityMetaData(UID entity, List<EntityObjectVO<UID>> fields) {
		AjcClosures.run(new ModifyEntityMetaDataClosure(new Object[] { this, entity, fields }));
	}

	static void modifyEntityMetaData_aroundBody18(MetaDataFacadeBean ajc$this, UID entity, List<EntityObjectVO<UID>> fields) {
		for (EntityObjectVO<UID> field : fields) {
			// Every field is bound to the given entity, whatever entity its record named before.
			field.setFieldValue(E.ENTITYFIELD.entity, entity);
			ajc$this.save(field);
		}
		// Read back so the registered entity holds the stored fields; the table is left as it was.
		ajc$this.load(entity);
	}

	public boolean hasEntityImportStructure(UID entity) {
		return (Boolean) AjcClosures.run(new HasEntityImportStructureClosure(new Object[] { this, entity }));
	}

	static boolean hasEntityImportStructure_aroundBody20(MetaDataFacadeBean ajc$this, UID entity) {
		return ajc$this.exists(E.IMPORT, equal(E.IMPORT.entity, entity));
	}

	/**
	 * Whether the entity's records go through a state model.
	 */
	public boolean hasEntityWorkflow(UID entity) {
		return (Boolean) AjcClosures.run(new HasEntityWorkflowClosure(new Object[] { this, entity }));
	}

	static boolean hasEntityWorkflow_aroundBody22(MetaDataFacadeBean ajc$this, UID entity) {
		EntityObjectVO<UID> record = EntityObjectProcessor.get(ajc$this.db(), E.ENTITY, entity);
		// Unlike most methods here, an unknown entity yields false instead of an exception; a
		// missing flag counts as false.
		return record != null && Boolean.TRUE.equals(record.getFieldValue(E.ENTITY.usessatemodel));
	}

	/**
	 * Removes the entity, its records and its table; with dropLayout also the layouts it uses.
	 */
	public void removeEntity(UID entity, boolean dropLayout) {
		AjcClosures.run(new RemoveEntityClosure(new Object[] { this, entity, dropLayout }));
	}

	static void removeEntity_aroundBody24(MetaDataFacadeBean ajc$this, UID entity, boolean dropLayout) {
		// The lookup fails for an unknown entity before the new transaction starts; self() lets
		// REQUIRES_NEW apply, so the removal commits on its own, apart from the caller's
		// transaction.
		self().removeEntityWithNewTransaction(entity(entity), dropLayout);
	}

	/**
	 * Deletes the records of the entity and drops its table and language table; a view stays.
	 * Returns the number of records deleted.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public int clearAndDropTableWithNewTransaction(UID entity) {
		return (Integer) AjcClosures.run(new ClearAndDropTableWithNewTransactionClosure(new Object[] { this, entity }));
	}

	static int clearAndDropTableWithNewTransaction_aroundBody26(MetaDataFacadeBean ajc$this, UID entity) {
		NucletEntityMeta meta = NucletEntityMeta.get(entity);
		// An entity not registered as defined at run time is refused.
		if (meta == null) {
			throw new CommonBusinessException("No table of entity " + entity + " can be dropped");
		}
		if (meta.isVirtual()) {
			// A virtual entity has no table of its own: its view stays and nothing is counted.
			return 0;
		}
		DbAccess db = ajc$this.db();
		if (meta.getLanguageEntity() != null) {
			// IF EXISTS lets the drop pass where the table is already gone, as after an earlier,
			// partly done removal.
			db.execute(new DbStructureChange("DROP TABLE IF EXISTS " + meta.getLanguageEntity().getDbTable()));
		}
		int rows = db.execute(new DbDeleteStatement<Long>(meta, new DbMap()));
		db.execute(new DbStructureChange("DROP TABLE IF EXISTS " + meta.getDbTable()));
		return rows;
	}

	/**
	 * Removes an entity defined at run time that no other entity refers to: its record, with the
	 * records that depend on it (its fields, layout usages, processes...), and its table.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void removeEntityWithNewTransaction(EntityMeta<?> entity, boolean dropLayout) {
		AjcClosures.run(new RemoveEntityWithNewTransactionClosure(new Object[] { this, entity, dropLayout }));
	}

	static void removeEntityWithNewTransaction_aroundBody28(MetaDataFacadeBean ajc$this, EntityMeta<?> entity, boolean dropLayout) {
		if (!(entity instanceof NucletEntityMeta)) {
			throw new CommonBusinessException("The system entity " + entity + " can not be removed");
		}
		UID uid = entity.getUID();
		NucletEntityMeta languageEntity = ((NucletEntityMeta) entity).getLanguageEntity();
		for (FieldMeta<?> reference : EntityObjectProcessor.getDependentFields(uid)) {
			// References from the entity's own fields and from its language entity do not block; a
			// field of any other entity pointing at it does.
			if (!uid.equals(reference.getEntity()) && (languageEntity == null || !languageEntity.getUID().equals(reference.getEntity()))) {
				throw new CommonBusinessException("Entity " + entity + " can not be removed: " + reference + " of " + entity(reference.getEntity()) + " refers to it");
			}
		}
		if (dropLayout) {
			for (EntityObjectVO<UID> usage : ajc$this.search(E.LAYOUT_USAGE, equal(E.LAYOUT_USAGE.entity, uid))) {
				ajc$this.eoFacade.removeEntity(E.LAYOUT.getUID(), usage.getFieldValue(E.LAYOUT_USAGE.layout));
			}
		}
		ajc$this.eoFacade.removeEntity(E.ENTITY.getUID(), uid);
		// Through self() the table is cleared and dropped in a transaction of its own, which
		// commits even if this one later rolls back.
		self().clearAndDropTableWithNewTransaction(uid);
		// Unregistered only after the drop, which finds the entity through NucletEntityMeta.get
		// and would fail without it.
		NucletEntityMeta.unregister(uid);
		ajc$this.invalidateServerCode(entity);
	}

	/**
	 * Reads the entities defined at run time anew from the database.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void revalidateCachesInNewTransaction() {
		AjcClosures.run(new RevalidateCachesInNewTransactionClosure(new Object[] { this }));
	}

	static void revalidateCachesInNewTransaction_aroundBody30(MetaDataFacadeBean ajc$this) {
		// Every field record needs an entity, as groupingBy refuses a null key; an entity without
		// fields has no group and gets an empty list below.
		Map<UID, List<EntityObjectVO<UID>>> fields = ajc$this.search(E.ENTITYFIELD, null).stream()
				.collect(Collectors.groupingBy(f -> f.getFieldValue(E.ENTITYFIELD.entity)));
		NucletEntityMeta.define(ajc$this.search(E.ENTITY, null).stream()
				.map(e -> NucletEntityMeta.of(e, fields.getOrDefault(e.getPrimaryKey(), Collections.emptyList()))).collect(Collectors.toList()));
	}

	public boolean hasEntityRows(UID entity) {
		return (Boolean) AjcClosures.run(new HasEntityRowsClosure(new Object[] { this, entity }));
	}

	static boolean hasEntityRows_aroundBody32(MetaDataFacadeBean ajc$this, UID entity) {
		return ajc$this.exists(entity(entity), null);
	}

	/**
	 * Sets the entity's mandator level: with a level, its records get the mandatory field
	 * "mandator", and the records there are take the given mandator; without one, the field is
	 * removed.
	 */
	public void setMandatorLevel(UID entity, UID mandatorLevel, UID mandator, boolean mandatorUnique) {
		AjcClosures.run(new SetMandatorLevelClosure(new Object[] { this, entity, mandatorLevel, mandator, mandatorUnique }));
	}

	static void setMandatorLevel_aroundBody34(MetaDataFacadeBean ajc$this, UID entity, UID mandatorLevel, UID mandator, boolean mandatorUnique) {
		EntityObjectVO<UID> record = EntityObjectProcessor.get(ajc$this.db(), E.ENTITY, entity);
		if (record == null) {
			throw new CommonFinderException("Unknown entity " + entity);
		}
		record.setFieldValue(E.ENTITY.mandatorLevel, mandatorLevel);
		record.setFieldValue(E.ENTITY.mandatorUnique, mandatorUnique);
		List<EntityObjectVO<UID>> fields = ajc$this.search(E.ENTITYFIELD, equal(E.ENTITYFIELD.entity, entity));
		// The mandator field is recognised only by its name, the first record called mandator.
		EntityObjectVO<UID> mandatorField = fields.stream().filter(f -> "mandator".equals(f.getFieldValue(E.ENTITYFIELD.field))).findFirst().orElse(null);
		List<UID> removed = new ArrayList<>();
		Map<String, Object> values = new HashMap<>();
		// Only two cases change the fields: the level dropped while the field exists, or set while
		// it is missing; otherwise only the level and uniqueness in the record change.
		if (mandatorLevel == null && mandatorField != null) {
			fields.remove(mandatorField);
			// Taken out of the list so it is not saved again, and listed as removed so its column
			// is dropped.
			removed.add(mandatorField.getPrimaryKey());
		} else if (mandatorLevel != null && mandatorField == null) {
			mandatorField = new EntityObjectVO<>(E.ENTITYFIELD);
			mandatorField.setFieldValue(E.ENTITYFIELD.field, "mandator");
			// The new field leaves nullable unset, which createOrModifyEntity treats as mandatory;
			// the mandator given fills the rows there are, and without one a table with rows
			// refuses the change.
			mandatorField.setFieldValue(E.ENTITYFIELD.datatype, UID.class.getName());
			mandatorField.setFieldValue(E.ENTITYFIELD.foreignentity, E.MANDATOR.getUID());
			fields.add(mandatorField);
			values.put("mandator", mandator);
		}
		// The body is called directly, inside this call's transaction, with alterType false, so no
		// column type is changed.
		createOrModifyEntity_aroundBody36(ajc$this, new EntityMetaTransport(record, fields), removed, false, values);
	}

	/**
	 * Defines an entity or changes it, as the transport gives its record and those of its fields,
	 * and brings its table to match: created, or columns added, changed (their types only where
	 * alterType allows it) and dropped for the removed fields. A field that becomes mandatory while
	 * records have no value takes the one given by its name in valuesForNulls, else the change is
	 * refused; so is a unique field while records share a value. Localized fields get the
	 * language table, filled with the records' values. Returns the entity's UID.
	 */
	public UID createOrModifyEntity(EntityMetaTransport transport, List<UID> removedFields, boolean alterType, Map<String, Object> valuesForNulls) {
		return (UID) AjcClosures.run(new CreateOrModifyEntityClosure(new Object[] { this, transport, removedFields, alterType, valuesForNulls }));
	}

	static UID createOrModifyEntity_aroundBody36(MetaDataFacadeBean ajc$this, EntityMetaTransport transport, List<UID> removedFields,
			boolean alterType, Map<String, Object> valuesForNulls) {
		EntityObjectVO<UID> entity = transport.getEntity();
		// The registered entity is captured before save and load replace it, as alterTable and the
		// language steps compare against it.
		NucletEntityMeta old = entity.getPrimaryKey() == null ? null : NucletEntityMeta.get(entity.getPrimaryKey());
		// A missing map counts as no values.
		Map<String, Object> values = valuesForNulls == null ? Collections.emptyMap() : valuesForNulls;
		// checked before anything is written, as the database commits each change of structure
		if (old != null && !old.isVirtual() && hasEntityRows_aroundBody32(ajc$this, old.getUID())) {
			// Only an existing table with rows needs these checks; a new or virtual entity, or an
			// empty table, takes any change.
			for (EntityObjectVO<UID> field : transport.getFields()) {
				FieldMeta<?> before = field.getPrimaryKey() == null ? null : old.getField(field.getPrimaryKey());
				String name = field.getFieldValue(E.ENTITYFIELD.field);
				// Refused when the field turns mandatory (nullable unset counts as such), no value
				// is given by name, and records hold nulls; a new mandatory field is always
				// refused here, as every row lacks it.
				if (!Boolean.TRUE.equals(field.getFieldValue(E.ENTITYFIELD.nullable)) && (before == null || before.isNullable())
						&& values.get(name) == null && (before == null || !isChangeDatabaseColumnToNotNullableAllowed_aroundBody48(ajc$this, before.getUID()))) {
					throw new CommonBusinessException("Field " + name + " of " + old + " can not be mandatory: records have no value");
				}
				// Only fields that existed are checked; a new unique field is not.
				if (Boolean.TRUE.equals(field.getFieldValue(E.ENTITYFIELD.unique)) && before != null
						&& !isChangeDatabaseColumnToUniqueAllowed_aroundBody50(ajc$this, before.getUID())) {
					throw new CommonBusinessException("Field " + name + " of " + old + " can not be unique: records share values");
				}
			}
		}
		String name = entity.getFieldValue(E.ENTITY.entity);
		boolean virtual = entity.getFieldValue(E.ENTITY.virtualentity) != null;
		// A virtual entity takes its view, an existing table keeps its name even when the entity
		// is renamed, and a new one gets T_ and the upper-case name, so customer becomes
		// T_CUSTOMER.
		entity.setFieldValue(E.ENTITY.dbtable, virtual ? entity.getFieldValue(E.ENTITY.virtualentity)
				: old != null && !old.isVirtual() ? old.getDbTable() : "T_" + name.toUpperCase());
		boolean localized = transport.getFields().stream().anyMatch(f -> Boolean.TRUE.equals(f.getFieldValue(E.ENTITYFIELD.isLocalized)));
		// Without localized fields the language table is left out; with them it keeps its old name
		// or gets one like T_CUSTOMER_LANG.
		entity.setFieldValue(E.ENTITY.dataLanguageDBTable, !localized ? null
				: old != null && old.getLanguageEntity() != null ? old.getLanguageEntity().getDbTable() : "T_" + name.toUpperCase() + "_LANG");
		if (entity.getFieldValue(E.ENTITY.generic) == null) {
			entity.setFieldValue(E.ENTITY.generic, Boolean.FALSE);
		}
		// The entity is saved before its fields, which take the UID it returns.
		UID uid = ajc$this.save(entity);
		List<UID> removedUids = removedFields == null ? Collections.emptyList() : removedFields;
		List<String> droppedColumns = new ArrayList<>();
		// The column is looked up in the entity as it was, as the record is about to be removed; a
		// field unknown there loses its record but drops no column.
		for (UID removed : removedUids) {
			if (old != null && old.getField(removed) != null) {
				droppedColumns.add(old.getField(removed).getDbColumn());
			}
			ajc$this.eoFacade.removeEntity(E.ENTITYFIELD.getUID(), removed);
		}
		Map<UID, EntityObjectVO<UID>> records = new HashMap<>();
		for (EntityObjectVO<UID> field : transport.getFields()) {
			// A field given both in the transport and as removed is not saved again.
			if (removedUids.contains(field.getPrimaryKey())) {
				continue;
			}
			field.setFieldValue(E.ENTITYFIELD.entity, uid);
			if (field.getFieldValue(E.ENTITYFIELD.order) == null) {
				// Without an order a field takes its 1-based place in the transport, so the third
				// field gets 3.
				field.setFieldValue(E.ENTITYFIELD.order, transport.getFields().indexOf(field) + 1);
			}
			if (!virtual) {
				// The column is always derived from the name, amount becoming C_AMOUNT; a virtual
				// entity keeps the column of its view.
				field.setFieldValue(E.ENTITYFIELD.dbfield, "C_" + field.getFieldValue(E.ENTITYFIELD.field).toUpperCase());
			}
			// Keyed by the UID save returns, so alterTable finds a new field under its new UID.
			records.put(ajc$this.save(field), field);
		}
		// Loaded after all field records are written, so the entity holds them while old still
		// holds the previous state.
		NucletEntityMeta meta = ajc$this.load(uid);
		if (!virtual) {
			ajc$this.alterTable(old, meta, records, droppedColumns, alterType, values);
		}
		NucletEntityMeta language = meta.getLanguageEntity();
		if (language != null) {
			SchemaUtils.create(language).forEach(ajc$this.db()::execute);
			// A new language table needs every localized field filled; an existing one only the
			// fields localized just now.
			boolean newTable = old == null || old.getLanguageEntity() == null;
			List<FieldMeta<?>> transFields = meta.getLocalizedFields().stream()
					.filter(f -> newTable || !old.getLocalizedFields().contains(f)).collect(Collectors.toList());
			if (old == null) {
				new FillLocalizedDataTask(ajc$this, meta, transFields, language).run();
			} else if (!transFields.isEmpty()) {
				new FillLocalizedDataWithFlagTask(ajc$this, newTable, meta, transFields, language).run();
			}
		}
		ajc$this.invalidateServerCode(meta);
		return uid;
	}

	/**
	 * Brings the entity's table to its metadata, from what it was.
	 */
	private void alterTable(NucletEntityMeta old, NucletEntityMeta meta, Map<UID, EntityObjectVO<UID>> records, List<String> droppedColumns,
			boolean alterType, Map<String, Object> values) {
		DbAccess db = db();
		// Runs for new and existing entities alike; the dropped columns go before the fields are
		// brought in line.
		SchemaUtils.create(meta).forEach(db::execute);
		for (String column : droppedColumns) {
			db.execute(new DbStructureChange("ALTER TABLE " + meta.getDbTable() + " DROP COLUMN IF EXISTS " + column));
		}
		for (FieldMeta<?> field : meta.getFields()) {
			DbColumn column = MetaDbHelper.createDbColumn(meta, field);
			if (old != null) {
				// The given value fills the empty rows before the column is modified, so a column
				// turning NOT NULL meets no nulls.
				if (values.get(field.getFieldName()) != null) {
					DbMap value = new DbMap();
					value.put(field, values.get(field.getFieldName()));
					DbMap isNull = new DbMap();
					isNull.put(field, null);
					db.execute(new DbUpdateStatement<Long>(meta, value, isNull));
				}
				FieldMeta<?> before = old.getField(field.getUID());
				// A field the old entity lacks is compared with a nullable column of the same name
				// and type, so the modification only adds what differs from that.
				DbColumn oldColumn = before != null ? MetaDbHelper.createDbColumn(old, before)
						: new DbColumn(column.getUID(), column.getTable(), column.getColumnName(), column.getColumnType(), DbNullable.NULL, null, column.getOrder());
				SchemaUtils.modify(oldColumn, column, alterType).forEach(db::execute);
			}
			if (!records.containsKey(field.getUID())) {
				continue; // a field the transport leaves out keeps its constraint
			}
			// A name like T_CUSTOMER_C_AMOUNT_UNIQUE; IF EXISTS and IF NOT EXISTS let the
			// statement run again without error.
			String constraint = meta.getDbTable() + "_" + column.getColumnName() + "_UNIQUE";
			db.execute(new DbStructureChange(Boolean.TRUE.equals(records.get(field.getUID()).getFieldValue(E.ENTITYFIELD.unique))
					? "ALTER TABLE " + meta.getDbTable() + " ADD CONSTRAINT IF NOT EXISTS " + constraint + " UNIQUE (" + column.getColumnName() + ")"
					: "ALTER TABLE " + meta.getDbTable() + " DROP CONSTRAINT IF EXISTS " + constraint));
		}
	}

	/**
	 * The tables of the server's database.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getDBTables() {
		return (List<String>) AjcClosures.run(new GetDBTablesClosure(new Object[] { this }));
	}

	static List<String> getDBTables_aroundBody38(MetaDataFacadeBean ajc$this) {
		// con.getSchema() limits the list to the connection's current schema.
		return ajc$this.jdbcTemplate.execute((ConnectionCallback<List<String>>) con -> tables(con, con.getSchema(), "TABLE"));
	}

	private static List<String> tables(Connection con, String schema, String type) throws SQLException {
		List<String> result = new ArrayList<>();
		// A null catalog does not narrow the search, and % matches every table name.
		try (ResultSet rs = con.getMetaData().getTables(null, schema, "%", new String[] { type })) {
			while (rs.next()) {
				result.add(rs.getString("TABLE_NAME"));
			}
		}
		return result;
	}

	/**
	 * The columns of a table of the server's database.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getColumnsFromTable(String table) {
		return (List<String>) AjcClosures.run(new GetColumnsFromTableClosure(new Object[] { this, table }));
	}

	static List<String> getColumnsFromTable_aroundBody40(MetaDataFacadeBean ajc$this, String table) {
		return ajc$this.jdbcTemplate.execute((ConnectionCallback<List<String>>) con -> fields(con, con.getSchema(), table, false).stream()
				.map(f -> f.getFieldValue(E.ENTITYFIELD.dbfield)).collect(Collectors.toList()));
	}

	/**
	 * A record of E.ENTITYFIELD for each column of the table or view, in their order: the column
	 * as it is, its name in lower case without the prefix "C_", its type and nullability; without
	 * the columns of the system fields, unless all are asked for.
	 */
	private static List<EntityObjectVO<UID>> fields(Connection con, String schema, String table, boolean ownOnly) throws SQLException {
		List<EntityObjectVO<UID>> result = new ArrayList<>();
		try (ResultSet rs = con.getMetaData().getColumns(null, schema, table, "%")) {
			while (rs.next()) {
				String column = rs.getString("COLUMN_NAME");
				// The prefix is matched in any case: C_AMOUNT and c_amount both give the field
				// amount.
				String name = column.toUpperCase().startsWith("C_") ? column.substring(2) : column;
				// A column is a system column when it, or C_ with its stripped name, is in the
				// list, compared in upper case.
				if (ownOnly && (SYSTEM_COLUMNS.contains(column.toUpperCase()) || SYSTEM_COLUMNS.contains("C_" + name.toUpperCase()))) {
					continue;
				}
				EntityObjectVO<UID> field = new EntityObjectVO<>(E.ENTITYFIELD);
				field.setFieldValue(E.ENTITYFIELD.field, name.toLowerCase());
				field.setFieldValue(E.ENTITYFIELD.dbfield, column);
				field.setFieldValue(E.ENTITYFIELD.datatype, javaType(rs.getInt("DATA_TYPE")).getName());
				// A column of unknown nullability counts as nullable.
				field.setFieldValue(E.ENTITYFIELD.nullable, rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls);
				// Positions count from 1, as the order createOrModifyEntity gives.
				field.setFieldValue(E.ENTITYFIELD.order, rs.getInt("ORDINAL_POSITION"));
				result.add(field);
			}
		}
		return result;
	}

	private static Class<?> javaType(int sqlType) {
		// Types not listed, character and large text types among them, become String; DECIMAL and
		// NUMERIC become Double.
		switch (sqlType) {
		case Types.BOOLEAN:
		case Types.BIT:
			return Boolean.class;
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
			return Integer.class;
		case Types.BIGINT:
			return Long.class;
		case Types.DECIMAL:
		case Types.NUMERIC:
		case Types.REAL:
		case Types.FLOAT:
		case Types.DOUBLE:
			return Double.class;
		case Types.DATE:
		case Types.TIME:
		case Types.TIMESTAMP:
			return Date.class;
		case Types.BINARY:
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
		case Types.BLOB:
			return byte[].class;
		default:
			return String.class;
		}
	}

	/**
	 * The tables of a schema of another database.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getTablesFromSchema(String url, String user, String password, String schema) {
		return (List<String>) AjcClosures.run(new GetTablesFromSchemaClosure(new Object[] { this, url, user, password, schema }));
	}

	static List<String> getTablesFromSchema_aroundBody42(MetaDataFacadeBean ajc$this, String url, String user, String password, String schema) {
		// The connection is closed on return and on failure; a SQLException reaches the caller
		// with its own message.
		try (Connection con = DriverManager.getConnection(url, user, password)) {
			return tables(con, schema, "TABLE");
		} catch (SQLException ex) {
			throw new CommonBusinessException(ex.getMessage(), ex);
		}
	}

	/**
	 * An entity for a table of another database, with a field for each of its columns, to be
	 * defined through createOrModifyEntity.
	 */
	public EntityMetaTransport transformTable(String url, String user, String password, String schema, String table) {
		return (EntityMetaTransport) AjcClosures.run(new TransformTableClosure(new Object[] { this, url, user, password, schema, table }));
	}

	static EntityMetaTransport transformTable_aroundBody44(MetaDataFacadeBean ajc$this, String url, String user, String password, String schema,
			String table) {
		try (Connection con = DriverManager.getConnection(url, user, password)) {
			EntityObjectVO<UID> entity = new EntityObjectVO<>(E.ENTITY);
			// The table's name in lower case, so CUSTOMER becomes the entity customer and, through
			// createOrModifyEntity, the table T_CUSTOMER.
			entity.setFieldValue(E.ENTITY.entity, table.toLowerCase());
			return new EntityMetaTransport(entity, fields(con, schema, table, true));
		} catch (SQLException ex) {
			throw new CommonBusinessException(ex.getMessage(), ex);
		}
	}

	/**
	 * Copies the rows of a table of another database into the entity, as new records: each field
	 * takes the column of its name, else that of its name with the prefix "C_", as transformTable
	 * names the fields. Returns the number of records.
	 */
	public int transferTable(String url, String user, String password, String schema, String table, UID entity) {
		return (Integer) AjcClosures.run(new TransferTableClosure(new Object[] { this, url, user, password, schema, table, entity }));
	}

	@SuppressWarnings("unchecked")
	static int transferTable_aroundBody46(MetaDataFacadeBean ajc$this, String url, String user, String password, String schema, String table,
			UID entity) {
		EntityMeta<?> meta = entity(entity);
		int count = 0;
		try (Connection con = DriverManager.getConnection(url, user, password);
				Statement statement = con.createStatement();
				ResultSet rs = statement.executeQuery("SELECT * FROM \"" + schema + "\".\"" + table + "\"")) {
			ResultSetMetaData columns = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new HashMap<>();
				for (int i = 1; i <= columns.getColumnCount(); i++) {
					// Labels are upper-cased so a field finds its column whatever case the other
					// database uses; of two labels differing only in case the last one wins.
					row.put(columns.getColumnLabel(i).toUpperCase(), rs.getObject(i));
				}
				EntityObjectVO<Object> eo = new EntityObjectVO<>(meta);
				for (FieldMeta<?> field : meta.getFields()) {
					String column = field.getFieldName().toUpperCase();
					// A field whose column is missing, such as amount with neither AMOUNT nor
					// C_AMOUNT, is set from null.
					eo.setFieldValue((FieldMeta<Object>) field, DbAccess.convert(row.containsKey(column) ? row.get(column) : row.get("C_" + column), field.getJavaClass()));
				}
				// Rows go in one at a time, without the default values save fills in; a failing
				// row ends the copy with an exception.
				ajc$this.eoFacade.insert(eo);
				count++;
			}
		} catch (SQLException ex) {
			throw new CommonBusinessException(ex.getMessage(), ex);
		}
		return count;
	}

	/**
	 * Whether no record leaves the field empty.
	 */
	public boolean isChangeDatabaseColumnToNotNullableAllowed(UID field) {
		return (Boolean) AjcClosures.run(new IsChangeDatabaseColumnToNotNullableAllowedClosure(new Object[] { this, field }));
	}

	static boolean isChangeDatabaseColumnToNotNullableAllowed_aroundBody48(MetaDataFacadeBean ajc$this, UID field) {
		FieldMeta<?> meta = field(field);
		// Counts the records where the field is null; any one makes the answer false.
		return !ajc$this.exists(entity(meta.getEntity()), CollectableSearchCondition.comparison(field, Operator.IS_NULL, null));
	}

	/**
	 * Whether no two records have the same value in the field.
	 */
	public boolean isChangeDatabaseColumnToUniqueAllowed(UID field) {
		return (Boolean) AjcClosures.run(new IsChangeDatabaseColumnToUniqueAllowedClosure(new Object[] { this, field }));
	}

	static boolean isChangeDatabaseColumnToUniqueAllowed_aroundBody50(MetaDataFacadeBean ajc$this, UID field) {
		FieldMeta<?> meta = field(field);
		EntityMeta<?> entity = entity(meta.getEntity());
		DbQuery<Object> query = ajc$this.db().getQueryBuilder().createQuery(Object.class);
		DbFrom<?> from = query.from(entity);
		// Distinct non-null values against non-null records: values A, A, B give 2 against 3, so
		// false; empty records never count.
		query.select(from.baseColumn(meta)).distinct(true).where(ajc$this.db().getQueryBuilder().isNotNull(from.baseColumn(meta)));
		return ajc$this.db().executeQuery(query).size() == EntityObjectProcessor.count(ajc$this.db(), entity,
				CollectableSearchCondition.comparison(field, Operator.IS_NOT_NULL, null));
	}

	/**
	 * Whether an import structure reads the field.
	 */
	public Boolean hasEntityFieldInImportStructure(UID field) {
		return (Boolean) AjcClosures.run(new HasEntityFieldInImportStructureClosure(new Object[] { this, field }));
	}

	static Boolean hasEntityFieldInImportStructure_aroundBody52(MetaDataFacadeBean ajc$this, UID field) {
		return ajc$this.exists(E.IMPORT_ATTRIBUTE, equal(E.IMPORT_ATTRIBUTE.attribute, field));
	}

	public boolean hasEntityLayout(UID entity) {
		return (Boolean) AjcClosures.run(new HasEntityLayoutClosure(new Object[] { this, entity }));
	}

	static boolean hasEntityLayout_aroundBody54(MetaDataFacadeBean ajc$this, UID entity) {
		return ajc$this.exists(E.LAYOUT_USAGE, equal(E.LAYOUT_USAGE.entity, entity));
	}

	public EntityMeta<?> getEntityMeta(UID entity) {
		return (EntityMeta<?>) AjcClosures.run(new GetEntityMetaClosure(new Object[] { this, entity }));
	}

	static EntityMeta<?> getEntityMeta_aroundBody56(MetaDataFacadeBean ajc$this, UID entity) {
		return entity(entity);
	}

	/**
	 * Drops what the server knows of the entities defined at run time and reads them anew.
	 */
	public void invalidateServerMetadata() {
		AjcClosures.run(new InvalidateServerMetadataClosure(new Object[] { this }));
	}

	static void invalidateServerMetadata_aroundBody58(MetaDataFacadeBean ajc$this) {
		// Through self(), so the reread runs in a transaction of its own.
		self().revalidateCachesInNewTransaction();
	}

	/**
	 * The views of the server's database, on which virtual entities can be defined.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getVirtualEntities() {
		return (List<String>) AjcClosures.run(new GetVirtualEntitiesClosure(new Object[] { this }));
	}

	static List<String> getVirtualEntities_aroundBody60(MetaDataFacadeBean ajc$this) {
		return ajc$this.jdbcTemplate.execute((ConnectionCallback<List<String>>) con -> tables(con, con.getSchema(), "VIEW"));
	}

	/**
	 * The sequences of the server's database, from which an entity's ids can come.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getPossibleIdFactories() {
		return (List<String>) AjcClosures.run(new GetPossibleIdFactoriesClosure(new Object[] { this }));
	}

	static List<String> getPossibleIdFactories_aroundBody62(MetaDataFacadeBean ajc$this) {
		// Only the sequences of the current schema, by name.
		return ajc$this.jdbcTemplate.queryForList(
				"SELECT SEQUENCE_NAME FROM INFORMATION_SCHEMA.SEQUENCES WHERE SEQUENCE_SCHEMA = SCHEMA() ORDER BY SEQUENCE_NAME", String.class);
	}

	/**
	 * The fields of a virtual entity on the view, one for each column that is no system field's.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getVirtualEntityFields(String view) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new GetVirtualEntityFieldsClosure(new Object[] { this, view }));
	}

	static List<EntityObjectVO<UID>> getVirtualEntityFields_aroundBody64(MetaDataFacadeBean ajc$this, String view) {
		return ajc$this.jdbcTemplate.execute((ConnectionCallback<List<EntityObjectVO<UID>>>) con -> fields(con, con.getSchema(), view, true));
	}

	/**
	 * Reads a record of the virtual entity, refusing with the database's message where its view
	 * does not serve it.
	 */
	public void tryVirtualEntitySelect(EntityMeta<?> entity) {
		AjcClosures.run(new TryVirtualEntitySelectClosure(new Object[] { this, entity }));
	}

	static void tryVirtualEntitySelect_aroundBody66(MetaDataFacadeBean ajc$this, EntityMeta<?> entity) {
		try {
			EntityObjectProcessor.search(ajc$this.db(), entity, null, null, null, 1L, null);
		} catch (DataAccessException ex) {
			// The most specific cause carries the database's own text rather than Spring's
			// wrapping message.
			throw new CommonBusinessException(ex.getMostSpecificCause().getMessage(), ex);
		}
	}

	/**
	 * Removes the process, unless records of its entity are in it.
	 */
	public void tryRemoveProcess(EntityObjectVO<UID> process) {
		AjcClosures.run(new TryRemoveProcessClosure(new Object[] { this, process }));
	}

	static void tryRemoveProcess_aroundBody68(MetaDataFacadeBean ajc$this, EntityObjectVO<UID> process) {
		EntityMeta<?> entity = entity(process.getFieldValue(E.PROCESS.entity));
		for (FieldMeta<?> field : entity.getFields()) {
			// Only fields whose foreign entity is E.PROCESS can point at the process; any record
			// using it blocks the removal.
			if (E.PROCESS.getUID().equals(field.getForeignEntity()) && ajc$this.exists(entity, equal(field, process.getPrimaryKey()))) {
				throw new CommonBusinessException("Process " + process.getFieldValue(E.PROCESS.name) + " is in use by records of " + entity);
			}
		}
		ajc$this.eoFacade.removeEntity(E.PROCESS.getUID(), process.getPrimaryKey());
		// The entity's cached processes are evicted so the removed one is no longer served from
		// cache.
		SpringApplicationContextHolder.getBean(MasterDataFacadeBean.class).evictProcessesFromCache(entity.getUID());
	}
}
