/*
 * Reads the bundled XML once, in the constructor, into lists of records keyed by entity UID.
 * getData hands out a view that looks an entity's records up in that map, so every later read sees
 * the same records and nothing reloads them.
 */
package org.quamevik.server.autosync;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.springframework.stereotype.Component;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The records of system entities that come with the server, read from xmlentities.xml beside this
 * class.
 */
@Component
public class XMLEntities {

	private final Map<UID, List<EntityObjectVO<UID>>> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public XMLEntities() throws Exception {
		try (InputStream in = XMLEntities.class.getResourceAsStream("xmlentities.xml")) {
			// getElementsByTagName searches all descendants, so record and field elements nested
			// deeper than directly under their parent are picked up too.
			NodeList entities = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("entity");
			for (int i = 0; i < entities.getLength(); i++) {
				Element entity = (Element) entities.item(i);
				EntityMeta<UID> meta = E.getByUID(new UID(entity.getAttribute("uid")));
				NodeList records = entity.getElementsByTagName("record");
				for (int j = 0; j < records.getLength(); j++) {
					Element record = (Element) records.item(j);
					EntityObjectVO<UID> eo = new EntityObjectVO<>(meta);
					eo.setPrimaryKey(new UID(record.getAttribute("id")));
					NodeList fields = record.getElementsByTagName("field");
					for (int k = 0; k < fields.getLength(); k++) {
						Element field = (Element) fields.item(k);
						// Every value is stored as the element's text, as a string, whatever type
						// the field declares.
						eo.setFieldValue((FieldMeta<String>) meta.getField(field.getAttribute("name")), field.getTextContent());
					}
					data.computeIfAbsent(meta.getUID(), e -> new ArrayList<>()).add(eo);
				}
			}
		}
	}

	public <PK> Data<PK> getData(EntityMeta<PK> entity) {
		return new Data<>(entity.getUID());
	}

	/**
	 * The records of one entity.
	 */
	public final class Data<PK> {

		private final UID entity;

		private Data(UID entity) {
			this.entity = entity;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public List<EntityObjectVO<PK>> getAll() {
			// An entity without records gets a fresh empty list; one with records gets the stored
			// list itself, so changes made to it are seen by later callers.
			return (List) data.getOrDefault(entity, new ArrayList<>());
		}
	}
}
