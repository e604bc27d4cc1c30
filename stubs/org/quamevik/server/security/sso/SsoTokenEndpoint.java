package org.quamevik.server.security.sso;

/**
 * Stand-in for the token endpoints of the single-sign-on providers, which issue and refresh the
 * tokens of a user's sign-on. No provider can be reached here, so this stand-in issues none.
 */
public final class SsoTokenEndpoint {

	private SsoTokenEndpoint() {
	}

	/**
	 * A new access token for the refresh token, or null when the provider issues none.
	 */
	public static String refresh(String tokenEndpoint, String clientId, String clientSecret, String refreshToken) {
		return null;
	}
}
