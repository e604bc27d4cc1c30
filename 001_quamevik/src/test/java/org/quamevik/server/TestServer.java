package org.quamevik.server;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The server as the tests run it: started once, on an in-memory database.
 */
public final class TestServer {

	private static AnnotationConfigApplicationContext context;

	private TestServer() {
	}

	public static synchronized AnnotationConfigApplicationContext context() {
		if (context == null) {
			context = QuamevikServer.start("jdbc:h2:mem:quamevik;DB_CLOSE_DELAY=-1;LOCK_TIMEOUT=20000");
		}
		return context;
	}

	public static <T> T bean(Class<T> type) {
		return context().getBean(type);
	}

	/**
	 * Makes the user with the given authorities the current one; null logs out.
	 */
	public static void login(String user, String... authorities) {
		SecurityContextHolder.getContext().setAuthentication(user == null ? null : new TestingAuthenticationToken(user, "", authorities));
	}
}
