package org.quamevik.server.common;

import java.util.Set;

import org.quamevik.common.UID;

/**
 * The mandators a query may read.
 */
public final class MandatorUtils {

	private MandatorUtils() {
	}

	/**
	 * The mandator and those below it, as far as the login's mandator (and those below it) reaches;
	 * a login without mandator is not restricted.
	 */
	public static Set<UID> getAccessibleMandatorsByLogin(UID mandator, UID loginMandator) {
		Set<UID> result = SecurityCache.getInstance().getAccessibleMandators(mandator);
		if (loginMandator != null) {
			// An intersection: mandator A with children B and C, and login mandator B, gives B and
			// those below B.
			result.retainAll(SecurityCache.getInstance().getAccessibleMandators(loginMandator));
		}
		return result;
	}
}
