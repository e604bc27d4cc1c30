package org.quamevik.api.rule;

import org.quamevik.api.context.AuthenticationContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Authenticates a request by what it brings, instead of a user name and password.
 */
public interface AuthenticationRule {

	/**
	 * The name of the user the request authenticates, or null when it authenticates none.
	 */
	String authenticate(AuthenticationContext context) throws BusinessException;

	/**
	 * Whether the user the context names is still authenticated.
	 */
	boolean refreshAuthentication(AuthenticationContext context) throws BusinessException;
}
