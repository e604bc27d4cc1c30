package org.quamevik.server.api.eventsupport;

import java.util.List;
import java.util.Map;

import org.quamevik.api.context.AuthenticationContext;

/**
 * The context of the authentication rules: the headers of the request, as the REST service
 * receives them, and the user of an authentication to refresh.
 */
public class AuthenticationContextImpl implements AuthenticationContext {

	private final Map<String, List<String>> headers;
	private final String username;

	public AuthenticationContextImpl(Map<String, List<String>> headers, String username) {
		this.headers = headers;
		this.username = username;
	}

	@Override
	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	@Override
	public String getUsername() {
		return username;
	}
}
