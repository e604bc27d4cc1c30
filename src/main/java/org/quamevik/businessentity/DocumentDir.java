package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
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
 * Quamevik entity class for <em>org.quamevik.businessentity.DocumentDir</em>.
 */
@QuamevikGenerated
public class DocumentDir extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<>(
			"ChangedAt",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSd3",
			Date.class
	);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>(
			"ChangedBy",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSd4",
			String.class
	);
	public static final NumericAttribute<Integer> Count = new NumericAttribute<>(
			"Count",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSdb",
			Integer.class
	);
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<>(
			"CreatedAt",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSd1",
			Date.class
	);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>(
			"CreatedBy",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSd2",
			String.class
	);
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>(
			"Id",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSd0",
			UID.class
	);
	/**
	 * Parent is a plain string field, not a foreign key, so no referenced object or dependent list
	 * is derived from it.
	 */
	public static final StringAttribute<String> Parent = new StringAttribute<>(
			"Parent",
			"org.quamevik.businessentity",
			"MaSd",
			"MaSda",
			String.class
	);

	/**
	 * Creates a new {@link DocumentDir}.
	 */
	public DocumentDir() {
		// The entity UID "MaSd" is repeated in getEntityUid, in the static delete and in every
		// attribute definition, and all of them must agree.
		super("MaSd");
	}

	public boolean compare(DocumentDir boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	public DocumentDir copy() {
		return super.copy(DocumentDir.class);
	}

	/**
	 * Removes this {@link DocumentDir}.
	 */
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Removes the {@link DocumentDir} with the given id.
	 * @param id  Id of the {@link DocumentDir} to delete.
	 */
	public static void delete(UID id) throws BusinessException {
		// The static form has no instance to supply the entity UID, so it passes "MaSd"
		// explicitly.
		delete(new UID("MaSd"), id);
	}

	public static DocumentDir get(UID id, final Attribute<?>... attributes) {
		return get(DocumentDir.class, id, attributes);
	}

	/**
	 * Getter for attribute: ChangedAt
	 *
	 * @return Geändert am
	 */
	@Nullable
	public Date getChangedAt() {
		return getField("MaSd3", Date.class);
	}

	/**
	 * Getter for attribute: ChangedBy
	 *
	 * @return Geändert von
	 */
	@Nullable
	public String getChangedBy() {
		return getField("MaSd4", String.class);
	}

	/**
	 * Getter for attribute: Count
	 *
	 * @return Count
	 */
	@NotNull
	public Integer getCount() {
		// Count is declared @NotNull but nothing here sets a default, so a new DocumentDir returns
		// null until setCount is called.
		return getField("MaSdb", Integer.class);
	}

	/**
	 * Getter for attribute: CreatedAt
	 *
	 * @return Erstellt am
	 */
	@Nullable
	public Date getCreatedAt() {
		return getField("MaSd1", Date.class);
	}

	/**
	 * Getter for attribute: CreatedBy
	 *
	 * @return Erstellt von
	 */
	@Nullable
	public String getCreatedBy() {
		return getField("MaSd2", String.class);
	}

	@Override
	public UID getEntityUid() {
		return new UID("MaSd");
	}

	/**
	 * Getter for attribute: Parent
	 *
	 * @return Parent
	 */
	@NotNull
	public String getParent() {
		// Declared @NotNull, but the field starts out unset on a new object, so this returns null
		// until setParent is called.
		return getField("MaSda", String.class);
	}

	/**
	 * Reloads this {@link DocumentDir}.
	 * @throws BusinessException if this object has not been saved yet
	 */
	public void refresh() throws BusinessException {
		// Only saved objects have an id; unsaved ones are rejected here before any lookup.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces the value object with a fresh load by id, which discards changes not yet saved.
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}

	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}

	/**
	 * Setter for attribute: ChangedBy
	 *
	 * @param pChangedBy new value for attribute ChangedBy
	 */
	public void setChangedBy(String pChangedBy) {
		setField("MaSd4", pChangedBy);
	}

	/**
	 * Setter for attribute: Count
	 *
	 * @param pCount new value for attribute Count
	 */
	public void setCount(Integer pCount) {
		setField("MaSdb", pCount);
	}

	/**
	 * Setter for attribute: CreatedBy
	 *
	 * @param pCreatedBy new value for attribute CreatedBy
	 */
	public void setCreatedBy(String pCreatedBy) {
		setField("MaSd2", pCreatedBy);
	}

	@Override
	public void setId(UID id) {
		super.setId(id);
	}

	/**
	 * Setter for attribute: Parent
	 *
	 * @param pParent new value for attribute Parent
	 */
	public void setParent(String pParent) {
		setField("MaSda", pParent);
	}

}
