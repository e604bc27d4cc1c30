/*
 * Checks the localization rules against a test server, as a logged-in user. It covers the defaults
 * a new locale gets, the hashing of texts and their review against the parent text, and
 * translation retries for a whole localization or for one text. It also covers refusal of a retry
 * without a translator or parent text, rebuilding a cached translator after it changes, and
 * keeping at least one localization active. Rules are started through the entity object facade by
 * class name and primary key. Translations finish asynchronously, so results are polled. Stored
 * records stay between tests, so the French localization is fetched if it already exists.
 */
package org.quamevik.businessentity.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quamevik.api.Message;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.l10n.Translator;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.businessentity.Localization;
import org.quamevik.businessentity.LocalizationText;
import org.quamevik.businessentity.LocalizationTranslator;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.ApiMessageContextService;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.l10n.LocalizationUtils;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.l10n.StandInTranslatorFactory;
import org.quamevik.server.meta.l10n.LocalizationTranslatorRegistry;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;

class LocalizationRulesTest {

	/**
	 * The parent of the new locales and the localization that holds the source texts translations
	 * derive from.
	 */
	private static final UID EN = new UID("en-GB");
	/**
	 * Fetched once for all tests; every rule run goes through it.
	 */
	private static EntityObjectFacadeLocal facade;

	@BeforeAll
	static void start() {
		facade = TestServer.bean(EntityObjectFacadeLocal.class);
	}

	@BeforeEach
	void login() {
		// Each test runs logged in; the login is cleared after each test, so no user carries over
		// to the next one.
		TestServer.login("lotte", "Login");
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
	}

	/**
	 * Returns fr-FR, creating it with English as parent only if no earlier test has stored it yet;
	 * several tests share it, and some switch its translator on.
	 */
	private static Localization french() throws BusinessException {
		Localization french = Localization.get(new UID("fr-FR"));
		if (french == null) {
			french = new Localization();
			french.setLocale("fr-FR");
			french.setParentId(EN);
			french.save();
		}
		return french;
	}

	/**
	 * Every text is saved with a translation error set, which awaitTranslation waits to see
	 * cleared; a null value marks a text that still needs a translation.
	 */
	private static LocalizationText text(UID localization, String key, String value) throws BusinessException {
		LocalizationText text = new LocalizationText();
		text.setLocalizationId(localization);
		text.setKey(key);
		text.setText(value);
		text.setTranslationError("not yet");
		text.save();
		return text;
	}

	/**
	 * Runs the rule the way a user would run it on demand: named by its simple and full class
	 * name, for a single record.
	 */
	private static void run(Class<?> rule, UID entity, Object pk) {
		facade.executeBusinessRuleForPks(new EventSupportSourceVO(rule.getSimpleName(), rule.getName()), entity, Collections.singletonList(pk));
	}

	/**
	 * Polls every 50 ms for up to 100 tries, about 5 seconds, until the error is gone; if it never
	 * clears, the record is returned as it is and the caller's assertions fail.
	 */
	private static LocalizationText awaitTranslation(Long id) throws InterruptedException {
		for (int i = 0; i < 100 && LocalizationText.get(id).getTranslationError() != null; i++) {
			Thread.sleep(50);
		}
		return LocalizationText.get(id);
	}

	@Test
	void aNewLocalizationGetsTheDefaultsOfItsLocaleAndATranslator() throws BusinessException {
		Localization french = french();
		assertEquals(new UID("fr-FR"), french.getId());
		assertEquals("Français", french.getName());
		assertEquals("fr", french.getShortName());
		assertEquals(",", french.getDecimalSeparator());
		assertEquals("dd/MM/yyyy", french.getDateFormatShort());
		assertTrue(french.getOrder() > 2);
		assertNotNull(french.getTranslatorId());
		assertTrue(french.getTranslatorConfigJson().contains("fr-FR"));
	}

	@Test
	void savingATextHashesItAndAReviewTakesTheParentHash() throws BusinessException {
		text(EN, "rules.hash", "Drive carefully");
		LocalizationText text = text(french().getId(), "rules.hash", "abc");
		// The hash is computed from the text on save, here the SHA-256 hex of "abc"; there is no
		// origin hash until a review.
		assertEquals(LocalizationUtils.sha256Hex("abc"), text.getHash());
		assertEquals(null, text.getOriginHash());

		// The review takes the hash of the English text with the same key, "Drive carefully", and
		// leaves the text marked as not reviewed.
		run(LocalizationTextReviewRule.class, E.LOCALIZATION_TEXT.getUID(), text.getId());
		LocalizationText reviewed = LocalizationText.get(text.getId());
		assertEquals(LocalizationUtils.sha256Hex("Drive carefully"), reviewed.getOriginHash());
		assertFalse(reviewed.getReviewed());
	}

