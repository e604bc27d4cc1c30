package org.quamevik.server.navigation.treenode.nuclet;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.server.navigation.treenode.AbstractTreeNode;

/**
 * A nuclet; below it hangs a node for each kind of its content.
 */
public class NucletTreeNode extends AbstractTreeNode<UID> {

	private static final long serialVersionUID = 1L;

	public NucletTreeNode(UID nuclet, String label) {
		// The id is the nuclet's UID, and the entity is always the nuclet entity.
		super(nuclet, E.NUCLET.getUID(), label);
	}
}
