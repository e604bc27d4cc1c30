/*
 * Tests GenericObjectFacadeBean on two entities defined at run time. The first holds orders with a
 * name, an amount, a due date and a state; the second holds items that point to their order. start
 * defines both, creates two users with different rights on orders, and builds a state model with
 * an open and a done state. The order helper builds an order in the open state with its items as
 * dependants. The tests then create, modify, remove, restore and delete orders, search and count
 * them, read the logbook and history, relate orders, look up modules and states, attach documents
 * and check permissions. Nothing is removed between tests, so each test gives its orders a name
 * prefix of its own and searches with LIKE on that prefix.
 */
package org.quamevik.server.genericobject.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quamevik.common.E;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.console.ejb3.ConsoleFacadeBean;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

class GenericObjectFacadeBeanTest {

	/** A module of the test: orders, each in a state, with items as their dependants. */
	static NucletEntityMeta ORDER;
	/**
	 * These field handles are null until start has defined the entities.
	 */
	static NucletEntityMeta ITEM;
	static FieldMeta<String> orderName;
	static FieldMeta<Integer> orderAmount;
	static FieldMeta<Date> due;
	static FieldMeta<UID> state;
	static FieldMeta<Long> itemOrder;
	static FieldMeta<String> itemArticle;

	/**
	 * JUnit creates this directory before start runs, and it becomes the documents directory for
	 * the whole class.
	 */
	@TempDir
	static Path dir;
	private static GenericObjectFacadeBean facade;
	private static EntityObjectFacadeLocal entityObjects;
	/**
	 * UIDs of the two states created in start; new orders are put in open.
	 */
	private static UID open;
	private static UID done;

	/**
	 * Defines the test's module through the metadata facade, as a client does; then gives "gina"
	 * all rights on orders and "rita" the right to read them.
	 */
	@BeforeAll
	@SuppressWarnings("unchecked")
	static void start() {
		// Set before any document is attached, so document files are written under the temporary
		// directory.
		System.setProperty(ConsoleFacadeBean.DOCUMENTS_DIR, dir.toString());
		facade = TestServer.bean(GenericObjectFacadeBean.class);
		entityObjects = TestServer.bean(EntityObjectFacadeLocal.class);
		ORDER = TestServer.define("TestOrder", TestServer.field("name", String.class, null), TestServer.field("amount", Integer.class, null), TestServer.field("due", Date.class, null),
				TestServer.field("state", UID.class, E.STATE.getUID()));
		// The item's order field holds a Long reference to ORDER, matching the Long primary keys
		// of orders.
		ITEM = TestServer.define("TestItem", TestServer.field("order", Long.class, ORDER.getUID()), TestServer.field("article", String.class, null));
		orderName = (FieldMeta<String>) ORDER.getField("name");
		orderAmount = (FieldMeta<Integer>) ORDER.getField("amount");
		due = (FieldMeta<Date>) ORDER.getField("due");
		state = (FieldMeta<UID>) ORDER.getField("state");
		itemOrder = (FieldMeta<Long>) ITEM.getField("order");
		itemArticle = (FieldMeta<String>) ITEM.getField("article");
		// Permission 3 gives the first user all rights on orders, and permission 1 gives the
		// second the right to read, as the comment above states.
		grant(TestServer.createUser("gina", "pw"), 3);
		grant(TestServer.createUser("rita", "pw"), 1);
		EntityObjectVO<UID> model = new EntityObjectVO<>(E.STATEMODEL);
		model.setFieldValue(E.STATEMODEL.name, "orders");
		UID modelId = entityObjects.insert(model).getPrimaryKey();
		open = state(modelId, "open", 10);
		done = state(modelId, "done", 90);
	}

