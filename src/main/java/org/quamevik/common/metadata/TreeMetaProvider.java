package org.quamevik.common.metadata;

import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.EntityTreeViewVO;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.springframework.stereotype.Component;

/**
 * The views of the explorer tree, as the entities' reference fields give them: each reference
 * field of an entity shows its records below the record they refer to.
 */
@Component
public class TreeMetaProvider {

	private static EntityTreeViewVO view(FieldMeta<?> reference) {
		// Each view is keyed by the reference field's foreign entity and the field's UID.
		return new EntityTreeViewVO(reference.getForeignEntity(), reference.getUID());
	}

	/**
	 * The views below a record of the entity: one for each field that refers to the entity.
	 */
	public List<EntityTreeViewVO> getSubNodeViews(UID entity) {
		// The views come in the order getDependentFields returns the fields.
		return EntityObjectProcessor.getDependentFields(entity).stream().map(TreeMetaProvider::view).collect(Collectors.toList());
	}

	/**
	 * The views by which a record of the entity hangs below another: one for each of its reference
	 * fields.
	 */
	public List<EntityTreeViewVO> getParentViews(UID entity) {
		EntityMeta<?> meta = EntityObjectProcessor.getEntity(entity);
		// Fields without a foreign entity are skipped; an entity without reference fields yields
		// an empty list.
		return meta.getFields().stream().filter(f -> f.getForeignEntity() != null).map(TreeMetaProvider::view).collect(Collectors.toList());
	}
}
