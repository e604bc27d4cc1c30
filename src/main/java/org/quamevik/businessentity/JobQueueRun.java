/*
 * Stores one persisted record that places a job in a job queue at an integer position, plus
 * creation and change stamps. Each static attribute pairs a name with the entity UID string "JQEr"
 * and a field key. The getters and setters read and write those same keys through the inherited
 * field store, so the key in an attribute and the key in its accessor must match. Two foreign keys
 * point to a job controller and a job queue. Each can be read as a raw UID or as the loaded
 * referenced object. Ids are Long, unlike the UID ids of Jobcontroller.
 */
package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

@QuamevikGenerated
public class JobQueueRun extends AbstractBusinessObject<Long> implements Modifiable<Long> {

	/**
	 * Attributes are static handles naming a field. The fourth argument is the field key that the
	 * matching accessors use; for example, ChangedAt, getChangedAt and setChangedAt all use
	 * "JQEr3".
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>(
			"ChangedAt", "org.quamevik.businessentity", "JQEr", "JQEr3", Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>(
			"ChangedBy", "org.quamevik.businessentity", "JQEr", "JQEr4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<java.util.Date>(
			"CreatedAt", "org.quamevik.businessentity", "JQEr", "JQEr1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>(
			"CreatedBy", "org.quamevik.businessentity", "JQEr", "JQEr2", String.class);

	/**
	 * JobId's key "JQErc" is also the link field of Jobcontroller._JobQueueRun, so the value
	 * stored here ties this run to a controller's dependent list.
	 */
	public static final ForeignKeyAttribute<UID> JobId = new ForeignKeyAttribute<UID>(
			"JobId", "org.quamevik.businessentity", "JQEr", "JQErc", UID.class);

	public static final ForeignKeyAttribute<UID> JobQueueId = new ForeignKeyAttribute<UID>(
			"JobQueueId", "org.quamevik.businessentity", "JQEr", "JQEra", UID.class);

	public static final NumericAttribute<Integer> Order = new NumericAttribute<Integer>(
			"Order", "org.quamevik.businessentity", "JQEr", "JQErb", Integer.class);

	public JobQueueRun() {
		// The entity UID string passed here must stay identical to the one in getEntityUid, in
		// static delete and in every attribute's third argument.
		super("JQEr");
	}

	public boolean compare(org.quamevik.businessentity.JobQueueRun boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public org.quamevik.businessentity.JobQueueRun copy() {
		return super.copy(org.quamevik.businessentity.JobQueueRun.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	public static void delete(Long id) throws BusinessException {
		// Deletes by id without loading the object, naming the entity by a new UID built from the
		// same string.
		AbstractBusinessObject.delete(new UID("JQEr"), id);
	}

	public static org.quamevik.businessentity.JobQueueRun get(Long id, Attribute<?>... attributes) {
		return AbstractBusinessObject.get(org.quamevik.businessentity.JobQueueRun.class, id, attributes);
	}

	@Nullable
	public Date getChangedAt() {
		return getField("JQEr3", java.util.Date.class);
	}

	@Nullable
	public String getChangedBy() {
		return getField("JQEr4", String.class);
	}

	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("JQEr1", java.util.Date.class);
	}

	@Nullable
	public String getCreatedBy() {
		return getField("JQEr2", String.class);
	}

	@Override
	public String getEntity() {
		// Returns a fixed entity name string, which is separate from the UID returned by
		// getEntityUid.
		return "quamevik_jobQueueRun";
	}

	@Override
	public UID getEntityUid() {
		return new UID("JQEr");
	}

	public UID getJob() {
		// Reads the stored field value as a UID through getField, whereas getJobId reads the same
		// key "JQErc" through getFieldUid.
		return getField("JQErc", UID.class);
	}

	@Nullable
	public Jobcontroller getJobBO() {
		// Loads the referenced Jobcontroller, passing that class's entity UID "LGXb" along with
		// the stored key.
		return this.getReferencedBO(Jobcontroller.class, getFieldUid("JQErc"), "JQErc", "LGXb");
	}

	@Nullable
	public UID getJobId() {
		return getFieldUid("JQErc");
	}

	public UID getJobQueue() {
		return getField("JQEra", UID.class);
	}

	@Nullable
	public JobQueue getJobQueueBO() {
		return this.getReferencedBO(JobQueue.class, getFieldUid("JQEra"), "JQEra", "JGXq");
	}

	@Nullable
	public UID getJobQueueId() {
		return getFieldUid("JQEra");
	}

	@NotNull
	public Integer getOrder() {
		return getField("JQErb", Integer.class);
	}

	public void refresh() throws BusinessException {
		// An unsaved object has no id to reload by, so refresh fails at once with a
		// BusinessException instead of querying.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}

		// Fetches a fresh instance with no attribute restriction and adopts its value object, so
		// any field set locally since the load is replaced by the stored value.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(final SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	public void setChangedAt(final Date pChangedAt) {
		setField("JQEr3", pChangedAt);
	}

	public void setChangedBy(final String pChangedBy) {
		setField("JQEr4", pChangedBy);
	}

	public void setCreatedAt(final java.util.Date pCreatedAt) {
		setField("JQEr1", pCreatedAt);
	}

	public void setCreatedBy(final String pCreatedBy) {
		setField("JQEr2", pCreatedBy);
	}

	@Override
	public void setId(final Long id) {
		super.setId(id);
	}

	/**
	 * Stores a String under the foreign-key field, while setJobId writes a UID through setFieldId;
	 * both target "JQErc".
	 */
	public void setJob(final String pJob) {
		setField("JQErc", pJob);
	}

	public void setJobId(final UID pJobId) {
		this.setFieldId("JQErc", pJobId);
	}

	public void setJobQueue(final String pJobQueue) {
		setField("JQEra", pJobQueue);
	}

	public void setJobQueueId(final UID pJobQueueId) {
		this.setFieldId("JQEra", pJobQueueId);
	}

	public void setOrder(final Integer pOrder) {
		setField("JQErb", pOrder);
	}

}