	private static void grant(UID user, int permission) {
		// Finds the role named "role of " plus the user's name. If no role has that name, get(0)
		// throws IndexOutOfBoundsException.
		String role = "role of " + entityObjects.<UID>get(E.USER.getUID(), user).getFieldValue(E.USER.username);
		EntityObjectVO<UID> roleModule = new EntityObjectVO<>(E.ROLE_MODULE);
		roleModule.setFieldValue(E.ROLE_MODULE.role, entityObjects.<UID>getEntityObjectsChunkNoCheck(E.ROLE.getUID(), new CollectableSearchExpression(
				CollectableSearchCondition.comparison(E.ROLE.name.getUID(), Operator.EQUAL, role)), null, null).get(0).getPrimaryKey());
		roleModule.setFieldValue(E.ROLE_MODULE.entity, ORDER.getUID());
		roleModule.setFieldValue(E.ROLE_MODULE.permission, permission);
		entityObjects.insert(roleModule);
	}

	private static UID state(UID model, String name, int numeral) {
		EntityObjectVO<UID> state = new EntityObjectVO<>(E.STATE);
		state.setFieldValue(E.STATE.name, name);
		state.setFieldValue(E.STATE.numeral, numeral);
		state.setFieldValue(E.STATE.model, model);
		// The numerals 10 and 90 order the open and done states within the model.
		return entityObjects.insert(state).getPrimaryKey();
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
	}

	private static GenericObjectWithDependantsVO order(String name, int amount, String... articles) {
		EntityObjectVO<Long> eo = new EntityObjectVO<>(ORDER);
		eo.setFieldValue(orderName, name);
		eo.setFieldValue(orderAmount, amount);
		eo.setFieldValue(state, open);
		for (String article : articles) {
			EntityObjectVO<Long> item = new EntityObjectVO<>(ITEM);
			item.setFieldValue(itemArticle, article);
			// Items are filed under the UID of the field that points to the order; getData
			// retrieves them with that same key.
			eo.getDependents().addData(itemOrder.getUID(), item);
		}
		return new GenericObjectWithDependantsVO(eo);
	}

	private static CollectableSearchExpression nameLike(String pattern) {
		return new CollectableSearchExpression(CollectableSearchCondition.comparison(orderName.getUID(), Operator.LIKE, pattern));
	}

	private static List<String> names(List<GenericObjectWithDependantsVO> orders) {
		return orders.stream().map(go -> go.getEntityObject().getFieldValue(orderName)).collect(Collectors.toList());
	}

	@Test
	void anObjectIsCreatedWithItsDependantsAndReadBack() {
		TestServer.login("gina");
		GenericObjectWithDependantsVO created = facade.create(order("c-1", 5, "pen", "ink"));
		Long id = created.getId();
		// The created object is returned with both items saved as its dependants.
		assertEquals(2, created.getDependants().getData(itemOrder.getUID()).size());

		assertEquals("c-1", facade.get(ORDER.getUID(), id).getEntityObject().getFieldValue(orderName));
		// With 1 as the last argument the items are loaded; with 0, as the check below expects, no
		// dependants are loaded at all.
		GenericObjectWithDependantsVO read = facade.getWithDependants(ORDER.getUID(), id, null, 1);
		assertEquals(Arrays.asList("ink", "pen"), read.getDependants().<Long>getData(itemOrder.getUID()).stream()
				.map(item -> item.getFieldValue(itemArticle)).sorted().collect(Collectors.toList()));
		assertTrue(facade.getWithDependants(ORDER.getUID(), id, null, 0).getDependants().isEmpty());
		assertEquals(2, facade.reloadDependants(read, read.getDependants(), false, null).getData(itemOrder.getUID()).size());
		// The metadata lists the order module but neither the item entity nor the state history
		// entity.
		assertTrue(facade.getMetaData().contains(ORDER));
		assertFalse(facade.getMetaData().contains(ITEM));
		assertFalse(facade.getMetaData().contains(E.STATEHISTORY));
		assertEquals(ORDER, facade.getGOMeta(id, null, null));
		// Asking for the metadata of an order id under the item entity is expected to throw a
		// finder exception.
		assertThrows(CommonFinderException.class, () -> facade.getGOMeta(id, ITEM.getUID(), null));
	}

