package org.quamevik.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * An entity defined at run time, as its record of {@link E#ENTITY} and the records of its fields
 * in {@link E#ENTITYFIELD} describe it, beside the system entities of {@link E}. Its records have
 * Long primary keys. The defined entities are registered here, where {@link E#getByUID} finds them.
 * An entity with localized fields has a language entity: its table holds the values of those
 * fields for each record and data language.
 */
public class NucletEntityMeta extends EntityMeta<Long> {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all threads; the concurrent map lets lookups run while entities are registered.
	 */
	private static final Map<UID, NucletEntityMeta> DEFINED = new ConcurrentHashMap<>();

	private final boolean virtual;
	private final List<FieldMeta<?>> localizedFields = new ArrayList<>();
	private NucletEntityMeta languageEntity;

	private NucletEntityMeta(String uid, String entityName, String dbTable, boolean virtual) {
		super(uid, entityName, dbTable, Long.class);
		this.virtual = virtual;
	}

	/**
	 * The entity as its record and the records of its fields describe it. A virtual entity reads
	 * the view its record names, with the fields' columns as they are stored.
	 */
	public static NucletEntityMeta of(EntityObjectVO<UID> entity, Collection<EntityObjectVO<UID>> fields) {
		// A set view name makes the entity virtual and replaces the table name.
		String view = entity.getFieldValue(E.ENTITY.virtualentity);
		String name = entity.getFieldValue(E.ENTITY.entity);
		NucletEntityMeta meta = new NucletEntityMeta(entity.getPrimaryKey().getString(), name,
				view != null ? view : entity.getFieldValue(E.ENTITY.dbtable), view != null);
		List<EntityObjectVO<UID>> sorted = new ArrayList<>(fields);
		// Fields are taken in their stored order, missing orders last; the sort is stable, so ties
		// keep the collection's order. The FieldMeta orders 1, 2, 3 follow this sort.
		sorted.sort(Comparator.comparing((EntityObjectVO<UID> f) -> f.getFieldValue(E.ENTITYFIELD.order),
				Comparator.nullsLast(Comparator.naturalOrder())));
		for (EntityObjectVO<UID> field : sorted) {
			UID foreign = field.getFieldValue(E.ENTITYFIELD.foreignentity);
			// A reference takes the type of the referenced entity's key, not the stored data type.
			Class<?> type = foreign != null ? pkClass(foreign) : javaClass(field);
			FieldMeta<?> fieldMeta = meta.column(field.getFieldValue(E.ENTITYFIELD.field), field.getPrimaryKey().getString(),
					field.getFieldValue(E.ENTITYFIELD.dbfield), type, foreign == null ? null : foreign.getString());
			// Only an explicit TRUE leaves the field nullable; false or no value make it not null.
			if (!Boolean.TRUE.equals(field.getFieldValue(E.ENTITYFIELD.nullable))) {
				fieldMeta.notNull();
			}
			if (Boolean.TRUE.equals(field.getFieldValue(E.ENTITYFIELD.isLocalized))) {
				meta.localizedFields.add(fieldMeta);
			}
		}
		// A language entity exists only when at least one field is localized.
		if (!meta.localizedFields.isEmpty()) {
			String languageTable = entity.getFieldValue(E.ENTITY.dataLanguageDBTable);
			// Entity "abc" named "order" gets language entity "abcL" named "order_lang", with
			// table "T_ORDER_LANG" unless one is stored.
			meta.languageEntity = new NucletEntityMeta(meta.getUID().getString() + "L", name + "_lang",
					languageTable != null ? languageTable : "T_" + name.toUpperCase() + "_LANG", false);
			// The reference fields get UIDs "abcLr" and "abcLl". langref is Long because defined
			// entities have Long keys.
			meta.languageEntity.reference("langref", meta.getUID().getString() + "Lr", Long.class, meta.getUID().getString()).notNull();
			meta.languageEntity.reference("datalanguage", meta.getUID().getString() + "Ll", UID.class, E.LOCALIZATION.getUID().getString()).notNull();
			for (FieldMeta<?> localized : meta.localizedFields) {
				// Each localized field keeps its name, and its UID gets an "L": "f1" becomes
				// "f1L".
				meta.languageEntity.field(localized.getFieldName(), localized.getUID().getString() + "L", localized.getJavaClass());
			}
		}
		return meta;
	}

	/**
	 * The type of the primary key of the entity: that of a system entity, else Long.
	 */
	private static Class<?> pkClass(UID entity) {
		EntityMeta<?> system = E.getByUID(entity);
		// A defined entity or an unknown UID yields Long; only a system entity gives its own key
		// type.
		return system == null || system instanceof NucletEntityMeta ? Long.class : system.getPkClass();
	}

	private static Class<?> javaClass(EntityObjectVO<UID> field) {
		try {
			// The data type must be a class name this class loader finds; otherwise the field's
			// name is reported.
			return Class.forName(field.getFieldValue(E.ENTITYFIELD.datatype));
		} catch (ClassNotFoundException ex) {
			throw new IllegalArgumentException("Unknown data type of field " + field.getFieldValue(E.ENTITYFIELD.field), ex);
		}
	}

	/**
	 * Whether the entity reads a view instead of a table of its own.
	 */
	public boolean isVirtual() {
		return virtual;
	}

	public List<FieldMeta<?>> getLocalizedFields() {
		return Collections.unmodifiableList(localizedFields);
	}

	/**
	 * The entity of the language table, or null when the entity has no localized fields. Its
	 * fields: "langref", the record; "datalanguage", the localization; and one field of the same
	 * name for each localized field.
	 */
	public NucletEntityMeta getLanguageEntity() {
		return languageEntity;
	}

	/**
	 * The defined entity with the given UID, a language entity included, or null.
	 */
	public static NucletEntityMeta get(UID entity) {
		return entity == null ? null : DEFINED.get(entity);
	}

	/**
	 * The defined entities, the language entities included.
	 */
	public static Collection<NucletEntityMeta> getAll() {
		return Collections.unmodifiableCollection(DEFINED.values());
	}

	/**
	 * A field of a defined entity by its UID, or null.
	 */
	public static FieldMeta<?> findField(UID field) {
		// The first entity holding the field wins, and the map has no set order, so field UIDs
		// must be unique across entities.
		return DEFINED.values().stream().map(e -> e.getField(field)).filter(Objects::nonNull).findFirst().orElse(null);
	}

	/**
	 * Registers the entity and its language entity, in place of what was registered under their
	 * UIDs.
	 */
	public static void register(NucletEntityMeta entity) {
		// Removing first also drops the old language entity, so a new definition without localized
		// fields leaves none behind.
		unregister(entity.getUID());
		DEFINED.put(entity.getUID(), entity);
		if (entity.languageEntity != null) {
			DEFINED.put(entity.languageEntity.getUID(), entity.languageEntity);
		}
	}

	public static void unregister(UID entity) {
		NucletEntityMeta old = DEFINED.remove(entity);
		if (old != null && old.languageEntity != null) {
			DEFINED.remove(old.languageEntity.getUID());
		}
	}

	/**
	 * Registers the entities in place of all that were.
	 */
	public static synchronized void define(Collection<NucletEntityMeta> entities) {
		// Lookups running between the clear and the last register may miss entities.
		DEFINED.clear();
		entities.forEach(NucletEntityMeta::register);
	}
}
