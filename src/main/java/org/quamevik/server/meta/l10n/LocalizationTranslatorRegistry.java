package org.quamevik.server.meta.l10n;

import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.api.l10n.Translator;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.springframework.stereotype.Component;

/**
 * The translators in use, made once for each translator and configuration until they are
 * invalidated.
 */
@Component
public class LocalizationTranslatorRegistry {

	private final SpringDataBaseHelper dataBaseHelper;
	private final Map<Pair<UID, String>, Translator> translators = new ConcurrentHashMap<>();

	public LocalizationTranslatorRegistry(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	/**
	 * The translator with the configuration of a localization, or with its own when that has none.
	 */
	public Translator getTranslator(UID translatorId, String localizationConfigJson) throws Exception {
		// The key holds the configuration text exactly as passed, so different blank strings are
		// different keys, each building its own translator from the record's configuration.
		Pair<UID, String> key = new Pair<>(translatorId, localizationConfigJson);
		Translator translator = translators.get(key);
		// Lookup and build are not atomic: two callers missing on one key at once may each build a
		// translator, and the one put last stays in the map.
		if (translator == null) {
			EntityObjectVO<UID> record = EntityObjectProcessor.get(dataBaseHelper.getDbAccess(), E.LOCALIZATION_TRANSLATOR, translatorId);
			if (record == null) {
				throw new CommonFinderException("No translator " + translatorId);
			}
			// A non-blank localization configuration replaces the record's configuration as a
			// whole; the two are never merged.
			String config = StringUtils.defaultIfBlank(localizationConfigJson, record.getFieldValue(E.LOCALIZATION_TRANSLATOR.configJson));
			translator = LocalizationSetup.newTranslator(record.getFieldValue(E.LOCALIZATION_TRANSLATOR.classField), toJsonObject(config));
			translators.put(key, translator);
		}
		return translator;
	}

	private static JsonObject toJsonObject(String config) {
		if (StringUtils.isBlank(config)) {
			// Blank text gives an empty object rather than a parse error; text that is not a JSON
			// object makes readObject throw, and nothing is cached.
			return JsonObject.EMPTY_JSON_OBJECT;
		}
		try (JsonReader reader = Json.createReader(new StringReader(config))) {
			return reader.readObject();
		}
	}

	/**
	 * Forgets the translators made for the translator, so they are made anew from its new state.
	 */
	public void invalidateTranslators(UID translatorId) {
		// Drops every configuration of this translator; other translators stay cached.
		translators.keySet().removeIf(key -> key.getX().equals(translatorId));
	}
}
