package org.quamevik.server.common.ejb3;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.quamevik.common.CommonEntityObjectFacade;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableField;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.genericobject.ProxyList;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

/**
 * Local facade for common entity object handling.
 * 
 */
public interface EntityObjectFacadeLocal extends CommonEntityObjectFacade {

	/**
	 * Creates or updates the given <code>EntityObjectVO</code> without checking any permission.
	 * @param eo <code>EntityObjectVO</code> to create or update.
	 * @throws CommonPermissionException
	 */
	public <PK> void createOrUpdatePlainWithoutPermissionCheck(EntityObjectVO<PK> eo) throws CommonPermissionException;

	/**
	 * 
	 * @param field
	 * @param valueEntity
	 * @param primaryKey
	 * @param dependents
	 * @param sorting
	 * @param referenceId
	 * @param reportId
	 * @return List of CollectableFields
	 * @throws CommonBusinessException
	 */
	public List<? extends CollectableField> getReferenceList(FieldMeta<?> field, String valueEntity, UID primaryKey,
			Map<String, Object> dependents, String sorting, Long referenceId, UID reportId) throws CommonBusinessException;
	
	/**
	 * Resolves the name of the field group with the given UID.
	 */
	public String getFieldGroupName(UID fieldGroupUID);
	
	/**
	 * Empties the cache that getFieldGroupName reads, so renamed groups show up on the next
	 * lookup.
	 */
	public void evictGroupNamesCache();
	
	/**
	 * 
	 * @param entity
	 * @return List of CollectableValueIdField 
	 */
	public List<CollectableValueIdField> getProcessByEntity(UID entity, boolean withInactive);
	
	/**
	 * The key is generic, so any primary key type is accepted; the system identifier is passed
	 * along with the entity for the lookup.
	 */
	public <PK> UsageCriteria getUsageCriteriaForPK(final PK pk, final UID entity, String systemIdentifier)
	throws CommonBusinessException;

	/**
	 * set the lock flag (in own transaction context)
	 *
	 * @param entity
	 * @param id
	 * @throws org.quamevik.common2.exception.CommonPermissionException
	 */
	public <PK> void lockInNewTransaction(UID entity, PK id, UID token)
		throws CommonPermissionException;

	/**
	 * Sets the lock flag in its own transaction and returns the generated token, unlike the
	 * overload that takes a token from the caller.
	 */
	public <PK> UID lockInNewTransaction(UID entity, PK id)
		throws CommonPermissionException;

	/**
	 * clear the lock flag (in own transaction context)
	 *
	 * @param entity
	 * @param id
	 * @throws org.quamevik.common2.exception.CommonPermissionException
	 */
	public <PK> void unlockInNewTransaction(UID entity, PK id)
		throws CommonPermissionException;

	/**
	 * clear the lock flag (in own transaction context)
	 *
	 * @param entity
	 * @param id
	 * @throws org.quamevik.common2.exception.CommonPermissionException
	 */
	public <PK> void unlockInNewTransactionAfterCommit(UID entity, PK id)
		throws CommonPermissionException;

	/**
	 * Builds a proxy list without permission checks, so callers must do any checks they need
	 * themselves; the dependants flag is given as a String.
	 */
	public <PK> ProxyList<PK,EntityObjectVO<PK>> getEntityObjectProxyListNoCheckLocal(UID entityUID, CollectableSearchExpression clctexpr,
                                                                                      Collection<UID> fields, String bDependantsIncluded);
    /**
     * Returns one chunk of results, bounded by the result params, without permission checks,
     * sorted by the given sort string.
     */
    public <PK> List<EntityObjectVO<PK>> getEntityObjectsChunkNoCheck(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams, String sort);
    /**
     * Counts the rows matching the search expression without permission checks, for use alongside
     * chunked loading.
     */
    public Long countEntityObjectRowsNoCheck(UID entity, CollectableSearchExpression clctexpr);

	/**
	 * 
	 * @param entity
	 * @param referenceField 
	 * @param parentId
	 * @return list of all objects referencing a given object
	 */
	public <PK> List<EntityObjectVO<PK>> getDependentEntityObjectsNoCheck(UID entity, UID referenceField, PK parentId);	
	
	/**
	 * sets a default value for a field
	 * 
	 * @param eo
	 * @param field
	 */
	public <PK> void setDefaultColumnValue(EntityObjectVO<PK> eo, FieldMeta<?> field);
	
	/**
	 * clears all user preferences that 
	 * - belong to the current user
	 * - have a specific key
	 * 
	 * @param preferenceKey
	 * @return <code>true</code>, if a preference was deleted
	 */
	public boolean clearUserPreferences(String preferenceKey) throws CommonFinderException;
}	// interface EntityObjectFacadeLocal
