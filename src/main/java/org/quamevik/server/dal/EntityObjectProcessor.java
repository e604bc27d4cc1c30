/*
 * Maps entity metadata onto queries and statements built with the DbAccess query builder, and
 * turns result tuples into EntityObjectVOs. search, getIds and count share restrict and
 * toCondition for their WHERE and ORDER BY clauses. insert and update build a DbMap through
 * getValues and then add the system columns. A document's content never goes to a column:
 * getValues drops it and search skips its column. It is read through DocumentFiles after each row,
 * and written after a successful insert or update, which needs the primary key to be set first.
 */
package org.quamevik.server.dal;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.SF;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dblayer.JoinType;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.dblayer.expression.DbCurrentDateTime;
import org.quamevik.server.dblayer.expression.DbIncrement;
import org.quamevik.server.dblayer.query.DbCondition;
import org.quamevik.server.dblayer.query.DbExpression;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbJoin;
import org.quamevik.server.dblayer.query.DbOrder;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.quamevik.server.dblayer.query.DbSelection;
import org.quamevik.server.dblayer.statements.DbDeleteStatement;
import org.quamevik.server.dblayer.statements.DbInsertStatement;
import org.quamevik.server.dblayer.statements.DbMap;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;

/**
 * Reads and writes the records of an entity as {@link EntityObjectVO}s.
 */
public final class EntityObjectProcessor {

	/**
	 * Fields of the entities known to E, by UID, filled by the first getField call that finds the
	 * map empty; fields of nuclet entities are not kept here and are looked up on each call.
	 */
	private static final Map<UID, FieldMeta<?>> FIELDS = new ConcurrentHashMap<>();

	private EntityObjectProcessor() {
	}

	public static <PK> EntityMeta<PK> getEntity(UID entityUid) {
		EntityMeta<PK> entity = E.getByUID(entityUid);
		if (entity == null) {
			throw new CommonBusinessException("Unknown entity " + entityUid);
		}
		return entity;
	}

	/**
	 * A field of any entity by its UID, or null.
	 */
	public static FieldMeta<?> getField(UID fieldUid) {
		if (FIELDS.isEmpty()) {
			E.getAllEntities().forEach(e -> e.getFields().forEach(f -> FIELDS.put(f.getUID(), f)));
		}
		FieldMeta<?> field = FIELDS.get(fieldUid);
		return field != null ? field : NucletEntityMeta.findField(fieldUid);
	}

	/**
	 * The fields through which records of other entities refer to a record of the given entity.
	 */
	public static List<FieldMeta<?>> getDependentFields(UID entityUid) {
		// Scans the entities of E and of nuclets on every call, with no cache; an entity's field
		// that refers to that same entity is included too.
		List<FieldMeta<?>> result = new ArrayList<>();
		Stream.concat(E.getAllEntities().stream(), NucletEntityMeta.getAll().stream()).forEach(e -> e.getFields().stream()
				.filter(f -> entityUid.equals(f.getForeignEntity())).forEach(result::add));
		return result;
	}

	public static <PK> EntityObjectVO<PK> get(DbAccess dbAccess, EntityMeta<PK> entity, Object pk) {
		// A search on primary key equality with no sort, offset, limit or field filter, so the
		// first row or null is the answer.
		List<EntityObjectVO<PK>> result = search(dbAccess, entity,
				CollectableSearchCondition.comparison(entity.getPk().getUID(), CollectableSearchCondition.Operator.EQUAL, pk),
				null, null, null, null);
		return result.isEmpty() ? null : result.get(0);
	}

