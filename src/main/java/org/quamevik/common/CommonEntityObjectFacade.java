package org.quamevik.common;

import java.util.Collection;
import java.util.List;

import org.quamevik.api.context.SaveFlag;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.remoting.TypePreservingObjectWrapper;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.genericobject.context.GenerationContext;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

/**
 * Facade for the records of any entity, as clients use it.
 */
public interface CommonEntityObjectFacade {

	/**
	 * The record, or null when it does not exist.
	 */
	<PK> EntityObjectVO<PK> get(UID entity, PK pk) throws CommonPermissionException;

	/**
	 * The records of the referencing entity that refer to the given record through any of their
	 * references.
	 */
	<PK> List<EntityObjectVO<PK>> getReferenced(UID entity, UID referencingEntity, Object pk);

	<PK> List<PK> getEntityObjectIds(UID entity, CollectableSearchExpression clctexpr) throws CommonPermissionException;

	/**
	 * The record with the dependents under the given keys (all for null).
	 */
	<PK> EntityObjectVO<PK> getByIdWithDependents(UID entity, PK pk, Collection<UID> dependentKeys, String customUsage)
			throws CommonBusinessException;

	<PK> EntityObjectVO<PK> getWithDependents(UID entity, PK pk, String customUsage) throws CommonBusinessException;

	<PK> List<EntityObjectVO<PK>> getEntityObjectsChunk(UID entity, CollectableSearchExpression clctexpr,
			ResultParams resultParams, String sort) throws CommonPermissionException;

	/**
	 * Counts every matching row with no cap. For example, 5000 matches return 5000 here, but with
	 * a limit of 100 countEntityObjectRowsWithLimit returns 100. Use that method where only
	 * reaching a bound matters.
	 */
	Long countEntityObjectRows(UID entity, CollectableSearchExpression clctexpr) throws CommonPermissionException;

	/**
	 * The number of matching rows, but not more than the limit.
	 */
	Long countEntityObjectRowsWithLimit(UID entity, CollectableSearchExpression clctexpr, Long limit)
			throws CommonPermissionException;

	/**
	 * All matching records, with the given fields only (all for null), loaded at once for transport
	 * to the client; with dependents when the flag is "true".
	 */
	<PK> List<EntityObjectVO<PK>> getEntityObjectProxyListTransport(UID entity, CollectableSearchExpression clctexpr,
			Collection<UID> fields, String bDependantsIncluded) throws CommonPermissionException;

	<PK> List<EntityObjectVO<PK>> getDependentEntityObjects(UID entity, UID referenceField,
			TypePreservingObjectWrapper parentId) throws CommonPermissionException;

	<PK> void delete(UID entity, PK pk, boolean deleteDependents, boolean checkPermission) throws CommonBusinessException;

	/**
	 * Deletes the record and its dependents.
	 */
	<PK> void removeEntity(UID entity, PK pk) throws CommonBusinessException;

	<PK> void remove(EntityObjectVO<PK> eo) throws CommonBusinessException;

	/**
	 * Inserts the record and its dependents; returns it as stored.
	 */
	<PK> EntityObjectVO<PK> insert(EntityObjectVO<PK> eo) throws CommonBusinessException;

	/**
	 * Updates the record and, if asked for, saves its dependents by their flags; returns it as
	 * stored.
	 */
	<PK> EntityObjectVO<PK> update(EntityObjectVO<PK> eo, boolean withDependents, SaveFlag... saveFlags)
			throws CommonBusinessException;

	/**
	 * A new, unsaved record with the values of the given one, and copies of its dependents if asked
	 * for.
	 */
	<PK> EntityObjectVO<PK> clone(EntityObjectVO<PK> eo, UID layout, boolean withDependents, GenerationContext context)
			throws CommonBusinessException;

	<PK> void createOrUpdatePlain(EntityObjectVO<PK> eo) throws CommonPermissionException;

	<PK> Integer getVersion(UID entity, PK pk) throws CommonFinderException;

	/**
	 * Sets the default values of the fields the record has no value for.
	 */
	<PK> void setDefaultValues(EntityObjectVO<PK> eo);

	/**
	 * Locks the record for the current user; returns the lock's token.
	 */
	<PK> UID lock(UID entity, PK pk) throws CommonPermissionException;

	<PK> void unlock(UID entity, PK pk) throws CommonPermissionException;

	/**
	 * Runs the custom rules on the record with the dependents selected, each saving it after if
	 * asked for; returns the record as it is then.
	 */
	<PK> EntityObjectVO<PK> executeBusinessRules(List<EventSupportSourceVO> rules, EntityObjectVO<PK> eo,
			DependentSelection dependents, String customUsage, boolean updateAfterExecution) throws CommonBusinessException;

	/**
	 * Runs the custom rule on the records of the entity with the given keys, saving each after.
	 */
	<PK> void executeBusinessRuleForPks(EventSupportSourceVO rule, UID entity, Collection<PK> pks) throws CommonBusinessException;

	/**
	 * Cancels the current user's queries and statements on the entity that run now.
	 */
	void cancelRunningStatements(UID entity);
}
