package org.quamevik.server.dblayer.structure;

/**
 * The SQL type of a column, such as VARCHAR(128) or BOOLEAN.
 */
public class DbColumnType {

	private final String sqlType;

	public DbColumnType(String sqlType) {
		this.sqlType = sqlType;
	}

	public String getSqlType() {
		return sqlType;
	}

	@Override
	public boolean equals(Object o) {
		// Equal only for the same exact SQL text, so case and spacing count.
		return o instanceof DbColumnType && sqlType.equals(((DbColumnType) o).sqlType);
	}

	@Override
	public int hashCode() {
		return sqlType.hashCode();
	}
}
