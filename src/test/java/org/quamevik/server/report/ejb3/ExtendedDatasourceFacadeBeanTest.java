/*
 * Exercises ExtendedDatasourceFacadeBean: creating, reading, changing and removing datasources,
 * their usages both ways, role permissions, turning $ parameters into bind values, value list
 * provider defaults, dynamic tasklists, validation of each kind of SQL, and schema and settings.
 * start builds one fixture for all tests: a mandator level, mandators M1, M2 under M1, and M3, and
 * a plain table T_DSTEST of three rows by mandator, language and default flag. reset clears login,
 * session mandator and data language after each test, since several tests set them on the shared
 * user context.
 */
package org.quamevik.server.report.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.common.E;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.dal.vo.DependentDataMap;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.database.query.definition.Table;
import org.quamevik.common.report.valueobject.DatasourceQueryExecutionParameters;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;
import org.quamevik.common.report.valueobject.ValuelistProviderVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.ResultSetMetaDataTransformer;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

class ExtendedDatasourceFacadeBeanTest {

	/**
	 * Turns a result's metadata into its column count, so validation calls answer with how many
	 * columns the SQL yields.
	 */
	private static final ResultSetMetaDataTransformer<Integer> COUNT = ResultSetMetaData::getColumnCount;

	private static ExtendedDatasourceFacadeBean facade;
	private static EntityObjectFacadeLocal eoFacade;
	private static QuamevikUserDetailsContextHolder userCtx;

	@BeforeAll
	static void start() {
		facade = TestServer.bean(ExtendedDatasourceFacadeBean.class);
		eoFacade = TestServer.bean(EntityObjectFacadeLocal.class);
		userCtx = TestServer.bean(QuamevikUserDetailsContextHolder.class);
		// A null key lets the server assign the level's key.
		UID level = insert(new EntityObjectVO<>(E.MANDATOR_LEVEL), null, E.MANDATOR_LEVEL.name, "level");
		// Each entry is a name and its parent's name; the name is also the mandator's UID, so M2
		// can refer to M1 by new UID("M1").
		for (String[] mandator : new String[][] { { "M1", null }, { "M2", "M1" }, { "M3", null } }) {
			EntityObjectVO<UID> eo = new EntityObjectVO<>(E.MANDATOR);
			eo.setFieldValue(E.MANDATOR.level, level);
			eo.setFieldValue(E.MANDATOR.parent, mandator[1] == null ? null : new UID(mandator[1]));
			insert(eo, new UID(mandator[0]), E.MANDATOR.name, mandator[0]);
		}
		DbAccess db = TestServer.bean(SpringDataBaseHelper.class).getDbAccess();
		// A table outside the entity model, created by plain SQL; rows: 1 apple M1 de, 2 pear M2
		// en with DEF true, 3 plum M3 de.
		db.executePlainUpdate("CREATE TABLE T_DSTEST (ID INTEGER, NAME VARCHAR(20), MANDATOR VARCHAR(20), LANG VARCHAR(5), DEF BOOLEAN)");
		db.executePlainUpdate("INSERT INTO T_DSTEST VALUES (1, 'apple', 'M1', 'de', FALSE), (2, 'pear', 'M2', 'en', TRUE),"
				+ " (3, 'plum', 'M3', 'de', FALSE)");
	}

	/**
	 * Sets the given key (null for a generated one) and the name field, then returns the stored
	 * key.
	 */
	private static UID insert(EntityObjectVO<UID> eo, UID pk, org.quamevik.common.FieldMeta<String> name, String value) {
		eo.setPrimaryKey(pk);
		eo.setFieldValue(name, value);
		return eoFacade.insert(eo).getPrimaryKey();
	}

	@AfterEach
	void reset() {
		TestServer.login(null);
		userCtx.setMandatorUID(null);
		userCtx.setDataLocal(null);
	}

	private static DatasourceVO create(String name, String sql, UID... used) {
		// Creates a plain datasource with no role grants and the given datasources as used.
		return facade.create(new DatasourceVO(DataSourceType.DATASOURCE, name, sql), null, List.of(used));
	}