	@Test
	void anObjectIsModifiedRemovedToTheRemovedStateRestoredAndDeleted() {
		TestServer.login("gina");
		GenericObjectWithDependantsVO created = facade.create(order("m-1", 1, "cup"));
		Long id = created.getId();
		created.getEntityObject().setFieldValue(orderAmount, 7);
		EntityObjectVO<Long> item = created.getDependants().<Long>getData(itemOrder.getUID()).get(0);
		item.setFieldValue(itemArticle, "mug");
		// The item is flagged as changed so that modify writes it along with the order.
		item.flagUpdate();
		GenericObjectWithDependantsVO modified = facade.modify(ORDER.getUID(), created, true);
		assertEquals(Integer.valueOf(7), modified.getEntityObject().getFieldValue(orderAmount));
		assertEquals("mug", modified.getDependants().<Long>getData(itemOrder.getUID()).get(0).getFieldValue(itemArticle));
		assertThrows(CommonFinderException.class, () -> facade.modify(ITEM.getUID(), created));

		// Removing with false moves the order to the removed state. Plain counts then skip it, but
		// the transport search with true as its last argument still finds it, and restore brings
		// it back.
		facade.remove(ORDER.getUID(), id, false);
		assertEquals(Long.valueOf(0), facade.countGenericObjectRows(ORDER.getUID(), nameLike("m-1")));
		assertEquals(1, facade.getGenericObjectsWithDependantsTransport(ORDER.getUID(), nameLike("m-1"), null, null, null, true).size());
		facade.restore(ORDER.getUID(), id, null);
		assertEquals(Long.valueOf(1), facade.countGenericObjectRows(ORDER.getUID(), nameLike("m-1")));

		// Removing with true deletes the order for good, together with its module entry and its
		// items.
		facade.remove(ORDER.getUID(), id, true);
		assertThrows(CommonFinderException.class, () -> facade.get(ORDER.getUID(), id));
		assertNull(facade.getModuleContainingGenericObject(id));
		assertTrue(entityObjects.getDependentEntityObjectsNoCheck(ITEM.getUID(), itemOrder.getUID(), id).isEmpty());
	}

	@Test
	void searchesGiveIdsChunksPagesAndCounts() {
		TestServer.login("gina");
		Long a = facade.create(order("s-a", 1)).getId();
		Long b = facade.create(order("s-b", 2)).getId();
		Long c = facade.create(order("s-c", 3)).getId();
		// The ids are expected in creation order.
		assertEquals(Arrays.asList(a, b, c), facade.getGenericObjectIds(ORDER.getUID(), nameLike("s-%")));
		// With both ResultParams values at 1, the chunk holds only the second of the three
		// matches.
		assertEquals(Arrays.asList("s-b"), names(facade.getGenericObjectsChunk(ORDER.getUID(), null, nameLike("s-%"), new ResultParams(1L, 1L), null)));
		// The results follow the order of the given id list, c before a.
		assertEquals(Arrays.asList("s-c", "s-a"), names(facade.getGenericObjectsMore(ORDER.getUID(), Arrays.asList(c, a), null, null)));
		GenericObjectWithDependantsVO lean = facade.getGenericObjects(ORDER.getUID(), nameLike("s-a"),
				Collections.singleton(orderName.getUID())).get(0);
		// Only the name field was requested, so the amount comes back null.
		assertNull(lean.getEntityObject().getFieldValue(orderAmount));
		assertEquals(Long.valueOf(3), facade.countGenericObjectRows(ORDER.getUID(), nameLike("s-%")));
		// The limit caps the count: there are three matches, but the limit of 2 yields 2.
		assertEquals(Long.valueOf(2), facade.countGenericObjectRowsWithLimit(ORDER.getUID(), nameLike("s-%"), 2L));
		assertEquals(2, facade.getRestrictedNumberOfGenericObjectsTransport(ORDER.getUID(), nameLike("s-%"), null, null, 2L).size());

		TestServer.login(null);
		// Without a user the checked search is refused, while the NoCheck variants below still
		// return rows.
		assertThrows(CommonPermissionException.class, () -> facade.getGenericObjectIds(ORDER.getUID(), nameLike("s-%")));
		assertEquals(3, facade.getGenericObjectIdsNoCheck(ORDER.getUID(), nameLike("s-%")).size());
		assertEquals(1, facade.getRestrictedNumberOfGenericObjectsNoCheck(ORDER.getUID(), nameLike("s-%"), null, null, 1L).size());
		assertEquals(Arrays.asList("s-b"), names(facade.getGenericObjectsMoreNoCheck(ORDER.getUID(), Arrays.asList(b), null, null)));
	}

