package org.quamevik.businessentity;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.Flag;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * This class was generated.<br>
 * Quamevik entity class for <em>org.quamevik.businessentity.ClusterServer</em>.
 */
@QuamevikGenerated
public class ClusterServer extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	private static final long serialVersionUID = 1L;

	/**
	 * Each Dependent gives the child entity UID and the child field that refers back to this
	 * server; getDependents, insertDependent and deleteDependent all look the children up through
	 * these pairs.
	 */
	public static final Dependent<ClusterLiveStatus> _ClusterLiveStatus = new Dependent<>(
			"_ClusterLiveStatus",
			"null",
			"ClusterLiveStatus",
			"kbbM",
			"server",
			"kbbMa",
			ClusterLiveStatus.class
	);
	public static final Dependent<ClusterMessage> _ClusterMessage = new Dependent<>(
			"_ClusterMessage",
			"null",
			"ClusterMessage",
			"IOTy",
			"server",
			"IOTya",
			ClusterMessage.class
	);
	public static final Dependent<ClusterMessageIn> _ClusterMessageIn = new Dependent<>(
			"_ClusterMessageIn",
			"null",
			"ClusterMessageIn",
			"z82M",
			"server",
			"z82Ma",
			ClusterMessageIn.class
	);
	/**
	 * This dependent links ClusterMessageOut through its field "Xkuia", the same field as
	 * ClusterMessageOut.ServerId, so insertClusterMessageOut and deleteClusterMessageOut act on
	 * that reference.
	 */
	public static final Dependent<ClusterMessageOut> _ClusterMessageOut = new Dependent<>(
			"_ClusterMessageOut",
			"null",
			"ClusterMessageOut",
			"Xkui",
			"server",
			"Xkuia",
			ClusterMessageOut.class
	);
	public static final StringAttribute<String> BalancerContext = new StringAttribute<>(
			"BalancerContext",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3n",
			String.class
	);
	public static final StringAttribute<String> BalancerHostname = new StringAttribute<>(
			"BalancerHostname",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3l",
			String.class
	);
	public static final NumericAttribute<Integer> BalancerPort = new NumericAttribute<>(
			"BalancerPort",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3m",
			Integer.class
	);
	public static final StringAttribute<String> BalancerProtocol = new StringAttribute<>(
			"BalancerProtocol",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3k",
			String.class
	);
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<>(
			"ChangedAt",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z33",
			Date.class
	);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>(
			"ChangedBy",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z34",
			String.class
	);
	public static final StringAttribute<String> Context = new StringAttribute<>(
			"Context",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3g",
			String.class
	);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<>(
			"CreatedAt",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z31",
			Date.class
	);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>(
			"CreatedBy",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z32",
			String.class
	);
	public static final StringAttribute<String> Hostname = new StringAttribute<>(
			"Hostname",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3b",
			String.class
	);
	/**
	 * The primary key is a UID rather than a number, so get, delete and setId all take UID ids.
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>(
			"Id",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z30",
			UID.class
	);
	public static final StringAttribute<String> InstalledVersion = new StringAttribute<>(
			"InstalledVersion",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3h",
			String.class
	);
	public static final StringAttribute<String> JavaVersion = new StringAttribute<>(
			"JavaVersion",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3i",
			String.class
	);
	public static final NumericAttribute<Date> LastStatusUpdate = new NumericAttribute<>(
			"LastStatusUpdate",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3c",
			Date.class
	);
	public static final NumericAttribute<Integer> Port = new NumericAttribute<>(
			"Port",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3f",
			Integer.class
	);
	public static final StringAttribute<String> Protocol = new StringAttribute<>(
			"Protocol",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3a",
			String.class
	);
	public static final StringAttribute<String> ServerExtensionsHash = new StringAttribute<>(
			"ServerExtensionsHash",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3j",
			String.class
	);
	public static final StringAttribute<String> Status = new StringAttribute<>(
			"Status",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3e",
			String.class
	);
	public static final StringAttribute<String> Type = new StringAttribute<>(
			"Type",
			"org.quamevik.businessentity",
			"09Z3",
			"09Z3d",
			String.class
	);

	/**
	 * Creates a new {@link ClusterServer}.
	 */
	public ClusterServer() {
		// The entity UID "09Z3" must match getEntityUid, the static delete and the attribute
		// definitions, and ClusterMessageOut.getServerBO resolves its reference with it too.
		super("09Z3");
	}

	public boolean compare(ClusterServer boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public ClusterServer copy() {
		return super.copy(ClusterServer.class);
	}

	/**
	 * Removes this {@link ClusterServer}.
	 */
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Removes the {@link ClusterServer} with the given id.
	 * @param id  Id of the {@link ClusterServer} to delete.
	 */
	public static void delete(UID id) throws BusinessException {
		// The static form has no instance to supply the entity UID, so it passes "09Z3" itself.
		delete(new UID("09Z3"), id);
	}

	/**
	 * Removes the given {@link ClusterLiveStatus} dependent in ClusterServer.
	 * @param pClusterLiveStatus  dependent to remove
	 */
	public void deleteClusterLiveStatus(ClusterLiveStatus pClusterLiveStatus) {
		deleteDependent(_ClusterLiveStatus, pClusterLiveStatus);
	}

	/**
	 * Removes the given {@link ClusterMessage} dependent in ClusterServer.
	 * @param pClusterMessage  dependent to remove
	 */
	public void deleteClusterMessage(ClusterMessage pClusterMessage) {
		deleteDependent(_ClusterMessage, pClusterMessage);
	}

	/**
	 * Removes the given {@link ClusterMessageIn} dependent in ClusterServer.
	 * @param pClusterMessageIn  dependent to remove
	 */
	public void deleteClusterMessageIn(ClusterMessageIn pClusterMessageIn) {
		deleteDependent(_ClusterMessageIn, pClusterMessageIn);
	}

	/**
	 * Removes the given {@link ClusterMessageOut} dependent in ClusterServer.
	 * @param pClusterMessageOut  dependent to remove
	 */
	public void deleteClusterMessageOut(ClusterMessageOut pClusterMessageOut) {
		deleteDependent(_ClusterMessageOut, pClusterMessageOut);
	}

	public static ClusterServer get(UID id, final Attribute<?>... attributes) {
		return get(ClusterServer.class, id, attributes);
	}

	/**
	 * Getter for attribute: BalancerContext
	 *
	 * @return Balancer Context
	 */
	@Nullable
	public String getBalancerContext() {
		return getField("09Z3n", String.class);
	}

	/**
	 * Getter for attribute: BalancerHostname
	 *
	 * @return Balancer Hostname
	 */
	@Nullable
	public String getBalancerHostname() {
		return getField("09Z3l", String.class);
	}

	/**
	 * Getter for attribute: BalancerPort
	 *
	 * @return Balancer Port
	 */
	@Nullable
	public Integer getBalancerPort() {
		return getField("09Z3m", Integer.class);
	}

	/**
	 * Getter for attribute: BalancerProtocol
	 *
	 * @return Balancer Protocol
	 */
	@Nullable
	public String getBalancerProtocol() {
		return getField("09Z3k", String.class);
	}

	/**
	 * Getter for attribute: ChangedAt
	 *
	 * @return Geändert am
	 */
	@Nullable
	public Date getChangedAt() {
		return getField("09Z33", Date.class);
	}

	/**
	 * Getter for attribute: ChangedBy
	 *
	 * @return Geändert von
	 */
	@Nullable
	public String getChangedBy() {
		return getField("09Z34", String.class);
	}

	/**
	 * Get all referencing {@link ClusterLiveStatus}s having given {@link ClusterServer} as Server.
	 */
	public List<ClusterLiveStatus> getClusterLiveStatus(final Flag... flags) {
		// Dependents come from the Dependent descriptor; the flags are handed on unchanged and
		// their meaning belongs to getDependents.
		return getDependents(_ClusterLiveStatus, flags);
	}

	/**
	 * Get all referencing {@link ClusterMessage}s having given {@link ClusterServer} as Server.
	 */
	public List<ClusterMessage> getClusterMessage(final Flag... flags) {
		return getDependents(_ClusterMessage, flags);
	}

	/**
	 * Get all referencing {@link ClusterMessageIn}s having given {@link ClusterServer} as Server.
	 */
	public List<ClusterMessageIn> getClusterMessageIn(final Flag... flags) {
		return getDependents(_ClusterMessageIn, flags);
	}

	/**
	 * Get all referencing {@link ClusterMessageOut}s having given {@link ClusterServer} as Server.
	 */
	public List<ClusterMessageOut> getClusterMessageOut(final Flag... flags) {
		return getDependents(_ClusterMessageOut, flags);
	}

	/**
	 * Getter for attribute: context
	 *
	 * @return context
	 */
	@NotNull
	public String getContext() {
		return getField("09Z3g", String.class);
	}

	/**
	 * Getter for attribute: CreatedAt
	 *
	 * @return Erstellt am
	 */
	@Nullable
	public Date getCreatedAt() {
		return getField("09Z31", Date.class);
	}

	/**
	 * Getter for attribute: CreatedBy
	 *
	 * @return Erstellt von
	 */
	@Nullable
	public String getCreatedBy() {
		return getField("09Z32", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("09Z3");
	}

	/**
	 * Getter for attribute: hostname
	 *
	 * @return hostname
	 */
	@NotNull
	public String getHostname() {
		return getField("09Z3b", String.class);
	}

	/**
	 * Getter for attribute: InstalledVersion
	 *
	 * @return Installed version
	 */
	@NotNull
	public String getInstalledVersion() {
		return getField("09Z3h", String.class);
	}

	/**
	 * Getter for attribute: JavaVersion
	 *
	 * @return Java version
	 */
	@NotNull
	public String getJavaVersion() {
		return getField("09Z3i", String.class);
	}

	/**
	 * Getter for attribute: lastStatusUpdate
	 *
	 * @return lastStatusUpdate
	 */
	@NotNull
	public Date getLastStatusUpdate() {
		// Marked @NotNull, yet it returns whatever the field holds, so an object that was never
		// filled can still give null.
		return getField("09Z3c", Date.class);
	}

	/**
	 * Getter for attribute: port
	 *
	 * @return port
	 */
	@NotNull
	public Integer getPort() {
		return getField("09Z3f", Integer.class);
	}

	/**
	 * Getter for attribute: protocol
	 *
	 * @return protocol
	 */
	@NotNull
	public String getProtocol() {
		return getField("09Z3a", String.class);
	}

	/**
	 * Getter for attribute: ServerExtensionsHash
	 *
	 * @return QUAMEVIK_ONLYONCE
	 */
	@Nullable
	public String getServerExtensionsHash() {
		// Its description reads QUAMEVIK_ONLYONCE, unlike the readable descriptions of the other
		// getters; the value is nullable.
		return getField("09Z3j", String.class);
	}

	/**
	 * Getter for attribute: status
	 *
	 * @return status
	 */
	@NotNull
	public String getStatus() {
		return getField("09Z3e", String.class);
	}

	/**
	 * Getter for attribute: Type
	 *
	 * @return Type
	 */
	@NotNull
	public String getType() {
		return getField("09Z3d", String.class);
	}

	/**
	 * Adds the given {@link ClusterLiveStatus} dependent in ClusterServer.
	 * @param pClusterLiveStatus  dependent to add
	 */
	public void insertClusterLiveStatus(ClusterLiveStatus pClusterLiveStatus) {
		// Adds the child under this server's ClusterLiveStatus dependent, which is linked through
		// the child field "kbbMa".
		insertDependent(_ClusterLiveStatus, pClusterLiveStatus);
	}

	/**
	 * Adds the given {@link ClusterMessage} dependent in ClusterServer.
	 * @param pClusterMessage  dependent to add
	 */
	public void insertClusterMessage(ClusterMessage pClusterMessage) {
		insertDependent(_ClusterMessage, pClusterMessage);
	}

	/**
	 * Adds the given {@link ClusterMessageIn} dependent in ClusterServer.
	 * @param pClusterMessageIn  dependent to add
	 */
	public void insertClusterMessageIn(ClusterMessageIn pClusterMessageIn) {
		insertDependent(_ClusterMessageIn, pClusterMessageIn);
	}

	/**
	 * Adds the given {@link ClusterMessageOut} dependent in ClusterServer.
	 * @param pClusterMessageOut  dependent to add
	 */
	public void insertClusterMessageOut(ClusterMessageOut pClusterMessageOut) {
		insertDependent(_ClusterMessageOut, pClusterMessageOut);
	}

	/**
	 * Reloads this {@link ClusterServer}.
	 * @throws BusinessException if this object has not been saved yet
	 */
	public void refresh() throws BusinessException {
		// Without an id there is nothing to reload by, so this fails here instead of calling get
		// with null.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Reloads by id and swaps in the loaded value object, which drops unsaved local edits; get
		// is called with no attributes, so the reload is not limited to a subset of fields.
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}

	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	/**
	 * Setter for attribute: BalancerContext
	 *
	 * @param pBalancerContext new value for attribute BalancerContext
	 */
	public void setBalancerContext(String pBalancerContext) {
		setField("09Z3n", pBalancerContext);
	}

	/**
	 * Setter for attribute: BalancerHostname
	 *
	 * @param pBalancerHostname new value for attribute BalancerHostname
	 */
	public void setBalancerHostname(String pBalancerHostname) {
		setField("09Z3l", pBalancerHostname);
	}

	/**
	 * Setter for attribute: BalancerPort
	 *
	 * @param pBalancerPort new value for attribute BalancerPort
	 */
	public void setBalancerPort(Integer pBalancerPort) {
		setField("09Z3m", pBalancerPort);
	}

	/**
	 * Setter for attribute: BalancerProtocol
	 *
	 * @param pBalancerProtocol new value for attribute BalancerProtocol
	 */
	public void setBalancerProtocol(String pBalancerProtocol) {
		setField("09Z3k", pBalancerProtocol);
	}

	/**
	 * Setter for attribute: ChangedBy
	 *
	 * @param pChangedBy new value for attribute ChangedBy
	 */
	public void setChangedBy(String pChangedBy) {
		setField("09Z34", pChangedBy);
	}

	/**
	 * Setter for attribute: context
	 *
	 * @param pContext new value for attribute context
	 */
	public void setContext(String pContext) {
		setField("09Z3g", pContext);
	}

	/**
	 * Setter for attribute: CreatedBy
	 *
	 * @param pCreatedBy new value for attribute CreatedBy
	 */
	public void setCreatedBy(String pCreatedBy) {
		setField("09Z32", pCreatedBy);
	}

	/**
	 * Setter for attribute: hostname
	 *
	 * @param pHostname new value for attribute hostname
	 */
	public void setHostname(String pHostname) {
		setField("09Z3b", pHostname);
	}

	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	/**
	 * Setter for attribute: InstalledVersion
	 *
	 * @param pInstalledVersion new value for attribute InstalledVersion
	 */
	public void setInstalledVersion(String pInstalledVersion) {
		setField("09Z3h", pInstalledVersion);
	}

	/**
	 * Setter for attribute: JavaVersion
	 *
	 * @param pJavaVersion new value for attribute JavaVersion
	 */
	public void setJavaVersion(String pJavaVersion) {
		setField("09Z3i", pJavaVersion);
	}

	/**
	 * Setter for attribute: lastStatusUpdate
	 *
	 * @param pLastStatusUpdate new value for attribute lastStatusUpdate
	 */
	public void setLastStatusUpdate(Date pLastStatusUpdate) {
		setField("09Z3c", pLastStatusUpdate);
	}

	/**
	 * Setter for attribute: port
	 *
	 * @param pPort new value for attribute port
	 */
	public void setPort(Integer pPort) {
		setField("09Z3f", pPort);
	}

	/**
	 * Setter for attribute: protocol
	 *
	 * @param pProtocol new value for attribute protocol
	 */
	public void setProtocol(String pProtocol) {
		setField("09Z3a", pProtocol);
	}

	/**
	 * Setter for attribute: ServerExtensionsHash
	 *
	 * @param pServerExtensionsHash new value for attribute ServerExtensionsHash
	 */
	public void setServerExtensionsHash(String pServerExtensionsHash) {
		setField("09Z3j", pServerExtensionsHash);
	}

	/**
	 * Setter for attribute: status
	 *
	 * @param pStatus new value for attribute status
	 */
	public void setStatus(String pStatus) {
		setField("09Z3e", pStatus);
	}

	/**
	 * Setter for attribute: Type
	 *
	 * @param pType new value for attribute Type
	 */
	public void setType(String pType) {
		setField("09Z3d", pType);
	}

}
