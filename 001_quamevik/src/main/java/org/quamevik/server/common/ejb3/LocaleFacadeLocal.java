package org.quamevik.server.common.ejb3;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Facade for the localizations and their texts.
 */
public interface LocaleFacadeLocal {

	/**
	 * The texts of the localization of the locale, by key; of the localization of its language
	 * when none has the locale itself.
	 */
	ResourceBundle getResourceBundle(Locale locale);

	/**
	 * The locale of the current user's request.
	 */
	Locale getUserLocale();
}
