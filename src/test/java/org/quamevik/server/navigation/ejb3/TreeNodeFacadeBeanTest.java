/*
 * Checks how the tree-node facade turns records into explorer nodes and walks between them. start
 * defines customer, invoice and position entities chained by reference fields, plus an order
 * entity with a state field, gives one user rights on all four and makes a second user a
 * superuser, then inserts Acme, its invoices R-1 and R-2, and R-1's positions pen and ink. The
 * tests build nodes from these keys, ask for subnodes, parents, roots or search results, and
 * compare labels through labels. Nobody logs out between tests, so they run as the first user
 * unless they switch, as the nuclet test does and undoes at its end.
 */
package org.quamevik.server.navigation.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.quamevik.server.TestServer.define;
import static org.quamevik.server.TestServer.field;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.common.E;
import org.quamevik.common.EntityTreeViewVO;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.metadata.TreeMetaProvider;
import org.quamevik.common.security.UserVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.masterdata.ejb3.MasterDataFacadeBean;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.navigation.treenode.DefaultMasterDataTreeNode;
import org.quamevik.server.navigation.treenode.EntitySearchResultTreeNode;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;
import org.quamevik.server.navigation.treenode.MasterDataSearchResultTreeNode;
import org.quamevik.server.navigation.treenode.SimpleTreeNode;
import org.quamevik.server.navigation.treenode.TreeNode;
import org.quamevik.server.navigation.treenode.nuclet.NucletTreeNode;
import org.quamevik.server.navigation.treenode.nuclet.QuamevikInstanceTreeNode;
import org.quamevik.server.navigation.treenode.nuclet.content.NucletContentTreeNode;
import org.quamevik.server.security.UserFacadeLocal;

/**
 * The explorer tree on customers, their invoices and the invoices' positions, entities that the
 * test defines; and on orders, a module whose objects the test relates.
 */
class TreeNodeFacadeBeanTest {

	private static TreeNodeFacadeBean tree;
	private static EntityObjectFacadeLocal eos;
	private static NucletEntityMeta customer;
	private static NucletEntityMeta invoice;
	private static NucletEntityMeta position;
	private static NucletEntityMeta order;
	private static Long acme;
	private static Long r1;
	private static Long pen;

	@BeforeAll
	static void start() {
		tree = TestServer.bean(TreeNodeFacadeBean.class);
		eos = TestServer.bean(EntityObjectFacadeLocal.class);
		// The third argument of field names the entity a reference field points at, null for a
		// plain field; invoice refers to customer and position to invoice.
		customer = define("customer", field("name", String.class, null));
		invoice = define("invoice", field("number", String.class, null), field("customer", Long.class, customer.getUID()));
		position = define("position", field("article", String.class, null), field("invoice", Long.class, invoice.getUID()));
		// order gets a state field referring to the state entity, and the tests handle its records
		// as generic objects.
		order = define("order", field("name", String.class, null), field("state", UID.class, E.STATE.getUID()));
		UID user = TestServer.createUser("tina", "pw");
		EntityObjectVO<UID> grant = new EntityObjectVO<>(E.ROLE_MODULE);
		// The role the new user got is read from her role-user link; get(0) takes the one
		// createUser gave her.
		grant.setFieldValue(E.ROLE_MODULE.role, eos.<UID>getDependentEntityObjectsNoCheck(E.ROLE_USER.getUID(), E.ROLE_USER.user.getUID(), user)
				.get(0).getFieldValue(E.ROLE_USER.role));
		grant.setFieldValue(E.ROLE_MODULE.entity, order.getUID());
		// order is granted as a module through its own role-module row, while the three entity
		// rights come from TestServer.grant below.
		grant.setFieldValue(E.ROLE_MODULE.permission, 3);
		eos.insert(grant);
		TestServer.grant("tina", 1, customer.getUID(), invoice.getUID(), position.getUID());
		UserVO tom = TestServer.bean(UserFacadeLocal.class).getByUID(TestServer.createUser("tom", "pw"));
		// The second user becomes a superuser so the nuclet test can insert a nuclet and import
		// into it.
		tom.setSuperuser(true);
		TestServer.bean(UserFacadeLocal.class).modify(tom, null, null);
		// The records are inserted as this user, who stays logged in for the tests that follow.
		TestServer.login("tina");
		acme = insert(customer, "Acme", null, null);
		r1 = insert(invoice, "R-1", "customer", acme);
		insert(invoice, "R-2", "customer", acme);
		pen = insert(position, "pen", "invoice", r1);
		insert(position, "ink", "invoice", r1);
	}

