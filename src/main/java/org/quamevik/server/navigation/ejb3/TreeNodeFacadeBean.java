package org.quamevik.server.navigation.ejb3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.EntityTreeViewVO;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.metadata.TreeMetaProvider;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.MetaProvider;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.masterdata.ejb3.EntityFacadeBean;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.navigation.treenode.AbstractTreeNode;
import org.quamevik.server.navigation.treenode.DefaultMasterDataTreeNode;
import org.quamevik.server.navigation.treenode.EntitySearchResultTreeNode;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode.RelationDirection;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode.SystemRelationType;
import org.quamevik.server.navigation.treenode.MasterDataSearchResultTreeNode;
import org.quamevik.server.navigation.treenode.MasterDataTreeNodeFactory;
import org.quamevik.server.navigation.treenode.SimpleTreeNode;
import org.quamevik.server.navigation.treenode.TreeNode;
import org.quamevik.server.navigation.treenode.nuclet.NucletTreeNode;
import org.quamevik.server.navigation.treenode.nuclet.QuamevikInstanceTreeNode;
import org.quamevik.server.navigation.treenode.nuclet.content.NucletContentTreeNode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the explorer tree: a record shows as a node, with the records that refer to it (by
 * the views of the tree provider) and, for a generic object, the objects related to it below it;
 * the nuclets show with their content. The nodes are read from the database on request. Each
 * public method hands its call to its closure, which runs the method's body.
 */
@Component
@Transactional
public class TreeNodeFacadeBean implements TreeNodeFacadeLocal {

	/**
	 * Sorting with this throws NullPointerException when a node's label is null, so labels of
	 * sorted nodes must be non-null.
	 */
	private static final Comparator<TreeNode> BY_LABEL = Comparator.comparing(TreeNode::getLabel);

	private MetaProvider metaProvider;
	private MasterDataTreeNodeFactory masterDataTreeNodeFactory;
	private EntityFacadeBean entityFacade;
	private TreeMetaProvider treeProvider;

	@Autowired
	private GenericObjectFacadeBean genericObjects;

	@Autowired
	private EntityObjectFacadeLocal entityObjects;

