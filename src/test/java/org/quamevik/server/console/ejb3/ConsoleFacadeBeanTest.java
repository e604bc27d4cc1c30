/*
 * Drives the administration console bean on the test server. It covers client notifications over a
 * JMS topic, killing sessions, emptying caches, maintenance mode, constraint and index rebuilds,
 * datasource checks, mandator setup, record grant repair, document files, the search index, report
 * and server code compilation, web addons and user preferences. Before any bean is fetched, system
 * properties point the documents, index and web addon directories into one JUnit temp directory,
 * and then the tests log in as admin; the login is cleared after all tests. Rows are created
 * through the insert helper, and results are checked through the console's summary strings or by
 * reading the database, files or index directly.
 */
package org.quamevik.server.console.ejb3;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.FSDirectory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common.Priority;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.PreferencesFacadeBean;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.common.valueobject.PreferencesVO;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.report.ejb3.ExtendedDatasourceFacadeBean;
import org.quamevik.server.rest.misc.QuamevikWebException;
import org.quamevik.server.security.RemoteAuthenticationManager;
import org.quamevik.server.security.UserFacadeLocal;
import org.quamevik.server.statemodel.ejb3.StateFacadeBean;
import org.springframework.jdbc.core.JdbcTemplate;

class ConsoleFacadeBeanTest {

	/**
	 * Static, so all tests of the class share one temp directory; the document, index and addon
	 * tests read its subdirectories named in start.
	 */
	@TempDir
	static Path dir;

	private static ConsoleFacadeBean console;
	private static EntityObjectFacadeLocal eos;
	private static JdbcTemplate jdbc;

	@BeforeAll
	static void start() {
		// These properties are set before any bean is fetched from the test server.
		System.setProperty(ConsoleFacadeBean.DOCUMENTS_DIR, dir.resolve("documents").toString());
		System.setProperty(ConsoleFacadeBean.INDEX_DIR, dir.resolve("index").toString());
		System.setProperty(WebAddonFacade.WEBADDONS_DIR, dir.resolve("webaddons").toString());
		console = TestServer.bean(ConsoleFacadeBean.class);
		eos = TestServer.bean(EntityObjectFacadeLocal.class);
		jdbc = new JdbcTemplate(TestServer.bean(DataSource.class));
		TestServer.login("admin", "Login");
	}

	@AfterAll
	static void logout() {
		TestServer.login(null);
	}

