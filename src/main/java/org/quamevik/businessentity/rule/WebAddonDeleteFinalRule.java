/*
 * Final-stage delete rule for web addons that only asks the facade to regenerate the web addon
 * modules registry; it reads nothing from the delete context, so it does the same work whichever
 * addon was removed.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@org.quamevik.api.annotation.Rule(name = "WebAddonDeleteFinalRule", description = "")
@SystemRuleUsage(boClass = WebAddon.class, order = 1)
@Configurable
public class WebAddonDeleteFinalRule implements org.quamevik.api.rule.DeleteFinalRule {
	
	private static final Logger LOG = LoggerFactory.getLogger(WebAddonDeleteFinalRule.class);

    /**
     * Injected by Spring even into instances created with new, through the Configurable annotation
     * on the class.
     */
    @Autowired
    private WebAddonFacade webAddonFacade;
	
	@Override
	public void deleteFinal(DeleteContext deleteContext) throws BusinessException {
		webAddonFacade.generateWebAddonModulesRegistry();
	}

}
