/*
 * Provides the server-side helpers for localization. They build keys and descriptions for
 * translatable strings, turn a nuclet's comma-separated language list into Locale values, and read
 * and write rows of the LOCALIZATION_TEXT entity. The locale helpers store their results in static
 * concurrent maps keyed by the raw input string, so repeated calls with the same text reuse one
 * result. collectResourceTextMetas runs one query task per kind of design object on a thread pool.
 * Each task walks the object's reference path to its nuclet and adds a LocalizationTextMeta for
 * each non-blank resource ID to a shared concurrent map. The insert and update methods stamp rows
 * as changed by "System", and updates raise the version by one.
 */
package org.quamevik.server.common.l10n;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.quamevik.common.DbField;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.QuamevikFatalException;
import org.quamevik.common.SF;
import org.quamevik.common.UID;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.l10n.CommonLocalizationUtils;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.DbStatementUtils;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.dblayer.PersistentDbAccess;
import org.quamevik.server.dblayer.expression.DbCurrentDate;
import org.quamevik.server.dblayer.expression.DbCurrentDateTime;
import org.quamevik.server.dblayer.expression.DbId;
import org.quamevik.server.dblayer.expression.DbIncrement;
import org.quamevik.server.dblayer.expression.DbNull;
import org.quamevik.server.dblayer.query.DbColumnExpression;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbJoin;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.quamevik.server.dblayer.query.DbSelection;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility for the localization functionality
 */
public class LocalizationUtils {

    /**
     * Only the fill tasks log here. They report any exception through it instead of rethrowing, so
     * a failed query leaves its entries out of the collected map.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LocalizationUtils.class);

    /**
     * Return the key of the original string and a description of it
     */
    public static Pair<String, String> getKeyAndDescription(UID originEoId, String eoName, EntityMeta<?> entityMeta, FieldMeta<?> fieldMeta) {
        // The key stays null when no origin object id is given, but the description is still
        // built.
        String sKey = null;
        if (originEoId != null) {
            // The key is derived from the entity name, the object id and the field name.
            sKey = CommonLocalizationUtils.getKey(entityMeta.getEntityName(), originEoId, fieldMeta.getFieldName());
        }
        // Example: field "label" in entity "Action" for object "Save" gives "field label in Action
        // Save". A null eoName prints as "null".
        String sDescription = String.format("field %s in %s %s", fieldMeta.getFieldName(), entityMeta.getEntityName(), eoName);
        // the description is limited to 1000 chars
        return new Pair<>(sKey, StringUtils.substring(sDescription, 0, 1000));
    }

    /**
     * Return the key of the original string and a description of it
     */
    public static Pair<String, String> getKeyAndDescription(UID originEoId, String eoName, EntityMeta<?> entityMeta, String sKeyExtension) {
        String sKey = null;
        if (originEoId != null) {
            // The caller's free-form extension takes the place of the field name in the key.
            sKey = CommonLocalizationUtils.getKey(entityMeta.getEntityName(), originEoId, sKeyExtension);
        }
        // Example: extension "menu" in entity "Report" for object "Sales" gives "element menu in
        // Report Sales".
        String sDescription = String.format("element %s in %s %s", sKeyExtension, entityMeta.getEntityName(), eoName);
        // the description is limited to 1000 chars
        return new Pair<>(sKey, StringUtils.substring(sDescription, 0, 1000));
    }

    /**
     * Return a Locale instance (with language only) instance from a language tag (e.g. "de" or "de-DE").
     * The cache avoids different Locale objects for the same language tag
     */
    public static Locale getLocaleWithLanguageOnly(String sLocaleTag) {
        // Only the language subtag survives, so "de-DE" and "de" both yield the Locale "de",
        // though they are cached under separate keys. The tag must not be null, because
        // ConcurrentHashMap rejects null keys.
        return LOCALE_WITH_LANGUAGE_ONLY_CACHE.computeIfAbsent(sLocaleTag, s -> new Locale(Locale.forLanguageTag(sLocaleTag).getLanguage()));
    }
    /**
     * Maps a raw language tag to its language-only Locale. Nothing here removes entries, so the
     * map grows with each distinct tag seen.
     */
    private static final ConcurrentMap<String, Locale> LOCALE_WITH_LANGUAGE_ONLY_CACHE = new ConcurrentHashMap<>();

