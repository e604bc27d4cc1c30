/*
 * Resubmits a single localization text to its localization's translator, as a custom action on a
 * LocalizationText. It reuses the translator check, locale resolution and single-thread executor
 * of LocalizationRetryTranslationsRule, so its job waits in the same queue as any bulk retries.
 */
package org.quamevik.businessentity.rule;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.api.context.CustomContext;
import org.quamevik.api.context.MessageContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.businessentity.Localization;
import org.quamevik.businessentity.LocalizationText;
import org.quamevik.businessentity.rule.annotation.SystemRule;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.collection.Pair;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.common.l10n.LocalizationUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@SystemRule(
		name = "LocalizationTextRetryTranslationsRule",
		description = "",
		localeResIdName = "quamevik.businessentity.rule.LocalizationRetryTranslationsRule",
		hideInCollectiveProcessing = false
)
@SystemRuleUsage(
		boClass = LocalizationText.class,
		order = 1
)
@Configurable
public class LocalizationTextRetryTranslationsRule implements CustomRule {

	@Autowired
	LocaleFacadeLocal localeFacade;

	public LocalizationTextRetryTranslationsRule() {
	}

	@Override
	public void custom(CustomContext context) throws BusinessException {
		LocalizationText text = context.getBusinessObject(LocalizationText.class);
		Localization localization = text.getLocalizationBO();
		// This runs before the parent check, so a missing or inactive translator is reported even
		// when the parent value is also blank.
		Pair<Locale, Locale> sourceAndTargetLocale = LocalizationRetryTranslationsRule.checkForTranslationAndGetLocalesFrom(localization);

		// Unlike the bulk rule, this one does not require the text to carry a translation error
		// before resubmitting it.
		if (StringUtils.isNotBlank(text.getParent())) {
			LocalizationRetryTranslationsRule.SINGLE_EXECUTOR.execute(() -> {
				// The parent is read again on the executor thread when the job runs, from the text
				// object captured here.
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

			MessageContext.withMessageArgs(1).sendMessage(
					"sys#quamevik.businessentity.rule.LocalizationRetryTranslationsRule.message.done.localeresource",
					"{} Text(s) has/have been resubmitted to the translator, translation is done in the background.",
					null,
					Locale.ENGLISH);

			// The action only queues background work and changes no field of the text, so the
			// after-execution update is switched off.
			context.setUpdateAfterExecution(false);
		} else {
			throw new BusinessException(
					"sys#quamevik.businessentity.rule.LocalizationRetryTranslationsRule.message.no.parent.localeresource",
					"Translation not possible, parent value missing.", Locale.ENGLISH);
		}
	}

}
