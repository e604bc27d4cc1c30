/*
 * Exercises the REST facade bean: rule-based log-in and sessions, rights drawn from a role, reads
 * and value lists, trees, object generation, temporary objects, datasources, the management
 * console, custom components, database export and import, CSV export, and the user's language and
 * locale. start creates an ordinary user whose role gets rights on a few system entities, a
 * module, a subform and one attribute, creates a superuser, and registers KeyRule as the
 * authentication rule for users. Requests are faked: headers and uri build JAX-RS interfaces as
 * dynamic proxies that answer from a map by method name, and login combines them into a rule-based
 * log-in under a session ID. Each test uses its own session IDs, since sessions outlive a test,
 * and logout clears the server-side login after each test.
 */
package org.quamevik.server.rest.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.UriInfo;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.api.context.AuthenticationContext;
import org.quamevik.api.rule.AuthenticationRule;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.customcomp.resplan.PlanEntry;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;
import org.quamevik.common.report.valueobject.ValuelistProviderVO;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.textmodule.TextModuleSettings;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.interval.Interval;
import org.quamevik.common2.layoutml.WebValueListProvider;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.console.ejb3.ConsoleFacadeBean;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.genericobject.valueobject.GeneratorActionVO;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode.RelationDirection;
import org.quamevik.server.navigation.treenode.SimpleTreeNode;
import org.quamevik.server.navigation.treenode.TreeNode;
import org.quamevik.server.report.ejb3.ExtendedDatasourceFacadeBean;
import org.quamevik.server.rest.misc.QuamevikWebException;
import org.quamevik.server.rest.misc.SessionEntityContext;
import org.quamevik.server.rest.services.rvo.FilterJ;
import org.quamevik.server.security.QuamevikRuleBasedAuthenticationToken;
import org.quamevik.server.security.RemoteAuthenticationManager;
import org.quamevik.server.security.SessionContext;
import org.quamevik.server.security.UserFacadeLocal;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.context.SecurityContextHolder;

class RestFacadeBeanTest {

	private static final UID RESOURCE = E.RESOURCE.getUID();
	private static final UID NEWS = E.NEWS.getUID();
	private static final UID MODULE = new UID("restModule");

	private static RestFacadeBean rest;
	private static EntityObjectFacadeLocal eoFacade;
	private static UID role;
	private static UID rosa;

	/** Authenticates the user its header names, for requests from this machine, until revoked. */
	public static class KeyRule implements AuthenticationRule {
		/**
		 * The user name is the first X-Key value, accepted only from the local address login sends
		 * from; any other request gets null, which the facade treats as no log-in, as the first
		 * test checks.
		 */
		@Override
		public String authenticate(AuthenticationContext context) {
			List<String> key = context.getHeaders().get("X-Key");
			return key == null || !"127.0.0.1".equals(context.getRemoteAddress()) ? null : key.get(0);
		}

		/**
		 * A refresh fails once the query carries revoked, which uri("revoked") supplies in the
		 * revocation test.
		 */
		@Override
		public boolean refreshAuthentication(AuthenticationContext context) {
			return !context.getQueryParameters().containsKey("revoked");
		}
	}

	@BeforeAll
	static void start() {
		rest = TestServer.bean(RestFacadeBean.class);
		eoFacade = TestServer.bean(EntityObjectFacadeLocal.class);
		rosa = TestServer.createUser("rosa", "pw", "Login");
		// The user's single role, created along with the Login action; all role rows below hang
		// off it.
		role = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser("rosa").keySet().iterator().next();
		UserVO ada = TestServer.bean(UserFacadeLocal.class).getByUID(TestServer.createUser("ada", "pw"));
		ada.setSuperuser(true);
		TestServer.bean(UserFacadeLocal.class).modify(ada, null, null);
		// Each pair is an entity and a permission level; the level 2 on the resource entity is
		// exactly what getEntityPermission returns later.
		for (Object[] right : new Object[][] { { RESOURCE, 2 }, { E.SEARCHFILTER.getUID(), 1 }, { E.ROLE_USER.getUID(), 1 } }) {
			insert(E.ROLE_MASTERDATA, E.ROLE_MASTERDATA.role, role, E.ROLE_MASTERDATA.entity, right[0], E.ROLE_MASTERDATA.permission, right[1]);
		}
		// Module rights for MODULE, which is only a UID; isWriteAllowedForGO and
		// isDeleteAllowedForGO later answer true for it.
		insert(E.ROLE_MODULE, E.ROLE_MODULE.role, role, E.ROLE_MODULE.entity, MODULE, E.ROLE_MODULE.permission, 3);
		insert(E.ROLE_SUBFORM, E.ROLE_SUBFORM.role, role, E.ROLE_SUBFORM.entity, E.NEWS_CONFIRMED.getUID(), E.ROLE_SUBFORM.permission, 3);
		// An attribute right on the resource name; with it the name is readable but not writable.
		insert(E.ROLE_ATTRIBUTE, E.ROLE_ATTRIBUTE.role, role, E.ROLE_ATTRIBUTE.entity, RESOURCE, E.ROLE_ATTRIBUTE.field,
				E.RESOURCE.name.getUID(), E.ROLE_ATTRIBUTE.permission, 1);
		// Registered for the user entity, KeyRule is what tryRuleBasedAuthentication calls, and
		// findEventSupportsByUsageAndEntity later finds exactly this one.
		TestServer.bean(EventSupportFacadeBean.class).createEventSupportEvent(new EventSupportEventVO(KeyRule.class.getName(),
				AuthenticationRule.class.getName(), E.USER.getUID(), 1));
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
	}

