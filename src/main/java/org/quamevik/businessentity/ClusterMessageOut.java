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

/**
 * This class was generated.<br>
 * Quamevik entity class for <em>org.quamevik.businessentity.ClusterMessageOut</em>.
 */
@QuamevikGenerated
public class ClusterMessageOut extends AbstractBusinessObject<Long> implements Modifiable<Long> {

	/**
	 * Each attribute's third argument is this entity's UID and its fourth is the field UID used by
	 * the matching getter and setter; keep the two in step when editing.
	 */
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<>(
			"ChangedAt",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkui3",
			Date.class
	);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>(
			"ChangedBy",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkui4",
			String.class
	);
	public static final StringAttribute<String> Content = new StringAttribute<>(
			"Content",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuie",
			String.class
	);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<>(
			"CreatedAt",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkui1",
			Date.class
	);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>(
			"CreatedBy",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkui2",
			String.class
	);
	public static final Attribute<Boolean> Done = new Attribute<>(
			"Done",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuid",
			Boolean.class
	);
	public static final Attribute<Boolean> Read = new Attribute<>(
			"Read",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuic",
			Boolean.class
	);
	public static final ForeignKeyAttribute<UID> ServerId = new ForeignKeyAttribute<>(
			"ServerId",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuia",
			UID.class
	);
	public static final StringAttribute<String> Timestamp = new StringAttribute<>(
			"Timestamp",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuig",
			String.class
	);
	public static final StringAttribute<String> ToServer = new StringAttribute<>(
			"ToServer",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuib",
			String.class
	);
	public static final StringAttribute<String> Type = new StringAttribute<>(
			"Type",
			"org.quamevik.businessentity",
			"Xkui",
			"Xkuif",
			String.class
	);

	/**
	 * Creates a new {@link ClusterMessageOut}.
	 */
	public ClusterMessageOut() {
		super("Xkui");
		// Done and Read start as FALSE rather than null, so a freshly built message satisfies the
		// @NotNull getters before anything else is set.
		setDone(Boolean.FALSE);
		setRead(Boolean.FALSE);
	}

