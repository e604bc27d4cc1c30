/*
 * Spring transaction callback that, after the surrounding transaction commits, asks the facade
 * bean to unlock the object identified by entityUID and pk in a new transaction; every other
 * synchronization hook does nothing.
 */
package org.quamevik.server.common.ejb3;

import org.quamevik.common.UID;
import org.quamevik.common2.exception.CommonPermissionException;
import org.springframework.transaction.support.TransactionSynchronization;

class EntityObjectFacadeBean$1 implements TransactionSynchronization {
    final UID entityUID;
    final Object pk;
    
	/** Constructors */
	
	EntityObjectFacadeBean$1(EntityObjectFacadeBean bean, UID entityUID, Object pk) {
        this.bean = bean;
		this.entityUID = entityUID;
		this.pk = pk;
    }
    final EntityObjectFacadeBean bean;
    
    /** Implementation of TransactionSynchronization interface */
    
	public void suspend() {
	}

	public void resume() {
	}

	public void flush() {
	}

	public void beforeCompletion() {
	}

	public void beforeCommit(boolean readOnly) {
	}

	@Override
	public void afterCompletion(int status) {
	}

	public void afterCommit() {
		try {
			this.bean.unlockInNewTransaction(this.entityUID, this.pk);
		}
		catch (CommonPermissionException ex) {
			// A permission failure during the unlock is logged and swallowed instead of being
			// thrown out of the after-commit hook.
			EntityObjectFacadeBean.LOG.error(ex.getMessage(), ex);
		}
	}
}
