package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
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

/**
 * Business object for one import definition, backed by entity "rY7H". The same literal appears in
 * the constructor, getEntityUid, the static delete and every attribute constant. Each field key is
 * that literal plus a suffix. All of them must change together, or reads and writes go to a
 * different entity. This class has no setters for createdAt or changedAt.
 */
@QuamevikGenerated
public class Import extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	/**
	 * Kept at 1L. Changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	
/**
 * Attribute: changedAt
 */	 
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<Date>("ChangedAt",  "org.quamevik.businessentity",  "rY7H",  "rY7H3",  Date.class ); 
	
/**
 * Attribute: changedBy
 */	 
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy",  "org.quamevik.businessentity",  "rY7H",  "rY7H4",  String.class ); 
	
/**
 * Attribute: createdAt
 */	 
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<Date>("CreatedAt",  "org.quamevik.businessentity",  "rY7H",  "rY7H1",  Date.class ); 
	
/**
 * Attribute: createdBy
 */	 
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy",  "org.quamevik.businessentity",  "rY7H",  "rY7H2",  String.class ); 
	
/**
 * Attribute: delete
 */	 
	public static final Attribute<Boolean> Delete = new Attribute<Boolean>("Delete",  "org.quamevik.businessentity",  "rY7H",  "rY7Hi",  Boolean.class ); 
	
/**
 * Attribute: delimiter
 */	 
	public static final StringAttribute<String> Delimiter = new StringAttribute<String>("Delimiter",  "org.quamevik.businessentity",  "rY7H",  "rY7Hd",  String.class ); 
	
/**
 * Attribute: description
 */	 
	public static final StringAttribute<String> Description = new StringAttribute<String>("Description",  "org.quamevik.businessentity",  "rY7H",  "rY7He",  String.class ); 
	
/**
 * Attribute: encoding
 */	 
	public static final StringAttribute<String> Encoding = new StringAttribute<String>("Encoding",  "org.quamevik.businessentity",  "rY7H",  "rY7Hk",  String.class ); 
	
/**
 * Attribute: entity
 */	 
	public static final ForeignKeyAttribute<UID> EntityId = new ForeignKeyAttribute<UID>("EntityId",  "org.quamevik.businessentity",  "rY7H",  "rY7Hf",  UID.class ); 
	
/**
 * Attribute: headerlines
 */	 
	public static final NumericAttribute<Integer> Headerlines = new NumericAttribute<Integer>("Headerlines",  "org.quamevik.businessentity",  "rY7H",  "rY7Hc",  Integer.class ); 
	
/**
 * Attribute: id
 */	 
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id",  "org.quamevik.businessentity",  "rY7H",  "rY7H0",  UID.class ); 
	
/**
 * Attribute: insert
 */	 
	public static final Attribute<Boolean> Insert = new Attribute<Boolean>("Insert",  "org.quamevik.businessentity",  "rY7H",  "rY7Hg",  Boolean.class ); 
	
/**
 * Attribute: mode
 */	 
	public static final StringAttribute<String> Mode = new StringAttribute<String>("Mode",  "org.quamevik.businessentity",  "rY7H",  "rY7Hb",  String.class ); 
	
/**
 * Attribute: name
 */	 
	public static final StringAttribute<String> Name = new StringAttribute<String>("Name",  "org.quamevik.businessentity",  "rY7H",  "rY7Ha",  String.class ); 
	
/**
 * Attribute: nuclet
 */	 
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<UID>("NucletId",  "org.quamevik.businessentity",  "rY7H",  "rY7Hj",  UID.class ); 
	
