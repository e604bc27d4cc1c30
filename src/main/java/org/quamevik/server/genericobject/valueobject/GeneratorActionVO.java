package org.quamevik.server.genericobject.valueobject;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.quamevik.common.UID;

/**
 * An action that generates objects from others, as a generation of E.GENERATION defines it: from
 * the objects of its source module, objects of its target module, each with the values of the
 * source fields in the target fields that its attributes name; the source objects with the same
 * values in the grouping fields generate one object together. A rule may be given a parameter
 * object, of the parameter entity.
 */
public class GeneratorActionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID id;
	private final String name;
	private final UID sourceModule;
	private final UID targetModule;
	private final UID parameterEntity;
	/**
	 * Keyed by target field, so one source field may fill several target fields, but each target
	 * field has exactly one source field.
	 */
	private final Map<UID, UID> fields;
	private final Set<UID> groupingFields;

	/**
	 * The map and the set are held as passed, not copied, so later changes the caller makes to
	 * them show through the getters.
	 */
	public GeneratorActionVO(UID id, String name, UID sourceModule, UID targetModule, UID parameterEntity, Map<UID, UID> fields,
			Set<UID> groupingFields) {
		this.id = id;
		this.name = name;
		this.sourceModule = sourceModule;
		this.targetModule = targetModule;
		this.parameterEntity = parameterEntity;
		this.fields = fields;
		this.groupingFields = groupingFields;
	}

	public UID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public UID getSourceModule() {
		return sourceModule;
	}

	public UID getTargetModule() {
		return targetModule;
	}

	public UID getParameterEntity() {
		return parameterEntity;
	}

	/**
	 * The source field of each target field.
	 */
	public Map<UID, UID> getFields() {
		return fields;
	}

	public Set<UID> getGroupingFields() {
		return groupingFields;
	}
}
