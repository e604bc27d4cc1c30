/*
 * Exercises MetaDataFacadeBean against the server built by TestServer: entities are defined,
 * changed, checked and removed, and each test then asserts the tables, columns, metadata and rows
 * that result. The helpers build unsaved field and entity rows, insert one-field records, and
 * reload a stored entity with its field rows as a transport that a test edits and passes back to
 * createOrModifyEntity. In those calls the second argument lists field UIDs to drop and the fourth
 * maps field names to values for filling a column made not-null. The two facades are set once in
 * start and shared, and every test defines entities under its own names.
 */
package org.quamevik.server.masterdata.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.transport.vo.EntityMetaTransport;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.springframework.jdbc.core.JdbcTemplate;

class MetaDataFacadeBeanTest {

	/**
	 * Set once in start and used by every test, so all tests see one server and its accumulated
	 * data.
	 */
	private static MetaDataFacadeBean meta;
	private static EntityObjectFacadeLocal eos;

	@BeforeAll
	static void start() {
		meta = TestServer.bean(MetaDataFacadeBean.class);
		eos = TestServer.bean(EntityObjectFacadeLocal.class);
	}

	/**
	 * Builds an unsaved entity-field row with the field name, the datatype as the class's binary
	 * name (for String, java.lang.String) and the nullable flag; callers set any further
	 * attribute, such as foreignentity or unique, on the returned row.
	 */
	static EntityObjectVO<UID> field(String name, Class<?> type, boolean nullable) {
		EntityObjectVO<UID> field = new EntityObjectVO<>(E.ENTITYFIELD);
		field.setFieldValue(E.ENTITYFIELD.field, name);
		field.setFieldValue(E.ENTITYFIELD.datatype, type.getName());
		field.setFieldValue(E.ENTITYFIELD.nullable, nullable);
		return field;
	}

	/**
	 * Defines the entity with the fields and returns its metadata.
	 */
	@SafeVarargs
	static NucletEntityMeta define(String name, EntityObjectVO<UID>... fields) {
		// Only the entity name is set, so the table name comes from the server; for "article" the
		// test expects T_ARTICLE.
		EntityObjectVO<UID> entity = new EntityObjectVO<>(E.ENTITY);
		entity.setFieldValue(E.ENTITY.entity, name);
		// Looked up here instead of reading the static field, so define does not depend on start
		// having run.
		MetaDataFacadeBean meta = TestServer.bean(MetaDataFacadeBean.class);
		// Passes no fields to drop, the flag false and no fill values, then reads the metadata
		// back by the UID that createOrModifyEntity returns.
		return (NucletEntityMeta) meta.getEntityMeta(meta.createOrModifyEntity(new EntityMetaTransport(entity, Arrays.asList(fields)), null, false, null));
	}

	/**
	 * Sets only the named field, so every other field of the entity must be nullable for the
	 * insert to pass; the cast is needed because getField returns a wildcard field type.
	 */
	@SuppressWarnings("unchecked")
	static Long insert(EntityMeta<Long> entity, String field, Object value) {
		EntityObjectVO<Long> eo = new EntityObjectVO<>(entity);
		eo.setFieldValue((FieldMeta<Object>) entity.getField(field), value);
		return eos.insert(eo).getPrimaryKey();
	}

	/**
	 * Reads the stored entity row and every entity-field row of all entities, keeping in memory
	 * those whose entity reference equals this UID, so the transport holds the field rows as
	 * stored.
	 */
	private static EntityMetaTransport stored(UID entity) {
		return new EntityMetaTransport(eos.get(E.ENTITY.getUID(), entity), eos.<UID>getEntityObjectsChunkNoCheck(E.ENTITYFIELD.getUID(), null, null, null)
				.stream().filter(f -> entity.equals(f.getFieldValue(E.ENTITYFIELD.entity))).collect(Collectors.toList()));
	}

	private static List<String> names(List<FieldMeta<?>> fields) {
		return fields.stream().map(FieldMeta::getFieldName).collect(Collectors.toList());
	}