	@Test
	void theLogbookRecordsTheChangesAndGivesTheObjectAsItWas() throws InterruptedException {
		TestServer.login("gina");
		GenericObjectWithDependantsVO created = facade.create(order("l-1", 1));
		// The due date is set only locally here; the modify call further down stores it.
		created.getEntityObject().setFieldValue(due, new Date(86400000L));
		// The sleeps place "between" strictly after the creation and before the modification, so
		// the historical read falls between them.
		Thread.sleep(20);
		Date between = new Date();
		Thread.sleep(20);
		TestServer.login("rita");
		// The read-only user may not modify the order.
		assertThrows(CommonPermissionException.class, () -> facade.modify(created));
		TestServer.login("gina");
		created.getEntityObject().setFieldValue(orderAmount, 2);
		facade.modify(created, false);

		List<EntityObjectVO<Long>> amounts = facade.getLogbook(created.getId(), orderAmount.getUID());
		// The first amount entry comes from the create, going from null to "1"; the second comes
		// from the modify, going from "1" to "2".
		assertEquals(Arrays.asList(null, "1"), amounts.stream().map(e -> e.getFieldValue(E.GENERICOBJECT_LOGBOOK.oldValue)).collect(Collectors.toList()));
		assertEquals(Arrays.asList("1", "2"), amounts.stream().map(e -> e.getFieldValue(E.GENERICOBJECT_LOGBOOK.newValue)).collect(Collectors.toList()));
		assertEquals("gina", amounts.get(1).getCreatedBy());
		// Five entries match three values set on create (name, amount and state) plus the two
		// changed on modify (amount and due).
		assertEquals(5, facade.getLogbook(created.getId(), null).size());

		// As of the time between the two saves, the order still has amount 1 and no due date,
		// though the current record has both changed.
		EntityObjectVO<Long> then = facade.getHistorical(created.getId(), between, null).getEntityObject();
		assertEquals(Integer.valueOf(1), then.getFieldValue(orderAmount));
		assertNull(then.getFieldValue(due));
		assertEquals(new Date(86400000L), facade.get(ORDER.getUID(), created.getId()).getEntityObject().getFieldValue(due));
		// Date(0) lies before the order existed, so no historical version is found.
		assertThrows(CommonFinderException.class, () -> facade.getHistorical(created.getId(), new Date(0), null));
	}

	@Test
	void objectsAreRelatedAndUnrelated() {
		TestServer.login("gina");
		Long a = facade.create(order("r-a", 1)).getId();
		Long b = facade.create(order("r-b", 1)).getId();
		facade.relate(ORDER.getUID(), a, b, "partOf");
		// This relation runs the other way and carries a validity start of Date(0), no end, and a
		// description.
		facade.relate(ORDER.getUID(), b, a, "follows", new Date(0), null, "after a");
		assertEquals(1, facade.findRelations(a, "partOf", b).size());
		assertEquals("after a", facade.findRelations(b, null, null).get(0).getFieldValue(E.GENERICOBJECT_RELATION.description));
		// Order a takes part in both relations, once as source and once as target.
		assertEquals(2, facade.findRelationsByGenericObjectId(a).size());
		facade.unrelate(ORDER.getUID(), a, b, "partOf");
		assertEquals(1, facade.findRelationsByGenericObjectId(a).size());
		// removeRelations deletes the relation that remains between a and b.
		facade.removeRelations(a, b, ORDER.getUID());
		assertTrue(facade.findRelationsByGenericObjectId(a).isEmpty());

		// Passing a as a predecessor when creating c is expected to create a PREDECESSOR relation
		// from a to c.
		Long c = facade.create(order("r-c", 1), Collections.singleton(a), null).getId();
		assertEquals(1, facade.findRelations(a, GenericObjectFacadeBean.PREDECESSOR, c).size());
		// Relating to the unknown id -1 is expected to throw a finder exception.
		assertThrows(CommonFinderException.class, () -> facade.relate(ORDER.getUID(), a, -1L, "partOf"));
	}

