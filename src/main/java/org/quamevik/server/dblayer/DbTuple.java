/*
 * Holds one row's values in selection order, as executeQuery already converted them to each
 * selection's Java type. They are read by index and type, by field, or by alias.
 */
package org.quamevik.server.dblayer;

import java.util.List;

import org.quamevik.common.DbField;
import org.quamevik.server.dblayer.query.DbColumnExpression;
import org.quamevik.server.dblayer.query.DbSelection;

/**
 * One result row of a query with several selections.
 */
public class DbTuple {

	private final List<DbSelection<?>> selections;
	private final Object[] values;

	DbTuple(List<DbSelection<?>> selections, Object[] values) {
		this.selections = selections;
		this.values = values;
	}

	public <T> T get(int index, Class<T> type) {
		return DbAccess.convert(values[index], type);
	}

	/**
	 * The value of the selected column of the given field; a system field matches the column of
	 * that name.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(DbField<T> field) {
		// An exact field match returns the stored value unconverted.
		for (int i = 0; i < values.length; i++) {
			if (selections.get(i) instanceof DbColumnExpression && field.equals(((DbColumnExpression<?>) selections.get(i)).getField())) {
				return (T) values[i];
			}
		}
		// Only when no field matches is a selection with the same database column name taken, and
		// its value is converted to the field's class.
		for (int i = 0; i < values.length; i++) {
			if (selections.get(i) instanceof DbColumnExpression
					&& field.getDbColumn().equals(((DbColumnExpression<?>) selections.get(i)).getField().getDbColumn())) {
				return DbAccess.convert(values[i], field.getJavaClass());
			}
		}
		throw new IllegalArgumentException("Field " + field + " not selected");
	}

	public Object get(String alias) {
		// The first selection with that alias wins; an alias that was not selected throws.
		for (int i = 0; i < values.length; i++) {
			if (alias.equals(selections.get(i).getAlias())) {
				return values[i];
			}
		}
		throw new IllegalArgumentException("Alias " + alias + " not selected");
	}

	public <T> T get(String alias, Class<T> type) {
		return DbAccess.convert(get(alias), type);
	}
}
