package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.common.QuamevikFile;
import org.quamevik.api.common.QuamevikFileBase;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object for one import file, backed by entity "npYQ". As in Import, that literal and the
 * field keys derived from it must change together. The constructor sets no defaults, so getAtomic
 * and the other getters return null on a new instance until set. There are no setters for
 * createdAt or changedAt.
 */
@QuamevikGenerated
public class Importfile extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	
/**
 * Attribute: atomic
 */	 
	public static final Attribute<Boolean> Atomic = new Attribute<Boolean>("Atomic",  "org.quamevik.businessentity",  "npYQ",  "npYQf",  Boolean.class ); 
	
/**
 * Attribute: changedAt
 */	 
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt",  "org.quamevik.businessentity",  "npYQ",  "npYQ3",  Date.class ); 
	
/**
 * Attribute: changedBy
 */	 
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy",  "org.quamevik.businessentity",  "npYQ",  "npYQ4",  String.class ); 
	
/**
 * Attribute: createdAt
 */	 
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt",  "org.quamevik.businessentity",  "npYQ",  "npYQ1",  Date.class ); 
	
/**
 * Attribute: createdBy
 */	 
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy",  "org.quamevik.businessentity",  "npYQ",  "npYQ2",  String.class ); 
	
/**
 * Attribute: description
 */	 
	public static final StringAttribute<String> Description = new StringAttribute<String>("Description",  "org.quamevik.businessentity",  "npYQ",  "npYQb",  String.class ); 
	
/**
 * Attribute: documentfile
 */	 
	public static final ForeignKeyAttribute<UID> DocumentfileId = new ForeignKeyAttribute<UID>("DocumentfileId",  "org.quamevik.businessentity",  "npYQ",  "npYQa",  UID.class ); 
	
/**
 * Attribute: id
 */	 
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id",  "org.quamevik.businessentity",  "npYQ",  "npYQ0",  UID.class ); 
	
/**
 * Attribute: laststate
 */	 
	public static final StringAttribute<String> Laststate = new StringAttribute<String>("Laststate",  "org.quamevik.businessentity",  "npYQ",  "npYQd",  String.class ); 
	
/**
 * Attribute: logfile
 */	 
	public static final ForeignKeyAttribute<UID> LogfileId = new ForeignKeyAttribute<UID>("LogfileId",  "org.quamevik.businessentity",  "npYQ",  "npYQg",  UID.class ); 
	
/**
 * Attribute: mode
 */	 
	public static final StringAttribute<String> Mode = new StringAttribute<String>("Mode",  "org.quamevik.businessentity",  "npYQ",  "npYQe",  String.class ); 
	