    /**
     * Returns the preferred locale for which a translation should be fetched, if no translation has been determined yet.
     */
    public static Locale getLocaleForMissingTranslations(String nucletAvailableLanguages) {
        if (nucletAvailableLanguages == null) {
            // as a default, English is used, if nucletAvailableLanguages is not set
            return Locale.ENGLISH;
        }

        // The result is computed once per distinct input string. Entries are trimmed, blanks are
        // dropped and the "!" marker is removed, so the marker plays no part here. Example: "de!,
        // fr" gives [de, fr]; English is not among them, so the result is "de". For "fr, en" the
        // result is English. For "" or " , " the list is empty and English is kept.
        return LOCALE_FOR_MISSING_TRANSLATIONS_CACHE.computeIfAbsent(nucletAvailableLanguages, s -> {
            Locale result = Locale.ENGLISH;
            List<String> lstAvailable =
                    Arrays.stream(s.split(","))
                            .map(StringUtils::trimToNull)
                            .filter(Objects::nonNull)
                            .map(lang -> lang.replace("!", ""))
                            .collect(Collectors.toList());
            // The check compares raw entries with "en", so an entry like "en-GB" does not count as
            // English. A list "en-GB, de" therefore yields "en-GB".
            if (!lstAvailable.isEmpty() && !lstAvailable.contains(result.getLanguage())) {
                // if English is not available, return the first available
                result = Locale.forLanguageTag(lstAvailable.get(0));
            }
            return result;
        });
    }
    /**
     * Caches the fallback locale per raw language list.
     */
    private static final ConcurrentMap<String, Locale> LOCALE_FOR_MISSING_TRANSLATIONS_CACHE = new ConcurrentHashMap<>();