	public boolean compare(ClusterMessageOut boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public ClusterMessageOut copy() {
		return super.copy(ClusterMessageOut.class);
	}

	/**
	 * Removes this {@link ClusterMessageOut}.
	 */
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Removes the {@link ClusterMessageOut} with the given id.
	 * @param id  Id of the {@link ClusterMessageOut} to delete.
	 */
	public static void delete(Long id) throws BusinessException {
		// Static delete needs the entity UID explicitly because no instance is there to supply it;
		// "Xkui" must match the constructor and getEntityUid.
		delete(new UID("Xkui"), id);
	}

	public static ClusterMessageOut get(Long id, final Attribute<?>... attributes) {
		return get(ClusterMessageOut.class, id, attributes);
	}

	/**
	 * Getter for attribute: ChangedAt
	 *
	 * @return Changed at
	 */
	@Nullable
	public Date getChangedAt() {
		return getField("Xkui3", Date.class);
	}

	/**
	 * Getter for attribute: ChangedBy
	 *
	 * @return Changed by
	 */
	@Nullable
	public String getChangedBy() {
		return getField("Xkui4", String.class);
	}

	/**
	 * Getter for attribute: Content
	 * <br>Can be <code>null</code>.
	 *
	 * @return Content
	 */
	@Nullable
	public String getContent() {
		return getField("Xkuie", String.class);
	}

	/**
	 * Getter for attribute: CreatedAt
	 *
	 * @return Created at
	 */
	@Nullable
	public Date getCreatedAt() {
		return getField("Xkui1", Date.class);
	}

	/**
	 * Getter for attribute: CreatedBy
	 *
	 * @return Created by
	 */
	@Nullable
	public String getCreatedBy() {
		return getField("Xkui2", String.class);
	}

	/**
	 * Getter for attribute: Done
	 *
	 * @return Done
	 */
	@NotNull
	public Boolean getDone() {
		return getField("Xkuid", Boolean.class);
	}

	@Override
	public String getEntity() {
		// The entity name is a fixed string, separate from the UID "Xkui", so renaming one does
		// not change the other.
		return "quamevik_clusterMessageOut";
	}

	@Override
	public UID getEntityUid() {
		return new UID("Xkui");
	}

	/**
	 * Getter for attribute: Read
	 *
	 * @return Read
	 */
	@NotNull
	public Boolean getRead() {
		return getField("Xkuic", Boolean.class);
	}

	/**
	 * get the referenced Server
	 *
	 */
	@NotNull
	public ClusterServer getServerBO() {
		// Resolves the Server reference through the same field "Xkuia" that getServerId reads, so
		// both always describe the same ClusterServer.
		return getReferencedBO(ClusterServer.class, getFieldUid("Xkuia"), "Xkuia", "09Z3");
	}

	/**
	 * Getter for attribute: Server
	 *
	 * @return Server
	 */
	@NotNull
	public UID getServerId() {
		return getFieldUid("Xkuia");
	}

	/**
	 * Getter for attribute: Timestamp
	 *
	 * @return Timestamp
	 */
	@NotNull
	public String getTimestamp() {
		return getField("Xkuig", String.class);
	}

	/**
	 * Getter for attribute: ToServer
	 *
	 * @return To server
	 */
	@NotNull
	public String getToServer() {
		return getField("Xkuib", String.class);
	}

	/**
	 * Getter for attribute: Type
	 *
	 * @return Type
	 */
	@NotNull
	public String getType() {
		return getField("Xkuif", String.class);
	}

	/**
	 * Reloads this {@link ClusterMessageOut}.
	 * @throws BusinessException if this object has not been saved yet
	 */
	public void refresh() throws BusinessException {
		// Only a saved object has an id to reload by; an unsaved one fails here instead of loading
		// by a null key.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces the whole value object with a freshly loaded one, so unsaved local changes are
		// discarded; get(Long) is called with no attributes, so the reload is not narrowed to a
		// subset of fields.
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}

	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	/**
	 * Setter for attribute: ChangedAt
	 *
	 * @param pChangedAt new value for attribute ChangedAt
	 */
	public void setChangedAt(Date pChangedAt) {
		setField("Xkui3", pChangedAt);
	}

	/**
	 * Setter for attribute: ChangedBy
	 *
	 * @param pChangedBy new value for attribute ChangedBy
	 */
	public void setChangedBy(String pChangedBy) {
		setField("Xkui4", pChangedBy);
	}

	/**
	 * Setter for attribute: Content
	 *
	 * @param pContent new value for attribute Content
	 */
	public void setContent(String pContent) {
		setField("Xkuie", pContent);
	}

	/**
	 * Setter for attribute: CreatedAt
	 *
	 * @param pCreatedAt new value for attribute CreatedAt
	 */
	public void setCreatedAt(Date pCreatedAt) {
		setField("Xkui1", pCreatedAt);
	}

	/**
	 * Setter for attribute: CreatedBy
	 *
	 * @param pCreatedBy new value for attribute CreatedBy
	 */
	public void setCreatedBy(String pCreatedBy) {
		setField("Xkui2", pCreatedBy);
	}

	/**
	 * Setter for attribute: Done
	 *
	 * @param pDone new value for attribute Done
	 */
	public void setDone(Boolean pDone) {
		setField("Xkuid", pDone);
	}

	@Override
	public void setId(Long id) {
		super.setId(id);
	}

	/**
	 * Setter for attribute: Read
	 *
	 * @param pRead new value for attribute Read
	 */
	public void setRead(Boolean pRead) {
		setField("Xkuic", pRead);
	}

	/**
	 * Setter for attribute: Server
	 *
	 * @param pServer new value for attribute Server
	 */
	public void setServer(String pServer) {
		// Writes "Xkuia" through setField with a String, while setServerId writes the same field
		// through setFieldId with a UID; whichever setter runs last decides what the field holds.
		setField("Xkuia", pServer);
	}

	/**
	 * Setter for attribute: Server
	 *
	 * @param pServerId new value for attribute Server
	 */
	public void setServerId(UID pServerId) {
		// Sets the foreign key by UID; this is the value that getServerId and getServerBO read
		// back.
		setFieldId("Xkuia", pServerId);
	}

	/**
	 * Setter for attribute: Timestamp
	 *
	 * @param pTimestamp new value for attribute Timestamp
	 */
	public void setTimestamp(String pTimestamp) {
		setField("Xkuig", pTimestamp);
	}

	/**
	 * Setter for attribute: ToServer
	 *
	 * @param pToServer new value for attribute ToServer
	 */
	public void setToServer(String pToServer) {
		setField("Xkuib", pToServer);
	}

	/**
	 * Setter for attribute: Type
	 *
	 * @param pType new value for attribute Type
	 */
	public void setType(String pType) {
		setField("Xkuif", pType);
	}

}
