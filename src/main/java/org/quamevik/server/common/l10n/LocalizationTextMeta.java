package org.quamevik.server.common.l10n;

import java.util.Locale;
import java.util.Set;

/**
 * What a text is for: its key and description, the locale to fetch it in when it is missing, and
 * the locales it is wanted in.
 */
public class LocalizationTextMeta {

	private final String key;
	private final String description;
	private final Locale localeForMissingTranslations;
	private final Set<Locale> locales;

	public LocalizationTextMeta(String key, String description, Locale localeForMissingTranslations, Set<Locale> locales) {
		this.key = key;
		this.description = description;
		this.localeForMissingTranslations = localeForMissingTranslations;
		// The set is kept as passed, not copied, so later changes by the caller show through
		// getLocales.
		this.locales = locales;
	}

	public String getKey() {
		return key;
	}

	public String getDescription() {
		return description;
	}

	public Locale getLocaleForMissingTranslations() {
		return localeForMissingTranslations;
	}

	public Set<Locale> getLocales() {
		return locales;
	}
}
