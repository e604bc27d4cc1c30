package org.quamevik.server.l10n;

import java.net.URL;
import java.util.Locale;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import org.quamevik.api.l10n.Translator;
import org.quamevik.api.l10n.TranslatorFactory;

/**
 * Stand-in for a machine-translation service, which can't be had here: its translator returns the
 * text as it is, tagged with the language it was asked for, such as "[de] Hello". It takes any
 * pair of languages.
 */
public class StandInTranslatorFactory implements TranslatorFactory<StandInTranslatorFactory.StandInTranslator> {

	/**
	 * The translator of the stand-in.
	 */
	public static class StandInTranslator implements Translator {

		@Override
		public String translate(String text, Locale sourceLocale, Locale targetLocale) {
			return "[" + targetLocale.getLanguage() + "] " + text;
		}
	}

	@Override
	public Class<StandInTranslator> getTranslatorClass() {
		return StandInTranslator.class;
	}

	@Override
	public String getName() {
		return "Stand-in translator";
	}

	@Override
	public URL getUrl() {
		return null;
	}

	@Override
	public JsonObject getDefaultConfigJson() {
		return null;
	}

	@Override
	public boolean autoSetup(Locale sourceLocale, Locale targetLocale, JsonObjectBuilder config, JsonObject baseConfig) {
		config.add("target", targetLocale.toLanguageTag());
		return true;
	}

	@Override
	public StandInTranslator newInstance(JsonObject config) {
		return new StandInTranslator();
	}
}