	@Test
	void modulesAndStatesAreLookedUp() {
		TestServer.login("gina");
		GenericObjectWithDependantsVO created = facade.create(order("u-1", 4, "nib"));
		Long id = created.getId();
		// The state change to done is stored by the modify call after the second order is created.
		created.getEntityObject().setFieldValue(state, done);
		Long other = facade.create(order("u-2", 4)).getId();
		facade.modify(created, false);

		assertTrue(facade.isGenericObjectInModule(ORDER.getUID(), id));
		assertFalse(facade.isGenericObjectInModule(ITEM.getUID(), id));
		assertEquals(ORDER.getUID(), facade.getModuleContainingGenericObject(id));
		assertEquals(done, facade.getStateByGenericObject(id));
		// The two orders are expected to yield the set of both states, done and open.
		assertEquals(new java.util.HashSet<>(Arrays.asList(open, done)), facade.getStateUIDs(Arrays.asList(id, other), ORDER.getUID()));
		assertEquals(Integer.valueOf(4), facade.findAttributeByGoAndAttributeId(id, orderAmount.getUID()));
		// Reading an item field through an order id is expected to throw a business exception.
		assertThrows(CommonBusinessException.class, () -> facade.findAttributeByGoAndAttributeId(id, itemArticle.getUID()));

		Long item = created.getDependants().<Long>getData(itemOrder.getUID()).get(0).getPrimaryKey();
		Map<UID, Object> chain = new LinkedHashMap<>();
		chain.put(ITEM.getUID(), item);
		chain.put(ORDER.getUID(), id);
		// The chain maps the item to its own id and its parent order to the order id.
		assertEquals(chain, facade.getSubFormEntityAndParentSubFormEntities(ITEM.getUID(), item, null));
	}

	@Test
	void documentsAreAttachedToTheObjectAndShownWithItFromTheirFiles() {
		TestServer.login("gina");
		Long id = facade.create(order("d-1", 1)).getId();
		EntityObjectVO<UID> document = null;
		// After the loop, document holds the second file, "bill", for the last check of the test.
		for (String name : new String[] { "offer", "bill" }) {
			document = new EntityObjectVO<>(E.DOCUMENTFILE);
			document.setFieldValue(E.DOCUMENTFILE.filename, name + ".txt");
			document.setFieldValue(E.DOCUMENTFILE.content, name.getBytes());
			document.setFieldValue(E.DOCUMENTFILE.genericObject, id);
			facade.attachDocumentToObject(new MasterDataVO<>(document));
		}
		ConsoleFacadeBean console = TestServer.bean(ConsoleFacadeBean.class);
		// The console is expected to move both files into subdirectories and then find each file
		// present.
		assertEquals("Moved 2 documents into [00001, 00002]", console.migrateDocumentAttachmentsIntoSubDirs(1, 0, null));
		assertEquals("Every document has its file", console.checkDocumentAttachments(false, null));

		GenericObjectWithDependantsVO read = facade.getWithDependants(ORDER.getUID(), id, null, 1);
		List<EntityObjectVO<UID>> documents = read.getDependants().getData(GenericObjectFacadeBean.DOCUMENTS);
		// The entries are sorted so the check does not depend on the order of retrieval; the
		// content is read back from the files.
		assertEquals(Arrays.asList("bill.txt bill", "offer.txt offer"), documents.stream()
				.map(d -> d.getFieldValue(E.DOCUMENTFILE.filename) + " " + new String(d.getFieldValue(E.DOCUMENTFILE.content))).sorted().collect(Collectors.toList()));
		read.getEntityObject().setFieldValue(orderAmount, 3);
		facade.modify(read);
		// Modifying the order is expected to keep both attached documents.
		assertEquals(2, facade.getWithDependants(ORDER.getUID(), id, null, 1).getDependants().getData(GenericObjectFacadeBean.DOCUMENTS).size());
		EntityObjectVO<UID> last = document;
		// Attaching a document under the item entity is expected to throw a finder exception.
		assertThrows(CommonFinderException.class, () -> facade.attachDocumentToObject(new MasterDataVO<>(last), ITEM.getUID()));
	}

