/*
 * Ensures at startup that the database holds the base localization rows and one translator row per
 * available translator factory. On post-construction, init creates or repairs two system
 * localizations, UK and Germany, which point at each other as parents. While it inserts them, the
 * parent column's NOT NULL rule is lifted and then put back. setupTranslators registers each
 * service-loaded TranslatorFactory in the static maps, syncs its database row, and assigns
 * translators to unassigned localizations. It then sets the static ready flag that newTranslator
 * waits on before it looks up a factory.
 */
package org.quamevik.server.meta.l10n;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonReader;
import javax.json.JsonWriter;
import javax.json.JsonWriterFactory;
import javax.json.stream.JsonGenerator;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.quamevik.api.l10n.Translator;
import org.quamevik.api.l10n.TranslatorFactory;
import org.quamevik.common.E;
import org.quamevik.common.PostConstructManager;
import org.quamevik.common.SF;
import org.quamevik.common.UID;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.dblayer.JoinType;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbStatementUtils;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.dblayer.MetaDbHelper;
import org.quamevik.server.dblayer.PersistentDbAccess;
import org.quamevik.server.dblayer.expression.DbCurrentDateTime;
import org.quamevik.server.dblayer.expression.DbIncrement;
import org.quamevik.server.dblayer.expression.DbNull;
import org.quamevik.server.dblayer.impl.SchemaUtils;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbJoin;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.quamevik.server.dblayer.statements.DbInsertStatement;
import org.quamevik.server.dblayer.statements.DbMap;
import org.quamevik.server.dblayer.statements.DbStructureChange;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;
import org.quamevik.server.dblayer.structure.DbColumn;
import org.quamevik.server.dblayer.structure.DbNamedObject;
import org.quamevik.server.dblayer.structure.DbNullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LocalizationSetup {

	private static final Logger LOG = LoggerFactory.getLogger(LocalizationSetup.class);
	
	/**
	 * Keyed by the canonical class name of the translator each factory produces. It is static so
	 * the static newTranslator can reach it, and it is filled by setupTranslators before any
	 * database work for that factory.
	 */
	private static final ConcurrentMap<String, TranslatorFactory<? extends Translator>> FACTORY_MAP = new ConcurrentHashMap<>();
	/**
	 * Translator canonical class name mapped to the primary key of its LOCALIZATION_TRANSLATOR
	 * row. Both autoSetupTranslator overloads read it.
	 */
	private static final ConcurrentMap<String, UID> TRANSLATOR_MAP = new ConcurrentHashMap<>();

	private final SpringDataBaseHelper dbHelper;

	/**
	 * Per-instance guard for setupLocalization. It stays false if setup threw, because init only
	 * logs the exception.
	 */
	private boolean localizationReady = false;
	/**
	 * Set only as the last step of a completed setupTranslators call, and polled by newTranslator.
	 */
	private static boolean translatorReady = false;

	public LocalizationSetup(SpringDataBaseHelper dbHelper) {
		this.dbHelper = dbHelper;
	}
	
	/**
	 * Skipped when PostConstructManager reports post-construct work disabled. Failures are logged
	 * rather than rethrown, so bean creation succeeds even when the localization rows could not be
	 * set up.
	 */
	@PostConstruct
	final void init() {
		if (!PostConstructManager.isDisabled()) {
			try {
				setupLocalization();
			} catch (Exception ex) {
				LOG.error("Localization setup error: {}", ex.getMessage(), ex);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends Translator> T newTranslator(final String translatorClass, final JsonObject jsonConfig) throws Exception {

		// Polls about once per second for up to 120 tries. The flag is checked before the counter,
		// so no sleep happens if setup has already finished. An interrupt is only logged and the
		// waiting goes on.
		AtomicInteger i = new AtomicInteger(0);
		while (!isTranslatorReady() && i.getAndIncrement() < 120) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException ex) {
				LOG.warn("Waiting for translator ready from setup interrupted. Requested translator: {}", translatorClass);
			}
		}

		// Still not ready after the loop means roughly two minutes passed without setupTranslators
		// completing.
		if (!isTranslatorReady()) {
			throw new RuntimeException("Timed out waiting for translator ready from setup. Requested translator: " + translatorClass);
		}

		// Raw type, so the cast to T is unchecked. A caller asking for the wrong T gets a
		// ClassCastException at its own assignment, not here.
		TranslatorFactory factory = FACTORY_MAP.get(translatorClass);
		if (factory == null) {
			throw new RuntimeException("Factory not found for translator class: " + translatorClass);
		}
		return (T) factory.newInstance(jsonConfig);
	}

	public void setupTranslators() {
		// The flag is static, so after one completed run, calls on any instance return at once.
		if (translatorReady) {
			return;
		}

		final PersistentDbAccess dbAccess = new PersistentDbAccess(dbHelper.getDbAccess());
		final DbQueryBuilder builder = dbAccess.getQueryBuilder();

		// check existing translators
		DbQuery<DbTuple> qTranslators = builder.createTupleQuery();
		DbFrom<UID> fromTranslator = qTranslators.from(E.LOCALIZATION_TRANSLATOR);
		qTranslators.multiselect(
				fromTranslator.basePk(),
				fromTranslator.baseColumn(E.LOCALIZATION_TRANSLATOR.classField),
				fromTranslator.baseColumn(E.LOCALIZATION_TRANSLATOR.name),
				fromTranslator.baseColumn(E.LOCALIZATION_TRANSLATOR.configJson),
				fromTranslator.baseColumn(E.LOCALIZATION_TRANSLATOR.url),
				fromTranslator.baseColumn(E.LOCALIZATION_TRANSLATOR.active));
		// Collectors.toMap throws IllegalStateException if two rows share the same class name.
		Map<String, DbTuple> translatorDbMap = dbAccess.executeQuery(qTranslators).stream()
				.collect(Collectors.toMap(k -> k.get(E.LOCALIZATION_TRANSLATOR.classField), v -> v));

		Map<String, JsonObject> translatorConfigJsonMap = new HashMap<>();
		Map<String, TranslatorFactory<?>> factoryLoadMap = new HashMap<>();

		// insert or update translators
		for (TranslatorFactory<?> factory : ServiceLoader.load(TranslatorFactory.class)) {
			final String factoryClass = factory.getClass().getCanonicalName();
			final String translatorClass = factory.getTranslatorClass().getCanonicalName();
			// A factory with no URL yields null, which the comparisons and the insert below treat
			// as "no URL".
			final String sUrl = Optional.ofNullable(factory.getUrl()).map(URL::toExternalForm).orElse(null);
			FACTORY_MAP.put(translatorClass, factory);
			LOG.debug("Service loaded translator factory {} for {}", factoryClass, translatorClass);
			factoryLoadMap.put(translatorClass, factory);

			UID translatorId;
			// For an existing row, the stored config, not the factory default, is the base for
			// auto setup. A blank stored config leaves no map entry, so the base becomes an empty
			// JSON object later.
			if (translatorDbMap.containsKey(translatorClass)) {
				DbTuple tupleTranslator = translatorDbMap.get(translatorClass);
				JsonObject configJson = toJsonObject(tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.configJson));
				if (configJson != null) {
					translatorConfigJsonMap.put(translatorClass, configJson);
				}
				translatorId = tupleTranslator.get(SF.PK_UID);
				// The row is written only when name, URL or active flag differ. This also
				// reactivates a row that an earlier run disabled.
				if (!Objects.equals(tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.name), factory.getName())
						|| !Objects.equals(tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.url), sUrl)
						|| !Objects.equals(tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.active), Boolean.TRUE)) {
					updateTranslator(translatorId, factory.getName(), sUrl, true, dbAccess);
					LOG.info("Update translator {}: uid={}, name={}, url={}", translatorClass, translatorId, factory.getName(), sUrl);
				}
			} else {
				// A new row stores the factory default config pretty-printed. An empty or null
				// default is stored as no config at all.
				JsonObject configJson = factory.getDefaultConfigJson();
				translatorConfigJsonMap.put(translatorClass, configJson);
				translatorId = insertTranslator(translatorClass, factory.getName(), sUrl,
						Optional.ofNullable(configJson).map(LocalizationSetup::toPrettyString).orElse(null), dbAccess);
				LOG.info("Setup translator {}: uid={}, name={}, url={}", translatorClass, translatorId, factory.getName(), sUrl);
			}
			TRANSLATOR_MAP.put(translatorClass, translatorId);

			// auto setup translator for localizations without translator
			DbQuery<DbTuple> qLocalization = builder.createTupleQuery();
			DbFrom<UID> fromLocalization = qLocalization.from(E.LOCALIZATION);
			DbJoin<UID> joinParent = fromLocalization.joinOnJoinedPk(E.LOCALIZATION, JoinType.INNER, E.LOCALIZATION.parent, "p");
			qLocalization.multiselect(
					fromLocalization.basePk(),
					fromLocalization.baseColumn(E.LOCALIZATION.locale).alias("targetLocale"),
					fromLocalization.baseColumn(E.LOCALIZATION.name),
					joinParent.baseColumn(E.LOCALIZATION.locale).alias("sourceLocale"))
					.where(builder.isNull(fromLocalization.baseColumn(E.LOCALIZATION.translator)));
			for (DbTuple tupleLocalization : dbAccess.executeQuery(qLocalization)) {
				final UID locId = tupleLocalization.get(E.LOCALIZATION.getPk());
				final String name = tupleLocalization.get(E.LOCALIZATION.name);
				final Locale sourceLocale = Locale.forLanguageTag(tupleLocalization.get("sourceLocale", String.class));
				final Locale targetLocale = Locale.forLanguageTag(tupleLocalization.get("targetLocale", String.class));
				// A null pair means the factory declined these locales or failed, and the
				// localization is left untouched.
				Optional.ofNullable(autoSetupTranslator(translatorClass, sourceLocale, targetLocale, translatorConfigJsonMap.get(translatorClass)))
						.ifPresent(autoSetupPair -> {
							try {
								String translatorConfigJson = autoSetupPair.getY();
								// An empty generated config is written as SQL NULL, clearing any
								// old value.
								dbAccess.execute(DbStatementUtils.updateValues(E.LOCALIZATION,
										E.LOCALIZATION.translator, autoSetupPair.getX(),
										E.LOCALIZATION.translatorConfigJson, translatorConfigJson != null ? translatorConfigJson : DbNull.NULL)
										.where(E.LOCALIZATION.getPk(), locId));
							} catch (Exception ex) {
								// A failed update for one localization is logged, and the loop
								// continues with the rest.
								LOG.error("Error auto setup translator {} for localization {}: {}", translatorClass, name, ex.getMessage(), ex);
							}
						});
			}
		}

		// disable translators whose factories were not loaded
		for (DbTuple tupleTranslator : translatorDbMap.values()) {
			final String translatorClass = tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.classField);
			final String name = tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.name);
			if (!factoryLoadMap.containsKey(translatorClass)) {
				updateTranslator(tupleTranslator.get(SF.PK_UID), name,
						tupleTranslator.get(E.LOCALIZATION_TRANSLATOR.url), false, dbAccess);
				LOG.info("Disable translator {}: name={}", translatorClass, name);
			}
		}

		// Reached only if nothing above threw, so a failed run leaves newTranslator waiting and
		// lets a later call retry.
		translatorReady = true;
	}

	private void setupLocalization() throws Exception {
		if (localizationReady) {
			return;
		}

		final PersistentDbAccess dbAccess = new PersistentDbAccess(dbHelper.getDbAccess());
		final DbQueryBuilder builder = dbAccess.getQueryBuilder();

		// check for existing system localizations
		DbQuery<DbTuple> qSystem = builder.createTupleQuery();
		DbFrom<UID> fromSystem = qSystem.from(E.LOCALIZATION);
		qSystem.multiselect(
				fromSystem.basePk(),
				fromSystem.baseColumn(E.LOCALIZATION.locale),
				fromSystem.baseColumn(E.LOCALIZATION.parent));
		qSystem.where(builder.equalValue(fromSystem.baseColumn(E.LOCALIZATION.system), Boolean.TRUE));
		List<DbTuple> tupleLocalizations = dbAccess.executeQuery(qSystem);
		// Each lookup needs the pair linked both ways. UK must have the Germany row as parent, and
		// Germany must have the UK row as parent.
		Optional<DbTuple> locUK = findTuple(tupleLocalizations, Locale.UK, Locale.GERMANY);
		Optional<DbTuple> locGERMANY = findTuple(tupleLocalizations, Locale.GERMANY, Locale.UK);

		// Runs when none or only one of the linked pair is found.
		if (!locUK.isPresent() || !locGERMANY.isPresent()) {

			// Two descriptions of the same parent column that differ only in nullability. They are
			// used to switch the constraint off and back on.
			DbColumn colParentNull = new DbColumn(
					E.LOCALIZATION.parent.getUID(),
					new DbNamedObject(E.LOCALIZATION.getUID(), E.LOCALIZATION.getDbTable()),
					E.LOCALIZATION.parent.getDbColumn(),
					MetaDbHelper.createDbColumnType(E.LOCALIZATION.parent),
					DbNullable.NULL,
					E.LOCALIZATION.parent.getDefaultValue(),
					E.LOCALIZATION.parent.getOrder());

			DbColumn colParentNotNull = new DbColumn(
					E.LOCALIZATION.parent.getUID(),
					new DbNamedObject(E.LOCALIZATION.getUID(), E.LOCALIZATION.getDbTable()),
					E.LOCALIZATION.parent.getDbColumn(),
					MetaDbHelper.createDbColumnType(E.LOCALIZATION.parent),
					DbNullable.NOT_NULL,
					E.LOCALIZATION.parent.getDefaultValue(),
					E.LOCALIZATION.parent.getOrder());

			try {
				// Dropping NOT NULL is needed because the fresh path inserts Germany before any
				// parent row exists.
				for (DbStructureChange ds : SchemaUtils.modify(colParentNotNull, colParentNull, false)) {
					dbAccess.execute(ds);
				}
				// try repair
				if (locUK.isPresent() || locGERMANY.isPresent()) {
					for (int i = 1; i < 1000; i++) {
						try {
							if (!locUK.isPresent()) {
								insertSystemLocalization(Locale.UK, locGERMANY.get().get(SF.PK_UID), i, dbAccess);
							} else {
								insertSystemLocalization(Locale.GERMANY, locUK.get().get(SF.PK_UID), i, dbAccess);
							}
							break;
						} catch (Exception ex) {
							LOG.warn("Repair system localization failed with {}", ex.getMessage());
						}
					}
				} else {
					// create both system localizations, each one the parent of the other
					UID pkGermany = insertSystemLocalization(Locale.GERMANY, null, 2, dbAccess);
					UID pkUK = insertSystemLocalization(Locale.UK, pkGermany, 1, dbAccess);
					updateParentLocalization(pkGermany, pkUK, dbAccess);
				}
			} finally {
				// Runs in finally, so the NOT NULL rule is restored even when an insert threw.
				for (DbStructureChange ds : SchemaUtils.modify(colParentNull, colParentNotNull, false)) {
					dbAccess.execute(ds);
				}
			}
		}

		// Not set when an exception escaped, and init then only logs it.
		localizationReady = true;
	}

	/**
	 * Finds the row for locale whose parent is the single system row for parentLocale. For
	 * example, with rows en-GB (parent de-DE row) and de-DE (parent en-GB row), findTuple(UK,
	 * GERMANY) first finds the de-DE row, then returns en-GB because its parent equals that row's
	 * key. More than one parentLocale row throws, and none gives empty.
	 */
	private static Optional<DbTuple> findTuple(final List<DbTuple> tupleLocalizations, final Locale locale, final Locale parentLocale) {
		List<DbTuple> parents = tupleLocalizations.stream()
				.filter(tuple -> Objects.equals(tuple.get(E.LOCALIZATION.locale), parentLocale.toLanguageTag()))
				.collect(Collectors.toList());
		if (parents.size() > 1) {
			throw new RuntimeException("Too many parents for " + parentLocale);
		}
		if (parents.isEmpty()) {
			return Optional.empty();
		}

		return tupleLocalizations.stream()
				.filter(tuple -> Objects.equals(tuple.get(E.LOCALIZATION.locale), locale.toLanguageTag())
						&& Objects.equals(tuple.get(E.LOCALIZATION.parent), parents.get(0).get(SF.PK_UID)))
				.findAny();
	}

	/**
	 * Automatic setup translator for specific localization
	 *
	 * @param sourceLocale
	 * @param targetLocale
	 * @return Pair(translatorId, translatorConfigJson)
	 */
	public Optional<Pair<UID, String>> autoSetupTranslator(final Locale sourceLocale, final Locale targetLocale) {
		// Tries every registered translator in class-name order and returns the first one whose
		// factory accepts the locale pair. findFirst with the lazy map means later translators'
		// configs are not queried once one matches. No registered translators gives empty.
		final PersistentDbAccess dbAccess = new PersistentDbAccess(dbHelper.getDbAccess());
		final DbQueryBuilder builder = dbAccess.getQueryBuilder();

		return TRANSLATOR_MAP.entrySet().stream()
				.sorted(new Comparator<Map.Entry<String, UID>>() {
					@Override
					public int compare(final Map.Entry<String, UID> e1, final Map.Entry<String, UID> e2) {
						return StringUtils.compare(e1.getKey(), e2.getKey());
					}
				})
				.map(entry -> {
					final DbQuery<String> q = builder.createQuery(String.class);
					final DbFrom<UID> t = q.from(E.LOCALIZATION_TRANSLATOR);
					q.select(
							t.baseColumn(E.LOCALIZATION_TRANSLATOR.configJson));
					q.where(builder.equalValue(t.basePk(), entry.getValue()));
					// Reads the current stored config, so edits made after startup are used. A
					// blank value becomes a null base config.
					String config = dbAccess.executeQuerySingleResult(q);
					return autoSetupTranslator(entry.getKey(), sourceLocale, targetLocale, toJsonObject(config));
				})
				.filter(Objects::nonNull)
				.findFirst();
	}

	// Pair<translatorId, translatorConfigJson>
	private static Pair<UID, String> autoSetupTranslator(final String translatorClass, final Locale sourceLocale, final Locale targetLocale, final JsonObject translatorBaseConfig) {
		try {
			// Returns null for an unregistered class, a declining factory or any exception. The
			// factory fills configBuilder, and the pair holds the pretty-printed result, or null
			// if the factory wrote nothing.
			UID translatorId = TRANSLATOR_MAP.get(translatorClass);
			TranslatorFactory<? extends Translator> factory = FACTORY_MAP.get(translatorClass);
			if (translatorId == null || factory == null) {
				LOG.warn("No factory found for class: {}", translatorClass);
				return null;
			}

			JsonObjectBuilder configBuilder = Json.createObjectBuilder();
			if (!factory.autoSetup(sourceLocale, targetLocale, configBuilder,
					ObjectUtils.defaultIfNull(translatorBaseConfig, JsonObject.EMPTY_JSON_OBJECT))) {
				return null;
			}

			return new Pair<>(translatorId, toPrettyString(configBuilder.build()));
		} catch (Exception ex) {
			LOG.error("Error auto setup translator {} for locale {}: {}", translatorClass, targetLocale, ex.getMessage(), ex);
			return null;
		}
	}

	public static UID getDefaultUID(final Locale locale) {
		// Any character outside ASCII letters and digits becomes a hyphen, so one locale always
		// yields the same key. For example, Locale.UK gives "en-GB".
		return new UID(locale.toLanguageTag().replaceAll("[^a-zA-Z0-9]", "-"));
	}

	public static String getDefaultName(final Locale locale) {
		// Language name in that language, capitalized. Locale.GERMANY gives "Deutsch" and
		// Locale.UK gives "English".
		return StringUtils.capitalize(locale.getDisplayLanguage(locale));
	}

	public static String getDefaultShortName(final Locale locale) {
		// Bare ISO language code, for example "de" for Locale.GERMANY.
		return locale.getLanguage();
	}

	public static String getDefaultGroupingSeparator(final Locale locale) {
		return String.valueOf(new DecimalFormatSymbols(locale).getGroupingSeparator());
	}

	public static String getDefaultDecimalSeparator(final Locale locale) {
		return String.valueOf(new DecimalFormatSymbols(locale).getDecimalSeparator());
	}

	public static String getDefaultDateFormatShort(final Locale locale) {
		// The cast assumes the JDK returns a SimpleDateFormat. Any run of y is widened to four
		// digits, so "dd.MM.yy" becomes "dd.MM.yyyy".
		String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
		return pattern.replaceAll("y+", "yyyy");
	}

	public static String getDefaultTimeFormatShort(final Locale locale) {
		return ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale)).toPattern();
	}

	public static String getDefaultTimeFormatMedium(final Locale locale) {
		return ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM, locale)).toPattern();
	}

	/**
	 * Null or blank text gives null, not an empty object. Non-blank text that is not a JSON object
	 * makes readObject throw.
	 */
	private static JsonObject toJsonObject(final String config) {
		if (StringUtils.isNotBlank(config)) {
			try (JsonReader reader = Json.createReader(new StringReader(config))) {
				return reader.readObject();
			}
		}
		return null;
	}

	/**
	 * An empty object gives null so callers store no config. Otherwise the pretty-printed text has
	 * blank lines dropped and is joined with the platform line separator.
	 */
	private static String toPrettyString(final JsonObject config) {
		if (config.isEmpty()) {
			return null;
		}
		Map<String, Object> writerConfig = new HashMap<>();
		writerConfig.put(JsonGenerator.PRETTY_PRINTING, true);
		JsonWriterFactory writerFactory = Json.createWriterFactory(writerConfig);
		StringWriter stringWriter = new StringWriter();
		try (JsonWriter jsonWriter = writerFactory.createWriter(stringWriter)) {
			jsonWriter.writeObject(config);
		}
		return Arrays.stream(stringWriter.toString().split("\\R"))
				.filter(line -> !StringUtils.isBlank(line))
				.collect(Collectors.joining(System.lineSeparator()));
	}

	/**
	 * Inserts new row in table LOCALIZATION
	 * @param locale
	 * @param parent
	 * @param order
	 * @param dbAccess
	 * @return PK of this new row
	 */
	private static UID insertSystemLocalization(final Locale locale, final UID parent, final Integer order, final PersistentDbAccess dbAccess) {
		// The primary key comes from getDefaultUID, not a random UID, so each locale has a fixed
		// key. When parent is null the column is left out, which only works while the NOT NULL
		// rule is lifted.
		final DbMap values = createDbMapForInsert();
		values.put(E.LOCALIZATION.system, Boolean.TRUE);
		values.put(E.LOCALIZATION.active, Boolean.TRUE);
		values.put(E.LOCALIZATION.translatorActive, Boolean.TRUE);
		values.put(E.LOCALIZATION.order, order);
		values.put(E.LOCALIZATION.locale, locale.toLanguageTag());
		values.put(E.LOCALIZATION.name, getDefaultName(locale));
		values.put(E.LOCALIZATION.shortName, getDefaultShortName(locale));
		values.put(E.LOCALIZATION.groupingSeparator, getDefaultGroupingSeparator(locale));
		values.put(E.LOCALIZATION.decimalSeparator, getDefaultDecimalSeparator(locale));
		values.put(E.LOCALIZATION.dateFormatShort, getDefaultDateFormatShort(locale));
		values.put(E.LOCALIZATION.timeFormatShort, getDefaultTimeFormatShort(locale));
		values.put(E.LOCALIZATION.timeFormatMedium, getDefaultTimeFormatMedium(locale));
		if (parent != null) {
			values.put(E.LOCALIZATION.parent, parent);
		}
		final UID result = getDefaultUID(locale);
		values.put(SF.PK_UID, result);
		dbAccess.execute(new DbInsertStatement<>(E.LOCALIZATION, values));
		return result;
	}

	private static void updateParentLocalization(final UID pk, final UID parent, final PersistentDbAccess dbAccess) {
		// Sets only the parent and the audit columns of the row whose primary key is pk.
		DbMap values = createDbMapForUpdate();
		values.put(SF.CHANGEDBY, "System");
		values.put(SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME);
		values.put(SF.VERSION, DbIncrement.INCREMENT);
		values.put(E.LOCALIZATION.parent, parent);
		DbMap condition = new DbMap();
		condition.put(SF.PK_UID, pk);
		dbAccess.execute(new DbUpdateStatement<>(E.LOCALIZATION, values, condition));
	}

	/**
	 * Insert new translator
	 *
	 * @param translatorClass
	 * @param name
	 * @param url
	 * @param defaultConfig
	 * @param dbAccess
	 * @return PK of this new row
	 */
	private static UID insertTranslator(final String translatorClass, final String name,
										final String url, final String defaultConfig,
										final PersistentDbAccess dbAccess) {
		// New translator rows get a fresh random UID. A null URL or config leaves that column out
		// of the insert.
		final DbMap values = createDbMapForInsert();
		values.put(E.LOCALIZATION_TRANSLATOR.classField, translatorClass);
		values.put(E.LOCALIZATION_TRANSLATOR.name, name);
		if (url != null) {
			values.put(E.LOCALIZATION_TRANSLATOR.url, url);
		}
		if (defaultConfig != null) {
			values.put(E.LOCALIZATION_TRANSLATOR.configJson, defaultConfig);
		}
		values.put(E.LOCALIZATION_TRANSLATOR.active, Boolean.TRUE);
		final UID result = new UID();
		values.put(SF.PK_UID, result);
		dbAccess.execute(new DbInsertStatement<>(E.LOCALIZATION_TRANSLATOR, values));
		return result;
	}

	/**
	 * Update existing translator (factory loaded or not)
	 *
	 * @param pk
	 * @param name
	 * @param url
	 * @param active
	 * @param dbAccess
	 */
	private static void updateTranslator(final UID pk, final String name,
										 final String url, final boolean active,
										 final PersistentDbAccess dbAccess) {
		// A null URL leaves the stored URL unchanged rather than clearing it.
		DbMap values = createDbMapForUpdate();
		values.put(E.LOCALIZATION_TRANSLATOR.name, name);
		if (url != null) {
			values.put(E.LOCALIZATION_TRANSLATOR.url, url);
		}
		values.put(E.LOCALIZATION_TRANSLATOR.active, active);
		DbMap condition = new DbMap();
		condition.put(SF.PK_UID, pk);
		dbAccess.execute(new DbUpdateStatement<>(E.LOCALIZATION_TRANSLATOR, values, condition));
	}

	/**
	 * Audit values shared by every insert here. The database supplies both timestamps, and the
	 * version starts at 1.
	 */
	private static DbMap createDbMapForInsert() {
		final DbMap values = new DbMap();
		values.put(SF.CREATEDBY, "System");
		values.put(SF.CHANGEDBY, "System");
		values.put(SF.CREATEDAT, DbCurrentDateTime.CURRENT_DATETIME);
		values.put(SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME);
		values.put(SF.VERSION, 1);
		return values;
	}

	/**
	 * The version is incremented by the database on each update, not set to a fixed number.
	 */
	private static DbMap createDbMapForUpdate() {
		final DbMap values = new DbMap();
		values.put(SF.CHANGEDBY, "System");
		values.put(SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME);
		values.put(SF.VERSION, DbIncrement.INCREMENT);
		return values;
	}

	/**
	 * True only after setupLocalization completed without an exception on this instance.
	 */
	public boolean isLocalizationReady() {
		return localizationReady;
	}

	/**
	 * Static, so it reports a completed setupTranslators run on any instance.
	 */
	public static boolean isTranslatorReady() {
		return translatorReady;
	}
}
