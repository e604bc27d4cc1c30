/*
 * Insert, update and delete hooks for LocalizationText records. Insert and update both run
 * hashCalculation first, which stores the SHA-256 hex hash of the text and clears the reviewed
 * flag. They then invalidate the localization text caches for the record's localization id and
 * key. Insert passes null for the record id, while update and delete pass the real id. Delete
 * passes true as the last argument and sends the user a message that the deletion may be undone
 * when texts are regenerated from resources.
 */
package org.quamevik.businessentity.rule;

import java.util.Locale;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.MessageContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.LocalizationText;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.common.l10n.LocalizationUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
		name = "LocalizationTextRule",
		description = ""
)
@SystemRuleUsage(
		boClass = LocalizationText.class,
		order = 1
)
@Configurable
public class LocalizationTextRule implements InsertRule, UpdateRule, DeleteRule {

	@Autowired
	LocaleFacadeLocal localeFacade;

	@Override
	public void insert(InsertContext context) throws BusinessException {
		LocalizationText lt = context.getBusinessObject(LocalizationText.class);
		// The hash is computed before the caches are invalidated, so the object holds its new hash
		// at that point.
		hashCalculation(lt);

		localeFacade.invalidateLocalizationTextCaches(lt.getLocalizationId(), null, lt.getKey(), false);
	}

	@Override
	public void update(UpdateContext context) throws BusinessException {
		LocalizationText lt = context.getBusinessObject(LocalizationText.class);
		hashCalculation(lt);

		localeFacade.invalidateLocalizationTextCaches(lt.getLocalizationId(), lt.getId(), lt.getKey(), false);
	}

	/**
	 * Updating the text hash and resetting the reviewed flag.
	 * In case of reviewed being set to true, the origin hash will be set to the parent hash.
	 */
	private void hashCalculation(LocalizationText lt) {
		// The hash always follows the current text, so any change to the text produces a new hash.
		lt.setHash(LocalizationUtils.sha256Hex(lt.getText()));
		// Boolean.TRUE.equals treats a null flag as not reviewed, so null skips the copy. For
		// example, with reviewed true and parentHash P, originHash becomes P.
		if (Boolean.TRUE.equals(lt.getReviewed())) {
			lt.setOriginHash(lt.getParentHash());
		}
		// Each insert or update handled here ends with reviewed false, even when the caller set it
		// to true. A true value only leaves its trace in the origin hash copied above.
		lt.setReviewed(false);
	}

	@Override
	public void delete(DeleteContext context) throws BusinessException {
		LocalizationText lt = context.getBusinessObject(LocalizationText.class);
		// The final true marks this invalidation as a deletion, unlike the false passed by insert
		// and update.
		localeFacade.invalidateLocalizationTextCaches(lt.getLocalizationId(), lt.getId(), lt.getKey(), true);

		// The key carries the sys# prefix, the English text is the fallback wording, and null
		// means no message parameters.
		MessageContext.sendMessage(
				"sys#quamevik.businessentity.rule.LocalizationTextRule.message.delete.recreation.localeresource",
				"The deletion may not be persistent, because they are regenerated from the resources if necessary.",
				null,
				Locale.ENGLISH);
	}
}
