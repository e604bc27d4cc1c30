package org.quamevik.server.masterdata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * The data languages, in which the values of an entity's localized fields are kept, each record's
 * in its entity's language table (see {@link NucletEntityMeta#getLanguageEntity()}). The data
 * languages are the localizations ({@link E#LOCALIZATION}).
 */
@Component
public class DataLanguageService {

	private final SpringDataBaseHelper dataBaseHelper;

	public DataLanguageService(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	public List<UID> getDataLanguages() {
		return EntityObjectProcessor.getIds(dataBaseHelper.getDbAccess(), E.LOCALIZATION, null, null, null);
	}

	/**
	 * Copies the values of the given localized fields of each record of the entity into its
	 * language table, a row for each record and data language. A new language table gets its rows;
	 * else the rows there take the values, and the missing ones are added.
	 */
	@SuppressWarnings("unchecked")
	public void fillLocalizedDataIntoLanguageTable(boolean isNewDL, NucletEntityMeta entity, List<FieldMeta<?>> transFields,
			EntityMeta<Long> languageEntity) {
		DbAccess db = dataBaseHelper.getDbAccess();
		FieldMeta<Long> ref = (FieldMeta<Long>) languageEntity.getField("langref");
		FieldMeta<UID> language = (FieldMeta<UID>) languageEntity.getField("datalanguage");
		// Without an authenticated user, the rows are written as "System".
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		String user = auth == null ? "System" : auth.getName();
		List<UID> languages = getDataLanguages();
		// Every record is visited with one language-table search each. For example, 3 records and
		// 2 data languages give 6 rows inserted or updated.
		for (EntityObjectVO<Long> eo : EntityObjectProcessor.search(db, entity, null, null, null, null, null)) {
			// This record's existing rows, keyed by data language. The map stays empty for a new
			// language table, so every row is inserted. If two rows share a language, the one read
			// later wins.
			Map<UID, EntityObjectVO<Long>> rows = new HashMap<>();
			if (!isNewDL) {
				EntityObjectProcessor.search(db, languageEntity, CollectableSearchCondition.comparison(ref.getUID(), Operator.EQUAL, eo.getPrimaryKey()),
						null, null, null, null).forEach(row -> rows.put(row.getFieldValue(language), row));
			}
			// Only the current data languages are written. Rows for a language no longer in the
			// list are left untouched.
			for (UID dataLanguage : languages) {
				EntityObjectVO<Long> row = rows.get(dataLanguage);
				// A language without a row gets a new one that refers to the record and names the
				// language.
				if (row == null) {
					row = new EntityObjectVO<>(languageEntity);
					row.setFieldValue(ref, eo.getPrimaryKey());
					row.setFieldValue(language, dataLanguage);
				}
				// Every language row gets the same values, those of the record itself. The
				// matching field of the language table is looked up by field name.
				for (FieldMeta<?> field : transFields) {
					row.setFieldValue((FieldMeta<Object>) languageEntity.getField(field.getFieldName()), eo.getFieldValue(field));
				}
				// Only a new row lacks a primary key, so rows read from the table are updated and
				// never inserted twice.
				if (row.getPrimaryKey() == null) {
					EntityObjectProcessor.insert(db, languageEntity, row, user);
				} else {
					EntityObjectProcessor.update(db, languageEntity, row, user);
				}
			}
		}
	}
}