	/**
	 * The records that meet the condition (all for none), sorted, from the offset on, at most limit
	 * of them, with the given fields only (all for null).
	 */
	public static <PK> List<EntityObjectVO<PK>> search(DbAccess dbAccess, EntityMeta<PK> entity,
			CollectableSearchCondition condition, String sort, Long offset, Long limit, Collection<UID> fields) {
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		DbQuery<DbTuple> query = builder.createTupleQuery();
		DbFrom<PK> from = query.from(entity);
		// The order of this list is the order of the query's columns: the five system fields,
		// which are always selected, then the requested own fields, then the version. With fields
		// = {name}, the tuple holds pk, createdAt, createdBy, changedAt, changedBy, name and
		// version at indexes 0 to 6, which is why the version is read at selected.size().
		List<FieldMeta<?>> selected = new ArrayList<>();
		selected.add(entity.getPk());
		selected.add(entity.getCreatedAt());
		selected.add(entity.getCreatedBy());
		selected.add(entity.getChangedAt());
		selected.add(entity.getChangedBy());
		entity.getFields().stream().filter(f -> fields == null || fields.contains(f.getUID())).forEach(selected::add);
		// a document's content is read from its file
		List<Path> documentFolders = selected.remove(E.DOCUMENTFILE.content) ? DocumentFiles.documentFolders(dbAccess) : null;
		// Content leaves selected before the selections are built, so each selection index still
		// matches its field; the folders are looked up once for all rows.
		List<DbSelection<?>> selections = new ArrayList<>();
		// The two parent fields of a localization text have no column of their own and are
		// selected as subqueries.
		selected.forEach(f -> selections.add(f == E.LOCALIZATION_TEXT.parent ? parentText(builder, from, E.LOCALIZATION_TEXT.text)
				: f == E.LOCALIZATION_TEXT.parentHash ? parentText(builder, from, E.LOCALIZATION_TEXT.hash) : from.baseColumn(f)));
		selections.add(from.baseColumn(SF.VERSION));
		query.multiselect(selections);
		restrict(builder, query, from, condition, sort);
		// A null offset or limit leaves the query unbounded on that side.
		query.offset(offset);
		query.maxResults(limit == null ? null : limit.intValue());

		List<EntityObjectVO<PK>> result = new ArrayList<>();
		for (DbTuple tuple : dbAccess.executeQuery(query)) {
			EntityObjectVO<PK> eo = new EntityObjectVO<>(entity);
			for (int i = 0; i < selected.size(); i++) {
				setValue(eo, selected.get(i), tuple.get(i, selected.get(i).getJavaClass()));
			}
			eo.setVersion(tuple.get(selected.size(), Integer.class));
			if (documentFolders != null) {
				// The primary key names the file, so it is taken as a UID; a document without a
				// file gets null.
				eo.setFieldValue(E.DOCUMENTFILE.content, DocumentFiles.read(documentFolders, (UID) eo.getPrimaryKey()));
			}
			result.add(eo);
		}
		return result;
	}

	/**
	 * The column of a localization text's parent: the text with the same key in the parent
	 * localization of its localization.
	 */
	private static DbExpression<String> parentText(DbQueryBuilder builder, DbFrom<?> text, FieldMeta<String> column) {
		// A correlated subquery: text p is joined to localization l through p's localization and
		// l's parent, and kept where l is the outer text's localization and the keys match. For a
		// text with key K in localization L, it yields the column of the text with key K in L's
		// parent, or NULL when there is none.
		DbQuery<String> query = builder.createQuery(String.class);
		DbFrom<Long> parent = query.from(E.LOCALIZATION_TEXT, "p");
		DbJoin<UID> localization = parent.join(E.LOCALIZATION, JoinType.INNER, "l").on(E.LOCALIZATION_TEXT.localization, E.LOCALIZATION.parent);
		query.select(parent.baseColumn(column)).maxResults(1);
		query.where(builder.and(builder.equal(localization.basePk(), text.baseColumn(E.LOCALIZATION_TEXT.localization)),
				builder.equal(parent.baseColumn(E.LOCALIZATION_TEXT.key), text.baseColumn(E.LOCALIZATION_TEXT.key))));
		// Rendered into the outer query's SQL with the same parameter list, in parentheses so it
		// can stand as a column.
		return DbExpression.of(String.class, p -> "(" + query.toSql(p) + ")");
	}

	@SuppressWarnings("unchecked")
	private static <T> void setValue(EntityObjectVO<?> eo, FieldMeta<T> field, Object value) {
		eo.setFieldValue(field, (T) value);
	}

