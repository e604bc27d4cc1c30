/*
 * Registers an update rule for Restapis records, third in system rule order, whose update hook
 * does nothing, so saving a Restapis record runs no logic from this rule.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.Restapis;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
	name="RestAPIGenerationRule",
	description=""
)
@SystemRuleUsage(
	boClass=Restapis.class,
	order=3
)
@Configurable
public class RestAPIGenerationRule implements UpdateRule {
	
	
	@Override
	public void update(UpdateContext context) throws BusinessException {
		// Nothing to do on update.
	}


}
