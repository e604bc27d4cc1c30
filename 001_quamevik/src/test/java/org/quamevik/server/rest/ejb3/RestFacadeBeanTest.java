package org.quamevik.server.rest.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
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
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;
import org.quamevik.common.report.valueobject.ValuelistProviderVO;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.textmodule.TextModuleSettings;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.layoutml.WebValueListProvider;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.console.ejb3.ConsoleFacadeBean;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.report.ejb3.ExtendedDatasourceFacadeBean;
import org.quamevik.server.rest.misc.QuamevikWebException;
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

	/** Authenticates the user its header names, for requests from this machine, until revoked. */
	public static class KeyRule implements AuthenticationRule {
		@Override
		public String authenticate(AuthenticationContext context) {
			List<String> key = context.getHeaders().get("X-Key");
			return key == null || !"127.0.0.1".equals(context.getRemoteAddress()) ? null : key.get(0);
		}

		@Override
		public boolean refreshAuthentication(AuthenticationContext context) {
			return !context.getQueryParameters().containsKey("revoked");
		}
	}

	@BeforeAll
	static void start() {
		rest = TestServer.bean(RestFacadeBean.class);
		eoFacade = TestServer.bean(EntityObjectFacadeLocal.class);
		TestServer.createUser("rosa", "pw", "Login");
		role = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser("rosa").keySet().iterator().next();
		for (Object[] right : new Object[][] { { RESOURCE, 2 }, { E.SEARCHFILTER.getUID(), 1 }, { E.ROLE_USER.getUID(), 1 } }) {
			insert(E.ROLE_MASTERDATA, E.ROLE_MASTERDATA.role, role, E.ROLE_MASTERDATA.entity, right[0], E.ROLE_MASTERDATA.permission, right[1]);
		}
		insert(E.ROLE_MODULE, E.ROLE_MODULE.role, role, E.ROLE_MODULE.entity, MODULE, E.ROLE_MODULE.permission, 3);
		insert(E.ROLE_SUBFORM, E.ROLE_SUBFORM.role, role, E.ROLE_SUBFORM.entity, E.NEWS_CONFIRMED.getUID(), E.ROLE_SUBFORM.permission, 3);
		insert(E.ROLE_ATTRIBUTE, E.ROLE_ATTRIBUTE.role, role, E.ROLE_ATTRIBUTE.entity, RESOURCE, E.ROLE_ATTRIBUTE.field,
				E.RESOURCE.name.getUID(), E.ROLE_ATTRIBUTE.permission, 1);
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

	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answers.get(method.getName())));
	}

	private static HttpHeaders headers(String key) {
		MultivaluedHashMap<String, String> headers = new MultivaluedHashMap<>();
		if (key != null) {
			headers.putSingle("X-Key", key);
		}
		return proxy(HttpHeaders.class, Map.of("getRequestHeaders", headers, "getAcceptableLanguages", List.of(Locale.GERMAN)));
	}

	private static UriInfo uri(String... parameters) {
		MultivaluedHashMap<String, String> query = new MultivaluedHashMap<>();
		Arrays.stream(parameters).forEach(name -> query.putSingle(name, "true"));
		return proxy(UriInfo.class, Map.of("getQueryParameters", query));
	}

	private static QuamevikRuleBasedAuthenticationToken login(String user, String sessionId) {
		return rest.tryRuleBasedAuthentication(headers(user), uri(), sessionId, "127.0.0.1", null, null);
	}

	private static int status(QuamevikWebException ex) {
		return ex.getResponse().getStatus();
	}

	@Test
	void aRuleLogsTheUserInToASessionThatCarriesHisContext() {
		assertNull(login(null, "s0"));
		assertNull(rest.tryRuleBasedAuthentication(headers("rosa"), uri(), "s0", "10.0.0.1", null, null));
		QuamevikRuleBasedAuthenticationToken token = login("rosa", "s1");
		assertEquals("s1", token.getDetails());
		TestServer.login(null);

		SessionContext session = rest.validateSessionAuthenticationAndInitUserContext("s1");
		assertEquals("rosa", SecurityContextHolder.getContext().getAuthentication().getName());
		assertEquals(Locale.GERMAN, LocaleContextHolder.getLocale());
		UID language = eoFacade.<UID>getEntityObjectIds(E.LOCALIZATION.getUID(), null).get(0);
		assertEquals(language, rest.setDataLanguage(language.getString(), session));
		assertEquals(language, rest.getSessionContext("s1").getDataLanguage());
		assertThrows(CommonFinderException.class, () -> rest.setDataLanguage("xx", session));
		rest.refreshRuleBasedAuthentication(token, headers("rosa"), uri(), "s1", "127.0.0.1", null, null);
		assertTrue(rest.isRestApiAllowed("rosa"));

		rest.webLogout("s1");
		assertNull(SecurityContextHolder.getContext().getAuthentication());
		assertEquals(401, status(assertThrows(QuamevikWebException.class, () -> rest.getSessionContext("s1"))));
		assertEquals(401, status(assertThrows(QuamevikWebException.class, () -> rest.validateSessionAuthenticationAndInitUserContext(null))));
	}

	@Test
	void aRevokedOrLockedUserLosesHisSession() {
		QuamevikRuleBasedAuthenticationToken token = login("rosa", "s2");
		rest.invalidateSession("s2");
		rest.refreshRuleBasedAuthentication(token, headers("rosa"), uri(), "s3", "127.0.0.1", null, null);
		assertEquals("rosa", rest.getSessionContext("s3").getUsername());

		token.setDetails("s3");
		assertEquals(401, status(assertThrows(QuamevikWebException.class,
				() -> rest.refreshRuleBasedAuthentication(token, headers("rosa"), uri("revoked"), "s3", "127.0.0.1", null, null))));
		assertFalse(token.isAuthenticated());
		assertThrows(QuamevikWebException.class, () -> rest.getSessionContext("s3"));

		login("rosa", "s6");
		TestServer.bean(ConsoleFacadeBean.class).killSession("rosa");
		assertThrows(QuamevikWebException.class, () -> rest.validateSessionAuthenticationAndInitUserContext("s6"));
		assertThrows(QuamevikWebException.class, () -> rest.getSessionContext("s6"));

		UserFacadeLocal users = TestServer.bean(UserFacadeLocal.class);
		UserVO lea = users.getByUID(TestServer.createUser("lea", "pw"));
		lea.setLocked(true);
		users.modify(lea, null, null);
		assertThrows(BadCredentialsException.class, () -> login("lea", "s4"));
	}

	@Test
	void anAnonymousSessionChangesOnlyAnExpiredPasswordAndALoggedInUserNeedsHisOldOne() {
		SessionContext anonymous = rest.initNewAnonymousQuamevikSessionIfNecessary(null, null, Locale.ENGLISH, null);
		assertSame(anonymous, rest.initNewAnonymousQuamevikSessionIfNecessary(anonymous.getSessionId(), null, Locale.ENGLISH, null));
		assertEquals(401, status(assertThrows(QuamevikWebException.class,
				() -> rest.validateSessionAuthenticationAndInitUserContext(anonymous.getSessionId()))));
		TestServer.createUser("pia", "old", "Login");
		assertThrows(CommonPermissionException.class, () -> rest.changePassword(anonymous.getSessionId(), "pia", "old", "new"));

		login("pia", "s5");
		assertThrows(BadCredentialsException.class, () -> rest.changePassword("s5", "pia", "wrong", "new"));
		rest.changePassword("s5", "pia", "old", "new");
		TestServer.bean(RemoteAuthenticationManager.class).attemptAuthentication("pia", "new");
		assertThrows(QuamevikWebException.class, () -> rest.changePassword("none", "pia", "new", "newer"));
	}

	@Test
	void theUsersPermissionsComeFromHisRoles() {
		UID granted = TestServer.bean(ExtendedDatasourceFacadeBean.class).create(new DatasourceVO(DataSourceType.DATASOURCE, "g", "SELECT 1"),
				null, null).getId();
		UID other = TestServer.bean(ExtendedDatasourceFacadeBean.class).create(new DatasourceVO(DataSourceType.DATASOURCE, "o", "SELECT 2"),
				null, null).getId();
		insert(E.ROLE_DATASOURCE, E.ROLE_DATASOURCE.role, role, E.ROLE_DATASOURCE.datasource, granted, E.ROLE_DATASOURCE.permission, 1);
		UID resource = insert(E.RESOURCE, E.RESOURCE.name, "locked");
		TestServer.login("rosa", "Login");

		assertEquals(Integer.valueOf(2), rest.getEntityPermission(RESOURCE));
		assertNull(rest.getEntityPermission(NEWS));
		assertTrue(rest.isDatasourceAllowed(granted));
		assertFalse(rest.isDatasourceAllowed(other));
		assertTrue(rest.isWriteAllowedForMD(RESOURCE));
		assertFalse(rest.isWriteAllowedForMD(NEWS));
		assertTrue(rest.isWriteAllowedForGO(MODULE));
		assertTrue(rest.isDeleteAllowedForGO(MODULE, true));
		assertTrue(rest.isReadAllowedForField(E.RESOURCE.name, null));
		assertFalse(rest.isWriteAllowedForField(E.RESOURCE.name, null));
		assertFalse(rest.isWriteAllowedForField(E.SEARCHFILTER.name, null));
		assertEquals(Integer.valueOf(2), rest.getSubformPermission(E.NEWS_CONFIRMED.getUID(), new UsageCriteria(RESOURCE, null, null, null)));
		assertTrue(rest.isWriteAllowedForSubform(E.NEWS_CONFIRMED.getUID(), new UsageCriteria(RESOURCE, null, null, null)));
		assertFalse(rest.isReadAllowedForSubform(E.NEWS_CONFIRMED.getUID(), new UsageCriteria(NEWS, null, null, null)));
		assertFalse(rest.isSuperUser());
		assertEquals(Integer.valueOf(2), rest.getRecordGrantRightBySearchExpression(RESOURCE, null));
		assertEquals(new UsageCriteria(RESOURCE, null, null, null), rest.getUsageCriteriaBySearchExpression(RESOURCE, null));

		eoFacade.lock(RESOURCE, resource);
		assertTrue(rest.isUnlockAllowed(RESOURCE));
		rest.unlock(RESOURCE, resource);
		assertEquals(0L, eoFacade.countEntityObjectRows(E.ENTITY_OBJECT_LOCK.getUID(), null));
		assertThrows(CommonPermissionException.class, () -> rest.unlock(NEWS, 1L));
	}

	@Test
	void theUserReadsTheRecordsHeMayRead() {
		UID r1 = insert(E.RESOURCE, E.RESOURCE.name, "r1");
		List<UID> ids = Stream.of(r1, insert(E.RESOURCE, E.RESOURCE.name, "r2")).sorted().collect(Collectors.toList());
		UID model = insert(E.STATEMODEL, E.STATEMODEL.name, "model");
		UID state = insert(E.STATE, E.STATE.name, "new", E.STATE.numeral, 10, E.STATE.model, model);
		insert(E.STATETRANSITION, E.STATETRANSITION.state2, state);
		insert(E.STATEMODELUSAGE, E.STATEMODELUSAGE.model, model, E.STATEMODELUSAGE.entity, NEWS);
		UID layout = insert(E.LAYOUT, E.LAYOUT.name, "layout");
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
		assertEquals(E.RESOURCE.getFields().size() + 5, rest.getAllFieldsByEntity(RESOURCE, true).size());
		assertEquals(state, rest.getInitialStateId(NEWS));
		assertEquals(state, rest.getInitialStateId(NEWS, new UID("p")));
		assertTrue(rest.doesLayoutChangeWithProcess(List.of(RESOURCE)));
		assertFalse(rest.doesLayoutChangeWithProcess(List.of(NEWS)));

		assertThrows(CommonPermissionException.class, () -> rest.countEntityObjectRows(NEWS, null));
		assertThrows(CommonPermissionException.class, () -> rest.get(NEWS, 1L, true));
	}

	@Test
	void theUserGetsTheValuesHisFieldsMayTake() {
		TestServer.bean(SpringDataBaseHelper.class).getDbAccess().executePlainUpdate("CREATE TABLE T_RESTTEST AS SELECT * FROM (VALUES"
				+ " (1, 'apple'), (2, 'pear'), (3, 'plum'), (4, 'pear')) AS T(ID, NAME)");
		UID vlp = TestServer.bean(ExtendedDatasourceFacadeBean.class).create(new ValuelistProviderVO("fruits",
				"SELECT ID, NAME FROM T_RESTTEST WHERE NAME <> $not OR NAME = $language ORDER BY ID"), null, null).getId();
		UID resource = insert(E.RESOURCE, E.RESOURCE.name, "icon");
		insert(E.SEARCHFILTER, E.SEARCHFILTER.name, "b", E.SEARCHFILTER.entity, RESOURCE, E.SEARCHFILTER.descriptionres, "text b");
		UID news = insert(E.SEARCHFILTER, E.SEARCHFILTER.name, "a", E.SEARCHFILTER.entity, NEWS);
		insert(E.ENTITYMENU, E.ENTITYMENU.entity, RESOURCE, E.ENTITYMENU.menupath, "Admin");
		insert(E.ENTITYMENU, E.ENTITYMENU.entity, NEWS, E.ENTITYMENU.menupath, "News");
		TestServer.login("rosa", "Login");

		assertEquals(List.of("not"), rest.getParameterListForValueListProvider(vlp));
		WebValueListProvider fruits = new WebValueListProvider(vlp, null, "name", "id", Collections.singletonMap("not", "plum"));
		assertEquals(List.of("apple", "pear"), rest.getVLPData(null, fruits, "P", null, 5, true, null).stream().map(CollectableField::getValue)
				.collect(Collectors.toList()));
		assertEquals(3, rest.getReferenceList(null, null, null, fruits, null, null).size());
		List<CollectableField> roles = rest.getReferenceList(E.ROLE_USER.role.getUID(), "of ros", null, null, null, null);
		assertEquals(List.of("role of rosa"), roles.stream().map(CollectableField::getValue).collect(Collectors.toList()));
		assertEquals("icon", rest.getDataForField(resource, E.RESOURCE.name));
		assertEquals(List.of("icon"), rest.getValueList(E.RESOURCE.name, List.of(resource), null, null));
		assertEquals(List.of("b"), rest.getSearchFilters().stream().map(f -> f.getFieldValue(E.SEARCHFILTER.name)).collect(Collectors.toList()));
		assertThrows(CommonPermissionException.class, () -> rest.getSearchFilterByPk(news));
		assertEquals(List.of(new Pair<>("a", null), new Pair<>("b", "text b")), rest.getTextModules(new TextModuleSettings(E.SEARCHFILTER.getUID(),
				E.SEARCHFILTER.name.getUID(), E.SEARCHFILTER.descriptionres.getUID())));
		assertEquals("icon", rest.getResource(resource).getFieldValue(E.RESOURCE.name));
		assertEquals(List.of(RESOURCE), rest.getParamRestMenuEntities().stream().map(m -> m.getFieldValue(E.ENTITYMENU.entity))
				.collect(Collectors.toList()));
	}
}
