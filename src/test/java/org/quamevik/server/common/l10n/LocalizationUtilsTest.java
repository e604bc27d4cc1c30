/*
 * Checks the localization text helpers against the test server's database. It covers building keys
 * and descriptions, writing, updating and deleting texts by key, copying missing keys from one
 * localization into another, reading locales out of a nuclet's language list, and collecting the
 * texts that entity resource fields need. A shared PersistentDbAccess and entity object facade are
 * set once before all tests. Each write goes through LocalizationUtils, and the result is then
 * read back through the facade so the stored fields can be compared.
 */
package org.quamevik.server.common.l10n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.l10n.LocalizationUtils.TextOrigin;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.PersistentDbAccess;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

class LocalizationUtilsTest {

	/**
	 * Localization ids: in the copy test English is the source and German the target.
	 */
	private static final UID EN = new UID("en-GB");
	private static final UID DE = new UID("de-DE");

	private static PersistentDbAccess dbAccess;
	private static EntityObjectFacadeLocal facade;

	/**
	 * Static, so it runs once before every test of the class, and both shared fields are set
	 * before any test uses them.
	 */
	@BeforeAll
	static void start() {
		dbAccess = new PersistentDbAccess(TestServer.bean(SpringDataBaseHelper.class).getDbAccess());
		facade = TestServer.bean(EntityObjectFacadeLocal.class);
	}

	/**
	 * Finds the text row for one localization and key by joining two equality conditions with AND.
	 * It returns the first match, or null when there is none; the delete assertion relies on that
	 * null.
	 */
	private static EntityObjectVO<Long> text(UID localization, String key) {
		List<EntityObjectVO<Long>> texts = facade.getEntityObjectsChunkNoCheck(E.LOCALIZATION_TEXT.getUID(), new CollectableSearchExpression(
				CollectableSearchCondition.and(
						CollectableSearchCondition.comparison(E.LOCALIZATION_TEXT.localization.getUID(), CollectableSearchCondition.Operator.EQUAL, localization),
						CollectableSearchCondition.comparison(E.LOCALIZATION_TEXT.key.getUID(), CollectableSearchCondition.Operator.EQUAL, key))),
				null, null);
		return texts.isEmpty() ? null : texts.get(0);
	}

	@Test
	void keysAndDescriptionsOfTexts() {
		UID eo = new UID("eo1");
		// With an object id the key becomes "Entity#<id>#<field>" and the description names the
		// field and the entity's display name.
		Pair<String, String> field = LocalizationUtils.getKeyAndDescription(eo, "Order-1", E.ENTITY, E.ENTITY.localeresourcel);
		assertEquals("Entity#eo1#localeresourcel", field.getX());
		assertEquals("field localeresourcel in Entity Order-1", field.getY());
		// With no id and a plain element name there is no key at all, only a description.
		Pair<String, String> element = LocalizationUtils.getKeyAndDescription(null, "Order-1", E.ENTITY, "button");
		assertNull(element.getX());
		assertEquals("element button in Entity Order-1", element.getY());
		assertTrue(LocalizationUtils.isApiKey("api#x"));
		assertTrue(LocalizationUtils.isSystemKey("sys#x"));
		assertFalse(LocalizationUtils.isSystemKey(null));
		// SHA-256 yields 32 bytes, which is 64 hex characters.
		assertEquals(64, LocalizationUtils.sha256Hex("text").length());
	}

