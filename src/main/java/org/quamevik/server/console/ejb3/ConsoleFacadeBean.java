package org.quamevik.server.console.ejb3;

import static org.quamevik.server.dal.DocumentFiles.files;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.sql.DataSource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.FSDirectory;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common.Priority;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.common.ejb3.PreferencesFacadeBean;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.common.valueobject.PreferencesVO;
import org.quamevik.server.dal.DocumentFiles;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.jms.QuamevikJMSUtils;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.masterdata.ejb3.MasterDataFacadeBean;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.report.ejb3.ExtendedDatasourceFacadeBean;
import org.quamevik.server.security.UserFacadeLocal;
import org.quamevik.server.statemodel.ejb3.StateFacadeBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.HtmlUtils;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRRuntimeException;
import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * The management console: an administrator's commands on the running server and its database,
 * each of which answers what it did. Each public method hands its call to its around closure,
 * which runs the method's body.
 * <p>
 * The documents of {@link E#DOCUMENTFILE} lie in their files, as {@link DocumentFiles} tells. The
 * search index of the entity objects is in the folder that quamevik.index.dir names (by default
 * ./data/index).
 */
@Component
@Transactional
public class ConsoleFacadeBean {

	private static final Logger LOG = LoggerFactory.getLogger(ConsoleFacadeBean.class);

	/** The topic of the notifications to the clients. */
	public static final String TOPIC_CLIENT_NOTIFICATION = "topic.clientNotification";
	/**
	 * System properties naming folders; rebuildLuceneIndex falls back to ./data/index when
	 * INDEX_DIR is not set.
	 */
	public static final String DOCUMENTS_DIR = "quamevik.documents.dir", INDEX_DIR = "quamevik.index.dir";
	/**
	 * The server parameter that is set while the server is maintained: the names of the users who
	 * may log in meanwhile, separated by commas.
	 */
	public static final String MAINTENANCE_MODE = "MAINTENANCE_MODE";
	/**
	 * Names of server parameters written through setParameter; each holds "true" or "false" as
	 * String.valueOf writes it.
	 */
	static final String ENVIRONMENT_DEVELOPMENT = "ENVIRONMENT_DEVELOPMENT", ENVIRONMENT_PRODUCTION = "ENVIRONMENT_PRODUCTION",
			INDEXER_ENABLED = "INDEXER_ENABLED";
	/** The key of the width of the side view's menu in a user's preferences. */
	static final String SIDEVIEW_MENU_WIDTH = "sideviewMenuWidth";
	/** The column of a record grant with the keys of the records it grants. */
	private static final String RECORD_GRANT_KEY = "INTID";
	/**
	 * Bytes per MB. Dividing by it floors, so 1.9 MB shows as 1 MB.
	 */
	private static final long MB = 1024 * 1024;

	/**
	 * A notification to the clients: its text, priority and author.
	 */
	public static class ClientNotification implements Serializable {

		private static final long serialVersionUID = 1L;

		private final String message;
		private final Priority priority;
		private final String author;

		public ClientNotification(String message, Priority priority, String author) {
			this.message = message;
			this.priority = priority;
			this.author = author;
		}

		public String getMessage() {
			return message;
		}

		public Priority getPriority() {
			return priority;
		}

		public String getAuthor() {
			return author;
		}
	}

	private final SpringDataBaseHelper dataBaseHelper;
	private final JdbcTemplate jdbcTemplate;

	@Autowired
	private EntityObjectFacadeLocal eoFacade;
	@Autowired
	private ParameterProvider parameterProvider;
	@Autowired
	private UserFacadeLocal userFacade;
	@Autowired
	private SecurityFacadeBean securityFacade;
	@Autowired
	private LocaleFacadeLocal localeFacade;
	@Autowired
	private MetaDataFacadeBean metaDataFacade;
	@Autowired
	private MasterDataFacadeBean masterDataFacade;
	@Autowired
	private ExtendedDatasourceFacadeBean datasourceFacade;
	@Autowired
	private PreferencesFacadeBean preferencesFacade;
	@Autowired
	private WebAddonFacade webAddonFacade;
	@Autowired
	private EventSupportFacadeBean eventSupportFacade;
	@Autowired
	private StateFacadeBean stateFacade;

	public ConsoleFacadeBean(SpringDataBaseHelper dataBaseHelper, DataSource dataSource) {
		this.dataBaseHelper = dataBaseHelper;
		// All plain SQL here runs through this template; records are read through the DbAccess of
		// dataBaseHelper.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	private <PK> List<EntityObjectVO<PK>> search(EntityMeta<PK> entity, CollectableSearchCondition condition) {
		// The order is left unset (cleanupDuplicateDocuments passes "createdAt" in its place), so
		// callers must not rely on the order of the results.
		return EntityObjectProcessor.search(dataBaseHelper.getDbAccess(), entity, condition, null, null, null, null);
	}

	/**
	 * The record of the entity whose field has the value; none is refused.
	 */
	private EntityObjectVO<UID> find(EntityMeta<UID> entity, FieldMeta<String> field, String value) {
		List<EntityObjectVO<UID>> found = search(entity, eq(field, value));
		if (found.isEmpty()) {
			throw new CommonFinderException("No " + entity.getEntityName() + " " + value);
		}
		// Several matches are not refused; the first in the search's order is taken.
		return found.get(0);
	}

	private <PK> EntityObjectVO<PK> save(EntityObjectVO<PK> eo) {
		// A null key means a new record, which is inserted; otherwise it is updated. Callers that
		// save the same record again must keep the returned one.
		return eo.getPrimaryKey() == null ? eoFacade.insert(eo) : eoFacade.update(eo, false);
	}

	private void delete(EntityMeta<?> entity, Object pk) {
		eoFacade.delete(entity.getUID(), pk, false, false);
	}

	/**
	 * Sets the server parameter; null removes it.
	 */
	private void setParameter(String name, String value) {
		List<EntityObjectVO<UID>> old = search(E.PARAMETER, eq(E.PARAMETER.name, name));
		if (value == null) {
			// Every record of the name is deleted, duplicates included.
			old.forEach(parameter -> delete(E.PARAMETER, parameter.getPrimaryKey()));
			return;
		}
		// Only the first of several records of the name is updated; any others stay as they are.
		EntityObjectVO<UID> parameter = old.isEmpty() ? new EntityObjectVO<>(E.PARAMETER) : old.get(0);
		parameter.setFieldValue(E.PARAMETER.name, name);
		parameter.setFieldValue(E.PARAMETER.value, value);
		save(parameter);
	}

	private static String lines(String none, List<String> lines) {
		// An empty list answers the text given for none rather than an empty string.
		return lines.isEmpty() ? none : String.join("\n", lines);
	}

	// clients and sessions

	public void sendClientNotification(String message, String receiver, Priority priority, String author) {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure1(new Object[] { this, message, receiver, priority, author }));
	}

	/**
	 * Sends the notification to the clients of the receiver, or of every user for none, on the
	 * topic {@value #TOPIC_CLIENT_NOTIFICATION}; an unknown receiver is refused.
	 */
	static void sendClientNotification_aroundBody0(ConsoleFacadeBean ajc$this, String message, String receiver, Priority priority, String author) {
		if (receiver != null) {
			// The result is unused; the lookup is there to refuse an unknown receiver before the
			// notification is handed to JMS.
			ajc$this.userFacade.getByUserName(receiver);
		}
		// A missing priority becomes NORMAL; the receiver is handed on as is, null included.
		QuamevikJMSUtils.sendObjectMessageAfterCommit(new ClientNotification(message, priority == null ? Priority.NORMAL : priority, author),
				TOPIC_CLIENT_NOTIFICATION, receiver);
	}

	public void killSession(String user) {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure3(new Object[] { this, user }));
	}

	/**
	 * Ends the open sessions of the user in {@link E#SESSION} and forgets what is cached of him; an
	 * unknown user is refused.
	 */
	static void killSession_aroundBody2(ConsoleFacadeBean ajc$this, String user) {
		ajc$this.userFacade.getByUserName(user);
		// The lookup comes first, so an unknown user gets no logout written and no cache evicted.
		ajc$this.securityFacade.writeLogoutProtocol(user);
		ajc$this.userFacade.evictCacheForUser(user);
	}

	// caches and memory

	public void invalidateAllCaches() {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure7(new Object[] { this }));
	}

	/**
	 * Empties the server's caches: the users and their rights, the texts, the entities defined at
	 * run time, the processes, the names of the field groups and the roles of the state transitions.
	 */
	static void invalidateAllCaches_aroundBody6(ConsoleFacadeBean ajc$this) {
		ajc$this.stateFacade.invalidateCache();
		ajc$this.userFacade.evictCaches();
		ajc$this.localeFacade.notifyLocalizationChanged();
		ajc$this.metaDataFacade.invalidateServerMetadata();
		ajc$this.masterDataFacade.evictAllProcessesFromCache();
		ajc$this.eoFacade.evictGroupNamesCache();
	}

	public String freeDalMemory() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure9(new Object[] { this }));
	}

	private static long usedMemory() {
		// Heap in use now: what the JVM has taken minus what of it is free. Heap not yet taken up
		// to the maximum is not counted.
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}

	/**
	 * Empties the caches of the records' data, collects the garbage and answers the memory freed.
	 */
	static String freeDalMemory_aroundBody8(ConsoleFacadeBean ajc$this) {
		// Measured before the evictions, so the difference covers both them and the collection.
		long before = usedMemory();
		// Only the processes and group names are evicted, a part of what invalidateAllCaches
		// empties.
		ajc$this.masterDataFacade.evictAllProcessesFromCache();
		ajc$this.eoFacade.evictGroupNamesCache();
		System.gc();
		// System.gc is only a request and other threads may allocate meanwhile, so Math.max keeps
		// the answer from going negative. For example, 300 MB before and 250 MB after answers
		// "Freed 50 MB". The load is then read by calling its body directly.
		return "Freed " + Math.max(0, before - usedMemory()) / MB + " MB; " + gatDalMemoryLoad_aroundBody10(ajc$this);
	}

	public String gatDalMemoryLoad() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure11(new Object[] { this }));
	}

	/**
	 * The memory that the server uses, of what it has and of what it may have.
	 */
	static String gatDalMemoryLoad_aroundBody10(ConsoleFacadeBean ajc$this) {
		Runtime runtime = Runtime.getRuntime();
		// usedMemory is read twice, so the MB and the share may differ slightly. The share is of
		// maxMemory, not totalMemory: 512 MB used of at most 2048 MB shows 25 %. Multiplying by
		// 100 before dividing keeps integer division from giving 0. With no heap limit, maxMemory
		// is Long.MAX_VALUE and the share shows 0.
		return String.format("%d MB used of %d MB (%d %% of at most %d MB)", usedMemory() / MB, runtime.totalMemory() / MB,
				usedMemory() * 100 / runtime.maxMemory(), runtime.maxMemory() / MB);
	}

	// environment and maintenance

	public void setDevelopmentEnvironment(boolean development) {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure13(new Object[] { this, development }));
	}

	static void setDevelopmentEnvironment_aroundBody12(ConsoleFacadeBean ajc$this, boolean development) {
		ajc$this.setParameter(ENVIRONMENT_DEVELOPMENT, String.valueOf(development));
	}

	public void setProductionEnvironment(boolean production) {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure15(new Object[] { this, production }));
	}

	static void setProductionEnvironment_aroundBody14(ConsoleFacadeBean ajc$this, boolean production) {
		ajc$this.setParameter(ENVIRONMENT_PRODUCTION, String.valueOf(production));
	}

	public String startMaintenance(String[] users) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure59(new Object[] { this, users }));
	}

	/**
	 * Starts the maintenance: until it stops, only the users named may log in.
	 */
	static String startMaintenance_aroundBody58(ConsoleFacadeBean ajc$this, String[] users) {
		// A null array stores an empty string rather than removing the parameter, so maintenance
		// starts with no user named. Names are joined as given, without trimming and without
		// checking that the users exist.
		ajc$this.setParameter(MAINTENANCE_MODE, users == null ? "" : String.join(",", users));
		return getMaintenanceMode_aroundBody56(ajc$this);
	}

	public void stopMaintenance() {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure61(new Object[] { this }));
	}

	static void stopMaintenance_aroundBody60(ConsoleFacadeBean ajc$this) {
		// null deletes the parameter, so maintenance ends by the parameter being absent, not by a
		// value.
		ajc$this.setParameter(MAINTENANCE_MODE, null);
	}

	public String getMaintenanceMode() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure57(new Object[] { this }));
	}

	/**
	 * "off", or "on" with the users who may log in.
	 */
	static String getMaintenanceMode_aroundBody56(ConsoleFacadeBean ajc$this) {
		String users = ajc$this.parameterProvider.getValue(MAINTENANCE_MODE);
		// Only absence means off; any value, even an empty one, means on.
		return users == null ? "off" : "on, log-in for: " + users;
	}

	// database

	public String getDatabaseInformationAsHtml() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure17(new Object[] { this }));
	}

	private static String html(Map<?, ?> values) {
		StringBuilder html = new StringBuilder("<html><body><table>");
		// Keys and values are HTML-escaped, and String.valueOf writes a null as "null". The rows
		// follow the map's own iteration order.
		values.forEach((key, value) -> html.append("<tr><th>").append(HtmlUtils.htmlEscape(String.valueOf(key))).append("</th><td>")
				.append(HtmlUtils.htmlEscape(String.valueOf(value))).append("</td></tr>"));
		return html.append("</table></body></html>").toString();
	}

	private Long count(String sql) {
		// queryForObject needs exactly one row, which COUNT(*) always gives.
		return jdbcTemplate.queryForObject(sql, Long.class);
	}

	/**
	 * The database, its driver, where it is, and how many tables, views, constraints and indexes
	 * its schema has.
	 */
	static String getDatabaseInformationAsHtml_aroundBody16(ConsoleFacadeBean ajc$this) {
		// All the metadata comes from one connection, which JdbcTemplate releases after the
		// callback. The LinkedHashMap stays open to the puts below and keeps their order after
		// these rows.
		Map<String, Object> info = ajc$this.jdbcTemplate.execute((ConnectionCallback<Map<String, Object>>) con -> {
			DatabaseMetaData metaData = con.getMetaData();
			Map<String, Object> values = new LinkedHashMap<>();
			values.put("Database", metaData.getDatabaseProductName() + " " + metaData.getDatabaseProductVersion());
			values.put("Driver", metaData.getDriverName() + " " + metaData.getDriverVersion());
			values.put("URL", metaData.getURL());
			values.put("User", metaData.getUserName());
			values.put("Schema", con.getSchema());
			return values;
		});
		// CURRENT_SCHEMA limits each count to the schema of the connection. These queries need
		// INFORMATION_SCHEMA.INDEXES and CURRENT_SCHEMA, which not every database has.
		String schema = " WHERE TABLE_SCHEMA = CURRENT_SCHEMA";
		info.put("Tables", ajc$this.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES" + schema + " AND TABLE_TYPE = 'BASE TABLE'"));
		info.put("Views", ajc$this.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.VIEWS" + schema));
		info.put("Constraints", ajc$this.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS" + schema));
		info.put("Indexes", ajc$this.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.INDEXES" + schema));
		return html(info);
	}

	public String getSystemPropertiesAsHtml() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure19(new Object[] { this }));
	}

	static String getSystemPropertiesAsHtml_aroundBody18(ConsoleFacadeBean ajc$this) {
		// TreeMap orders the properties by key, so a key that is not a String among the others
		// would make the copy throw ClassCastException.
		return html(new TreeMap<>(System.getProperties()));
	}

	/**
	 * The foreign keys and unique constraints of the tables (all for none), foreign keys first, by
	 * table and name.
	 */
	private List<Map<String, Object>> constraints(Set<String> tables) {
		// ORDER BY CONSTRAINT_TYPE puts 'FOREIGN KEY' before 'UNIQUE' alphabetically, so foreign
		// keys are dropped first. A unique constraint that a foreign key refers to may not be
		// dropped before it. Table names are filtered in Java, ignoring case, and null or empty
		// means all.
		return jdbcTemplate.queryForList("SELECT TABLE_NAME, CONSTRAINT_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS"
				+ " WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND CONSTRAINT_TYPE IN ('FOREIGN KEY', 'UNIQUE')"
				+ " ORDER BY CONSTRAINT_TYPE, TABLE_NAME, CONSTRAINT_NAME").stream()
				.filter(row -> tables == null || tables.isEmpty() || tables.stream().anyMatch(((String) row.get("TABLE_NAME"))::equalsIgnoreCase))
				.collect(Collectors.toList());
	}

	private static String name(Map<String, Object> constraint) {
		// Formats each constraint as table.name, the form that getConstraints and dropConstraints
		// answer.
		return constraint.get("TABLE_NAME") + "." + constraint.get("CONSTRAINT_NAME");
	}

	@SuppressWarnings("unchecked")
	public List<String> getConstraints(Set<String> tables) {
		return (List<String>) AjcClosures.run(new ConsoleFacadeBean$AjcClosure21(new Object[] { this, tables }));
	}

	/**
	 * The foreign keys and unique constraints of the tables (all for none), each as table.name.
	 */
	static List<String> getConstraints_aroundBody20(ConsoleFacadeBean ajc$this, Set<String> tables) {
		return ajc$this.constraints(tables).stream().map(ConsoleFacadeBean::name).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<String> dropConstraints(Set<String> tables) {
		return (List<String>) AjcClosures.run(new ConsoleFacadeBean$AjcClosure23(new Object[] { this, tables }));
	}

	/**
	 * Drops the foreign keys and unique constraints of the tables (all for none); answers those
	 * dropped, each as table.name.
	 */
	static List<String> dropConstraints_aroundBody22(ConsoleFacadeBean ajc$this, Set<String> tables) {
		List<String> dropped = new ArrayList<>();
		for (Map<String, Object> constraint : ajc$this.constraints(tables)) {
			// Names are quoted so that their case is kept as the schema reports it. IF EXISTS lets
			// a constraint that is gone since the list was read pass. An error here is not caught
			// as in ddl, so the first failure ends the loop and throws.
			ajc$this.jdbcTemplate.execute("ALTER TABLE \"" + constraint.get("TABLE_NAME") + "\" DROP CONSTRAINT IF EXISTS \""
					+ constraint.get("CONSTRAINT_NAME") + "\"");
			dropped.add(name(constraint));
		}
		return dropped;
	}

	/**
	 * Runs the change of structure and answers it, or why it failed.
	 */
	private String ddl(String sql) {
		try {
			// Failures are answered, not thrown, so one bad statement does not stop the rest;
			// getMostSpecificCause gives the database's own message.
			jdbcTemplate.execute(sql);
			return sql;
		} catch (DataAccessException ex) {
			return "Failed: " + sql + ": " + ex.getMostSpecificCause().getMessage();
		}
	}

	/**
	 * The entities that have tables of their own: the system entities and those defined at run
	 * time that are not virtual.
	 */
	private static List<EntityMeta<?>> tableEntities() {
		// Virtual entities are left out, since they have no table to alter.
		return Stream.concat(E.getAllEntities().stream(), NucletEntityMeta.getAll().stream().filter(e -> !e.isVirtual()))
				.collect(Collectors.toList());
	}

	/**
	 * The table of the entity that the reference field refers to, or null when it has none that
	 * holds all its records: the entities and their fields are also the system ones, which have
	 * no row.
	 */
	private static EntityMeta<?> referencedTable(FieldMeta<?> field) {
		// The == comparisons rely on E.getByUID returning the same constant objects as E.ENTITY
		// and E.ENTITYFIELD. A referenced UID it cannot resolve gives null, and so no foreign key.
		EntityMeta<?> foreign = field.getForeignEntity() == null ? null : E.getByUID(field.getForeignEntity());
		return foreign == null || foreign == E.ENTITY || foreign == E.ENTITYFIELD
				|| foreign instanceof NucletEntityMeta && ((NucletEntityMeta) foreign).isVirtual() ? null : foreign;
	}

	private Map<UID, EntityObjectVO<UID>> fieldRecords() {
		// Keyed by primary key; Collectors.toMap throws IllegalStateException on a duplicate key.
		return search(E.ENTITYFIELD, null).stream().collect(Collectors.toMap(EntityObjectVO::getPrimaryKey, f -> f));
	}

	private static boolean isSet(EntityObjectVO<UID> fieldRecord, FieldMeta<Boolean> flag) {
		// A missing record or a null flag counts as false, so fields without a record of their own
		// never get a cascade, a unique constraint or an index through a flag.
		return fieldRecord != null && Boolean.TRUE.equals(fieldRecord.getFieldValue(flag));
	}

	private String addForeignKey(EntityMeta<?> entity, FieldMeta<?> field, EntityMeta<?> foreign, boolean cascade) {
		// The name FK_<table>_<column> is also the one migrateSubformToOnDeleteCascadeConstraint
		// drops, so both must build it the same way.
		return ddl("ALTER TABLE " + entity.getDbTable() + " ADD CONSTRAINT FK_" + entity.getDbTable() + "_" + field.getDbColumn()
				+ " FOREIGN KEY (" + field.getDbColumn() + ") REFERENCES " + foreign.getDbTable() + " (" + foreign.getPk().getDbColumn() + ")"
				+ (cascade ? " ON DELETE CASCADE" : ""));
	}

	public String rebuildConstraints() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure25(new Object[] { this }));
	}

	/**
	 * Drops all foreign keys and unique constraints and makes those that the metadata describes:
	 * a foreign key for each reference to a table that holds all its entity's records (deleting on
	 * cascade where the field says so) and a unique constraint for each unique field. Answers each
	 * change, and why one failed, such as records that break it.
	 */
	static String rebuildConstraints_aroundBody24(ConsoleFacadeBean ajc$this) {
		// Everything is dropped before anything is added. A failed add is only answered, and its
		// table then stays without that constraint.
		List<String> result = dropConstraints_aroundBody22(ajc$this, null).stream().map(c -> "Dropped " + c).collect(Collectors.toList());
		// The field records are read once for the whole loop rather than once per field.
		Map<UID, EntityObjectVO<UID>> records = ajc$this.fieldRecords();
		for (EntityMeta<?> entity : tableEntities()) {
			for (FieldMeta<?> field : entity.getFields()) {
				EntityMeta<?> foreign = referencedTable(field);
				if (foreign != null) {
					result.add(ajc$this.addForeignKey(entity, field, foreign, isSet(records.get(field.getUID()), E.ENTITYFIELD.ondeletecascade)));
				}
				if (isSet(records.get(field.getUID()), E.ENTITYFIELD.unique)) {
					// Unique constraints are named <table>_<column>_UNIQUE, apart from the FK_
					// names of the foreign keys.
					result.add(ajc$this.ddl("ALTER TABLE " + entity.getDbTable() + " ADD CONSTRAINT " + entity.getDbTable() + "_" + field.getDbColumn()
							+ "_UNIQUE UNIQUE (" + field.getDbColumn() + ")"));
				}
			}
		}
		return lines("No constraints", result);
	}

	public String rebuildIndexes() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure27(new Object[] { this }));
	}

	/**
	 * Drops the indexes made here before (named IDX_...) and makes one for each reference field
	 * and each field that is to be indexed; answers each change.
	 */
	static String rebuildIndexes_aroundBody26(ConsoleFacadeBean ajc$this) {
		List<String> result = new ArrayList<>();
		// IS_GENERATED = FALSE leaves out the indexes the database makes for its own keys; only
		// names starting with IDX are dropped, so other indexes stay.
		for (String index : ajc$this.jdbcTemplate.queryForList("SELECT INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES WHERE TABLE_SCHEMA = CURRENT_SCHEMA"
				+ " AND IS_GENERATED = FALSE AND INDEX_NAME LIKE 'IDX_%'", String.class)) {
			result.add(ajc$this.ddl("DROP INDEX IF EXISTS \"" + index + "\""));
		}
		Map<UID, EntityObjectVO<UID>> records = ajc$this.fieldRecords();
		for (EntityMeta<?> entity : tableEntities()) {
			for (FieldMeta<?> field : entity.getFields()) {
				// Every reference field gets an index, whether it is flagged or not. Its name
				// IDX_<table>_<column> matches the drop above, so a rerun drops and remakes it.
				if (field.getForeignEntity() != null || isSet(records.get(field.getUID()), E.ENTITYFIELD.indexed)) {
					result.add(ajc$this.ddl("CREATE INDEX IF NOT EXISTS IDX_" + entity.getDbTable() + "_" + field.getDbColumn() + " ON "
							+ entity.getDbTable() + " (" + field.getDbColumn() + ")"));
				}
			}
		}
		return lines("No indexes", result);
	}

	public void compileInvalidDbObjects() {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure5(new Object[] { this }));
	}

	/**
	 * Compiles the views that are invalid anew; one that still fails stays invalid.
	 */
	static void compileInvalidDbObjects_aroundBody4(ConsoleFacadeBean ajc$this) {
		for (String view : ajc$this.jdbcTemplate.queryForList("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA = CURRENT_SCHEMA"
				+ " AND STATUS = 'INVALID'", String.class)) {
			// The outcome of each view only goes to the log; the caller gets nothing back.
			LOG.info(ajc$this.ddl("ALTER VIEW \"" + view + "\" RECOMPILE"));
		}
	}

	public String migrateSubformToOnDeleteCascadeConstraint(boolean testOnly) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure65(new Object[] { this, testOnly }));
	}

	/**
	 * Makes the references of the subforms, those between entities defined at run time, delete on
	 * cascade: the field says so and its foreign key does. Answers the references; testOnly
	 * changes none.
	 */
	static String migrateSubformToOnDeleteCascadeConstraint_aroundBody64(ConsoleFacadeBean ajc$this, boolean testOnly) {
		List<String> result = new ArrayList<>();
		for (EntityObjectVO<UID> record : ajc$this.search(E.ENTITYFIELD, null)) {
			NucletEntityMeta entity = NucletEntityMeta.get(record.getFieldValue(E.ENTITYFIELD.entity));
			NucletEntityMeta parent = NucletEntityMeta.get(record.getFieldValue(E.ENTITYFIELD.foreignentity));
			// Skips fields whose entity or referenced entity NucletEntityMeta.get does not find or
			// finds virtual, and fields that already cascade, so a rerun finds nothing left.
			if (entity == null || entity.isVirtual() || parent == null || parent.isVirtual() || isSet(record, E.ENTITYFIELD.ondeletecascade)) {
				continue;
			}
			FieldMeta<?> field = entity.getField(record.getPrimaryKey());
			result.add(entity.getEntityName() + "." + field.getFieldName() + " -> " + parent.getEntityName());
			if (!testOnly) {
				// The flag is saved before the key is dropped and remade under the same name. If
				// remaking fails, ddl answers it, and the flag stays set without a cascading key.
				record.setFieldValue(E.ENTITYFIELD.ondeletecascade, Boolean.TRUE);
				ajc$this.save(record);
				ajc$this.ddl("ALTER TABLE " + entity.getDbTable() + " DROP CONSTRAINT IF EXISTS FK_" + entity.getDbTable() + "_" + field.getDbColumn());
				result.add(ajc$this.addForeignKey(entity, field, parent, true));
			}
		}
		return lines("No subform to migrate", result);
	}

	// datasources

	/**
	 * The stored datasources, value list providers and dynamic task lists.
	 */
	private List<DatasourceVO> storedDatasources() {
		List<DatasourceVO> result = new ArrayList<>();
		for (DataSourceType type : DataSourceType.values()) {
			// Types without an entity have nothing stored and are skipped.
			if (type.getEntity() != null) {
				search(type.getEntity(), null).forEach(eo -> result.add(datasourceFacade.wrap(eo, type, null, null)));
			}
		}
		return result;
	}

	/**
	 * Suspends any running transaction while the SQL of the datasources is tried.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String checkDatasources() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure29(new Object[] { this }));
	}

	/**
	 * Validates the SQL of every stored datasource, value list provider and dynamic task list;
	 * answers how many are invalid, and why.
	 */
	static String checkDatasources_aroundBody28(ConsoleFacadeBean ajc$this) {
		List<DatasourceVO> datasources = ajc$this.storedDatasources();
		List<String> messages = new ArrayList<>();
		int invalid = validateDatasourceCollection_aroundBody32(ajc$this, datasources, messages);
		// The count goes in front of the reasons: "2 of 10 datasources are invalid", followed by
		// two lines.
		messages.add(0, invalid + " of " + datasources.size() + " datasources are invalid");
		return String.join("\n", messages);
	}

	/**
	 * Also runs outside any transaction, like checkDatasources.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public boolean validateDbObjectExistsForSource(UID source) {
		return (Boolean) AjcClosures.run(new ConsoleFacadeBean$AjcClosure31(new Object[] { this, source }));
	}

	/**
	 * Whether the database objects that the stored datasource, value list provider or dynamic task
	 * list reads exist, so that its SQL runs; an unknown one is refused.
	 */
	static boolean validateDbObjectExistsForSource_aroundBody30(ConsoleFacadeBean ajc$this, UID source) {
		// All stored datasources are loaded to find the one. A null source matches none and is
		// refused.
		DatasourceVO datasource = ajc$this.storedDatasources().stream().filter(ds -> ds.getId().equals(source)).findFirst()
				.orElseThrow(() -> new CommonFinderException("No datasource " + source));
		// A throwaway list takes the reasons, so only yes or no is answered.
		return validateDatasourceCollection_aroundBody32(ajc$this, Collections.singletonList(datasource), new ArrayList<>()) == 0;
	}

	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public int validateDatasourceCollection(Collection<DatasourceVO> datasources, List<String> messages) {
		return (Integer) AjcClosures.run(new ConsoleFacadeBean$AjcClosure33(new Object[] { this, datasources, messages }));
	}

	/**
	 * Validates the SQL of each datasource through the datasource facade; adds to the messages
	 * why each invalid one is, and answers how many are.
	 */
	static int validateDatasourceCollection_aroundBody32(ConsoleFacadeBean ajc$this, Collection<DatasourceVO> datasources, List<String> messages) {
		int invalid = 0;
		for (DatasourceVO datasource : datasources) {
			try {
				// Only a CommonBusinessException counts as invalid; any other exception leaves the
				// loop and reaches the caller.
				ajc$this.datasourceFacade.getColumns(ajc$this.datasourceFacade.createSQLOriginalParameter(datasource));
			} catch (CommonBusinessException ex) {
				invalid++;
				messages.add(datasource.getType() + " " + datasource.getName() + ": " + ex.getMessage());
			}
		}
		return invalid;
	}

	// mandators

	public String setMandatorLevel(String[] args) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure37(new Object[] { this, args }));
	}

	/**
	 * Gives the entity named first the mandator level named second, or none where none is named;
	 * its records take the mandator named third.
	 */
	static String setMandatorLevel_aroundBody36(ConsoleFacadeBean ajc$this, String[] args) {
		if (args == null || args.length == 0) {
			throw new CommonBusinessException("Usage: setMandatorLevel <entity> [<mandator level> [<mandator>]]");
		}
		// An unknown entity, level or mandator is refused through find before anything changes.
		UID entity = ajc$this.find(E.ENTITY, E.ENTITY.entity, args[0]).getPrimaryKey();
		// A blank second argument counts as none, like a missing one; a third argument is still
		// looked up then.
		boolean level = args.length > 1 && StringUtils.isNotBlank(args[1]);
		ajc$this.metaDataFacade.setMandatorLevel(entity, level ? ajc$this.find(E.MANDATOR_LEVEL, E.MANDATOR_LEVEL.name, args[1]).getPrimaryKey() : null,
				args.length > 2 ? ajc$this.find(E.MANDATOR, E.MANDATOR.name, args[2]).getPrimaryKey() : null, false);
		return "Mandator level of " + args[0] + ": " + (level ? args[1] : "none");
	}

	public String resetCompleteMandatorSetup() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure39(new Object[] { this }));
	}

	/**
	 * Takes the mandator level from every entity, and deletes the mandators with their users and
	 * the mandator levels.
	 */
	static String resetCompleteMandatorSetup_aroundBody38(ConsoleFacadeBean ajc$this) {
		List<String> entities = new ArrayList<>();
		for (EntityObjectVO<UID> entity : ajc$this.search(E.ENTITY, null)) {
			if (entity.getFieldValue(E.ENTITY.mandatorLevel) != null) {
				// Only entities that have a level are changed and listed.
				ajc$this.metaDataFacade.setMandatorLevel(entity.getPrimaryKey(), null, null, false);
				entities.add(entity.getFieldValue(E.ENTITY.entity));
			}
		}
		List<EntityObjectVO<UID>> users = ajc$this.search(E.MANDATOR_USER, null);
		// Assignments of users go before the mandators they refer to.
		users.forEach(user -> ajc$this.delete(E.MANDATOR_USER, user.getPrimaryKey()));
		List<EntityObjectVO<UID>> mandators = ajc$this.search(E.MANDATOR, null);
		// The count is taken here, since the loop empties the list.
		int count = mandators.size();
		while (!mandators.isEmpty()) {
			// the mandators without children first, so that no one is left referring to another deleted
			Set<UID> parents = mandators.stream().map(m -> m.getFieldValue(E.MANDATOR.parent)).filter(Objects::nonNull).collect(Collectors.toSet());
			// When no leaf is left, as with two mandators that are each other's parent, all that
			// remain are deleted at once. That happens from a copy, since the loop removes from
			// mandators. So each round removes at least one, and the loop ends.
			List<EntityObjectVO<UID>> leaves = mandators.stream().filter(m -> !parents.contains(m.getPrimaryKey())).collect(Collectors.toList());
			(leaves.isEmpty() ? new ArrayList<>(mandators) : leaves).forEach(m -> {
				ajc$this.delete(E.MANDATOR, m.getPrimaryKey());
				mandators.remove(m);
			});
		}
		List<EntityObjectVO<UID>> levels = ajc$this.search(E.MANDATOR_LEVEL, null);
		// Levels go last, once no entity and no mandator is left to refer to them.
		levels.forEach(level -> ajc$this.delete(E.MANDATOR_LEVEL, level.getPrimaryKey()));
		return "Mandator level taken from " + entities + "; deleted " + count + " mandators, " + users.size() + " assignments of users and "
				+ levels.size() + " mandator levels";
	}

	/**
	 * Suspends any running transaction while each grant's SQL is tried.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public String fixRecordGrantPkAlias() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure45(new Object[] { this }));
	}

	/**
	 * Gives the key of each record grant whose SQL names it otherwise the alias INTID: its column
	 * C_ID, else its first. Answers the record grants fixed and those that failed.
	 */
	static String fixRecordGrantPkAlias_aroundBody44(ConsoleFacadeBean ajc$this) {
		List<String> result = new ArrayList<>();
		for (EntityObjectVO<UID> grant : ajc$this.search(E.RECORDGRANT, null)) {
			String sql = grant.getFieldValue(E.RECORDGRANT.source);
			String name = grant.getFieldValue(E.RECORDGRANT.name);
			try {
				List<String> columns = sql == null ? Collections.emptyList() : ajc$this.datasourceFacade.getColumns(sql);
				// Grants without SQL or columns, and those that already have INTID in any case,
				// are skipped, so a rerun changes nothing.
				if (columns.isEmpty() || columns.stream().anyMatch(RECORD_GRANT_KEY::equalsIgnoreCase)) {
					continue;
				}
				// C_ID is taken in any case, else the first column: with columns NAME and C_ID the
				// key is C_ID.
				String key = columns.stream().filter(c -> c.equalsIgnoreCase("C_ID")).findFirst().orElse(columns.get(0));
				// The old SQL becomes the subquery G, so SELECT X FROM T becomes SELECT G.*,
				// G."C_ID" AS INTID FROM (SELECT X FROM T) G. The quotes keep the column's case as
				// reported.
				String fixed = "SELECT G.*, G.\"" + key + "\" AS " + RECORD_GRANT_KEY + " FROM (" + sql + ") G";
				// Validated before the save, so a grant whose new SQL fails keeps its old SQL and
				// is answered as failed.
				ajc$this.datasourceFacade.validateRecordGrantSQL(E.getByUID(grant.getFieldValue(E.RECORDGRANT.entity)), fixed, metaData -> null);
				grant.setFieldValue(E.RECORDGRANT.source, fixed);
				ajc$this.save(grant);
				result.add("Fixed " + name + ": " + key + " AS " + RECORD_GRANT_KEY);
			} catch (CommonBusinessException ex) {
				result.add("Failed " + name + ": " + ex.getMessage());
			}
		}
		return lines("No record grant to fix", result);
	}

	// documents

	public String migrateDocumentAttachmentsIntoSubDirs(long filesPerDirectory, long limit, String[] documents) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure47(new Object[] { this, filesPerDirectory, limit, documents }));
	}

	/**
	 * Moves the files of the documents (all for none) that lie in the documents folder itself into
	 * its subdirectories, filling each up to filesPerDirectory files before it starts the next; at
	 * most limit files (no limit for 0 or less).
	 */
	static String migrateDocumentAttachmentsIntoSubDirs_aroundBody46(ConsoleFacadeBean ajc$this, long filesPerDirectory, long limit, String[] documents) {
		if (filesPerDirectory < 1) {
			throw new CommonBusinessException("A subdirectory holds at least one file");
		}
		// A document is named by the string of its key, which is also its file name in the
		// documents folder.
		Set<String> only = documents == null ? Collections.emptySet() : new HashSet<>(Arrays.asList(documents));
		List<EntityObjectVO<UID>> dirs = DocumentFiles.documentDirs(ajc$this.dataBaseHelper.getDbAccess());
		// Fills the last known subdirectory before starting new ones. The list must be one that
		// can grow, since new ones are added to it.
		EntityObjectVO<UID> dir = dirs.isEmpty() ? null : dirs.get(dirs.size() - 1);
		Set<String> used = new HashSet<>();
		int moved = 0;
		for (EntityObjectVO<UID> document : ajc$this.search(E.DOCUMENTFILE, null)) {
			Path file = DocumentFiles.documentsDir().resolve(document.getPrimaryKey().getString());
			// Files already moved are no longer in the documents folder itself, so isRegularFile
			// skips them and a rerun moves only what is left. Past the limit the loop goes on but
			// moves nothing.
			if (limit > 0 && moved >= limit || !only.isEmpty() && !only.contains(file.getFileName().toString()) || !Files.isRegularFile(file)) {
				continue;
			}
			if (dir == null || dir.getFieldValue(E.DOCUMENT_DIR.count) >= filesPerDirectory) {
				dir = new EntityObjectVO<>(E.DOCUMENT_DIR);
				// New subdirectories are numbered after the known ones, padded to five digits:
				// with 3 known, the next is 00004.
				dir.setFieldValue(E.DOCUMENT_DIR.parent, String.format("%05d", dirs.size() + 1));
				dir.setFieldValue(E.DOCUMENT_DIR.count, 0);
				dirs.add(dir);
			}
			Path target = DocumentFiles.documentsDir().resolve(dir.getFieldValue(E.DOCUMENT_DIR.parent));
			// The file is moved before the count is saved. createDirectories makes the
			// subdirectory for its first file and does nothing for the later ones.
			files(() -> Files.move(file, Files.createDirectories(target).resolve(file.getFileName())));
			dir.setFieldValue(E.DOCUMENT_DIR.count, dir.getFieldValue(E.DOCUMENT_DIR.count) + 1);
			// Keeps the saved record, so a new subdirectory gets its key and the next save updates
			// it rather than inserting it again.
			dir = ajc$this.save(dir);
			used.add(dir.getFieldValue(E.DOCUMENT_DIR.parent));
			moved++;
		}
		return "Moved " + moved + " documents into " + new TreeSet<>(used);
	}

	public String checkDocumentAttachments(boolean deleteFilesWithoutDocument, Set<UID> documents) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure49(new Object[] { this, deleteFilesWithoutDocument, documents }));
	}

	/**
	 * Answers the documents (all for none) that have no file, and the files in the documents'
	 * folders that belong to no document, which are deleted if asked.
	 */
	static String checkDocumentAttachments_aroundBody48(ConsoleFacadeBean ajc$this, boolean deleteFilesWithoutDocument, Set<UID> documents) {
		List<Path> folders = DocumentFiles.documentFolders(ajc$this.dataBaseHelper.getDbAccess());
		List<String> result = new ArrayList<>();
		Set<String> known = new HashSet<>();
		for (EntityObjectVO<UID> document : ajc$this.search(E.DOCUMENTFILE, null)) {
			// Every document is known, even those not asked about, so the file of a document not
			// asked about is never taken for one without a document.
			known.add(document.getPrimaryKey().getString());
			if ((documents == null || documents.isEmpty() || documents.contains(document.getPrimaryKey()))
					&& DocumentFiles.findFile(folders, document.getPrimaryKey()) == null) {
				result.add("No file of document " + document.getPrimaryKey() + " (" + document.getFieldValue(E.DOCUMENTFILE.filename) + ")");
			}
		}
		for (Path folder : folders) {
			// A missing folder counts as empty; the stream is closed after use, and the files are
			// sorted for a steady answer.
			List<Path> files = !Files.isDirectory(folder) ? Collections.emptyList() : files(() -> {
				try (Stream<Path> list = Files.list(folder)) {
					return list.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
				}
			});
			for (Path file : files) {
				if (!known.contains(file.getFileName().toString())) {
					if (deleteFilesWithoutDocument) {
						files(() -> Files.deleteIfExists(file));
					}
					// Named relative to the documents folder, such as 00001/<key> for a file in a
					// subdirectory.
					result.add((deleteFilesWithoutDocument ? "Deleted " : "No document for ") + DocumentFiles.documentsDir().relativize(file));
				}
			}
		}
		return lines("Every document has its file", result);
	}

	public String cleanupDuplicateDocuments() {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure51(new Object[] { this }));
	}

	/**
	 * Deletes the documents that repeat another of the same object, name and content, with their
	 * files; the oldest stays.
	 */
	static String cleanupDuplicateDocuments_aroundBody50(ConsoleFacadeBean ajc$this) {
		List<Path> folders = DocumentFiles.documentFolders(ajc$this.dataBaseHelper.getDbAccess());
		Map<String, UID> kept = new HashMap<>();
		List<String> deleted = new ArrayList<>();
		// Sorted by createdAt, so the first document seen for each key is the oldest, and that one
		// is kept.
		for (EntityObjectVO<UID> document : EntityObjectProcessor.search(ajc$this.dataBaseHelper.getDbAccess(), E.DOCUMENTFILE, null, "createdAt",
				null, null, null)) {
			Path file = DocumentFiles.findFile(folders, document.getPrimaryKey());
			byte[] content = document.getFieldValue(E.DOCUMENTFILE.content);
			// The key joins object, file name and the hex SHA-256 of the content. A document
			// without content gets an empty hash, so two without content, of the same object and
			// name, also count as duplicates.
			String key = document.getFieldValue(E.DOCUMENTFILE.genericObject) + "/" + document.getFieldValue(E.DOCUMENTFILE.filename) + "/"
					+ (content == null ? "" : DigestUtils.sha256Hex(content));
			// putIfAbsent answers the document kept earlier for the key, or null for the first
			// one.
			UID original = kept.putIfAbsent(key, document.getPrimaryKey());
			if (original != null) {
				// The record is deleted before its file; a document whose file is not found only
				// loses its record.
				ajc$this.delete(E.DOCUMENTFILE, document.getPrimaryKey());
				if (file != null) {
					files(() -> Files.deleteIfExists(file));
				}
				deleted.add(document.getPrimaryKey() + " (" + document.getFieldValue(E.DOCUMENTFILE.filename) + ", as " + original + ")");
			}
		}
		return "Deleted " + deleted.size() + " duplicate documents" + (deleted.isEmpty() ? "" : ": " + String.join(", ", deleted));
	}

	// search index

	public void setIndexerEnabled(boolean enabled, boolean rebuild) {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure41(new Object[] { this, enabled, rebuild }));
	}

	/**
	 * Turns the indexer on or off (the server parameter INDEXER_ENABLED); an indexer turned on
	 * rebuilds the index at once if asked.
	 */
	static void setIndexerEnabled_aroundBody40(ConsoleFacadeBean ajc$this, boolean enabled, boolean rebuild) {
		// Written before the rebuild starts; the rebuild checks the flag itself through the
		// parameter provider.
		ajc$this.setParameter(INDEXER_ENABLED, String.valueOf(enabled));
		if (enabled && rebuild) {
			rebuildLuceneIndex_aroundBody42(ajc$this);
		}
	}

	public void rebuildLuceneIndex() {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure43(new Object[] { this }));
	}

	/**
	 * Builds the search index anew from the database: a document for each record of each entity
	 * defined at run time with a table, with its entity and id, and each text field by the field's
	 * UID and all of them together as "text". A disabled indexer is refused.
	 */
	static void rebuildLuceneIndex_aroundBody42(ConsoleFacadeBean ajc$this) {
		if (!ajc$this.parameterProvider.isEnabled(INDEXER_ENABLED, true)) {
			throw new CommonBusinessException("The indexer is disabled");
		}
		Path dir = Paths.get(System.getProperty(INDEX_DIR, "./data/index"));
		files(() -> {
			try (FSDirectory index = FSDirectory.open(Files.createDirectories(dir));
					IndexWriter writer = new IndexWriter(index, new IndexWriterConfig(new StandardAnalyzer()).setOpenMode(IndexWriterConfig.OpenMode.CREATE))) {
				for (NucletEntityMeta entity : NucletEntityMeta.getAll()) {
					if (entity.isVirtual()) {
						continue;
					}
					for (EntityObjectVO<Long> eo : ajc$this.search(entity, null)) {
						Document document = new Document();
						// StringField is not tokenized, so entity and id match only exactly; they
						// are stored so that a hit leads back to its record.
						document.add(new StringField("entity", entity.getUID().getString(), Field.Store.YES));
						document.add(new StringField("id", String.valueOf(eo.getPrimaryKey()), Field.Store.YES));
						StringBuilder text = new StringBuilder();
						for (FieldMeta<?> field : entity.getFields()) {
							Object value = eo.getFieldValue(field);
							// Reference fields and values that are not Strings are left out.
							// TextField with Store.NO can be searched but not read back.
							if (field.getForeignEntity() == null && value instanceof String) {
								document.add(new TextField(field.getUID().getString(), (String) value, Field.Store.NO));
								// A space after each value keeps the words of adjacent fields from
								// running together.
								text.append(value).append(' ');
							}
						}
						document.add(new TextField("text", text.toString(), Field.Store.NO));
						writer.addDocument(document);
					}
				}
				return writer.commit();
			}
		});
	}

	// reports

	public String migrateJasperReports(String[] reports) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure35(new Object[] { this, reports }));
	}

	/**
	 * Compiles the templates of the reports named (all that have one for none) with JasperReports
	 * and stores them compiled; answers those migrated and those that failed, with the reason.
	 */
	static String migrateJasperReports_aroundBody34(ConsoleFacadeBean ajc$this, String[] reports) {
		List<EntityObjectVO<UID>> stored = ajc$this.search(E.REPORT, null);
		// Names given are used as they are; with none, every stored report that has a template is
		// taken.
		Collection<String> names = reports != null && reports.length > 0 ? Arrays.asList(reports)
				: stored.stream().filter(r -> r.getFieldValue(E.REPORT.template) != null).map(r -> r.getFieldValue(E.REPORT.name)).collect(Collectors.toList());
		List<String> migrated = new ArrayList<>();
		List<String> failed = new ArrayList<>();
		for (String name : names) {
			// The first stored report of the name is taken. An unknown name is answered as failed
			// with "no template".
			EntityObjectVO<UID> report = stored.stream().filter(r -> name.equals(r.getFieldValue(E.REPORT.name))).findFirst().orElse(null);
			if (report == null || report.getFieldValue(E.REPORT.template) == null) {
				failed.add(name + " (no template)");
				continue;
			}
			try {
				ByteArrayOutputStream compiled = new ByteArrayOutputStream();
				// The template is read as UTF-8 bytes.
				JasperCompileManager.compileReportToStream(new ByteArrayInputStream(report.getFieldValue(E.REPORT.template).getBytes(StandardCharsets.UTF_8)),
						compiled);
				report.setFieldValue(E.REPORT.compiled, compiled.toByteArray());
				ajc$this.save(report);
				migrated.add(name);
			} catch (JRException | JRRuntimeException ex) {
				failed.add(name + " (" + ex.getMessage() + ")");
			}
		}
		// Both lines always appear, left empty when nothing falls into them.
		return "Migrated: " + String.join(", ", migrated) + "\nFailed: " + String.join(", ", failed);
	}

	// classes, web add-ons and preferences

	public void rebuildAllClasses() {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure53(new Object[] { this }));
	}

	/**
	 * Generates the business objects anew and compiles them with the rules' source; refused with
	 * the compiler's messages where a source does not compile.
	 */
	static void rebuildAllClasses_aroundBody52(ConsoleFacadeBean ajc$this) {
		ajc$this.eventSupportFacade.forceEventSupportCompilation();
		// The compilation is forced first, and then any collected message fails the whole call.
		List<String> messages = ajc$this.eventSupportFacade.getCompileExceptionMessages();
		if (!messages.isEmpty()) {
			throw new CommonBusinessException(String.join("\n", messages));
		}
	}

	public void syncActiveWebAddons() {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure55(new Object[] { this }));
	}

	/**
	 * Brings the web add-ons folder to the stored add-ons: writes their files where they are
	 * missing or differ, uninstalls the add-ons that are no more stored and writes the registry of
	 * the modules.
	 */
	static void syncActiveWebAddons_aroundBody54(ConsoleFacadeBean ajc$this) {
		Path root = WebAddonFacade.getWebAddonsDir();
		Set<String> names = new HashSet<>();
		for (EntityObjectVO<UID> addon : ajc$this.search(E.WEB_ADDON, null)) {
			names.add(addon.getFieldValue(E.WEB_ADDON.name));
			for (EntityObjectVO<UID> file : ajc$this.search(E.WEB_ADDON_FILE, eq(E.WEB_ADDON_FILE.webAddon, addon.getPrimaryKey()))) {
				byte[] content = file.getFieldValue(E.WEB_ADDON_FILE.content);
				Path target = root.resolve(addon.getFieldValue(E.WEB_ADDON.name)).resolve(file.getFieldValue(E.WEB_ADDON_FILE.path));
				// A file is written only when it is missing or its content differs, so unchanged
				// files are left alone. A file record without content is skipped, not deleted.
				if (content != null && !(Files.isRegularFile(target) && Arrays.equals(files(() -> Files.readAllBytes(target)), content))) {
					files(() -> Files.write(Files.createDirectories(target.getParent()).resolve(target.getFileName()), content));
				}
			}
		}
		List<Path> installed = !Files.isDirectory(root) ? Collections.emptyList() : files(() -> {
			try (Stream<Path> list = Files.list(root)) {
				return list.filter(Files::isDirectory).collect(Collectors.toList());
			}
		});
		for (Path dir : installed) {
			// A folder that no stored add-on names is uninstalled through a WebAddon that carries
			// only its name. Files inside a stored add-on's folder that no record names are left
			// in place.
			if (!names.contains(dir.getFileName().toString())) {
				WebAddon stale = new WebAddon();
				stale.setName(dir.getFileName().toString());
				ajc$this.webAddonFacade.uninstallAddon(stale);
			}
		}
		// The registry is written last, once the folders are in their final state.
		ajc$this.webAddonFacade.generateWebAddonModulesRegistry();
	}

	public void clearUserPreferences(String user) {
		AjcClosures.run(new ConsoleFacadeBean$AjcClosure63(new Object[] { this, user }));
	}

	/**
	 * Deletes the preferences of the user; an unknown user is refused.
	 */
	static void clearUserPreferences_aroundBody62(ConsoleFacadeBean ajc$this, String user) {
		ajc$this.preferencesFacade.deletePreferencesForUser(ajc$this.userFacade.getByUserName(user).getId());
	}

	public String setSideviewMenuWidth(int width, boolean overwrite, boolean allUsers, UID[] roles) {
		return (String) AjcClosures.run(new ConsoleFacadeBean$AjcClosure67(new Object[] { this, width, overwrite, allUsers, roles }));
	}

	/**
	 * Sets the width of the side view's menu in the preferences of every user, or of the users of
	 * the roles; a user who has set one keeps it unless overwrite. An unknown role is refused.
	 * Answers the users whose width was set.
	 */
	static String setSideviewMenuWidth_aroundBody66(ConsoleFacadeBean ajc$this, int width, boolean overwrite, boolean allUsers, UID[] roles) {
		Set<UID> users = new HashSet<>();
		// allUsers ignores the roles, and so does a null array. All roles are checked before any
		// preference changes, so an unknown role throws with nothing changed.
		for (UID role : allUsers || roles == null ? new UID[0] : roles) {
			if (EntityObjectProcessor.get(ajc$this.dataBaseHelper.getDbAccess(), E.ROLE, role) == null) {
				throw new CommonFinderException("No role " + role);
			}
			ajc$this.search(E.ROLE_USER, eq(E.ROLE_USER.role, role)).forEach(ru -> users.add(ru.getFieldValue(E.ROLE_USER.user)));
		}
		List<String> changed = new ArrayList<>();
		for (EntityObjectVO<UID> user : ajc$this.search(E.USER, null)) {
			String name = user.getFieldValue(E.USER.username);
			// Preferences are read only for the users taken, so the others cost no read.
			PreferencesVO preferences = allUsers || users.contains(user.getPrimaryKey()) ? ajc$this.preferencesFacade.getPreferencesForUser(name) : null;
			// A key that is present counts as set, even with an empty value.
			if (preferences != null && (overwrite || !preferences.getPreferences().containsKey(SIDEVIEW_MENU_WIDTH))) {
				// PreferencesVO hands out its live map, so this put changes the preferences that
				// are saved next.
				preferences.getPreferences().put(SIDEVIEW_MENU_WIDTH, String.valueOf(width));
				ajc$this.preferencesFacade.setPreferencesForUser(name, preferences);
				changed.add(name);
			}
		}
		// Sorted so that the answer does not depend on the order of the users.
		Collections.sort(changed);
		return "Width of the side view's menu " + width + " set for " + changed;
	}
}