	public MetaProvider getMetaProvider() {
		return (MetaProvider) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure1(new Object[] { this }));
	}

	static MetaProvider getMetaProvider_aroundBody0(TreeNodeFacadeBean ajc$this) {
		return ajc$this.metaProvider;
	}

	@Autowired
	public void setMasterDataTreeNodeFactory(MasterDataTreeNodeFactory masterDataTreeNodeFactory) {
		AjcClosures.run(new TreeNodeFacadeBean$AjcClosure3(new Object[] { this, masterDataTreeNodeFactory }));
	}

	static void setMasterDataTreeNodeFactory_aroundBody2(TreeNodeFacadeBean ajc$this, MasterDataTreeNodeFactory masterDataTreeNodeFactory) {
		ajc$this.masterDataTreeNodeFactory = masterDataTreeNodeFactory;
	}

	@Autowired
	public void setMetaProvider(MetaProvider metaProvider) {
		AjcClosures.run(new TreeNodeFacadeBean$AjcClosure5(new Object[] { this, metaProvider }));
	}

	static void setMetaProvider_aroundBody4(TreeNodeFacadeBean ajc$this, MetaProvider metaProvider) {
		ajc$this.metaProvider = metaProvider;
	}

	public EntityFacadeBean getEntityFacade() {
		return (EntityFacadeBean) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure7(new Object[] { this }));
	}

	static EntityFacadeBean getEntityFacade_aroundBody6(TreeNodeFacadeBean ajc$this) {
		return ajc$this.entityFacade;
	}

	@Autowired
	public void setEntityFacade(EntityFacadeBean entityFacade) {
		AjcClosures.run(new TreeNodeFacadeBean$AjcClosure9(new Object[] { this, entityFacade }));
	}

	static void setEntityFacade_aroundBody8(TreeNodeFacadeBean ajc$this, EntityFacadeBean entityFacade) {
		ajc$this.entityFacade = entityFacade;
	}

	@Autowired
	public void setTreeProvider(TreeMetaProvider treeProvider) {
		AjcClosures.run(new TreeNodeFacadeBean$AjcClosure11(new Object[] { this, treeProvider }));
	}

	static void setTreeProvider_aroundBody10(TreeNodeFacadeBean ajc$this, TreeMetaProvider treeProvider) {
		ajc$this.treeProvider = treeProvider;
	}

	public TreeMetaProvider getTreeProvider() {
		return (TreeMetaProvider) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure13(new Object[] { this }));
	}

	static TreeMetaProvider getTreeProvider_aroundBody12(TreeNodeFacadeBean ajc$this) {
		return ajc$this.treeProvider;
	}

	/**
	 * The node of the generic object at the root of a tree; the module is found when it is null.
	 */
	public GenericObjectTreeNode getGenericObjectTreeNode(Long id, UID module) {
		return (GenericObjectTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure15(new Object[] { this, id, module }));
	}

	static GenericObjectTreeNode getGenericObjectTreeNode_aroundBody14(TreeNodeFacadeBean ajc$this, Long id, UID module) {
		// A root node has no relation and no parent, and is its own root (rootId equals id).
		return newGenericObjectTreeNode_aroundBody16(ajc$this, id, module, null, null, null, null, null, null, id);
	}

	/**
	 * The node of the generic object, hanging by the relation below the parent object (none for
	 * nulls) in the tree of the root object. The module is found when it is null; the user needs
	 * the permission to read it.
	 */
	public GenericObjectTreeNode newGenericObjectTreeNode(Long id, UID module, Long relationId, SystemRelationType systemRelationType,
			RelationDirection direction, String relationType, Long parentId, UID parentModule, Long rootId) {
		return (GenericObjectTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure17(new Object[] { this, id, module, relationId,
				systemRelationType, direction, relationType, parentId, parentModule, rootId }));
	}

	static GenericObjectTreeNode newGenericObjectTreeNode_aroundBody16(TreeNodeFacadeBean ajc$this, Long id, UID module, Long relationId,
			SystemRelationType systemRelationType, RelationDirection direction, String relationType, Long parentId, UID parentModule, Long rootId) {
		// A null module is looked up from the object; no module found means the object does not
		// exist.
		UID found = module != null ? module : ajc$this.genericObjects.getModuleContainingGenericObject(id);
		if (found == null) {
			throw new CommonFinderException("No generic object " + id);
		}
		String label = ajc$this.masterDataTreeNodeFactory.getLabel(ajc$this.genericObjects.get(found, id).getEntityObject());
		return new GenericObjectTreeNode(id, found, label, relationId, systemRelationType, direction, relationType, parentId, parentModule, rootId);
	}

	/**
	 * The records that refer to the object, then the objects related to it, but for the relation
	 * it hangs by and the root object.
	 */
	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubNodesForGenericObjectTreeNode(GenericObjectTreeNode node) {
		return (List<TreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure19(new Object[] { this, node }));
	}

	static List<TreeNode> getSubNodesForGenericObjectTreeNode_aroundBody18(TreeNodeFacadeBean ajc$this, GenericObjectTreeNode node) {
		// The records referring to the object come first, by all subnode views of its entity; the
		// related objects are appended after them, unsorted.
		List<TreeNode> result = getSubnodes_aroundBody28(ajc$this, node, null);
		for (EntityObjectVO<Long> relation : ajc$this.genericObjects.findRelationsByGenericObjectId(node.getId())) {
			// The node is the relation's source when this is true, so the other end is the
			// destination; otherwise the other end is the source.
			boolean forward = node.getId().equals(relation.getFieldValue(E.GENERICOBJECT_RELATION.source));
			Long other = relation.getFieldValue(forward ? E.GENERICOBJECT_RELATION.destination : E.GENERICOBJECT_RELATION.source);
			// Leaving out the relation the node hangs by keeps the parent from showing again below
			// it, and leaving out the root keeps the tree from leading back to its top. A root
			// node has no relation id, so only the root check applies to it.
			if (!relation.getPrimaryKey().equals(node.getRelationId()) && !other.equals(node.getRootId())) {
				String type = relation.getFieldValue(E.GENERICOBJECT_RELATION.relationType);
				// The module is passed as null, so each related object costs a lookup of its
				// module.
				result.add(newGenericObjectTreeNode_aroundBody16(ajc$this, other, null, relation.getPrimaryKey(), SystemRelationType.findByValue(type),
						forward ? RelationDirection.FORWARD : RelationDirection.REVERSE, type, node.getId(), node.getEntityUID(), node.getRootId()));
			}
		}
		return result;
	}

	public NucletTreeNode getNucletTreeNode(UID nuclet) {
		return (NucletTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure21(new Object[] { this, nuclet }));
	}

	static NucletTreeNode getNucletTreeNode_aroundBody20(TreeNodeFacadeBean ajc$this, UID nuclet) {
		return new NucletTreeNode(nuclet, ajc$this.masterDataTreeNodeFactory.getLabel(ajc$this.entityFacade.get(E.NUCLET.getUID(), nuclet).getEntityObject()));
	}

	/**
	 * The node of the record, hanging below the record that it refers to through the reference
	 * field (none for null); with its subnodes read if asked for.
	 */
	public DefaultMasterDataTreeNode getMasterDataTreeNode(Object id, UID entity, UID referenceField, boolean loadSubNodes) {
		return (DefaultMasterDataTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure23(new Object[] { this, id, entity, referenceField,
				loadSubNodes }));
	}

	static DefaultMasterDataTreeNode getMasterDataTreeNode_aroundBody22(TreeNodeFacadeBean ajc$this, Object id, UID entity, UID referenceField,
			boolean loadSubNodes) {
		MasterDataVO<Object> md = ajc$this.entityFacade.get(entity, id);
		// Without a reference field the node hangs by nothing; with one, its parent id is the
		// record's own value of that field.
		return ajc$this.node(md, referenceField, referenceField == null ? null : md.getEntityObject().getFieldIds().get(referenceField), loadSubNodes);
	}

	/**
	 * The node of the subform record that refers through the reference field to the parent.
	 */
	public DefaultMasterDataTreeNode getSubFormEntryTreeNode(Object id, UID entity, UID referenceField, Long parentId, boolean loadSubNodes) {
		return (DefaultMasterDataTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure25(new Object[] { this, id, entity, referenceField,
				parentId, loadSubNodes }));
	}

	static DefaultMasterDataTreeNode getSubFormEntryTreeNode_aroundBody24(TreeNodeFacadeBean ajc$this, Object id, UID entity, UID referenceField,
			Long parentId, boolean loadSubNodes) {
		// The parent id is taken as given, not read from the record.
		return ajc$this.node(ajc$this.entityFacade.get(entity, id), referenceField, parentId, loadSubNodes);
	}

	private DefaultMasterDataTreeNode node(MasterDataVO<?> md, UID referenceField, Object parentId, boolean loadSubNodes) {
		DefaultMasterDataTreeNode node = masterDataTreeNodeFactory.newMasterDataTreeNode(md, referenceField, parentId);
		if (loadSubNodes) {
			// Only one level: the subnodes get no subnodes of their own.
			node.setSubNodes(getSubnodes_aroundBody28(this, node, null));
		}
		return node;
	}

	/**
	 * A node for each kind of the nuclet's content that it has entries of.
	 */
	@SuppressWarnings("unchecked")
	public List<NucletContentTreeNode> getSubNodes(NucletTreeNode node) {
		return (List<NucletContentTreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure27(new Object[] { this, node }));
	}

	static List<NucletContentTreeNode> getSubNodes_aroundBody26(TreeNodeFacadeBean ajc$this, NucletTreeNode node) {
		return ajc$this.contentNodes(node.getId());
	}

	/**
	 * The records that refer to the record of the node, by the given views (all views of its entity
	 * for null).
	 */
	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubnodes(DefaultMasterDataTreeNode node, Collection<EntityTreeViewVO> views) {
		return (List<TreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure29(new Object[] { this, node, views }));
	}

	static List<TreeNode> getSubnodes_aroundBody28(TreeNodeFacadeBean ajc$this, DefaultMasterDataTreeNode node, Collection<EntityTreeViewVO> views) {
		return ajc$this.referring(node.getEntityUID(), node.getId(), views);
	}

	private List<TreeNode> referring(UID entity, Object pk, Collection<EntityTreeViewVO> views) {
		List<TreeNode> result = new ArrayList<>();
		// Null views mean all subnode views of the entity. A record that refers through two views
		// shows twice, once below each, in view order and unsorted.
		for (EntityTreeViewVO view : views != null ? views : treeProvider.getSubNodeViews(entity)) {
			for (MasterDataVO<Object> md : entityFacade.getDependentSubnodes(view.getField(), pk)) {
				result.add(masterDataTreeNodeFactory.newMasterDataTreeNode(md, view.getField(), pk));
			}
		}
		return result;
	}

	/**
	 * The entries of the nuclet's content of the node's kind, or of none for no nuclet.
	 */
	@SuppressWarnings("unchecked")
	public List<DefaultMasterDataTreeNode> getSubNodes(NucletContentTreeNode node) {
		return (List<DefaultMasterDataTreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure31(new Object[] { this, node }));
	}

	static List<DefaultMasterDataTreeNode> getSubNodes_aroundBody30(TreeNodeFacadeBean ajc$this, NucletContentTreeNode node) {
		return ajc$this.entryNodes(ajc$this.metaProvider.getEntityMeta(node.getEntityUID()), node.getNuclet());
	}

	/**
	 * Whether the record of the node has a parent to trace: a record it hangs below or refers to.
	 */
	public boolean isTraceParents(AbstractTreeNode<?> node) {
		return (Boolean) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure33(new Object[] { this, node }));
	}

	static boolean isTraceParents_aroundBody32(TreeNodeFacadeBean ajc$this, AbstractTreeNode<?> node) {
		// Reads the node's record from the database; nodes other than master data nodes never have
		// a parent.
		return ajc$this.parent(node, null) != null;
	}

	/**
	 * The topmost node above the node, following its parents; the node itself when it has none.
	 */
	public AbstractTreeNode<?> getRootNode(AbstractTreeNode<?> node) {
		return (AbstractTreeNode<?>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure35(new Object[] { this, node }));
	}

	static AbstractTreeNode<?> getRootNode_aroundBody34(TreeNodeFacadeBean ajc$this, AbstractTreeNode<?> node) {
		// Parents are tracked by entity and id so that records referring in a circle end the walk.
		// For A referring to B and B to A, the walk from A adds B, finds A already seen, and
		// returns B.
		Set<List<Object>> seen = new HashSet<>(Collections.singleton(key(node)));
		AbstractTreeNode<?> root = node;
		// Each step reads a record from the database.
		for (AbstractTreeNode<?> parent = ajc$this.parent(node, null); parent != null && seen.add(key(parent)); parent = ajc$this.parent(parent, null)) {
			root = parent;
		}
		return root;
	}

	/**
	 * The node of the record that the node's record refers to by the view, or null. Without a view:
	 * a related object's parent object, else the record it hangs below, else the first record its
	 * record refers to.
	 */
	public AbstractTreeNode<?> getParent(AbstractTreeNode<?> node, EntityTreeViewVO view) {
		return (AbstractTreeNode<?>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure37(new Object[] { this, node, view }));
	}

	static AbstractTreeNode<?> getParent_aroundBody36(TreeNodeFacadeBean ajc$this, AbstractTreeNode<?> node, EntityTreeViewVO view) {
		return ajc$this.parent(node, view);
	}

	private AbstractTreeNode<?> parent(AbstractTreeNode<?> node, EntityTreeViewVO view) {
		if (!(node instanceof DefaultMasterDataTreeNode)) {
			return null;
		}
		// A related object leads to its parent object. That node is built as a root with no parent
		// module, so the next step follows its references.
		if (view == null && node instanceof GenericObjectTreeNode && ((GenericObjectTreeNode) node).getParentModule() != null) {
			GenericObjectTreeNode object = (GenericObjectTreeNode) node;
			return getGenericObjectTreeNode_aroundBody14(this, (Long) object.getParentId(), object.getParentModule());
		}
		// A node that hangs by a field counts only the parent view over that field; a node that
		// hangs by none takes the first parent view with a value.
		UID hangsBy = ((DefaultMasterDataTreeNode) node).getReferenceField();
		EntityObjectVO<Object> eo = entityFacade.get(node.getEntityUID(), node.getId()).getEntityObject();
		for (EntityTreeViewVO candidate : view != null ? Collections.singletonList(view) : treeProvider.getParentViews(node.getEntityUID())) {
			Object parentId = eo.getFieldIds().get(candidate.getField());
			// A given view alone decides, whatever field the node hangs by.
			if (parentId != null && (view != null || hangsBy == null || hangsBy.equals(candidate.getField()))) {
				// The parent is built hanging by nothing, so a further step takes its first parent
				// view with a value.
				return getMasterDataTreeNode_aroundBody22(this, parentId, candidate.getOriginEntity(), null, false);
			}
		}
		return null;
	}

	private static List<Object> key(TreeNode node) {
		// Nodes count as the same when entity and id are equal; ids compare by equals, so a Long
		// and an Integer of the same value differ.
		return Arrays.asList(node.getEntityUID(), node.getId());
	}

	/**
	 * The root above the parent that the view leads to; the node itself when the view leads to none.
	 */
	public AbstractTreeNode<?> getRootDirectly(AbstractTreeNode<?> node, EntityTreeViewVO view) {
		return (AbstractTreeNode<?>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure39(new Object[] { this, node, view }));
	}

	static AbstractTreeNode<?> getRootDirectly_aroundBody38(TreeNodeFacadeBean ajc$this, AbstractTreeNode<?> node, EntityTreeViewVO view) {
		AbstractTreeNode<?> parent = ajc$this.parent(node, view);
		// The view is used for the first step only; the rest of the walk goes without one.
		return parent == null ? node : getRootNode_aroundBody34(ajc$this, parent);
	}

	/**
	 * The entries of all kinds of the nuclet's content.
	 */
	@SuppressWarnings("unchecked")
	public List<DefaultMasterDataTreeNode> getNucletContent(NucletTreeNode node) {
		return (List<DefaultMasterDataTreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure41(new Object[] { this, node }));
	}

	static List<DefaultMasterDataTreeNode> getNucletContent_aroundBody40(TreeNodeFacadeBean ajc$this, NucletTreeNode node) {
		// Grouped by content kind in entity name order; entries are sorted by label within each
		// kind only.
		return ajc$this.contents().stream().flatMap(content -> ajc$this.entryNodes(content, node.getId()).stream()).collect(Collectors.toList());
	}

	/**
	 * The nuclets.
	 */
	@SuppressWarnings("unchecked")
	public List<NucletTreeNode> getSubNodes(QuamevikInstanceTreeNode node) {
		return (List<NucletTreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure43(new Object[] { this, node }));
	}

	static List<NucletTreeNode> getSubNodes_aroundBody42(TreeNodeFacadeBean ajc$this, QuamevikInstanceTreeNode node) {
		// Nuclets are sorted by label.
		return ajc$this.metaProvider.getNuclets().stream().map(n -> new NucletTreeNode(n.getPrimaryKey(), ajc$this.masterDataTreeNodeFactory.getLabel(n)))
				.sorted(BY_LABEL).collect(Collectors.toList());
	}

	/**
	 * A node for each kind of content that has entries in no nuclet, which can be imported into one.
	 */
	@SuppressWarnings("unchecked")
	public List<NucletContentTreeNode> getAvailableNucletContents() {
		return (List<NucletContentTreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure45(new Object[] { this }));
	}

	static List<NucletContentTreeNode> getAvailableNucletContents_aroundBody44(TreeNodeFacadeBean ajc$this) {
		// A null nuclet selects the entries whose nuclet field is null.
		return ajc$this.contentNodes(null);
	}

	/**
	 * The node of an entry of a nuclet's content, hanging below its nuclet.
	 */
	public DefaultMasterDataTreeNode getNucletContentEntryNode(EntityMeta<?> entity, UID pk) {
		return (DefaultMasterDataTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure47(new Object[] { this, entity, pk }));
	}

	static DefaultMasterDataTreeNode getNucletContentEntryNode_aroundBody46(TreeNodeFacadeBean ajc$this, EntityMeta<?> entity, UID pk) {
		// The entry's parent id is read from its own nuclet field, so the node hangs below the
		// nuclet it is in.
		return getMasterDataTreeNode_aroundBody22(ajc$this, pk, entity.getUID(), requireNucletField(entity).getUID(), false);
	}

	/**
	 * The entities of the kinds of a nuclet's content: those with a field "nuclet" that refers to
	 * one.
	 */
	private List<EntityMeta<?>> contents() {
		// Only a field named exactly "nuclet" counts, and only when it refers to the nuclet
		// entity; a field of that name referring elsewhere does not.
		return metaProvider.getAllEntities().stream().filter(e -> nucletField(e) != null)
				.sorted(Comparator.comparing(EntityMeta::getEntityName)).collect(Collectors.toList());
	}

	private static FieldMeta<?> nucletField(EntityMeta<?> entity) {
		FieldMeta<?> field = entity.getField("nuclet");
		return field != null && E.NUCLET.getUID().equals(field.getForeignEntity()) ? field : null;
	}

	private static FieldMeta<?> requireNucletField(EntityMeta<?> entity) {
		FieldMeta<?> field = nucletField(entity);
		if (field == null) {
			throw new CommonBusinessException("No content of a nuclet: " + entity);
		}
		return field;
	}

	/**
	 * The records of the content entity in the nuclet, or in none for null.
	 */
	private List<MasterDataVO<Object>> entries(EntityMeta<?> content, UID nuclet) {
		UID field = requireNucletField(content).getUID();
		// Null selects entries without a nuclet, not all entries.
		return entityFacade.getMasterData(content, nuclet == null ? CollectableSearchCondition.comparison(field, Operator.IS_NULL, null)
				: CollectableSearchCondition.comparison(field, Operator.EQUAL, nuclet));
	}

	private List<DefaultMasterDataTreeNode> entryNodes(EntityMeta<?> content, UID nuclet) {
		// The parent id given is the nuclet asked for, null when none.
		return entries(content, nuclet).stream().map(md -> masterDataTreeNodeFactory.newMasterDataTreeNode(md, nucletField(content).getUID(), nuclet))
				.sorted(BY_LABEL).collect(Collectors.toList());
	}

	private List<NucletContentTreeNode> contentNodes(UID nuclet) {
		// Tests emptiness by reading every entry of each content entity, one query per entity.
		return contents().stream().filter(content -> !entries(content, nuclet).isEmpty())
				.map(content -> new NucletContentTreeNode(nuclet, content.getUID(), content.getEntityName())).collect(Collectors.toList());
	}

	/**
	 * The node of the record below the parent: a generic object's node for an object, else that of a
	 * subform record.
	 */
	public DefaultMasterDataTreeNode getDynamicTreeNode(TreeNode parent, MasterDataVO<?> md) {
		return (DefaultMasterDataTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure49(new Object[] { this, parent, md }));
	}

	static DefaultMasterDataTreeNode getDynamicTreeNode_aroundBody48(TreeNodeFacadeBean ajc$this, TreeNode parent, MasterDataVO<?> md) {
		EntityObjectVO<?> eo = md.getEntityObject();
		// Only a Long key can belong to a generic object; such a record becomes the root of its
		// own tree, not a node below the parent.
		if (eo.getPrimaryKey() instanceof Long && ajc$this.genericObjects.isGenericObjectInModule(eo.getDalEntity(), (Long) eo.getPrimaryKey())) {
			Long id = (Long) eo.getPrimaryKey();
			return newGenericObjectTreeNode_aroundBody16(ajc$this, id, eo.getDalEntity(), null, null, null, null, null, null, id);
		}
		return getSubFormTreeNode_aroundBody50(ajc$this, parent, md);
	}

	/**
	 * The node of the record below the parent, hanging by the record's reference to it (none when it
	 * refers to it by none).
	 */
	public DefaultMasterDataTreeNode getSubFormTreeNode(TreeNode parent, MasterDataVO<?> md) {
		return (DefaultMasterDataTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure51(new Object[] { this, parent, md }));
	}

	static DefaultMasterDataTreeNode getSubFormTreeNode_aroundBody50(TreeNodeFacadeBean ajc$this, TreeNode parent, MasterDataVO<?> md) {
		EntityObjectVO<?> eo = md.getEntityObject();
		Object parentId = parent == null ? null : parent.getId();
		// The first parent view from the parent's entity whose field holds the parent's id names
		// the field the record hangs by. Without a match, or without a parent, the record hangs by
		// nothing and the parent id is dropped.
		UID field = parentId == null ? null : ajc$this.treeProvider.getParentViews(eo.getDalEntity()).stream()
				.filter(v -> v.getOriginEntity().equals(parent.getEntityUID()) && parentId.equals(eo.getFieldIds().get(v.getField())))
				.map(EntityTreeViewVO::getField).findFirst().orElse(null);
		return ajc$this.masterDataTreeNodeFactory.newMasterDataTreeNode(md, field, field == null ? null : parentId);
	}

	/**
	 * The subnodes of any node, by its kind.
	 */
	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubNodesForDynamicTreeNode(TreeNode node) {
		return (List<TreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure53(new Object[] { this, node }));
	}

	static List<TreeNode> getSubNodesForDynamicTreeNode_aroundBody52(TreeNodeFacadeBean ajc$this, TreeNode node) {
		// GenericObjectTreeNode is a DefaultMasterDataTreeNode, since it is passed as one to
		// getSubnodes, so it must be tested first or its related objects would be lost.
		if (node instanceof GenericObjectTreeNode) {
			return getSubNodesForGenericObjectTreeNode_aroundBody18(ajc$this, (GenericObjectTreeNode) node);
		} else if (node instanceof DefaultMasterDataTreeNode) {
			return getSubnodes_aroundBody28(ajc$this, (DefaultMasterDataTreeNode) node, null);
		} else if (node instanceof NucletTreeNode) {
			// Copied because a list of a subtype is not a List of TreeNode.
			return new ArrayList<>(getSubNodes_aroundBody26(ajc$this, (NucletTreeNode) node));
		} else if (node instanceof NucletContentTreeNode) {
			return new ArrayList<>(getSubNodes_aroundBody30(ajc$this, (NucletContentTreeNode) node));
		} else if (node instanceof QuamevikInstanceTreeNode) {
			return new ArrayList<>(getSubNodes_aroundBody42(ajc$this, (QuamevikInstanceTreeNode) node));
		} else if (node instanceof MasterDataSearchResultTreeNode) {
			return getSubNodes_aroundBody54(ajc$this, (MasterDataSearchResultTreeNode) node);
		} else if (node instanceof EntitySearchResultTreeNode) {
			return getSubNodes_aroundBody56(ajc$this, (EntitySearchResultTreeNode) node);
		}
		// Any other kind of node has no subnodes.
		return new ArrayList<>();
	}

	/**
	 * The records that meet the node's condition.
	 */
	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubNodes(MasterDataSearchResultTreeNode node) {
		return (List<TreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure55(new Object[] { this, node }));
	}

	static List<TreeNode> getSubNodes_aroundBody54(TreeNodeFacadeBean ajc$this, MasterDataSearchResultTreeNode node) {
		return ajc$this.entityFacade.getMasterData(ajc$this.metaProvider.getEntityMeta(node.getEntityUID()), node.getCondition()).stream()
				.<TreeNode>map(md -> ajc$this.masterDataTreeNodeFactory.newMasterDataTreeNode(md, null, null)).collect(Collectors.toList());
	}

	/**
	 * The entity objects that the node's search finds, each as getDynamicTreeNode gives it.
	 */
	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubNodes(EntitySearchResultTreeNode node) {
		return (List<TreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure57(new Object[] { this, node }));
	}

	static List<TreeNode> getSubNodes_aroundBody56(TreeNodeFacadeBean ajc$this, EntitySearchResultTreeNode node) {
		return ajc$this.entityObjects.getEntityObjectsChunk(node.getEntityUID(), node.getSearchExpression(), null, null).stream()
				.<TreeNode>map(eo -> getDynamicTreeNode_aroundBody48(ajc$this, node, new MasterDataVO<>(eo))).collect(Collectors.toList());
	}

	/**
	 * The records that refer to the record of a subform node below the parent, the parent left out,
	 * so that a record that refers back to it does not show it again.
	 */
	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubNodesForSubFormTreeNode(TreeNode parent, MasterDataVO<?> md) {
		return (List<TreeNode>) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure59(new Object[] { this, parent, md }));
	}

	static List<TreeNode> getSubNodesForSubFormTreeNode_aroundBody58(TreeNodeFacadeBean ajc$this, TreeNode parent, MasterDataVO<?> md) {
		List<TreeNode> result = ajc$this.referring(md.getEntityObject().getDalEntity(), md.getPrimaryKey(), null);
		// Removes every node with the parent's entity and id, so a record referring back through
		// two views loses both; a null parent removes none.
		result.removeIf(node -> parent != null && key(node).equals(key(parent)));
		return result;
	}

	/**
	 * Adds the records of the nodes to the nuclet's content; dropped on a node of one kind of
	 * content, only the nodes of that kind.
	 */
	public void importNodes(UID nuclet, Object target, Collection<? extends TreeNode> nodes) {
		AjcClosures.run(new TreeNodeFacadeBean$AjcClosure61(new Object[] { this, nuclet, target, nodes }));
	}

	static void importNodes_aroundBody60(TreeNodeFacadeBean ajc$this, UID nuclet, Object target, Collection<? extends TreeNode> nodes) {
		// The result is unused; the nuclet is read before any record is modified.
		ajc$this.entityFacade.get(E.NUCLET.getUID(), nuclet);
		for (TreeNode node : nodes) {
			// Any other target imports all nodes; on a content node, nodes of other kinds are
			// skipped without notice.
			if (!(target instanceof NucletContentTreeNode) || ((NucletContentTreeNode) target).getEntityUID().equals(node.getEntityUID())) {
				// A node of a kind without a nuclet field throws, after the records before it in
				// the loop were modified.
				FieldMeta<?> field = requireNucletField(ajc$this.metaProvider.getEntityMeta(node.getEntityUID()));
				MasterDataVO<Object> md = ajc$this.entityFacade.get(node.getEntityUID(), node.getId());
				// Overwrites any nuclet the record had, so it moves from one nuclet to the other.
				md.getEntityObject().getFieldIds().put(field.getUID(), nuclet);
				ajc$this.entityFacade.modify(md);
			}
		}
	}

	/**
	 * The tree below the root, expanded to the nodes whose label holds the text, whatever its case:
	 * each expanded node shows the subnodes on the way to them. Without one, the root alone.
	 */
	public SimpleTreeNode getExpandedTreeWithSearch(DefaultMasterDataTreeNode root, String text) {
		return (SimpleTreeNode) AjcClosures.run(new TreeNodeFacadeBean$AjcClosure63(new Object[] { this, root, text }));
	}

	static SimpleTreeNode getExpandedTreeWithSearch_aroundBody62(TreeNodeFacadeBean ajc$this, DefaultMasterDataTreeNode root, String text) {
		// The root starts the path so that no subnode leads back into it. A null text throws; the
		// text and labels are lowered by the default locale.
		SimpleTreeNode expanded = ajc$this.expand(root, text.toLowerCase(), new HashSet<>(Collections.singleton(key(root))));
		// With no match anywhere the root comes back without subnodes.
		return expanded != null ? expanded : new SimpleTreeNode(root);
	}

	/**
	 * The node with its subnodes expanded to the matches below it, or null when neither it nor a
	 * node below it matches; a node already on the path is not entered again.
	 */
	private SimpleTreeNode expand(TreeNode node, String text, Set<List<Object>> path) {
		SimpleTreeNode simple = new SimpleTreeNode(node);
		for (TreeNode subNode : getSubNodesForDynamicTreeNode_aroundBody52(this, node)) {
			// The path holds only the chain from the root to this node: added before entering and
			// removed after. A record may therefore show in several branches, but never twice on
			// one chain, which ends cycles such as A, B, A. The same record reached by two chains
			// is read again each time.
			if (path.add(key(subNode))) {
				SimpleTreeNode expanded = expand(subNode, text, path);
				if (expanded != null) {
					simple.getSubNodes().add(expanded);
				}
				path.remove(key(subNode));
			}
		}
		// A node is kept when its label matches or a subnode was kept. Every label contains the
		// empty text, so empty text expands the whole tree.
		return simple.getSubNodes().isEmpty() && !node.getLabel().toLowerCase().contains(text) ? null : simple;
	}
}