	@SuppressWarnings("unchecked")
	private static <PK> PK insert(EntityMeta<PK> entity, Object... fieldsAndValues) {
		EntityObjectVO<PK> eo = new EntityObjectVO<>(entity);
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			eo.setFieldValue((FieldMeta<Object>) fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		return eoFacade.insert(eo).getPrimaryKey();
	}

	/**
	 * Each call on the proxy returns the map entry for the method's name and ignores the
	 * arguments; methods not in the map answer null, so a fake must be used only through its
	 * mapped methods.
	 */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answers.get(method.getName())));
	}

	private static HttpHeaders headers(String key) {
		MultivaluedHashMap<String, String> headers = new MultivaluedHashMap<>();
		if (key != null) {
			headers.putSingle("X-Key", key);
		}
		// German is the only acceptable language, which is why a validated session sets the German
		// locale and collator.
		return proxy(HttpHeaders.class, Map.of("getRequestHeaders", headers, "getAcceptableLanguages", List.of(Locale.GERMAN)));
	}

	private static UriInfo uri(String... parameters) {
		MultivaluedHashMap<String, String> query = new MultivaluedHashMap<>();
		// Each name becomes a query parameter with the value true.
		Arrays.stream(parameters).forEach(name -> query.putSingle(name, "true"));
		return proxy(UriInfo.class, Map.of("getQueryParameters", query));
	}

	private static QuamevikRuleBasedAuthenticationToken login(String user, String sessionId) {
		// A log-in from the local address with the user name as key, no query parameters and the
		// given session ID.
		return rest.tryRuleBasedAuthentication(headers(user), uri(), sessionId, "127.0.0.1", null, null);
	}

	private static int status(QuamevikWebException ex) {
		return ex.getResponse().getStatus();
	}

	@Test
	void aRuleLogsTheUserInToASessionThatCarriesHisContext() {
		// Without the header, and from another address, the rule declines and no token is made.
		assertNull(login(null, "s0"));
		assertNull(rest.tryRuleBasedAuthentication(headers("rosa"), uri(), "s0", "10.0.0.1", null, null));
		QuamevikRuleBasedAuthenticationToken token = login("rosa", "s1");
		assertEquals("s1", token.getDetails());
		// Clearing the server-side login makes the next call restore the user from the session
		// alone.
		TestServer.login(null);

		// Validation puts the user's authentication into the security context and the header's
		// language into the locale context.
		SessionContext session = rest.validateSessionAuthenticationAndInitUserContext("s1");
		assertEquals("rosa", SecurityContextHolder.getContext().getAuthentication().getName());
		assertEquals(Locale.GERMAN, LocaleContextHolder.getLocale());
		// Any existing localization key serves as data language and is stored in the session,
		// while an unknown one fails with a finder exception.
		UID language = eoFacade.<UID>getEntityObjectsChunkNoCheck(E.LOCALIZATION.getUID(), null, null, null).get(0).getPrimaryKey();
		assertEquals(language, rest.setDataLanguage(language.getString(), session));
		assertEquals(language, rest.getSessionContext("s1").getDataLanguage());
		assertThrows(CommonFinderException.class, () -> rest.setDataLanguage("xx", session));
		// Without revoked in the query the refresh succeeds and the session stays.
		rest.refreshRuleBasedAuthentication(token, headers("rosa"), uri(), "s1", "127.0.0.1", null, null);
		assertTrue(rest.isRestApiAllowed("rosa"));

		// Logging out clears the security context and drops the session; looking it up afterwards,
		// or validating with no session ID, answers HTTP 401.
		rest.webLogout("s1");
		assertNull(SecurityContextHolder.getContext().getAuthentication());
		assertEquals(401, status(assertThrows(QuamevikWebException.class, () -> rest.getSessionContext("s1"))));
		assertEquals(401, status(assertThrows(QuamevikWebException.class, () -> rest.validateSessionAuthenticationAndInitUserContext(null))));
	}

	@Test
	void aRevokedOrLockedUserLosesHisSession() {
		QuamevikRuleBasedAuthenticationToken token = login("rosa", "s2");
		// Refreshing the token after its session was invalidated opens the new session s3 for the
		// same user.
		rest.invalidateSession("s2");
		rest.refreshRuleBasedAuthentication(token, headers("rosa"), uri(), "s3", "127.0.0.1", null, null);
		assertEquals("rosa", rest.getSessionContext("s3").getUsername());

		// The token is pointed at s3, and the key of its session protocol record is kept to check
		// the log-out time afterwards.
		token.setDetails("s3");
		Long protocol = rest.getSessionContext("s3").getProtocolId();
		// The revoked refresh answers 401, unauthenticates the token, stamps the protocol record's
		// logout time and ends the session.
		assertEquals(401, status(assertThrows(QuamevikWebException.class,
				() -> rest.refreshRuleBasedAuthentication(token, headers("rosa"), uri("revoked"), "s3", "127.0.0.1", null, null))));
		assertFalse(token.isAuthenticated());
		assertNotNull(eoFacade.<Long>get(E.SESSION.getUID(), protocol).getFieldValue(E.SESSION.logoutAt));
		assertThrows(QuamevikWebException.class, () -> rest.getSessionContext("s3"));

		login("rosa", "s6");
		// Killing the user's sessions through the console invalidates s6 as well.
		TestServer.bean(ConsoleFacadeBean.class).killSession("rosa");
		assertThrows(QuamevikWebException.class, () -> rest.validateSessionAuthenticationAndInitUserContext("s6"));
		assertThrows(QuamevikWebException.class, () -> rest.getSessionContext("s6"));

		UserFacadeLocal users = TestServer.bean(UserFacadeLocal.class);
		UserVO lea = users.getByUID(TestServer.createUser("lea", "pw"));
		lea.setLocked(true);
		users.modify(lea, null, null);
		// A locked user is refused with bad credentials even though the rule names him.
		assertThrows(BadCredentialsException.class, () -> login("lea", "s4"));
	}

	@Test
	void anAnonymousSessionChangesOnlyAnExpiredPasswordAndALoggedInUserNeedsHisOldOne() {
		SessionContext anonymous = rest.initNewAnonymousQuamevikSessionIfNecessary(null, null, Locale.ENGLISH, null);
		// Passing the ID of an existing anonymous session returns the same context instead of a
		// new one.
		assertSame(anonymous, rest.initNewAnonymousQuamevikSessionIfNecessary(anonymous.getSessionId(), null, Locale.ENGLISH, null));
		// An anonymous session has no user, so validating it answers 401.
		assertEquals(401, status(assertThrows(QuamevikWebException.class,
				() -> rest.validateSessionAuthenticationAndInitUserContext(anonymous.getSessionId()))));
		TestServer.createUser("pia", "old", "Login");
		// The password is not expired, so the anonymous session may not change it.
		assertThrows(CommonPermissionException.class, () -> rest.changePassword(anonymous.getSessionId(), "pia", "old", "new"));

		login("pia", "s5");
		// A logged-in user must give his current password; with it the change goes through and the
		// new password authenticates.
		assertThrows(BadCredentialsException.class, () -> rest.changePassword("s5", "pia", "wrong", "new"));
		rest.changePassword("s5", "pia", "old", "new");
		TestServer.bean(RemoteAuthenticationManager.class).attemptAuthentication("pia", "new");
		// An unknown session ID is refused with a web exception.
		assertThrows(QuamevikWebException.class, () -> rest.changePassword("none", "pia", "new", "newer"));
	}

	@Test
	void theUsersPermissionsComeFromHisRoles() {
		UID granted = TestServer.bean(ExtendedDatasourceFacadeBean.class).create(new DatasourceVO(DataSourceType.DATASOURCE, "g", "SELECT 1"),
				null, null).getId();
		UID other = TestServer.bean(ExtendedDatasourceFacadeBean.class).create(new DatasourceVO(DataSourceType.DATASOURCE, "o", "SELECT 2"),
				null, null).getId();
		// Only the first datasource is granted to the role, so the second is refused below.
		insert(E.ROLE_DATASOURCE, E.ROLE_DATASOURCE.role, role, E.ROLE_DATASOURCE.datasource, granted, E.ROLE_DATASOURCE.permission, 1);
		UID resource = insert(E.RESOURCE, E.RESOURCE.name, "locked");
		TestServer.login("rosa", "Login");

		assertEquals(Integer.valueOf(2), rest.getEntityPermission(RESOURCE));
		// The news entity has no right in the role, so its permission is null and writing is
		// refused.
		assertNull(rest.getEntityPermission(NEWS));
		assertTrue(rest.isDatasourceAllowed(granted));
		assertFalse(rest.isDatasourceAllowed(other));
		assertTrue(rest.isWriteAllowedForMD(RESOURCE));
		assertFalse(rest.isWriteAllowedForMD(NEWS));
		// MODULE's rights come from the role-module row inserted in start.
		assertTrue(rest.isWriteAllowedForGO(MODULE));
		assertTrue(rest.isDeleteAllowedForGO(MODULE, true));
		assertTrue(rest.isReadAllowedForField(E.RESOURCE.name, null));
		assertFalse(rest.isWriteAllowedForField(E.RESOURCE.name, null));
		assertFalse(rest.isWriteAllowedForField(E.SEARCHFILTER.name, null));
		// The subform's permission depends on the parent usage: under the resource entity the test
		// expects 2 and writing allowed, under news not even reading.
		assertEquals(Integer.valueOf(2), rest.getSubformPermission(E.NEWS_CONFIRMED.getUID(), new UsageCriteria(RESOURCE, null, null, null)));
		assertTrue(rest.isWriteAllowedForSubform(E.NEWS_CONFIRMED.getUID(), new UsageCriteria(RESOURCE, null, null, null)));
		assertFalse(rest.isReadAllowedForSubform(E.NEWS_CONFIRMED.getUID(), new UsageCriteria(NEWS, null, null, null)));
		assertFalse(rest.isSuperUser());
		// With a null search expression the test expects the entity level 2 and usage criteria
		// naming only the entity.
		assertEquals(Integer.valueOf(2), rest.getRecordGrantRightBySearchExpression(RESOURCE, null));
		assertEquals(new UsageCriteria(RESOURCE, null, null, null), rest.getUsageCriteriaBySearchExpression(RESOURCE, null));

		// Unlocking the locked resource leaves no lock rows at all, while unlocking on news is
		// refused for want of rights.
		eoFacade.lock(RESOURCE, resource);
		assertTrue(rest.isUnlockAllowed(RESOURCE));
		rest.unlock(RESOURCE, resource);
		assertEquals(0L, eoFacade.countEntityObjectRowsNoCheck(E.ENTITY_OBJECT_LOCK.getUID(), null));
		assertThrows(CommonPermissionException.class, () -> rest.unlock(NEWS, 1L));
	}

	@Test
	void theUserReadsTheRecordsHeMayRead() {
		UID r1 = insert(E.RESOURCE, E.RESOURCE.name, "r1");
		// The keys are sorted because the assertions below expect results in key order: the chunk
		// ResultParams(1L, 1L) must hold the second key.
		List<UID> ids = Stream.of(r1, insert(E.RESOURCE, E.RESOURCE.name, "r2")).sorted().collect(Collectors.toList());
		UID model = insert(E.STATEMODEL, E.STATEMODEL.name, "model");
		// A state model used by news whose state new is the target of a transition with no source
		// state; getInitialStateId returns that state, with or without a process.
		UID state = insert(E.STATE, E.STATE.name, "new", E.STATE.numeral, 10, E.STATE.model, model);
		insert(E.STATETRANSITION, E.STATETRANSITION.state2, state);
		insert(E.STATEMODELUSAGE, E.STATEMODELUSAGE.model, model, E.STATEMODELUSAGE.entity, NEWS);
		UID layout = insert(E.LAYOUT, E.LAYOUT.name, "layout");
		// A layout used by resources only for process p, so their layout changes with the process,
		// while news has no such usage.
		insert(E.LAYOUT_USAGE, E.LAYOUT_USAGE.layout, layout, E.LAYOUT_USAGE.entity, RESOURCE, E.LAYOUT_USAGE.process, new UID("p"));
		TestServer.login("rosa", "Login");

		CollectableSearchExpression rs = new CollectableSearchExpression(CollectableSearchCondition.comparison(E.RESOURCE.name.getUID(),
				CollectableSearchCondition.Operator.LIKE, "r%"));
		assertEquals(2L, rest.countEntityObjectRows(RESOURCE, rs));
		assertEquals(ids.subList(1, 2), rest.getEntityObjectsChunk(RESOURCE, rs, new ResultParams(1L, 1L)).stream()
				.map(EntityObjectVO::getPrimaryKey).collect(Collectors.toList()));
		assertEquals(2, rest.getEntityObjectsChunkWithoutRollback(RESOURCE, rs, null).size());
		assertEquals(ids, rest.getEntityObjectIds(RESOURCE, rs));
		assertEquals("r1", rest.get(RESOURCE, r1, true).getFieldValue(E.RESOURCE.name));
		assertEquals("r1", rest.getThin(RESOURCE, r1, false).getFieldValue(E.RESOURCE.name));
		// With the flag set the test expects five entries beyond the entity's declared fields.
		assertEquals(E.RESOURCE.getFields().size() + 5, rest.getAllFieldsByEntity(RESOURCE, true).size());
		assertEquals(state, rest.getInitialStateId(NEWS));
		assertEquals(state, rest.getInitialStateId(NEWS, new UID("p")));
		assertTrue(rest.doesLayoutChangeWithProcess(List.of(RESOURCE)));
		assertFalse(rest.doesLayoutChangeWithProcess(List.of(NEWS)));

		// Without a right on news both counting and reading its records fail with a permission
		// error.
		assertThrows(CommonPermissionException.class, () -> rest.countEntityObjectRows(NEWS, null));
		assertThrows(CommonPermissionException.class, () -> rest.get(NEWS, 1L, true));
	}

	@Test
	void theUserGetsTheValuesHisFieldsMayTake() {
		// Builds a four-row table straight through SQL for the value list provider below; pear
		// appears twice.
		TestServer.bean(SpringDataBaseHelper.class).getDbAccess().executePlainUpdate("CREATE TABLE T_RESTTEST AS SELECT * FROM (VALUES"
				+ " (1, 'apple'), (2, 'pear'), (3, 'plum'), (4, 'pear')) AS T(ID, NAME)");
		// The provider's query uses the parameters $not and $language.
		UID vlp = TestServer.bean(ExtendedDatasourceFacadeBean.class).create(new ValuelistProviderVO("fruits",
				"SELECT ID, NAME FROM T_RESTTEST WHERE NAME <> $not OR NAME = $language ORDER BY ID"), null, null).getId();
		UID resource = insert(E.RESOURCE, E.RESOURCE.name, "icon");
		insert(E.SEARCHFILTER, E.SEARCHFILTER.name, "b", E.SEARCHFILTER.entity, RESOURCE, E.SEARCHFILTER.descriptionres, "text b");
		UID news = insert(E.SEARCHFILTER, E.SEARCHFILTER.name, "a", E.SEARCHFILTER.entity, NEWS);
		insert(E.ENTITYMENU, E.ENTITYMENU.entity, RESOURCE, E.ENTITYMENU.menupath, "Admin");
		insert(E.ENTITYMENU, E.ENTITYMENU.entity, NEWS, E.ENTITYMENU.menupath, "News");
		TestServer.login("rosa", "Login");

		// Only not is reported as a parameter, though the query also names $language.
		assertEquals(List.of("not"), rest.getParameterListForValueListProvider(vlp));
		// Excluding plum leaves apple, pear and pear; searching for P the test expects apple and
		// pear once each.
		WebValueListProvider fruits = new WebValueListProvider(vlp, null, "name", "id", Collections.singletonMap("not", "plum"));
		assertEquals(List.of("apple", "pear"), rest.getVLPData(null, fruits, "P", null, 5, true, null).stream().map(CollectableField::getValue)
				.collect(Collectors.toList()));
		assertEquals(3, rest.getReferenceList(null, null, null, fruits, null, null).size());
		// A reference list on the user name field is refused, since the role has no right on
		// users.
		assertThrows(CommonPermissionException.class, () -> rest.getReferenceList(E.USER.username.getUID(), null, null, fruits, null, null));
		// The role field of role-user, readable through start's right, finds the user's role by
		// the text of ros.
		List<CollectableField> roles = rest.getReferenceList(E.ROLE_USER.role.getUID(), "of ros", null, null, null, null);
		assertEquals(List.of("role of rosa"), roles.stream().map(CollectableField::getValue).collect(Collectors.toList()));
		assertEquals("icon", rest.getDataForField(resource, E.RESOURCE.name));
		assertEquals(List.of("icon"), rest.getValueList(E.RESOURCE.name, List.of(resource), null, null));
		assertEquals(NEWS, rest.getDataForField(news, E.SEARCHFILTER.entity));
		assertEquals(List.of(NEWS), rest.getValueList(E.SEARCHFILTER.entity, List.of(news), null, null));
		// Only the filter on the resource entity is listed; the one on news is refused when asked
		// for by key.
		assertEquals(List.of("b"), rest.getSearchFilters().stream().map(f -> f.getFieldValue(E.SEARCHFILTER.name)).collect(Collectors.toList()));
		assertThrows(CommonPermissionException.class, () -> rest.getSearchFilterByPk(news));
		// Text modules list every search filter as a pair of name and description: a without one,
		// b with its text.
		assertEquals(List.of(new Pair<>("a", null), new Pair<>("b", "text b")), rest.getTextModules(new TextModuleSettings(E.SEARCHFILTER.getUID(),
				E.SEARCHFILTER.name.getUID(), E.SEARCHFILTER.descriptionres.getUID())));
		assertEquals("icon", rest.getResource(resource).getFieldValue(E.RESOURCE.name));
		// Only the menu entry for the resource entity comes back; the news entry is left out.
		assertEquals(List.of(RESOURCE), rest.getParamRestMenuEntities().stream().map(m -> m.getFieldValue(E.ENTITYMENU.entity))
				.collect(Collectors.toList()));
	}

	private static List<String> labels(List<? extends TreeNode> nodes) {
		return nodes.stream().map(TreeNode::getLabel).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	private static <T> FieldMeta<T> field(EntityMeta<?> entity, String name) {
		return (FieldMeta<T>) entity.getField(name);
	}

	@Test
	void recordsAreKnownByTheirUsageAndQualifiedNames() {
		// The nuclet's package prefixes the qualified names of its records below.
		UID nuclet = insert(E.NUCLET, E.NUCLET.name, "shop", E.NUCLET.packageField, "org.shop", E.NUCLET.localidentifier, "S",
				E.NUCLET.availableLanguages, "de", E.NUCLET.masterNuclet, false, E.NUCLET.nuclon, false, E.NUCLET.source, false);
		UID type = insert(E.RELATIONTYPE, E.RELATIONTYPE.name, "partOf", E.RELATIONTYPE.nuclet, nuclet);
		insert(E.NUCLET_PARAMETER, E.NUCLET_PARAMETER.nuclet, nuclet, E.NUCLET_PARAMETER.name, "mode", E.NUCLET_PARAMETER.value, "fast");
		UID logo = insert(E.RESOURCE, E.RESOURCE.name, "logo");
		TestServer.login("rosa", "Login");

		// The usage criteria of a plain resource record name only the entity and, last,
		// WEB_CLIENT.
		assertEquals(new UsageCriteria(RESOURCE, null, null, "WEB_CLIENT"), rest.getUsageCriteriaForPK(logo, RESOURCE));
		// A relation type's qualified name joins the nuclet package and its name, and translateFqn
		// maps it back; the bare name alone is not found.
		assertEquals("org.shop.partOf", rest.translateUid(E.RELATIONTYPE, type));
		assertEquals(type, rest.translateFqn(E.RELATIONTYPE, "org.shop.partOf"));
		// A resource with no nuclet translates to its plain name.
		assertEquals("logo", rest.translateUid(E.RESOURCE, logo));
		assertThrows(CommonFinderException.class, () -> rest.translateFqn(E.RELATIONTYPE, "partOf"));
		// checkObjectExists takes the key as a string: true for the logo, false for an unknown
		// key, refused for news.
		assertTrue(rest.checkObjectExists(RESOURCE, logo.getString()));
		assertFalse(rest.checkObjectExists(RESOURCE, "none"));
		assertThrows(CommonPermissionException.class, () -> rest.checkObjectExists(NEWS, "1"));
		assertEquals("fast", rest.getNucletParameterByName(nuclet, "mode").getFieldValue(E.NUCLET_PARAMETER.value));
		// An unknown parameter name fails with a finder exception.
		assertThrows(CommonFinderException.class, () -> rest.getNucletParameterByName(nuclet, "speed"));
		assertTrue(rest.getNucletInfos().stream().anyMatch(n -> nuclet.equals(n.getPrimaryKey())));
		assertEquals(E.RESOURCE, rest.getMetaProvider().getEntityMeta(RESOURCE));
		// A new nuclet record comes with masterNuclet preset to false.
		assertEquals(Boolean.FALSE, rest.getBoWithDefaultValues(E.NUCLET.getUID()).getFieldValue(E.NUCLET.masterNuclet));
	}

	@Test
	void theTreeShowsARecordWithTheRecordsThatReferToIt() {
		NucletEntityMeta folder = TestServer.define("restFolder", TestServer.field("name", String.class, null));
		NucletEntityMeta paper = TestServer.define("restPaper", TestServer.field("name", String.class, null),
				TestServer.field("folder", Long.class, folder.getUID()));
		TestServer.login("ada");
		// The records are inserted as the superuser; the role holds no rights on these new
		// entities.
		Long f = insert(folder, field(folder, "name"), "F");
		Long bill = insert(paper, field(paper, "name"), "bill", field(paper, "folder"), f);
		insert(paper, field(paper, "name"), "note", field(paper, "folder"), f);
		String entity = folder.getUID().getString();

		// getTree takes the entity UID and key as strings and shows the papers filed in F;
		// getSubtree takes the same pair joined by a colon.
		assertEquals(List.of("bill", "note"), labels(rest.getTree(entity, f.toString()).getSubNodes()));
		// From a paper, the root is its folder.
		assertEquals("F", rest.getTreeRoot(paper.getUID().getString(), bill.toString()).getLabel());
		assertEquals(List.of("bill", "note"), labels(rest.getSubtree(entity + ":" + f)));
		// Searching NOTE keeps only the matching paper under F.
		SimpleTreeNode found = rest.getTreeWithSearch(entity, f.toString(), "NOTE");
		assertEquals(List.of("note"), labels(found.getSubNodes()));
		// Expanding the search result one level adds the remaining paper after the match, hence
		// note before bill.
		assertEquals(List.of("note", "bill"), labels(rest.appendExpandedSubnotes(found, 1).getSubNodes()));

		// A node built with a reverse direction and the relation name partOf; getRelationName
		// returns that name and the icon path names the reverse relation.
		GenericObjectTreeNode related = new GenericObjectTreeNode(1L, MODULE, "x", 2L, null, RelationDirection.REVERSE, "partOf", 3L, MODULE, 3L);
		assertEquals("partOf", rest.getRelationName(related));
		assertEquals("relation-reverse.png", rest.getRelationIconPath(related));
		// A node with no relation has neither name nor icon.
		GenericObjectTreeNode root = new GenericObjectTreeNode(1L, MODULE, "x", null, null, null, null, null, null, 1L);
		assertNull(rest.getRelationName(root));
		assertNull(rest.getRelationIconPath(root));
	}

	@Test
	void aGenerationGeneratesAnObjectFromEachGroupOfSources() {
		NucletEntityMeta offer = TestServer.define("restOffer", TestServer.field("name", String.class, null),
				TestServer.field("customer", String.class, null), TestServer.field("state", UID.class, E.STATE.getUID()));
		NucletEntityMeta order = TestServer.define("restOrder", TestServer.field("name", String.class, null),
				TestServer.field("customer", String.class, null), TestServer.field("state", UID.class, E.STATE.getUID()),
				TestServer.field("payer", String.class, null));
		UID generation = insert(E.GENERATION, E.GENERATION.name, "order", E.GENERATION.sourceModule, offer.getUID(), E.GENERATION.targetModule,
				order.getUID());
		// customer is the grouping attribute: offers with the same customer fall into one group
		// and yield one order.
		insert(E.GENERATION_ATTRIBUTE, E.GENERATION_ATTRIBUTE.generation, generation, E.GENERATION_ATTRIBUTE.sourceField,
				field(offer, "customer").getUID(), E.GENERATION_ATTRIBUTE.targetField, field(order, "customer").getUID(), E.GENERATION_ATTRIBUTE.group, true);
		insert(E.GENERATION_ATTRIBUTE, E.GENERATION_ATTRIBUTE.generation, generation, E.GENERATION_ATTRIBUTE.sourceField,
				field(offer, "name").getUID(), E.GENERATION_ATTRIBUTE.targetField, field(order, "name").getUID(), E.GENERATION_ATTRIBUTE.group, false);
		// customer is mapped a second time, onto payer, without grouping.
		insert(E.GENERATION_ATTRIBUTE, E.GENERATION_ATTRIBUTE.generation, generation, E.GENERATION_ATTRIBUTE.sourceField,
				field(offer, "customer").getUID(), E.GENERATION_ATTRIBUTE.targetField, field(order, "payer").getUID(), E.GENERATION_ATTRIBUTE.group, false);
		// A printout report on offers, so hasPrintouts is true for an offer and false for an
		// order.
		insert(E.REPORT, E.REPORT.name, "offer sheet", E.REPORT.type, "PRINTOUT", E.REPORT.entity, offer.getUID());
		TestServer.login("ada");
		GenericObjectFacadeBean objects = TestServer.bean(GenericObjectFacadeBean.class);
		List<Long> offers = new ArrayList<>();
		// Three offers: a and c for acme, b for bolt.
		for (String[] values : new String[][] { { "a", "acme" }, { "b", "bolt" }, { "c", "acme" } }) {
			EntityObjectVO<Long> eo = new EntityObjectVO<>(offer);
			eo.setFieldValue(field(offer, "name"), values[0]);
			eo.setFieldValue(field(offer, "customer"), values[1]);
			offers.add(objects.create(new GenericObjectWithDependantsVO(eo)).getId());
		}

		GeneratorActionVO action = rest.getGeneration(generation);
		assertTrue(rest.hasGroupingAttributes(generation));
		assertEquals(List.of(generation), rest.getGenerations(new UsageCriteria(offer.getUID(), null, null, null), null).stream()
				.map(GeneratorActionVO::getId).collect(Collectors.toList()));
		// With the offer entity as second argument the test expects no generation.
		assertTrue(rest.getGenerations(new UsageCriteria(offer.getUID(), null, null, null), offer.getUID()).isEmpty());
		Map<List<Object>, List<Long>> groups = rest.groupObjectsForGeneration(offers, action);
		// Grouping by customer gives acme with offers a and c first, then bolt with b.
		assertEquals(List.of(List.of(offers.get(0), offers.get(2)), List.of(offers.get(1))), new ArrayList<>(groups.values()));

		// generateBo only previews: one order per group with customer and payer from the group, no
		// key, and no order stored.
		List<EntityObjectVO<Long>> preview = rest.generateBo(generation, groups, null, null, null);
		assertEquals(List.of("acme", "bolt"), preview.stream().map(eo -> eo.getFieldValue(field(order, "customer"))).collect(Collectors.toList()));
		assertEquals(List.of("acme", "bolt"), preview.stream().map(eo -> eo.getFieldValue(field(order, "payer"))).collect(Collectors.toList()));
		assertNull(preview.get(0).getPrimaryKey());
		assertEquals(0L, rest.countEntityObjectRows(order.getUID(), null));
		// generateBoWithoutRollback stores the orders; acme's order takes its name from a, the
		// group's first offer, and c is recorded as its predecessor.
		List<EntityObjectVO<Long>> saved = rest.generateBoWithoutRollback(generation, groups, null, null);
		assertEquals("a", saved.get(0).getFieldValue(field(order, "name")));
		assertEquals(1, objects.findRelations(offers.get(2), GenericObjectFacadeBean.PREDECESSOR, saved.get(0).getPrimaryKey()).size());
		assertTrue(rest.hasPrintouts(new UsageCriteria(offer.getUID(), null, null, null), offers.get(0)));
		assertFalse(rest.hasPrintouts(new UsageCriteria(order.getUID(), null, null, null), saved.get(0).getPrimaryKey()));

		UID state = insert(E.STATE, E.STATE.name, "sent", E.STATE.numeral, 20, E.STATE.model, insert(E.STATEMODEL, E.STATEMODEL.name, "offers"));
		// A state history entry for the first offer, read back by the offer key given as a string;
		// an unknown key fails with a finder exception.
		insert(E.STATEHISTORY, E.STATEHISTORY.genericObject, offers.get(0), E.STATEHISTORY.state, state);
		assertEquals(List.of(state), rest.getStateHistoryForObject(offers.get(0).toString()).stream()
				.map(h -> h.getFieldValue(E.STATEHISTORY.state)).collect(Collectors.toList()));
		assertThrows(CommonFinderException.class, () -> rest.getStateHistoryForObject("-1"));
		TestServer.login("rosa", "Login");
		// The ordinary user may not generate from these groups.
		assertThrows(CommonPermissionException.class, () -> rest.generateBoWithoutRollback(generation, groups, null, null));
	}

	@Test
	void anObjectIsKeptUnderItsTemporaryIdUntilEvicted() {
		// getTempId(null) issues a new temporary ID, passing an ID back returns the same one, and
		// a plain number such as 12 is not temporary.
		String id = rest.getTempId(null);
		assertTrue(rest.isTemporaryId(id));
		assertEquals(id, rest.getTempId(id));
		assertFalse(rest.isTemporaryId("12"));
		EntityObjectVO<UID> eo = new EntityObjectVO<>(E.RESOURCE);
		// Caching returns the object itself, which stays retrievable until evicted; after that the
		// lookup fails with a finder exception.
		assertSame(eo, rest.cacheTemporaryObject(id, eo));
		assertSame(eo, rest.getTemporaryObject(id));
		rest.evictTemporaryObject(id);
		assertThrows(CommonFinderException.class, () -> rest.getTemporaryObject(id));
	}

	@Test
	void theUserRunsTheDatasourcesAndTaskListsHeMay() {
		ExtendedDatasourceFacadeBean datasources = TestServer.bean(ExtendedDatasourceFacadeBean.class);
		// A datasource with the parameter $min, returning X from 1 to 3 in ascending order.
		UID numbers = datasources.create(new DatasourceVO(DataSourceType.DATASOURCE, "numbers",
				"SELECT X FROM (VALUES (1), (2), (3)) AS T(X) WHERE X > $min ORDER BY X"), null, null).getId();
		UID todo = datasources.create(new DatasourceVO(DataSourceType.DYNAMICTASKLIST, "todo", "SELECT 7 AS ID"), null, null).getId();
		UID hidden = datasources.create(new DatasourceVO(DataSourceType.DYNAMICTASKLIST, "hidden", "SELECT 8 AS ID"), null, null).getId();
		UID vlp = datasources.create(new ValuelistProviderVO("letters", "SELECT 'a'"), null, null).getId();
		insert(E.ROLE_DATASOURCE, E.ROLE_DATASOURCE.role, role, E.ROLE_DATASOURCE.datasource, numbers, E.ROLE_DATASOURCE.permission, 1);
		insert(E.ROLE_DATASOURCE, E.ROLE_DATASOURCE.role, role, E.ROLE_DATASOURCE.tasklist, todo, E.ROLE_DATASOURCE.permission, 1);
		TestServer.login("rosa", "Login");

		// Parameters are looked up by datasource name and only those the query uses are kept: min
		// stays, max is dropped; hidden is not found for this role.
		assertEquals(Collections.singletonMap("min", 1), rest.getDatasourceParameters("numbers", Map.of("min", 1, "max", 2)));
		assertThrows(CommonFinderException.class, () -> rest.getDatasourceParameters("hidden", null));
		// With min 1 the rows 2 and 3 qualify; the expectation holds only the first of them, as
		// with a limit of one row.
		assertEquals(List.of(Map.of("X", 2)), rest.executeDatasource(numbers, Map.of("min", 1), 1));
		assertEquals("letters", rest.getValuelistProvider(vlp).getName());
		// Only the granted task list is listed, and reading the hidden one's definition is
		// refused.
		assertEquals(List.of("todo"), rest.getDynamicTaskLists().stream().map(DatasourceVO::getName).collect(Collectors.toList()));
		assertEquals("todo", rest.getDynamicTasklistDatasource(todo).getName());
		assertEquals("todo", rest.getTasklistDefinition(todo).getFieldValue(E.TASKLIST.name));
		assertThrows(CommonPermissionException.class, () -> rest.getTasklistDefinition(hidden));
		// The one authentication-rule support for users is KeyRule, registered in start.
		assertEquals(1, rest.findEventSupportsByUsageAndEntity(AuthenticationRule.class.getName(), new UsageCriteria(E.USER.getUID(), null, null, null))
				.size());
	}

	@Test
	void aSuperUserRunsTheConsoleByTheNamesOfItsCommands() {
		TestServer.login("rosa", "Login");
		// Console commands are refused for an ordinary user.
		assertThrows(CommonPermissionException.class, () -> rest.executeManagementConsole("getMaintenanceMode", null));
		TestServer.login("ada");
		// The argument is split on whitespace with surrounding blanks dropped, and the names
		// allowed to log in during maintenance are echoed comma-separated.
		assertEquals("on, log-in for: ada,rosa", rest.executeManagementConsole("startMaintenance", " ada  rosa "));
		// Restarting maintenance with only the superuser leaves the ordinary user out, so her
		// rule-based log-in answers 503.
		rest.executeManagementConsole("startMaintenance", "ada");
		assertEquals(503, status(assertThrows(QuamevikWebException.class, () -> login("rosa", "s10"))));
		// stopMaintenance returns null, and the mode then reads off.
		assertNull(rest.executeManagementConsole("stopMaintenance", null));
		assertEquals("off", rest.executeManagementConsole("getMaintenanceMode", ""));
		// An unknown command fails with a finder exception, as does killSession with two names.
		assertThrows(CommonFinderException.class, () -> rest.executeManagementConsole("reboot", null));
		assertThrows(CommonFinderException.class, () -> rest.executeManagementConsole("killSession", "rosa ada"));
	}

	@Test
	void theUserSeesTheCustomComponentsHisRolesGiveHim() {
		ResPlanConfigVO config = new ResPlanConfigVO(RESOURCE);
		// The resource label is a template over the resource's name field.
		config.setResourceLabel("${name}");
		UID plan = insert(E.CUSTOMCOMPONENT, E.CUSTOMCOMPONENT.name, "plan", E.CUSTOMCOMPONENT.resPlanConfig, config);
		UID hidden = insert(E.CUSTOMCOMPONENT, E.CUSTOMCOMPONENT.name, "hidden");
		// Only plan is granted to the role, so it alone is listed and hidden is not permitted.
		insert(E.ROLE_CUSTOMCOMPONENT, E.ROLE_CUSTOMCOMPONENT.role, role, E.ROLE_CUSTOMCOMPONENT.customComponent, plan,
				E.ROLE_CUSTOMCOMPONENT.permission, 1);
		insert(E.RESOURCE, E.RESOURCE.name, "room");
		TestServer.login("rosa", "Login");

		assertEquals(List.of(plan), rest.getCustomComponents().stream().map(EntityObjectVO::getPrimaryKey).collect(Collectors.toList()));
		assertFalse(rest.isUserPermitted(hidden));
		// Over the interval from the epoch to now, filtered to the resource named room, the plan
		// shows that one resource, labelled through the template.
		assertEquals(List.of("room"), rest.getPlanningTable(plan, new Interval<>(new Date(0), new Date()), false, CollectableSearchCondition
				.comparison(E.RESOURCE.name.getUID(), CollectableSearchCondition.Operator.EQUAL, "room"), null, null).getResources().stream()
				.map(PlanEntry::getLabel).collect(Collectors.toList()));
	}

	@Test
	void aSuperUserExportsTheDatabaseAndImportsItBack() {
		TestServer.login("ada");
		// A null stream asks for an export; the returned script is kept to be imported later.
		InputStream script = rest.importOrExportDatabase(null);
		UID later = insert(E.RESOURCE, E.RESOURCE.name, "later");
		// A session opened after the export; the import below ends it, so validating it answers
		// 401.
		login("rosa", "s9");
		TestServer.login("ada");
		// Importing returns null and restores the exported state: the resource inserted after the
		// export is gone.
		assertNull(rest.importOrExportDatabase(script));
		assertNull(eoFacade.get(RESOURCE, later));
		assertEquals(401, status(assertThrows(QuamevikWebException.class, () -> rest.validateSessionAuthenticationAndInitUserContext("s9"))));
		TestServer.login("rosa", "Login");
		// An ordinary user may neither export nor import.
		assertThrows(CommonPermissionException.class, () -> rest.importOrExportDatabase(null));
	}

	@Test
	void theUserExportsTheRecordsHeMayReadAsCsv() {
		// The role may read the role field of role-user but gets no attribute right on its user
		// field.
		insert(E.ROLE_ATTRIBUTE, E.ROLE_ATTRIBUTE.role, role, E.ROLE_ATTRIBUTE.entity, E.ROLE_USER.getUID(), E.ROLE_ATTRIBUTE.field,
				E.ROLE_USER.role.getUID(), E.ROLE_ATTRIBUTE.permission, 1);
		// A name with quotes and a comma, to check CSV quoting.
		insert(E.RESOURCE, E.RESOURCE.name, "exp \"a\",1");
		insert(E.RESOURCE, E.RESOURCE.name, "exp b");
		login("rosa", "s7");
		SessionEntityContext context = new SessionEntityContext(rest.getSessionContext("s7"), RESOURCE);
		CollectableSearchExpression exp = new CollectableSearchExpression(CollectableSearchCondition.comparison(E.RESOURCE.name.getUID(),
				CollectableSearchCondition.Operator.LIKE, "exp%"));
		List<UID> name = List.of(E.RESOURCE.name.getUID());

		CollectableSearchExpression quoted = new CollectableSearchExpression(CollectableSearchCondition.comparison(E.RESOURCE.name.getUID(),
				CollectableSearchCondition.Operator.EQUAL, "exp \"a\",1"));
		// One record is exported with a header: the value is wrapped in quotes with each inner
		// quote doubled, every line ending in CRLF. Across the three calls, a header row appears
		// only when the first flag is true.
		assertEquals("name\r\n\"exp \"\"a\"\",1\"\r\n", rest.exportBoList("CSV", context, null, null, true, true, name, quoted, new FilterJ(1L, 1L)));
		// Without a header one exported record gives one line; split drops the trailing empty
		// string after the final CRLF.
		assertEquals(1, rest.exportBoList("csv", context, null, null, false, false, name, exp, new FilterJ(1L, 1L)).split("\r\n").length);
		// The role value is exported and the user column left empty, matching the attribute right
		// above, which covers the role field only.
		assertEquals(role + ",\r\n", rest.exportBoList("csv", new SessionEntityContext(context.getSession(), E.ROLE_USER.getUID()), null, null,
				false, true, List.of(E.ROLE_USER.role.getUID(), E.ROLE_USER.user.getUID()), new CollectableSearchExpression(CollectableSearchCondition
						.comparison(E.ROLE_USER.user.getUID(), CollectableSearchCondition.Operator.EQUAL, rosa)), null));
		assertTrue(rest.canExport(RESOURCE));
		// Export is allowed on resources but not on news, where exportBoList is refused; an
		// unknown format such as pdf fails with a business exception, while CSV is accepted in
		// either case.
		assertFalse(rest.canExport(NEWS));
		assertThrows(CommonPermissionException.class, () -> rest.exportBoList("csv", new SessionEntityContext(context.getSession(), NEWS), null, null,
				true, true, null, null, null));
		assertThrows(CommonBusinessException.class, () -> rest.exportBoList("pdf", context, null, null, true, true, name, exp, null));
	}

	@Test
	void theUserHasHisLanguagesLocaleAndIdentity() {
		login("rosa", "s8");
		UID primary = rest.getPrimaryDataLanguage();
		// The primary data language is the localization with order 1.
		assertEquals(Integer.valueOf(1), eoFacade.<UID>get(E.LOCALIZATION.getUID(), primary).getFieldValue(E.LOCALIZATION.order));
		rest.setDataLanguage(primary.getString(), rest.getSessionContext("s8"));
		// Validating after setting the data language installs it as the current one for the calls
		// below.
		rest.validateSessionAuthenticationAndInitUserContext("s8");

		assertTrue(rest.getDataLanguages().contains(primary));
		assertEquals(primary, rest.getCurrentDataLanguage());
		// No mandator is set for the user, and the locale comes from the German language of the
		// faked headers.
		assertNull(rest.getCurrentMandatorUID());
		assertEquals(Locale.GERMAN, rest.getCurrentLocale());
		assertEquals(Collator.getInstance(Locale.GERMAN), rest.getCurrentLocaleCollator());
		// The locale info of the current locale is the localization record de-DE.
		assertEquals("de-DE", rest.getCurrentLocaleInfo().getFieldValue(E.LOCALIZATION.locale));
		assertEquals("rosa", rest.getCurrentUserName());
		assertEquals(rosa, rest.getCurrentUserId());
	}
}
