/*
 * Exercises the entity-object facade on the shared test server: inserts, reads, updates and
 * deletes; dependents; searches with counts, chunks and proxy lists; locks; defaults; cloning;
 * usage criteria; processes and reference lists; the field-group name cache; user preferences; and
 * cancelling a running query. start() creates anna with permission 3 on login attempts and field
 * groups, and bert with no grants, so checked calls can be compared between the two. Each test
 * runs with no login unless it sets one, because logout() clears it after every test. No test
 * removes its rows, so searches use values that no other test inserts, such as distinct IP
 * prefixes.
 */
package org.quamevik.server.common.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableField;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.remoting.TypePreservingObjectWrapper;
import org.quamevik.server.TestServer;
import org.quamevik.server.dblayer.impl.SchemaUtils;
import org.quamevik.server.dblayer.statements.DbStructureChange;
import org.quamevik.server.genericobject.ProxyList;
import org.quamevik.server.genericobject.context.GenerationContext;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

class EntityObjectFacadeBeanTest {

	/**
	 * Looked up once in start() and shared by all tests.
	 */
	private static EntityObjectFacadeLocal facade;

	@BeforeAll
	static void start() {
		facade = TestServer.bean(EntityObjectFacadeLocal.class);
		TestServer.createUser("anna", "pw");
		// Permission 3 is delete, per grant(). The first test relies on it to let anna delete.
		TestServer.grant("anna", 3, E.LOGIN_ATTEMPT.getUID(), E.ENTITYFIELDGROUP.getUID());
		// bert's role has no grants, so the checked calls below refuse him.
		TestServer.createUser("bert", "pw");
	}

	@AfterEach
	void logout() {
		// Clears the login so the next test starts without a current user.
		TestServer.login(null);
	}

