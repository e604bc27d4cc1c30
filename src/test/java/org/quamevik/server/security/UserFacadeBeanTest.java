/*
 * Tests the user facade bean. It covers lookups by name, email, UID and activation code, the roles
 * of a user, and name checks on create. It also covers the read cache and its eviction, setting a
 * password directly or by reset code, and mandator grants. The remaining tests cover the password
 * fields of the User business entity, the rule refusing to delete one's own account, and phone
 * call requests. Users are created through TestServer; after each test the login is reset to no
 * user and request attributes are cleared. Password tests bind a bare mock request and confirm the
 * new password by logging in through the authentication manager.
 */
package org.quamevik.server.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.businessentity.User;
import org.quamevik.common.E;
import org.quamevik.common.MandatorVO;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.valueobject.MandatorUserVO;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class UserFacadeBeanTest {

	private static UserFacadeBean users;

	@BeforeAll
	static void start() {
		users = TestServer.bean(UserFacadeBean.class);
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
		RequestContextHolder.resetRequestAttributes();
	}

	/**
	 * Builds a user with only a name set, so each create call in the name-check test differs in
	 * the name alone.
	 */
	private static UserVO user(String name) {
		UserVO user = new UserVO();
		user.setUsername(name);
		return user;
	}

	@Test
	void usersAreCreatedReadChangedAndRemoved() {
		UID id = TestServer.createUser("petra", "pw", "Login");
		UserVO petra = users.getByUserName("petra");
		assertEquals(id, petra.getId());
		assertEquals(id, users.getByUserEmail("petra@example.org").getId());
		// The created user has a single role named "role of" plus the user name; the map is keyed
		// by the role's primary key.
		assertEquals(Collections.singletonMap(users.getRoleByName("role of petra").getPrimaryKey(), "role of petra"),
				users.getAllRolesForUser("petra"));

		// An activation code saved through modify becomes a lookup key.
		petra.setActivationCode("A-1");
		users.modify(petra, null, null);
		assertEquals(id, users.getByActivationCode("A-1").getId());

		// After removal, both the UID and the email lookup throw CommonFinderException.
		users.remove(users.getByUID(id));
		assertThrows(CommonFinderException.class, () -> users.getByUID(id));
		assertThrows(CommonFinderException.class, () -> users.getByUserEmail("petra@example.org"));
	}

	@Test
	void userNamesAreCheckedBeforeSaving() {
		TestServer.createUser("taken", "pw");
		// A name with a space, a name with quote and comment characters, an existing name in
		// another case, and an existing user's email address are each refused with
		// CommonValidationException.
		assertThrows(CommonValidationException.class, () -> users.create(user("with space"), null));
		assertThrows(CommonValidationException.class, () -> users.create(user("x';--"), null));
		assertThrows(CommonValidationException.class, () -> users.create(user("TAKEN"), null));
		assertThrows(CommonValidationException.class, () -> users.create(user("taken@example.org"), null));
	}

	@Test
	void readUsersAreKeptUntilTheirCacheIsEvicted() {
		TestServer.createUser("cached", "pw");
		// The same instance is returned twice, showing the read is cached. Evicting one user, and
		// then all caches, each yields a new instance.
		UserVO first = users.getByUserName("cached");
		assertSame(first, users.getByUserName("cached"));
		users.evictCacheForUser("cached");
		UserVO second = users.getByUserName("cached");
		assertNotSame(first, second);
		users.evictCaches();
		assertNotSame(second, users.getByUserName("cached"));
		// After a rename is saved, the old name no longer resolves, so modify does not leave the
		// old name cached.
		second.setUsername("renamed");
		users.modify(second, null, null);
		assertThrows(CommonFinderException.class, () -> users.getByUserName("cached"));
	}

	@Test
	void aPasswordIsSetDirectlyOrByResetCode() {
		UID id = TestServer.createUser("rolf", "one", "Login");
		// The authentication manager is used here to verify the password, so a request is bound
		// first.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
		RemoteAuthenticationManager manager = TestServer.bean(RemoteAuthenticationManager.class);
		users.setPassword("rolf", "two", null);
		manager.attemptAuthentication("rolf", "two");

		EntityObjectFacadeLocal facade = TestServer.bean(EntityObjectFacadeLocal.class);
		EntityObjectVO<UID> rolf = facade.get(E.USER.getUID(), id);
		// The reset code is written straight into the user entity.
		rolf.setFieldValue(E.USER.passwordResetCode, "R-42");
		facade.update(rolf, false);
		users.setPasswordAndResetCode("R-42", "three");
		manager.attemptAuthentication("rolf", "three");
		// Using the same reset code a second time fails, so the code is consumed by the first
		// call.
		assertThrows(CommonFinderException.class, () -> users.setPasswordAndResetCode("R-42", "four"));
	}

	@Test
	void mandatorsAreGrantedCheckedAndRevoked() {
		UserVO user = users.getByUID(TestServer.createUser("manda", "pw"));
		EntityObjectVO<UID> mandator = new EntityObjectVO<>(E.MANDATOR);
		mandator.setFieldValue(E.MANDATOR.name, "north");
		// A mandator needs a name and a level; the level is a plain UID built for the test.
		mandator.setFieldValue(E.MANDATOR.level, new UID("level"));
		MandatorVO north = new MandatorVO(TestServer.bean(EntityObjectFacadeLocal.class).insert(mandator).getPrimaryKey(), "north", null, null);

		assertFalse(users.isMandatorGranted(user, north));
		org.quamevik.api.UID grant = users.grantMandator(new MandatorUserVO(north.getUID(), user.getId()));
		// Granting the same mandator twice returns the same grant UID instead of creating a second
		// one.
		assertEquals(grant, users.grantMandator(new MandatorUserVO(north.getUID(), user.getId())));
		assertTrue(users.isMandatorGranted(user, north));
		users.revokeMandator(user, north);
		assertFalse(users.isMandatorGranted(user, north));
	}

	@Test
	void aPasswordSavedWithTheUserBecomesHisOnlyWhenBothEntriesMatch() throws BusinessException {
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
		RemoteAuthenticationManager manager = TestServer.bean(RemoteAuthenticationManager.class);
		// Setting the set-password flag with matching new password and confirmation makes save
		// store the password, so login with it succeeds. The plain password is not among the
		// stored field values.
		User ada = new User();
		ada.setUsername("drv_ada");
		ada.setSetPassword(true);
		ada.setNewPassword("Lark-1");
		ada.setNewPasswordConfirm("Lark-1");
		ada.save();
		manager.attemptAuthentication("drv_ada", "Lark-1");
		assertFalse(TestServer.bean(EntityObjectFacadeLocal.class).get(E.USER.getUID(), ada.getId()).getFieldValues().containsValue("Lark-1"));

		ada.setSetPassword(true);
		ada.setNewPassword("a");
		ada.setNewPasswordConfirm("b");
		// A confirmation that differs fails save with the message key exception.password.match;
		// after correcting it, save succeeds and the new password logs in.
		assertEquals("exception.password.match", assertThrows(BusinessException.class, ada::save).getMessage());
		ada.setNewPasswordConfirm("a");
		ada.save();
		manager.attemptAuthentication("drv_ada", "a");
	}

	@Test
	void theUserRuleRefusesDeletingOnesOwnAccount() {
		UID id = TestServer.createUser("self", "pw");
		// Logged in as the user himself, removal is refused by the user rule; logged in as admin,
		// the same removal goes through.
		TestServer.login("self");
		assertThrows(QuamevikBusinessRuleException.class, () -> users.remove(users.getByUID(id)));
		TestServer.login("admin");
		users.remove(users.getByUID(id));
	}

	@Test
	void aPhoneCallNeedsAPhoneAccount() {
		UID id = TestServer.createUser("caller", "pw");
		// Without a communication account of type "phone" the call request fails with
		// CommonBusinessException; after one is inserted for the user, the identical request
		// succeeds.
		assertThrows(org.quamevik.common2.exception.CommonBusinessException.class, () -> users.requestPhoneCall(id, 30L, "+49 30 1234"));
		EntityObjectVO<UID> account = new EntityObjectVO<>(E.USER_COMMUNICATION_ACCOUNT);
		account.setFieldValue(E.USER_COMMUNICATION_ACCOUNT.user, id);
		account.setFieldValue(E.USER_COMMUNICATION_ACCOUNT.type, "phone");
		account.setFieldValue(E.USER_COMMUNICATION_ACCOUNT.account, "sip:caller@pbx");
		TestServer.bean(EntityObjectFacadeLocal.class).insert(account);
		users.requestPhoneCall(id, 30L, "+49 30 1234");
	}
}
