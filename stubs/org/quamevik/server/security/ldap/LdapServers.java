package org.quamevik.server.security.ldap;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the LDAP directories that users would be authenticated against and synchronized
 * from. No directory server can be had here, so this stand-in knows none.
 */
public final class LdapServers {

	private LdapServers() {
	}

	/**
	 * The URLs of the directories that authenticate users: none.
	 */
	public static List<String> getAuthenticationServers() {
		return Collections.emptyList();
	}

	/**
	 * The URLs of the directories that users are synchronized from: none.
	 */
	public static List<String> getSynchronizationServers() {
		return Collections.emptyList();
	}
}
