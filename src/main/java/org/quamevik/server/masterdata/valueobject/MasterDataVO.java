/*
 * Wraps an entity object as a master data record that hands out the object and reads its primary
 * key from it.
 */
package org.quamevik.server.masterdata.valueobject;

import java.io.Serializable;

import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A record of master data.
 */
public class MasterDataVO<PK> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EntityObjectVO<PK> eo;

	public MasterDataVO(EntityObjectVO<PK> eo) {
		this.eo = eo;
	}

	public EntityObjectVO<PK> getEntityObject() {
		return eo;
	}

	/**
	 * Reads the key from the wrapped object on each call, so a null object given to the
	 * constructor fails here, not at construction.
	 */
	public PK getPrimaryKey() {
		return eo.getPrimaryKey();
	}
}