	private static EntityObjectVO<UID> loginAttempt(String ip) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(E.LOGIN_ATTEMPT);
		eo.setFieldValue(E.LOGIN_ATTEMPT.ip, ip);
		// Inserted without a login. The first test shows such records get "System" as their
		// creator.
		return facade.insert(eo);
	}

	private static CollectableSearchExpression ipLike(String pattern) {
		return new CollectableSearchExpression(CollectableSearchCondition.comparison(E.LOGIN_ATTEMPT.ip.getUID(), Operator.LIKE, pattern));
	}

	private static <PK> EntityObjectVO<PK> named(EntityObjectVO<PK> eo, String name) {
		// Only users and processes are supported: a user gets the name in its username field, and
		// any other entity is treated as a process.
		eo.setFieldValue(eo.getDalEntity().equals(E.USER.getUID()) ? E.USER.username : E.PROCESS.name, name);
		return eo;
	}

	private static EntityObjectVO<UID> news(String name) {
		EntityObjectVO<UID> news = new EntityObjectVO<>(E.NEWS);
		news.setFieldValue(E.NEWS.name, name);
		news.setFieldValue(E.NEWS.title, name);
		news.setFieldValue(E.NEWS.content, "text");
		news.setFieldValue(E.NEWS.revision, 1);
		return news;
	}

	@Test
	void insertReadUpdateAndDeleteARecord() {
		EntityObjectVO<UID> eo = loginAttempt("10.0.0.1");
		// A fresh insert has version 1, and the update below raises it to 2.
		assertEquals(Integer.valueOf(1), eo.getVersion());
		assertEquals("System", eo.getCreatedBy());

		eo.setFieldValue(E.LOGIN_ATTEMPT.ip, "10.0.0.2");
		TestServer.login("anna");
		facade.update(eo, false);
		EntityObjectVO<UID> read = facade.get(E.LOGIN_ATTEMPT.getUID(), eo.getPrimaryKey());
		assertEquals("10.0.0.2", read.getFieldValue(E.LOGIN_ATTEMPT.ip));
		assertEquals(Integer.valueOf(2), facade.getVersion(E.LOGIN_ATTEMPT.getUID(), eo.getPrimaryKey()));
		assertEquals("anna", read.getChangedBy());

		TestServer.login("bert");
		// The delete is refused for bert, who has no grant, and allowed for anna, who has
		// permission 3.
		assertThrows(CommonPermissionException.class, () -> facade.delete(E.LOGIN_ATTEMPT.getUID(), eo.getPrimaryKey(), false, true));
		TestServer.login("anna");
		facade.delete(E.LOGIN_ATTEMPT.getUID(), eo.getPrimaryKey(), false, true);
		assertNull(facade.get(E.LOGIN_ATTEMPT.getUID(), eo.getPrimaryKey()));
		// After deletion, get() returns null while a second delete throws a finder exception.
		assertThrows(CommonFinderException.class, () -> facade.delete(E.LOGIN_ATTEMPT.getUID(), eo.getPrimaryKey(), false, true));

		EntityObjectVO<UID> other = loginAttempt("10.0.0.3");
		// remove() succeeds here with no user logged in.
		facade.remove(other);
		assertNull(facade.get(E.LOGIN_ATTEMPT.getUID(), other.getPrimaryKey()));
	}

	@Test
	void aLongKeyedRecordTakesItsKeyFromTheSequence() {
		EntityObjectVO<Long> text = new EntityObjectVO<>(E.LOCALIZATION_TEXT);
		text.setFieldValue(E.LOCALIZATION_TEXT.key, "k1");
		text.setFieldValue(E.LOCALIZATION_TEXT.localization, new UID("en-GB"));
		Long pk = facade.insert(text).getPrimaryKey();
		// The key comes from a sequence, so it is at least 1000, not a UID.
		assertTrue(pk >= 1000);
		assertEquals("k1", facade.get(E.LOCALIZATION_TEXT.getUID(), pk).getFieldValue(E.LOCALIZATION_TEXT.key));
	}

	@Test
	void dependentsAreSavedAndReadWithTheirParent() {
		UID user = TestServer.createUser("dora", "pw");
		// dora gets only read permission (1); the insert and update below still succeed under her
		// login.
		TestServer.grant("dora", 1, E.NEWS.getUID(), E.NEWS_CONFIRMED.getUID());
		TestServer.login("dora");
		EntityObjectVO<UID> news = news("n1");
		EntityObjectVO<UID> confirmed = new EntityObjectVO<>(E.NEWS_CONFIRMED);
		confirmed.setFieldValue(E.NEWS_CONFIRMED.user, user);
		// The dependent is keyed by its field that refers to the parent. Its news field is never
		// set here, yet the check below finds the parent's key in it.
		news.getDependents().addData(E.NEWS_CONFIRMED.news.getUID(), confirmed);
		UID pk = facade.insert(news).getPrimaryKey();

		EntityObjectVO<UID> read = facade.getWithDependents(E.NEWS.getUID(), pk, null);
		List<EntityObjectVO<UID>> confirmations = read.getDependents().getData(E.NEWS_CONFIRMED.news.getUID());
		assertEquals(1, confirmations.size());
		assertEquals(pk, confirmations.get(0).getFieldValue(E.NEWS_CONFIRMED.news));
		assertEquals(1, facade.getDependentEntityObjects(E.NEWS_CONFIRMED.getUID(), E.NEWS_CONFIRMED.news.getUID(),
				new TypePreservingObjectWrapper(pk)).size());
		assertEquals(1, facade.getReferenced(E.USER.getUID(), E.NEWS_CONFIRMED.getUID(), user).size());

		// A dependent flagged for removal is deleted by update(read, true), leaving the list under
		// that field empty.
		confirmations.get(0).flagRemove();
		EntityObjectVO<UID> updated = facade.update(read, true);
		assertTrue(updated.getDependents().getData(E.NEWS_CONFIRMED.news.getUID()).isEmpty());

		EntityObjectVO<UID> again = new EntityObjectVO<>(E.NEWS_CONFIRMED);
		again.setFieldValue(E.NEWS_CONFIRMED.user, user);
		updated.getDependents().addData(E.NEWS_CONFIRMED.news.getUID(), again);
		facade.update(updated, true);
		// Removing the parent also removes its dependents, so none remain for that key.
		facade.removeEntity(E.NEWS.getUID(), pk);
		assertTrue(facade.getDependentEntityObjectsNoCheck(E.NEWS_CONFIRMED.getUID(), E.NEWS_CONFIRMED.news.getUID(), pk).isEmpty());
	}

	@Test
	void aDependentUnderAFieldThatDoesNotReferToTheParentIsRefused() {
		EntityObjectVO<UID> news = news("n2");
		// The user field refers to users, not news, so a dependent keyed by it is refused.
		news.getDependents().addData(E.NEWS_CONFIRMED.user.getUID(), new EntityObjectVO<>(E.NEWS_CONFIRMED));
		assertThrows(CommonBusinessException.class, () -> facade.insert(news));
	}

	@Test
	void searchCountsAndChunksByCondition() {
		Arrays.asList("192.168.0.1", "192.168.0.2", "192.168.0.3").forEach(EntityObjectFacadeBeanTest::loginAttempt);
		CollectableSearchExpression expr = ipLike("192.168.0.%");

		assertEquals(Long.valueOf(3), facade.countEntityObjectRowsNoCheck(E.LOGIN_ATTEMPT.getUID(), expr));
		// Ordered "ip desc", the rows are .3, .2, .1. ResultParams(1, 1) skips one row and returns
		// one, so the result is .2.
		List<EntityObjectVO<UID>> chunk = facade.getEntityObjectsChunkNoCheck(E.LOGIN_ATTEMPT.getUID(), expr, new ResultParams(1L, 1L), "ip desc");
		assertEquals(1, chunk.size());
		assertEquals("192.168.0.2", chunk.get(0).getFieldValue(E.LOGIN_ATTEMPT.ip));

		// The proxy list reports all 3 rows before loading them; the row at index 2 is not yet
		// loaded when checked.
		ProxyList<UID, EntityObjectVO<UID>> proxies = facade.getEntityObjectProxyListNoCheckLocal(E.LOGIN_ATTEMPT.getUID(), expr, null, "false");
		assertEquals(3, proxies.size());
		assertFalse(proxies.isLoaded(2));
		assertEquals(Arrays.asList("192.168.0.1", "192.168.0.2", "192.168.0.3"),
				proxies.stream().map(eo -> eo.getFieldValue(E.LOGIN_ATTEMPT.ip)).sorted().collect(Collectors.toList()));

		// With no login, the checked variants are refused while the NoCheck ones above succeed.
		assertThrows(CommonPermissionException.class, () -> facade.countEntityObjectRows(E.LOGIN_ATTEMPT.getUID(), expr));
		assertThrows(CommonPermissionException.class, () -> facade.getEntityObjectIds(E.LOGIN_ATTEMPT.getUID(), expr));
		TestServer.login("bert");
		assertThrows(CommonPermissionException.class, () -> facade.countEntityObjectRows(E.LOGIN_ATTEMPT.getUID(), expr));
		assertThrows(CommonPermissionException.class, () -> facade.getEntityObjectsChunk(E.LOGIN_ATTEMPT.getUID(), expr, null, null));
		TestServer.login("anna");
		assertEquals(Long.valueOf(3), facade.countEntityObjectRows(E.LOGIN_ATTEMPT.getUID(), expr));
		// A limit of 2 caps the count at 2 of the 3 matching rows.
		assertEquals(Long.valueOf(2), facade.countEntityObjectRowsWithLimit(E.LOGIN_ATTEMPT.getUID(), expr, 2L));
		assertEquals(3, facade.getEntityObjectIds(E.LOGIN_ATTEMPT.getUID(), expr).size());
		assertEquals(2, facade.getEntityObjectsChunk(E.LOGIN_ATTEMPT.getUID(), expr, new ResultParams(0L, 2L), null).size());
		assertEquals(3, facade.getEntityObjectProxyListTransport(E.LOGIN_ATTEMPT.getUID(), expr, null, "true").size());

		// The 3 matches minus the one address excluded by not-in leave 2.
		CollectableSearchExpression notFirst = new CollectableSearchExpression(CollectableSearchCondition.and(expr.getSearchCondition(),
				CollectableSearchCondition.not(CollectableSearchCondition.in(E.LOGIN_ATTEMPT.ip.getUID(), Collections.singleton("192.168.0.1")))));
		assertEquals(Long.valueOf(2), facade.countEntityObjectRows(E.LOGIN_ATTEMPT.getUID(), notFirst));
	}

	@Test
	void aSearchOnAnUnknownEntityOrFieldIsRefused() {
		assertThrows(CommonBusinessException.class, () -> facade.get(new UID("none"), new UID()));
		// Sorting by a field the entity lacks is refused.
		assertThrows(CommonBusinessException.class, () -> facade.getEntityObjectsChunkNoCheck(E.LOGIN_ATTEMPT.getUID(), null, null, "nofield"));
		// A condition on a field of another entity is refused.
		assertThrows(CommonBusinessException.class, () -> facade.countEntityObjectRowsNoCheck(E.LOGIN_ATTEMPT.getUID(),
				new CollectableSearchExpression(CollectableSearchCondition.comparison(E.NEWS.name.getUID(), Operator.EQUAL, "x"))));
	}

	@Test
	void aLockedRecordIsChangedByItsOwnerOnly() {
		EntityObjectVO<UID> eo = loginAttempt("172.16.0.1");
		UID entity = E.LOGIN_ATTEMPT.getUID();
		TestServer.login("anna");
		// Locking again as the same user in a new transaction returns the same token.
		UID token = facade.lock(entity, eo.getPrimaryKey());
		assertEquals(token, facade.lockInNewTransaction(entity, eo.getPrimaryKey()));

		TestServer.login("bert");
		assertThrows(CommonPermissionException.class, () -> facade.update(eo, false));
		assertThrows(CommonPermissionException.class, () -> facade.lock(entity, eo.getPrimaryKey()));
		// bert is refused even when he passes a new token.
		assertThrows(CommonPermissionException.class, () -> facade.lockInNewTransaction(entity, eo.getPrimaryKey(), new UID()));
		assertThrows(CommonPermissionException.class, () -> facade.unlock(entity, eo.getPrimaryKey()));

		TestServer.login("anna");
		facade.unlockInNewTransaction(entity, eo.getPrimaryKey());
		TestServer.login("bert");
		// After anna unlocks, bert can lock with the earlier token, and his update then succeeds.
		facade.lockInNewTransaction(entity, eo.getPrimaryKey(), token);
		facade.update(eo, false);

		TransactionTemplate tx = new TransactionTemplate(TestServer.bean(PlatformTransactionManager.class));
		CollectableSearchExpression locks = new CollectableSearchExpression(CollectableSearchCondition.comparison(
				E.ENTITY_OBJECT_LOCK.record.getUID(), Operator.EQUAL, eo.getPrimaryKey().getString()));
		// The unlock after commit leaves the lock row in place until the surrounding transaction
		// commits: the count is 1 inside it and 0 after it.
		tx.executeWithoutResult(status -> {
			facade.unlockInNewTransactionAfterCommit(entity, eo.getPrimaryKey());
			assertEquals(Long.valueOf(1), facade.countEntityObjectRowsNoCheck(E.ENTITY_OBJECT_LOCK.getUID(), locks));
		});
		assertEquals(Long.valueOf(0), facade.countEntityObjectRowsNoCheck(E.ENTITY_OBJECT_LOCK.getUID(), locks));
		TestServer.login("anna");
		// With bert's lock released, anna can update again.
		facade.update(eo, false);
	}

	@Test
	void defaultValuesCloneAndUsageCriteria() {
		EntityObjectVO<UID> localization = new EntityObjectVO<>(E.LOCALIZATION);
		localization.setFieldValue(E.LOCALIZATION.system, Boolean.TRUE);
		// Defaults fill only unset fields: active becomes FALSE while the set system flag stays
		// TRUE. setDefaultColumnValue then overwrites that one field with its default.
		facade.setDefaultValues(localization);
		assertEquals(Boolean.FALSE, localization.getFieldValue(E.LOCALIZATION.active));
		assertEquals(Boolean.TRUE, localization.getFieldValue(E.LOCALIZATION.system));
		facade.setDefaultColumnValue(localization, E.LOCALIZATION.system);
		assertEquals(Boolean.FALSE, localization.getFieldValue(E.LOCALIZATION.system));

		UID entity = new UID("anEntity");
		UID process = facade.insert(processOf(entity, "p", true)).getPrimaryKey();
		EntityObjectVO<UID> menu = new EntityObjectVO<>(E.ENTITYMENU);
		menu.setFieldValue(E.ENTITYMENU.entity, entity);
		menu.setFieldValue(E.ENTITYMENU.process, process);
		menu = facade.insert(menu);
		// The criteria take the process from the menu record and keep the "custom" argument. An
		// unknown key throws a finder exception.
		assertEquals(new UsageCriteria(E.ENTITYMENU.getUID(), process, null, "custom"),
				facade.getUsageCriteriaForPK(menu.getPrimaryKey(), E.ENTITYMENU.getUID(), "custom"));
		assertThrows(CommonFinderException.class, () -> facade.getUsageCriteriaForPK(new UID(), E.ENTITYMENU.getUID(), null));

		GenerationContext context = new GenerationContext();
		// The clone has no key, is flagged new, keeps the process, and is recorded in the context.
		// Inserting it gives a key of its own.
		EntityObjectVO<UID> copy = facade.clone(menu, null, false, context);
		assertNull(copy.getPrimaryKey());
		assertTrue(copy.isFlagNew());
		assertEquals(process, copy.getFieldValue(E.ENTITYMENU.process));
		assertEquals(Collections.singletonList(copy), context.getGenerated());
		assertNotEquals(menu.getPrimaryKey(), facade.insert(copy).getPrimaryKey());
	}

	private static EntityObjectVO<UID> processOf(UID entity, String name, boolean active) {
		EntityObjectVO<UID> process = named(new EntityObjectVO<>(E.PROCESS), name);
		process.setFieldValue(E.PROCESS.entity, entity);
		process.setFieldValue(E.PROCESS.active, active);
		return process;
	}

	@Test
	void processesAndReferenceListsOfAnEntity() {
		UID entity = new UID("planned");
		facade.insert(processOf(entity, "b", true));
		UID inactive = facade.insert(processOf(entity, "a", false)).getPrimaryKey();
		facade.insert(processOf(new UID("other"), "c", true));

		// Without the flag only active processes of the entity are listed; with it the inactive
		// "a" is listed too, before "b". The process of the other entity never appears.
		assertEquals(Arrays.asList("b"), facade.getProcessByEntity(entity, false).stream().map(CollectableField::getValue).collect(Collectors.toList()));
		assertEquals(Arrays.asList("a", "b"), facade.getProcessByEntity(entity, true).stream().map(CollectableField::getValue).collect(Collectors.toList()));

		TestServer.login("anna");
		// The "entity" parameter restricts the list to that entity's processes. The inactive
		// process's key is passed, yet only the active "b" is returned, under a different id.
		List<? extends CollectableField> references = facade.getReferenceList(E.ENTITYMENU.process, null, inactive,
				Collections.singletonMap("entity", entity), null, null, null);
		assertEquals(1, references.size());
		assertEquals("b", references.get(0).getValue());
		assertNotEquals(inactive, ((CollectableValueIdField) references.get(0)).getValueId());
		// A parameter name that matches no field is refused.
		assertThrows(CommonBusinessException.class, () -> facade.getReferenceList(E.ENTITYMENU.process, null, null,
				Collections.singletonMap("nofield", entity), null, null, null));
	}

	@Test
	void fieldGroupNamesAreCachedUntilEvicted() {
		EntityObjectVO<UID> group = new EntityObjectVO<>(E.ENTITYFIELDGROUP);
		group.setFieldValue(E.ENTITYFIELDGROUP.name, "before");
		// The unchecked save works with no login. The checked save below is refused until anna
		// logs in.
		facade.createOrUpdatePlainWithoutPermissionCheck(group);
		assertEquals("before", facade.getFieldGroupName(group.getPrimaryKey()));

		group.setFieldValue(E.ENTITYFIELDGROUP.name, "after");
		assertThrows(CommonPermissionException.class, () -> facade.createOrUpdatePlain(group));
		TestServer.login("anna");
		facade.createOrUpdatePlain(group);
		// The old name is still returned from the cache after the change; it is replaced only
		// after the cache is evicted.
		assertEquals("before", facade.getFieldGroupName(group.getPrimaryKey()));
		facade.evictGroupNamesCache();
		assertEquals("after", facade.getFieldGroupName(group.getPrimaryKey()));
		assertThrows(CommonFinderException.class, () -> facade.getFieldGroupName(new UID()));
	}

	@Test
	void clearingPreferencesRemovesTheCurrentUsersOfThatKey() {
		UID carl = facade.insert(named(new EntityObjectVO<UID>(E.USER), "carl")).getPrimaryKey();
		UID other = facade.insert(named(new EntityObjectVO<UID>(E.USER), "olga")).getPrimaryKey();
		// carl gets two "table" rows and one "chart" row, and olga one "table" row: 4 in all.
		for (Object[] pref : new Object[][] { { carl, "table" }, { carl, "table" }, { carl, "chart" }, { other, "table" } }) {
			EntityObjectVO<UID> eo = new EntityObjectVO<>(E.PREFERENCE);
			eo.setFieldValue(E.PREFERENCE.user, (UID) pref[0]);
			eo.setFieldValue(E.PREFERENCE.type, (String) pref[1]);
			facade.insert(eo);
		}
		// With no login there is no current user, and the call throws a finder exception.
		assertThrows(CommonFinderException.class, () -> facade.clearUserPreferences("table"));
		TestServer.login("carl");
		// The first call removes carl's two "table" rows and returns true. The second finds none
		// and returns false. Of the 4 rows, carl's "chart" and olga's "table" remain: 2.
		assertTrue(facade.clearUserPreferences("table"));
		assertFalse(facade.clearUserPreferences("table"));
		assertEquals(Long.valueOf(2), facade.countEntityObjectRowsNoCheck(E.PREFERENCE.getUID(), null));
	}

	@Test
	void aRunningQueryOfTheCurrentUserIsCancelled() throws Exception {
		DataSource dataSource = TestServer.bean(DataSource.class);
		try (Connection con = dataSource.getConnection(); Statement st = con.createStatement()) {
			// a table of a billion rows that a search scans for a long time
			st.execute("DROP TABLE " + E.GENERATION.getDbTable());
			st.execute("CREATE VIEW " + E.GENERATION.getDbTable() + " AS SELECT CAST(X AS VARCHAR) C_ID, 'n' || X C_NAME FROM SYSTEM_RANGE(1, 1000000000)");
			// The count runs on another thread under its own login as dirk; login() only sets a
			// token, so dirk needs no stored user.
			CompletableFuture<Long> running = CompletableFuture.supplyAsync(() -> {
				TestServer.login("dirk");
				return facade.countEntityObjectRowsNoCheck(E.GENERATION.getUID(), new CollectableSearchExpression(
						CollectableSearchCondition.comparison(E.GENERATION.name.getUID(), Operator.LIKE, "%zz%")));
			});
			TestServer.login("dirk");
			// Cancelling is repeated until the search ends, because the query may not yet be
			// running when the first cancel is sent.
			while (!running.isDone()) {
				facade.cancelRunningStatements(E.GENERATION.getUID());
				Thread.sleep(50);
			}
			ExecutionException ex = assertThrows(ExecutionException.class, () -> running.get());
			// The search fails with a cause whose message contains "canceled".
			assertTrue(ex.getCause().getMessage().contains("canceled"), ex.getCause().getMessage());
			st.execute("DROP VIEW " + E.GENERATION.getDbTable());
			// The view is dropped and the table is rebuilt from the entity's schema, so the
			// database again has the real table.
			for (DbStructureChange change : SchemaUtils.create(E.GENERATION)) {
				st.execute(change.toSql(new ArrayList<>()));
			}
		}
	}
}
