package org.quamevik.server.navigation.treenode;

import java.util.stream.Stream;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.springframework.stereotype.Component;

/**
 * Makes the nodes of records, labelled by their values.
 */
@Component
public class MasterDataTreeNodeFactory {

	/**
	 * The node of the record, hanging below the parent by the reference field (none for null).
	 */
	public DefaultMasterDataTreeNode newMasterDataTreeNode(MasterDataVO<?> md, UID referenceField, Object parentId) {
		EntityObjectVO<?> eo = md.getEntityObject();
		// The record's own entity is the node's entity, whatever the reference field points from.
		return new DefaultMasterDataTreeNode(eo.getPrimaryKey(), eo.getDalEntity(), getLabel(eo), referenceField, parentId);
	}

	/**
	 * The record's label: the value of its field "name", else of the field named as its entity,
	 * else of its first text field that has one; else its primary key.
	 */
	public String getLabel(EntityObjectVO<?> eo) {
		EntityMeta<?> entity = E.getByUID(eo.getDalEntity());
		// Candidates in order: "name", the field named after the entity in lower case, then all
		// fields; missing fields and non-text fields drop out.
		Stream<FieldMeta<?>> texts = Stream.concat(Stream.of(entity.getField("name"), entity.getField(entity.getEntityName().toLowerCase())),
				entity.getFields().stream()).filter(f -> f != null && f.getJavaClass() == String.class);
		// E.g. for entity "Article" with "name" null and "article" = "Bolt", the label is "Bolt";
		// with every text field null and key 42, it is "42".
		return texts.map(f -> (String) eo.getFieldValue(f)).filter(v -> v != null).findFirst().orElse(String.valueOf(eo.getPrimaryKey()));
	}
}