	@SuppressWarnings("unchecked")
	private static <PK> EntityObjectVO<PK> insert(EntityMeta<PK> entity, Object... fieldsAndValues) {
		EntityObjectVO<PK> eo = new EntityObjectVO<>(entity);
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			eo.setFieldValue((FieldMeta<Object>) fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		return eos.insert(eo);
	}

	@Test
	void aNotificationReachesTheReceiverAndHisSessionsAreKilled() throws Exception {
		TestServer.createUser("nora", "secret", "Login");
		// With create=false the vm transport attaches to the broker already running in this JVM
		// instead of starting a new one.
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://quamevik?create=false");
		// ActiveMQ only deserializes ObjectMessage payloads from trusted packages; without this,
		// getObject on the notification would fail.
		factory.setTrustedPackages(Arrays.asList("org.quamevik", "java.lang"));
		try (Connection connection = factory.createConnection()) {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// The selector keeps only messages whose receiver property names the new user. The
			// consumer exists before the send because a non-durable topic subscriber gets no
			// message sent before it subscribed.
			MessageConsumer consumer = session.createConsumer(session.createTopic(ConsoleFacadeBean.TOPIC_CLIENT_NOTIFICATION), "receiver = 'nora'");
			console.sendClientNotification("Restart at noon", "nora", Priority.HIGH, "admin");
			// Waits up to 5000 ms for the notification.
			ConsoleFacadeBean.ClientNotification received = (ConsoleFacadeBean.ClientNotification) ((ObjectMessage) consumer.receive(5000)).getObject();
			assertEquals("Restart at noon", received.getMessage());
			assertEquals(Priority.HIGH, received.getPriority());
		}
		assertThrows(CommonFinderException.class, () -> console.sendClientNotification("x", "nobody", Priority.LOW, "admin"));

		// Writes a session row for the user and returns its id; killSession must then set logoutAt
		// on that row.
		Long session = TestServer.bean(SecurityFacadeBean.class).writeLoginProtocol("nora", "web");
		console.killSession("nora");
		assertNotNull(eos.<Long>get(E.SESSION.getUID(), session).getFieldValue(E.SESSION.logoutAt));
		assertThrows(CommonFinderException.class, () -> console.killSession("nobody"));
	}

	@Test
	void cachesAreEmptiedAndTheMemoryIsAnswered() {
		TestServer.createUser("carl", "secret", "Login");
		UserFacadeLocal users = TestServer.bean(UserFacadeLocal.class);
		assertEquals("carl@example.org", users.getByUserName("carl").getEmail());
		// This changes the mail address by plain SQL and bypasses the cache, so the old address is
		// still returned until invalidateAllCaches runs.
		jdbc.update("UPDATE T_USER SET C_EMAIL = ? WHERE C_USERNAME = ?", "carl@example.com", "carl");
		assertEquals("carl@example.org", users.getByUserName("carl").getEmail());
		console.invalidateAllCaches();
		assertEquals("carl@example.com", users.getByUserName("carl").getEmail());

		// the roles that may take a state transition, read again once the caches are emptied
		TestServer.createUser("tess", "secret", "Login");
		// Builds a model with two states and one transition from draft to sent, then a usage whose
		// entity is the UID stored on the usage row and whose state is draft.
		UID model = insert(E.STATEMODEL, E.STATEMODEL.name, "orders").getPrimaryKey();
		UID draft = insert(E.STATE, E.STATE.name, "draft", E.STATE.numeral, 10, E.STATE.model, model).getPrimaryKey();
		UID sent = insert(E.STATE, E.STATE.name, "sent", E.STATE.numeral, 20, E.STATE.model, model).getPrimaryKey();
		UID send = insert(E.STATETRANSITION, E.STATETRANSITION.state1, draft, E.STATETRANSITION.state2, sent).getPrimaryKey();
		UsageCriteria usage = new UsageCriteria(insert(E.STATEMODELUSAGE, E.STATEMODELUSAGE.model, model, E.STATEMODELUSAGE.entity, new UID())
				.getFieldValue(E.STATEMODELUSAGE.entity), null, draft, null);
		StateFacadeBean states = TestServer.bean(StateFacadeBean.class);
		TestServer.login("tess");
		// Without a role linked to the transition, the new user sees no subsequent state.
		assertTrue(states.getSubsequentStates(usage, false, null).isEmpty());
		// Links the user's first role to the transition; the subsequent states only show it once
		// the caches are emptied.
		insert(E.ROLE_TRANSITION, E.ROLE_TRANSITION.role, users.getAllRolesForUser("tess").keySet().iterator().next(), E.ROLE_TRANSITION.transition, send);
		console.invalidateAllCaches();
		assertEquals(sent, states.getSubsequentStates(usage, false, null).get(0).getPrimaryKey());
		TestServer.login("admin", "Login");

		// The answer takes the form "<n> MB used of <n> MB" followed by further text.
		assertTrue(console.gatDalMemoryLoad().matches("\\d+ MB used of \\d+ MB .*"));
		assertTrue(console.freeDalMemory().startsWith("Freed "));
	}

	@Test
	void duringMaintenanceOnlyTheNamedUsersLogIn() {
		TestServer.createUser("mia", "secret", "Login");
		TestServer.createUser("max", "secret", "Login");
		RemoteAuthenticationManager manager = TestServer.bean(RemoteAuthenticationManager.class);
		assertEquals("off", console.getMaintenanceMode());
		// Only the listed user may log in; others get HTTP 503.
		assertEquals("on, log-in for: mia", console.startMaintenance(new String[] { "mia" }));
		QuamevikWebException refused = assertThrows(QuamevikWebException.class, () -> manager.attemptAuthentication("max", "secret"));
		assertEquals(503, refused.getResponse().getStatus());
		// The listed name matches regardless of case, so "MIA" is let in.
		manager.attemptAuthentication("MIA", "secret");
		console.stopMaintenance();
		assertEquals("off", console.getMaintenanceMode());
		manager.attemptAuthentication("max", "secret");

		console.setDevelopmentEnvironment(true);
		console.setProductionEnvironment(false);
		ParameterProvider parameters = TestServer.bean(ParameterProvider.class);
		// The default given to isEnabled is the opposite of the expected value, so each assertion
		// can only pass if the parameter was really stored.
		assertTrue(parameters.isEnabled(ConsoleFacadeBean.ENVIRONMENT_DEVELOPMENT, false));
		assertFalse(parameters.isEnabled(ConsoleFacadeBean.ENVIRONMENT_PRODUCTION, true));
	}

	@Test
	void theDatabaseIsDescribedAndItsConstraintsAndIndexesAreRebuilt() {
		assertTrue(console.getDatabaseInformationAsHtml().contains("<th>Database</th><td>H2 "));
		assertTrue(console.getSystemPropertiesAsHtml().contains("<th>java.version</th>"));

		// A new entity with a reference to users gives rebuildConstraints a foreign key to create;
		// the answer must contain no "Failed".
		TestServer.define("chore", TestServer.field("owner", UID.class, E.USER.getUID()));
		String rebuilt = console.rebuildConstraints();
		assertFalse(rebuilt.contains("Failed"), rebuilt);
		assertTrue(rebuilt.contains("ADD CONSTRAINT FK_T_ROLEUSER_C_ROLE FOREIGN KEY (C_ROLE) REFERENCES T_ROLE (C_ID)"), rebuilt);
		// Table names are matched regardless of case, and each constraint is answered as
		// "TABLE.CONSTRAINT".
		assertEquals(Arrays.asList("T_ROLEUSER.FK_T_ROLEUSER_C_ROLE", "T_ROLEUSER.FK_T_ROLEUSER_C_USER"), console.getConstraints(Set.of("t_roleuser")));
		// With the role-user foreign keys in place, a row pointing to a role and user that do not
		// exist is refused.
		assertThrows(RuntimeException.class, () -> insert(E.ROLE_USER, E.ROLE_USER.role, new UID("none"), E.ROLE_USER.user, new UID("none")));
		assertTrue(console.dropConstraints(Set.of("T_ROLEUSER")).contains("T_ROLEUSER.FK_T_ROLEUSER_C_ROLE"));
		assertEquals(Collections.emptyList(), console.getConstraints(Set.of("T_ROLEUSER")));
		insert(E.RECORDGRANT, E.RECORDGRANT.name, "users", E.RECORDGRANT.entity, E.USER.getUID(), E.RECORDGRANT.source, "SELECT C_ID FROM T_USER");

		assertTrue(console.rebuildIndexes().contains("CREATE INDEX IF NOT EXISTS IDX_T_ROLEUSER_C_ROLE ON T_ROLEUSER (C_ROLE)"));
		// Exactly one index with that name exists after the rebuild.
		assertEquals(Long.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_NAME = 'IDX_T_ROLEUSER_C_ROLE'", Long.class));

		// In H2, FORCE creates the view even though its table does not exist yet; once the table
		// is created, compileInvalidDbObjects makes the view VALID.
		jdbc.execute("CREATE FORCE VIEW V_LATER AS SELECT * FROM T_LATER");
		jdbc.execute("CREATE TABLE T_LATER (C_ID INT)");
		console.compileInvalidDbObjects();
		assertEquals("VALID", jdbc.queryForObject("SELECT STATUS FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_NAME = 'V_LATER'", String.class));
	}

	@Test
	void subformReferencesMigrateToDeleteOnCascade() {
		NucletEntityMeta crate = TestServer.define("crate", TestServer.field("label", String.class, null));
		NucletEntityMeta bottle = TestServer.define("bottle", TestServer.field("crate", Long.class, crate.getUID()));
		// With true, the migration only lists the subform reference; with false it runs the DDL,
		// and a third call finds nothing left to migrate.
		assertEquals("bottle.crate -> crate", console.migrateSubformToOnDeleteCascadeConstraint(true));
		assertTrue(console.migrateSubformToOnDeleteCascadeConstraint(false).contains("FOREIGN KEY (C_CRATE) REFERENCES T_CRATE (C_ID) ON DELETE CASCADE"));
		assertEquals("No subform to migrate", console.migrateSubformToOnDeleteCascadeConstraint(false));
		Long crateId = insert(crate, crate.getField("label"), "twelve").getPrimaryKey();
		insert(bottle, bottle.getField("crate"), crateId);
		// Deleting the crate by plain SQL also removes its bottle through ON DELETE CASCADE, so
		// the count is 0.
		jdbc.update("DELETE FROM T_CRATE");
		assertEquals(Long.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM T_BOTTLE", Long.class));
		console.dropConstraints(null);
	}

	@Test
	void storedDatasourcesAreValidated() {
		ExtendedDatasourceFacadeBean datasources = TestServer.bean(ExtendedDatasourceFacadeBean.class);
		UID valid = datasources.create(new DatasourceVO(DataSourceType.DATASOURCE, "users", "SELECT C_USERNAME FROM T_USER"), null, null).getId();
		UID broken = datasources.create(new DatasourceVO(DataSourceType.VALUELISTPROVIDER, "broken", "SELECT C_NAME FROM T_NOWHERE"), null, null).getId();
		String checked = console.checkDatasources();
		// Of the two stored datasources only the one reading a missing table is invalid; the
		// answer names its type and name, followed by the error.
		assertTrue(checked.startsWith("1 of 2 datasources are invalid\nVALUELISTPROVIDER broken: "), checked);
		assertTrue(console.validateDbObjectExistsForSource(valid));
		assertFalse(console.validateDbObjectExistsForSource(broken));
		assertThrows(CommonFinderException.class, () -> console.validateDbObjectExistsForSource(new UID("none")));
	}

	@Test
	void anEntityGetsAMandatorLevelAndTheSetupIsReset() {
		UID box = TestServer.define("box", TestServer.field("label", String.class, null)).getUID();
		UID level = insert(E.MANDATOR_LEVEL, E.MANDATOR_LEVEL.name, "company").getPrimaryKey();
		UID acme = insert(E.MANDATOR, E.MANDATOR.name, "ACME", E.MANDATOR.level, level).getPrimaryKey();
		insert(E.MANDATOR, E.MANDATOR.name, "ACME North", E.MANDATOR.level, level, E.MANDATOR.parent, acme);
		// An unknown level name is refused with CommonFinderException.
		assertThrows(CommonFinderException.class, () -> console.setMandatorLevel(new String[] { "box", "department" }));
		// Setting the level adds a "mandator" field to the entity that references the mandator
		// entity.
		assertEquals("Mandator level of box: company", console.setMandatorLevel(new String[] { "box", "company", "ACME" }));
		assertEquals(E.MANDATOR.getUID(), TestServer.bean(MetaDataFacadeBean.class).getEntityMeta(box).getField("mandator").getForeignEntity());

		// The reset removes the parent mandator and its child (2), the one level, and the entity's
		// mandator field.
		assertEquals("Mandator level taken from [box]; deleted 2 mandators, 0 assignments of users and 1 mandator levels",
				console.resetCompleteMandatorSetup());
		assertNull(TestServer.bean(MetaDataFacadeBean.class).getEntityMeta(box).getField("mandator"));
	}

	@Test
	void recordGrantsGetTheAliasOfTheirKey() {
		UID grant = insert(E.RECORDGRANT, E.RECORDGRANT.name, "all users", E.RECORDGRANT.entity, E.USER.getUID(), E.RECORDGRANT.source,
				"SELECT C_ID FROM T_USER").getPrimaryKey();
		// The stored source is wrapped in an outer select that aliases C_ID as INTID; a second
		// call finds nothing to fix.
		assertEquals("Fixed all users: C_ID AS INTID", console.fixRecordGrantPkAlias());
		assertEquals("SELECT G.*, G.\"C_ID\" AS INTID FROM (SELECT C_ID FROM T_USER) G", eos.<UID>get(E.RECORDGRANT.getUID(), grant).getFieldValue(E.RECORDGRANT.source));
		assertEquals("No record grant to fix", console.fixRecordGrantPkAlias());
	}

	@Test
	void documentsMoveIntoSubdirectoriesAndAreCheckedAndDeduplicated() throws Exception {
		Path documents = Files.createDirectories(dir.resolve("documents"));
		UID[] ids = new UID[3];
		for (int i = 0; i < ids.length; i++) {
			// Three document rows with the same name and object, but only the first two get a
			// file; a stray file has no row.
			ids[i] = insert(E.DOCUMENTFILE, E.DOCUMENTFILE.filename, "offer.txt", E.DOCUMENTFILE.genericObject, 7L).getPrimaryKey();
			if (i < 2) {
				Files.write(documents.resolve(ids[i].getString()), ("offer " + i).getBytes());
			}
		}
		Files.write(documents.resolve("stray"), "?".getBytes());
		// Arguments 0 and 0 are refused with CommonBusinessException; arguments 1 and 0 move both
		// files into the subdirectories 00001 and 00002.
		assertThrows(CommonBusinessException.class, () -> console.migrateDocumentAttachmentsIntoSubDirs(0, 0, null));
		assertEquals("Moved 2 documents into [00001, 00002]", console.migrateDocumentAttachmentsIntoSubDirs(1, 0, null));
		// The XOR checks that the first file is in exactly one of the two subdirectories.
		assertTrue(Files.exists(documents.resolve("00001").resolve(ids[0].getString())) ^ Files.exists(documents.resolve("00002").resolve(ids[0].getString())));

		assertEquals("No file of document " + ids[2] + " (offer.txt)\nNo document for stray", console.checkDocumentAttachments(false, null));
		// With true the stray file is deleted; the missing file of the third row is only reported.
		assertEquals("No file of document " + ids[2] + " (offer.txt)\nDeleted stray", console.checkDocumentAttachments(true, null));
		// Checking only the first document finds nothing wrong.
		assertEquals("Every document has its file", console.checkDocumentAttachments(false, Set.of(ids[0])));

		UID copy = insert(E.DOCUMENTFILE, E.DOCUMENTFILE.filename, "offer.txt", E.DOCUMENTFILE.genericObject, 7L).getPrimaryKey();
		// Same name, same object and the same bytes as the second document, so the copy is deleted
		// as its duplicate.
		Files.write(documents.resolve(copy.getString()), "offer 1".getBytes());
		assertEquals("Deleted 1 duplicate documents: " + copy + " (offer.txt, as " + ids[1] + ")", console.cleanupDuplicateDocuments());
		assertFalse(Files.exists(documents.resolve(copy.getString())));
	}

	@Test
	void theSearchIndexIsRebuiltFromTheEntityObjects() throws Exception {
		NucletEntityMeta note = TestServer.define("note", TestServer.field("text", String.class, null));
		Long id = insert(note, note.getField("text"), "The quick brown fox").getPrimaryKey();
		console.rebuildLuceneIndex();
		try (DirectoryReader reader = DirectoryReader.open(FSDirectory.open(dir.resolve("index")))) {
			IndexSearcher searcher = new IndexSearcher(reader);
			// Opens the index directory directly with Lucene and looks for the term "fox" in the
			// field "text"; the one hit must store the object's id.
			TopDocs found = searcher.search(new TermQuery(new Term("text", "fox")), 10);
			assertEquals(1, found.totalHits.value);
			assertEquals(String.valueOf(id), searcher.storedFields().document(found.scoreDocs[0].doc).get("id"));
		}
		console.setIndexerEnabled(false, true);
		// With the indexer disabled a rebuild is refused, and it is enabled again afterwards.
		assertThrows(CommonBusinessException.class, console::rebuildLuceneIndex);
		console.setIndexerEnabled(true, true);
	}

	@Test
	void reportTemplatesAreCompiled() {
		String template = "<jasperReport name=\"sales\" language=\"java\" pageWidth=\"595\" pageHeight=\"842\" columnWidth=\"555\">"
				+ "<title height=\"30\"><element kind=\"textField\" x=\"0\" y=\"0\" width=\"200\" height=\"20\"><expression><![CDATA[\"Sales\"]]></expression>"
				+ "</element></title></jasperReport>";
		UID sales = insert(E.REPORT, E.REPORT.name, "sales", E.REPORT.template, template).getPrimaryKey();
		// "broken" has an expression that uses an undefined name, "garbled" loses its closing
		// title tag, and "totals" is a valid renamed copy.
		insert(E.REPORT, E.REPORT.name, "broken", E.REPORT.template, template.replace("\"Sales\"", "sales + 1"));
		insert(E.REPORT, E.REPORT.name, "garbled", E.REPORT.template, template.replace("</title>", ""));
		insert(E.REPORT, E.REPORT.name, "totals", E.REPORT.template, template.replace("sales", "totals"));
		// Migrated names are listed in the order asked, then failures with their reasons in
		// parentheses; "missing" has no report and so "no template".
		String answer = console.migrateJasperReports(new String[] { "sales", "garbled", "totals", "broken", "missing" });
		assertTrue(answer.startsWith("Migrated: sales, totals\nFailed: garbled ("), answer);
		assertTrue(answer.contains("), broken ("), answer);
		assertTrue(answer.endsWith(", missing (no template)"), answer);
		assertTrue(eos.<UID>get(E.REPORT.getUID(), sales).getFieldValue(E.REPORT.compiled).length > 0);
	}

	@Test
	void allClassesAreRebuiltAndACompileErrorIsAnswered() {
		// Assigning a string to an int makes compilation fail; the error message names
		// Broken.java.
		EntityObjectVO<UID> code = insert(E.SERVERCODE, E.SERVERCODE.name, "Broken", E.SERVERCODE.source,
				"package org.example; public class Broken { int x = \"no\"; }");
		CommonBusinessException refused = assertThrows(CommonBusinessException.class, () -> console.rebuildAllClasses());
		assertTrue(refused.getMessage().contains("Broken.java"), refused.getMessage());
		code.setFieldValue(E.SERVERCODE.source, "package org.example; public class Broken { int x = 1; }");
		// After the source is fixed and stored, the rebuild passes without an exception.
		eos.update(code, false);
		console.rebuildAllClasses();
	}

	@Test
	void theWebAddonsFolderFollowsTheStoredAddons() throws Exception {
		Path addons = dir.resolve("webaddons");
		// A folder with no stored addon behind it, which the sync must remove.
		Files.createDirectories(addons.resolve("old"));
		Files.write(addons.resolve("old/index.js"), "old".getBytes());
		UID maps = insert(E.WEB_ADDON, E.WEB_ADDON.name, "maps").getPrimaryKey();
		insert(E.WEB_ADDON_FILE, E.WEB_ADDON_FILE.webAddon, maps, E.WEB_ADDON_FILE.path, "js/index.js", E.WEB_ADDON_FILE.content, "maps".getBytes());
		console.syncActiveWebAddons();
		assertArrayEquals("maps".getBytes(), Files.readAllBytes(addons.resolve("maps/js/index.js")));
		assertFalse(Files.exists(addons.resolve("old")));
		// modules.json lists the name of each synced addon.
		assertEquals("{\"modules\":[\"maps\"]}", Files.readString(addons.resolve("modules.json")));
	}

	@Test
	void preferencesAreClearedAndTheSideviewMenuWidthIsSet() {
		TestServer.createUser("pia", "secret", "Login");
		TestServer.createUser("paul", "secret", "Login");
		TestServer.createUser("pete", "secret", "Login");
		PreferencesFacadeBean preferences = TestServer.bean(PreferencesFacadeBean.class);
		// The first user already has a menu width of 100.
		preferences.setPreferencesForUser("pia", new PreferencesVO(Collections.singletonMap(ConsoleFacadeBean.SIDEVIEW_MENU_WIDTH, "100")));
		UID paulsRole = eos.<UID>getEntityObjectsChunkNoCheck(E.ROLE.getUID(), null, null, null).stream()
				.filter(r -> "role of paul".equals(r.getFieldValue(E.ROLE.name))).findFirst().get().getPrimaryKey();
		// Sets 250 only for the users of the given role; the role is found by its name, "role of"
		// plus the user name.
		assertEquals("Width of the side view's menu 250 set for [paul]", console.setSideviewMenuWidth(250, false, false, new UID[] { paulsRole }));
		// Applies to all users when the roles are null; users that already have a width keep it,
		// so only the third user is answered, the first stays at 100 and the second at 250.
		String all = console.setSideviewMenuWidth(300, false, true, null);
		assertTrue(all.contains("pete") && !all.contains("pia"), all);
		assertEquals("100", preferences.getPreferencesForUser("pia").getPreferences().get(ConsoleFacadeBean.SIDEVIEW_MENU_WIDTH));
		assertEquals("250", preferences.getPreferencesForUser("paul").getPreferences().get(ConsoleFacadeBean.SIDEVIEW_MENU_WIDTH));
		// An unknown role id is refused with CommonFinderException.
		assertThrows(CommonFinderException.class, () -> console.setSideviewMenuWidth(250, true, false, new UID[] { new UID("none") }));

		// Empties the user's whole preference map; an unknown user name is refused with
		// CommonFinderException.
		console.clearUserPreferences("pia");
		assertTrue(preferences.getPreferencesForUser("pia").getPreferences().isEmpty());
		assertThrows(CommonFinderException.class, () -> console.clearUserPreferences("nobody"));
	}
}