	@Test
	void anEntityIsDefinedChangedReadAndRemovedWithItsTable() {
		NucletEntityMeta article = define("article", field("name", String.class, false), field("price", Double.class, true));
		assertEquals("T_ARTICLE", article.getDbTable());
		assertTrue(meta.getDBTables().contains("T_ARTICLE"));
		assertTrue(meta.getAllEntities().contains(article));
		// Fields come back in the order they were defined.
		assertEquals(Arrays.asList("name", "price"), names(meta.getAllEntityFieldsByEntityRemote(article.getUID())));
		// The key is kept to check below that the row survives the change of the table.
		Long pk = insert(article, "name", "pen");

		EntityMetaTransport transport = stored(article.getUID());
		// One call renames the entity, adds the stock field and drops price, listed by its UID in
		// the second argument.
		transport.getEntity().setFieldValue(E.ENTITY.entity, "item");
		transport.getFields().add(field("stock", Integer.class, true));
		UID price = article.getField("price").getUID();
		meta.createOrModifyEntity(transport, Collections.singletonList(price), false, null);
		// The table keeps its name after the rename; the price column is gone and C_STOCK is
		// appended after the existing columns, C_VERSION included.
		assertEquals(Arrays.asList("C_ID", "C_CREATED_AT", "C_CREATED_BY", "C_CHANGED_AT", "C_CHANGED_BY", "C_NAME", "C_VERSION", "C_STOCK"),
				meta.getColumnsFromTable("T_ARTICLE"));
		assertEquals(Arrays.asList("name", "stock"), names(meta.getAllEntityFieldsByEntities(Collections.singletonList(article.getUID())).get(article.getUID())));
		// The metadata is read again, since the field objects of the old article meta belong to
		// the state before the change.
		assertEquals("pen", eos.get(article.getUID(), pk).getFieldValue(meta.getEntityMeta(article.getUID()).getField("name")));

		// After NucletEntityMeta.define with an empty list and a server metadata reload, the
		// entity still has its two stored fields, name and stock.
		NucletEntityMeta.define(Collections.emptyList());
		meta.invalidateServerMetadata();
		assertEquals(2, meta.getEntityMeta(article.getUID()).getFields().size());

		// With true the table is dropped, lookups by UID throw CommonFinderException and the
		// entity row is gone.
		meta.removeEntity(article.getUID(), true);
		assertFalse(meta.getDBTables().contains("T_ARTICLE"));
		assertThrows(CommonFinderException.class, () -> meta.getEntityMeta(article.getUID()));
		assertNull(eos.get(E.ENTITY.getUID(), article.getUID()));
	}

	@Test
	void aFieldThatRefersToItsOwnEntityIsAddedByATransportOfItAloneAndTheEntityRemoved() {
		NucletEntityMeta category = define("category", field("name", String.class, true));
		EntityObjectVO<UID> parent = field("parent", Long.class, true);
		parent.setFieldValue(E.ENTITYFIELD.foreignentity, category.getUID());
		// The transport carries only the new self-referencing field, yet the existing name field
		// stays, giving two fields; omitting a field from a transport does not drop it.
		meta.createOrModifyEntity(new EntityMetaTransport(eos.get(E.ENTITY.getUID(), category.getUID()), Collections.singletonList(parent)), null, false, null);
		assertEquals(category.getUID(), meta.getEntityMeta(category.getUID()).getField("parent").getForeignEntity());
		assertEquals(2, meta.getEntityMeta(category.getUID()).getFields().size());
		// With false the table is also dropped.
		meta.removeEntity(category.getUID(), false);
		assertFalse(meta.getDBTables().contains("T_CATEGORY"));
	}

