/*
 * Drives the master-data facade bean on a running test server and checks each call by its results.
 * start defines an invoice entity and a line entity whose reference field points at invoice, so
 * lines become dependents of an invoice keyed by that field's UID, and gives one user rights on
 * both; all of this lives in static fields shared by every test. Rows one test writes stay in the
 * database for the others, so each test that inserts invoices gives them its own number prefix.
 * logout runs after each test, so a test that needs the user's rights logs in first, and the
 * checks that must fail for want of rights run before any login.
 */
package org.quamevik.server.masterdata.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.quamevik.server.masterdata.ejb3.MetaDataFacadeBeanTest.define;
import static org.quamevik.server.masterdata.ejb3.MetaDataFacadeBeanTest.field;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.common.E;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.DependentDataMap;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.remoting.TypePreservingObjectWrapper;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.l10n.LocalizationUtils;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

class MasterDataFacadeBeanTest {

	private static MasterDataFacadeBean facade;
	private static EntityObjectFacadeLocal eos;
	/**
	 * Set once in start; invoiceRef's UID is the key under which an invoice's lines appear in its
	 * dependents and in the dependant lookups.
	 */
	private static NucletEntityMeta invoice;
	private static NucletEntityMeta line;
	private static FieldMeta<Object> number;
	private static FieldMeta<Object> text;
	private static FieldMeta<Object> invoiceRef;

	@BeforeAll
	@SuppressWarnings("unchecked")
	static void start() {
		facade = TestServer.bean(MasterDataFacadeBean.class);
		eos = TestServer.bean(EntityObjectFacadeLocal.class);
		// scan is a byte field so that full and thin reads can be told apart: the test expects the
		// thin read to leave it null.
		invoice = define("invoice", field("number", String.class, false), field("scan", byte[].class, true));
		// The reference is made a foreign key to invoice before line is defined, and the casts
		// below let the helpers set and read these fields with plain values.
		EntityObjectVO<UID> reference = field("invoice", Long.class, true);
		reference.setFieldValue(E.ENTITYFIELD.foreignentity, invoice.getUID());
		line = define("line", reference, field("text", String.class, true));
		number = (FieldMeta<Object>) invoice.getField("number");
		text = (FieldMeta<Object>) line.getField("text");
		invoiceRef = (FieldMeta<Object>) line.getField("invoice");
		TestServer.createUser("mia", "pw");
		// Rights on both entities, since the logged-in tests read invoices and, through them,
		// their lines.
		TestServer.grant("mia", 3, invoice.getUID(), line.getUID());
	}

	@AfterEach
	void logout() {
		// Clearing the login after each test means every test starts anonymous;
		// searchesFindIdsChunksAndCountsForALoggedInUser relies on that for its
		// CommonPermissionException checks before it logs in.
		TestServer.login(null);
	}

	/**
	 * Builds an unsaved record with one field set and no primary key, which insert or create then
	 * assigns.
	 */
	private static EntityObjectVO<Long> record(NucletEntityMeta entity, FieldMeta<Object> field, Object value) {
		EntityObjectVO<Long> eo = new EntityObjectVO<>(entity);
		eo.setFieldValue(field, value);
		return eo;
	}

	/**
	 * An invoice with the given number and two lines, "a" and "b".
	 */
	private static Long invoiceWithLines(String invoiceNumber) {
		// The invoice is inserted first so its generated key can be set on each line's reference;
		// invoiceWithLines("R-1") thus leaves one invoice numbered R-1 and two lines, a and b,
		// pointing at it.
		Long pk = eos.insert(record(invoice, number, invoiceNumber)).getPrimaryKey();
		for (String lineText : Arrays.asList("a", "b")) {
			EntityObjectVO<Long> eo = record(line, text, lineText);
			eo.setFieldValue(invoiceRef, pk);
			eos.insert(eo);
		}
		return pk;
	}

