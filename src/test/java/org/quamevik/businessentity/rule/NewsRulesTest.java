/*
 * Checks that a user's privacy consent follows the active privacy-policy news items that need
 * confirmation. The test expects FALSE while some remain unconfirmed, TRUE once none are left
 * open, and null for a user who has confirmed nothing and has not yet been re-evaluated. The
 * helpers save news, users and confirmations through the business entities. The test then deletes
 * the policies one by one and watches the consent of both users change.
 */
package org.quamevik.businessentity.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.businessentity.News;
import org.quamevik.businessentity.NewsConfirmed;
import org.quamevik.businessentity.User;
import org.quamevik.common.UID;
import org.quamevik.server.TestServer;

class NewsRulesTest {

	@BeforeAll
	static void start() {
		TestServer.context();
	}

	/**
	 * Every item is saved active, as a privacy policy that requires confirmation, with revision 1,
	 * so each one created here counts toward consent.
	 */
	private static News policy(String name) throws BusinessException {
		News news = new News();
		news.setName(name);
		news.setTitle(name);
		news.setContent(name);
		news.setRevision(1);
		news.setActive(true);
		news.setPrivacyPolicy(true);
		news.setConfirmationRequired(true);
		news.save();
		return news;
	}

	private static UID user(String name) throws BusinessException {
		User user = new User();
		user.setUsername(name);
		user.save();
		return user.getId();
	}

	/**
	 * Links one news item to one user by their ids and saves the link, which is what counts as a
	 * confirmation.
	 */
	private static void confirm(News news, UID user) throws BusinessException {
		NewsConfirmed confirmed = new NewsConfirmed();
		confirmed.setNewsId(news.getId());
		confirmed.setUserId(user);
		confirmed.save();
	}

	@Test
	void consentFollowsThePoliciesStillUnconfirmed() throws BusinessException {
		News first = policy("first");
		News second = policy("second");
		UID ute = user("ute");
		UID udo = user("udo");

		// Confirmations are saved under the first user's login; the login is reset to null at the
		// end of the test.
		TestServer.login("ute");
		confirm(first, ute);
		// With one of two policies confirmed, consent is FALSE; after the second it is TRUE, while
		// the user who confirmed nothing still has null.
		assertEquals(Boolean.FALSE, User.get(ute).getPrivacyConsent());
		confirm(second, ute);
		assertEquals(Boolean.TRUE, User.get(ute).getPrivacyConsent());
		assertNull(User.get(udo).getPrivacyConsent());

		// Removing the second policy turns the untouched user's null into FALSE, since the first
		// policy is still open for that user.
		second.delete();
		assertEquals(Boolean.FALSE, User.get(udo).getPrivacyConsent());
		assertEquals(Boolean.TRUE, User.get(ute).getPrivacyConsent());
		// With no open policy left, the untouched user's consent becomes TRUE.
		first.delete();
		assertEquals(Boolean.TRUE, User.get(udo).getPrivacyConsent());
		TestServer.login(null);
	}
}