/**
 * Attribute: result
 */	 
	public static final StringAttribute<String> Result = new StringAttribute<String>("Result",  "org.quamevik.businessentity",  "npYQ",  "npYQc",  String.class ); 
	

	/**
	 * Default constructor - used for creating a new instance of this BO
	 */
	public Importfile() {
		super("npYQ");
	}
	
	/**
	 * Compares this instance with another {@link Importfile} BO.
	 */
	public boolean compare(Importfile boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 * Get a copy of this instance.
	 */
	public Importfile copy() {
		return super.copy(Importfile.class);
	}

	/**
	 * Deletes this instance from the database.
	 */	 
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes the {@link Importfile} BO with the given id from the database.
	 */
	public static void delete(UID id) throws BusinessException {
		delete(new UID("npYQ"), id);
	}

	/**
	 * Gets a {@link Importfile} BO instance from the database with the given id.
	 */
	public static Importfile get(UID id, org.quamevik.api.businessobject.attribute.Attribute<?>... attributes) {
		return get(Importfile.class, id, attributes);
	}

	/**
	 * Getter-Method for attribute: atomic
	 *  
	 * @return atomic
	 */	 
	 	@Nullable
	public Boolean getAtomic() {
		return getField("npYQf", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: changedAt
	 *  
	 * @return changedAt
	 */	 
	 	@Nullable
	public Date getChangedAt() {
		return getField("npYQ3", Date.class);
	}

	/**
	 * Getter-Method for attribute: changedBy
	 *  
	 * @return changedBy
	 */	 
	 	@Nullable
	public String getChangedBy() {
		return getField("npYQ4", String.class);
	}

	/**
	 * Getter-Method for attribute: createdAt
	 *  
	 * @return createdAt
	 */	 
	 	@Nullable
	public Date getCreatedAt() {
		return getField("npYQ1", Date.class);
	}

	/**
	 * Getter-Method for attribute: createdBy
	 *  
	 * @return createdBy
	 */	 
	 	@Nullable
	public String getCreatedBy() {
		return getField("npYQ2", String.class);
	}

	/**
	 * Getter-Method for attribute: description
	 *  
	 * @return description
	 */	 
	 	@Nullable
	public String getDescription() {
		return getField("npYQb", String.class);
	}

	/**
	 * Getter-Method for attribute: documentfile
	 *  
	 * @return documentfile
	 */	 
	public QuamevikFile getDocumentfile() {
		// documentfile is declared as a ForeignKeyAttribute, but it is read and written as a file
		// through getQuamevikFile and setQuamevikFile under key "npYQa". There is no UID getter or
		// setter for it here.
		return getQuamevikFile("npYQa");
	}

	/**
	 * Getter-Method for attribute: documentfile
	 *  
	 * @return documentfile
	 */	 
	public <T extends QuamevikFileBase> T getDocumentfile(Class<T> pDocumentfile) {
		// Typed variant for the same key. The caller picks which QuamevikFileBase subtype comes
		// back.
		return super.getQuamevikFile(pDocumentfile, "npYQa");
	}

	  
	@Override
	public UID getEntityUid() {
		// A new UID object is built on every call, so never compare results with ==.
		return new UID("npYQ");
	}


	/**
	 * Getter-Method for attribute: laststate
	 *  
	 * @return laststate
	 */	 
	 	@Nullable
	public String getLaststate() {
		return getField("npYQd", String.class);
	}

	/**
	 * Getter-Method for attribute: logfile
	 *  
	 * @return logfile
	 */	 
	public QuamevikFile getLogfile() {
		// logfile follows the same file-backed pattern as documentfile, under key "npYQg".
		return getQuamevikFile("npYQg");
	}

	/**
	 * Getter-Method for attribute: logfile
	 *  
	 * @return logfile
	 */	 
	public <T extends QuamevikFileBase> T getLogfile(Class<T> pLogfile) {
		// Typed variant for the logfile key. The caller picks the QuamevikFileBase subtype.
		return super.getQuamevikFile(pLogfile, "npYQg");
	}

	/**
	 * Getter-Method for attribute: mode
	 *  
	 * @return mode
	 */	 
	 	@Nullable
	public String getMode() {
		return getField("npYQe", String.class);
	}

	/**
	 * Getter-Method for attribute: result
	 *  
	 * @return result
	 */	 
	 	@Nullable
	public String getResult() {
		return getField("npYQc", String.class);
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
	 * Setter-Method for attribute: atomic
	 *  
	 * @param atomic
	 */ 
	public void setAtomic(Boolean pAtomic) {
		setField("npYQf", pAtomic);
	}

	/**
	 * Setter-Method for attribute: changedBy
	 *  
	 * @param changedBy
	 */ 
	public void setChangedBy(String pChangedBy) {
		setField("npYQ4", pChangedBy);
	}

	/**
	 * Setter-Method for attribute: createdBy
	 *  
	 * @param createdBy
	 */ 
	public void setCreatedBy(String pCreatedBy) {
		setField("npYQ2", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute: description
	 *  
	 * @param description
	 */ 
	public void setDescription(String pDescription) {
		setField("npYQb", pDescription);
	}

	/**
	 * Setter-Method for attribute: documentfile
	 *  
	 * @param documentfile
	 */ 
	public <T extends QuamevikFileBase> void setDocumentfile(T pDocumentfile) {
		// Accepts any QuamevikFileBase subtype. The key must stay "npYQa" to match both
		// getDocumentfile variants.
		super.setQuamevikFile(pDocumentfile, "npYQa");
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
	 * Setter-Method for attribute: laststate
	 *  
	 * @param laststate
	 */ 
	public void setLaststate(String pLaststate) {
		setField("npYQd", pLaststate);
	}

	/**
	 * Setter-Method for attribute: logfile
	 *  
	 * @param logfile
	 */ 
	public <T extends QuamevikFileBase> void setLogfile(T pLogfile) {
		// Accepts any QuamevikFileBase subtype. The key must stay "npYQg" to match both getLogfile
		// variants.
		super.setQuamevikFile(pLogfile, "npYQg");
	}

	/**
	 * Setter-Method for attribute: mode
	 *  
	 * @param mode
	 */ 
	public void setMode(String pMode) {
		setField("npYQe", pMode);
	}

	/**
	 * Setter-Method for attribute: result
	 *  
	 * @param result
	 */ 
	public void setResult(String pResult) {
		setField("npYQc", pResult);
	}
}
