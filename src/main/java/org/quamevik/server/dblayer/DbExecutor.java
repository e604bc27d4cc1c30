package org.quamevik.server.dblayer;

/**
 * The database's own SQL for what differs between databases.
 */
public class DbExecutor {

	public String getSequenceAccessSQLString(String sequence) {
		// Standard SQL sequence syntax, e.g. "NEXT VALUE FOR IDFACTORY"; a subclass can return
		// another.
		return "NEXT VALUE FOR " + sequence;
	}
}
