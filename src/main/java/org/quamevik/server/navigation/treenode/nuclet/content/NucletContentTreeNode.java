package org.quamevik.server.navigation.treenode.nuclet.content;

import org.quamevik.common.UID;
import org.quamevik.server.navigation.treenode.AbstractTreeNode;

/**
 * One kind of a nuclet's content, an entity with a reference to the nuclet; below it hang the
 * entity's records in the nuclet, or in none for no nuclet.
 */
public class NucletContentTreeNode extends AbstractTreeNode<Object> {

	private static final long serialVersionUID = 1L;

	private final UID nuclet;

	public NucletContentTreeNode(UID nuclet, UID entityUID, String label) {
		// The node shows no single record; the entity together with the nuclet selects its
		// subnodes.
		super(null, entityUID, label);
		this.nuclet = nuclet;
	}

	public UID getNuclet() {
		return nuclet;
	}
}
