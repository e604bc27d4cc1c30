/*
 * Serves localization texts as resource bundles built from the database, cached per locale until
 * any change clears the whole cache. getLocalization picks the localization for a locale, and
 * readResourceBundle loads its key and text pairs. translateAgain stores a new translation or the
 * translator's error, then clears the cache through invalidateLocalizationTextCaches.
 */
package org.quamevik.server.common.ejb3;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.common.l10n.LocalizationUtils;
import org.quamevik.server.common.l10n.LocalizationUtils.TextOrigin;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.dblayer.PersistentDbAccess;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.quamevik.server.meta.l10n.LocalizationTranslatorRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the localizations and their texts.
 */
@Component
@Transactional
public class LocaleFacadeBean implements LocaleFacadeLocal {

	private static final Logger LOG = LoggerFactory.getLogger(LocaleFacadeBean.class);

	private final SpringDataBaseHelper dataBaseHelper;
	private final LocalizationTranslatorRegistry translatorRegistry;

	/** The bundles read, by locale, until a localization or text changes. */
	private final Map<Locale, ResourceBundle> bundles = new ConcurrentHashMap<>();

	public LocaleFacadeBean(SpringDataBaseHelper dataBaseHelper, LocalizationTranslatorRegistry translatorRegistry) {
		this.dataBaseHelper = dataBaseHelper;
		this.translatorRegistry = translatorRegistry;
	}

	@Override
	public ResourceBundle getResourceBundle(Locale locale) {
		// readResourceBundle runs only on the first request for a locale; a locale without
		// localization caches its empty bundle as well, until the next clear.
		return bundles.computeIfAbsent(locale, this::readResourceBundle);
	}

	@Override
	public UID getLocalization(Locale locale) {
		DbAccess dbAccess = dataBaseHelper.getDbAccess();
		DbQuery<DbTuple> qLocalization = dbAccess.getQueryBuilder().createTupleQuery();
		DbFrom<UID> fromLocalization = qLocalization.from(E.LOCALIZATION);
		qLocalization.multiselect(fromLocalization.basePk(), fromLocalization.baseColumn(E.LOCALIZATION.locale));
		// Only rows whose tag has the locale's language pass; an exact tag match ranks 0, others
		// 1. For de-AT with rows "de" and "de-AT", "de-AT" is returned; with only "de", "de"; with
		// only "fr", null.
		return dbAccess.executeQuery(qLocalization).stream()
				.filter(t -> Locale.forLanguageTag(t.get(E.LOCALIZATION.locale)).getLanguage().equals(locale.getLanguage()))
				.min(Comparator.comparing(t -> t.get(E.LOCALIZATION.locale).equals(locale.toLanguageTag()) ? 0 : 1))
				.map(t -> t.get(E.LOCALIZATION.getPk())).orElse(null);
	}

	private ResourceBundle readResourceBundle(Locale locale) {
		DbAccess dbAccess = dataBaseHelper.getDbAccess();
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		UID localization = getLocalization(locale);

		DbQuery<DbTuple> qText = builder.createTupleQuery();
		DbFrom<Long> fromText = qText.from(E.LOCALIZATION_TEXT);
		qText.multiselect(fromText.baseColumn(E.LOCALIZATION_TEXT.key), fromText.baseColumn(E.LOCALIZATION_TEXT.text));
		qText.where(builder.and(builder.equalValue(fromText.baseColumn(E.LOCALIZATION_TEXT.localization), localization),
				builder.isNotNull(fromText.baseColumn(E.LOCALIZATION_TEXT.text))));
		// The query is built regardless, but it runs only when a localization was found; otherwise
		// the bundle is empty.
		List<DbTuple> texts = localization == null ? List.of() : dbAccess.executeQuery(qText);
		Object[][] contents = texts.stream()
				.map(t -> new Object[] { t.get(E.LOCALIZATION_TEXT.key), t.get(E.LOCALIZATION_TEXT.text) })
				.toArray(Object[][]::new);
		// The contents are fixed here, so the bundle shows the texts as they were at load time,
		// without rows whose text is null.
		return new java.util.ListResourceBundle() {
			@Override
			protected Object[][] getContents() {
				return contents;
			}
		};
	}

	@Override
	public Locale getUserLocale() {
		return LocaleContextHolder.getLocale();
	}

	@Override
	public void notifyLocalizationChanged() {
		bundles.clear();
	}

	@Override
	public void invalidateLocalizationTextCaches(UID localization, Long textId, String key, boolean deleted) {
		// Every locale's bundle is dropped, whatever localization, text or key is passed.
		bundles.clear();
	}

	/**
	 * The translation is stored as coming from the translator, with the hash of the parent text it
	 * comes from; an error of the translator is stored instead, beside the text as it was.
	 */
	@Override
	public void translateAgain(UID localization, Long textId, String key, String parent, String parentHash, Locale sourceLocale,
			Locale targetLocale) {
		PersistentDbAccess dbAccess = new PersistentDbAccess(dataBaseHelper.getDbAccess());
		EntityObjectVO<UID> record = EntityObjectProcessor.get(dbAccess, E.LOCALIZATION, localization);
		String text = null;
		String error = null;
		// The translator is chosen and configured from the localization record. Any exception,
		// from the lookup or the translation, becomes the error text, so this method does not fail
		// on a translator problem.
		try {
			text = translatorRegistry.getTranslator(record.getFieldValue(E.LOCALIZATION.translator),
					record.getFieldValue(E.LOCALIZATION.translatorConfigJson)).translate(parent, sourceLocale, targetLocale);
		} catch (Exception ex) {
			LOG.warn("Translation of {} failed: {}", key, ex.getMessage());
			// String.valueOf turns a null message into "null", so error is set whenever an
			// exception was caught, which the branch below relies on.
			error = String.valueOf(ex.getMessage());
		}
		if (error == null) {
			LocalizationUtils.updateLocalizationTextAndTranslationError(textId, text, LocalizationUtils.sha256Hex(text), TextOrigin.API,
					parentHash, null, true, false, dbAccess);
		} else {
			// On failure the stored text and hash are read back and written unchanged, with
			// NO_UPDATE, beside the error.
			EntityObjectVO<Long> stored = EntityObjectProcessor.get(dbAccess, E.LOCALIZATION_TEXT, textId);
			LocalizationUtils.updateLocalizationTextAndTranslationError(textId, stored.getFieldValue(E.LOCALIZATION_TEXT.text),
					stored.getFieldValue(E.LOCALIZATION_TEXT.hash), TextOrigin.NO_UPDATE, parentHash, error, true, false, dbAccess);
		}
		// Runs after either branch, so the next bundle read loads the stored text.
		invalidateLocalizationTextCaches(localization, textId, key, false);
	}
}