	private static List<String> names(List<DatasourceVO> datasources) {
		// Sorted, so comparisons do not depend on the order the facade returns.
		return datasources.stream().map(DatasourceVO::getName).sorted().collect(Collectors.toList());
	}

	@Test
	void aDatasourceIsCreatedReadModifiedAndRemoved() {
		DatasourceVO created = create("fruits", " SELECT NAME FROM T_DSTEST ");
		DatasourceVO read = facade.get(created.getId());
		assertEquals("fruits", read.getName());
		// The SQL comes back without its surrounding spaces.
		assertEquals("SELECT NAME FROM T_DSTEST", facade.createSQLOriginalParameter(read));
		// The creator, with no grants given, reads the datasource back with permission 3.
		assertEquals(Integer.valueOf(3), read.getPermission());

		read.setName("fruit list");
		facade.modify(read);
		assertEquals("fruit list", facade.get(created.getId()).getName());

		facade.remove(read);
		assertThrows(CommonFinderException.class, () -> facade.get(created.getId()));
		// SQL of blanks only is refused.
		assertThrows(CommonBusinessException.class, () -> facade.createSQLOriginalParameter(new DatasourceVO(DataSourceType.DATASOURCE, "empty", " ")));
	}

	@Test
	void theUsagesOfADatasourceAreKeptBothWays() {
		DatasourceVO a = create("a", "SELECT 1");
		DatasourceVO b = create("b", "SELECT 2");
		DatasourceVO c = create("c", "SELECT 3", a.getId(), b.getId());
		assertEquals(List.of("a", "b"), names(facade.getUsagesForDatasource(c)));
		assertEquals(List.of("c"), names(facade.getUsingByForDatasource(a.getId())));

		// modify replaces the used list, so a loses c as its user.
		facade.modify(c, null, List.of(b.getId()));
		assertEquals(List.of("b"), names(facade.getUsagesForDatasource(c)));
		assertTrue(facade.getUsingByForDatasource(a.getId()).isEmpty());
		facade.remove(b);
		// Removing b also drops it from c's usages.
		assertTrue(facade.getUsagesForDatasource(c).isEmpty());
	}

	/**
	 * Builds one ROLE_DATASOURCE grant with permission 1, filed under the dependent key given by
	 * kind, so one builder serves datasources, tasklists and value list providers.
	 */
	private static DependentDataMap grant(UID role, FieldMeta<UID> kind) {
		EntityObjectVO<UID> grant = new EntityObjectVO<>(E.ROLE_DATASOURCE);
		grant.setFieldValue(E.ROLE_DATASOURCE.role, role);
		grant.setFieldValue(E.ROLE_DATASOURCE.permission, 1);
		DependentDataMap grants = new DependentDataMap();
		grants.addData(kind.getUID(), grant);
		return grants;
	}