	/**
	 * Orders and filters like search, ending with the key, but takes no offset.
	 */
	public static <PK> List<PK> getIds(DbAccess dbAccess, EntityMeta<PK> entity, CollectableSearchCondition condition,
			String sort, Long limit) {
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		DbQuery<PK> query = builder.createQuery(entity.getPkClass());
		DbFrom<PK> from = query.from(entity);
		query.select(from.basePk());
		restrict(builder, query, from, condition, sort);
		query.maxResults(limit == null ? null : limit.intValue());
		return dbAccess.executeQuery(query);
	}

	/**
	 * A null condition counts every row; no order is added.
	 */
	public static Long count(DbAccess dbAccess, EntityMeta<?> entity, CollectableSearchCondition condition) {
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		DbQuery<Long> query = builder.createQuery(Long.class);
		DbFrom<?> from = query.from(entity);
		query.select(builder.countRows());
		if (condition != null) {
			query.where(toCondition(builder, from, condition));
		}
		return dbAccess.executeQuerySingleResult(query);
	}

	private static void restrict(DbQueryBuilder builder, DbQuery<?> query, DbFrom<?> from,
			CollectableSearchCondition condition, String sort) {
		if (condition != null) {
			query.where(toCondition(builder, from, condition));
		}
		List<DbOrder> orders = new ArrayList<>();
		// The sort is a comma-separated list of field names, each optionally followed by desc in
		// any case; any other second word sorts ascending. For example, "name desc, createdAt"
		// gives name DESC, createdAt ASC, key ASC.
		for (String part : StringUtils.split(StringUtils.defaultString(sort), ',')) {
			String[] words = StringUtils.split(part.trim(), ' ');
			FieldMeta<?> field = getSortField(from.getEntity(), words[0]);
			boolean descending = words.length > 1 && "desc".equalsIgnoreCase(words[1]);
			orders.add(descending ? builder.desc(from.baseColumn(field)) : builder.asc(from.baseColumn(field)));
		}
		// The unique key as the last order fixes the order of rows with equal sort values, so
		// pages taken by offset and limit neither overlap nor skip rows.
		orders.add(builder.asc(from.basePk()));
		query.orderBy(orders);
	}

	private static FieldMeta<?> getSortField(EntityMeta<?> entity, String fieldName) {
		// System fields match by field name before the entity's own fields; an unknown name
		// throws.
		for (FieldMeta<?> system : new FieldMeta<?>[] { entity.getPk(), entity.getCreatedAt(), entity.getCreatedBy(),
				entity.getChangedAt(), entity.getChangedBy() }) {
			if (system.getFieldName().equals(fieldName)) {
				return system;
			}
		}
		FieldMeta<?> field = entity.getField(fieldName);
		if (field == null) {
			throw new CommonBusinessException("Unknown field " + fieldName + " of " + entity);
		}
		return field;
	}

	/**
	 * The condition as a condition of the query, on the columns of the given table.
	 */
	public static DbCondition toCondition(DbQueryBuilder builder, DbFrom<?> from, CollectableSearchCondition condition) {
		// AND and OR combine all operands recursively, NOT takes only the first, and any other
		// operator compares one field of the queried entity.
		List<CollectableSearchCondition> operands = condition.getOperands();
		switch (condition.getOperator()) {
		case AND:
			return builder.and(operands.stream().map(c -> toCondition(builder, from, c)).toArray(DbCondition[]::new));
		case OR:
			return builder.or(operands.stream().map(c -> toCondition(builder, from, c)).toArray(DbCondition[]::new));
		case NOT:
			return builder.not(toCondition(builder, from, operands.get(0)));
		default:
			break;
		}
		FieldMeta<?> field = from.getEntity().getField(condition.getField());
		if (field == null) {
			throw new CommonBusinessException("Unknown field " + condition.getField() + " of " + from.getEntity());
		}
		switch (condition.getOperator()) {
		case IS_NULL:
			return builder.isNull(from.baseColumn(field));
		case IS_NOT_NULL:
			return builder.isNotNull(from.baseColumn(field));
		case IN:
			// IN expects the condition's value to be a Collection.
			return builder.in(from.baseColumn(field), (Collection<?>) condition.getValue());
		default:
			return builder.compareValue(from.baseColumn(field), condition.getOperator().getSql(), condition.getValue());
		}
	}

