/*
 * Stores one persisted job controller record with a UID primary key. It holds a name, type,
 * description, level, schedule settings (cron expression or interval with unit, days, start date
 * and start time), run state, fire times and last result. As in JobQueueRun, each static attribute
 * carries the entity UID "LGXb" and a field key that the paired getter and setter use through the
 * inherited field store. References lead to a nuclet, a job queue and a user, readable as UIDs or
 * as loaded objects. Its JobQueueRun records are handled as dependents through _JobQueueRun, whose
 * link field is JobQueueRun's JobId key.
 */
package org.quamevik.businessentity;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.Flag;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

@QuamevikGenerated
public class Jobcontroller extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	private static final long serialVersionUID = 1L;

	/**
	 * Describes the JobQueueRun children: entity UID "JQEr" and link field "JQErc", the same key
	 * JobQueueRun uses for JobId and getJobBO. getJobQueueRun, insertJobQueueRun and
	 * deleteJobQueueRun all go through this one descriptor.
	 */
	public static final Dependent<JobQueueRun> _JobQueueRun =
			new Dependent<JobQueueRun>("_JobQueueRun", "null", "JobQueueRun", "JQEr", "job", "JQErc", org.quamevik.businessentity.JobQueueRun.class);

	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt", "org.quamevik.businessentity", "LGXb", "LGXb3", Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "LGXb", "LGXb4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<java.util.Date>("CreatedAt", "org.quamevik.businessentity", "LGXb", "LGXb1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "LGXb", "LGXb2", String.class);

	/**
	 * Schedule settings are independent fields. Nothing in this class checks that Cronexpression
	 * is set when Usecronexpression is true, or that Interval comes with a Unit.
	 */
	public static final StringAttribute<String> Cronexpression = new StringAttribute<String>("Cronexpression", "org.quamevik.businessentity", "LGXb", "LGXbi", String.class);

	public static final NumericAttribute<Integer> Days = new NumericAttribute<Integer>("Days", "org.quamevik.businessentity", "LGXb", "LGXbl", Integer.class);

	public static final StringAttribute<String> Description = new StringAttribute<String>("Description", "org.quamevik.businessentity", "LGXb", "LGXbc", String.class);

	/**
	 * The primary key is UID-typed, matching the superclass type parameter and the static get and
	 * delete signatures.
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "LGXb", "LGXb0", UID.class);

	public static final NumericAttribute<Integer> Interval = new NumericAttribute<Integer>("Interval", "org.quamevik.businessentity", "LGXb", "LGXbf", Integer.class);

	public static final Attribute<Boolean> Jobmisfire = new Attribute<Boolean>("Jobmisfire", "org.quamevik.businessentity", "LGXb", "LGXbz", Boolean.class);

	/**
	 * Lastfiretime and Nextfiretime are stored as strings rather than dates, so any parsing or
	 * ordering of them is left to the caller.
	 */
	public static final StringAttribute<String> Lastfiretime = new StringAttribute<String>("Lastfiretime", "org.quamevik.businessentity", "LGXb", "LGXbo", String.class);

	public static final StringAttribute<String> Laststate = new StringAttribute<String>("Laststate", "org.quamevik.businessentity", "LGXb", "LGXbm", String.class);

	public static final StringAttribute<String> Level = new StringAttribute<String>("Level", "org.quamevik.businessentity", "LGXb", "LGXbk", String.class);

	public static final StringAttribute<String> Name = new StringAttribute<String>("Name", "org.quamevik.businessentity", "LGXb", "LGXba", String.class);

	public static final StringAttribute<String> Nextfiretime = new StringAttribute<String>("Nextfiretime", "org.quamevik.businessentity", "LGXb", "LGXbp", String.class);

	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<UID>("NucletId", "org.quamevik.businessentity", "LGXb", "LGXbs", UID.class);

	public static final ForeignKeyAttribute<UID> QueueId = new ForeignKeyAttribute<UID>("QueueId", "org.quamevik.businessentity", "LGXb", "LGXbt", UID.class);

	public static final StringAttribute<String> Result = new StringAttribute<String>("Result", "org.quamevik.businessentity", "LGXb", "LGXbq", String.class);

	public static final StringAttribute<String> Resultdetails = new StringAttribute<String>("Resultdetails", "org.quamevik.businessentity", "LGXb", "LGXbr", String.class);

	public static final Attribute<Boolean> Running = new Attribute<Boolean>("Running", "org.quamevik.businessentity", "LGXb", "LGXbn", Boolean.class);

	public static final NumericAttribute<Date> Startdate = new NumericAttribute<Date>("Startdate", "org.quamevik.businessentity", "LGXb", "LGXbd", Date.class);

	public static final StringAttribute<String> Starttime = new StringAttribute<String>("Starttime", "org.quamevik.businessentity", "LGXb", "LGXbe", String.class);

	public static final StringAttribute<String> Type = new StringAttribute<String>("Type", "org.quamevik.businessentity", "LGXb", "LGXbb", String.class);

	public static final StringAttribute<String> Unit = new StringAttribute<String>("Unit", "org.quamevik.businessentity", "LGXb", "LGXbg", String.class);

	public static final Attribute<Boolean> Usecronexpression = new Attribute<Boolean>("Usecronexpression", "org.quamevik.businessentity", "LGXb", "LGXbh", Boolean.class);

	public static final ForeignKeyAttribute<UID> UserId = new ForeignKeyAttribute<UID>("UserId", "org.quamevik.businessentity", "LGXb", "LGXbj", UID.class);

	public Jobcontroller() {
		super("LGXb");
		// Starting Running at FALSE gives getRunning, which is marked @NotNull, a value on any
		// instance built by this constructor.
		this.setRunning(Boolean.FALSE);

	}

	public boolean compare(org.quamevik.businessentity.Jobcontroller boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public org.quamevik.businessentity.Jobcontroller copy() {
		return super.copy(org.quamevik.businessentity.Jobcontroller.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	public static void delete(UID id) throws BusinessException {
		// Deletes by UID without loading the object, naming the entity by a new UID built from the
		// constructor's string.
		AbstractBusinessObject.delete(new UID("LGXb"), id);
	}

	public void deleteJobQueueRun(final JobQueueRun pJobQueueRun) {
		// Removes the given run from this controller's dependents through the _JobQueueRun
		// descriptor.
		this.deleteDependent(Jobcontroller._JobQueueRun, pJobQueueRun);
	}

	public static org.quamevik.businessentity.Jobcontroller get(UID id, Attribute<?>... attributes) {
		return AbstractBusinessObject.get(org.quamevik.businessentity.Jobcontroller.class, id, attributes);
	}

	@Nullable
	public Date getChangedAt() {
		return getField("LGXb3", java.util.Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("LGXb4", String.class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("LGXb1", java.util.Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("LGXb2", String.class);
	}

	@Nullable
	public String getCronexpression() {
		return getField("LGXbi", String.class);
	}

	@Nullable
	public Integer getDays() {
		return getField("LGXbl", Integer.class);
	}

	@NotNull
	public String getDescription() {
		return getField("LGXbc", String.class);
	}

	@Override
	public UID getEntityUid() {
		// Builds a new UID on each call from the same string passed to the constructor and to
		// static delete.
		return new UID("LGXb");
	}

	@Nullable
	public Integer getInterval() {
		return getField("LGXbf", Integer.class);
	}

	@Nullable
	public Boolean getJobmisfire() {
		return getField("LGXbz", Boolean.class);
	}

	public List<JobQueueRun> getJobQueueRun(final Flag... flags) {
		// Returns the runs linked through "JQErc", handing the flags unchanged to getDependents.
		return this.getDependents(Jobcontroller._JobQueueRun, flags);
	}

	@Nullable
	public String getLastfiretime() {
		return getField("LGXbo", String.class);
	}

	@Nullable
	public String getLaststate() {
		return getField("LGXbm", String.class);
	}

	@Nullable
	public String getLevel() {
		return getField("LGXbk", String.class);
	}

	@NotNull
	public String getName() {
		return getField("LGXba", String.class);
	}

	@Nullable
	public String getNextfiretime() {
		return getField("LGXbp", String.class);
	}

	@Nullable
	public Nuclet getNucletBO() {
		// Loads the referenced Nuclet by the UID stored under "LGXbs", naming the target entity
		// UID "xojr".
		return this.getReferencedBO(Nuclet.class, getFieldUid("LGXbs"), "LGXbs", "xojr");
	}

	@Nullable
	public UID getNucletId() {
		return getFieldUid("LGXbs");
	}

	@Nullable
	public JobQueue getQueueBO() {
		// QueueId points to the same JobQueue entity, "JGXq", that JobQueueRun.getJobQueueBO
		// loads.
		return this.getReferencedBO(JobQueue.class, getFieldUid("LGXbt"), "LGXbt", "JGXq");
	}

	@Nullable
	public UID getQueueId() {
		return getFieldUid("LGXbt");
	}

	@Nullable
	public String getResult() {
		return getField("LGXbq", String.class);
	}

	@Nullable
	public String getResultdetails() {
		return getField("LGXbr", String.class);
	}

	@NotNull
	public Boolean getRunning() {
		return getField("LGXbn", Boolean.class);
	}

	@Nullable
	public Date getStartdate() {
		return getField("LGXbd", java.util.Date.class);
	}

	@Nullable
	public String getStarttime() {
		return getField("LGXbe", String.class);
	}

	@NotNull
	public String getType() {
		return getField("LGXbb", String.class);
	}

	@Nullable
	public String getUnit() {
		return getField("LGXbg", String.class);
	}

	@Nullable
	public Boolean getUsecronexpression() {
		return getField("LGXbh", Boolean.class);
	}

	/**
	 * Uses org.quamevik.api.UID rather than the org.quamevik.common.UID used by the other id getters,
	 * and setUserId takes the same type.
	 */
	@Nullable
	public org.quamevik.api.UID getUserId() {
		return getFieldUid("LGXbj");
	}

	public void insertJobQueueRun(final JobQueueRun pJobQueueRun) {
		// Adds the given run to this controller's dependents through the same descriptor that
		// deleteJobQueueRun uses.
		this.insertDependent(Jobcontroller._JobQueueRun, pJobQueueRun);
	}

	public void refresh() throws BusinessException {
		// Requires a saved id to reload by; an unsaved controller raises a BusinessException
		// instead of querying.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}

		// Replaces the whole value object with a freshly fetched one, so every field, including
		// Running, takes the stored value.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(final SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	public void setChangedBy(final String pChangedBy) {
		// The audit author fields are written as given, with no format or null check.
		setField("LGXb4", pChangedBy);
	}

	public void setCreatedBy(final String pCreatedBy) {
		setField("LGXb2", pCreatedBy);
	}

	public void setCronexpression(final String pCronexpression) {
		setField("LGXbi", pCronexpression);
	}

	public void setDays(final Integer pDays) {
		setField("LGXbl", pDays);
	}

	public void setDescription(final String pDescription) {
		setField("LGXbc", pDescription);
	}

	@Override
	public void setId(final UID id) {
		// Overrides only to keep the UID id type visible; it delegates unchanged.
		super.setId(id);
	}

	public void setInterval(final Integer pInterval) {
		setField("LGXbf", pInterval);
	}

	public void setJobmisfire(final Boolean pJobmisfire) {
		setField("LGXbz", pJobmisfire);
	}

	public void setLastfiretime(final String pLastfiretime) {
		setField("LGXbo", pLastfiretime);
	}

	public void setLaststate(final String pLaststate) {
		setField("LGXbm", pLaststate);
	}

	public void setLevel(final String pLevel) {
		setField("LGXbk", pLevel);
	}

	public void setName(final String pName) {
		setField("LGXba", pName);
	}

	public void setNextfiretime(final String pNextfiretime) {
		setField("LGXbp", pNextfiretime);
	}

	public void setNucletId(final UID pNucletId) {
		// Foreign keys are written through setFieldId rather than setField, as for QueueId and
		// UserId below.
		this.setFieldId("LGXbs", pNucletId);
	}

	public void setQueueId(final UID pQueueId) {
		this.setFieldId("LGXbt", pQueueId);
	}

	public void setResult(final String pResult) {
		setField("LGXbq", pResult);
	}

	public void setResultdetails(final String pResultdetails) {
		setField("LGXbr", pResultdetails);
	}

	public void setRunning(final Boolean pRunning) {
		// The constructor also calls this setter to set the initial FALSE.
		setField("LGXbn", pRunning);
	}

	public void setStartdate(final java.util.Date pStartdate) {
		setField("LGXbd", pStartdate);
	}

	public void setStarttime(final String pStarttime) {
		setField("LGXbe", pStarttime);
	}

	public void setType(final String pType) {
		setField("LGXbb", pType);
	}

	public void setUnit(final String pUnit) {
		setField("LGXbg", pUnit);
	}

	public void setUsecronexpression(final Boolean pUsecronexpression) {
		// Stores the flag as given; this class changes no other field based on it.
		setField("LGXbh", pUsecronexpression);
	}

	public void setUserId(final org.quamevik.api.UID pUserId) {
		// Writes the user reference through setFieldId, like the other foreign keys, using the
		// same UID type that getUserId returns.
		this.setFieldId("LGXbj", pUserId);
	}

}
