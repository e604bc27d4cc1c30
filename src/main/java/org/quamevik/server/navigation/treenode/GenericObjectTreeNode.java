package org.quamevik.server.navigation.treenode;

import org.quamevik.common.UID;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;

/**
 * The node of a generic object. Below another object it hangs by the relation between the two:
 * the parent is then the node's parent id, in the parent module.
 */
public class GenericObjectTreeNode extends DefaultMasterDataTreeNode {

	private static final long serialVersionUID = 1L;

	/**
	 * The relation types that the system itself gives objects.
	 */
	public enum SystemRelationType {
		/**
		 * The name stored for the relation type, matched by findByValue.
		 */
		PREDECESSOR_OF(GenericObjectFacadeBean.PREDECESSOR);

		private final String value;

		SystemRelationType(String value) {
			this.value = value;
		}

		/**
		 * The system relation type of the name, or null for a relation type of the user's.
		 */
		public static SystemRelationType findByValue(String value) {
			// Linear scan over the constants; the first one whose name equals the value wins.
			for (SystemRelationType type : values()) {
				if (type.value.equals(value)) {
					return type;
				}
			}
			return null;
		}
	}

	/**
	 * FORWARD: the parent object is the source of the relation and this one its destination;
	 * REVERSE: the other way round.
	 */
	public enum RelationDirection {
		FORWARD, REVERSE
	}

	private final Long relationId;
	/**
	 * Null when the relation type is one of the user's; then relationType alone names it.
	 */
	private final SystemRelationType systemRelationType;
	private final RelationDirection direction;
	/**
	 * The name of the relation type, for system and user types alike.
	 */
	private final String relationType;
	/**
	 * The module of the parent object, which may differ from this node's module.
	 */
	private final UID parentModule;
	private final Long rootId;

	public GenericObjectTreeNode(Long id, UID module, String label, Long relationId, SystemRelationType systemRelationType,
			RelationDirection direction, String relationType, Long parentId, UID parentModule, Long rootId) {
		// No reference field: an object hangs below another by its relation, not by a field.
		super(id, module, label, null, parentId);
		this.relationId = relationId;
		this.systemRelationType = systemRelationType;
		this.direction = direction;
		this.relationType = relationType;
		this.parentModule = parentModule;
		this.rootId = rootId;
	}

	/**
	 * Safe only because the constructor accepts nothing but a Long as the id.
	 */
	@Override
	public Long getId() {
		return (Long) super.getId();
	}

	/**
	 * The relation by which the object hangs below its parent, or null.
	 */
	public Long getRelationId() {
		return relationId;
	}

	public SystemRelationType getSystemRelationType() {
		return systemRelationType;
	}

	public RelationDirection getDirection() {
		return direction;
	}

	public String getRelationType() {
		return relationType;
	}

	public UID getParentModule() {
		return parentModule;
	}

	/**
	 * The object at the root of the tree, which is not shown again below it.
	 */
	public Long getRootId() {
		return rootId;
	}
}
