package org.quamevik.server.dblayer.expression;

/**
 * The value of a column increased by one, for an update.
 */
public final class DbIncrement {

	/**
	 * A marker only. DbStatement.value writes it as the column plus one.
	 */
	public static final DbIncrement INCREMENT = new DbIncrement();

	private DbIncrement() {
	}
}
