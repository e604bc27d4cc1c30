package org.quamevik.api.l10n;

import java.net.URL;
import java.util.Locale;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/**
 * Makes the translators of one class; the server finds the factories through
 * {@link java.util.ServiceLoader}.
 */
public interface TranslatorFactory<T extends Translator> {

	Class<T> getTranslatorClass();

	String getName();

	/**
	 * The address of the service the translators call, or null.
	 */
	URL getUrl();

	/**
	 * The configuration a new translator starts with, or null.
	 */
	JsonObject getDefaultConfigJson();

	/**
	 * Writes the configuration for translating from the source into the target locale, from the
	 * base configuration; returns false when it can not translate so.
	 */
	boolean autoSetup(Locale sourceLocale, Locale targetLocale, JsonObjectBuilder config, JsonObject baseConfig);

	/**
	 * Builds a translator from a configuration, such as the default one or one that autoSetup
	 * wrote; it may throw any exception.
	 */
	T newInstance(JsonObject config) throws Exception;
}
