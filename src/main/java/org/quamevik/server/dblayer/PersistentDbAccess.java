package org.quamevik.server.dblayer;

/**
 * Database access that works on the connections of the access it is made from.
 */
public class PersistentDbAccess extends DbAccess {

	/**
	 * All setup is done by DbAccess from the given access.
	 */
	public PersistentDbAccess(DbAccess dbAccess) {
		super(dbAccess);
	}
}
