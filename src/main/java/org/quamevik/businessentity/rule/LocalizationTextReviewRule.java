/*
 * Custom action for LocalizationText records that sets the reviewed flag to true and saves the
 * record itself, then tells the rule context not to run its own update once the rule has finished.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.context.CustomContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.businessentity.LocalizationText;
import org.quamevik.businessentity.rule.annotation.SystemRule;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Rule that marks a <code>LocalizationText</code> object as reviewed
 */
@SystemRule(
		name = "LocalizationTextReviewRule",
		description = "",
		localeResIdName = "quamevik.businessentity.rule.LocalizationTextReviewRule",
		hideInCollectiveProcessing = false
)
@SystemRuleUsage(
		boClass = LocalizationText.class,
		order = 1
)
@Configurable
public class LocalizationTextReviewRule implements CustomRule {

	@Autowired
	LocaleFacadeLocal localeFacade;

	@Override
	public void custom(CustomContext context) throws BusinessException {
		LocalizationText lt = context.getBusinessObject(LocalizationText.class);
		// The reviewed flag is set on the business object taken from the context, so the save
		// below persists the change for that record.
		lt.setReviewed(true);
		lt.save();
		// The record was already saved directly with save(), so the context's own update after
		// execution is switched off.
		context.setUpdateAfterExecution(false);
	}
}