	@Test
	void theChecksAnswerFromTheDataThatIsThere() {
		NucletEntityMeta box = define("box", field("label", String.class, true), field("code", String.class, true));
		UID label = box.getField("label").getUID();
		assertFalse(meta.hasEntityRows(box.getUID()));
		// Two rows with the same code and no label, which makes both checks below fail for the
		// data that is there.
		insert(box, "code", "A");
		insert(box, "code", "A");
		assertTrue(meta.hasEntityRows(box.getUID()));
		// Refused because a row holds a null label.
		assertFalse(meta.isChangeDatabaseColumnToNotNullableAllowed(label));
		// Refused because code "A" occurs twice.
		assertFalse(meta.isChangeDatabaseColumnToUniqueAllowed(box.getField("code").getUID()));
		// Allowed although both labels are null, so nulls do not count as duplicates here.
		assertTrue(meta.isChangeDatabaseColumnToUniqueAllowed(label));

		assertFalse(meta.hasEntityLayout(box.getUID()));
		EntityObjectVO<UID> layout = new EntityObjectVO<>(E.LAYOUT);
		layout.setFieldValue(E.LAYOUT.name, "box layout");
		EntityObjectVO<UID> usage = new EntityObjectVO<>(E.LAYOUT_USAGE);
		// The layout must be stored first, since the usage links its primary key to the entity.
		usage.setFieldValue(E.LAYOUT_USAGE.layout, eos.insert(layout).getPrimaryKey());
		usage.setFieldValue(E.LAYOUT_USAGE.entity, box.getUID());
		eos.insert(usage);
		assertTrue(meta.hasEntityLayout(box.getUID()));

		assertFalse(meta.hasEntityImportStructure(box.getUID()));
		assertFalse(meta.hasEntityFieldInImportStructure(label));
		assertFalse(meta.hasEntityWorkflow(box.getUID()));

		EntityObjectVO<UID> mandatorLevel = new EntityObjectVO<>(E.MANDATOR_LEVEL);
		mandatorLevel.setFieldValue(E.MANDATOR_LEVEL.name, "company");
		EntityObjectVO<UID> mandator = new EntityObjectVO<>(E.MANDATOR);
		mandator.setFieldValue(E.MANDATOR.name, "ACME");
		mandator.setFieldValue(E.MANDATOR.level, eos.insert(mandatorLevel).getPrimaryKey());
		UID acme = eos.insert(mandator).getPrimaryKey();
		// Adds a mandator field referring to E.MANDATOR; acme is the third argument.
		meta.setMandatorLevel(box.getUID(), mandator.getFieldValue(E.MANDATOR.level), acme, true);
		NucletEntityMeta withMandator = (NucletEntityMeta) meta.getEntityMeta(box.getUID());
		assertEquals(E.MANDATOR.getUID(), withMandator.getField("mandator").getForeignEntity());
		// Passes although the two rows existed before the field, so none of them holds a null
		// mandator after the call.
		assertTrue(meta.isChangeDatabaseColumnToNotNullableAllowed(withMandator.getField("mandator").getUID()));
		// A null level takes the mandator field away again.
		meta.setMandatorLevel(box.getUID(), null, null, false);
		assertNull(meta.getEntityMeta(box.getUID()).getField("mandator"));
	}

	@Test
	void aProcessIsRemovedOnlyWhileNoRecordIsInIt() {
		EntityObjectVO<UID> processField = field("process", UID.class, true);
		// The field refers to the process entity, so records can point at a process row.
		processField.setFieldValue(E.ENTITYFIELD.foreignentity, E.PROCESS.getUID());
		NucletEntityMeta order = define("order", processField);
		EntityObjectVO<UID> process = new EntityObjectVO<>(E.PROCESS);
		process.setFieldValue(E.PROCESS.name, "rush");
		process.setFieldValue(E.PROCESS.entity, order.getUID());
		EntityObjectVO<UID> rush = eos.insert(process);
		Long pk = insert(order, "process", rush.getPrimaryKey());
		// Refused while one order record refers to the process.
		assertThrows(CommonBusinessException.class, () -> meta.tryRemoveProcess(rush));
		eos.removeEntity(order.getUID(), pk);
		meta.tryRemoveProcess(rush);
		assertNull(eos.get(E.PROCESS.getUID(), rush.getPrimaryKey()));
	}

