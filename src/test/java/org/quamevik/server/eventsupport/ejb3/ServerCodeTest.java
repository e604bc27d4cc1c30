/*
 * Tests rules whose Java source is kept in SERVERCODE records and compiled at run time, along with
 * the facade's lookups by rule class name and usage. A test stores a source, compiles it with
 * readSourcesAndCompile or forceEventSupportCompilation, and attaches the class name to
 * DocumentDir's insert event. insertDir then saves a directory and returns what the compiled rule
 * wrote into the shared event list. After each test the source scanner is stopped and every event
 * support of DocumentDir and every stored source is removed, so classes and attachments from one
 * test cannot fire in another.
 */
package org.quamevik.server.eventsupport.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.PrintRule;
import org.quamevik.businessentity.DocumentDir;
import org.quamevik.businessentity.rule.DocumentDirFirstTestRule;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;

class ServerCodeTest {

	private static final UID DIR = E.DOCUMENT_DIR.getUID();
	/**
	 * Usage criteria for DocumentDir with the remaining three parts left null.
	 */
	private static final UsageCriteria DIR_USAGE = new UsageCriteria(DIR, null, null, null);

	private static EventSupportFacadeBean facade;
	private static EntityObjectFacadeLocal eoFacade;

	@BeforeAll
	static void start() {
		facade = TestServer.bean(EventSupportFacadeBean.class);
		eoFacade = TestServer.bean(EntityObjectFacadeLocal.class);
	}

	@BeforeEach
	void clearEvents() {
		DocumentDirFirstTestRule.EVENTS.clear();
	}

	@AfterEach
	void removeRulesAndSources() {
		// The scanner is stopped first so no scan runs while the stored sources are being deleted.
		facade.setSourceCodeScannerActive(false);
		facade.getEventSupportsByEntityUid(DIR, false).forEach(facade::deleteEventSupportEvent);
		facade.getAllServerCode().forEach(eoFacade::remove);
	}

	/**
	 * The source of an insert rule of the name that records the value of the expression.
	 */
	private static String rule(String name, String expression) {
		// Builds a compilable insert rule in package org.example.rules. The expression is pasted
		// into the source verbatim, so callers pass a quoted Java literal such as "\"v1\"". The
		// public class name must match the name the source is stored under.
		return "package org.example.rules;\n\nimport org.quamevik.api.context.InsertContext;\n\n"
				+ "public class " + name + " implements org.quamevik.api.rule.InsertRule {\n"
				+ "\tpublic void insert(InsertContext context) {\n"
				+ "\t\torg.quamevik.businessentity.rule.DocumentDirFirstTestRule.EVENTS.add(" + expression + ");\n\t}\n}\n";
	}

	private static EntityObjectVO<UID> store(String name, String source) {
		// Returns the inserted record so a test can later update or remove the source.
		return insert(E.SERVERCODE, "name", name, "source", source);
	}

	private static void attach(String className, Class<?> event) {
		// Attaches the class to DocumentDir for the event named by the interface, with 1 as the
		// last value of the event-support record.
		facade.createEventSupportEvent(new EventSupportEventVO(className, event.getName(), DIR, 1));
	}

	/**
	 * The events of the rules on saving a new directory.
	 */
	private static List<String> insertDir() throws BusinessException {
		// Clearing first makes the returned list hold only this save's entries. The returned list
		// is the live shared one, not a copy.
		DocumentDirFirstTestRule.EVENTS.clear();
		DocumentDir dir = new DocumentDir();
		dir.setParent("server code");
		dir.save();
		return DocumentDirFirstTestRule.EVENTS;
	}

