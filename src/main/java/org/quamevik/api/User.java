package org.quamevik.api;

import org.quamevik.common.UID;

/**
 * A user, as rules see the one who acts.
 */
public interface User {

	/**
	 * This is the common UID type, not the UID interface of this package.
	 */
	UID getId();

	String getName();
}
