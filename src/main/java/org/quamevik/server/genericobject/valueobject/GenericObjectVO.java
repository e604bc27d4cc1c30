package org.quamevik.server.genericobject.valueobject;

import java.io.Serializable;

import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A generic object: a record of a module, an entity with a state model.
 */
public class GenericObjectVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EntityObjectVO<Long> eo;

	/**
	 * getModule and getId read through the entity object, so a null one makes them throw
	 * NullPointerException.
	 */
	public GenericObjectVO(EntityObjectVO<Long> eo) {
		this.eo = eo;
	}

	public EntityObjectVO<Long> getEntityObject() {
		return eo;
	}

	public UID getModule() {
		return eo.getDalEntity();
	}

	public Long getId() {
		return eo.getPrimaryKey();
	}
}