	/**
	 * A LIKE comparison on the invoice number; numberLike("S-%") matches S-1, S-2 and S-3 but none
	 * of the numbers other tests use, which start with R, C or H.
	 */
	private static CollectableSearchExpression numberLike(String pattern) {
		return new CollectableSearchExpression(CollectableSearchCondition.comparison(number.getUID(), Operator.LIKE, pattern));
	}

	@Test
	void recordsAreReadWithAndWithoutTheirDependents() {
		TestServer.login("mia");
		Long pk = invoiceWithLines("R-1");
		EntityObjectVO<Long> scanned = eos.get(invoice.getUID(), pk);
		// Writing the scan through an update gives the record a second version, which is why
		// getVersionRemote below expects 2.
		scanned.setFieldValue(invoice.getField("scan").getUID(), new byte[] { 1, 2 });
		eos.update(scanned, false);

		MasterDataVO<Object> read = facade.get(invoice, pk);
		assertEquals("R-1", read.getEntityObject().getFieldValue(number));
		// The full read returns both scan bytes, while the thin read leaves the byte field null.
		assertEquals(2, ((byte[]) facade.getRemote(invoice.getUID(), new TypePreservingObjectWrapper(pk)).getEntityObject().getFieldValue(invoice.getField("scan"))).length);
		assertNull(facade.getThin(invoice.getUID(), pk).getEntityObject().getFieldValue(invoice.getField("scan")));
		assertEquals(Integer.valueOf(2), facade.getVersionRemote(invoice.getUID(), new TypePreservingObjectWrapper(pk)));

		// With 1 as the last argument the two lines come back as dependents; with 0 the dependents
		// stay empty.
		MasterDataVO<Object> withLines = facade.getWithDependents(invoice.getUID(), pk, 1);
		assertEquals(2, withLines.getEntityObject().getDependents().getData(invoiceRef.getUID()).size());
		assertTrue(facade.getWithDependents(invoice.getUID(), Collections.singletonList(pk), 0).get(0).getEntityObject().getDependents().isEmpty());
		// Sorted so the check holds whatever order the lines are returned in.
		assertEquals(Arrays.asList("a", "b"), facade.getDependentSubnodes(invoiceRef.getUID(), pk).stream()
				.map(md -> md.getEntityObject().getFieldValue(text)).sorted().collect(Collectors.toList()));
		assertEquals(1, facade.loadMatrixData(line.getUID(), new TypePreservingObjectWrapper(pk), Collections.singletonList(text.getUID()),
				invoiceRef.getUID()).stream().filter(eo -> "a".equals(eo.getFieldValue(text))).count());
		// reduce keeps the last element, so this checks that the x-axis built from the line texts
		// ends with b.
		assertEquals("b", facade.loadMatrixXAxis(line.getUID(), text.getUID()).stream().reduce((x, y) -> y).get().getFieldValue(text));
		// The condition alone picks the two lines of this invoice; both remaining arguments are
		// null.
		assertEquals(2, facade.getDependentDataCollection(line.getUID(), CollectableSearchCondition.comparison(invoiceRef.getUID(), Operator.EQUAL, pk),
				null, null).size());
	}

