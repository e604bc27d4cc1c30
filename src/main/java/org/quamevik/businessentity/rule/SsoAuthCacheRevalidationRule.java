/*
 * Keeps the security cache in step with SsoAuth records: after an SsoAuth is inserted, updated or
 * deleted, each final hook reads the record from its context and asks SecurityCache to revalidate
 * the entry for that id. The three hooks are identical apart from the context type, and all run as
 * the first system rule for SsoAuth.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.DeleteFinalRule;
import org.quamevik.api.rule.InsertFinalRule;
import org.quamevik.api.rule.UpdateFinalRule;
import org.quamevik.businessentity.SsoAuth;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.server.common.SecurityCache;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
		name="SsoAuthCacheRevalidationRule",
		description=""
)
@SystemRuleUsage(
		boClass = SsoAuth.class,
		order = 1
)
@Configurable
public class SsoAuthCacheRevalidationRule implements InsertFinalRule, UpdateFinalRule, DeleteFinalRule {
	
	@Autowired
	private SecurityCache securityCache;
	
	@Override
	public void deleteFinal(final DeleteContext deleteRuleContext) throws BusinessException {
		final SsoAuth ssoAuth = deleteRuleContext.getBusinessObject(SsoAuth.class);
		// On delete the id still comes from the context's business object, so revalidation targets
		// the removed record's entry.
		securityCache.revalidateSsoAuth(ssoAuth.getId());
	}

	@Override
	public void insertFinal(final InsertContext insertRuleContext) throws BusinessException {
		final SsoAuth ssoAuth = insertRuleContext.getBusinessObject(SsoAuth.class);
		securityCache.revalidateSsoAuth(ssoAuth.getId());
	}

	@Override
	public void updateFinal(final UpdateContext updateRuleContext) throws BusinessException {
		final SsoAuth ssoAuth = updateRuleContext.getBusinessObject(SsoAuth.class);
		securityCache.revalidateSsoAuth(ssoAuth.getId());
	}

}
