package org.quamevik.server.common;

import java.util.List;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * The server's metadata: the system entities and those defined at run time, and the nuclets.
 */
public interface MetaProvider {

	/**
	 * The entity of the UID; an unknown one is refused.
	 */
	EntityMeta<?> getEntityMeta(UID entity);

	List<EntityMeta<?>> getAllEntities();

	/**
	 * Each nuclet is a record keyed by its UID.
	 */
	List<EntityObjectVO<UID>> getNuclets();
}
