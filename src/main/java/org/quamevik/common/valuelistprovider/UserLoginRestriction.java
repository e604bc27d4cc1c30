package org.quamevik.common.valuelistprovider;

/**
 * The only kind of client a user may log in with: the web client, which comes with an HTTP
 * request, or the rich client, which does not.
 */
public enum UserLoginRestriction {
	/**
	 * Stored by name() in the user record, so renaming a constant no longer matches stored values.
	 */
	WEB_CLIENT, RICH_CLIENT
}
