/*
 * Custom rule on a web addon that adds result-list rows for a chosen entity. It rejects addons
 * without result-list support, then, when a new result-list entity id is set, adds one row per
 * addon property, each linking that entity to the property.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.context.CustomContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.WebAddonProperty;
import org.quamevik.businessentity.WebAddonResultList;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.UID;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@org.quamevik.api.annotation.Rule(name = "WebAddonNewResultListRule", description = "")
@SystemRuleUsage(boClass = WebAddon.class, order = 1)
@Configurable
public class WebAddonNewResultListRule implements CustomRule {

    @Autowired
    private WebAddonFacade webAddonFacade;
	
	@Override
	public void custom(CustomContext context) throws BusinessException {
		final WebAddon webAddon = context.getBusinessObject(WebAddon.class);
		// A null Resultlist flag fails here just like false does.
		if (!Boolean.TRUE.equals(webAddon.getResultlist())) {
			throw new BusinessException("This addon does not support result lists.");
		}
		final UID entityId = webAddon.getNewResultListId();
		// With no entity chosen, the rule adds nothing and raises no error.
		if (entityId != null) {
			// For example, three properties and entity X give three rows, each pairing X with one
			// property id.
			for (WebAddonProperty prop : webAddon.getWebAddonProperty()) {
				WebAddonResultList reslist = new WebAddonResultList();
				reslist.setEntityId(entityId);
				reslist.setWebAddonPropertyId(prop.getId());
				webAddon.insertWebAddonResultList(reslist);
			}
		}
		
	}

}
