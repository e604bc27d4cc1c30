/*
 * Resubmits to the translator every text of one localization whose earlier translation failed, as
 * a custom action on a Localization. The action first checks that a translator is selected and
 * active. It takes the source locale from the parent localization and the target locale from the
 * localization itself, then loads the failed texts and queues one translateAgain call per text on
 * the shared single-thread executor. Control returns at once with a count message while the
 * translations run later. The per-text retry rule shares the executor and the locale check, so
 * jobs from both rules run in one queue.
 */
package org.quamevik.businessentity.rule;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.CustomContext;
import org.quamevik.api.context.MessageContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.businessentity.Localization;
import org.quamevik.businessentity.LocalizationText;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.collection.Pair;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.common.l10n.LocalizationUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
		name="LocalizationRetryTranslationsRule",
		description=""
)
@SystemRuleUsage(
		boClass = Localization.class,
		order = 1
)
@Configurable
public class LocalizationRetryTranslationsRule implements CustomRule {

	// Runs the resubmitted translations one after another on a single daemon thread
	static final ThreadPoolExecutor SINGLE_EXECUTOR = new ThreadPoolExecutor(
			0,
			1,
			60,
			TimeUnit.SECONDS,
			new LinkedBlockingQueue<>(),
			new ThreadFactoryBuilder().setDaemon(true).setNameFormat("retry-translations-rule-pool-%d").build()
	);

	@Autowired
	LocaleFacadeLocal localeFacade;

	public LocalizationRetryTranslationsRule() {
	}

	@Override
	public void custom(CustomContext context) throws BusinessException {
		Localization localization = context.getBusinessObject(Localization.class);
		Pair<Locale, Locale> sourceAndTargetLocale = checkForTranslationAndGetLocalesFrom(localization);

		// Only texts of this localization with a recorded translation error are loaded, and only
		// their Id, Key and Parent columns, which is all the queued jobs read. Texts whose parent
		// value is blank are dropped, since there is nothing to translate from.
		List<LocalizationText> texts = QueryProvider.execute(
				QueryProvider.create(LocalizationText.class)
						.where(LocalizationText.TranslationError.notNull())
						.and(LocalizationText.LocalizationId.eq(localization.getId())),
				LocalizationText.Id, LocalizationText.Key, LocalizationText.Parent
		).stream().filter(t -> StringUtils.isNotBlank(t.getParent())).collect(Collectors.toList());

		for (LocalizationText text : texts) {
			SINGLE_EXECUTOR.execute(() -> {
				String parent = text.getParent();
				localeFacade.translateAgain(
						localization.getId(),
						text.getId(),
						text.getKey(),
						parent,
						LocalizationUtils.sha256Hex(parent),
						sourceAndTargetLocale.getX(),
						sourceAndTargetLocale.getY());
			});
		}

		// The count is that of the queued texts, so this message goes out before any job has run,
		// and it reports zero when no text failed.
		MessageContext.withMessageArgs(texts.size()).sendMessage(
				"sys#quamevik.businessentity.rule.LocalizationRetryTranslationsRule.message.done.localeresource",
				"{} Text(s) has/have been resubmitted to the translator, translation is done in the background.",
				null,
				Locale.ENGLISH);
	}

	static Pair<Locale, Locale> checkForTranslationAndGetLocalesFrom(Localization localization) throws BusinessException {
		// A null translatorActive counts as inactive, the same as false.
		if (localization.getTranslatorId() == null || !Boolean.TRUE.equals(localization.getTranslatorActive())) {
			throw new BusinessException(
					"sys#quamevik.businessentity.rule.LocalizationRetryTranslationsRule.message.no.translator.localeresource",
					"Translator not yet selected or not active.", Locale.ENGLISH);
		}

		Locale targetLocale = Locale.forLanguageTag(localization.getLocale());
		Locale sourceLocale = Locale.forLanguageTag(localization.getParentBO().getLocale());
		return new Pair<>(sourceLocale, targetLocale);
	}

}