	@Test
	void textsAreInsertedUpdatedReadAndDeletedByKey() {
		// Positional arguments: text, its hash, origin PARENT, origin hash "p1" (checked as
		// originHash after the update) and context description "a greeting".
		LocalizationUtils.insertLocalizationText(EN, "utils.key", "Hello", LocalizationUtils.sha256Hex("Hello"), TextOrigin.PARENT, "p1",
				"a greeting", null, true, dbAccess);
		EntityObjectVO<Long> inserted = text(EN, "utils.key");
		assertEquals("Hello", inserted.getFieldValue(E.LOCALIZATION_TEXT.text));
		assertEquals(Integer.valueOf(TextOrigin.PARENT.getOrigin()), inserted.getFieldValue(E.LOCALIZATION_TEXT.origin));
		assertEquals(Integer.valueOf(1), inserted.getVersion());

		// Changes text, hash, origin, origin hash and translation error but leaves the context
		// description alone, so the version goes from 1 to 2.
		LocalizationUtils.updateLocalizationTextAndTranslationError(inserted.getPrimaryKey(), "Hi", LocalizationUtils.sha256Hex("Hi"),
				TextOrigin.API, "p2", "timeout", true, false, dbAccess);
		EntityObjectVO<Long> updated = text(EN, "utils.key");
		assertEquals("Hi", updated.getFieldValue(E.LOCALIZATION_TEXT.text));
		assertEquals("timeout", updated.getFieldValue(E.LOCALIZATION_TEXT.translationError));
		assertEquals("p2", updated.getFieldValue(E.LOCALIZATION_TEXT.originHash));
		assertEquals("a greeting", updated.getFieldValue(E.LOCALIZATION_TEXT.contextDescription));
		assertEquals(Integer.valueOf(2), updated.getVersion());

		// Passing a null origin clears the stored origin column.
		LocalizationUtils.updateLocalizationText(inserted.getPrimaryKey(), "Hey", null, dbAccess);
		assertNull(text(EN, "utils.key").getFieldValue(E.LOCALIZATION_TEXT.origin));
		// The last-used update runs after the description-only update and must not undo it, which
		// the next assertion checks.
		LocalizationUtils.updateLocalizationTextDescriptionOnly(inserted.getPrimaryKey(), "salutation", dbAccess);
		LocalizationUtils.updateLastUsedOnly(inserted.getPrimaryKey(), dbAccess);
		assertEquals("salutation", text(EN, "utils.key").getFieldValue(E.LOCALIZATION_TEXT.contextDescription));

		// Deletes by key alone, with no localization argument.
		LocalizationUtils.deleteLocalizationText("utils.key", dbAccess);
		assertNull(text(EN, "utils.key"));
	}

	@Test
	void missingTextsAreCopiedFromAnotherLocalization() {
		LocalizationUtils.insertLocalizationText(EN, "copy.a", "A", null, TextOrigin.NO_UPDATE, null, "first", null, false, dbAccess);
		LocalizationUtils.insertLocalizationText(EN, "copy.b", "B", null, TextOrigin.NO_UPDATE, null, null, null, false, dbAccess);
		LocalizationUtils.insertLocalizationText(DE, "copy.b", "Be", null, TextOrigin.NO_UPDATE, null, null, null, false, dbAccess);

		// English has copy.a and copy.b, while German already has copy.b, so only copy.a is
		// missing and the count is 1.
		assertEquals(1, LocalizationUtils.prepareLocalizationTexts(EN, DE, dbAccess));
		EntityObjectVO<Long> copied = text(DE, "copy.a");
		// The copy keeps the context description but has no text yet, and the German copy.b keeps
		// its own text.
		assertNull(copied.getFieldValue(E.LOCALIZATION_TEXT.text));
		assertEquals("first", copied.getFieldValue(E.LOCALIZATION_TEXT.contextDescription));
		assertEquals("Be", text(DE, "copy.b").getFieldValue(E.LOCALIZATION_TEXT.text));
		// A second run finds nothing missing, so it copies 0 rows.
		assertEquals(0, LocalizationUtils.prepareLocalizationTexts(EN, DE, dbAccess));
	}

