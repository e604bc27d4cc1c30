/*
 * Validates User records before insert and update and blocks deleting one's own account. Insert
 * and update both pass the user to validate, which checks the password fields only while the
 * per-thread ACTIVE flag is true. Errors are thrown as BusinessException carrying message keys.
 */
package org.quamevik.businessentity.rule;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.api.annotation.Rule;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.RuleContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.User;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.springframework.beans.factory.annotation.Configurable;

@Rule(
		name="UserModifiedRule",
		description=""
)
@SystemRuleUsage(
		boClass = User.class,
		order = 1
)
@Configurable
public class UserModifiedRule implements InsertRule, UpdateRule, DeleteRule {

	/**
	 * Per-thread switch for the password checks; it starts as TRUE, and nothing here sets it
	 * otherwise.
	 */
	private static ThreadLocal<Boolean> ACTIVE = ThreadLocal.withInitial(() -> Boolean.TRUE);

	@Override
	public void insert(InsertContext context) throws BusinessException {
		final User user = context.getBusinessObject(User.class);

		validate(user, context);
	}

	@Override
	public void update(UpdateContext context) throws BusinessException {
		final User user = context.getBusinessObject(User.class);

		validate(user, context);
	}

	@Override
	public void delete(DeleteContext deleteRuleContext) throws BusinessException {
		final User user = deleteRuleContext.getBusinessObject(User.class);
		// Comparison is case-sensitive: deleting user admin while logged in as admin fails, but
		// logged in as Admin it passes.
		if (user.getUsername().equals(deleteRuleContext.getUser().getName())) {
			throw new BusinessException("exception.user.ownuserdeletion");
		}
	}

	private void validate(User user, RuleContext ctx) throws BusinessException {
		if (ACTIVE.get()) {
			// With setPassword TRUE both fields must match, and StringUtils.equals counts two
			// nulls as equal, so TRUE with both empty passes; with it false or null, any filled
			// field is rejected.
			if (Boolean.TRUE.equals(user.getSetPassword())) {
				if(!StringUtils.equals(user.getNewPassword(), user.getNewPasswordConfirm())){
					throw new BusinessException("exception.password.match");
				}
			} else {
				if(user.getNewPassword() != null || user.getNewPasswordConfirm() != null){
					throw new BusinessException("exception.password.notset");
				}
			}
		}
	}

}