    /**
     * Return the preferred locale for API translations.
     * @param nucletAvailableLanguages a commaseparated list of languages available in the nuclet. If only one, it is the preferred one.
     *                                 Otherwise the one marked with an "!" is used.
     * @return the preferred locale or null, if none could be determined
     */
    public static Locale getLocaleForApiTranslations(String nucletAvailableLanguages) {
        // Unlike the missing-translation lookup, a null list gives null, not English.
        if (nucletAvailableLanguages == null) {
            return null;
        }
        // The value is cached per input string. ROOT marks the "none found" case, because a null
        // returned from computeIfAbsent would not be stored and would be recomputed on every call.
        Locale best = LOCALE_FOR_API_TRANSLATIONS_CACHE.computeIfAbsent(nucletAvailableLanguages, s -> {
            Locale result = Locale.ROOT;

            if (s != null) {
                // Here the "!" is kept while splitting, because it selects the preferred entry.
                List<String> lstAvailable =
                        Arrays.stream(s.split(","))
                                .map(StringUtils::trimToNull)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toList());

                if (!lstAvailable.isEmpty()) {
                    String sBest = null;
                    // Examples: "de, en!" picks "en!" and yields English. "de, fr" has no marked
                    // entry, so sBest stays null, the result is ROOT and the caller gets null. A
                    // single "fr", with or without "!", yields French. With several marked
                    // entries, the first in list order wins.
                    if (lstAvailable.size() > 1) {
                        // more than just one translation => choose the one marked with "!"
                        sBest = lstAvailable.stream().filter(x -> x.contains("!")).findFirst().orElse(null);
                    } else {
                        // just one translation => this is the best one
                        sBest = lstAvailable.get(0);
                    }
                    if (sBest != null) {
                        result = Locale.forLanguageTag(sBest.replace("!", ""));
                    }
                }
            }
            return result;
        });
        // the ROOT locale means no preferred locale was found
        return best == Locale.ROOT ? null : best;
    }
    /**
     * Caches the API locale, or ROOT for none, per raw language list.
     */
    private static final ConcurrentMap<String, Locale> LOCALE_FOR_API_TRANSLATIONS_CACHE = new ConcurrentHashMap<>();

    /**
     * parses the comma-separated string as a set of locales
     * @param locales is expected to be a comma separated list of locale tags.
     */
    public static Set<Locale> getLocales(String locales) {
        // A null list gives a one-element set holding English, matching the default of
        // getLocaleForMissingTranslations.
        if (locales == null) {
            return Collections.singleton(Locale.ENGLISH);
        }

        // Markers are stripped and duplicates collapse in the set, so "de!, en, de" gives {de,
        // en}. An empty or all-blank string gives an empty set, not English. The cached set is
        // unmodifiable, so callers sharing it cannot alter it.
        return LOCALES_CACHE.computeIfAbsent(locales, s -> Arrays.stream(s.split(","))
                .map(StringUtils::trimToNull)
                .filter(Objects::nonNull)
                .map(x -> x.replace("!", ""))
                .map(Locale::forLanguageTag)
                .collect(Collectors.collectingAndThen(Collectors.toSet(), Collections::unmodifiableSet)));
    }
    /**
     * Caches the parsed locale set per raw language list.
     */
    private static final ConcurrentMap<String, Set<Locale>> LOCALES_CACHE = new ConcurrentHashMap<>();

    /**
     * Return the SHA 256 hashed value of the given string as hex.
     */
    public static String sha256Hex(String text) {
        // Null in, null out. Otherwise it returns the digest of the string's UTF-8 bytes as 64
        // lowercase hex characters.
        if (text == null) {
            return null;
        }
        return DigestUtils.sha256Hex(text);
    }

    /**
     * Return the SHA 256 hashed value of the given byte array as hex.
     */
    public static String sha256Hex(byte[] bytes) {
        // Same as the string variant, but hashes the bytes as given, with no charset step.
        if (bytes == null) {
            return null;
        }
        return DigestUtils.sha256Hex(bytes);
    }

    /**
     * Does the given key contain a Localization Api key?
     */
    public static boolean isApiKey(String key) {
        // StringUtils.startsWith is null-safe, so a null key yields false. The prefix check is
        // case-sensitive.
        return StringUtils.startsWith(key, "api#");
    }

    /**
     * Does the given key contain a Localization System (only) key?
     */
    public static boolean isSystemKey(String key) {
        // Null-safe and case-sensitive, like isApiKey.
        return StringUtils.startsWith(key, "sys#");
    }

    /**
     * Collect all Localization Resource Text metas using the given {@link DbAccess}.
     */
    @SuppressWarnings("unchecked")
    public static ConcurrentMap<String, List<LocalizationTextMeta>> collectResourceTextMetas(
            DbAccess dbAccess) {

        // Shared by all tasks: it maps a resource ID to every text meta that uses it. One resource
        // ID can be used by several objects or fields, so each key holds a list.
        ConcurrentMap<String, List<LocalizationTextMeta>> metaMap = new ConcurrentHashMap<>();

        int cores = Runtime.getRuntime().availableProcessors();

        // The pool has one thread per available processor. When there are fewer threads than
        // tasks, the twelve tasks below queue up.
        ExecutorService executor = Executors.newFixedThreadPool(cores);

        try {

            // Each call only builds a Runnable; the query runs when the pool picks it up. Entity
            // rows are named by their entity name, and all eight locale resource columns are
            // scanned.
            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.ENTITY, E.ENTITY.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.ENTITY.entity)),
                    tuple -> tuple.get(E.ENTITY.entity),
                    E.ENTITY.localeresourcel, E.ENTITY.localeresourced, E.ENTITY.localeresourcem,
                    E.ENTITY.localeresourcepl, E.ENTITY.localeresourcepd, E.ENTITY.localeresourcetw, E.ENTITY.localeresourcett,
                    E.ENTITY.localeresourceobjgen));

            // Fields reach their nuclet through their entity, so the path has two steps and the
            // name reads "entity.field".
            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.ENTITYFIELD, E.ENTITYFIELD.entity),
                            new Pair<>(E.ENTITY, E.ENTITY.nuclet)
                    ),
                    tables -> Arrays.asList(
                            tables.get(0).baseColumn(E.ENTITYFIELD.field),
                            tables.get(1).baseColumn(E.ENTITY.entity)
                    ),
                    tuple -> String.format("%s.%s", tuple.get(E.ENTITY.entity), tuple.get(E.ENTITYFIELD.field)),
                    E.ENTITYFIELD.localeresourcel, E.ENTITYFIELD.localeresourced));

            // Menu entries may point at a process. The extra left join keeps menus without one,
            // and withBrackets then adds nothing, giving "Invoice" or "Invoice(Approval)".
            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.ENTITYMENU, E.ENTITYMENU.entity),
                            new Pair<>(E.ENTITY, E.ENTITY.nuclet)
                    ),
                    tables -> Arrays.asList(
                            tables.get(0).leftJoin(E.PROCESS, "p").on(E.ENTITYMENU.process, E.PROCESS.getPk()).baseColumn(E.PROCESS.name),
                            tables.get(1).baseColumn(E.ENTITY.entity)
                    ),
                    tuple -> String.format("%s%s", tuple.get(E.ENTITY.entity), withBrackets(tuple.get(E.PROCESS.name))),
                    E.ENTITYMENU.menupath));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.ACTION, E.ACTION.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.ACTION.name)),
                    tuple -> tuple.get(E.ACTION.name),
                    E.ACTION.labelres));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.CUSTOMCOMPONENT, E.CUSTOMCOMPONENT.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.CUSTOMCOMPONENT.name)),
                    tuple -> tuple.get(E.CUSTOMCOMPONENT.name),
                    E.CUSTOMCOMPONENT.menupath, E.CUSTOMCOMPONENT.label));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.RELATIONTYPE, E.RELATIONTYPE.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.RELATIONTYPE.name)),
                    tuple -> tuple.get(E.RELATIONTYPE.name),
                    E.RELATIONTYPE.labelres));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.SEARCHFILTER, E.SEARCHFILTER.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.SEARCHFILTER.name)),
                    tuple -> tuple.get(E.SEARCHFILTER.name),
                    E.SEARCHFILTER.labelres,
                    E.SEARCHFILTER.descriptionres));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.SERVERCODE, E.SERVERCODE.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.SERVERCODE.name)),
                    tuple -> tuple.get(E.SERVERCODE.name),
                    E.SERVERCODE.localeResourceName, E.SERVERCODE.localeResourceDesc));

            // States reach the nuclet through their state model. An example name is "Order:
            // New(10)".
            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.STATE, E.STATE.model),
                            new Pair<>(E.STATEMODEL, E.STATEMODEL.nuclet)
                    ),
                    tables -> Arrays.asList(
                            tables.get(0).baseColumn(E.STATE.name),
                            tables.get(0).baseColumn(E.STATE.numeral),
                            tables.get(1).baseColumn(E.STATEMODEL.name)
                    ),
                    tuple -> String.format("%s: %s(%d)", tuple.get(E.STATEMODEL.name),
                            tuple.get(E.STATE.name), tuple.get(E.STATE.numeral)),
                    E.STATE.labelres, E.STATE.descriptionres, E.STATE.buttonRes));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.STATETRANSITION, E.STATETRANSITION.state2),
                            new Pair<>(E.STATE, E.STATE.model),
                            new Pair<>(E.STATEMODEL, E.STATEMODEL.nuclet)
                    ),
                    tables -> {
                        // STATE already appears as table 1 through state2, so the source state is
                        // joined a second time under alias "s1". Every STATE column is aliased to
                        // tell the two apart. The left join keeps transitions that have no source
                        // state.
                        DbJoin<UID> s1Join = tables.get(0).leftJoin(E.STATE, "s1").on(E.STATETRANSITION.state1, E.STATE.getPk());
                        return Arrays.asList(
                                s1Join.baseColumn(E.STATE.name).alias("s1name"),
                                s1Join.baseColumn(E.STATE.numeral).alias("s1num"),
                                tables.get(1).baseColumn(E.STATE.name).alias("s2name"),
                                tables.get(1).baseColumn(E.STATE.numeral).alias("s2num"),
                                tables.get(2).baseColumn(E.STATEMODEL.name)
                        );
                    },
                    tuple -> {
                        // Values are read by alias, not by field meta, because both STATE joins
                        // share the same fields.
                        String s1name = tuple.get("s1name", String.class), s1;
                        Integer s1num = tuple.get("s1num", Integer.class);
                        // Both source columns being null means the left join found no state, so
                        // the transition starts the model. Example: "Order: from START to New(10)"
                        // versus "Order: from New(10) to Done(20)".
                        if (s1name == null && s1num == null) {
                            s1 = "START";
                        } else {
                            s1 = String.format("%s(%d)", s1name, s1num);
                        }
                        return String.format("%s: from %s to %s(%d)", tuple.get(E.STATEMODEL.name),
                                s1, tuple.get("s2name"), tuple.get("s2num", Integer.class));
                    },
                    E.STATETRANSITION.labelres, E.STATETRANSITION.descriptionres));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.TASKLIST, E.TASKLIST.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.TASKLIST.name)),
                    tuple -> tuple.get(E.TASKLIST.name),
                    E.TASKLIST.labelres, E.TASKLIST.descriptionres, E.TASKLIST.menupathres));

            executor.submit(fill(
                    metaMap,
                    dbAccess,
                    toListOfPairs(
                            new Pair<>(E.VALUELISTPROVIDER, E.VALUELISTPROVIDER.nuclet)
                    ),
                    tables -> Collections.singletonList(tables.get(0).baseColumn(E.VALUELISTPROVIDER.name)),
                    tuple -> tuple.get(E.VALUELISTPROVIDER.name),
                    E.VALUELISTPROVIDER.detailsearchdescription));

        } finally {

            // Calling shutdown in finally stops new submissions but lets queued tasks finish. It
            // also releases the threads if building a task throws.
            executor.shutdown();

        }

        try {
            // Waits up to ten minutes for all tasks. Reaching the return does not mean every query
            // succeeded, since each task catches and logs its own errors.
            if (executor.awaitTermination(10, TimeUnit.MINUTES)) {
                return metaMap;
            }

        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the method falls through to the same fatal
            // exception as a timeout.
            Thread.currentThread().interrupt();
        }

        throw new QuamevikFatalException("Collecting resource text meta information (for localization) run into a timeout.");
    }

    /**
     * Null becomes an empty string, so a missing process name adds nothing to the object name.
     */
    private static String withBrackets(String s) {
        if (s == null) {
            return "";
        }
        return "("+s+")";
    }

    @SafeVarargs
    private static List<Pair<EntityMeta<UID>, FieldMeta<UID>>> toListOfPairs(Pair<EntityMeta<UID>, FieldMeta<UID>>... pairs) {
        // Collects the varargs into a list. @SafeVarargs is allowed because the method is static
        // and only reads the array.
        return Arrays.stream(pairs).collect(Collectors.toList());
    }

    /**
     * Builds the task for one resource entity. pathToNuclet lists entity/reference pairs leading
     * from the resource entity towards the nuclet: each pair's field points at the next pair's
     * entity, and the last pair's field points at the nuclet. columns picks the extra name columns
     * from the joined tables, objectNameBuilder turns a row into a readable name, and
     * resourceFields are the resource ID columns of the resource entity.
     */
    private static Runnable fill(
            ConcurrentMap<String, List<LocalizationTextMeta>> metaMap,
            DbAccess dbAccess,
            List<Pair<EntityMeta<UID>, FieldMeta<UID>>> pathToNuclet,
            FillResourceEntityParamColumns columns,
            FillResourceEntityParamObjectNameBuilder objectNameBuilder,
            FieldMeta<String>... resourceFields) {

        return () -> {
            try {
                // The first pair's entity is the resource entity. Its primary key and resource
                // fields are read from table t.
                EntityMeta<UID> resourceEntity = pathToNuclet.get(0).getX();
                DbQueryBuilder builder = dbAccess.getQueryBuilder();
                DbQuery<DbTuple> q = builder.createQuery(DbTuple.class);
                DbFrom<UID> t = q.from(resourceEntity);

                List<DbFrom<UID>> tables = new ArrayList<>();
                tables.add(t);

                DbColumnExpression<String> nucletAvailableLanguagesColumn = null;

                DbFrom<UID> iTable = null;
                // tables gets one entry per pair, in path order, so index i in the columns lambda
                // is the table of pair i. Trace for STATETRANSITION: i=0 uses t; i=1 joins STATE
                // as "j1" on state2; i=2 joins STATEMODEL as "j2" on STATE.model, then NUCLET as
                // "nclt" on STATEMODEL.nuclet.
                for (int i = 0; i < pathToNuclet.size(); i++) {
                    Pair<EntityMeta<UID>, FieldMeta<UID>> pairEntityAndRefField = pathToNuclet.get(i);

                    if (iTable == null) {
                        iTable = t;
                    } else {
                        // The join uses the previous pair's reference field, not the current one,
                        // because that field holds the foreign key into this pair's entity.
                        FieldMeta<UID> prevRefField = pathToNuclet.get(i - 1).getY();
                        iTable = iTable.leftJoin(pairEntityAndRefField.getX(), "j" + i).on(prevRefField, pairEntityAndRefField.getX().getPk());
                        tables.add(iTable);
                    }

                    // With a single pair, step 0 is both the start and the nuclet step, so the
                    // nuclet is joined straight onto the resource table.
                    if (i == pathToNuclet.size() - 1) {
                        // on nuclet level
                        iTable = iTable.leftJoin(E.NUCLET, "nclt").on(pairEntityAndRefField.getY(), E.NUCLET.getPk());
                        // The nuclet table is not added to tables, so the columns lambdas cannot
                        // reach it. Only its language list is selected.
                        nucletAvailableLanguagesColumn = iTable.baseColumn(E.NUCLET.availableLanguages);
                    }
                }

                // The selection is copied into a new list because the lambdas return lists from
                // Arrays.asList or Collections.singletonList, which reject add.
                List<DbSelection<?>> selection = new ArrayList<>(columns.select(tables));

                // The primary key and the language column are selected explicitly, so the row
                // handler can read them by field meta.
                selection.add(t.basePk());
                selection.add(nucletAvailableLanguagesColumn);

                Arrays.stream(resourceFields).forEach(field -> selection.add(t.baseColumn(field)));

                q.multiselect(selection);

                // Rows are also handled in parallel within each task, so the map and its lists
                // must accept concurrent adds.
                dbAccess.executeQuery(q).parallelStream().forEach(tuple -> {
                    UID eoUID = tuple.get(resourceEntity.getPk());
                    // This value is null when the nuclet link is empty. In that case both locale
                    // helpers fall back to English.
                    String nucletAvailableLanguages = tuple.get(E.NUCLET.availableLanguages);
                    String objectName = objectNameBuilder.getObjectName(tuple);

                    Arrays.stream(resourceFields).forEach(field -> {
                        String resourceID = tuple.get(field);
                        // A blank or null resource ID means the field has no resource, so no meta
                        // is recorded.
                        if (StringUtils.isNotBlank(resourceID)) {
                            // Uses the field overload. The key is built from the resource entity,
                            // not from any joined table.
                            Pair<String, String> keyAndDescription = getKeyAndDescription(eoUID, objectName, resourceEntity, field);
                            LocalizationTextMeta textMeta = new LocalizationTextMeta(
                                    keyAndDescription.getX(),
                                    keyAndDescription.getY(),
                                    getLocaleForMissingTranslations(nucletAvailableLanguages),
                                    getLocales(nucletAvailableLanguages)
                            );
                            // computeIfAbsent on the concurrent map creates each list once per
                            // key. The synchronized list makes adds safe when several threads
                            // append under the same resource ID.
                            metaMap.computeIfAbsent(resourceID, k -> Collections.synchronizedList(new ArrayList<>())).add(textMeta);
                        }
                    });
                });

            } catch (Exception e) {
                // Errors are logged and swallowed, so one failing entity type does not stop the
                // others. Its entries are simply absent from the result.
                LOG.error(e.getMessage(), e);
            }
        };
    }

    /**
     * Called once per result row to build the human-readable object name used in descriptions.
     */
    private interface FillResourceEntityParamObjectNameBuilder {
        String getObjectName(DbTuple tuple);
    }

    /**
     * Receives the joined tables in path order and returns the extra columns to select. A lambda
     * may add joins of its own, as the menu and transition tasks do.
     */
    private interface FillResourceEntityParamColumns {
        List<DbSelection<?>> select(List<DbFrom<UID>> tables);
    }

    /**
     * Insert a LocalizationText by default with version 1
     */
    public static void insertLocalizationText(
            UID localizationId, String key, String text, String hash, TextOrigin textOrigin,
            String originHash, String contextDescription, String translationError, boolean withLastUsed, PersistentDbAccess dbAccess) {

        // The row starts at version 1 with a new id from DbId.NEXTVAL. origin is written only for
        // a real origin together with a non-null hash, and originHash only for a real origin with
        // a non-null originHash; NO_UPDATE leaves both NULL. Because textOrigin is dereferenced
        // whenever hash is non-null, it must then be non-null. Description and error are cut to
        // 1000 characters, and lastUsed is today only when withLastUsed is set.
        dbAccess.execute(DbStatementUtils.insertInto(E.LOCALIZATION_TEXT, SF.VERSION, 1, new Object[]{
                SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME,
                SF.CHANGEDBY, "System",
                SF.CREATEDAT, DbCurrentDateTime.CURRENT_DATETIME,
                SF.CREATEDBY, "System",
                E.LOCALIZATION_TEXT.getPk(), DbId.NEXTVAL,
                E.LOCALIZATION_TEXT.localization, localizationId,
                E.LOCALIZATION_TEXT.key, key,
                E.LOCALIZATION_TEXT.text, text == null ? DbNull.NULL : text,
                E.LOCALIZATION_TEXT.hash, hash == null ? DbNull.NULL : hash,
                E.LOCALIZATION_TEXT.origin, (textOrigin != TextOrigin.NO_UPDATE && hash != null) ? textOrigin.getOrigin() : new DbNull<>(Integer.class),
                E.LOCALIZATION_TEXT.originHash, (textOrigin != TextOrigin.NO_UPDATE && originHash != null) ? originHash : DbNull.NULL,
                E.LOCALIZATION_TEXT.contextDescription, contextDescription == null ? DbNull.NULL : StringUtils.substring(contextDescription, 0, 1000),
                E.LOCALIZATION_TEXT.translationError, translationError == null ? DbNull.NULL : StringUtils.substring(translationError, 0, 1000),
                E.LOCALIZATION_TEXT.lastUsed, withLastUsed ? DbCurrentDate.CURRENT_DATE : new DbNull<>(Date.class)
        }));
    }

    /**
     * Update a LocalizationText by updating value and incrementing version
     */
    public static void updateLocalizationText(Long textId, String text, String hash, PersistentDbAccess dbAccess) {
        // Passes NO_UPDATE with a null originHash, which the private variant treats as the
        // clearing case, so origin and originHash become NULL. The description, lastUsed and
        // translationError stay untouched.
        updateLocalizationTextAndDescription(textId, text, hash, TextOrigin.NO_UPDATE, null, null, false, false, dbAccess);
    }

    /**
     * Update a LocalizationText by updating value and incrementing version
     */
    public static void updateLocalizationText(Long textId, String text, String hash, String contextDescription, boolean updateContextDescription, PersistentDbAccess dbAccess) {
        // Origin is cleared in the same way. The description is written only when
        // updateContextDescription is true, and a null description then becomes NULL.
        updateLocalizationTextAndDescription(textId, text, hash, TextOrigin.NO_UPDATE, null, contextDescription, updateContextDescription, false, dbAccess);
    }

    /**
     * Update a LocalizationText by updating text and description and incrementing version
     */
    public static void updateLocalizationTextAndDescription(Long textId, String text, String hash,
            TextOrigin textOrigin, String originHash, String contextDescription, boolean updateContextDescription,
            boolean updateLastUsed, PersistentDbAccess dbAccess) {
        // Leaves translationError unchanged by passing false for its update flag.
        updateLocalizationText(textId, text, hash, textOrigin, originHash, contextDescription, updateContextDescription, updateLastUsed, null, false, dbAccess);
    }

    /**
     * Update a LocalizationText by updating text and translation error and incrementing version
     */
    public static void updateLocalizationTextAndTranslationError(Long textId, String text, String hash,
            TextOrigin textOrigin, String originHash, String translationError, boolean updateTranslationError,
            boolean updateLastUsed, PersistentDbAccess dbAccess) {
        // Leaves the context description unchanged by passing false for its update flag.
        updateLocalizationText(textId, text, hash, textOrigin, originHash, null, false, updateLastUsed, translationError, updateTranslationError, dbAccess);
    }

    /**
     * Update a LocalizationText by updating text, description and translation error and incrementing version
     */
    private static void updateLocalizationText(Long textId, String text, String hash,
            TextOrigin textOrigin, String originHash, String contextDescription, boolean updateContextDescription,
            boolean updateLastUsed, String translationError, boolean updateTranslationError, PersistentDbAccess dbAccess) {

        // Text, hash, changer, change time and the version increment are always written. The
        // remaining columns are added below only when their flags or arguments call for it.
        DbUpdateStatement<UID> updateStatement = DbStatementUtils.updateValues(E.LOCALIZATION_TEXT,
                SF.CHANGEDBY, "System",
                SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME,
                SF.VERSION, DbIncrement.INCREMENT,
                E.LOCALIZATION_TEXT.text, text == null ? DbNull.NULL : text,
                E.LOCALIZATION_TEXT.hash, hash == null ? DbNull.NULL : hash)
                .where(E.LOCALIZATION_TEXT.getPk(), textId);

        // Either value being null clears both origin columns, even when textOrigin is NO_UPDATE.
        // NO_UPDATE with a non-null originHash leaves them as they are, and any other origin with
        // a hash overwrites both.
        if (textOrigin == null || originHash == null) {
            updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.origin, new DbNull<>(Integer.class));
            updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.originHash, DbNull.NULL);
        } else if (textOrigin != TextOrigin.NO_UPDATE) {
            updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.origin, textOrigin.getOrigin());
            updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.originHash, originHash);
        }

        // Description and error follow one scheme: a false flag leaves the column alone, and a
        // true flag writes the value cut to 1000 characters, or NULL for null.
        if (updateContextDescription) {
            if (contextDescription != null) {
                updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.contextDescription, StringUtils.substring(contextDescription, 0, 1000));
            } else {
                updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.contextDescription, DbNull.NULL);
            }
        }

        // Only sets lastUsed to today; a false flag never clears it.
        if (updateLastUsed) {
            updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.lastUsed, DbCurrentDate.CURRENT_DATE);
        }

        if (updateTranslationError) {
            if (translationError != null) {
                updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.translationError, StringUtils.substring(translationError, 0, 1000));
            } else {
                updateStatement.getColumnValues().put(E.LOCALIZATION_TEXT.translationError, DbNull.NULL);
            }
        }

        dbAccess.execute(updateStatement);
    }

    /**
     * Update LocalizationText by updating description only
     */
    public static void updateLocalizationTextDescriptionOnly(Long textId, String contextDescription, PersistentDbAccess dbAccess) {

        // Besides the audit columns and version, only the description is written. Null becomes
        // NULL, and a non-null value is written as given.
        DbUpdateStatement<UID> updateStatement = DbStatementUtils.updateValues(E.LOCALIZATION_TEXT,
                SF.CHANGEDBY, "System",
                SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME,
                SF.VERSION, DbIncrement.INCREMENT,
                E.LOCALIZATION_TEXT.contextDescription, contextDescription == null ? DbNull.NULL : contextDescription)
                .where(E.LOCALIZATION_TEXT.getPk(), textId);
        dbAccess.execute(updateStatement);
    }

    /**
     * Update LocalizationText by updating last used only
     */
    public static void updateLastUsedOnly(Long textId, PersistentDbAccess dbAccess) {

        // Touching lastUsed still counts as a change: it raises the version and sets changedAt.
        DbUpdateStatement<UID> updateStatement = DbStatementUtils.updateValues(E.LOCALIZATION_TEXT,
                SF.CHANGEDBY, "System",
                SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME,
                SF.VERSION, DbIncrement.INCREMENT,
                E.LOCALIZATION_TEXT.lastUsed, DbCurrentDate.CURRENT_DATE)
                .where(E.LOCALIZATION_TEXT.getPk(), textId);
        dbAccess.execute(updateStatement);
    }


    /**
     * Delete a LocalizationText by the key for any localization
     */
    public static void deleteLocalizationText(String key, PersistentDbAccess dbAccess) {
        // Removes the key from every localization at once. A key with no rows changes nothing.
        dbAccess.execute(DbStatementUtils.deleteFrom(E.LOCALIZATION_TEXT, E.LOCALIZATION_TEXT.key, key));
    }

    /**
     * This method makes sure, that all data exists in targetLocalizationId, which also exists in sourceLocalizationId.
     * It does so by copying the entries to targetLocalizationId, which do not exist on targetLocalizationId,
     * but do exist on sourceLocalizationId.
     * The existing entries of targetLocalizationId are untouched.
     * @return the number of inserted rows
     */
    public static int prepareLocalizationTexts(UID sourceLocalizationId, UID targetLocalizationId, PersistentDbAccess dbAccess) {
        // The copy runs as one INSERT ... SELECT in the database, without loading rows into the
        // server.
        String t = E.LOCALIZATION_TEXT.getDbTable();

        // The target column order must match the select list below position by position. The first
        // four columns are copied, then localization, id, createdBy, changedBy and version take
        // fixed values. Text, hash and the origin columns are not listed, so copied rows get the
        // database default for them.
        String targetColumns = Stream.of(
                E.LOCALIZATION_TEXT.key,
                E.LOCALIZATION_TEXT.contextDescription,
                SF.CREATEDAT,
                SF.CHANGEDAT,
                E.LOCALIZATION_TEXT.localization,
                E.LOCALIZATION_TEXT.getPk(),
                SF.CREATEDBY,
                SF.CHANGEDBY,
                SF.VERSION
        ).map(DbField::getDbColumn).collect(Collectors.joining(", "));

        // The appended literals fill the last five target columns: the target localization id, the
        // IDFACTORY sequence expression, 'System' twice and version 1. Creation and change times
        // are copied from the source row, not set to now.
        String sourceColumns = Stream.of(
                E.LOCALIZATION_TEXT.key,
                E.LOCALIZATION_TEXT.contextDescription,
                SF.CREATEDAT,
                SF.CHANGEDAT
        ).map(DbField::getDbColumn).collect(Collectors.joining(", ")) + ", '" + targetLocalizationId.getString() + "', " + getDefaultIdFactory(dbAccess) + ", 'System', 'System', 1";

        // The NOT IN subquery skips keys the target already has, so existing target rows are
        // untouched and a repeated run inserts nothing new. Example: source keys {a, b, c} and
        // target keys {b} insert a and c and return 2.
        return dbAccess.executePlainUpdate(
          "INSERT INTO " + t + " (" + targetColumns + ") " +
            "SELECT " + sourceColumns + " " +
            "FROM " + t + " " +
            "WHERE " + E.LOCALIZATION_TEXT.localization.getDbColumn() + " = '" + sourceLocalizationId.getString() + "' " +
            "AND " + E.LOCALIZATION_TEXT.key.getDbColumn() + " NOT IN (" +
              "SELECT " + E.LOCALIZATION_TEXT.key.getDbColumn() + " " +
              "FROM " + t + " " +
              "WHERE " + E.LOCALIZATION_TEXT.localization.getDbColumn() + " = '" + targetLocalizationId.getString() + "')");
    }

    /**
     * Asks the database executor for the SQL text that reads the IDFACTORY sequence, which is
     * spliced into the select list as the new primary key.
     */
    private static String getDefaultIdFactory(PersistentDbAccess dbAccess) {
        return dbAccess.getQueryBuilder().getDBAccess().getDbExecutor().getSequenceAccessSQLString("IDFACTORY");
    }

    /**
     * Origin of a localization text.
     */
    public enum TextOrigin {
        /**
         * -1 means "leave the stored origin as it is". It is never written, because the insert and
         * update code turn it into NULL or skip the columns.
         */
        NO_UPDATE(-1),
        /**
         * The positive codes are the values stored in the origin column.
         */
        PARENT(1),
        LOCALE_RESOURCE(2),
        API(3)
        ;

        final int origin;

        TextOrigin(int origin) {
            this.origin = origin;
        }

        public int getOrigin() {
            return origin;
        }

        /**
         * Maps a stored code back to its constant. Null, an unset column, gives null, and any
         * unlisted code throws instead of being ignored.
         */
        public static TextOrigin get(Integer origin) {
            if (origin == null) return null;
            switch (origin) {
                case -1: return NO_UPDATE;
                case 1: return PARENT;
                case 2: return LOCALE_RESOURCE;
                case 3: return API;
                default: throw new QuamevikFatalException("Unknown textOrigin: " + origin);
            }
        }
    }
}
