package org.quamevik.server.api.eventsupport;

import java.util.HashMap;
import java.util.Map;

import org.quamevik.api.User;
import org.quamevik.api.context.CustomContext;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.nbo.EOBOBridge;

/**
 * The context a rule runs in: the record it runs on, as business object, and the acting user.
 * The business object of a class is the same for all calls, and it holds the record itself, so
 * what a rule changes on it is saved.
 */
public class RuleContextImpl implements InsertContext, UpdateContext, DeleteContext, CustomContext {

	private final EntityObjectVO<?> eo;
	private final User user;
	private final Map<Class<?>, Object> businessObjects = new HashMap<>();
	private boolean updateAfterExecution = true;

	public RuleContextImpl(EntityObjectVO<?> eo, UID userId, String userName) {
		this.eo = eo;
		this.user = new User() {
			@Override
			public UID getId() {
				return userId;
			}

			@Override
			public String getName() {
				return userName;
			}
		};
	}

	@Override
	public User getUser() {
		return user;
	}

	@Override
	public <T> T getBusinessObject(Class<T> type) {
		return type.cast(businessObjects.computeIfAbsent(type, t -> EOBOBridge.createBO(t, eo)));
	}

	@Override
	public void setUpdateAfterExecution(boolean updateAfterExecution) {
		this.updateAfterExecution = updateAfterExecution;
	}

	public boolean isUpdateAfterExecution() {
		return updateAfterExecution;
	}
}
