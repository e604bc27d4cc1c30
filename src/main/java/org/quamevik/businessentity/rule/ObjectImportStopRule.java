/*
 * Stops a running import for the Importfile record the rule is run on, by passing its id to the
 * CSV import facade. A CommonBusinessException from the facade becomes a BusinessException whose
 * message is localized with the current user's resource bundle.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.CustomContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.businessentity.Importfile;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.fileimport.ejb3.CsvImportFacadeRemote;
import org.quamevik.server.fileimport.ejb3.ImportFacadeRemote;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Aborts running import
 */
@Rule(
		name="ObjectImportStopRule",
		description=""
)
@SystemRuleUsage(
		boClass = Importfile.class,
		order = 3
)
@Configurable
public class ObjectImportStopRule implements CustomRule {

	@Autowired
	CsvImportFacadeRemote importFacadeRemote;

	@Autowired
	LocaleFacadeLocal localeFacade;

	@Override
	public void custom(CustomContext context) throws BusinessException {
		// The rule only triggers the stop, so the Importfile record is not to be updated after it
		// runs.
		context.setUpdateAfterExecution(false);
		final Importfile importfile = context.getBusinessObject(Importfile.class);
		try {
			importFacadeRemote.stopImport(importfile.getId());
		} catch (CommonBusinessException e) {
			// Localizing with the user's own locale shows the facade's error text in that user's
			// language.
			throw new BusinessException(ImportFacadeRemote.localize(e.getMessage(), 
				localeFacade.getResourceBundle(
					localeFacade.getUserLocale())));
		}
	}
}
