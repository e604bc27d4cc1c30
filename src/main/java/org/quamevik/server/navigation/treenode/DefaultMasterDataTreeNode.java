package org.quamevik.server.navigation.treenode;

import org.quamevik.common.UID;

/**
 * The node of a record; below its parent record it hangs by the reference field that refers to
 * the parent.
 */
public class DefaultMasterDataTreeNode extends AbstractTreeNode<Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Null for a node that does not hang below a record by a reference, as with generic objects
	 * below a relation.
	 */
	private final UID referenceField;
	/**
	 * The primary key of the record this node hangs below.
	 */
	private final Object parentId;

	public DefaultMasterDataTreeNode(Object id, UID entityUID, String label, UID referenceField, Object parentId) {
		super(id, entityUID, label);
		this.referenceField = referenceField;
		this.parentId = parentId;
	}

	/**
	 * The field by which the record refers to the parent it hangs below, or null for none.
	 */
	public UID getReferenceField() {
		return referenceField;
	}

	public Object getParentId() {
		return parentId;
	}
}
