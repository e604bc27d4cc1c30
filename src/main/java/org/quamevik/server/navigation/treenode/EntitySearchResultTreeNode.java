package org.quamevik.server.navigation.treenode;

import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

/**
 * A search for entity objects; below it hang the objects found, generic objects as such.
 */
public class EntitySearchResultTreeNode extends AbstractTreeNode<Object> {

	private static final long serialVersionUID = 1L;

	private final CollectableSearchExpression searchExpression;

	public EntitySearchResultTreeNode(UID entityUID, CollectableSearchExpression searchExpression, String label) {
		// A search shows no single record, so the node has no id; the search expression is what
		// finds its subnodes.
		super(null, entityUID, label);
		this.searchExpression = searchExpression;
	}

	public CollectableSearchExpression getSearchExpression() {
		return searchExpression;
	}
}
