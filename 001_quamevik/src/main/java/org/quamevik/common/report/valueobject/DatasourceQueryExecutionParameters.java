package org.quamevik.common.report.valueobject;

import java.io.Serializable;

/**
 * The parameters with which a datasource's query is run.
 */
public class DatasourceQueryExecutionParameters implements Serializable {

	private static final long serialVersionUID = 1L;
}
