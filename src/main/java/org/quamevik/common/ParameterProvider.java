package org.quamevik.common;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.springframework.stereotype.Component;

/**
 * The server parameters, read from their table each time one is asked for.
 */
@Component
public class ParameterProvider {

	private final SpringDataBaseHelper dataBaseHelper;

	public ParameterProvider(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	/**
	 * The value of the parameter, or null when it is not set.
	 */
	public String getValue(String parameter) {
		// Each call queries the table; nothing is cached, so a changed value counts at once.
		DbAccess dbAccess = dataBaseHelper.getDbAccess();
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		DbQuery<String> query = builder.createQuery(String.class);
		DbFrom<UID> from = query.from(E.PARAMETER);
		query.select(from.baseColumn(E.PARAMETER.value));
		query.where(builder.equalValue(from.baseColumn(E.PARAMETER.name), parameter));
		// No row gives null; of several rows with the name the first one returned wins.
		return dbAccess.executeQuery(query).stream().findFirst().orElse(null);
	}

	/**
	 * The value of the parameter as a number, or the default when it is not set or no number.
	 */
	public int getIntValue(String parameter, int defaultValue) {
		// A blank value counts as not set. " 42 " gives 42, while "4.2" or a number beyond the int
		// range give the default.
		String value = StringUtils.trimToNull(getValue(parameter));
		try {
			return value == null ? defaultValue : Integer.parseInt(value);
		} catch (NumberFormatException ex) {
			return defaultValue;
		}
	}

	/**
	 * Whether the parameter is true, or the default when it is not set.
	 */
	public boolean isEnabled(String parameter, boolean defaultValue) {
		String value = StringUtils.trimToNull(getValue(parameter));
		// Only "true", in any case, is true; "yes" or "1" give false, not the default.
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}
}
