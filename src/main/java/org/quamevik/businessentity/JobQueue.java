package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object for a job queue, backed by entity "JGXq". Besides its own fields, it owns two
 * dependent lists, jobcontrollers and job queue runs, reached only through the Dependent constants
 * below. There are no setters for createdAt or changedAt.
 */
@QuamevikGenerated
public class JobQueue extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	private static final long serialVersionUID = 1L;

	/**
	 * Every insert, delete and get for Jobcontroller children passes this constant. Its strings
	 * tell the base class which child entity and field link the children to this queue, so they
	 * must match the Jobcontroller entity.
	 */
	public static final org.quamevik.api.businessobject.Dependent<org.quamevik.businessentity.Jobcontroller> _Jobcontroller = new org.quamevik.api.businessobject.Dependent<org.quamevik.businessentity.Jobcontroller>("_Jobcontroller", "null", "Jobcontroller", "LGXb", "queue", "LGXbt", org.quamevik.businessentity.Jobcontroller.class);

	/**
	 * Same role for JobQueueRun children. Insert, delete and get for them all pass this constant.
	 */
	public static final org.quamevik.api.businessobject.Dependent<org.quamevik.businessentity.JobQueueRun> _JobQueueRun = new org.quamevik.api.businessobject.Dependent<org.quamevik.businessentity.JobQueueRun>("_JobQueueRun", "null", "JobQueueRun", "JQEr", "jobQueue", "JQEra", org.quamevik.businessentity.JobQueueRun.class);

	
/**
 * Attribute: changedAt
 */	 
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt",  "org.quamevik.businessentity",  "JGXq",  "JGXq3",  Date.class ); 
	
/**
 * Attribute: changedBy
 */	 
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy",  "org.quamevik.businessentity",  "JGXq",  "JGXq4",  String.class ); 
	
/**
 * Attribute: createdAt
 */	 
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt",  "org.quamevik.businessentity",  "JGXq",  "JGXq1",  Date.class ); 
	
/**
 * Attribute: createdBy
 */	 
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy",  "org.quamevik.businessentity",  "JGXq",  "JGXq2",  String.class ); 
	
/**
 * Attribute: id
 */	 
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id",  "org.quamevik.businessentity",  "JGXq",  "JGXq0",  UID.class ); 
	
/**
 * Attribute: name
 */	 
	public static final StringAttribute<String> Name = new StringAttribute<String>("Name",  "org.quamevik.businessentity",  "JGXq",  "JGXqa",  String.class ); 
	
