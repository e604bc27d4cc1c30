package org.quamevik.server.nbo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.Flag;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.common.QuamevikFile;
import org.quamevik.api.common.QuamevikFileBase;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.springframework.dao.DataAccessException;

/**
 * A business object: a record of its entity, read and written through the entity-object facade.
 * Its fields are addressed by their UIDs.
 */
public abstract class AbstractBusinessObject<PK> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID entityUid;
	private EntityObjectVO<PK> eo;
	/** Files set since the last save, by the UID of their field. */
	private final Map<String, QuamevikFileBase> files = new HashMap<>();

	protected AbstractBusinessObject(String entityUid) {
		this.entityUid = new UID(entityUid);
		this.eo = new EntityObjectVO<>(this.entityUid);
		// A freshly built object is new, so its first save inserts it.
		this.eo.flagNew();
	}

	/**
	 * Looked up on each call rather than held in a field, so the serializable object carries no
	 * facade and static methods can use it.
	 */
	static EntityObjectFacadeLocal facade() {
		return SpringApplicationContextHolder.getBean(EntityObjectFacadeLocal.class);
	}

	public UID getEntityUid() {
		return entityUid;
	}

	/**
	 * The name of the business object's entity.
	 */
	public String getEntity() {
		return meta().getEntityName();
	}

	private EntityMeta<PK> meta() {
		return E.getByUID(entityUid);
	}

	public PK getId() {
		return eo.getPrimaryKey();
	}

	public void setId(PK id) {
		eo.setPrimaryKey(id);
	}

	protected EntityObjectVO<PK> getEntityObjectVO() {
		return eo;
	}

	protected void setEntityObjectVO(EntityObjectVO<PK> eo) {
		this.eo = eo;
	}

	/**
	 * Every field accessor goes through here, so an unknown field UID fails at once with an
	 * IllegalArgumentException.
	 */
	private FieldMeta<?> field(String fieldUid) {
		FieldMeta<?> field = meta().getField(new UID(fieldUid));
		if (field == null) {
			throw new IllegalArgumentException("No field " + fieldUid + " of " + entityUid);
		}
		return field;
	}

	protected <T> T getField(String fieldUid, Class<T> type) {
		// Null passes the cast; a value of another type throws ClassCastException.
		return type.cast(eo.getFieldValue(field(fieldUid)));
	}

	@SuppressWarnings("unchecked")
	protected void setField(String fieldUid, Object value) {
		eo.setFieldValue((FieldMeta<Object>) field(fieldUid), value);
		changed();
	}

	/**
	 * A stored object that is changed is saved as an update, also as the dependent of its parent.
	 */
	private void changed() {
		// A new object stays flagged new, so a change before its first save still saves as an
		// insert.
		if (!eo.isFlagNew()) {
			eo.flagUpdate();
		}
	}

	protected UID getFieldUid(String fieldUid) {
		return eo.getFieldUid(field(fieldUid).getUID());
	}

	protected Long getFieldId(String fieldUid) {
		return eo.getFieldId(field(fieldUid).getUID());
	}

	protected void setFieldId(String fieldUid, Long id) {
		eo.setFieldId(field(fieldUid).getUID(), id);
		changed();
	}

	protected void setFieldId(String fieldUid, org.quamevik.api.UID id) {
		// The API UID is carried over to the common UID by its string.
		eo.setFieldUid(field(fieldUid).getUID(), id == null ? null : new UID(id.getString()));
		changed();
	}

	/**
	 * The object the reference field refers to, or null when it refers to none.
	 */
	protected <T extends AbstractBusinessObject<?>> T getReferencedBO(Class<T> type, Object id, String fieldUid, String referencedEntityUid) {
		return id == null ? null : get(type, id);
	}

	/**
	 * The dependents of this object, read when first asked for; with flags, only those that a save
	 * inserts, updates, deletes or leaves as they are.
	 */
	protected <T extends AbstractBusinessObject<?>> List<T> getDependents(Dependent<T> dependent, Flag... flags) {
		UID key = new UID(dependent.getFieldUid());
		// Read only once per dependent field; after that the cached list, with its flagged
		// changes, is what counts.
		if (!eo.getDependents().getKeySet().contains(key)) {
			// An unsaved object has no stored dependents, so the facade is not asked.
			eo.getDependents().setData(key, getId() == null ? new ArrayList<>()
					: facade().getDependentEntityObjectsNoCheck(new UID(dependent.getEntityUid()), key, getId()));
		}
		List<Flag> selected = Arrays.asList(flags);
		// With no flags, everything but removed dependents; otherwise only those whose flag is
		// listed.
		return eo.getDependents().<Object>getData(key).stream()
				.filter(d -> selected.isEmpty() ? !d.isFlagRemoved() : selected.contains(flag(d)))
				.map(d -> wrap(dependent.getType(), d))
				.collect(Collectors.toList());
	}

	private static Flag flag(EntityObjectVO<?> eo) {
		// Removal is checked first, so a new dependent that is then deleted counts as DELETE, not
		// INSERT.
		if (eo.isFlagRemoved()) {
			return Flag.DELETE;
		} else if (eo.isFlagNew()) {
			return Flag.INSERT;
		}
		return eo.isFlagUpdated() ? Flag.UPDATE : Flag.NONE;
	}

	/**
	 * Adds a new dependent, inserted when this object is saved.
	 */
	protected <T extends AbstractBusinessObject<?>> void insertDependent(Dependent<T> dependent, T bo) {
		// Loads the stored dependents first; adding to an unread key would make later reads skip
		// them.
		getDependents(dependent);
		bo.getEntityObjectVO().flagNew();
		eo.getDependents().addData(new UID(dependent.getFieldUid()), bo.getEntityObjectVO());
		changed();
	}

	/**
	 * Marks a dependent to be deleted when this object is saved.
	 */
	protected <T extends AbstractBusinessObject<?>> void deleteDependent(Dependent<T> dependent, T bo) {
		// The record is shared with the cached dependent list through wrap, so the flag shows
		// there.
		bo.getEntityObjectVO().flagRemove();
		changed();
	}

	/**
	 * Inserts a new object, or updates a stored one, with its files and dependents.
	 */
	public void save(SaveFlag... saveFlags) throws BusinessException {
		try {
			// Documents are stored first so their keys are set in the record's fields before the
			// record itself is saved.
			for (Map.Entry<String, QuamevikFileBase> file : files.entrySet()) {
				EntityObjectVO<UID> document = new EntityObjectVO<>(E.DOCUMENTFILE);
				document.setFieldValue(E.DOCUMENTFILE.filename, file.getValue().getName());
				document.setFieldValue(E.DOCUMENTFILE.content, file.getValue().getContent());
				eo.setFieldUid(new UID(file.getKey()), facade().insert(document).getPrimaryKey());
			}
			files.clear();
			// The facade's result replaces the record, so the object then holds what was stored.
			eo = eo.isFlagNew() ? facade().insert(eo) : facade().update(eo, true, saveFlags);
		} catch (CommonBusinessException | DataAccessException ex) {
			throw new BusinessException(ex.getMessage(), ex);
		}
	}

	public void delete() throws BusinessException {
		delete(entityUid, getId());
	}

	/**
	 * Deletes the object of the entity with the given id, and its dependents.
	 */
	protected static void delete(UID entityUid, Object id) throws BusinessException {
		try {
			facade().delete(entityUid, id, true, false);
		} catch (CommonBusinessException | DataAccessException ex) {
			throw new BusinessException(ex.getMessage(), ex);
		}
	}

	/**
	 * The stored object of the class with the given id, or null; with attributes, only they are
	 * read.
	 */
	protected static <T extends AbstractBusinessObject<?>> T get(Class<T> type, Object id, Attribute<?>... attributes) {
		// An instance is built only to learn the entity of the class.
		UID entity = newInstance(type).getEntityUid();
		EntityObjectVO<?> eo;
		if (attributes.length == 0) {
			eo = facade().get(entity, id);
		} else {
			EntityMeta<?> meta = E.getByUID(entity);
			// Finds the record by primary key with only the given attributes read; no match gives
			// null.
			eo = facade().getEntityObjectProxyListNoCheckLocal(entity, new CollectableSearchExpression(
					CollectableSearchCondition.comparison(meta.getPk().getUID(), CollectableSearchCondition.Operator.EQUAL, id)),
					Arrays.stream(attributes).map(Attribute::getAttributeUid).collect(Collectors.toList()), "false")
					.stream().findFirst().orElse(null);
		}
		return eo == null ? null : wrap(type, eo);
	}

	static <T extends AbstractBusinessObject<?>> T newInstance(Class<T> type) {
		try {
			// The class needs a no-argument constructor that can be called this way.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("No business object class: " + type, ex);
		}
	}

	/**
	 * A business object of the class for the record.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static <T extends AbstractBusinessObject<?>> T wrap(Class<T> type, EntityObjectVO<?> eo) {
		T bo = newInstance(type);
		((AbstractBusinessObject) bo).eo = eo;
		return bo;
	}

	/**
	 * Whether the other object has the same field values and references.
	 */
	protected boolean compare(AbstractBusinessObject<PK> other) {
		// Dependents and flags are not compared, only field values and reference ids.
		return other != null && entityUid.equals(other.entityUid)
				&& eo.getFieldValues().equals(other.eo.getFieldValues()) && eo.getFieldIds().equals(other.eo.getFieldIds());
	}

	/**
	 * A new, unsaved object with this one's field values, references and dependents.
	 */
	protected <T extends AbstractBusinessObject<PK>> T copy(Class<T> type) {
		EntityObjectVO<PK> copy = eo.copy();
		// The copy and every dependent are flagged new, so saving the copy inserts them all.
		copy.flagNew();
		copy.getDependents().getKeySet().forEach(key -> copy.getDependents().getData(key).forEach(EntityObjectVO::flagNew));
		return wrap(type, copy);
	}

	protected QuamevikFile getQuamevikFile(String fieldUid) {
		return getQuamevikFile(QuamevikFile.class, fieldUid);
	}

	/**
	 * The file in the field, as the given class, or null.
	 */
	protected <T extends QuamevikFileBase> T getQuamevikFile(Class<T> type, String fieldUid) {
		// A file set since the last save is returned from memory, without reading the store.
		QuamevikFileBase file = files.get(fieldUid);
		String name = file == null ? null : file.getName();
		byte[] content = file == null ? null : file.getContent();
		if (file == null) {
			UID documentId = getFieldUid(fieldUid);
			// No reference, or no stored document, gives null.
			EntityObjectVO<UID> document = documentId == null ? null : facade().get(E.DOCUMENTFILE.getUID(), documentId);
			if (document == null) {
				return null;
			}
			name = document.getFieldValue(E.DOCUMENTFILE.filename);
			content = document.getFieldValue(E.DOCUMENTFILE.content);
		}
		try {
			// A new instance each call, so changes to it touch neither the object nor the store.
			T result = type.getDeclaredConstructor().newInstance();
			result.setName(name);
			result.setContent(content);
			return result;
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("No file class: " + type, ex);
		}
	}

	/**
	 * Sets the file of the field, stored when this object is saved; null removes it.
	 */
	protected void setQuamevikFile(QuamevikFileBase file, String fieldUid) {
		if (file == null) {
			files.remove(fieldUid);
			// The cast picks the UID overload, which clears the reference to the stored document.
			setFieldId(fieldUid, (org.quamevik.api.UID) null);
		} else {
			// Called only to fail at once on an unknown field before the file is kept.
			field(fieldUid);
			files.put(fieldUid, file);
			changed();
		}
	}
}
