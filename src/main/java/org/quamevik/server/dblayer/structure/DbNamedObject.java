package org.quamevik.server.dblayer.structure;

import org.quamevik.common.UID;

/**
 * A named object of the database, such as a table, with the UID of what it stores.
 */
public class DbNamedObject {

	private final UID uid;
	private final String name;

	/**
	 * Both values are kept as given and never change afterwards.
	 */
	public DbNamedObject(UID uid, String name) {
		this.uid = uid;
		this.name = name;
	}

	public UID getUID() {
		return uid;
	}

	public String getName() {
		return name;
	}
}