	@Test
	void theCurrentUserSeesTheDatasourcesHisRolesLetHimRun() {
		TestServer.createUser("dora", "secret");
		// The role is found by the name that createUser gave it.
		UID role = eoFacade.<UID>getEntityObjectsChunkNoCheck(E.ROLE.getUID(), new CollectableSearchExpression(CollectableSearchCondition
				.comparison(E.ROLE.name.getUID(), CollectableSearchCondition.Operator.EQUAL, "role of dora")), null, null).get(0).getPrimaryKey();
		UID granted = facade.create(new DatasourceVO(DataSourceType.DATASOURCE, "granted", "SELECT 1"), grant(role, E.ROLE_DATASOURCE.datasource),
				null).getId();
		create("not granted", "SELECT 2");
		DatasourceVO tasks = facade.create(new DatasourceVO(DataSourceType.DYNAMICTASKLIST, "dora's tasks",
				"SELECT ID AS INTID FROM T_DSTEST WHERE ID = 3"), grant(role, E.ROLE_DATASOURCE.tasklist), List.of(granted));
		UID vlp = facade.create(new ValuelistProviderVO("dora's values", "SELECT 1"), grant(role, E.ROLE_DATASOURCE.valuelistprovider),
				null).getId();
		assertEquals(List.of("granted"), names(facade.getUsagesForDatasource(tasks)));
		assertEquals(List.of("dora's tasks"), names(facade.getUsingByForDatasource(granted)));

		TestServer.login("dora");
		// Only the granted datasource is listed, with the permission of the grant.
		assertEquals(List.of("granted"), names(facade.getDatasourcesForCurrentUser()));
		assertEquals(Integer.valueOf(1), facade.getDatasourcesForCurrentUser().get(0).getPermission());
		assertEquals(List.of("dora's tasks"), names(facade.getDynamicTasklists()));
		// The tasklist's SQL yields only row 3, under column INTID.
		assertEquals(List.of(Map.of("INTID", 3)), facade.getDynamicTasklistData(tasks.getId(), null));
		assertEquals(Integer.valueOf(1), facade.getValuelistProvider(vlp).getPermission());
		TestServer.login("nobody");
		// A user without the role may not read the tasklist data, and gets no permission on the
		// provider.
		assertThrows(CommonPermissionException.class, () -> facade.getDynamicTasklistData(tasks.getId(), null));
		assertNull(facade.getValuelistProvider(vlp).getPermission());
	}

	@Test
	void theSqlTakesItsParametersAsValuesAndTheBuiltInOnesFromTheSuppliers() {
		DatasourceVO datasource = create("by language", "SELECT NAME FROM T_DSTEST WHERE NAME <> '$no' AND LANG = $language"
				+ " AND MANDATOR IN ($mandators) AND ID > $min ORDER BY ID");
		Pair<String, List<Object>> sql = facade.createSQL(datasource, Map.of("min", 0), new UID("de"), new UID("M1"));
		// Named parameters become ? in order, a quoted '$no' stays as text, and $mandators expands
		// to one ? per mandator: M1 gives M1 and its child M2, so two.
		assertEquals("SELECT NAME FROM T_DSTEST WHERE NAME <> '$no' AND LANG = ? AND MANDATOR IN (?, ?) AND ID > ? ORDER BY ID", sql.getX());
		assertEquals(new UID("de"), sql.getY().get(0));
		// The two mandator values may come in either order.
		assertEquals(Set.of(new UID("M1"), new UID("M2")), Set.copyOf(sql.getY().subList(1, 3)));
		assertEquals(0, sql.getY().get(3));

		// without a language and a mandator, those of the session; a fixed mandator only as far as the session's reaches
		userCtx.setDataLocal(new UID("en"));
		userCtx.setMandatorUID(new UID("M2"));
		assertEquals(List.of(new UID("en"), new UID("M2"), 0), facade.createSQL(datasource, Map.of("min", 0), null, null).getY());
		// With session mandator M2, the fixed M1 covers M1 and M2, and only M2 is within the
		// session's reach, so one value.
		assertEquals(List.of(new UID("en"), new UID("M2"), 0), facade.createSQL(datasource, Map.of("min", 0), null, new UID("M1")).getY());
		userCtx.setMandatorUID(new UID("M3"));
		// M3 shares no mandator with M1, so the single mandator value is null.
		assertEquals(Arrays.asList(new UID("en"), null, 0), facade.createSQL(datasource, Map.of("min", 0), null, new UID("M1")).getY());

		CommonBusinessException unbound = assertThrows(CommonBusinessException.class, () -> facade.createSQL(datasource, Map.of(), null, null));
		// The error names the parameter that had no value.
		assertTrue(unbound.getMessage().contains("min"), unbound.getMessage());
	}

