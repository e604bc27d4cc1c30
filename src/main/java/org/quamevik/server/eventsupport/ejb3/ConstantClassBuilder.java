package org.quamevik.server.eventsupport.ejb3;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ForkJoinPool;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.dal.EntityObjectProcessor;

/**
 * Builds the class of constants of one group (reports, state models, parameters, ...): a constant
 * per record of the group, named after it, that holds its UID.
 */
class ConstantClassBuilder extends SourceObjectBuilder {

	static final String PACKAGE = "org.quamevik.constants";

	private final String className;
	private final EntityMeta<UID> entity;
	private final FieldMeta<String> nameField;
	private final CollectableSearchCondition condition;

	/**
	 * The class of the name for the records of the entity that meet the condition (all for none).
	 */
	ConstantClassBuilder(Map<String, String> sources, String className, EntityMeta<UID> entity, FieldMeta<String> nameField,
			CollectableSearchCondition condition) {
		super(sources);
		this.className = className;
		this.entity = entity;
		this.nameField = nameField;
		this.condition = condition;
	}

	@Override
	void createObjects(ForkJoinPool pool) {
		StringBuilder text = new StringBuilder("@org.quamevik.api.annotation.QuamevikGenerated\npublic final class ").append(className).append(" {\n");
		Set<String> names = new HashSet<>();
		// Records come ordered by name, so that order decides which duplicate keeps the bare name.
		for (EntityObjectVO<UID> eo : EntityObjectProcessor.search(db(), entity, condition, nameField.getFieldName(), null, null, null)) {
			String base = javaName(eo.getFieldValue(nameField));
			String name = base;
			// A name already taken gets _2, _3 and so on. Three records named X give X, X_2 and
			// X_3, and a record named X_2 after them gets X_2_2.
			for (int i = 2; !names.add(name); i++) {
				name = base + "_" + i;
			}
			text.append("\n\tpublic static final org.quamevik.api.UID ").append(name).append(" = new org.quamevik.common.UID(\"")
					.append(eo.getPrimaryKey().getString()).append("\");\n");
		}
		// The private constructor keeps the class from being instantiated.
		put(PACKAGE, className, text.append("\n\tprivate ").append(className).append("() {\n\t}\n}\n").toString());
	}
}
