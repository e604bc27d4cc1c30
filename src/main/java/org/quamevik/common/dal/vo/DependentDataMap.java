/*
 * Groups dependent records by dependent field in a LinkedHashMap, so getKeySet returns the fields
 * in the order they were first added. addData appends to a field's list and creates that list on
 * first use; setData replaces the list with a copy of the given collection.
 */
package org.quamevik.common.dal.vo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.quamevik.common.UID;

/**
 * The dependents of an entity object, in the order they were added.
 */
public class DependentDataMap implements IDependentDataMap {

	private static final long serialVersionUID = 1L;

	private final Map<UID, List<EntityObjectVO<?>>> data = new LinkedHashMap<>();

	@Override
	public Set<UID> getKeySet() {
		return data.keySet();
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <PK> List<EntityObjectVO<PK>> getData(UID dependentField) {
		// An unknown field yields a new empty list that is not stored, so adding to that list
		// changes nothing here.
		List list = data.get(dependentField);
		return list == null ? new ArrayList<>() : list;
	}

	@Override
	public void addData(UID dependentField, EntityObjectVO<?> eo) {
		data.computeIfAbsent(dependentField, k -> new ArrayList<>()).add(eo);
	}

	@Override
	public void setData(UID dependentField, Collection<? extends EntityObjectVO<?>> eos) {
		data.put(dependentField, new ArrayList<>(eos));
	}

	@Override
	public boolean isEmpty() {
		// Returns true when the map has no fields, and also when every field's list is empty, as
		// after setData with an empty collection.
		return data.values().stream().allMatch(List::isEmpty);
	}
}