	/**
	 * Inserts a record with the text as its first field's value, referring to the parent through
	 * the reference field (none for null).
	 */
	@SuppressWarnings("unchecked")
	private static Long insert(NucletEntityMeta entity, String text, String reference, Object parent) {
		EntityObjectVO<Long> eo = new EntityObjectVO<>(entity);
		// Relies on the first field of getFields being the first one given to define, which in
		// start is the label field: name, number or article.
		eo.setFieldValue((FieldMeta<Object>) entity.getFields().get(0), text);
		if (reference != null) {
			// The parent key goes into the named reference field; insert(invoice, "R-1",
			// "customer", acme) makes R-1 a child of Acme.
			eo.setFieldValue((FieldMeta<Object>) entity.getField(reference), parent);
		}
		return eos.insert(eo).getPrimaryKey();
	}

	/**
	 * Looks up a field's UID by name; used both for reference fields and for search conditions.
	 */
	private static UID ref(NucletEntityMeta entity, String reference) {
		return entity.getField(reference).getUID();
	}

	private static List<String> labels(List<? extends TreeNode> nodes) {
		return nodes.stream().map(TreeNode::getLabel).collect(Collectors.toList());
	}

	@Test
	void aRecordShowsWithTheRecordsThatReferToIt() {
		// Acme's subnodes are the invoices that refer to it through their customer field, in the
		// order R-1, R-2.
		DefaultMasterDataTreeNode acmeNode = tree.getMasterDataTreeNode(acme, customer.getUID(), null, true);
		assertEquals("Acme", acmeNode.getLabel());
		assertEquals(Arrays.asList("R-1", "R-2"), labels(acmeNode.getSubNodes()));
		DefaultMasterDataTreeNode r1Node = (DefaultMasterDataTreeNode) acmeNode.getSubNodes().get(0);
		// A child node keeps the reference field that links it to its parent record.
		assertEquals(ref(invoice, "customer"), r1Node.getReferenceField());
		assertEquals(Arrays.asList("pen", "ink"), labels(tree.getSubNodesForDynamicTreeNode(r1Node)));
		// An empty list of subnode definitions gives no subnodes.
		assertEquals(Collections.emptyList(), tree.getSubnodes(r1Node, Collections.emptyList()));

		// Built from the position key, its entity, the reference field and the parent key; the
		// node carries r1 as its parent ID.
		DefaultMasterDataTreeNode penNode = tree.getSubFormEntryTreeNode(pen, position.getUID(), ref(position, "invoice"), r1, false);
		assertEquals(r1, penNode.getParentId());
		MasterDataVO<Object> penRecord = TestServer.bean(MasterDataFacadeBean.class).get(position.getUID(), pen);
		assertEquals(ref(position, "invoice"), tree.getSubFormTreeNode(r1Node, penRecord).getReferenceField());
		// Unlike the subform node, the dynamic node for the same record carries no reference
		// field.
		assertNull(tree.getDynamicTreeNode(acmeNode, penRecord).getReferenceField());
		MasterDataVO<Object> r1Record = TestServer.bean(MasterDataFacadeBean.class).get(invoice.getUID(), r1);
		assertEquals(Arrays.asList("pen", "ink"), labels(tree.getSubNodesForSubFormTreeNode(acmeNode, r1Record)));

		CollectableSearchCondition byNumber = CollectableSearchCondition.comparison(ref(invoice, "number"), Operator.LIKE, "R-%");
		// A search result node lists the invoices matching its condition, here both R numbers.
		assertEquals(Arrays.asList("R-1", "R-2"), labels(tree.getSubNodes(new MasterDataSearchResultTreeNode(invoice.getUID(), byNumber, "found"))));
		// An unknown key fails with a finder exception.
		assertThrows(CommonFinderException.class, () -> tree.getMasterDataTreeNode(-1L, customer.getUID(), null, false));
	}