	@Test
	void searchesFindIdsChunksAndCountsForALoggedInUser() {
		// Inserted while nobody is logged in, through the entity-object facade rather than the
		// bean under test.
		invoiceWithLines("S-1");
		invoiceWithLines("S-2");
		invoiceWithLines("S-3");
		// The NoCheck variant answers anonymously, while the checked reads below refuse with a
		// permission error until the user logs in.
		assertEquals(3, facade.getMasterDataIdsNoCheck(invoice.getUID(), numberLike("S-%")).size());
		assertThrows(CommonPermissionException.class, () -> facade.getMasterDataIds(invoice.getUID()));
		assertThrows(CommonPermissionException.class, () -> facade.getMasterData(invoice, null));

		TestServer.login("mia");
		assertEquals(3, facade.getMasterDataIds(invoice.getUID(), numberLike("S-%")).size());
		assertEquals(Long.valueOf(3), facade.countMasterDataRows(invoice.getUID(), numberLike("S-%")));
		// The limit caps the count: three rows match, and 2 is returned for a limit of 2.
		assertEquals(Long.valueOf(2), facade.countMasterDataRowsWithLimit(invoice.getUID(), numberLike("S-%"), 2L));
		// Of the three matches the test expects one row for ResultParams(2L, 10L), as when two
		// rows are skipped and up to ten taken.
		assertEquals(1, facade.getMasterDataChunk(invoice.getUID(), numberLike("S-%"), new ResultParams(2L, 10L)).size());
		assertEquals(3, facade.getMasterDataProxyListTransport(invoice.getUID(), null, numberLike("S-%")).size());
		// The true flag asks for dependents, so the single S-2 invoice arrives with its two lines.
		List<EntityObjectVO<Object>> withLines = facade.getMasterDataWithCheckTransport(invoice.getUID(), numberLike("S-2").getSearchCondition(), true);
		assertEquals(2, withLines.get(0).getDependents().getData(invoiceRef.getUID()).size());
		assertEquals(2, facade.getDependantMasterData(invoiceRef.getUID(), withLines.get(0).getPrimaryKey()).size());

		// A report inserted directly through the entity-object facade must show up in the list of
		// all reports, found by its name.
		EntityObjectVO<UID> report = new EntityObjectVO<>(E.REPORT);
		report.setFieldValue(E.REPORT.name, "sales");
		eos.insert(report);
		assertTrue(facade.getAllReportsTransport().stream().anyMatch(r -> "sales".equals(r.getFieldValue(E.REPORT.name))));
		assertTrue(facade.getAllGenerationsTransport().isEmpty());
		assertTrue(facade.getAllRecordgrantsTransport().isEmpty());
	}

	@Test
	void anUnknownEntityOrRecordIsRefused() {
		// An unknown entity UID fails with a business exception, an unknown key of a known entity
		// with a finder exception for full and thin reads alike, and an unknown reference field
		// with a finder exception too.
		assertThrows(CommonBusinessException.class, () -> facade.get(new UID("none"), 1L));
		assertThrows(CommonFinderException.class, () -> facade.get(invoice.getUID(), -1L));
		assertThrows(CommonFinderException.class, () -> facade.getThin(invoice.getUID(), -1L));
		assertThrows(CommonFinderException.class, () -> facade.getDependantMasterData(new UID("nofield"), 1L));
	}

