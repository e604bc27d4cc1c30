package org.quamevik.api.l10n;

import java.util.Locale;

/**
 * Translates texts from one language into another.
 */
public interface Translator {

	/**
	 * Declared to throw any exception, so callers must handle every failure.
	 */
	String translate(String text, Locale sourceLocale, Locale targetLocale) throws Exception;
}
