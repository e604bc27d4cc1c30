package org.quamevik.businessentity;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object for entity "quamevik_clusterMessageIn", keyed by Long. All accessors address
 * fields by "z82M" field UID strings, which must match the attribute constants above.
 */
@QuamevikGenerated
public class ClusterMessageIn extends AbstractBusinessObject<Long> implements Modifiable<Long> {
	
	//Generated SystemFields
	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "z82M", "z82M3", java.util.Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "z82M", "z82M4", String.class);
	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "z82M", "z82M1", java.util.Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "z82M", "z82M2", String.class);
	
	//Generated Attributes
	public static final StringAttribute<String> Content = new StringAttribute<>("Content", "org.quamevik.businessentity", "z82M", "z82Me", String.class);
	public static final Attribute<Boolean> Done = new Attribute<>("Done", "org.quamevik.businessentity", "z82M", "z82Md", Boolean.class);
	/**
	 * Free text kept alongside the ServerId reference. Nothing in this class keeps the two
	 * consistent.
	 */
	public static final StringAttribute<String> FromServer = new StringAttribute<>("FromServer", "org.quamevik.businessentity", "z82M", "z82Mb", String.class);
	public static final Attribute<Boolean> Read = new Attribute<>("Read", "org.quamevik.businessentity", "z82M", "z82Mc", Boolean.class);
	
	/**
	 * Reference to a cluster server, held in field "z82Ma". getServerId, getServerBO, setServer
	 * and setServerId all use that field.
	 */
	public static final ForeignKeyAttribute<UID> ServerId = new ForeignKeyAttribute<>("ServerId", "org.quamevik.businessentity", "z82M", "z82Ma", UID.class);

	/**
	 * Held as a String rather than a Date. This class does no parsing or format check.
	 */
	public static final StringAttribute<String> Timestamp = new StringAttribute<>("Timestamp", "org.quamevik.businessentity", "z82M", "z82Mg", String.class);
	
	public static final StringAttribute<String> Type = new StringAttribute<>("Type", "org.quamevik.businessentity", "z82M", "z82Mf", String.class);
	
	public ClusterMessageIn() {
		super("z82M");

		// Done and Read are preset to false so that a new object already holds values for their
		// getters marked NotNull.
		setDone(Boolean.FALSE);
		setRead(Boolean.FALSE);
	}

	public boolean compare(final ClusterMessageIn boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	
	public ClusterMessageIn copy() {
		return super.copy(ClusterMessageIn.class);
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
        delete(new UID("z82M"), pId);
    }

    /**
     * Static Get by Id Method
     * 
     * @return instance of BO with id pId
     */
	public static ClusterMessageIn get(final Long pId, Attribute<?>... fetchFields) {
		return get(ClusterMessageIn.class, pId, fetchFields);
	}

	/**
	 * Getter-Method for attribute ChangedAt
	 * 
	 * @return ChangedAt
	 */
	
	@Nullable
	public java.util.Date getChangedAt() {
		return getField("z82M3", java.util.Date.class);
	}

	/**
	 * Getter-Method for attribute ChangedBy
	 * 
	 * @return ChangedBy
	 */
	
	@Nullable
	public String getChangedBy() {
		return getField("z82M4", String.class);
	}

	/**
	 * Getter-Method for attribute Content
	 * 
	 * @return Content
	 */
	
	@Nullable
	public String getContent() {
		return getField("z82Me", String.class);
	}

	/**
	 * Getter-Method for attribute CreatedAt
	 * 
	 * @return CreatedAt
	 */
	
	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("z82M1", java.util.Date.class);
	}

	/**
	 * Getter-Method for attribute CreatedBy
	 * 
	 * @return CreatedBy
	 */
	
	@Nullable
	public String getCreatedBy() {
		return getField("z82M2", String.class);
	}

	/**
	 * Getter-Method for attribute Done
	 * 
	 * @return Done
	 */
	
	@NotNull
	public Boolean getDone() {
		return getField("z82Md", Boolean.class);
	}

	@Override
	public String getEntity(){
        return "quamevik_clusterMessageIn";
	}

	/**
	 * Getter-Method for fieldUid of entity quamevik_clusterMessageIn
	 * 
	 * 
	 */
	
	@Override
	public UID getEntityUid(){
        // Must equal the entity UID given to the constructor and to the static delete.
        return new UID("z82M");
	}

	/**
	 * Getter-Method for attribute FromServer
	 * 
	 * @return FromServer
	 */
	
	@NotNull
	public String getFromServer() {
		return getField("z82Mb", String.class);
	}

	/**
	 * Getter-Method for attribute Read
	 * 
	 * @return Read
	 */
	
	@NotNull
	public Boolean getRead() {
		return getField("z82Mc", Boolean.class);
	}

	/**
	 * Getter-Method for attribute Server
	 * 
	 * @return Server
	 */
	
	@NotNull
	public org.quamevik.businessentity.ClusterServer getServerBO() {
		// Resolves the server from the id held in "z82Ma". The last two arguments name that field
		// and the referenced entity.
		return getReferencedBO(org.quamevik.businessentity.ClusterServer.class, getFieldUid("z82Ma"), "z82Ma", "09Z3");
	}

	/**
	 * Getter-Method for attribute server
	 * 
	 * @return 
	 */
	
	@NotNull
	public UID getServerId() {
		return getFieldUid("z82Ma");
	}

	/**
	 * Getter-Method for attribute Timestamp
	 * 
	 * @return Timestamp
	 */
	
	@NotNull
	public String getTimestamp() {
		return getField("z82Mg", String.class);
	}

	/**
	 * Getter-Method for attribute Type
	 * 
	 * @return Type
	 */
	
	@NotNull
	public String getType() {
		return getField("z82Mf", String.class);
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
	 * Setter-Method for attribute ChangedAt
	 * 
	 * @param pChangedAt
	 */
	public void setChangedAt(final java.util.Date pChangedAt) {
		setField("z82M3", pChangedAt);
	}

	/**
	 * Setter-Method for attribute ChangedBy
	 * 
	 * @param pChangedBy
	 */
	public void setChangedBy(final String pChangedBy) {
		setField("z82M4", pChangedBy);
	}

	/**
	 * Setter-Method for attribute Content
	 * 
	 * @param pContent
	 */
	public void setContent(final String pContent) {
		setField("z82Me", pContent);
	}

	/**
	 * Setter-Method for attribute CreatedAt
	 * 
	 * @param pCreatedAt
	 */
	public void setCreatedAt(final java.util.Date pCreatedAt) {
		setField("z82M1", pCreatedAt);
	}

	/**
	 * Setter-Method for attribute CreatedBy
	 * 
	 * @param pCreatedBy
	 */
	public void setCreatedBy(final String pCreatedBy) {
		setField("z82M2", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute Done
	 * 
	 * @param pDone
	 */
	public void setDone(final Boolean pDone) {
		setField("z82Md", pDone);
	}

	/**
	 * Setter-Method for attribute FromServer
	 * 
	 * @param pFromServer
	 */
	public void setFromServer(final String pFromServer) {
		setField("z82Mb", pFromServer);
	}

	@Override
	public void setId(Long id) {
		super.setId(id);
	}

	/**
	 * Setter-Method for attribute Read
	 * 
	 * @param pRead
	 */
	public void setRead(final Boolean pRead) {
		setField("z82Mc", pRead);
	}

	/**
	 * Setter-Method for attribute Server
	 * 
	 * @param pServer
	 */
	public void setServer(final String pServer) {
		// Writes the same field as setServerId, but as a plain value. Whichever runs last decides
		// the field's content.
		setField("z82Ma", pServer);
	}

	/**
	 * Setter-Method for attribute server
	 * 
	 * @param pServerId
	 */
	public void setServerId(final UID pServerId) {
		setFieldId("z82Ma", pServerId);
	}

	/**
	 * Setter-Method for attribute Timestamp
	 * 
	 * @param pTimestamp
	 */
	public void setTimestamp(final String pTimestamp) {
		setField("z82Mg", pTimestamp);
	}

	/**
	 * Setter-Method for attribute Type
	 * 
	 * @param pType
	 */
	public void setType(final String pType) {
		setField("z82Mf", pType);
	}

}
