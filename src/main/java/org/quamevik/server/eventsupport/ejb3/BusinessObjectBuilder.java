package org.quamevik.server.eventsupport.ejb3;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.dal.EntityObjectProcessor;

/**
 * Builds the business objects of the entities defined in the database ({@link E#ENTITY}), in the
 * shape of those of org.quamevik.businessentity: the entity's UID, an attribute constant with its
 * UID for each field, with a getter and a setter, which for a reference read and write the id of
 * the record it refers to. Their package is that of the entity's nuclet.
 */
class BusinessObjectBuilder extends SourceObjectBuilder {

	private static final String ATTRIBUTE = "org.quamevik.api.businessobject.attribute.";

	BusinessObjectBuilder(Map<String, String> sources) {
		super(sources);
	}

	/**
	 * Builds the entities' business objects side by side on the pool.
	 */
	@Override
	void createObjects(ForkJoinPool pool) throws InterruptedException {
		List<EntityObjectVO<UID>> entities = EntityObjectProcessor.search(db(), E.ENTITY, null, null, null, null, null);
		try {
			// Running the parallel stream inside a task of this pool makes its work use this pool,
			// not the common one. get waits until every entity is built.
			pool.submit(() -> entities.parallelStream().forEach(this::build)).get();
		} catch (ExecutionException ex) {
			// A failure of one build is rethrown with its own message and cause rather than as an
			// ExecutionException.
			throw new CommonBusinessException(ex.getCause().getMessage(), ex.getCause());
		}
	}

	private void build(EntityObjectVO<UID> entity) {
		String uid = entity.getPrimaryKey().getString();
		String packageName = packageOf(entity.getFieldValue(E.ENTITY.nuclet));
		String name = javaName(entity.getFieldValue(E.ENTITY.entity));
		StringBuilder constants = new StringBuilder();
		StringBuilder methods = new StringBuilder();
		// The primary key's field UID is the entity's UID with "0" appended, so "abc" gives
		// "abc0".
		constant(constants, "PrimaryKeyAttribute", "Long", "Id", packageName, uid, uid + "0");
		// Fields come ordered by field name, and the constants and methods follow that order.
		for (EntityObjectVO<UID> field : EntityObjectProcessor.search(db(), E.ENTITYFIELD, CollectableSearchCondition.comparison(
				E.ENTITYFIELD.entity.getUID(), CollectableSearchCondition.Operator.EQUAL, entity.getPrimaryKey()), "field", null, null, null)) {
			String attribute = javaName(field.getFieldValue(E.ENTITYFIELD.field));
			String fieldUid = field.getPrimaryKey().getString();
			UID foreignEntity = field.getFieldValue(E.ENTITYFIELD.foreignentity);
			if (foreignEntity == null) {
				String type = field.getFieldValue(E.ENTITYFIELD.datatype);
				// The data type text is used as the Java type of the constant, the getter and the
				// setter, e.g. java.lang.String.
				constant(constants, attributeClass(type), type, attribute, packageName, uid, fieldUid);
				methods.append(String.format("%n\tpublic %1$s get%2$s() {%n\t\treturn getField(\"%3$s\", %1$s.class);%n\t}%n"
						+ "%n\tpublic void set%2$s(%1$s value) {%n\t\tsetField(\"%3$s\", value);%n\t}%n", type, attribute, fieldUid));
			} else {
				EntityMeta<?> system = E.getByUID(foreignEntity);
				// A reference to an entity that E knows as keyed by UID is read as a UID. Every
				// other reference is read as a Long.
				boolean byUid = system != null && system.isUidEntity();
				String type = byUid ? UID.class.getName() : "Long";
				constant(constants, "ForeignKeyAttribute", type, attribute + "Id", packageName, uid, fieldUid);
				// Only the getter differs, getFieldUid or getFieldId. The setter is setFieldId in
				// both cases.
				methods.append(String.format("%n\tpublic %1$s get%2$sId() {%n\t\treturn getField%4$s(\"%3$s\");%n\t}%n"
						+ "%n\tpublic void set%2$sId(%1$s id) {%n\t\tsetFieldId(\"%3$s\", id);%n\t}%n", type, attribute, fieldUid, byUid ? "Uid" : "Id"));
			}
		}
		put(packageName, name, String.format("@org.quamevik.api.annotation.QuamevikGenerated%n"
				+ "public class %1$s extends org.quamevik.server.nbo.AbstractBusinessObject<Long> implements org.quamevik.api.businessobject.facade.Modifiable<Long> {%n"
				+ "%n\tprivate static final long serialVersionUID = 1L;%n%3$s"
				+ "%n\tpublic %1$s() {%n\t\tsuper(\"%2$s\");%n\t}%n"
				+ "%n\tpublic static %1$s get(Long id, " + ATTRIBUTE + "Attribute<?>... attributes) {%n\t\treturn get(%1$s.class, id, attributes);%n\t}%n"
				+ "%n\tpublic static void delete(Long id) throws org.quamevik.api.exception.BusinessException {%n"
				+ "\t\tdelete(new org.quamevik.common.UID(\"%2$s\"), id);%n\t}%n%4$s}%n", name, uid, constants, methods));
	}

	private static void constant(StringBuilder constants, String attributeClass, String type, String name, String packageName, String entity,
			String field) {
		// A text field, for example, gives a StringAttribute<java.lang.String> constant holding
		// its name, package, entity UID, field UID and class.
		constants.append(String.format("%n\tpublic static final %1$s%2$s<%3$s> %4$s = new %1$s%2$s<>(\"%4$s\", \"%5$s\", \"%6$s\", \"%7$s\", %3$s.class);%n",
				ATTRIBUTE, attributeClass, type, name, packageName, entity, field));
	}

	/**
	 * The class of the attribute of a field of the type: of a text, of a number or date, else plain.
	 */
	private static String attributeClass(String type) {
		// An unknown class name gives plain Attribute. java.lang.Integer and java.util.Date give
		// NumericAttribute, and java.lang.Boolean gives Attribute.
		try {
			Class<?> javaClass = Class.forName(type);
			if (javaClass == String.class) {
				return "StringAttribute";
			}
			return Number.class.isAssignableFrom(javaClass) || Date.class.isAssignableFrom(javaClass) ? "NumericAttribute" : "Attribute";
		} catch (ClassNotFoundException ex) {
			return "Attribute";
		}
	}
}
