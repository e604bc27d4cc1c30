package org.quamevik.server.navigation.treenode;

import java.util.List;

import org.quamevik.common.UID;

/**
 * A node of the explorer tree with its id, entity and label, and its subnodes once they are read.
 */
public abstract class AbstractTreeNode<Id> implements TreeNode {

	/**
	 * Kept fixed so serialized nodes stay readable by the other side.
	 */
	private static final long serialVersionUID = 1L;

	private final Id id;
	private final UID entityUID;
	private final String label;
	/**
	 * Null means not read yet; an empty list means read and there are none.
	 */
	private List<TreeNode> subNodes;

	/**
	 * The id is null for nodes that show no single record, such as searches and the installation.
	 */
	protected AbstractTreeNode(Id id, UID entityUID, String label) {
		this.id = id;
		this.entityUID = entityUID;
		this.label = label;
	}

	@Override
	public Id getId() {
		return id;
	}

	@Override
	public UID getEntityUID() {
		return entityUID;
	}

	@Override
	public String getLabel() {
		return label;
	}

	/**
	 * The subnodes, or null while they are not read.
	 */
	public List<TreeNode> getSubNodes() {
		return subNodes;
	}

	/**
	 * The list is stored as given, so later changes to it show in the node.
	 */
	public void setSubNodes(List<TreeNode> subNodes) {
		this.subNodes = subNodes;
	}
}