	@Test
	void theLanguagesOfANuclet() {
		// A null list and a list with no "!" mark both fall back to English; "de!" picks the
		// marked language.
		assertEquals(Locale.ENGLISH, LocalizationUtils.getLocaleForMissingTranslations(null));
		assertEquals(Locale.ENGLISH, LocalizationUtils.getLocaleForMissingTranslations("de, en"));
		assertEquals(Locale.forLanguageTag("de"), LocalizationUtils.getLocaleForMissingTranslations("de!, fr"));
		// API translations need a "!" mark when several languages are given ("de, en" gives null),
		// but a single unmarked language is taken as it is.
		assertNull(LocalizationUtils.getLocaleForApiTranslations("de, en"));
		assertEquals(Locale.forLanguageTag("en"), LocalizationUtils.getLocaleForApiTranslations("de, en!"));
		assertEquals(Locale.forLanguageTag("de"), LocalizationUtils.getLocaleForApiTranslations("de"));
		// Marks and blanks are stripped and empty entries skipped, so " de!, ,fr" gives {de, fr};
		// a null list gives {English}.
		assertEquals(Set.of(Locale.forLanguageTag("de"), Locale.forLanguageTag("fr")), LocalizationUtils.getLocales(" de!, ,fr"));
		assertEquals(Collections.singleton(Locale.ENGLISH), LocalizationUtils.getLocales(null));
		// The region is dropped: "de-AT" becomes "de".
		assertEquals(new Locale("de"), LocalizationUtils.getLocaleWithLanguageOnly("de-AT"));
	}

	@Test
	void theTextsTheResourceFieldsOfEntitiesNeed() {
		// Every non-nullable field still unset is filled by setAny so that the insert is not
		// refused.
		EntityObjectVO<UID> nuclet = new EntityObjectVO<>(E.NUCLET);
		nuclet.setFieldValue(E.NUCLET.name, "shop");
		nuclet.setFieldValue(E.NUCLET.availableLanguages, "de!, fr");
		for (org.quamevik.common.FieldMeta<?> f : E.NUCLET.getFields()) {
			if (!f.isNullable() && nuclet.getFieldValue(f) == null) {
				setAny(nuclet, f);
			}
		}
		UID nucletId = facade.insert(nuclet).getPrimaryKey();
		EntityObjectVO<UID> entity = new EntityObjectVO<>(E.ENTITY);
		entity.setFieldValue(E.ENTITY.entity, "Order");
		entity.setFieldValue(E.ENTITY.nuclet, nucletId);
		// The resource id "res.order.label" is the map key under which collectResourceTextMetas
		// groups the entity's label text.
		entity.setFieldValue(E.ENTITY.localeresourcel, "res.order.label");
		for (org.quamevik.common.FieldMeta<?> f : E.ENTITY.getFields()) {
			if (!f.isNullable() && entity.getFieldValue(f) == null) {
				setAny(entity, f);
			}
		}
		UID entityId = facade.insert(entity).getPrimaryKey();

		ConcurrentMap<String, List<LocalizationTextMeta>> metas = LocalizationUtils.collectResourceTextMetas(dbAccess);
		LocalizationTextMeta meta = metas.get("res.order.label").get(0);
		// The key follows the same "Entity#<id>#<field>" pattern as in the first test, built from
		// the generated entity id.
		assertEquals("Entity#" + entityId.getString() + "#localeresourcel", meta.getKey());
		assertEquals("field localeresourcel in Entity Order", meta.getDescription());
		// Both locale values come from the nuclet's "de!, fr" list: de is the marked language, and
		// the full set is de and fr.
		assertEquals(Locale.forLanguageTag("de"), meta.getLocaleForMissingTranslations());
		assertEquals(Set.of(Locale.forLanguageTag("de"), Locale.forLanguageTag("fr")), meta.getLocales());
	}

	/**
	 * Chooses a value by the field's Java class: FALSE for Boolean, 0 for Integer, a new UID for
	 * UID, and the string "x" for anything else. The cast is needed because a FieldMeta<?> cannot
	 * take an Object value.
	 */
	@SuppressWarnings("unchecked")
	private static void setAny(EntityObjectVO<UID> eo, org.quamevik.common.FieldMeta<?> field) {
		Object value = field.getJavaClass() == Boolean.class ? Boolean.FALSE : field.getJavaClass() == Integer.class ? (Object) 0
				: field.getJavaClass() == UID.class ? new UID() : "x";
		eo.setFieldValue((org.quamevik.common.FieldMeta<Object>) field, value);
	}
}
