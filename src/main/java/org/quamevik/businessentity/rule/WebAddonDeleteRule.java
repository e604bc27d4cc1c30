/*
 * Delete rule for web addons: takes the addon being deleted from the context and has the facade
 * first delete its files and then uninstall it.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@org.quamevik.api.annotation.Rule(name = "WebAddonDeleteRule", description = "")
@SystemRuleUsage(boClass = WebAddon.class, order = 1)
@Configurable
public class WebAddonDeleteRule implements DeleteRule {
	
	private static final Logger LOG = LoggerFactory.getLogger(WebAddonDeleteRule.class);
    /**
     * The static block sets false only on the thread that loads the class; on every other thread
     * get() returns null until that thread sets its own value, so readers comparing with
     * Boolean.TRUE treat null and false alike.
     */
    public static final ThreadLocal<Boolean> DISABLE_OUTPUT = new ThreadLocal<>();
    static {
    	DISABLE_OUTPUT.set(false);
    }

    @Autowired
    private WebAddonFacade webAddonFacade;
	
	@Override
	public void delete(DeleteContext deleteContext) throws BusinessException {
		// No null check follows, so the context is expected to hold a WebAddon.
		WebAddon webAddon = deleteContext.getBusinessObject(WebAddon.class);
		// Both facade calls receive the same addon object, with files removed before
		// uninstallAddon runs.
		webAddonFacade.deleteAddonFiles(webAddon);
		webAddonFacade.uninstallAddon(webAddon);
	}

}
