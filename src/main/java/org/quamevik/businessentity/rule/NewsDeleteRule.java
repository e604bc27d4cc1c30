/*
 * Triggers a recalculation of privacy consent through NewsService when a News entry is deleted, in
 * the final rule phase. This happens only for news that required confirmation.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.DeleteFinalRule;
import org.quamevik.businessentity.News;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.server.news.NewsService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
		name = "NewsDeleteRule",
		description = ""
)
@SystemRuleUsage(
		boClass = News.class,
		order = 1
)
@Configurable
public class NewsDeleteRule implements DeleteFinalRule {

	private static final Logger LOG = LoggerFactory.getLogger(NewsDeleteRule.class);

	@Autowired
	private NewsService newsService;

	@Override
	public void deleteFinal(DeleteContext context) throws BusinessException {
		News news = context.getBusinessObject(News.class);
		// A null confirmation flag counts as false, so such news skip the recalculation.
		if (Boolean.TRUE.equals(news.getConfirmationRequired())) {
			// The call takes no arguments, so it is not limited to the deleted news or to one
			// user.
			newsService.updatePrivacyConsent();
		}
	}
}
