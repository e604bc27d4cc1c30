package org.quamevik.server.news;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.quamevik.api.businessobject.Query;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.businessentity.News;
import org.quamevik.businessentity.NewsConfirmed;
import org.quamevik.businessentity.User;
import org.quamevik.common.UID;
import org.quamevik.common2.exception.CommonBusinessException;
import org.springframework.stereotype.Service;

/**
 * The users' consent to the privacy policies: the active news that are privacy policies and
 * require confirmation. A user consents when he has confirmed all of them.
 */
@Service
public class NewsService {

	/**
	 * The privacy policies the user has not confirmed.
	 */
	public List<News> getUnconfirmedPrivacyPolicies(UID userId) {
		Query<News> policies = QueryProvider.create(News.class).where(News.PrivacyPolicy.eq(Boolean.TRUE))
				.and(News.ConfirmationRequired.eq(Boolean.TRUE)).and(News.Active.eq(Boolean.TRUE));
		// The user's confirmations are fetched once, and each policy's id is then checked against
		// them in memory.
		List<UID> confirmed = QueryProvider.execute(QueryProvider.create(NewsConfirmed.class).where(NewsConfirmed.UserId.eq(userId)))
				.stream().map(NewsConfirmed::getNewsId).collect(Collectors.toList());
		return QueryProvider.execute(policies).stream().filter(news -> !confirmed.contains(news.getId())).collect(Collectors.toList());
	}

	/**
	 * Stores whether the user consents, when it changes.
	 */
	public void updatePrivacyConsentForUser(User user, boolean privacyConsent) {
		// Objects.equals also covers a null consent, which differs from both true and false, so a
		// user who never decided is saved once.
		if (!Objects.equals(user.getPrivacyConsent(), privacyConsent)) {
			user.setPrivacyConsent(privacyConsent);
			try {
				user.save();
			} catch (BusinessException ex) {
				throw new CommonBusinessException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Recomputes the consent of all users.
	 */
	public void updatePrivacyConsent() {
		for (User user : QueryProvider.execute(QueryProvider.create(User.class))) {
			// This takes two queries per user. A user with no unconfirmed policy consents,
			// including when no policy exists at all.
			updatePrivacyConsentForUser(user, getUnconfirmedPrivacyPolicies(user.getId()).isEmpty());
		}
	}
}