	@Test
	void theDefaultValueIsTheMarkedRowOfTheValueListProvider() {
		ValuelistProviderVO vlp = new ValuelistProviderVO("fruits", "SELECT ID, NAME, DEF FROM T_DSTEST WHERE LANG = $language ORDER BY ID");
		vlp.setDetailSearchDescription("search fruits");
		UID id = facade.create(vlp, null, null).getId();
		assertEquals("search fruits", facade.getValuelistProvider(id).getDetailSearchDescription());
		// With a type, only columns of that Java type are listed.
		assertEquals(List.of("ID", "NAME", "DEF"), facade.getColumnsFromVLP(id, null));
		assertEquals(List.of("NAME"), facade.getColumnsFromVLP(id, String.class));
		// getColumns works on SQL that still holds a $ parameter.
		assertEquals(List.of("ID"), facade.getColumns("SELECT ID, NAME FROM T_DSTEST WHERE ID = $id", Number.class));

		// Picks the row marked in column def among the rows for en; only pear qualifies, giving id
		// 2 and value pear.
		CollectableValueIdField pear = (CollectableValueIdField) facade.getDefaultValue(id, "name", "id", "def", Map.of(), null, null,
				new UID("en"), null);
		assertEquals(2, pear.getValueId());
		assertEquals("pear", pear.getValue());
		// This overload answers with the value alone.
		assertEquals("pear", facade.getDefaultValue(id, "name", "id", "def", new DatasourceQueryExecutionParameters(Map.of(), new UID("en")),
				E.NEWS.getUID(), E.NEWS.name.getUID(), null));
		// No de row is marked, so there is no default.
		assertNull(facade.getDefaultValue(id, "name", "id", "def", Map.of(), null, null, new UID("de"), null));
	}

	@Test
	void aDynamicTasklistGivesItsRowsAndItsLabelInTheLanguage() {
		DatasourceVO created = facade.create(new DatasourceVO(DataSourceType.DYNAMICTASKLIST, "tasks",
				"SELECT ID AS INTID, NAME FROM T_DSTEST ORDER BY ID"), null, null);
		// The tasklist row has the same UID as the datasource created above.
		EntityObjectVO<UID> tasklist = eoFacade.get(E.TASKLIST.getUID(), created.getId());
		tasklist.setFieldValue(E.TASKLIST.labelres, "tasks.label");
		eoFacade.update(tasklist, false);
		// The second localization by locale, en-GB, the English one after de-DE.
		UID english = eoFacade.<UID>getEntityObjectsChunkNoCheck(E.LOCALIZATION.getUID(), null, null, "locale").get(1).getPrimaryKey();
		EntityObjectVO<Long> text = new EntityObjectVO<>(E.LOCALIZATION_TEXT);
		text.setFieldValue(E.LOCALIZATION_TEXT.key, "tasks.label");
		text.setFieldValue(E.LOCALIZATION_TEXT.localization, english);
		text.setFieldValue(E.LOCALIZATION_TEXT.text, "My tasks");
		eoFacade.insert(text);

		assertTrue(names(facade.getDynamicTasklists()).contains("tasks"));
		assertEquals("My tasks", facade.wrap(tasklist, DataSourceType.DYNAMICTASKLIST, null, new UID("en")).getLabel());
		// No German text exists for the key, so the label falls back to the name.
		assertEquals("tasks", facade.wrap(tasklist, DataSourceType.DYNAMICTASKLIST, null, new UID("de")).getLabel());
		assertEquals(List.of("INTID", "NAME"), facade.getDynamicTasklistAttributes(created.getId()));
		// ResultParams(1, 1) yields only the second row by ID, pear: one row skipped, one taken.
		assertEquals(List.of(Map.of("INTID", 2, "NAME", "pear")), facade.getDynamicTasklistData(created.getId(), new ResultParams(1L, 1L)));

		TestServer.login("nobody");
		// A user without grants sees no tasklists and may not read their data.
		assertTrue(facade.getDynamicTasklists().isEmpty());
		assertThrows(CommonPermissionException.class, () -> facade.getDynamicTasklistData(created.getId(), null));
	}

