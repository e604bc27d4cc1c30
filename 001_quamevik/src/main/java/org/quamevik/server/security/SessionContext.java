package org.quamevik.server.security;

import java.util.Locale;

import org.quamevik.common.UID;

/**
 * What the current session works with: the user, his mandator, the data language and the locale.
 */
public class SessionContext {

	private final String username;
	private final UID mandator;
	private final UID dataLanguage;
	private final Locale locale;

	public SessionContext(String username, UID mandator, UID dataLanguage, Locale locale) {
		this.username = username;
		this.mandator = mandator;
		this.dataLanguage = dataLanguage;
		this.locale = locale;
	}

	@Override
	public String toString() {
		return "user=" + username + ", mandator=" + mandator + ", dataLanguage=" + dataLanguage + ", locale=" + locale;
	}
}
