package org.quamevik.server.dblayer.statements;

import java.util.List;

/**
 * A change of the database's structure, as one DDL statement.
 */
public class DbStructureChange extends DbStatement {

	private final String sql;

	public DbStructureChange(String sql) {
		// Has no entity. The DDL is fixed and never touches params.
		super(null);
		this.sql = sql;
	}

	@Override
	public String toSql(List<Object> params) {
		return sql;
	}

	@Override
	public String toString() {
		return sql;
	}
}
