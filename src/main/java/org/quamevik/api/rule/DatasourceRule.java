package org.quamevik.api.rule;

import java.util.List;
import java.util.Map;

import org.quamevik.api.context.DatasourceRuleContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Supplies the rows of a datasource: each a map of its columns' values by name.
 */
public interface DatasourceRule {

	/**
	 * An empty list gives a datasource with no rows; map keys are column names.
	 */
	List<Map<String, Object>> getData(DatasourceRuleContext context) throws BusinessException;
}
