/*
 * Defines the data access contract for JobQueueRun records: listing, lookup by id, job or job
 * queue, insert, update, delete, commit, rollback and a settable user. Default methods build
 * counting and searching on top of getAll and getByJobQueue. Any search the defaults cannot map
 * throws UnsupportedOperationException.
 */
package org.quamevik.businessentity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;

@QuamevikGenerated
public interface JobQueueRunProxy {

	public void commit();

	default Long count() {
		// Counts by loading every record and taking the list size, so the cost grows with the
		// number of records.
		return Long.valueOf(this.getAll().size());
	}

	public default <SE> Long count(final SearchExpression<SE> searchExpression) {
		// Passes null limit and offset and an empty sort map, so the count covers all matches of
		// the expression.
		return Long.valueOf(this.getAll(searchExpression, null, null, new HashMap<Attribute, Boolean>()).size());
	}

	public void delete(Long id) throws BusinessException;

	public List<JobQueueRun> getAll();

	public default <SE> List<JobQueueRun> getAll(final SearchExpression<SE> searchExpression, final Long limit,
			final Long offset, final Map<Attribute, Boolean> sortingOrders) {
		if (searchExpression == null) {
			// A null expression goes to the paged getAll, which throws by default unless an
			// implementation overrides it.
			return this.getAll(limit, offset, sortingOrders);
		}
		// Only a single EQUALS test on JobQueueId with no child expressions is handled. For
		// example, JobQueueId EQUALS some queue UID becomes getByJobQueue with that UID parsed
		// from the value's string form; limit, offset and sort are not applied on this path.
		if (searchExpression.getExpressionOperator() == QueryOperation.EQUALS
				&& !searchExpression.hasChildSearchExpression()
				&& org.quamevik.businessentity.JobQueueRun.JobQueueId.getAttributeUid().equals(
						searchExpression.getSource().getAttributeUid())) {
			return this.getByJobQueue(UID.parseUID(searchExpression.getValue().toString()));
		}
		throw new UnsupportedOperationException(
				"You need to implement this method in order to use the proxy businessobject aside from subforms.");
	}

	public default List<JobQueueRun> getAll(final Long limit, final Long offset,
			final Map<Attribute, Boolean> sortingOrders) {
		throw new UnsupportedOperationException(
				"You need to implement this method in order to use the proxy businessobject aside from subforms.");
	}

	public List<Long> getAllIds();

	public JobQueueRun getById(Long id);

	public List<JobQueueRun> getByJob(UID job);

	public List<JobQueueRun> getByJobQueue(UID jobQueue);

	public void insert(JobQueueRun jobQueueRun) throws BusinessException;

	public default Object insertWithId(final JobQueueRun pJobQueueRun) throws BusinessException {
		// The default reports no generated id, returning null after the insert.
		this.insert(pJobQueueRun);
		return null;
	}

	public void rollback();

	public void setUser(org.quamevik.api.User user);

	public void update(JobQueueRun jobQueueRun) throws BusinessException;

}