	@Test
	void aTableOfAnotherDatabaseBecomesAnEntityWithItsRows() throws Exception {
		// A second in-memory H2 database; DB_CLOSE_DELAY=-1 keeps it alive after the connection
		// below closes, so the facade can still read it.
		String url = "jdbc:h2:mem:other;DB_CLOSE_DELAY=-1";
		try (Connection con = DriverManager.getConnection(url, "sa", ""); Statement st = con.createStatement()) {
			st.execute("CREATE TABLE CUSTOMER (ID INT PRIMARY KEY, NAME VARCHAR(40) NOT NULL, SINCE DATE, C_CITY VARCHAR(20))");
			st.execute("INSERT INTO CUSTOMER VALUES (1, 'Ann', DATE '2020-01-02', 'Oslo'), (2, 'Bob', NULL, NULL)");
		}
		assertEquals(Collections.singletonList("CUSTOMER"), meta.getTablesFromSchema(url, "sa", "", "PUBLIC"));
		EntityMetaTransport transport = meta.transformTable(url, "sa", "", "PUBLIC", "CUSTOMER");
		// ID is not turned into a field, names are lower-cased, and the C_ prefix of C_CITY is
		// dropped, giving "city".
		assertEquals(Arrays.asList("name", "since", "city"), transport.getFields().stream().map(f -> f.getFieldValue(E.ENTITYFIELD.field)).collect(Collectors.toList()));
		UID customer = meta.createOrModifyEntity(transport, null, false, null);
		// transferTable answers with the number of rows copied, here both.
		assertEquals(2, meta.transferTable(url, "sa", "", "PUBLIC", "CUSTOMER", customer));
		List<String> names = new ArrayList<>();
		// Sorted by name, so Ann comes first; a null city prints as "null" through string
		// concatenation.
		eos.getEntityObjectsChunkNoCheck(customer, null, null, "name").forEach(eo -> names.add((String) eo.getFieldValue(meta.getEntityMeta(customer).getField("name"))
				+ " " + eo.getFieldValue(meta.getEntityMeta(customer).getField("city"))));
		assertEquals(Arrays.asList("Ann Oslo", "Bob null"), names);
		// An URL that no driver accepts is reported as CommonBusinessException.
		assertThrows(CommonBusinessException.class, () -> meta.getTablesFromSchema("jdbc:none:other", "sa", "", "PUBLIC"));
	}

	@Test
	void aVirtualEntityReadsItsView() {
		NucletEntityMeta city = define("city", field("name", String.class, false));
		insert(city, "name", "Oslo");
		// The view repeats the system columns of T_CITY and adds only C_LABEL, the upper-cased
		// name.
		new JdbcTemplate(TestServer.bean(DataSource.class)).execute("CREATE VIEW V_CITY AS SELECT C_ID, C_CREATED_AT, C_CREATED_BY, C_CHANGED_AT,"
				+ " C_CHANGED_BY, C_VERSION, UPPER(C_NAME) AS C_LABEL FROM T_CITY");
		assertTrue(meta.getVirtualEntities().contains("V_CITY"));
		List<EntityObjectVO<UID>> fields = meta.getVirtualEntityFields("V_CITY");
		// The first field of the view is label, with its C_ prefix dropped.
		assertEquals("label", fields.get(0).getFieldValue(E.ENTITYFIELD.field));
		EntityObjectVO<UID> entity = new EntityObjectVO<>(E.ENTITY);
		entity.setFieldValue(E.ENTITY.entity, "bigcity");
		// Marks the entity as reading the view instead of a table of its own.
		entity.setFieldValue(E.ENTITY.virtualentity, "V_CITY");
		EntityMeta<?> bigCity = meta.getEntityMeta(meta.createOrModifyEntity(new EntityMetaTransport(entity, fields), null, false, null));
		meta.tryVirtualEntitySelect(bigCity);
		// The row inserted into T_CITY is read through the view, upper-cased.
		assertEquals("OSLO", eos.getEntityObjectsChunkNoCheck(bigCity.getUID(), null, null, null).get(0).getFieldValue(bigCity.getField("label")));
		assertTrue(meta.getPossibleIdFactories().contains("IDFACTORY"));
	}

