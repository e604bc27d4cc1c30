/*
 * After a new Role is inserted, copies state-model permissions from the role whose UID sits in the
 * clonedUid thread-local to the new role, then invalidates the state facade's cache. The
 * thread-local is cleared in every outcome, so it must be set on the same thread before the insert
 * and serves one insert only.
 */
package org.quamevik.businessentity.rule;

import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.InsertFinalRule;
import org.quamevik.businessentity.Role;
import org.quamevik.common.UID;
import org.quamevik.common2.SpringLocaleDelegate;
import org.quamevik.server.statemodel.ejb3.StateFacadeRemote;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(name = "RoleInsertFinalRule", description = "")
@org.quamevik.businessentity.rule.annotation.SystemRuleUsage(boClass = Role.class, order = 1)
@Configurable
public class RoleInsertFinalRule implements InsertFinalRule {

	private static final Logger LOG = LoggerFactory.getLogger(RoleInsertFinalRule.class);

	/**
	 * Source role id for the current thread; it starts as null, so an insert with nothing set
	 * passes null as the source.
	 */
	public static ThreadLocal<UID> clonedUid = ThreadLocal.withInitial(() -> null);

	@Autowired
	private StateFacadeRemote stateFacade;

	@Override
	public void insertFinal(InsertContext context) throws BusinessException {
		try {
			final Role newRole = context.getBusinessObject(Role.class);
			UID sourceId = clonedUid.get();
			UID targetId = new UID(newRole.getId().toString());
			stateFacade.copyRolePermissions(sourceId, targetId);
			// Invalidating after the copy lets later permission lookups see the copied entries.
			stateFacade.invalidateCache();
		} catch (Exception e) {
			LOG.error("Error copying statemodel permissions.", e);
			String msg = SpringLocaleDelegate.getInstance().getText(
					"RoleCollectController.error.copypermissions.details",
					"Die Statusmodell-Berechtigungen für die geklonte Rolle konnten nicht übertragen werden. Bitte tragen Sie dies manuell nach.");
			throw new BusinessException(msg);
		} finally {
			// Clearing in finally keeps a reused thread from carrying this source id into a later
			// role insert, whether or not the copy worked.
			clonedUid.remove();
		}
	}
}
