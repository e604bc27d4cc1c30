/*
 * Wraps one E.STATEMODEL record, returns it unchanged and takes the model's id from its primary
 * key.
 */
package org.quamevik.server.statemodel.valueobject;

import java.io.Serializable;

import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A state model: a record of E.STATEMODEL.
 */
public class StateModelVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EntityObjectVO<UID> eo;

	public StateModelVO(EntityObjectVO<UID> eo) {
		this.eo = eo;
	}

	public EntityObjectVO<UID> getEntityObject() {
		return eo;
	}

	/**
	 * The key is read from the wrapped record on each call and is not stored separately.
	 */
	public UID getId() {
		return eo.getPrimaryKey();
	}
}
