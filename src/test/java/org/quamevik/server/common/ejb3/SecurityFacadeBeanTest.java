/*
 * Tests the security facade for the user set by TestServer.login. A mock servlet request is bound
 * to the thread before each test, and the login and request are both reset after it. The insert
 * helper puts rows for role rights, actions, mandators and accounts in directly through the entity
 * object facade. The security facade then reads them back: rights from roles, super-user rights,
 * session protocol rows and login restrictions, mandator access and session context. It also reads
 * password expiry from a parameter, version info and single sign-on configuration.
 */
package org.quamevik.server.common.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.businessentity.SsoAuth;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.MandatorVO;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;
import org.quamevik.common.valueobject.MandatorUserVO;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.security.QuamevikSsoAuthenticationToken;
import org.quamevik.server.security.UserFacadeLocal;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class SecurityFacadeBeanTest {

	private static SecurityFacadeBean security;
	private static EntityObjectFacadeLocal facade;

	@BeforeAll
	static void start() {
		security = TestServer.bean(SecurityFacadeBean.class);
		facade = TestServer.bean(EntityObjectFacadeLocal.class);
	}

	@BeforeEach
	void webRequest() {
		// Each test gets its own mock request on the thread; the @AfterEach removes it together
		// with the login.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
		RequestContextHolder.resetRequestAttributes();
	}

	/**
	 * fieldsAndValues alternates field metadata and value, so its length must be even; an odd
	 * count makes fieldsAndValues[i + 1] run past the end. For example, (E.MANDATOR, name,
	 * "north", level, level) sets two fields. Each field is cast unchecked to FieldMeta<Object>,
	 * and the new row's primary key is returned.
	 */
	private static UID insert(EntityMeta<UID> entity, Object... fieldsAndValues) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(entity);
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			eo.setFieldValue((org.quamevik.common.FieldMeta<Object>) fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		return facade.insert(eo).getPrimaryKey();
	}

	@Test
	void theRightsOfTheCurrentUserComeFromHisRoles() {
		// The user gets two named actions; his role is read as the first role the user facade
		// lists.
		UID id = TestServer.createUser("rita", "pw", "Login", "EditNews");
		UID role = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser("rita").keySet().iterator().next();
		UID news = E.NEWS.getUID();
		// Two module rows for the same role and entity, with 1 and 2, are expected to come back as
		// one entry with 2.
		insert(E.ROLE_MODULE, E.ROLE_MODULE.role, role, E.ROLE_MODULE.entity, news, E.ROLE_MODULE.permission, 1);
		insert(E.ROLE_MODULE, E.ROLE_MODULE.role, role, E.ROLE_MODULE.entity, news, E.ROLE_MODULE.permission, 2);
		insert(E.ROLE_MASTERDATA, E.ROLE_MASTERDATA.role, role, E.ROLE_MASTERDATA.entity, E.USER.getUID(), E.ROLE_MASTERDATA.permission, 1);
		insert(E.ROLE_SUBFORM, E.ROLE_SUBFORM.role, role, E.ROLE_SUBFORM.entity, E.NEWS_CONFIRMED.getUID(), E.ROLE_SUBFORM.permission, 3);
		insert(E.ROLE_ATTRIBUTE, E.ROLE_ATTRIBUTE.role, role, E.ROLE_ATTRIBUTE.entity, news, E.ROLE_ATTRIBUTE.field,
				E.NEWS.title.getUID(), E.ROLE_ATTRIBUTE.permission, 1);
		// The content rule is tied to a state, and the title rule has none.
		UID state = new UID("draft");
		insert(E.ROLE_ATTRIBUTE, E.ROLE_ATTRIBUTE.role, role, E.ROLE_ATTRIBUTE.entity, news, E.ROLE_ATTRIBUTE.field,
				E.NEWS.content.getUID(), E.ROLE_ATTRIBUTE.state, state, E.ROLE_ATTRIBUTE.permission, 2);

		TestServer.login("rita");
		assertEquals("rita", security.getUserName());
		assertEquals(id, security.getUserUid("rita"));
		assertFalse(security.isSuperUser());
		assertEquals(Set.of("Login", "EditNews"), security.getAllowedActions());
		assertEquals(Collections.singletonMap(news, 2), security.getModulePermissions());
		assertEquals(Collections.singletonMap(E.USER.getUID(), 1), security.getMasterDataPermissions());
		assertEquals(Integer.valueOf(3), security.getSubFormPermission(E.NEWS_CONFIRMED.getUID()));
		assertNull(security.getSubFormPermission(news));
		// The stateless title rule also applies when a state is given; listing by entity with a
		// null state returns only the title, and with the state the content maps to 2.
		assertEquals(Integer.valueOf(1), security.getAttributePermission(news, E.NEWS.title.getUID(), state));
		assertEquals(Map.of(E.NEWS.title.getUID(), 1), security.getAttributePermissionsByEntity(news, null));
		assertEquals(Integer.valueOf(2), security.getAttributePermissionsByEntity(news, state).get(E.NEWS.content.getUID()));
		assertEquals("rita", security.getInitialSecurityData().get("userName"));

		// Once logged out, even the user name is refused.
		TestServer.login(null);
		assertThrows(CommonPermissionException.class, security::getUserName);
	}

	@Test
	void aSuperUserMayDoAll() {
		UID id = TestServer.createUser("sam", "pw");
		UserVO sam = TestServer.bean(UserFacadeLocal.class).getByUID(id);
		sam.setSuperuser(true);
		// The super-user flag is stored through the user facade; the null arguments pass no
		// further changes.
		TestServer.bean(UserFacadeLocal.class).modify(sam, null, null);
		// A custom action row, which the super user is expected to get along with built-in actions
		// such as Login.
		insert(E.ACTION, E.ACTION.name, "Publish", E.ACTION.action, "Publish");
		TestServer.login("sam");
		assertTrue(security.isSuperUser());
		assertTrue(security.getAllowedActions().containsAll(Arrays.asList("Login", "Publish")));
		assertEquals(Collections.singleton("Publish"), security.getAllowedCustomActions());
		// The super user has module permission 3 on news without any role row for it.
		assertEquals(Integer.valueOf(3), security.getModulePermissions().get(E.NEWS.getUID()));
	}

	@Test
	void logInAndOutAreWrittenToTheProtocol() {
		TestServer.createUser("paul", "pw");
		TestServer.login("paul");
		// login() returns the id of a session row that records user name and application and has
		// no logout time yet.
		Long session = security.login();
		EntityObjectVO<Long> written = facade.get(E.SESSION.getUID(), session);
		assertEquals("paul", written.getFieldValue(E.SESSION.username));
		assertEquals("WEB_CLIENT", written.getFieldValue(E.SESSION.application));
		assertNull(written.getFieldValue(E.SESSION.logoutAt));
		// A user without a restriction is expected to report WEB_CLIENT as allowed and RICH_CLIENT
		// as restricted.
		assertFalse(security.isLoginRestricted(UserLoginRestriction.WEB_CLIENT));
		assertTrue(security.isLoginRestricted(UserLoginRestriction.RICH_CLIENT));

		// logout fills the row's logout time and clears the authentication from the security
		// context.
		security.logout(session);
		assertNotNull(facade.get(E.SESSION.getUID(), session).getFieldValue(E.SESSION.logoutAt));
		assertNull(SecurityContextHolder.getContext().getAuthentication());
		// The protocol can also be written by user name: the logout call closes the session row
		// just opened for that user.
		Long other = security.writeLoginProtocol("paul", "test");
		security.writeLogoutProtocol("paul");
		assertNotNull(facade.get(E.SESSION.getUID(), other).getFieldValue(E.SESSION.logoutAt));

		UID restricted = TestServer.createUser("rich", "pw");
		UserVO rich = TestServer.bean(UserFacadeLocal.class).getByUID(restricted);
		// A user restricted to the rich client may not log in through this facade.
		rich.setLoginRestriction(UserLoginRestriction.RICH_CLIENT);
		TestServer.bean(UserFacadeLocal.class).modify(rich, null, null);
		TestServer.login("rich");
		assertThrows(CommonPermissionException.class, security::login);
	}

	@Test
	void mandatorsPasswordExpiryVersionAndAccounts() {
		UID id = TestServer.createUser("mia", "pw");
		UID level = new UID("region");
		// Three mandators on one level: city lies under north, and south stands alone.
		UID north = insert(E.MANDATOR, E.MANDATOR.name, "north", E.MANDATOR.level, level);
		UID city = insert(E.MANDATOR, E.MANDATOR.name, "city", E.MANDATOR.level, level, E.MANDATOR.parent, north);
		UID south = insert(E.MANDATOR, E.MANDATOR.name, "south", E.MANDATOR.level, level);
		// Only north is granted: getMandators lists just north, while the accessible list also
		// holds its child city, sorted by name, and the level lists all three.
		TestServer.bean(UserFacadeLocal.class).grantMandator(new MandatorUserVO(north, id));
		insert(E.USER_COMMUNICATION_ACCOUNT, E.USER_COMMUNICATION_ACCOUNT.user, id, E.USER_COMMUNICATION_ACCOUNT.type, "phone",
				E.USER_COMMUNICATION_ACCOUNT.account, "sip:mia@pbx");

		TestServer.login("mia");
		assertEquals(Arrays.asList(north), security.getMandators().stream().map(MandatorVO::getUID).collect(java.util.stream.Collectors.toList()));
		List<MandatorVO> accessible = security.getAccessibleMandatorsByLevel().get(level);
		assertEquals(Arrays.asList("city", "north"), accessible.stream().map(MandatorVO::getName).collect(java.util.stream.Collectors.toList()));
		assertEquals(3, security.getMandatorsByLevel(level).size());
		QuamevikUserDetailsContextHolder context = TestServer.bean(QuamevikUserDetailsContextHolder.class);
		// The session mandator city is allowed and appears in the session context string; south is
		// refused, and the value is reset to null before the next steps.
		context.setMandatorUID(city);
		security.checkMandatorPermission();
		assertTrue(security.getSessionContextAsString().contains("mandator=" + city));
		context.setMandatorUID(south);
		assertThrows(CommonPermissionException.class, security::checkMandatorPermission);
		context.setMandatorUID(null);

		// Without an interval parameter there is no expiry; with 30 days it is about now plus 30
		// days, within 60000 ms, and the parameter is reset afterwards.
		assertNull(security.getPasswordExpiration());
		TestServer.setParameter("SECURITY_PASSWORD_INTERVAL", "30");
		Calendar expected = Calendar.getInstance();
		expected.add(Calendar.DATE, 30);
		assertTrue(Math.abs(security.getPasswordExpiration().getTime() - expected.getTimeInMillis()) < 60000);
		TestServer.setParameter("SECURITY_PASSWORD_INTERVAL", null);

		assertEquals("1.0-SNAPSHOT", security.getCurrentApplicationVersionOnServer());
		assertEquals("Quamevik server", security.getCurrentApplicationInfoOnServer().get("name"));
		// Only accounts of the given type for the user are returned.
		assertEquals(Collections.singletonList("sip:mia@pbx"), security.getUserCommunicationAccounts(id, "phone"));
	}

	@Test
	void singleSignOnAndLdapThroughTheirStandIns() throws BusinessException {
		// LDAP is expected off when nothing is set up.
		assertFalse(security.isLdapAuthenticationActive());
		assertFalse(security.isLdapSynchronizationActive());
		SsoAuth first = new SsoAuth();
		first.setName("first");
		first.setActive(true);
		first.setOrder(1);
		first.setOAuth2Endpoint("https://sso.example.org/auth");
		first.setOAuth2ClientId("client");
		first.setOAuth2Scopes("openid email");
		first.setOidcEndSessionEndpoint("https://sso.example.org/logout");
		first.save();
		assertTrue(security.isSsoAuthenticationActive());
		SsoAuth second = new SsoAuth();
		second.setName("second");
		second.setActive(true);
		second.setOrder(2);
		second.save();
		// Both active configurations are listed in their order values, 1 then 2.
		assertEquals(Arrays.asList("first", "second"), Arrays.asList(security.getSsoAuthEndpoints().values().toArray()));

		String start = security.startQuamevikSsoAuthentication(first.getId());
		// The start address is the first configuration's endpoint with response type code, its
		// client id and its scopes form-encoded, so the space becomes "+".
		assertTrue(start.startsWith("https://sso.example.org/auth?response_type=code&client_id=client&scope=openid+email"), start);

		TestServer.login("sso-user");
		// Logged in without an SSO token, the status is false and there is no logout address.
		assertFalse(security.checkQuamevikSsoAuthenticationStatus());
		assertNull(security.getSsoLogoutUri());
		QuamevikSsoAuthenticationToken token = new QuamevikSsoAuthenticationToken("sso-user", first.getId(), "access", "refresh",
				Collections.emptyList());
		// With a token for the first configuration in the security context, the status is true and
		// the logout address is that configuration's end-session endpoint; refreshing returns
		// null.
		SecurityContextHolder.getContext().setAuthentication(token);
		assertTrue(security.checkQuamevikSsoAuthenticationStatus());
		assertEquals("https://sso.example.org/logout", security.getSsoLogoutUri());
		assertNull(security.refreshSsoAuthentication(token));
	}
}
