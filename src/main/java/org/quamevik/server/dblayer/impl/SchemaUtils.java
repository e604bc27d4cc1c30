package org.quamevik.server.dblayer.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.SF;
import org.quamevik.server.dblayer.MetaDbHelper;
import org.quamevik.server.dblayer.statements.DbStructureChange;
import org.quamevik.server.dblayer.structure.DbColumn;
import org.quamevik.server.dblayer.structure.DbNullable;

/**
 * The DDL that brings the database's structure to what the metadata describes.
 */
public final class SchemaUtils {

	private SchemaUtils() {
	}

	/**
	 * Creates the entity's table where it is missing, and the columns it lacks.
	 */
	public static List<DbStructureChange> create(EntityMeta<?> entity) {
		// The bookkeeping columns come first, in the order pk, createdAt, createdBy, changedAt,
		// changedBy, and then the entity's own fields follow.
		List<DbColumn> columns = new ArrayList<>();
		columns.add(MetaDbHelper.createDbColumn(entity, entity.getPk()));
		columns.add(MetaDbHelper.createDbColumn(entity, entity.getCreatedAt()));
		columns.add(MetaDbHelper.createDbColumn(entity, entity.getCreatedBy()));
		columns.add(MetaDbHelper.createDbColumn(entity, entity.getChangedAt()));
		columns.add(MetaDbHelper.createDbColumn(entity, entity.getChangedBy()));
		for (FieldMeta<?> field : entity.getFields()) {
			columns.add(MetaDbHelper.createDbColumn(entity, field));
		}
		List<DbStructureChange> result = new ArrayList<>();
		// One statement, e.g. "CREATE TABLE IF NOT EXISTS T (A VARCHAR(128) NOT NULL, B INTEGER,
		// <version> INTEGER, PRIMARY KEY (<uid column>))". The version column and the key are
		// written here only.
		result.add(new DbStructureChange("CREATE TABLE IF NOT EXISTS " + entity.getDbTable() + " ("
				+ columns.stream().map(c -> c.getColumnName() + " " + c.getColumnType().getSqlType()
						+ (c.getNullable() == DbNullable.NOT_NULL ? " NOT NULL" : "")).collect(Collectors.joining(", "))
				+ ", " + SF.VERSION.getDbColumn() + " INTEGER, PRIMARY KEY (" + SF.PK_UID.getDbColumn() + "))"));
		// a table of an earlier start gets the columns it lacks, taking NULL as the rows have no value
		for (DbColumn column : columns) {
			// With IF NOT EXISTS on the table and on each column, the whole list can run again
			// against a table that already has them.
			result.add(new DbStructureChange("ALTER TABLE " + entity.getDbTable() + " ADD COLUMN IF NOT EXISTS "
					+ column.getColumnName() + " " + column.getColumnType().getSqlType()));
		}
		return result;
	}

	public static DbStructureChange createSequence(String sequence) {
		// IF NOT EXISTS leaves an existing sequence at its current value. Only a new one starts at
		// 1000.
		return new DbStructureChange("CREATE SEQUENCE IF NOT EXISTS " + sequence + " START WITH 1000");
	}

	/**
	 * Changes a column from what it is to what it shall be: its nullability and, if asked for, its
	 * type.
	 */
	public static List<DbStructureChange> modify(DbColumn oldColumn, DbColumn newColumn, boolean alterType) {
		List<DbStructureChange> result = new ArrayList<>();
		String alter = "ALTER TABLE " + newColumn.getTable().getName() + " ALTER COLUMN " + newColumn.getColumnName();
		// Types compare by their exact SQL text. VARCHAR(128) against VARCHAR(255) is a change,
		// and so is a mere difference of case.
		if (alterType && !oldColumn.getColumnType().equals(newColumn.getColumnType())) {
			result.add(new DbStructureChange(alter + " SET DATA TYPE " + newColumn.getColumnType().getSqlType()));
		}
		// An unchanged column gives an empty list. A type change, when made, comes before the
		// nullability change.
		if (oldColumn.getNullable() != newColumn.getNullable()) {
			result.add(new DbStructureChange(alter + (newColumn.getNullable() == DbNullable.NULL ? " SET NULL" : " SET NOT NULL")));
		}
		return result;
	}
}
