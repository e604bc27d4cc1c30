/*
 * Keeps Localization records consistent when they are inserted or updated. On insert, a
 * localization with a locale tag gets an id derived from that locale, a sort order, and defaults
 * for each unset name, separator and format field. It also gets an automatically chosen translator
 * when it has a parent and no translator yet. On update, it refuses to deactivate the last active
 * localization and invalidates cached translators whose id or configuration changed. Both paths
 * end by notifying the locale facade of the change.
 */
package org.quamevik.businessentity.rule;

import java.util.Locale;
import java.util.Objects;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.MessageContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.Localization;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.UID;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.meta.l10n.LocalizationSetup;
import org.quamevik.server.meta.l10n.LocalizationTranslatorRegistry;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
	name="LocalizationSaveRule",
	description=""
)
@SystemRuleUsage(
	boClass = Localization.class,
	order = 1
)
@Configurable
public class LocalizationSaveRule implements InsertRule, UpdateRule {

    @Autowired
    LocaleFacadeLocal localeFacade;

	@Autowired
	LocalizationSetup localizationSetup;

	@Autowired
	LocalizationTranslatorRegistry translatorRegistry;

	public LocalizationSaveRule() {
	}

	@Override
	public void insert(InsertContext context) throws BusinessException {
		Localization localization = context.getBusinessObject(Localization.class);
		if (localization.getLocale() != null) {
			Locale locale = Locale.forLanguageTag(localization.getLocale());
			// The id comes from the locale, not from the caller, so any id set before insert is
			// replaced.
			localization.setId(LocalizationSetup.getDefaultUID(locale));

			if (localization.getOrder() == null) {
				// The default order is one more than the number of localizations the query
				// returns; for example, three returned gives order 4.
				localization.setOrder(QueryProvider.execute(QueryProvider.create(Localization.class)).size() + 1);
			}

			if (localization.getName() == null) {
				localization.setName(LocalizationSetup.getDefaultName(locale));
			}
			if (localization.getShortName() == null) {
				localization.setShortName(LocalizationSetup.getDefaultShortName(locale));
			}
			if (localization.getGroupingSeparator() == null) {
				localization.setGroupingSeparator(LocalizationSetup.getDefaultGroupingSeparator(locale));
			}
			if (localization.getDecimalSeparator() == null) {
				localization.setDecimalSeparator(LocalizationSetup.getDefaultDecimalSeparator(locale));
			}
			if (localization.getDateFormatShort() == null) {
				localization.setDateFormatShort(LocalizationSetup.getDefaultDateFormatShort(locale));
			}
			if (localization.getTimeFormatShort() == null) {
				localization.setTimeFormatShort(LocalizationSetup.getDefaultTimeFormatShort(locale));
			}
			if (localization.getTimeFormatMedium() == null) {
				localization.setTimeFormatMedium(LocalizationSetup.getDefaultTimeFormatMedium(locale));
			}

			// The parent's locale is the translation source and the new locale is the target; when
			// the setup returns nothing, the translator fields stay null.
			if (localization.getTranslatorId() == null && localization.getParentId() != null) {
				Locale sourceLocale = Locale.forLanguageTag(localization.getParentBO().getLocale());
				localizationSetup.autoSetupTranslator(sourceLocale, locale).ifPresent(setup -> {
					localization.setTranslatorId(setup.getX());
					localization.setTranslatorConfigJson(setup.getY());
				});
			}
		}

		// These two calls run even when no locale is set and the defaults above were skipped.
		localeFacade.notifyLocalizationChanged();
		MessageContext.sendMessage(
				"sys#quamevik.businessentity.rule.LocalizationSaveRule.message.new.localization.localeresource",
				"The preparation of the texts for this new localization and their translation is done in the background.",
				null,
				Locale.ENGLISH);
	}

	@Override
	public void update(UpdateContext context) throws BusinessException {
		Localization localization = context.getBusinessObject(Localization.class);
		// Loads the stored record so that its old active flag and translator values can be
		// compared with the incoming ones.
		Localization localizationDb = Localization.get(localization.getId());

		UID translatorId = localization.getTranslatorId();
		UID translatorIdDb = localizationDb.getTranslatorId();

		// Rejects the change only when this record goes from active to not active, with null
		// counting as not active, and no other localization is active.
		if (
				!Objects.equals(Boolean.TRUE, localization.getActive())
				&& Objects.equals(Boolean.TRUE, localizationDb.getActive())
				&& QueryProvider.execute(QueryProvider.create(Localization.class)
						.where(Localization.Id.neq(localization.getId()))
						.and(Localization.Active.eq(Boolean.TRUE)),
						Localization.Id).isEmpty()
		) {
			throw new BusinessException(
					"sys#quamevik.businessentity.rule.LocalizationSaveRule.message.at.least.one.active.localeresource",
					"At least one localization must be active.", Locale.ENGLISH);
		}

		// Either a different translator or a changed config JSON makes the cached translators
		// stale.
		if (!Objects.equals(translatorIdDb, translatorId)
				|| !Objects.equals(
						localizationDb.getTranslatorConfigJson(),
						localization.getTranslatorConfigJson())) {

			if (translatorIdDb != null) {
				translatorRegistry.invalidateTranslators(translatorIdDb);
			}

			// The new translator is invalidated only when the id itself changed. On a config-only
			// change the old and new ids are equal and that id was already invalidated above. For
			// example, switching from A to B invalidates A and B, while editing A's config
			// invalidates A once.
			if (translatorId != null && !Objects.equals(translatorIdDb, translatorId)) {
				translatorRegistry.invalidateTranslators(translatorId);
			}
		}

		localeFacade.notifyLocalizationChanged();
	}

}
