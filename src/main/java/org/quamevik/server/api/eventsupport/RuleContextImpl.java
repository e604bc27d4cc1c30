package org.quamevik.server.api.eventsupport;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.quamevik.api.User;
import org.quamevik.api.context.CustomContext;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.GenerateContext;
import org.quamevik.api.context.InitMandatorContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.JobContext;
import org.quamevik.api.context.PrintFinalContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.nbo.EOBOBridge;

/**
 * The context a rule runs in: the record it runs on, as business object, and the acting user.
 * The business object of a class is the same for all calls, and it holds the record itself, so
 * what a rule changes on it is saved. A generation adds the records generated from and its
 * parameter record, a print what was printed.
 */
public class RuleContextImpl implements InsertContext, UpdateContext, DeleteContext, CustomContext, JobContext, GenerateContext,
		PrintFinalContext, InitMandatorContext {

	private final EntityObjectVO<?> eo;
	private final User user;
	/**
	 * One business object per class, made on first request and then reused, so every call for a
	 * class sees the same changes.
	 */
	private final Map<Class<?>, Object> businessObjects = new HashMap<>();
	/**
	 * True unless a rule turns it off.
	 */
	private boolean updateAfterExecution = true;
	private Collection<? extends EntityObjectVO<?>> sources;
	private EntityObjectVO<?> parameter;
	private Collection<?> printouts;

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
		// Different classes each get their own object, all over the same record eo.
		return type.cast(businessObjects.computeIfAbsent(type, t -> EOBOBridge.createBO(t, eo)));
	}

	@Override
	public void setUpdateAfterExecution(boolean updateAfterExecution) {
		this.updateAfterExecution = updateAfterExecution;
	}

	public boolean isUpdateAfterExecution() {
		return updateAfterExecution;
	}

	public void setGeneration(Collection<? extends EntityObjectVO<?>> sources, EntityObjectVO<?> parameter) {
		this.sources = sources;
		this.parameter = parameter;
	}

	@Override
	public <T> List<T> getSourceObjects(Class<T> type) {
		// Makes new objects on every call. Needs setGeneration first: with sources unset this
		// throws a NullPointerException.
		return sources.stream().map(source -> EOBOBridge.createBO(type, source)).collect(Collectors.toList());
	}

	@Override
	public <T> T getParameterObject(Class<T> type) {
		// Null when the generation has no parameter record.
		return parameter == null ? null : EOBOBridge.createBO(type, parameter);
	}

	public void setPrintouts(Collection<?> printouts) {
		this.printouts = printouts;
	}

	@Override
	public Collection<?> getPrintouts() {
		return printouts;
	}

	@Override
	public UID getMandatorId() {
		// The cast throws a ClassCastException for a record whose primary key is not a UID.
		return (UID) eo.getPrimaryKey();
	}
}
