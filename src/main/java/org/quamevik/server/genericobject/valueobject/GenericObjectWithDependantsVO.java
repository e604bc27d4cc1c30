package org.quamevik.server.genericobject.valueobject;

import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;

/**
 * A generic object with its dependants, keyed by the field through which each refers to it.
 */
public class GenericObjectWithDependantsVO extends GenericObjectVO {

	private static final long serialVersionUID = 1L;

	public GenericObjectWithDependantsVO(EntityObjectVO<Long> eo) {
		super(eo);
	}

	/**
	 * Read from the entity object on each call, so changes to its dependants show here. Nothing is
	 * copied.
	 */
	public IDependentDataMap getDependants() {
		return getEntityObject().getDependents();
	}
}
