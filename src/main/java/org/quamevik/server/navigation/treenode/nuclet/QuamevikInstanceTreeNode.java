package org.quamevik.server.navigation.treenode.nuclet;

import org.quamevik.server.navigation.treenode.AbstractTreeNode;

/**
 * The installation as a whole; below it hang its nuclets.
 */
public class QuamevikInstanceTreeNode extends AbstractTreeNode<Object> {

	private static final long serialVersionUID = 1L;

	public QuamevikInstanceTreeNode() {
		// Neither id nor entity: the root stands for no record.
		super(null, null, "Quamevik");
	}
}