	/**
	 * Inserts the record with a new primary key, unless it has one, and version 1.
	 */
	@SuppressWarnings("unchecked")
	public static <PK> void insert(DbAccess dbAccess, EntityMeta<PK> entity, EntityObjectVO<PK> eo, String user) {
		PK pk = eo.getPrimaryKey();
		if (pk == null) {
			// A new key is a fresh UID for entities keyed by UID, otherwise the next value of the
			// database's ID sequence.
			pk = entity.isUidEntity() ? (PK) new UID() : (PK) dbAccess.getNextId();
		}
		// One instant serves as both created and changed time.
		Date now = new Date();
		DbMap values = getValues(entity, eo);
		values.put(entity.getPk(), pk);
		values.put(SF.CREATEDAT, now);
		values.put(SF.CREATEDBY, user);
		values.put(SF.CHANGEDAT, now);
		values.put(SF.CHANGEDBY, user);
		values.put(SF.VERSION, 1);
		dbAccess.execute(new DbInsertStatement<UID>(entity, values));
		// The key is set before writeContent, which names the file by it; the record's system
		// fields are set only after the insert has run without an exception.
		eo.setPrimaryKey(pk);
		writeContent(dbAccess, eo);
		eo.setCreatedAt(now);
		eo.setCreatedBy(user);
		eo.setChangedAt(now);
		eo.setChangedBy(user);
		eo.setVersion(1);
	}

	/**
	 * Writes the record's values and increases its version.
	 */
	public static <PK> int update(DbAccess dbAccess, EntityMeta<PK> entity, EntityObjectVO<PK> eo, String user) {
		DbMap values = getValues(entity, eo);
		// The change time comes from the database's clock and the version is raised in SQL, so the
		// record keeps its old version and change fields.
		values.put(SF.CHANGEDAT, DbCurrentDateTime.CURRENT_DATETIME);
		values.put(SF.CHANGEDBY, user);
		values.put(SF.VERSION, DbIncrement.INCREMENT);
		// Matches the primary key alone and returns the count of changed rows, which is 0 when no
		// record has that key.
		int updated = dbAccess.execute(new DbUpdateStatement<UID>(entity, values, new DbMap()).where(entity.getPk(), eo.getPrimaryKey()));
		if (updated > 0) {
			// The file is written only when a row changed.
			writeContent(dbAccess, eo);
		}
		return updated;
	}

	/**
	 * Writes the content that a document's record holds into the document's file.
	 */
	private static void writeContent(DbAccess dbAccess, EntityObjectVO<?> eo) {
		// Null or absent content leaves an existing file untouched; otherwise Files.write replaces
		// the whole file.
		byte[] content = eo.getFieldValue(E.DOCUMENTFILE.content);
		if (content != null) {
			DocumentFiles.write(dbAccess, (UID) eo.getPrimaryKey(), content);
		}
	}

	public static int delete(DbAccess dbAccess, EntityMeta<?> entity, Object pk) {
		return dbAccess.execute(new DbDeleteStatement<>(entity, new DbMap()).where(entity.getPk(), pk));
	}

	/**
	 * The values of the record's own fields that it holds.
	 */
	private static DbMap getValues(EntityMeta<?> entity, EntityObjectVO<?> eo) {
		DbMap values = new DbMap();
		for (FieldMeta<?> field : entity.getFields()) {
			// References are written from the record's ids and other fields from its values, only
			// when the field's key is present there. A present null clears the column, and an
			// absent field keeps its stored value on update.
			Map<UID, Object> map = field.getForeignEntity() != null ? eo.getFieldIds() : eo.getFieldValues();
			if (map.containsKey(field.getUID())) {
				values.put(field, map.get(field.getUID()));
			}
		}
		values.remove(E.DOCUMENTFILE.content); // kept in the document's file
		return values;
	}
}
