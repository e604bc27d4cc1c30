package org.quamevik.server.security;

import java.util.Locale;

import org.quamevik.common.UID;
import org.springframework.security.core.Authentication;

/**
 * What the current session works with: the user, his mandator, the data language and the locale.
 */
public class SessionContext {

	private final String username;
	private final UID mandator;
	private final UID dataLanguage;
	private final Locale locale;
	private String sessionId;
	private Authentication authentication;
	private Long protocolId;

	/**
	 * With this constructor the session id, authentication and protocol id stay null. Only the web
	 * constructor sets them.
	 */
	public SessionContext(String username, UID mandator, UID dataLanguage, Locale locale) {
		this.username = username;
		this.mandator = mandator;
		this.dataLanguage = dataLanguage;
		this.locale = locale;
	}

	/**
	 * The session of a web client under its id, with its authentication and its entry in the
	 * protocol of log-ins (none for an anonymous one).
	 */
	public SessionContext(String sessionId, Authentication authentication, Long protocolId, UID mandator, UID dataLanguage, Locale locale) {
		// The user name is read from the authentication, so a null authentication fails here with
		// a NullPointerException.
		this(authentication.getName(), mandator, dataLanguage, locale);
		this.sessionId = sessionId;
		this.authentication = authentication;
		this.protocolId = protocolId;
	}

	public String getUsername() {
		return username;
	}

	public UID getMandator() {
		return mandator;
	}

	public UID getDataLanguage() {
		return dataLanguage;
	}

	public Locale getLocale() {
		return locale;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Authentication getAuthentication() {
		return authentication;
	}

	public Long getProtocolId() {
		return protocolId;
	}

	@Override
	public String toString() {
		// The session id, authentication and protocol id are left out of this text.
		return "user=" + username + ", mandator=" + mandator + ", dataLanguage=" + dataLanguage + ", locale=" + locale;
	}
}
