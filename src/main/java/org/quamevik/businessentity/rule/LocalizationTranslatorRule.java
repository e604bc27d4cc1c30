/*
 * Keeps LocalizationTranslatorRegistry in step with stored LocalizationTranslator records. After
 * an update or a delete, it invalidates the registry's translators for that record's id. The same
 * single call serves both events, and inserts have no hook here.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.LocalizationTranslator;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.server.meta.l10n.LocalizationTranslatorRegistry;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Rule that invalidates the translator cache.
 */
@Rule(
		name = "LocalizationTranslatorRule",
		description = ""
)
@SystemRuleUsage(
		boClass = LocalizationTranslator.class,
		order = 1
)
@Configurable
public class LocalizationTranslatorRule implements UpdateRule, DeleteRule {

	@Autowired
	LocalizationTranslatorRegistry translatorRegistry;

	@Override
	public void update(UpdateContext context) throws BusinessException {
		final LocalizationTranslator translator = context.getBusinessObject(LocalizationTranslator.class);
		// Only the record's id is passed to the registry, and no other field of the updated
		// translator is used.
		translatorRegistry.invalidateTranslators(translator.getId());
	}

	@Override
	public void delete(DeleteContext context) throws BusinessException {
		final LocalizationTranslator translator = context.getBusinessObject(LocalizationTranslator.class);
		// This is the same invalidation as on update, keyed by the id of the translator being
		// deleted.
		translatorRegistry.invalidateTranslators(translator.getId());
	}
}
