package org.quamevik.api.context;

import java.util.List;

/**
 * The context of a generation rule: the generated business object, the ones it is generated from
 * and the parameter object of the generation.
 */
public interface GenerateContext extends RuleContext {

	<T> List<T> getSourceObjects(Class<T> type);

	/**
	 * The parameter object as the given class, or null where the generation has none.
	 */
	<T> T getParameterObject(Class<T> type);
}
