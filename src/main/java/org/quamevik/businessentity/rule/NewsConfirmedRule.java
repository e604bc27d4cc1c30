/*
 * Recomputes the current user's privacy consent after a NewsConfirmed record is inserted or
 * updated, in the final rule phase. It asks NewsService for the privacy policies the user has not
 * confirmed. It then drops the policy whose id matches the confirmation being stored. It passes
 * true to updatePrivacyConsentForUser only when no policy remains.
 */
package org.quamevik.businessentity.rule;

import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.api.User;
import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.RuleContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.rule.InsertFinalRule;
import org.quamevik.api.rule.UpdateFinalRule;
import org.quamevik.businessentity.News;
import org.quamevik.businessentity.NewsConfirmed;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.UID;
import org.quamevik.server.news.NewsService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
		name = "NewsConfirmedRule",
		description = ""
)
@SystemRuleUsage(
		boClass = NewsConfirmed.class,
		order = 1
)
@Configurable
public class NewsConfirmedRule implements InsertFinalRule, UpdateFinalRule {

	@Autowired
	private NewsService newsService;

	private static final Logger LOG = LoggerFactory.getLogger(NewsConfirmedRule.class);

	@Override
	public void insertFinal(InsertContext context) {
		NewsConfirmed confirmed = context.getBusinessObject(NewsConfirmed.class);
		updatePrivacyConsent(context, confirmed);
	}

	@Override
	public void updateFinal(UpdateContext context) {
		NewsConfirmed confirmed = context.getBusinessObject(NewsConfirmed.class);
		updatePrivacyConsent(context, confirmed);
	}

	private void updatePrivacyConsent(RuleContext context, NewsConfirmed confirmed) {
		User user = context.getUser();
		// The API user's id is converted to a UID through its string form, because
		// getUnconfirmedPrivacyPolicies takes a UID.
		UID userId = new UID(user.getId().toString());

		// Excluding the just-confirmed news makes this confirmation count even if the service
		// still lists it. Example: unconfirmed A and B with A confirmed leaves B, so consent is
		// false; unconfirmed A alone leaves nothing, so consent is true.
		List<News> unconfirmedPolicies = newsService.getUnconfirmedPrivacyPolicies(userId)
				.stream().filter(p -> !p.getId().equals(confirmed.getNewsId())).collect(Collectors.toList());
		// The fully qualified name separates the business entity User from the imported API User,
		// and both are looked up by the same id.
		org.quamevik.businessentity.User currentUser = org.quamevik.businessentity.User.get(user.getId());
		newsService.updatePrivacyConsentForUser(currentUser, unconfirmedPolicies.isEmpty());
	}
}