	@Test
	void aGenericObjectShowsTheObjectsRelatedToIt() {
		GenericObjectFacadeBean objects = TestServer.bean(GenericObjectFacadeBean.class);
		Long[] ids = new Long[2];
		for (int i = 0; i < 2; i++) {
			EntityObjectVO<Long> eo = new EntityObjectVO<>(order);
			eo.setFieldValue(ref(order, "name"), "order " + i);
			// Orders are created through the generic-object facade, which returns each new
			// object's ID.
			ids[i] = objects.create(new GenericObjectWithDependantsVO(eo)).getId();
		}
		// Makes the first order the predecessor of the second.
		objects.relate(order.getUID(), ids[0], ids[1], GenericObjectFacadeBean.PREDECESSOR);

		GenericObjectTreeNode first = tree.getGenericObjectTreeNode(ids[0], null);
		assertEquals("order 0", first.getLabel());
		// From the first order, the only related object is the second, reached forward along a
		// predecessor-of relation.
		List<TreeNode> related = tree.getSubNodesForGenericObjectTreeNode(first);
		assertEquals(Collections.singletonList("order 1"), labels(related));
		GenericObjectTreeNode second = (GenericObjectTreeNode) related.get(0);
		assertEquals(GenericObjectTreeNode.SystemRelationType.PREDECESSOR_OF, second.getSystemRelationType());
		assertEquals(GenericObjectTreeNode.RelationDirection.FORWARD, second.getDirection());
		// Related nodes have no further dynamic subnodes, and getParent leads back to the first
		// order.
		assertEquals(Collections.emptyList(), tree.getSubNodesForDynamicTreeNode(second));
		assertEquals(ids[0], tree.getParent(second, null).getId());
		// Seen from the second order, the same relation runs in reverse.
		assertEquals(GenericObjectTreeNode.RelationDirection.REVERSE,
				((GenericObjectTreeNode) tree.getSubNodesForGenericObjectTreeNode(tree.getGenericObjectTreeNode(ids[1], order.getUID())).get(0)).getDirection());

		// A search expression with a null condition lists every order, each as a generic-object
		// node.
		List<TreeNode> found = tree.getSubNodes(new EntitySearchResultTreeNode(order.getUID(), new CollectableSearchExpression(null), "orders"));
		assertTrue(found.stream().allMatch(node -> node instanceof GenericObjectTreeNode));
		assertEquals(Arrays.asList("order 0", "order 1"), labels(found));
		// A customer's key is not a generic object, so the lookup fails with a finder exception.
		assertThrows(CommonFinderException.class, () -> tree.getGenericObjectTreeNode(acme, null));
	}

	@Test
	void aRecordTracesItsParentsToTheRoot() {
		DefaultMasterDataTreeNode penNode = tree.getMasterDataTreeNode(pen, position.getUID(), null, false);
		// A position refers to an invoice, so its node traces parents: its parent is R-1 and its
		// root, two steps up, Acme.
		assertTrue(tree.isTraceParents(penNode));
		assertEquals("R-1", tree.getParent(penNode, null).getLabel());
		assertEquals("Acme", tree.getRootNode(penNode).getLabel());
		EntityTreeViewVO byInvoice = TestServer.bean(TreeMetaProvider.class).getParentViews(position.getUID()).get(0);
		// getRootDirectly reaches the same root when handed position's first parent view.
		assertEquals("Acme", tree.getRootDirectly(penNode, byInvoice).getLabel());
		DefaultMasterDataTreeNode acmeNode = tree.getMasterDataTreeNode(acme, customer.getUID(), null, false);
		// Acme refers to nothing, so it traces no parents and is its own root, the very same node
		// object.
		assertFalse(tree.isTraceParents(acmeNode));
		assertSame(acmeNode, tree.getRootNode(acmeNode));
	}

