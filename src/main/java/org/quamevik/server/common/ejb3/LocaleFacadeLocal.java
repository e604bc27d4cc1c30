package org.quamevik.server.common.ejb3;

import java.util.Locale;
import java.util.ResourceBundle;

import org.quamevik.common.UID;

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
	 * The localization of the locale; of its language when none has the locale itself; null when
	 * there is none.
	 */
	UID getLocalization(Locale locale);

	/**
	 * The locale of the current user's request.
	 */
	Locale getUserLocale();

	/**
	 * Forgets what is kept of the localizations, after one has changed.
	 */
	void notifyLocalizationChanged();

	/**
	 * Forgets what is kept of the texts of the localization, after the text of the id (null for a
	 * new one) and key has changed or, if deleted, been deleted.
	 */
	void invalidateLocalizationTextCaches(UID localization, Long textId, String key, boolean deleted);

	/**
	 * Translates the parent text of the text again with the localization's translator, from the
	 * source into the target locale, and stores the translation or the error.
	 */
	void translateAgain(UID localization, Long textId, String key, String parent, String parentHash, Locale sourceLocale,
			Locale targetLocale);
}
