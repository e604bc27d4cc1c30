package org.quamevik.common.database.query.definition;

import java.io.Serializable;

/**
 * A table or view of the database schema.
 */
public class Table implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	/**
	 * equals is not overridden, so two Tables with the same name are not equal.
	 */
	public Table(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