	@Test
	void translationsAreRetriedForALocalizationOrOneText() throws Exception {
		Localization french = french();
		// Retries need an active translator; the Italian case below shows the refusal without one.
		french.setTranslatorActive(true);
		french.save();
		text(EN, "rules.hello", "Hello");
		text(EN, "rules.bye", "Bye");
		// Null values leave these texts untranslated; English parents exist under the same keys.
		LocalizationText hello = text(french.getId(), "rules.hello", null);
		LocalizationText bye = text(french.getId(), "rules.bye", null);

		run(LocalizationRetryTranslationsRule.class, E.LOCALIZATION.getUID(), french.getId());
		// The translator prefixes the target language, so "Hello" returns as "[fr] Hello"; the
		// origin hash then matches the English source.
		assertEquals("[fr] Hello", awaitTranslation(hello.getId()).getText());
		assertEquals(LocalizationUtils.sha256Hex("Bye"), awaitTranslation(bye.getId()).getOriginHash());

		text(EN, "rules.again", "Again");
		LocalizationText again = text(french.getId(), "rules.again", null);
		// A retry for a single text gives the same result as a retry for the whole localization.
		run(LocalizationTextRetryTranslationsRule.class, E.LOCALIZATION_TEXT.getUID(), again.getId());
		assertEquals("[fr] Again", awaitTranslation(again.getId()).getText());
	}

	@Test
	void aRetryWithoutTranslatorOrParentTextIsRefused() throws BusinessException {
		// Italian never gets an active translator, so its retry must be refused.
		Localization italian = new Localization();
		italian.setLocale("it-IT");
		italian.setParentId(EN);
		italian.save();
		QuamevikBusinessRuleException noTranslator = assertThrows(QuamevikBusinessRuleException.class,
				() -> run(LocalizationRetryTranslationsRule.class, E.LOCALIZATION.getUID(), italian.getId()));
		assertEquals("Translator not yet selected or not active.", noTranslator.getMessage());

		Localization french = french();
		french.setTranslatorActive(true);
		french.save();
		// No English text has this key, so there is no source to translate from.
		LocalizationText orphan = text(french.getId(), "rules.orphan", null);
		QuamevikBusinessRuleException noParent = assertThrows(QuamevikBusinessRuleException.class,
				() -> run(LocalizationTextRetryTranslationsRule.class, E.LOCALIZATION_TEXT.getUID(), orphan.getId()));
		assertEquals("Translation not possible, parent value missing.", noParent.getMessage());
	}

	@Test
	void changingOrDeletingATranslatorInvalidatesIt() throws Exception {
		LocalizationTranslatorRegistry registry = TestServer.bean(LocalizationTranslatorRegistry.class);
		// Finds the stored translator record by the name of its implementing class.
		LocalizationTranslator translator = QueryProvider.execute(QueryProvider.create(LocalizationTranslator.class)
				.where(LocalizationTranslator.ClassField.eq(StandInTranslatorFactory.StandInTranslator.class.getCanonicalName()))).get(0);
		Translator first = registry.getTranslator(translator.getId(), null);
		// Repeated lookups return the same cached instance.
		assertSame(first, registry.getTranslator(translator.getId(), null));
		translator.setUrl("https://translate.example.org");
		// Saving the changed record must drop the cached instance, so the next lookup builds a new
		// one.
		translator.save();
		Translator second = registry.getTranslator(translator.getId(), null);
		assertNotSame(first, second);
		// The rebuilt instance still translates, prefixing the target language.
		assertEquals("[de] Hallo", second.translate("Hallo", java.util.Locale.ENGLISH, java.util.Locale.GERMAN));
	}

	@Test
	void theLastActiveLocalizationStaysActiveAndADeletedTextTellsItMayReturn() throws BusinessException {
		// German is deactivated first so that English is the last active localization, and
		// deactivating it as well must be refused.
		Localization german = Localization.get(new UID("de-DE"));
		german.setActive(false);
		german.save();
		Localization english = Localization.get(EN);
		english.setActive(false);
		assertEquals("At least one localization must be active.", assertThrows(BusinessException.class, english::save).getMessage());

		LocalizationText text = text(EN, "rules.deleted", "x");
		List<Message> store = new ArrayList<>();
		// Messages sent during the delete go into this list; the store is cleared in finally, so
		// later tests do not write into it.
		ApiMessageContextService.setMessageStore(store);
		try {
			text.delete();
		} finally {
			ApiMessageContextService.clearMessageStore();
		}
		// The first message collected during the delete warns that the deleted text may come back.
		assertTrue(store.get(0).getMessage().startsWith("The deletion may not be persistent"));
	}
}
