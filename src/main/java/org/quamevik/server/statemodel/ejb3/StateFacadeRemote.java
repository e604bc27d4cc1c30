package org.quamevik.server.statemodel.ejb3;

import org.quamevik.common.UID;

/**
 * The state models as a role's rules see them.
 */
public interface StateFacadeRemote {

	/**
	 * Gives the target role the state-model permissions of the source role; a null source gives
	 * none.
	 */
	void copyRolePermissions(UID sourceRole, UID targetRole);

	/**
	 * Drops what the facade caches, so that it reads the state models again.
	 */
	void invalidateCache();
}