	@Test
	void recordsAreImportedIntoANucletAndShowAsItsContent() {
		// Inserting a nuclet and importing into it are done as the superuser.
		TestServer.login("tom");
		EntityObjectVO<UID> shop = new EntityObjectVO<>(E.NUCLET);
		shop.setFieldValue(E.NUCLET.name, "Shop");
		shop.setFieldValue(E.NUCLET.localidentifier, "SHP");
		shop.setFieldValue(E.NUCLET.packageField, "org.shop");
		shop.setFieldValue(E.NUCLET.availableLanguages, "en");
		// The three boolean flags are set to false explicitly rather than left unset.
		for (FieldMeta<Boolean> flag : Arrays.asList(E.NUCLET.masterNuclet, E.NUCLET.nuclon, E.NUCLET.source)) {
			shop.setFieldValue(flag, false);
		}
		UID nuclet = eos.insert(shop).getPrimaryKey();
		// The instance node lists the nuclets, so the new one appears among its subnodes, while
		// the new nuclet itself has no content yet.
		assertTrue(labels(tree.getSubNodes(new QuamevikInstanceTreeNode())).contains("Shop"));
		NucletTreeNode shopNode = tree.getNucletTreeNode(nuclet);
		assertEquals(Collections.emptyList(), tree.getSubNodes(shopNode));
		assertTrue(labels(tree.getAvailableNucletContents()).contains("Entity"));

		DefaultMasterDataTreeNode entityNode = tree.getMasterDataTreeNode(customer.getUID(), E.ENTITY.getUID(), null, false);
		DefaultMasterDataTreeNode acmeNode = tree.getMasterDataTreeNode(acme, customer.getUID(), null, false);
		// Both the entity record for customer and the Acme record are offered under the Entity
		// content type; only customer ends up as the nuclet's content, listed by name.
		tree.importNodes(nuclet, new NucletContentTreeNode(null, E.ENTITY.getUID(), "Entity"), Arrays.asList(entityNode, acmeNode));
		List<NucletContentTreeNode> contents = tree.getSubNodes(shopNode);
		assertEquals(Collections.singletonList("Entity"), labels(contents));
		assertEquals(Collections.singletonList("customer"), labels(tree.getSubNodes(contents.get(0))));
		assertEquals(Collections.singletonList("customer"), labels(tree.getNucletContent(shopNode)));
		// The content entry for customer now has the nuclet as its parent.
		assertEquals(nuclet, tree.getNucletContentEntryNode(E.ENTITY, customer.getUID()).getParentId());

		// Importing the Acme record alone with no content type fails with a business exception,
		// and importing into an unknown nuclet with a finder exception.
		assertThrows(CommonBusinessException.class, () -> tree.importNodes(nuclet, null, Collections.singletonList(acmeNode)));
		assertThrows(CommonFinderException.class, () -> tree.importNodes(new UID("none"), null, Collections.singletonList(entityNode)));
		// Switching back keeps the later tests running as the user start logged in.
		TestServer.login("tina");
	}

	@Test
	void theTreeIsExpandedToTheNodesThatMatchASearch() {
		DefaultMasterDataTreeNode acmeNode = tree.getMasterDataTreeNode(acme, customer.getUID(), null, false);
		// The search text matches ink despite its case; the expanded tree keeps only the path from
		// Acme through R-1 down to ink.
		SimpleTreeNode expanded = tree.getExpandedTreeWithSearch(acmeNode, "INK");
		// The root of the result wraps the node passed in, the same object.
		assertSame(acmeNode, expanded.getNode());
		assertEquals(Collections.singletonList("R-1"), labels(expanded.getSubNodes()));
		assertEquals(Collections.singletonList("ink"), labels(((SimpleTreeNode) expanded.getSubNodes().get(0)).getSubNodes()));
		// When nothing matches, the root comes back with no subnodes.
		assertEquals(Collections.emptyList(), tree.getExpandedTreeWithSearch(acmeNode, "nothing").getSubNodes());
	}

	@Test
	void theServersContextHandsTheFacadeItsParts() {
		// The facade's providers are the very beans the test server hands out.
		assertSame(TestServer.bean(MetaDataFacadeBean.class), tree.getMetaProvider());
		assertSame(TestServer.bean(MasterDataFacadeBean.class), tree.getEntityFacade());
		assertSame(TestServer.bean(TreeMetaProvider.class), tree.getTreeProvider());
	}
}