	@Test
	void eachKindOfSqlIsRunAndNeedsItsColumns() {
		// Dynamic-entity SQL needs an INTID column unless an id column is named, as "id" is below.
		assertEquals(2, facade.validateDynEntitySQL("SELECT ID AS INTID, NAME FROM T_DSTEST", COUNT, null));
		assertEquals(1, facade.validateDynEntitySQL("SELECT ID FROM T_DSTEST", COUNT, "id"));
		CommonValidationException noId = assertThrows(CommonValidationException.class,
				() -> facade.validateDynEntitySQL("SELECT NAME FROM T_DSTEST", COUNT, null));
		assertTrue(noId.getMessage().contains("INTID"), noId.getMessage());
		CommonBusinessException bad = assertThrows(CommonBusinessException.class,
				() -> facade.validateChartEntitySQLWithParameters("SELECT NOPE FROM T_DSTEST WHERE ID = $id", COUNT));
		// The error of SQL that fails names the unknown column.
		assertTrue(bad.getMessage().contains("NOPE"), bad.getMessage());
		assertEquals(1, facade.validateChartEntitySQLWithParameters("SELECT ID AS INTID FROM T_DSTEST WHERE ID = $id", COUNT));

		assertThrows(CommonValidationException.class, () -> facade.validateDynTasklistSQL("SELECT ID AS INTID FROM T_DSTEST", COUNT, null));
		// Tasklist SQL is accepted once an entity UID string is given.
		assertEquals(1, facade.validateDynTasklistSQL("SELECT ID AS INTID FROM T_DSTEST", COUNT, E.NEWS.getUID().getString()));
		// The function receives the column names of the result.
		assertEquals(List.of("INTID", "ENTITY"), facade.validateDynTasklistRule("SELECT ID AS INTID, 'x' AS ENTITY FROM T_DSTEST",
				columns -> new ArrayList<>(columns)));

		// The same SQL is refused for news and accepted for the session entity.
		assertThrows(CommonValidationException.class, () -> facade.validateRecordGrantSQL(E.NEWS, "SELECT ID AS INTID FROM T_DSTEST", COUNT));
		assertEquals(1, facade.validateRecordGrantSQL(E.SESSION, "SELECT ID AS INTID FROM T_DSTEST", COUNT));
	}

	@Test
	void theSchemaTheSettingsAndTheReportLanguage() {
		assertTrue(facade.getSchemaTables(null).stream().anyMatch(t -> t.getName().equals("T_DSTEST")));
		assertEquals(List.of("ID", "NAME", "MANDATOR", "LANG", "DEF"), facade.getSchemaColumns(new Table("T_DSTEST"), null));
		assertEquals("TRUE", facade.getBooleanRepresentationInSQL(true));
		assertEquals("NULL", facade.getBooleanRepresentationInSQL(null));
		// 300 until the DATASOURCE_CACHE_EXPIRATION parameter sets 60.
		assertEquals(300, facade.cacheExpiration());
		TestServer.setParameter("DATASOURCE_CACHE_EXPIRATION", "60");
		assertEquals(60, facade.cacheExpiration());

		EntityObjectVO<Long> text = new EntityObjectVO<>(E.LOCALIZATION_TEXT);
		text.setFieldValue(E.LOCALIZATION_TEXT.key, "k");
		text.setFieldValue(E.LOCALIZATION_TEXT.localization, new UID("en-GB"));
		Long pk = eoFacade.insert(text).getPrimaryKey();
		UID field = E.LOCALIZATION_TEXT.localization.getUID();
		// With a record key, the language is the record's value in the given field.
		assertEquals(new UID("en-GB"), facade.getReportLanguageToUse(E.LOCALIZATION_TEXT.getUID(), field, pk));
		userCtx.setDataLocal(new UID("fr"));
		// Without a record key, the session's data language is used.
		assertEquals(new UID("fr"), facade.getReportLanguageToUse(E.LOCALIZATION_TEXT.getUID(), field, null));
		// An unknown table yields no columns rather than an error.
		assertFalse(facade.getSchemaColumns(new Table("T_NONE"), null).iterator().hasNext());
	}
}
