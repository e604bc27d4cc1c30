package org.quamevik.server.navigation.treenode;

import java.io.Serializable;

import org.quamevik.common.UID;

/**
 * A node of the explorer tree. Its subnodes are read from the server on request, through the
 * tree node facade.
 */
public interface TreeNode extends Serializable {

	/**
	 * The primary key of the record that the node shows, or null for a node that shows none.
	 */
	Object getId();

	/**
	 * The entity of the node's records, or null.
	 */
	UID getEntityUID();

	/**
	 * The text shown for the node in the tree.
	 */
	String getLabel();
}