	@Test
	void entriesFollowTheModulesRecordsAndResourcesAreMapped() {
		TestServer.login("gina");
		EntityObjectVO<Long> plain = new EntityObjectVO<>(ORDER);
		plain.setFieldValue(orderName, "e-1");
		// An order inserted directly through the entity-object facade has no module entry until
		// addGenericObjectEntries creates one.
		Long id = entityObjects.insert(plain).getPrimaryKey();
		assertFalse(facade.isGenericObjectInModule(ORDER.getUID(), id));
		facade.addGenericObjectEntries(ORDER.getUID());
		assertTrue(facade.isGenericObjectInModule(ORDER.getUID(), id));
		entityObjects.delete(ORDER.getUID(), id, true, false);
		// After the direct delete, updating the entries is expected to drop the entry of the
		// deleted row.
		facade.updateGenericObjectEntries(ORDER.getUID());
		assertNull(facade.getModuleContainingGenericObject(id));
		Long kept = facade.create(order("e-2", 1)).getId();
		// Removing the entries is expected to leave even an order created through this facade
		// without a module.
		facade.removeGenericObjectEntries(ORDER.getUID());
		assertNull(facade.getModuleContainingGenericObject(kept));

		EntityObjectVO<UID> resource = new EntityObjectVO<>(E.RESOURCE);
		resource.setFieldValue(E.RESOURCE.name, "order-icon");
		EntityObjectVO<UID> entity = entityObjects.get(E.ENTITY.getUID(), ORDER.getUID());
		entity.setFieldValue(E.ENTITY.resource, entityObjects.insert(resource).getPrimaryKey());
		entityObjects.update(entity, false);
		// The resource map is expected to hold exactly one entry, linking the order entity to the
		// name of its resource.
		assertEquals(Collections.singletonMap(ORDER.getUID(), "order-icon"), facade.getResourceMap());
	}

	@Test
	void refusedPermissionsUnknownIdsAndBadSearches() {
		TestServer.login("rita");
		// The read-only user may not create an order but may read one and may not remove it; with
		// no user logged in even reading is refused.
		assertThrows(CommonPermissionException.class, () -> facade.create(order("x-1", 1)));
		TestServer.login("gina");
		Long id = facade.create(order("x-2", 1)).getId();
		TestServer.login("rita");
		assertEquals("x-2", facade.get(ORDER.getUID(), id).getEntityObject().getFieldValue(orderName));
		assertThrows(CommonPermissionException.class, () -> facade.remove(ORDER.getUID(), id, false));
		TestServer.login(null);
		assertThrows(CommonPermissionException.class, () -> facade.get(ORDER.getUID(), id));

		TestServer.login("gina");
		assertThrows(CommonFinderException.class, () -> facade.get(ORDER.getUID(), -1L));
		assertThrows(CommonFinderException.class, () -> facade.remove(ORDER.getUID(), -1L, true));
		assertThrows(CommonFinderException.class, () -> facade.getLogbook(-1L, null));
		// Searching orders with a condition on an item field is expected to throw a business
		// exception.
		assertThrows(CommonBusinessException.class, () -> facade.getGenericObjectIds(ORDER.getUID(), new CollectableSearchExpression(
				CollectableSearchCondition.comparison(itemArticle.getUID(), Operator.EQUAL, "pen"))));
		// Asking for ids of the item entity is expected to throw a business exception even without
		// a permission check.
		assertThrows(CommonBusinessException.class, () -> facade.getGenericObjectIdsNoCheck(ITEM.getUID(), null));
	}
}
