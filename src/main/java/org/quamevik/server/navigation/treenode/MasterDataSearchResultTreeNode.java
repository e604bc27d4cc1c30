package org.quamevik.server.navigation.treenode;

import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

/**
 * A search for records of an entity; below it hang the records that meet its condition.
 */
public class MasterDataSearchResultTreeNode extends AbstractTreeNode<Object> {

	private static final long serialVersionUID = 1L;

	private final CollectableSearchCondition condition;

	public MasterDataSearchResultTreeNode(UID entityUID, CollectableSearchCondition condition, String label) {
		// No id, as the node stands for a whole search; the condition finds its subnodes.
		super(null, entityUID, label);
		this.condition = condition;
	}

	public CollectableSearchCondition getCondition() {
		return condition;
	}
}
