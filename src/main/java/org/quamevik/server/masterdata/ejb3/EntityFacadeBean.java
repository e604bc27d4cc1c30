package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

/**
 * The records of any entity, read and written with their rules: the master data facade.
 */
public interface EntityFacadeBean {

	/**
	 * The record; an unknown one is refused.
	 */
	MasterDataVO<Object> get(UID entity, Object pk);

	/**
	 * Unlike get, the entity is given here by its metadata, not by its UID.
	 */
	List<MasterDataVO<Object>> getMasterData(EntityMeta<?> entity, CollectableSearchCondition condition);

	/**
	 * The records that refer to the parent through the reference field.
	 */
	List<MasterDataVO<Object>> getDependentSubnodes(UID referenceField, Object parentId);

	MasterDataVO<Object> modify(MasterDataVO<?> md);
}
