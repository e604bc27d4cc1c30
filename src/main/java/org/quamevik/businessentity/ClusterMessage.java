package org.quamevik.businessentity;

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
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object for the entity with UID "IOTy", keyed by Long. All accessors address fields by
 * "IOTy" field UID strings, which must match the attribute constants above.
 */
@QuamevikGenerated
public class ClusterMessage extends AbstractBusinessObject<Long> implements Modifiable<Long> {
	
	//Generated SystemFields
	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "IOTy", "IOTy3", java.util.Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "IOTy", "IOTy4", String.class);
	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "IOTy", "IOTy1", java.util.Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "IOTy", "IOTy2", String.class);
	/**
	 * The Long key type must match the type argument given to AbstractBusinessObject and
	 * Modifiable.
	 */
	public static final PrimaryKeyAttribute<Long> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "IOTy", "IOTy0", Long.class);
	
	//Generated Attributes
	public static final StringAttribute<String> Content = new StringAttribute<>("Content", "org.quamevik.businessentity", "IOTy", "IOTye", String.class);
	public static final Attribute<Boolean> Done = new Attribute<>("Done", "org.quamevik.businessentity", "IOTy", "IOTyd", Boolean.class);
	public static final Attribute<Boolean> Master = new Attribute<>("Master", "org.quamevik.businessentity", "IOTy", "IOTyg", Boolean.class);
	public static final Attribute<Boolean> Read = new Attribute<>("Read", "org.quamevik.businessentity", "IOTy", "IOTyc", Boolean.class);
	/**
	 * Reference to a cluster server, held in field "IOTya". Both getServerId and getServerBO read
	 * that field, and setServerId writes it.
	 */
	public static final ForeignKeyAttribute<UID> ServerId = new ForeignKeyAttribute<>("ServerId", "org.quamevik.businessentity", "IOTy", "IOTya", UID.class);
	public static final StringAttribute<String> Type = new StringAttribute<>("Type", "org.quamevik.businessentity", "IOTy", "IOTyf", String.class);
	
	public ClusterMessage() {
		super("IOTy");

		// Done, Master and Read are preset to false so that a new object already holds values for
		// their getters marked NotNull.
		setDone(Boolean.FALSE);
		setMaster(Boolean.FALSE);
		setRead(Boolean.FALSE);
	}

	public boolean compare(final ClusterMessage boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	
	public ClusterMessage copy() {
		return super.copy(ClusterMessage.class);
	}

	
	@Override
	public void delete() throws org.quamevik.api.exception.BusinessException {
		super.delete();
	}

	/**
	 * Static Delete Method
	 * 
	 * @param pId id of BO that is to be deleted
	 */
    @SuppressWarnings("unchecked")
	public static void delete(final Long pId) throws org.quamevik.api.exception.BusinessException {
        // With no instance to supply it, the entity UID has to be passed explicitly.
        delete(new UID("IOTy"), pId);
    }

    /**
     * Static Get by Id Method
     * 
     * @return instance of BO with id pId
     */
	public static ClusterMessage get(final Long pId, Attribute<?>... fetchFields) {
		return get(ClusterMessage.class, pId, fetchFields);
	}

	/**
	 * Getter-Method for attribute ChangedAt
	 * 
	 * @return ChangedAt
	 */
	
	@Nullable
	public java.util.Date getChangedAt() {
		return getField("IOTy3", java.util.Date.class);
	}

	/**
	 * Getter-Method for attribute ChangedBy
	 * 
	 * @return ChangedBy
	 */
	
	@Nullable
	public String getChangedBy() {
		return getField("IOTy4", String.class);
	}

	/**
	 * Getter-Method for attribute Content
	 * 
	 * @return Content
	 */
	
	@Nullable
	public String getContent() {
		// Among the non-system attributes only Content has a getter marked Nullable, so callers
		// must expect null here.
		return getField("IOTye", String.class);
	}

	/**
	 * Getter-Method for attribute CreatedAt
	 * 
	 * @return CreatedAt
	 */
	
	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("IOTy1", java.util.Date.class);
	}

	/**
	 * Getter-Method for attribute CreatedBy
	 * 
	 * @return CreatedBy
	 */
	
	@Nullable
	public String getCreatedBy() {
		return getField("IOTy2", String.class);
	}

	/**
	 * Getter-Method for attribute Done
	 * 
	 * @return Done
	 */
	
	@NotNull
	public Boolean getDone() {
		return getField("IOTyd", Boolean.class);
	}

	/**
	 * Getter-Method for the entity UID
	 * 
	 * 
	 */
	@Override
	public UID getEntityUid(){
        // Must equal the entity UID given to the constructor and to the static delete.
        return new UID("IOTy");
	}

	/**
	 * Getter-Method for attribute Master
	 * 
	 * @return Master
	 */
	
	@NotNull
	public Boolean getMaster() {
		return getField("IOTyg", Boolean.class);
	}

	/**
	 * Getter-Method for attribute Read
	 * 
	 * @return Read
	 */
	
	@NotNull
	public Boolean getRead() {
		return getField("IOTyc", Boolean.class);
	}

	/**
	 * Getter-Method for attribute Server
	 * 
	 * @return Server
	 */
	
	@NotNull
	public org.quamevik.businessentity.ClusterServer getServerBO() {
		// Resolves the server from the id held in "IOTya". The last two arguments name that field
		// and the referenced entity.
		return getReferencedBO(org.quamevik.businessentity.ClusterServer.class, getFieldUid("IOTya"), "IOTya", "09Z3");
	}

	/**
	 * Getter-Method for attribute server
	 * 
	 * @return 
	 */
	
	@NotNull
	public UID getServerId() {
		return getFieldUid("IOTya");
	}

	/**
	 * Getter-Method for attribute Type
	 * 
	 * @return Type
	 */
	
	@NotNull
	public String getType() {
		return getField("IOTyf", String.class);
	}

	public void refresh() throws org.quamevik.api.exception.BusinessException {
		// An object without an id was never saved, so there is nothing to reload.
		if (this.getId() == null)
			throw new org.quamevik.api.exception.BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		// Replaces the whole value object with the stored state, so unsaved local changes are
		// discarded.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	};

	@Override
	public void save(SaveFlag... saveFlags) throws org.quamevik.api.exception.BusinessException {
		super.save(saveFlags);
	}

	/**
	 * Setter-Method for attribute ChangedBy
	 * 
	 * @param pChangedBy
	 */
	public void setChangedBy(final String pChangedBy) {
		setField("IOTy4", pChangedBy);
	}

	/**
	 * Setter-Method for attribute Content
	 * 
	 * @param pContent
	 */
	public void setContent(final String pContent) {
		setField("IOTye", pContent);
	}

	/**
	 * Setter-Method for attribute CreatedBy
	 * 
	 * @param pCreatedBy
	 */
	public void setCreatedBy(final String pCreatedBy) {
		setField("IOTy2", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute Done
	 * 
	 * @param pDone
	 */
	public void setDone(final Boolean pDone) {
		setField("IOTyd", pDone);
	}

	/**
	 * Setter-Method for attribute Master
	 * 
	 * @param pMaster
	 */
	public void setMaster(final Boolean pMaster) {
		setField("IOTyg", pMaster);
	}

	/**
	 * Setter-Method for attribute Read
	 * 
	 * @param pRead
	 */
	public void setRead(final Boolean pRead) {
		setField("IOTyc", pRead);
	}

	/**
	 * Setter-Method for attribute server
	 * 
	 * @param pServerId
	 */
	public void setServerId(final UID pServerId) {
		setFieldId("IOTya", pServerId);
	}

	/**
	 * Setter-Method for attribute Type
	 * 
	 * @param pType
	 */
	public void setType(final String pType) {
		setField("IOTyf", pType);
	}

}
