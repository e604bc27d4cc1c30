/*
 * Builds insert, update and delete statements from a column and value passed in turn as arguments,
 * all through toMap; the update gets an empty second map.
 */
package org.quamevik.server.dblayer;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;
import org.quamevik.server.dblayer.statements.DbDeleteStatement;
import org.quamevik.server.dblayer.statements.DbInsertStatement;
import org.quamevik.server.dblayer.statements.DbMap;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;

/**
 * Statements built from columns and values given in turn: column, value, column, value, ...
 */
public final class DbStatementUtils {

	private DbStatementUtils() {
	}

	public static DbInsertStatement<UID> insertInto(EntityMeta<?> entity, DbField<?> column, Object value, Object... more) {
		return new DbInsertStatement<>(entity, toMap(column, value, more));
	}

	public static DbUpdateStatement<UID> updateValues(EntityMeta<?> entity, DbField<?> column, Object value, Object... more) {
		return new DbUpdateStatement<>(entity, toMap(column, value, more), new DbMap());
	}

	public static DbDeleteStatement<UID> deleteFrom(EntityMeta<?> entity, DbField<?> column, Object value, Object... more) {
		return new DbDeleteStatement<>(entity, toMap(column, value, more));
	}

	private static DbMap toMap(DbField<?> column, Object value, Object... more) {
		DbMap map = new DbMap();
		map.put(column, value);
		// The first pair is fixed and the rest come from more, which must hold an even count with
		// a DbField at each even index. For example, (A, 1, B, 2, C, 3) gives A=1, B=2, C=3.
		for (int i = 0; i < more.length; i += 2) {
			map.put((DbField<?>) more[i], more[i + 1]);
		}
		return map;
	}
}
