/*
 * Exercises the remote authentication manager on a test server. It covers login by user name, and
 * by email once the user allows it, along with counting wrong passwords up to a lock, reporting an
 * expired password, and changing a password. It also covers blocking a client address after
 * repeated failures. Before each test a mock servlet request from a fixed remote address is bound
 * to the thread. After each test the request attributes, the security context and the four
 * security parameters are cleared, so no test leaks its settings into the next. The manager and
 * the user facade are fetched once and shared by all tests.
 */
package org.quamevik.server.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.security.UserVO;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.rest.misc.QuamevikWebException;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.CredentialsExpiredException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class RemoteAuthenticationManagerTest {

	private static RemoteAuthenticationManager manager;
	private static UserFacadeLocal users;

	@BeforeAll
	static void start() {
		manager = TestServer.bean(RemoteAuthenticationManager.class);
		users = TestServer.bean(UserFacadeLocal.class);
	}

	@BeforeEach
	void fromAddress() {
		// Gives every test a current request without a forwarded header; the address-blocking test
		// replaces it by calling from again.
		from("192.0.2.1", null);
	}

	@AfterEach
	void reset() {
		RequestContextHolder.resetRequestAttributes();
		SecurityContextHolder.clearContext();
		// Each security parameter a test may set is reset to null here; a test that sets a further
		// parameter must add it to this list or the value carries into later tests.
		for (String parameter : new String[] { "SECURITY_LOCK_ATTEMPTS", "SECURITY_IP_BLOCK_ATTEMPTS", "SECURITY_IP_BLOCK_PERIOD_IN_SECONDS",
				"SECURITY_IP_PROXY_LIST" }) {
			TestServer.setParameter(parameter, null);
		}
	}

	/**
	 * Replaces the thread's request attributes with a mock request that has the given remote
	 * address and, only when forwardedFor is non-null, an X-Forwarded-For header.
	 */
	private static void from(String address, String forwardedFor) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr(address);
		if (forwardedFor != null) {
			request.addHeader("X-Forwarded-For", forwardedFor);
		}
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
	}

	/**
	 * Reduces authorities to their names in a set, so assertions ignore order and duplicates.
	 */
	private static Set<String> names(Collection<? extends GrantedAuthority> authorities) {
		return authorities.stream().map(GrantedAuthority::getAuthority).collect(Collectors.toSet());
	}

	/**
	 * Reads the stored login-attempt counter straight from the user entity, so the check does not
	 * depend on the user facade.
	 */
	private static Integer loginAttempts(UID user) {
		return TestServer.bean(EntityObjectFacadeLocal.class).get(E.USER.getUID(), user).getFieldValue(E.USER.loginAttempts);
	}

	@Test
	void aUserLogsInByNameOrAllowedEmailAndGetsHisAuthorities() {
		UID id = TestServer.createUser("lena", "secret", "Login");
		// The upper-case name still logs in, so the name lookup ignores case; the authorities hold
		// the role name and one entry carrying the real user name.
		assertTrue(names(manager.attemptAuthentication("LENA", "secret")).containsAll(Set.of("Login", "real.quamevik.username=lena")));
		// Login by email fails while the user's email-login flag is unset, and succeeds once
		// modify has saved it as true.
		assertThrows(AuthenticationException.class, () -> manager.attemptAuthentication("lena@example.org", "secret"));

		UserVO lena = users.getByUID(id);
		lena.setLoginWithEmailAllowed(true);
		users.modify(lena, null, null);
		assertTrue(names(manager.attemptAuthentication("lena@example.org", "secret")).contains("Login"));
		assertThrows(AuthenticationException.class, () -> manager.attemptAuthentication("nobody", "secret"));
	}

	@Test
	void aUserLogsInOnAThreadThatServesNoRequest() {
		TestServer.createUser("noah", "secret", "Login");
		// With no request attributes bound, authentication still succeeds, so it does not require
		// an HTTP request on the thread.
		RequestContextHolder.resetRequestAttributes();
		assertTrue(names(manager.attemptAuthentication("noah", "secret")).contains("Login"));
	}

	@Test
	void wrongPasswordsAreCountedUntilTheUserIsLocked() {
		UID id = TestServer.createUser("kai", "right", "Login");
		// With a lock limit of 2, the first wrong password sets the counter to 1 and a right one
		// resets it to 0. Two more wrong ones reach 2, so even the right password then yields
		// LockedException.
		TestServer.setParameter("SECURITY_LOCK_ATTEMPTS", "2");
		assertThrows(BadCredentialsException.class, () -> manager.attemptAuthentication("kai", "wrong"));
		assertEquals(Integer.valueOf(1), loginAttempts(id));
		manager.attemptAuthentication("kai", "right");
		assertEquals(Integer.valueOf(0), loginAttempts(id));

		assertThrows(BadCredentialsException.class, () -> manager.attemptAuthentication("kai", "wrong"));
		assertThrows(BadCredentialsException.class, () -> manager.attemptAuthentication("kai", "wrong"));
		assertThrows(LockedException.class, () -> manager.attemptAuthentication("kai", "right"));
	}

	@Test
	void anExpiredPasswordIsReportedAsSuch() {
		UID id = TestServer.createUser("eva", "old", "Login");
		UserVO eva = users.getByUID(id);
		eva.setPasswordChangeRequired(true);
		users.modify(eva, null, null);
		// With a password change required, the correct old password gives
		// CredentialsExpiredException while a wrong one still gives BadCredentialsException, so
		// the expiry shows only to someone who knows the password.
		assertThrows(CredentialsExpiredException.class, () -> manager.attemptAuthentication("eva", "old"));
		assertThrows(BadCredentialsException.class, () -> manager.attemptAuthentication("eva", "wrong"));

		// An anonymous authentication is placed in the context to show that changePassword works
		// without a logged-in user.
		SecurityContextHolder.getContext().setAuthentication(new AnonymousAuthenticationToken("key", "anonymousUser",
				AuthorityUtils.createAuthorityList("ROLE_ANONYMOUS")));
		manager.changePassword("eva", "old", "new", null);
		assertTrue(names(manager.attemptAuthentication("eva", "new")).contains("Login"));
	}

	@Test
	void aPasswordIsChangedWithTheOldOneOnly() {
		UID id = TestServer.createUser("olaf", "first", "Login");
		// A limit of 1 lets a single failed change attempt fill the counter.
		TestServer.setParameter("SECURITY_LOCK_ATTEMPTS", "1");
		TestServer.login("olaf", "Login");
		manager.changePassword("olaf", "first", "second", null);
		manager.attemptAuthentication("olaf", "second");

		// A wrong old password counts as a failed login, taking the counter to 1.
		assertThrows(BadCredentialsException.class, () -> manager.changePassword("olaf", "wrong", "third", null));
		assertEquals(Integer.valueOf(1), loginAttempts(id));
		// The next wrong old password reaches the limit and is reported as a QuamevikWebException
		// with HTTP status 423 (Locked) rather than a Spring exception; afterwards even a correct
		// login is locked.
		QuamevikWebException locked = assertThrows(QuamevikWebException.class, () -> manager.changePassword("olaf", "wrong", "third", null));
		assertEquals(423, locked.getResponse().getStatus());
		assertThrows(LockedException.class, () -> manager.attemptAuthentication("olaf", "second"));
	}

	@Test
	void failedLogInsFromOneAddressBlockItUntilOneSucceeds() {
		TestServer.createUser("ina", "pw", "Login");
		TestServer.setParameter("SECURITY_IP_BLOCK_ATTEMPTS", "2");
		TestServer.setParameter("SECURITY_IP_BLOCK_PERIOD_IN_SECONDS", "600");
		// The request's remote address is listed as a proxy, which makes the forwarded header
		// relevant for blocking.
		TestServer.setParameter("SECURITY_IP_PROXY_LIST", "10.0.0.9");

		// The sequence runs wrong (1 failure), success (reset), wrong (1), then an unknown user
		// (2). Failures for unknown names therefore count too, and with a limit of 2 the correct
		// password is now refused with HTTP 429 (Too Many Requests).
		from("10.0.0.9", "198.51.100.7, 10.0.0.9");
		assertThrows(BadCredentialsException.class, () -> manager.attemptAuthentication("ina", "wrong"));
		manager.attemptAuthentication("ina", "pw");
		assertThrows(BadCredentialsException.class, () -> manager.attemptAuthentication("ina", "wrong"));
		assertThrows(AuthenticationException.class, () -> manager.attemptAuthentication("nobody", "x"));
		QuamevikWebException blocked = assertThrows(QuamevikWebException.class, () -> manager.attemptAuthentication("ina", "pw"));
		assertEquals(429, blocked.getResponse().getStatus());

		// The same proxy with a different forwarded client is not blocked, so the block follows
		// the forwarded client and not the proxy's own address.
		from("10.0.0.9", "198.51.100.8");
		manager.attemptAuthentication("ina", "pw");
	}
}
