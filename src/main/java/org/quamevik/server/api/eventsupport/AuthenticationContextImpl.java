package org.quamevik.server.api.eventsupport;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.quamevik.api.context.AuthenticationContext;

/**
 * The context of the authentication rules: the headers, query parameters and remote address of the
 * request, as the REST service receives them, and the user of an authentication to refresh.
 */
public class AuthenticationContextImpl implements AuthenticationContext {

	private final Map<String, List<String>> headers;
	private final String username;
	/**
	 * Empty, not null, after the two-argument constructor. remoteAddress then stays null.
	 */
	private Map<String, List<String>> queryParameters = Collections.emptyMap();
	private String remoteAddress;

	public AuthenticationContextImpl(Map<String, List<String>> headers, String username) {
		this.headers = headers;
		this.username = username;
	}

	public AuthenticationContextImpl(Map<String, List<String>> headers, Map<String, List<String>> queryParameters, String remoteAddress,
			String username) {
		this(headers, username);
		// A null map passed here replaces the empty default.
		this.queryParameters = queryParameters;
		this.remoteAddress = remoteAddress;
	}

	@Override
	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public Map<String, List<String>> getQueryParameters() {
		return queryParameters;
	}

	@Override
	public String getRemoteAddress() {
		return remoteAddress;
	}
}
