package org.quamevik.common.l10n;

import org.quamevik.common.UID;

/**
 * The keys of localized texts.
 */
public final class CommonLocalizationUtils {

	private CommonLocalizationUtils() {
	}

	/**
	 * The key of the text of a field of a record: entity name, record id and field name, joined by
	 * #, such as "Entity#5E8qx#localeresourcel".
	 */
	public static String getKey(String entityName, UID eoId, String fieldName) {
		// eoId must not be null. A name containing # makes the key ambiguous.
		return entityName + "#" + eoId.getString() + "#" + fieldName;
	}
}
