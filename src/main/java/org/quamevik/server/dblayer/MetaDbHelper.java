package org.quamevik.server.dblayer;

import java.util.Date;

import org.quamevik.common.DbField;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.server.dblayer.structure.DbColumn;
import org.quamevik.server.dblayer.structure.DbColumnType;
import org.quamevik.server.dblayer.structure.DbNamedObject;
import org.quamevik.server.dblayer.structure.DbNullable;

/**
 * Derives the database structure from the entities' metadata.
 */
public final class MetaDbHelper {

	private MetaDbHelper() {
	}

	/**
	 * The column type for a field's Java type; a reference takes the type of the key it holds, and
	 * a type the database has none for is stored serialized.
	 */
	public static DbColumnType createDbColumnType(DbField<?> field) {
		// Exact class checks, so a primitive such as int.class falls through to BLOB.
		Class<?> type = field.getJavaClass();
		if (type == String.class) {
			// No length is given for a plain string column.
			return new DbColumnType("VARCHAR");
		} else if (type == UID.class) {
			// UIDs are stored as strings of up to 128 characters.
			return new DbColumnType("VARCHAR(128)");
		} else if (type == Boolean.class) {
			return new DbColumnType("BOOLEAN");
		} else if (type == Integer.class) {
			return new DbColumnType("INTEGER");
		} else if (type == Long.class) {
			return new DbColumnType("BIGINT");
		} else if (type == Double.class) {
			return new DbColumnType("DOUBLE PRECISION");
		} else if (Date.class.isAssignableFrom(type)) {
			return new DbColumnType("TIMESTAMP");
		}
		// Any other type is stored as BLOB, matching the serialized form that DbAccess.toJdbc
		// writes.
		return new DbColumnType("BLOB");
	}

	public static DbColumn createDbColumn(EntityMeta<?> entity, FieldMeta<?> field) {
		// The primary key column is always NOT NULL, even where its metadata allows null.
		boolean notNull = !field.isNullable() || field.equals(entity.getPk());
		return new DbColumn(field.getUID(), new DbNamedObject(entity.getUID(), entity.getDbTable()), field.getDbColumn(),
				createDbColumnType(field), notNull ? DbNullable.NOT_NULL : DbNullable.NULL, field.getDefaultValue(), field.getOrder());
	}
}
