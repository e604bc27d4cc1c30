package org.quamevik.server.navigation.treenode;

import java.util.ArrayList;

/**
 * A node of the tree as it is handed to a client, with the subnodes that are expanded, each a
 * simple node too; the node it shows gives the rest of its subnodes.
 */
public class SimpleTreeNode extends AbstractTreeNode<Object> {

	private static final long serialVersionUID = 1L;

	private final TreeNode node;

	public SimpleTreeNode(TreeNode node) {
		super(node.getId(), node.getEntityUID(), node.getLabel());
		this.node = node;
		// Starts with an empty list, not null, so it counts as read and takes the expanded
		// subnodes as they are added.
		setSubNodes(new ArrayList<>());
	}

	public TreeNode getNode() {
		return node;
	}
}
