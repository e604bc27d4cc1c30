/*
 * Supplies, on each get() call, the set of mandator UIDs the current user may access. Spring fills
 * userCtx through the @Autowired inject method, so get() depends on that injection having run.
 */
package org.quamevik.server.report.suppliers;

import java.util.Set;
import java.util.function.Supplier;

import org.quamevik.common.UID;
import org.quamevik.server.common.MandatorUtils;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.common.SecurityCache;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class AccessibleMandatorsSupplier implements Supplier<Set<UID>> {

	private QuamevikUserDetailsContextHolder userCtx;
	private final UID mandator;

	public AccessibleMandatorsSupplier(UID mandator) {
		this.mandator = mandator;
	}

	@Override
	public Set<UID> get() {
		final Set<UID> mandators;
		// A null mandator falls back to the cached accessible set for the user's own mandator.
		// Otherwise the set is computed by login for the given mandator, checked against the
		// user's mandator.
		if (this.mandator == null) {
			mandators = SecurityCache.getInstance().getAccessibleMandators(userCtx.getMandatorUID());
		} else {
			mandators = MandatorUtils.getAccessibleMandatorsByLogin(this.mandator, userCtx.getMandatorUID());
		}
		return mandators;
	}

	@Autowired
	private void inject(QuamevikUserDetailsContextHolder userCtx) {
		this.userCtx = userCtx;
	}
}