	/**
	 * A new record of the entity with the default values and the given ones, by field name.
	 */
	@SuppressWarnings("unchecked")
	private static EntityObjectVO<UID> record(EntityMeta<UID> entity, Object... fieldsAndValues) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(entity);
		// Defaults are filled in first, so the pairs that follow overwrite them.
		eoFacade.setDefaultValues(eo);
		// Reads the arguments as name/value pairs. An odd count makes the last index run past the
		// array and throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			eo.setFieldValue((FieldMeta<Object>) entity.getField((String) fieldsAndValues[i]), fieldsAndValues[i + 1]);
		}
		return eo;
	}

	private static EntityObjectVO<UID> insert(EntityMeta<UID> entity, Object... fieldsAndValues) {
		return eoFacade.insert(record(entity, fieldsAndValues));
	}

	@Test
	void aStoredRuleIsCompiledAndFiresWhenAttached() throws BusinessException {
		store("Counting", rule("Counting", "\"compiled\""));
		facade.readSourcesAndCompile();
		// An empty list of compile messages means every stored source compiled.
		assertEquals(Collections.emptyList(), facade.getCompileExceptionMessages());
		attach("org.example.rules.Counting", InsertRule.class);
		assertTrue(insertDir().contains("compiled"));
	}

	@Test
	void aSourceThatDoesNotCompileIsReportedAndThePreviousClassesStay() throws BusinessException {
		store("Kept", rule("Kept", "\"kept\""));
		// Compiles while only Kept is stored, so a loaded class exists before the broken source
		// arrives.
		facade.forceEventSupportCompilation();
		attach("org.example.rules.Kept", InsertRule.class);
		store("Broken", "package org.example.rules;\n\nclass Broken {\n\tint count = \"none\";\n}\n");
		facade.readSourcesAndCompile();
		List<String> messages = facade.getCompileExceptionMessages();
		assertEquals(1, messages.size());
		assertTrue(messages.get(0).startsWith("org/example/rules/Broken.java:4: incompatible types"), messages.get(0));
		// The failed compile leaves the previously loaded Kept class in force, so it still fires.
		assertTrue(insertDir().contains("kept"));
	}

	@Test
	void aRuleSavesThroughTheBusinessObjectOfAnEntityDefinedAtRunTime() throws BusinessException {
		// The rule source below imports CustomerOrder, which is the entity name customerOrder with
		// its first letter in upper case, from org.quamevik.businessobject.
		facade.createBusinessObjects();
		EntityMeta<?> order = TestServer.define("customerOrder", TestServer.field("name", String.class, null),
				TestServer.field("customer", UID.class, E.USER.getUID()));
		store("OrderRule", "package org.example.rules;\n\nimport org.quamevik.businessobject.CustomerOrder;\n\n"
				+ "public class OrderRule implements org.quamevik.api.rule.InsertRule {\n"
				+ "\tpublic void insert(org.quamevik.api.context.InsertContext context) throws org.quamevik.api.exception.BusinessException {\n"
				+ "\t\tCustomerOrder order = new CustomerOrder();\n\t\torder.setName(\"placed by a rule\");\n\t\torder.setCustomerId(null);\n"
				+ "\t\torder.save();\n"
				+ "\t\torg.quamevik.businessentity.rule.DocumentDirFirstTestRule.EVENTS.add(CustomerOrder.get(order.getId()).getName());\n\t}\n}\n");
		facade.readSourcesAndCompile();
		assertEquals(Collections.emptyList(), facade.getCompileExceptionMessages());
		attach("org.example.rules.OrderRule", InsertRule.class);
		assertTrue(insertDir().contains("placed by a rule"));
		// Exactly one order row shows that the save made by the rule inside the insert was stored.
		assertEquals(Long.valueOf(1), eoFacade.countEntityObjectRowsNoCheck(order.getUID(), null));
		assertEquals("org.quamevik.businessobject.CustomerOrderProxy", facade.getEntityProxyInterfaceQualifiedName(order.getUID()));
	}

	@Test
	void rulesAreFoundByTheirClassAndUsage() {
		String rule = "org.example.rules.LookedUp";
		attach(rule, InsertRule.class);
		// The job and the generation each refer to a fresh UID, so only the class name links them
		// to the rule.
		facade.createEventSupportJob(new EventSupportJobVO(rule, new UID(), 1));
		facade.createEventSupportGeneration(new EventSupportGenerationVO(rule, new UID(), 1));
		UID model = insert(E.STATEMODEL, "name", "approval").getPrimaryKey();
		UID state = insert(E.STATE, "name", "approved", "numeral", 20, "model", model).getPrimaryKey();
		// The transition leads to a state of the approval model. The lookup by class name is
		// expected to follow transition, state and model and return that model.
		facade.createEventSupportTransition(new EventSupportTransitionVO(rule, insert(E.STATETRANSITION, "state2", state)
				.getPrimaryKey(), 1));

		assertEquals(1, facade.getEventSupportEntitiesByClassname(rule).size());
		assertEquals(1, facade.getJobsByClassname(rule).size());
		assertEquals(1, facade.getGenerationsByClassname(rule).size());
		assertEquals(Collections.singletonList(model),
				facade.getStateModelsByEventSupportClassname(rule).stream().map(EntityObjectVO::getPrimaryKey).collect(Collectors.toList()));
		assertEquals(rule, facade.findEventSupportsByUsageAndEntity(InsertRule.class.getName(), DIR_USAGE).get(0).getEventSupportClass());
		// Criteria carrying a second UID still match the rule, which was attached with only the
		// entity set.
		assertTrue(facade.findEventSupportsByUsageAndEntity(InsertRule.class.getName(), new UsageCriteria(DIR, new UID(), null, null)).size() == 1);
		assertTrue(facade.getEventSupportEntitiesByClassname("org.example.rules.Unknown").isEmpty());

		// No print rule is attached yet, so the check is false until the PrintRule attachment
		// below.
		assertFalse(facade.existPrinoutEventSupportsForUsageCriteria(DIR_USAGE));
		attach(rule, PrintRule.class);
		assertTrue(facade.existPrinoutEventSupportsForUsageCriteria(DIR_USAGE));
		insert(E.REPORT, "name", "directory sheet", "type", "PRINTOUT", "entity", DIR);
		insert(E.REPORT, "name", "directory list", "type", "REPORT", "entity", DIR);
		// Of the two reports of DocumentDir, only the one of type PRINTOUT is expected back.
		assertEquals(Collections.singletonList("directory sheet"), facade.findPrintoutTransportObjectsByUsageCriteriaOnly(DIR_USAGE).stream()
				.map(eo -> eo.getFieldValue(E.REPORT.name)).collect(Collectors.toList()));
	}

	@Test
	void namesOfProxyInterfacesAndOfTheProject() {
		UID nuclet = insert(E.NUCLET, "name", "sales", "packageField", "org.example.sales", "localidentifier", "SAL",
				"availableLanguages", "en").getPrimaryKey();
		UID order = insert(E.ENTITY, "entity", "sales order", "dbtable", "T_SALES_ORDER", "generic", false, "nuclet",
				nuclet).getPrimaryKey();
		// An entity in a nuclet takes the nuclet's package; the name "sales order" becomes
		// SalesOrder plus the suffix Proxy.
		assertEquals("org.example.sales.SalesOrderProxy", facade.getEntityProxyInterfaceQualifiedName(order));
		// Looked up by name with a null second argument, the same entity name falls back to
		// org.quamevik.businessobject.
		assertEquals("org.quamevik.businessobject.SalesOrderProxy", facade.getEntityProxyInterfaceQualifiedName("sales order", null));
		// A built-in entity resolves into org.quamevik.businessentity.
		assertEquals("org.quamevik.businessentity.WebAddonLogProxy", facade.getEntityProxyInterfaceQualifiedName(E.WEB_ADDON_LOG.getUID()));
		// A UID of no known entity makes the lookup throw.
		assertThrows(RuntimeException.class, () -> facade.getEntityProxyInterfaceQualifiedName(new UID()));
		assertEquals("1.0-SNAPSHOT", facade.getPomParameterValue("version"));
	}

	@Test
	void theScannerCompilesAStoredSourceWhenItChanges() throws Exception {
		EntityObjectVO<UID> code = store("Scanned", rule("Scanned", "\"v1\""));
		attach("org.example.rules.Scanned", InsertRule.class);
		facade.readSourcesAndCompile();
		assertTrue(insertDir().contains("v1"));
		// The scanner is switched on only after the first compile, so the v1 class is loaded when
		// watching begins.
		facade.setSourceCodeScannerActive(true);
		assertTrue(facade.isSourceCodeScannerRunning());
		code.setFieldValue(E.SERVERCODE.source, rule("Scanned", "\"v2\""));
		eoFacade.update(code, false);
		boolean changed = false;
		// Polls up to 60 times at 500 ms, about 30 seconds in all. Each poll saves a new
		// directory, so rows pile up until the scanner has recompiled.
		for (int i = 0; i < 60 && !changed; i++) {
			Thread.sleep(500);
			changed = insertDir().contains("v2");
		}
		assertTrue(changed);
		facade.setSourceCodeScannerActive(false);
		assertFalse(facade.isSourceCodeScannerRunning());
	}

	@Test
	void droppedClassesAreDisposedAndARuleWithoutSourceIsUnknown() throws BusinessException {
		EntityObjectVO<UID> code = store("Dropped", rule("Dropped", "\"dropped\""));
		facade.readSourcesAndCompile();
		AtomicBoolean closed = new AtomicBoolean();
		// Registers a disposable to observe that dropping the compiled classes closes what was
		// registered.
		facade.getDisposableRegistration().add(() -> closed.set(true));
		attach("org.example.rules.Dropped", InsertRule.class);
		assertTrue(insertDir().contains("dropped"));
		eoFacade.remove(code);
		facade.invalidateCaches();
		assertTrue(closed.get());
		// The event support still names the removed class, so the next insert is expected to fail
		// with the message below.
		BusinessException ex = assertThrows(BusinessException.class, ServerCodeTest::insertDir);
		assertEquals("No class org.example.rules.Dropped", ex.getMessage());
	}
}
