package org.quamevik.common2.layoutml;

import java.io.Serializable;
import java.util.Map;

import org.quamevik.common.UID;

/**
 * A value list provider as a web layout names it: the value list provider whose rows are the
 * values, with the values of its parameters, or else the entity whose records they are; and the
 * columns (or fields) with each value and its id.
 */
public class WebValueListProvider implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID valuelistProvider;
	private final UID entity;
	private final String valueField;
	private final String idField;
	/**
	 * Serializing this object needs the map and every value in it to be serializable.
	 */
	private final Map<String, Object> parameters;

	/**
	 * No argument is checked, and the given map itself is kept, so later changes to it show
	 * through getParameters.
	 */
	public WebValueListProvider(UID valuelistProvider, UID entity, String valueField, String idField, Map<String, Object> parameters) {
		this.valuelistProvider = valuelistProvider;
		this.entity = entity;
		this.valueField = valueField;
		this.idField = idField;
		this.parameters = parameters;
	}

	public UID getValuelistProvider() {
		return valuelistProvider;
	}

	public UID getEntity() {
		return entity;
	}

	public String getValueField() {
		return valueField;
	}

	public String getIdField() {
		return idField;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}
}