	@Test
	void recordsAreCreatedChangedAndRemovedWithTheirDependantsAndTheClientsHearOfIt() throws Exception {
		TestServer.login("mia");
		// Connects to the test server's in-VM broker; create=false keeps the client from starting
		// a broker of its own.
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://quamevik?create=false");
		// ActiveMQ refuses to deserialize ObjectMessage payloads outside trusted packages, and the
		// payload here is the entity's UID.
		factory.setTrustedPackages(Arrays.asList("org.quamevik", "java.lang"));
		try (Connection connection = factory.createConnection()) {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// The consumer is opened before create because a topic delivers only to subscribers
			// present when the message is sent.
			MessageConsumer consumer = session.createConsumer(session.createTopic(MasterDataFacadeBean.TOPIC_MASTERDATA));
			EntityObjectVO<Long> eo = record(invoice, number, "C-1");
			// The line is attached as a dependent before create, so it is saved with the invoice
			// in one call and comes back in the created record.
			eo.getDependents().addData(invoiceRef.getUID(), record(line, text, "x"));
			MasterDataVO<Object> created = facade.create(new MasterDataVO<>(eo), null);
			// Waits up to five seconds for the notification, whose payload is the UID of the
			// entity that changed.
			assertEquals(invoice.getUID(), ((ObjectMessage) consumer.receive(5000)).getObject());
			Object pk = created.getPrimaryKey();
			assertEquals(1, created.getEntityObject().getDependents().getData(invoiceRef.getUID()).size());

			created.getEntityObject().setFieldValue(number, "C-2");
			assertEquals("C-2", facade.modify(created).getEntityObject().getFieldValue(number));
			// One modify after the create gives version 2.
			assertEquals(Integer.valueOf(2), facade.getVersion(invoice.getUID(), pk));

			EntityObjectVO<Long> y = record(line, text, "y");
			IDependentDataMap added = new DependentDataMap();
			added.addData(invoiceRef.getUID(), y);
			// createDependants adds y under the saved invoice, so x and y make two lines.
			facade.createDependants(pk, created.getEntityObject(), added, null);
			assertEquals(2, facade.getDependants(pk, Collections.singletonList(invoiceRef.getUID())).getData(invoiceRef.getUID()).size());
			// Flagging y for removal and passing the same map to modifyDependants deletes it,
			// leaving only x.
			y.flagRemove();
			facade.modifyDependants(pk, created.getEntityObject(), added, null);
			assertEquals(1, facade.readDependenciesForMultiRecords(Collections.singletonList(pk), invoice.getUID()).get(pk).getData(invoiceRef.getUID()).size());
			assertEquals(Collections.singleton(line.getUID()), facade.getSubFormEntitiesByMasterDataEntity(new UsageCriteria(invoice.getUID(), null, null, null)));
			List<EntityObjectVO<Object>> invoices = Collections.singletonList(facade.get(invoice.getUID(), pk).getEntityObject());
			// The lines are written into the listed records in place, which the next assertion
			// reads back from the same list.
			facade.fillDependentsForSubformColumns(invoices, Collections.singletonList(text.getUID()), invoiceRef.getUID(), null);
			assertEquals("x", invoices.get(0).getDependents().<Long>getData(invoiceRef.getUID()).get(0).getFieldValue(text));
			assertEquals(1, facade.getWithDependantsByCondition(invoice, numberLike("C-2").getSearchCondition(), null).get(0).getEntityObject()
					.getDependents().getData(invoiceRef.getUID()).size());

			// Removing the invoice takes its lines with it: afterwards the record no longer exists
			// and no dependant line is found for its key.
			facade.removeRemote(invoice.getUID(), new TypePreservingObjectWrapper(pk), null);
			assertFalse(facade.exist(invoice.getUID(), new TypePreservingObjectWrapper(pk)));
			assertTrue(facade.getDependantMasterData(invoiceRef.getUID(), pk).isEmpty());
		}
	}

	@Test
	void theRulesOfASystemEntityFireOnMasterData() {
		// No hash is set here; on create the system entity's rule fills it with
		// LocalizationUtils.sha256Hex of the text.
		EntityObjectVO<Long> eo = new EntityObjectVO<>(E.LOCALIZATION_TEXT);
		eo.setFieldValue(E.LOCALIZATION_TEXT.key, "masterdata.text");
		eo.setFieldValue(E.LOCALIZATION_TEXT.localization, new UID("en-GB"));
		eo.setFieldValue(E.LOCALIZATION_TEXT.text, "abc");
		MasterDataVO<Object> created = facade.create(new MasterDataVO<>(eo), null);
		assertEquals(LocalizationUtils.sha256Hex("abc"), created.getEntityObject().getFieldValue(E.LOCALIZATION_TEXT.hash));
		assertTrue(facade.getUsesRuleEngine(E.LOCALIZATION_TEXT.getUID()));
		// A user-defined entity uses the rule engine only once an event support is registered for
		// it, as the receipt case below shows.
		assertFalse(facade.getUsesRuleEngine(invoice.getUID()));
		UID receipt = TestServer.define("receipt", TestServer.field("number", String.class, null)).getUID();
		// Registering an InsertRule class for receipt is enough to switch getUsesRuleEngine to
		// true.
		TestServer.bean(EventSupportFacadeBean.class)
				.createEventSupportEvent(new EventSupportEventVO("org.example.ReceiptRule", InsertRule.class.getName(), receipt, 1));
		assertTrue(facade.getUsesRuleEngine(receipt));
	}

