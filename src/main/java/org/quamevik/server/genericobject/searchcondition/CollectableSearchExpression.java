package org.quamevik.server.genericobject.searchcondition;

import java.io.Serializable;

import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

/**
 * What a search asks for: the condition the records must meet, or none for all records.
 */
public class CollectableSearchExpression implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CollectableSearchCondition searchCondition;

	/**
	 * The condition may be null, which asks for all records. It is held as given and never
	 * replaced after construction.
	 */
	public CollectableSearchExpression(CollectableSearchCondition searchCondition) {
		this.searchCondition = searchCondition;
	}

	public CollectableSearchCondition getSearchCondition() {
		return searchCondition;
	}
}
