package org.quamevik.common.report.valueobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.quamevik.common.UID;

/**
 * The parameters with which a datasource's query is run: the values of its parameters by name,
 * and the data language (null for the current one).
 */
public class DatasourceQueryExecutionParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> parameters;
	private final UID language;

	public DatasourceQueryExecutionParameters() {
		// A mutable HashMap, so parameters can be put through getParameters.
		this(new HashMap<>(), null);
	}

	public DatasourceQueryExecutionParameters(Map<String, Object> parameters, UID language) {
		// The map is kept, not copied; the caller's later changes show here.
		this.parameters = parameters;
		this.language = language;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public UID getLanguage() {
		return language;
	}
}
