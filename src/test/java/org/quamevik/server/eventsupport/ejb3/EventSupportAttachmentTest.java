/*
 * Integration tests that attach rule classes to events through the event-support facade and check
 * the listings and the firing. Attachments can target entities, integration points, state
 * transitions, jobs, generations and communication ports. The rule classes First and Second write
 * "ClassName:event" into the static EVENTS list of DocumentDirFirstTestRule, the same list the
 * DocumentDir system rules write "1:insert", "2:insertFinal" and similar entries to. One list
 * therefore shows how system and attached rules interleave. Before each test the list is cleared
 * and anna logs in; after each test every attachment of the rule classes used here is deleted and
 * the login reset.
 */
package org.quamevik.server.eventsupport.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quamevik.api.context.AuthenticationContext;
import org.quamevik.api.context.DatasourceRuleContext;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.GenerateContext;
import org.quamevik.api.context.InitMandatorContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.JobContext;
import org.quamevik.api.context.PrintFinalContext;
import org.quamevik.api.context.ProxyContext;
import org.quamevik.api.context.RuleContext;
import org.quamevik.api.context.communication.CommunicationContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.AuthenticationRule;
import org.quamevik.api.rule.CommunicationRule;
import org.quamevik.api.rule.DatasourceRule;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.GenerateFinalRule;
import org.quamevik.api.rule.GenerateRule;
import org.quamevik.api.rule.InitMandatorRule;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.JobRule;
import org.quamevik.api.rule.PrintFinalRule;
import org.quamevik.api.rule.PrintRule;
import org.quamevik.api.rule.StateChangeRule;
import org.quamevik.api.rule.TimelimitRule;
import org.quamevik.businessentity.DocumentDir;
import org.quamevik.businessentity.rule.DocumentDirFirstTestRule;
import org.quamevik.businessentity.rule.WebAddonLogImpl;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.QuamevikBadCredentialsException;
import org.quamevik.server.TestServer;
import org.quamevik.server.api.eventsupport.AuthenticationContextImpl;
import org.quamevik.server.api.eventsupport.RuleContextImpl;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.eventsupport.valueobject.EventSupportCommunicationPortVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportVO;

class EventSupportAttachmentTest {

	private static final UID DIR = E.DOCUMENT_DIR.getUID();
	/**
	 * getName gives the binary name, with '$' before the nested class's name; classes() trims it
	 * back to "First" or "Second".
	 */
	private static final String FIRST = First.class.getName();
	private static final String SECOND = Second.class.getName();

	private static EventSupportFacadeBean facade;
	private static EntityObjectFacadeLocal eoFacade;

	/**
	 * Records each event it runs for, by the simple name of its class, beside the system rules of
	 * DocumentDir; it authenticates the user of the header X-User, and a datasource's row is its
	 * parameters.
	 */
	public abstract static class Recorder implements InsertRule, DeleteRule, StateChangeRule, GenerateRule, GenerateFinalRule, PrintRule,
			PrintFinalRule, TimelimitRule, InitMandatorRule, CommunicationRule, JobRule, AuthenticationRule, DatasourceRule {

		private void record(String event) {
			// getSimpleName of the runtime class gives "First" or "Second", which keeps the two
			// recorders apart in EVENTS.
			DocumentDirFirstTestRule.EVENTS.add(getClass().getSimpleName() + ":" + event);
		}

		@Override
		public void insert(InsertContext context) {
			record("insert");
		}

		@Override
		public void delete(DeleteContext context) {
			record("delete");
		}

		@Override
		public void changeState(RuleContext context) {
			// Records the business object's parent, so moving a dir with parent "d" writes
			// "First:changeState d".
			record("changeState " + context.getBusinessObject(DocumentDir.class).getParent());
		}

		@Override
		public void generate(GenerateContext context) {
			// Only the first source object's parent is recorded.
			record("generate from " + context.getSourceObjects(DocumentDir.class).get(0).getParent());
		}

		@Override
		public void generateFinal(GenerateContext context) {
			record("generateFinal");
		}

		@Override
		public void print(RuleContext context) {
			record("print");
		}

		@Override
		public void printFinal(PrintFinalContext context) {
			// The printouts list is recorded through its toString, for example "[e.pdf]".
			record("printFinal " + context.getPrintouts());
		}

		@Override
		public void timelimit(JobContext context) {
			record("timelimit");
		}

		@Override
		public void initMandator(InitMandatorContext context) {
			record("initMandator " + context.getMandatorId());
		}

		@Override
		public void communicate(CommunicationContext context) {
			record("communicate");
		}

		@Override
		public void execute(JobContext context) {
			record("execute " + context.getUser().getName());
		}

		@Override
		public String authenticate(AuthenticationContext context) {
			// Headers can carry several values, and the first one is taken. With no X-User header
			// the result is null, which the facade either passes on or turns into a
			// bad-credentials error, depending on its flag.
			List<String> user = context.getHeaders().get("X-User");
			return user == null ? null : user.get(0);
		}

		@Override
		public boolean refreshAuthentication(AuthenticationContext context) {
			// The refresh succeeds only for the user name "anna".
			return "anna".equals(context.getUsername());
		}

		@Override
		public List<Map<String, Object>> getData(DatasourceRuleContext context) {
			// Returns one row: the call's parameter map itself.
			return Collections.singletonList(context.getParameters());
		}
	}

