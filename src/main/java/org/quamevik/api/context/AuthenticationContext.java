package org.quamevik.api.context;

import java.util.List;
import java.util.Map;

/**
 * What an authentication rule is given: the request's headers and, for a refresh, the user it
 * authenticated.
 */
public interface AuthenticationContext {

	/**
	 * Each name maps to a list, since a header may be sent more than once.
	 */
	Map<String, List<String>> getHeaders();

	/**
	 * The parameters of the request's query.
	 */
	Map<String, List<String>> getQueryParameters();

	/**
	 * The address the request comes from, or null.
	 */
	String getRemoteAddress();

	/**
	 * The user authenticated before, or null.
	 */
	String getUsername();
}