	@Test
	void localizedValuesAreCopiedToTheLanguageTable() {
		NucletEntityMeta book = define("book", field("title", String.class, true));
		insert(book, "title", "Dune");
		EntityMetaTransport transport = stored(book.getUID());
		// Only the title field becomes localized.
		transport.getFields().get(0).setFieldValue(E.ENTITYFIELD.isLocalized, true);
		meta.createOrModifyEntity(transport, null, false, null);
		NucletEntityMeta language = ((NucletEntityMeta) meta.getEntityMeta(book.getUID())).getLanguageEntity();
		List<EntityObjectVO<Long>> rows = eos.getEntityObjectsChunkNoCheck(language.getUID(), null, null, null);
		// The language entity gets one row per data language, each holding the value already
		// stored, "Dune".
		assertEquals(meta.getDataLanguageService().getDataLanguages().size(), rows.size());
		assertTrue(rows.size() > 0);
		assertEquals("Dune", rows.get(0).getFieldValue(language.getField("title")));

		EntityMetaTransport renamed = stored(book.getUID());
		renamed.getEntity().setFieldValue(E.ENTITY.entity, "novel");
		// Renaming the entity keeps the rows of its language entity.
		meta.createOrModifyEntity(renamed, null, false, null);
		language = ((NucletEntityMeta) meta.getEntityMeta(book.getUID())).getLanguageEntity();
		assertEquals("Dune", eos.getEntityObjectsChunkNoCheck(language.getUID(), null, null, null).get(0).getFieldValue(language.getField("title")));
	}

	@Test
	void unknownEntitiesAndRefusedChangesOfColumns() {
		assertThrows(CommonFinderException.class, () -> meta.getEntityMeta(new UID("none")));
		// A system entity such as news cannot be removed.
		assertThrows(CommonBusinessException.class, () -> meta.removeEntity(E.NEWS.getUID(), false));
		// A name with a space is refused, and no entity of that name is left behind.
		assertThrows(RuntimeException.class, () -> define("drv pot", field("name", String.class, true)));
		assertFalse(meta.getAllEntities().stream().anyMatch(e -> "drv pot".equals(e.getEntityName())));

		NucletEntityMeta pet = define("pet", field("name", String.class, true), field("chip", String.class, true));
		// Leaves name null in this row, which blocks the not-null change below.
		insert(pet, "chip", "1");
		EntityMetaTransport notNull = stored(pet.getUID());
		notNull.getFields().stream().filter(f -> "name".equals(f.getFieldValue(E.ENTITYFIELD.field))).forEach(f -> f.setFieldValue(E.ENTITYFIELD.nullable, false));
		// Refused while a row holds a null name and no fill value is given.
		assertThrows(CommonBusinessException.class, () -> meta.createOrModifyEntity(notNull, null, false, null));
		// The map supplies "Rex" for the null names, so the change passes.
		meta.createOrModifyEntity(notNull, null, false, Collections.singletonMap("name", "Rex"));
		// The name column is now not-null, and insert leaves it unset.
		assertThrows(RuntimeException.class, () -> insert(pet, "chip", null));

		EntityMetaTransport unique = stored(pet.getUID());
		unique.getFields().stream().filter(f -> "chip".equals(f.getFieldValue(E.ENTITYFIELD.field))).forEach(f -> f.setFieldValue(E.ENTITYFIELD.unique, true));
		meta.createOrModifyEntity(unique, null, false, null);
		EntityObjectVO<Long> twin = new EntityObjectVO<>(pet);
		// Values are put by field UID straight into the map, bypassing setFieldValue.
		twin.getFieldValues().put(pet.getField("name").getUID(), "Max");
		twin.getFieldValues().put(pet.getField("chip").getUID(), "1");
		// Refused because chip "1" already exists and the column is now unique.
		assertThrows(RuntimeException.class, () -> eos.insert(twin));
	}
}
