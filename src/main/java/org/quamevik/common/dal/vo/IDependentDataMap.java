package org.quamevik.common.dal.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.quamevik.common.UID;

/**
 * The dependent records of an entity object, keyed by the UID of the field through which each
 * dependent refers to its parent.
 */
public interface IDependentDataMap extends Serializable {

	/**
	 * In DependentDataMap this includes fields whose list is empty.
	 */
	Set<UID> getKeySet();

	<PK> List<EntityObjectVO<PK>> getData(UID dependentField);

	/**
	 * Appends to the field's list, keeping several records per field in order.
	 */
	void addData(UID dependentField, EntityObjectVO<?> eo);

	void setData(UID dependentField, Collection<? extends EntityObjectVO<?>> eos);

	boolean isEmpty();
}
