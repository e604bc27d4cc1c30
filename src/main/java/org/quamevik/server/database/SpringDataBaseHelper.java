/*
 * Wraps the data source in one DbAccess and keeps the last constructed helper in a static field,
 * reachable through getInstance.
 */
package org.quamevik.server.database;

import javax.sql.DataSource;

import org.quamevik.server.dblayer.DbAccess;
import org.springframework.stereotype.Component;

/**
 * Holds the access to the server's database.
 */
@Component
public class SpringDataBaseHelper {

	/**
	 * Null until the constructor runs; each construction replaces it.
	 */
	private static SpringDataBaseHelper instance;

	private final DbAccess dbAccess;

	public SpringDataBaseHelper(DataSource dataSource) {
		this.dbAccess = new DbAccess(dataSource);
		instance = this;
	}

	public static SpringDataBaseHelper getInstance() {
		return instance;
	}

	public DbAccess getDbAccess() {
		return dbAccess;
	}
}