	public static class First extends Recorder {
	}

	public static class Second extends Recorder {
	}

	/**
	 * Implements only InsertRule, so it also serves to show that calling it as a datasource rule
	 * fails.
	 */
	public static class Refusing implements InsertRule {
		@Override
		public void insert(InsertContext context) throws BusinessException {
			throw new BusinessException("refused by the attached rule");
		}
	}

	@BeforeAll
	static void start() {
		facade = TestServer.bean(EventSupportFacadeBean.class);
		eoFacade = TestServer.bean(EntityObjectFacadeLocal.class);
	}

	@BeforeEach
	void login() {
		// EVENTS is static and shared by all tests, so it must be emptied before each one.
		DocumentDirFirstTestRule.EVENTS.clear();
		TestServer.login("anna", "Login");
	}

	@AfterEach
	void detach() {
		// Removes every attachment the tests may have made, including the unknown class, so each
		// test starts with none.
		for (String rule : Arrays.asList(FIRST, SECOND, Refusing.class.getName(), "org.example.NoSuchRule")) {
			facade.deleteEventSupport(new EventSupportSourceVO(rule, rule));
		}
		TestServer.login(null);
	}

	private static List<String> classes(List<? extends EventSupportVO> attachments) {
		// For a name without '$', lastIndexOf returns -1, so the whole name is kept.
		return attachments.stream().map(vo -> vo.getEventSupportClass().substring(vo.getEventSupportClass().lastIndexOf('$') + 1))
				.collect(Collectors.toList());
	}

	/**
	 * The order may be null; some tests attach without one.
	 */
	private static EventSupportEventVO attach(String rule, Class<?> event, UID entity, Integer order) {
		return facade.createEventSupportEvent(new EventSupportEventVO(rule, event.getName(), entity, order));
	}