/**
 * Attribute: update
 */	 
	public static final Attribute<Boolean> Update = new Attribute<Boolean>("Update",  "org.quamevik.businessentity",  "rY7H",  "rY7Hh",  Boolean.class ); 
	

	/**
	 * Default constructor - used for creating a new instance of this BO
	 */
	public Import() {
		super("rY7H");
					// The delete, insert and update getters are declared @NotNull, so a new
					// instance starts with all three set to false rather than null. Delimiter,
					// headerlines, name and entity are also @NotNull but get no default here, so
					// set them before reading them.
					setDelete(Boolean.FALSE);
					setInsert(Boolean.FALSE);
					setUpdate(Boolean.FALSE);
	}
	
	/**
	 * Compares this instance with another {@link Import} BO.
	 */
	public boolean compare(Import boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 * Get a copy of this instance.
	 */
	public Import copy() {
		// Passing the class lets the base copy return a typed Import instead of a plain business
		// object.
		return super.copy(Import.class);
	}

	/**
	 * Deletes this instance from the database.
	 */	 
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes the {@link Import} BO with the given id from the database.
	 */
	public static void delete(UID id) throws BusinessException {
		// Builds the entity UID from the same literal as getEntityUid, so only the record id is
		// needed.
		delete(new UID("rY7H"), id);
	}

	/**
	 * Gets a {@link Import} BO instance from the database with the given id.
	 */
	public static Import get(UID id, org.quamevik.api.businessobject.attribute.Attribute<?>... attributes) {
		// The attributes are handed unchanged to the base lookup.
		return get(Import.class, id, attributes);
	}

	/**
	 * Getter-Method for attribute: changedAt
	 *  
	 * @return changedAt
	 */	 
	 	@Nullable
	public Date getChangedAt() {
		return getField("rY7H3", Date.class);
	}

	/**
	 * Getter-Method for attribute: changedBy
	 *  
	 * @return changedBy
	 */	 
	 	@Nullable
	public String getChangedBy() {
		return getField("rY7H4", String.class);
	}

	/**
	 * Getter-Method for attribute: createdAt
	 *  
	 * @return createdAt
	 */	 
	 	@Nullable
	public Date getCreatedAt() {
		return getField("rY7H1", Date.class);
	}

	/**
	 * Getter-Method for attribute: createdBy
	 *  
	 * @return createdBy
	 */	 
	 	@Nullable
	public String getCreatedBy() {
		return getField("rY7H2", String.class);
	}

	/**
	 * Getter-Method for attribute: delete
	 *  
	 * @return delete
	 */	 
	 	@NotNull
	public Boolean getDelete() {
		return getField("rY7Hi", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: delimiter
	 *  
	 * @return delimiter
	 */	 
	 	@NotNull
	public String getDelimiter() {
		return getField("rY7Hd", String.class);
	}

	/**
	 * Getter-Method for attribute: description
	 *  
	 * @return description
	 */	 
	 	@Nullable
	public String getDescription() {
		return getField("rY7He", String.class);
	}

	/**
	 * Getter-Method for attribute: encoding
	 *  
	 * @return encoding
	 */	 
	 	@Nullable
	public String getEncoding() {
		return getField("rY7Hk", String.class);
	}

	/**
	 * Getter-Method for attribute: entity
	 *  
	 * @return entity
	 * 
	 */
	@NotNull
	public Entity getEntityBO() {
		// Reads the foreign key stored under "rY7Hf" and resolves it to an Entity. The same key
		// backs getEntityId and setEntityId.
		return getReferencedBO(Entity.class , getFieldUid("rY7Hf"), "rY7Hf", "5E8q");
	}

	/**
	 * Getter-Method for attribute: entity
	 *  
	 * @return entity
	 */	 
	 	@NotNull
	public UID getEntityId() {
		return getFieldUid("rY7Hf");
	}

	  
	@Override
	public UID getEntityUid() {
		// A new UID object is built on every call, so never compare results with ==.
		return new UID("rY7H");
	}


	/**
	 * Getter-Method for attribute: headerlines
	 *  
	 * @return headerlines
	 */	 
	 	@NotNull
	public Integer getHeaderlines() {
		return getField("rY7Hc", Integer.class);
	}

	/**
	 * Getter-Method for attribute: insert
	 *  
	 * @return insert
	 */	 
	 	@NotNull
	public Boolean getInsert() {
		return getField("rY7Hg", Boolean.class);
	}

	/**
	 * Getter-Method for attribute: mode
	 *  
	 * @return mode
	 */	 
	 	@Nullable
	public String getMode() {
		return getField("rY7Hb", String.class);
	}

	/**
	 * Getter-Method for attribute: name
	 *  
	 * @return name
	 */	 
	 	@NotNull
	public String getName() {
		return getField("rY7Ha", String.class);
	}

	/**
	 * Getter-Method for attribute: nuclet
	 *  
	 * @return nuclet
	 * 
	 */
	@Nullable
	public Nuclet getNucletBO() {
		// Nullable, unlike getEntityBO. The nuclet reference may be unset.
		return getReferencedBO(Nuclet.class , getFieldUid("rY7Hj"), "rY7Hj", "xojr");
	}

	/**
	 * Getter-Method for attribute: nuclet
	 *  
	 * @return nuclet
	 */	 
	 	@Nullable
	public UID getNucletId() {
		return getFieldUid("rY7Hj");
	}

	/**
	 * Getter-Method for attribute: update
	 *  
	 * @return update
	 */	 
	 	@NotNull
	public Boolean getUpdate() {
		return getField("rY7Hh", Boolean.class);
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
		setField("rY7H4", pChangedBy);
	}

	/**
	 * Setter-Method for attribute: createdBy
	 *  
	 * @param createdBy
	 */ 
	public void setCreatedBy(String pCreatedBy) {
		setField("rY7H2", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute: delete
	 *  
	 * @param delete
	 */ 
	public void setDelete(Boolean pDelete) {
		setField("rY7Hi", pDelete);
	}

	/**
	 * Setter-Method for attribute: delimiter
	 *  
	 * @param delimiter
	 */ 
	public void setDelimiter(String pDelimiter) {
		setField("rY7Hd", pDelimiter);
	}

	/**
	 * Setter-Method for attribute: description
	 *  
	 * @param description
	 */ 
	public void setDescription(String pDescription) {
		setField("rY7He", pDescription);
	}

	/**
	 * Setter-Method for attribute: encoding
	 *  
	 * @param encoding
	 */ 
	public void setEncoding(String pEncoding) {
		setField("rY7Hk", pEncoding);
	}

	/**
	 * Setter-Method for attribute: entity
	 *  
	 * @param entity
	 */ 
	public void setEntityId(UID pEntityId) {
		// Reference fields go through setFieldId, not setField, and the key must match the one
		// getEntityId reads.
		setFieldId("rY7Hf", pEntityId);
	}

	/**
	 * Setter-Method for attribute: headerlines
	 *  
	 * @param headerlines
	 */ 
	public void setHeaderlines(Integer pHeaderlines) {
		setField("rY7Hc", pHeaderlines);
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
	 * Setter-Method for attribute: insert
	 *  
	 * @param insert
	 */ 
	public void setInsert(Boolean pInsert) {
		setField("rY7Hg", pInsert);
	}

	/**
	 * Setter-Method for attribute: mode
	 *  
	 * @param mode
	 */ 
	public void setMode(String pMode) {
		setField("rY7Hb", pMode);
	}

	/**
	 * Setter-Method for attribute: name
	 *  
	 * @param name
	 */ 
	public void setName(String pName) {
		setField("rY7Ha", pName);
	}

	/**
	 * Setter-Method for attribute: nuclet
	 *  
	 * @param nuclet
	 */ 
	public void setNucletId(UID pNucletId) {
		// Same setFieldId rule as setEntityId. The key must match getNucletId and getNucletBO.
		setFieldId("rY7Hj", pNucletId);
	}

	/**
	 * Setter-Method for attribute: update
	 *  
	 * @param update
	 */ 
	public void setUpdate(Boolean pUpdate) {
		setField("rY7Hh", pUpdate);
	}
}