/**
 * Attribute: nuclet
 */	 
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<UID>("NucletId",  "org.quamevik.businessentity",  "JGXq",  "JGXqs",  UID.class ); 
	

	/**
	 * Default constructor - used for creating a new instance of this BO
	 */
	public JobQueue() {
		super("JGXq");
	}
	
	/**
	 * Compares this instance with another {@link JobQueue} BO.
	 */
	public boolean compare(JobQueue boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 * Get a copy of this instance.
	 */
	public JobQueue copy() {
		return super.copy(JobQueue.class);
	}

	/**
	 * Deletes this instance from the database.
	 */	 
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes the {@link JobQueue} BO with the given id from the database.
	 */
	public static void delete(UID id) throws BusinessException {
		delete(new UID("JGXq"), id);
	}

	  
	public void deleteJobcontroller(org.quamevik.businessentity.Jobcontroller pJobcontroller) {
		// Uses the same Dependent constant as insertJobcontroller and getJobcontroller, so all
		// three act on one child list.
		deleteDependent(_Jobcontroller, pJobcontroller);
	}

	  
	public void deleteJobQueueRun(org.quamevik.businessentity.JobQueueRun pJobQueueRun) {
		// Uses the same Dependent constant as insertJobQueueRun and getJobQueueRun.
		deleteDependent(_JobQueueRun, pJobQueueRun);
	}

	/**
	 * Gets a {@link JobQueue} BO instance from the database with the given id.
	 */
	public static JobQueue get(UID id, org.quamevik.api.businessobject.attribute.Attribute<?>... attributes) {
		return get(JobQueue.class, id, attributes);
	}

	/**
	 * Getter-Method for attribute: changedAt
	 *  
	 * @return changedAt
	 */	 
	 	@Nullable
	public Date getChangedAt() {
		return getField("JGXq3", Date.class);
	}

	/**
	 * Getter-Method for attribute: changedBy
	 *  
	 * @return changedBy
	 */	 
	 	@Nullable
	public String getChangedBy() {
		return getField("JGXq4", String.class);
	}

	/**
	 * Getter-Method for attribute: createdAt
	 *  
	 * @return createdAt
	 */	 
	 	@Nullable
	public Date getCreatedAt() {
		return getField("JGXq1", Date.class);
	}

	/**
	 * Getter-Method for attribute: createdBy
	 *  
	 * @return createdBy
	 */	 
	 	@Nullable
	public String getCreatedBy() {
		return getField("JGXq2", String.class);
	}

	  
	@Override
	public UID getEntityUid() {
		// A new UID object is built on every call, so never compare results with ==.
		return new UID("JGXq");
	}


	  
	/**
	 * The flags are passed unchanged to getDependents.
	 */
	public java.util.List<org.quamevik.businessentity.Jobcontroller> getJobcontroller( org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_Jobcontroller, flags);
	}

	  
	public java.util.List<org.quamevik.businessentity.JobQueueRun> getJobQueueRun( org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_JobQueueRun, flags);
	}

	/**
	 * Getter-Method for attribute: name
	 *  
	 * @return name
	 */	 
	 	@NotNull
	public String getName() {
		return getField("JGXqa", String.class);
	}

	/**
	 * Getter-Method for attribute: nuclet
	 *  
	 * @return nuclet
	 */
	@Nullable
	public Nuclet getNucletBO() {
		// Passes the same "xojr" literal as Import.getNucletBO for its nuclet reference. Nullable
		// because the nuclet may be unset.
		return getReferencedBO(Nuclet.class , getFieldUid("JGXqs"), "JGXqs", "xojr");
	}

	/**
	 * Getter-Method for attribute: nuclet
	 *  
	 * @return nuclet
	 */	 
	 	@Nullable
	public UID getNucletId() {
		return getFieldUid("JGXqs");
	}

	  
	public void insertJobcontroller(org.quamevik.businessentity.Jobcontroller pJobcontroller) {
		insertDependent(_Jobcontroller, pJobcontroller);
	}

	  
	public void insertJobQueueRun(org.quamevik.businessentity.JobQueueRun pJobQueueRun) {
		insertDependent(_JobQueueRun, pJobQueueRun);
	}

	/**
	 * Refresh the attributes of this business object from the underlying database record.
	 * Needs a valid object id.
	 */	 
	public void refresh() throws BusinessException {
		// An unsaved instance has no id to reload from, so this fails with a BusinessException
		// before any lookup.
		if (getId() == null)
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");

		// Swaps in the value object of a freshly loaded copy, so field changes not yet saved on
		// this instance are lost.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	/**
	 * Saves this instance to the database.
	 */		 
	@Override
	public void save(SaveFlag... flags) throws BusinessException {
		super.save(flags);
	}	

	/**
	 * Setter-Method for attribute: changedBy
	 *  
	 * @param changedBy
	 */ 
	public void setChangedBy(String pChangedBy) {
		setField("JGXq4", pChangedBy);
	}

	/**
	 * Setter-Method for attribute: createdBy
	 *  
	 * @param createdBy
	 */ 
	public void setCreatedBy(String pCreatedBy) {
		setField("JGXq2", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute: id
	 *  
	 * @param id
	 */
	@Override 
	public void setId(UID id) {
		super.setId(id);
	}

	/**
	 * Setter-Method for attribute: name
	 *  
	 * @param name
	 */ 
	public void setName(String pName) {
		setField("JGXqa", pName);
	}

	/**
	 * Setter-Method for attribute: nuclet
	 *  
	 * @param nuclet
	 */ 
	public void setNucletId(UID pNucletId) {
		// The reference is stored through setFieldId, and the key must match getNucletId and
		// getNucletBO.
		setFieldId("JGXqs", pNucletId);
	}
}
