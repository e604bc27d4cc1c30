/*
 * Tests the rule engine on DocumentDir through a test server that is started once for the whole
 * class. Saving, updating and deleting a directory makes the attached rules append entries to the
 * shared static list DocumentDirFirstTestRule.EVENTS. An exception from a rule must cancel the
 * insert. A custom rule run on demand must change the record and send its message to the user,
 * either over a JMS topic or into an in-process message store. Before each test the list is
 * cleared and a user logs in; after each test the user logs out.
 */
package org.quamevik.server.eventsupport.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quamevik.api.Message;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.businessentity.DocumentDir;
import org.quamevik.businessentity.rule.DocumentDirFirstTestRule;
import org.quamevik.businessentity.rule.DocumentDirSecondTestRule;
import org.quamevik.common.E;
import org.quamevik.common.api.ApiMessageImpl;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.ApiMessageContextService;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;

class EventSupportFacadeBeanTest {

	/**
	 * Names the custom rule by the class name of DocumentDirSecondTestRule. Both the JMS run and
	 * the in-process run use it, so their messages count up the same record.
	 */
	private static final EventSupportSourceVO COUNT = new EventSupportSourceVO("count", DocumentDirSecondTestRule.class.getName());

	@BeforeAll
	static void start() {
		TestServer.context();
	}

	@BeforeEach
	void clearEvents() {
		// EVENTS is static and shared by all tests, so it must be cleared before each test for the
		// expected lists to match exactly.
		DocumentDirFirstTestRule.EVENTS.clear();
		TestServer.login("anna", "Login");
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
	}

	/**
	 * Saves a new directory through the business entity, which fires its insert rules. Tests
	 * choose the parent value to steer the result; for example, "refuse" makes the save throw.
	 */
	private static DocumentDir dir(String parent) throws BusinessException {
		DocumentDir dir = new DocumentDir();
		dir.setParent(parent);
		dir.save();
		return dir;
	}

	@Test
	void rulesFireInTheirOrderOnInsertUpdateAndDelete() throws BusinessException {
		DocumentDir dir = dir("root");
		// A freshly inserted directory is expected to have a count of 0 before any custom rule has
		// run.
		assertEquals(Integer.valueOf(0), DocumentDir.get(dir.getId()).getCount());
		dir.setParent("other");
		dir.save();
		dir.delete();
		// The expected order runs rule 1 before rule 2 on insert and on update, with rule 2 adding
		// its "Final" entry after both. Only rule 2 records the delete.
		assertEquals(Arrays.asList("1:insert", "2:insert", "2:insertFinal", "1:update", "2:update", "2:updateFinal", "2:delete",
				"2:deleteFinal"), DocumentDirFirstTestRule.EVENTS);
	}

	@Test
	void aRulesExceptionRefusesTheSave() {
		BusinessException ex = assertThrows(BusinessException.class, () -> dir("refuse"));
		assertEquals("refused insert", ex.getMessage());
		// A row count of 0 shows that the refused insert left nothing behind. The NoCheck count
		// with a null condition counts every directory row without a permission check.
		assertEquals(Long.valueOf(0), TestServer.bean(EntityObjectFacadeLocal.class).countEntityObjectRowsNoCheck(E.DOCUMENT_DIR.getUID(), null));
	}

	@Test
	void aCustomRuleRunsOnDemandAndItsMessageReachesTheUser() throws Exception {
		DocumentDir dir = dir("custom");
		EntityObjectFacadeLocal facade = TestServer.bean(EntityObjectFacadeLocal.class);
		// Joins the embedded in-VM broker; create=false keeps ActiveMQ from starting a second
		// broker. Object messages from other packages would not deserialize without the trusted
		// package list.
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://quamevik?create=false");
		factory.setTrustedPackages(Arrays.asList("org.quamevik", "java.lang"));
		try (Connection connection = factory.createConnection()) {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// The consumer is created before the rule runs because a non-durable topic subscriber
			// only sees messages published after it exists. The selector keeps only messages
			// addressed to the logged-in user.
			MessageConsumer consumer = session.createConsumer(session.createTopic("topic.ruleNotification"), "receiver = 'anna'");
			facade.executeBusinessRuleForPks(COUNT, E.DOCUMENT_DIR.getUID(), Collections.singletonList(dir.getId()));
			// Waits up to 5000 ms. On a timeout receive returns null, and the cast and read that
			// follow then fail the test.
			ObjectMessage received = (ObjectMessage) consumer.receive(5000);
			assertEquals("Counted 1", ((ApiMessageImpl) received.getObject()).getMessage().getMessage());
		}
		assertEquals(Integer.valueOf(1), DocumentDir.get(dir.getId()).getCount());

		List<Message> store = new ArrayList<>();
		// Diverts rule messages into this list instead of the topic. The finally block clears the
		// store even when the rule throws, so later calls on this thread do not keep writing to
		// it.
		ApiMessageContextService.setMessageStore(store);
		try {
			facade.executeBusinessRules(Collections.singletonList(COUNT), facade.get(E.DOCUMENT_DIR.getUID(), dir.getId()), null, null, false);
		} finally {
			ApiMessageContextService.clearMessageStore();
		}
		// The rule reports a second count, but the test expects the stored count to stay 1 after
		// this run.
		assertEquals("Counted 2", store.get(0).getMessage());
		assertEquals(Integer.valueOf(1), DocumentDir.get(dir.getId()).getCount());
	}

	@Test
	void aRuleOfAnotherEntityIsNoCustomRuleOfThisOne() throws BusinessException {
		DocumentDir dir = dir("wrong");
		// The first test rule is attached to DocumentDir as an ordinary rule, so running it as a
		// custom rule by primary key is expected to be rejected.
		assertThrows(CommonBusinessException.class, () -> TestServer.bean(EntityObjectFacadeLocal.class).executeBusinessRuleForPks(
				new EventSupportSourceVO("first", DocumentDirFirstTestRule.class.getName()), E.DOCUMENT_DIR.getUID(),
				Collections.singletonList(dir.getId())));
	}
}