	/**
	 * An unsaved DocumentDir record carrying only a parent, which the recorders read back.
	 */
	private static EntityObjectVO<UID> dir(String parent) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(E.DOCUMENT_DIR);
		eo.setFieldValue(E.DOCUMENT_DIR.parent, parent);
		return eo;
	}

	@Test
	void rulesAttachedToAnEntityFireAfterItsSystemRulesInTheirOrder() throws BusinessException {
		// Attached with orders 2 and 3; First is then moved to 1, so First runs before Second.
		EventSupportEventVO second = attach(SECOND, InsertRule.class, DIR, 2);
		EventSupportEventVO first = attach(FIRST, InsertRule.class, DIR, 3);
		first.setOrder(1);
		// The modified object returned by the facade replaces the local one, and the later move
		// uses it.
		first = facade.modifyEventSupportEvent(first);
		attach(FIRST, DeleteRule.class, DIR, null);
		// Three attachments for the entity: First for insert and delete, and Second for insert.
		assertEquals(Arrays.asList("First", "First", "Second"), classes(facade.getEventSupportsByEntityUid(DIR, false)));
		assertTrue(facade.getUsesEventSupportForEntity(DIR, SECOND));
		assertFalse(facade.getUsesEventSupportForEntity(E.NEWS.getUID(), SECOND));

		DocumentDir dir = new DocumentDir();
		dir.setParent("a");
		dir.save();
		dir.delete();
		// System rules 1 and 2 run first on insert, then the attached rules by order, and then
		// system rule 2's insertFinal. Delete follows the same pattern with First.
		assertEquals(Arrays.asList("1:insert", "2:insert", "First:insert", "Second:insert", "2:insertFinal", "2:delete", "First:delete",
				"2:deleteFinal"), DocumentDirFirstTestRule.EVENTS);

		// moved to a process that DocumentDir has none of, the rule no longer fires there
		facade.modifyEventSupportEvent(first, new UID(), null);
		// With Second detached and First moved away, neither attached insert rule is left for
		// DocumentDir.
		facade.deleteEventSupportEvent(second);
		DocumentDirFirstTestRule.EVENTS.clear();
		eoFacade.insert(dir("b"));
		assertEquals(Arrays.asList("1:insert", "2:insert", "2:insertFinal"), DocumentDirFirstTestRule.EVENTS);
		// First is still listed twice: its moved insert attachment and its delete attachment.
		assertEquals(Arrays.asList("First", "First"), classes(facade.getEventSupportEntities()));
	}

	@Test
	void aRuleAttachedToAnIntegrationPointFiresLastForTheEntityItTargets() {
		EntityObjectVO<UID> point = new EntityObjectVO<>(E.NUCLET_INTEGRATION_POINT);
		point.setFieldValue(E.NUCLET_INTEGRATION_POINT.name, "point");
		// A random nuclet UID; only the target entity matters here.
		point.setFieldValue(E.NUCLET_INTEGRATION_POINT.nuclet, new UID());
		point.setFieldValue(E.NUCLET_INTEGRATION_POINT.targetEntity, DIR);
		// Fills the remaining required defaults before the point is inserted.
		eoFacade.setDefaultValues(point);
		// Attached to no entity, only to the integration point set below.
		EventSupportEventVO byPoint = new EventSupportEventVO(SECOND, InsertRule.class.getName(), null, 1);
		byPoint.setIntegrationPointUID(eoFacade.insert(point).getPrimaryKey());
		facade.createEventSupportEvent(byPoint);
		attach(FIRST, InsertRule.class, DIR, 5);
		// Without the flag, rules reached through integration points are left out; with it they
		// follow the entity's own rules.
		assertEquals(Arrays.asList("First"), classes(facade.getEventSupportsByEntityUid(DIR, false)));
		assertEquals(Arrays.asList("First", "Second"), classes(facade.getEventSupportsByEntityUid(DIR, true)));
		eoFacade.insert(dir("c"));
		// Second fires after First even though its order 1 is lower than First's 5, because
		// integration-point rules come last.
		assertEquals(Arrays.asList("1:insert", "2:insert", "First:insert", "Second:insert", "2:insertFinal"), DocumentDirFirstTestRule.EVENTS);
	}

	@Test
	void rulesAttachedToTransitionsJobsGenerationsAndPortsAreListedInTheirOrder() {
		// One UID serves as transition, job, generation and port at once; the facade only stores
		// it.
		UID thing = new UID();
		EventSupportTransitionVO transition = facade.createEventSupportTransition(new EventSupportTransitionVO(SECOND, thing, 2));
		// Each kind is created in reverse order, Second with 2 and then First with 1, and lists
		// back sorted by order.
		facade.createEventSupportTransition(new EventSupportTransitionVO(FIRST, thing, 1));
		EventSupportJobVO job = facade.createEventSupportJob(new EventSupportJobVO(SECOND, thing, 2));
		facade.createEventSupportJob(new EventSupportJobVO(FIRST, thing, 1));
		facade.createEventSupportGeneration(new EventSupportGenerationVO(SECOND, thing, 2));
		facade.createEventSupportGeneration(new EventSupportGenerationVO(FIRST, thing, 1));
		facade.createEventSupportCommunicationPort(new EventSupportCommunicationPortVO(FIRST, thing, null));
		assertEquals(Arrays.asList("First", "Second"), classes(facade.getEventSupportsByTransitionUid(thing)));
		assertEquals(Arrays.asList("First", "Second"), classes(facade.getEventSupportsByJobUid(thing)));
		assertEquals(Arrays.asList("First", "Second"), classes(facade.getEventSupportGenerations()));
		assertEquals(thing, facade.getCommunicationPortByClassname(FIRST).get(0).getPortUID());
		// Contains rather than equality, because the system rule class and possibly others are
		// listed too.
		assertTrue(facade.getAllEventSupportsRemote().stream().map(EventSupportSourceVO::getClassname).collect(Collectors.toList())
				.containsAll(Arrays.asList(FIRST, SECOND, DocumentDirFirstTestRule.class.getName())));

		// Moving Second's transition to another UID leaves only First under the original one.
		facade.modifyEventSupportTransition(transition, new UID());
		facade.deleteEventSupportJob(job);
		assertEquals(Arrays.asList("First"), classes(facade.getEventSupportsByTransitionUid(thing)));
		assertEquals(Arrays.asList("First"), classes(facade.getEventSupportJobs()));
		// Deleting by class removes First's attachments of every kind.
		facade.deleteEventSupport(new EventSupportSourceVO("First", FIRST));
		assertEquals(Arrays.asList("Second"), classes(facade.getEventSupportTransitions()));
		assertEquals(Arrays.asList("Second"), classes(facade.getEventSupportsByGenerationUid(thing)));
		// First's port attachment went with it, and no other rule was attached to that port.
		assertTrue(facade.getEventSupportsByCommunicationPortUid(thing).isEmpty());
	}

	@Test
	void theOtherEventsFireTheirAttachedRules() {
		EntityObjectVO<UID> transition = new EntityObjectVO<>(E.STATETRANSITION);
		UID state = new UID();
		transition.setFieldValue(E.STATETRANSITION.state2, state);
		// The rule is attached to the primary key of a transition whose target state is the state
		// passed below.
		facade.createEventSupportTransition(new EventSupportTransitionVO(FIRST, eoFacade.insert(transition).getPrimaryKey(), 1));
		facade.fireStateTransitionEventSupport(null, state, dir("d"), null);

		UID generation = new UID();
		facade.createEventSupportGeneration(new EventSupportGenerationVO(SECOND, generation, 1));
		// The last argument picks the event: false fires generate, and true fires generateFinal.
		facade.fireGenerationEventSupport(generation, dir("target"), Arrays.asList(dir("source")), null, null, null, false);
		facade.fireGenerationEventSupport(generation, dir("target"), Arrays.asList(dir("source")), null, null, null, true);

		attach(FIRST, InitMandatorRule.class, E.MANDATOR.getUID(), null);
		EntityObjectVO<UID> mandator = new EntityObjectVO<>(E.MANDATOR);
		// This key is what initMandator records: "mandator1".
		mandator.setPrimaryKey(new UID("mandator1"));
		facade.fireInitMandator(mandator);

		attach(FIRST, PrintRule.class, DIR, null);
		attach(SECOND, PrintFinalRule.class, DIR, null);
		facade.firePrintEventSupport(dir("e"), null);
		facade.firePrintFinalEventSupport(dir("e"), null, Arrays.asList("e.pdf"));

		UID job = new UID();
		facade.createEventSupportJob(new EventSupportJobVO(FIRST, job, 1));
		EntityObjectVO<Long> session = new EntityObjectVO<>(E.SESSION);
		session.setFieldValue(E.SESSION.username, "anna");
		session.setFieldValue(E.SESSION.loginAt, new Date());
		// The timelimit event is fired for the job against a freshly inserted session row.
		facade.fireTimelimitEventSupport(job, E.SESSION.getUID(), eoFacade.insert(session).getPrimaryKey());
		// Runs a Second instance directly, with no attachment, under user anna.
		facade.executeTransactionalJobWithObject(new Second(), new RuleContextImpl(dir("f"), null, "anna"));

		UID port = new UID();
		facade.createEventSupportCommunicationPort(new EventSupportCommunicationPortVO(SECOND, port, null));
		facade.fireCommunicationEventSupport(new CommunicationContext(port));

		// One list in firing order shows that each kind of event reached its attached rule exactly
		// once.
		assertEquals(Arrays.asList("First:changeState d", "Second:generate from source", "Second:generateFinal", "First:initMandator mandator1",
				"First:print", "Second:printFinal [e.pdf]", "First:timelimit", "Second:execute anna", "Second:communicate"),
				DocumentDirFirstTestRule.EVENTS);
	}

	@Test
	void authenticationDatasourceAndProxyCallsAnswerThroughTheirRules() {
		// The authentication rule is attached to the user entity.
		attach(FIRST, AuthenticationRule.class, E.USER.getUID(), 1);
		Map<String, List<String>> none = Collections.emptyMap();
		assertEquals("anna", facade.executeAuthentication(
				new AuthenticationContextImpl(Collections.singletonMap("X-User", Arrays.asList("anna")), null), true));
		// With the flag false a missing user gives null; with it true, the next call throws bad
		// credentials.
		assertNull(facade.executeAuthentication(new AuthenticationContextImpl(none, null), false));
		assertThrows(QuamevikBadCredentialsException.class, () -> facade.executeAuthentication(new AuthenticationContextImpl(none, null), true));
		assertTrue(facade.refreshAuthentication(new AuthenticationContextImpl(none, "anna"), true));
		assertFalse(facade.refreshAuthentication(new AuthenticationContextImpl(none, "bob"), false));

		Map<String, Object> parameters = Collections.singletonMap("n", 1);
		// The datasource call returns First's rows, here just the parameter map.
		assertEquals(Arrays.asList(parameters), facade.executeDatasourceRuleCall(new DatasourceRuleContext(FIRST, parameters)));
		assertThrows(CommonBusinessException.class,
				() -> facade.executeDatasourceRuleCall(new DatasourceRuleContext(Refusing.class.getName(), parameters)));

		ProxyContext call = new ProxyContext(E.WEB_ADDON_LOG.getUID(), "getByWebAddon", new UID());
		// The proxy call answers with an empty list and leaves a WebAddonLogImpl proxy on the
		// context, which is then finished with it.
		assertEquals(Collections.emptyList(), facade.executeProxyCall(call));
		assertTrue(call.getProxy() instanceof WebAddonLogImpl);
		facade.finishProxyCall(E.WEB_ADDON_LOG.getUID(), call.getProxy(), true);
		// A proxy call for DocumentDir's getAll ends in a CommonBusinessException.
		assertThrows(CommonBusinessException.class, () -> facade.executeProxyCall(new ProxyContext(DIR, "getAll")));
	}

	@Test
	void anAttachedRuleRefusesTheSave() {
		attach(Refusing.class.getName(), InsertRule.class, DIR, 1);
		// Counted without permission checks, so the count before and after the refused save can be
		// compared.
		Long count = eoFacade.countEntityObjectRowsNoCheck(DIR, null);
		DocumentDir dir = new DocumentDir();
		dir.setParent("g");
		BusinessException ex = assertThrows(BusinessException.class, dir::save);
		assertEquals("refused by the attached rule", ex.getMessage());
		// An unchanged count shows the refused save stored no row.
		assertEquals(count, eoFacade.countEntityObjectRowsNoCheck(DIR, null));
	}

	@Test
	void aTransitionRuleNeedsAnOrder() {
		// A transition attachment with a null order is rejected, and the list stays empty.
		assertThrows(RuntimeException.class, () -> facade.createEventSupportTransition(new EventSupportTransitionVO(FIRST, new UID(), null)));
		assertTrue(facade.getEventSupportTransitions().isEmpty());
	}

	@Test
	void aRuleOfAnUnknownClassFailsWhenItsEventFires() {
		UID port = new UID();
		// Attaching a class that cannot be found succeeds; the failure comes only when the port's
		// event fires.
		facade.createEventSupportCommunicationPort(new EventSupportCommunicationPortVO("org.example.NoSuchRule", port, null));
		assertThrows(CommonBusinessException.class, () -> facade.fireCommunicationEventSupport(new CommunicationContext(port)));
	}
}
