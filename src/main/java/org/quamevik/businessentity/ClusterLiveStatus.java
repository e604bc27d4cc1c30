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
 * Business object for entity "quamevik_clusterLiveStatus", keyed by UID. Every attribute constant
 * and accessor addresses a field by a string field UID starting with "kbbM". A constant and its
 * getter and setter must use the same string, or reads and writes land in different fields.
 */
@QuamevikGenerated
public class ClusterLiveStatus extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	
	private static final long serialVersionUID = 1L;

	//Generated SystemFields
	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "kbbM", "kbbM3", java.util.Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "kbbM", "kbbM4", String.class);
	public static final StringAttribute<String> Context = new StringAttribute<>("Context", "org.quamevik.businessentity", "kbbM", "kbbMg", String.class);
	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "kbbM", "kbbM1", java.util.Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "kbbM", "kbbM2", String.class);
	
	//Generated Attributes
	public static final StringAttribute<String> Hostname = new StringAttribute<>("Hostname", "org.quamevik.businessentity", "kbbM", "kbbMc", String.class);
	public static final NumericAttribute<Integer> Port = new NumericAttribute<>("Port", "org.quamevik.businessentity", "kbbM", "kbbMf", Integer.class);
	public static final StringAttribute<String> Protocol = new StringAttribute<>("Protocol", "org.quamevik.businessentity", "kbbM", "kbbMb", String.class);
	
	/**
	 * Reference to a cluster server. getServerId, getServerBO, setServer and setServerId all read
	 * or write this one field, "kbbMa".
	 */
	public static final ForeignKeyAttribute<UID> ServerId = new ForeignKeyAttribute<>("ServerId", "org.quamevik.businessentity", "kbbM", "kbbMa", UID.class);

	public static final StringAttribute<String> Status = new StringAttribute<>("Status", "org.quamevik.businessentity", "kbbM", "kbbMe", String.class);
	
	public static final Attribute<Boolean> Tester = new Attribute<>("Tester", "org.quamevik.businessentity", "kbbM", "kbbMh", Boolean.class);

	public static final StringAttribute<String> Type = new StringAttribute<>("Type", "org.quamevik.businessentity", "kbbM", "kbbMd", String.class);
	
	/**
	 * The entity UID "kbbM" must match the one returned by getEntityUid and the one passed by the
	 * static delete.
	 */
	public ClusterLiveStatus() {
		super("kbbM");

		// Tester is preset to false so that a new, unsaved object already holds a value for its
		// getter marked NotNull.
		setTester(Boolean.FALSE);
	}

	public boolean compare(final ClusterLiveStatus boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	
	public ClusterLiveStatus copy() {
		return super.copy(ClusterLiveStatus.class);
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
	public static void delete(final UID pId) throws org.quamevik.api.exception.BusinessException {
        // With no instance to supply it, the entity UID has to be passed explicitly.
        delete(new UID("kbbM"), pId);
    }

    /**
     * Static Get by Id Method
     * 
     * @return instance of BO with id pId
     */
	public static ClusterLiveStatus get(final UID pId, Attribute<?>... fetchFields) {
		// Any fetchFields given are forwarded unchanged to the generic loader.
		return get(ClusterLiveStatus.class, pId, fetchFields);
	}

	/**
	 * Getter-Method for attribute ChangedAt
	 * 
	 * @return ChangedAt
	 */
	
	@Nullable
	public java.util.Date getChangedAt() {
		return getField("kbbM3", java.util.Date.class);
	}

	/**
	 * Getter-Method for attribute ChangedBy
	 * 
	 * @return ChangedBy
	 */
	
	@Nullable
	public String getChangedBy() {
		return getField("kbbM4", String.class);
	}

	/**
	 * Getter-Method for attribute Context
	 * 
	 * @return Context
	 */
	
	@NotNull
	public String getContext() {
		// The NotNull and Nullable marks on the getters only document expectations. Nothing in
		// these accessors checks them, so an unset field comes back as stored.
		return getField("kbbMg", String.class);
	}

	/**
	 * Getter-Method for attribute CreatedAt
	 * 
	 * @return CreatedAt
	 */
	
	@Nullable
	public java.util.Date getCreatedAt() {
		return getField("kbbM1", java.util.Date.class);
	}

	/**
	 * Getter-Method for attribute CreatedBy
	 * 
	 * @return CreatedBy
	 */
	
	@Nullable
	public String getCreatedBy() {
		return getField("kbbM2", String.class);
	}

	@Override
	public String getEntity(){
        return "quamevik_clusterLiveStatus";
	}

	/**
	 * Getter-Method for fieldUid of entity quamevik_clusterLiveStatus
	 * 
	 * 
	 */
	
	@Override
	public UID getEntityUid(){
        return new UID("kbbM");
	}

	/**
	 * Getter-Method for attribute Hostname
	 * 
	 * @return Hostname
	 */
	
	@NotNull
	public String getHostname() {
		return getField("kbbMc", String.class);
	}

	/**
	 * Getter-Method for attribute Port
	 * 
	 * @return Port
	 */
	
	@NotNull
	public Integer getPort() {
		return getField("kbbMf", Integer.class);
	}

	/**
	 * Getter-Method for attribute Protocol
	 * 
	 * @return Protocol
	 */
	
	@NotNull
	public String getProtocol() {
		return getField("kbbMb", String.class);
	}

	/**
	 * Getter-Method for attribute Server
	 * 
	 * @return Server
	 */
	
	@NotNull
	public org.quamevik.businessentity.ClusterServer getServerBO() {
		// Resolves the server from the id held in "kbbMa". The last two arguments name that field
		// and the referenced entity, and must stay in step with ServerId.
		return getReferencedBO(org.quamevik.businessentity.ClusterServer.class, getFieldUid("kbbMa"), "kbbMa", "09Z3");
	}

	/**
	 * Getter-Method for attribute server
	 * 
	 * @return 
	 */
	
	@NotNull
	public UID getServerId() {
		return getFieldUid("kbbMa");
	}

	/**
	 * Getter-Method for attribute Status
	 * 
	 * @return Status
	 */
	
	@NotNull
	public String getStatus() {
		return getField("kbbMe", String.class);
	}

	/**
	 * Getter-Method for attribute Tester
	 * 
	 * @return Tester
	 */
	
	@NotNull
	public Boolean getTester() {
		return getField("kbbMh", Boolean.class);
	}

	/**
	 * Getter-Method for attribute Type
	 * 
	 * @return Type
	 */
	
	@NotNull
	public String getType() {
		return getField("kbbMd", String.class);
	}

	public void refresh() throws org.quamevik.api.exception.BusinessException {
		// An object without an id was never saved, so there is nothing to reload. It fails with a
		// business exception instead of loading by a null id.
		if (this.getId() == null)
			throw new org.quamevik.api.exception.BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		// Replaces the whole value object with the stored state, so any unsaved local changes are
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
		setField("kbbM3", pChangedAt);
	}

	/**
	 * Setter-Method for attribute ChangedBy
	 * 
	 * @param pChangedBy
	 */
	public void setChangedBy(final String pChangedBy) {
		setField("kbbM4", pChangedBy);
	}

	/**
	 * Setter-Method for attribute Context
	 * 
	 * @param pContext
	 */
	public void setContext(final String pContext) {
		setField("kbbMg", pContext);
	}

	/**
	 * Setter-Method for attribute CreatedAt
	 * 
	 * @param pCreatedAt
	 */
	public void setCreatedAt(final java.util.Date pCreatedAt) {
		setField("kbbM1", pCreatedAt);
	}

	/**
	 * Setter-Method for attribute CreatedBy
	 * 
	 * @param pCreatedBy
	 */
	public void setCreatedBy(final String pCreatedBy) {
		setField("kbbM2", pCreatedBy);
	}

	/**
	 * Setter-Method for attribute Hostname
	 * 
	 * @param pHostname
	 */
	public void setHostname(final String pHostname) {
		setField("kbbMc", pHostname);
	}

	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	/**
	 * Setter-Method for attribute Port
	 * 
	 * @param pPort
	 */
	public void setPort(final Integer pPort) {
		setField("kbbMf", pPort);
	}

	/**
	 * Setter-Method for attribute Protocol
	 * 
	 * @param pProtocol
	 */
	public void setProtocol(final String pProtocol) {
		setField("kbbMb", pProtocol);
	}

	/**
	 * Setter-Method for attribute Server
	 * 
	 * @param pServer
	 */
	public void setServer(final String pServer) {
		// Writes the same field as setServerId, but as a plain value. Whichever of the two runs
		// last decides what the field holds.
		setField("kbbMa", pServer);
	}

	/**
	 * Setter-Method for attribute server
	 * 
	 * @param pServerId
	 */
	public void setServerId(final UID pServerId) {
		setFieldId("kbbMa", pServerId);
	}

	/**
	 * Setter-Method for attribute Status
	 * 
	 * @param pStatus
	 */
	public void setStatus(final String pStatus) {
		setField("kbbMe", pStatus);
	}

	/**
	 * Setter-Method for attribute Tester
	 * 
	 * @param pTester
	 */
	public void setTester(final Boolean pTester) {
		setField("kbbMh", pTester);
	}

	/**
	 * Setter-Method for attribute Type
	 * 
	 * @param pType
	 */
	public void setType(final String pType) {
		setField("kbbMd", pType);
	}

}