	@Test
	void processesAreCachedUntilEvicted() {
		EntityObjectVO<UID> process = new EntityObjectVO<>(E.PROCESS);
		process.setFieldValue(E.PROCESS.name, "express");
		process.setFieldValue(E.PROCESS.entity, invoice.getUID());
		eos.insert(process);
		// The first call fills the cache with the one process for invoice.
		assertEquals(1, facade.getProcessByEntity(invoice.getUID(), true).size());
		EntityObjectVO<UID> second = new EntityObjectVO<>(E.PROCESS);
		second.setFieldValue(E.PROCESS.name, "standard");
		second.setFieldValue(E.PROCESS.entity, invoice.getUID());
		eos.insert(second);
		// Still 1: the second process was inserted past the facade, so the cached list is returned
		// until it is evicted.
		assertEquals(1, facade.getProcessByEntity(invoice.getUID(), true).size());
		facade.evictProcessesFromCache(invoice.getUID());
		assertEquals(2, facade.getProcessByEntity(invoice.getUID(), true).size());
		eos.removeEntity(E.PROCESS.getUID(), second.getPrimaryKey());
		// After the second process is deleted, evicting every entity's processes lets the next
		// call see only the first again.
		facade.evictAllProcessesFromCache();
		assertEquals(1, facade.getProcessByEntity(invoice.getUID(), true).size());

		// Clearing the key lets the same value object be created again as a new record.
		second.setPrimaryKey(null);
		MasterDataVO<Object> created = facade.create(new MasterDataVO<>(second), null);
		// Creating through the facade is seen at once, without an explicit eviction, as is removal
		// through the metadata facade below.
		assertEquals(2, facade.getProcessByEntity(invoice.getUID(), true).size());
		TestServer.bean(MetaDataFacadeBean.class).tryRemoveProcess(eos.get(E.PROCESS.getUID(), (UID) created.getPrimaryKey()));
		assertEquals(1, facade.getProcessByEntity(invoice.getUID(), true).size());
	}

	@Test
	void aRecordKeepsItsShadowIdUntilItIsRemoved() {
		TestServer.login("mia");
		Long pk = invoiceWithLines("H-1");
		TypePreservingObjectWrapper id = new TypePreservingObjectWrapper(pk);
		// The same wrapped key yields the same shadow ID on a second call, and a different key a
		// different one.
		Integer shadowId = facade.getShadowID(id);
		assertEquals(shadowId, facade.getShadowID(id));
		assertNotEquals(shadowId, facade.getShadowID(new TypePreservingObjectWrapper(new UID("other"))));
		facade.remove(invoice.getUID(), pk);
		// Once the record is removed, asking again for its key gives a new shadow ID.
		assertNotEquals(shadowId, facade.getShadowID(id));
	}

	@Test
	void aUserIsReadWithHisRoles() {
		// Created with the action Login; the assertions expect the user to get one role named
		// after him that carries this action.
		TestServer.createUser("hugo", "secret", "Login");
		MasterDataVO<UID> hugo = facade.getUserHierarchy("hugo");
		// The user's role links are his dependents, keyed by the user field of the role-user
		// entity.
		assertEquals(1, hugo.getEntityObject().getDependents().getData(E.ROLE_USER.user.getUID()).size());
		List<MasterDataVO<UID>> roles = facade.getRolesHierarchyForUser("hugo");
		assertEquals("role of hugo", roles.get(0).getEntityObject().getFieldValue(E.ROLE.name));
		assertEquals("Login", roles.get(0).getEntityObject().getDependents().<UID>getData(E.ROLE_ACTION.role.getUID()).get(0)
				.getFieldValue(E.ROLE_ACTION.action));
		// An unknown user name fails with a finder exception.
		assertThrows(CommonFinderException.class, () -> facade.getUserHierarchy("nobody"));
	}
}
