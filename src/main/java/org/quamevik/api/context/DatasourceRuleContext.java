package org.quamevik.api.context;

import java.util.Map;

/**
 * The call of a datasource whose rows a rule supplies: the rule's class and the datasource's
 * parameters.
 */
public class DatasourceRuleContext {

	private final String ruleClass;
	private final Map<String, Object> parameters;

	public DatasourceRuleContext(String ruleClass, Map<String, Object> parameters) {
		this.ruleClass = ruleClass;
		// The map is held as given, not copied, so the caller's later changes show through.
		this.parameters = parameters;
	}

	public String getRuleClass() {
		return ruleClass;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}
}
