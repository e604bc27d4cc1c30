package org.quamevik.server.common.ejb3;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the localizations and their texts.
 */
@Component
@Transactional
public class LocaleFacadeBean implements LocaleFacadeLocal {

	private final SpringDataBaseHelper dataBaseHelper;

	public LocaleFacadeBean(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	@Override
	public ResourceBundle getResourceBundle(Locale locale) {
		DbAccess dbAccess = dataBaseHelper.getDbAccess();
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		DbQuery<DbTuple> qLocalization = builder.createTupleQuery();
		DbFrom<UID> fromLocalization = qLocalization.from(E.LOCALIZATION);
		qLocalization.multiselect(fromLocalization.basePk(), fromLocalization.baseColumn(E.LOCALIZATION.locale));
		UID localization = dbAccess.executeQuery(qLocalization).stream()
				.filter(t -> Locale.forLanguageTag(t.get(E.LOCALIZATION.locale)).getLanguage().equals(locale.getLanguage()))
				.min(Comparator.comparing(t -> t.get(E.LOCALIZATION.locale).equals(locale.toLanguageTag()) ? 0 : 1))
				.map(t -> t.get(E.LOCALIZATION.getPk())).orElse(null);

		DbQuery<DbTuple> qText = builder.createTupleQuery();
		DbFrom<Long> fromText = qText.from(E.LOCALIZATION_TEXT);
		qText.multiselect(fromText.baseColumn(E.LOCALIZATION_TEXT.key), fromText.baseColumn(E.LOCALIZATION_TEXT.text));
		qText.where(builder.and(builder.equalValue(fromText.baseColumn(E.LOCALIZATION_TEXT.localization), localization),
				builder.isNotNull(fromText.baseColumn(E.LOCALIZATION_TEXT.text))));
		List<DbTuple> texts = localization == null ? List.of() : dbAccess.executeQuery(qText);
		Object[][] contents = texts.stream()
				.map(t -> new Object[] { t.get(E.LOCALIZATION_TEXT.key), t.get(E.LOCALIZATION_TEXT.text) })
				.toArray(Object[][]::new);
		return new java.util.ListResourceBundle() {
			@Override
			protected Object[][] getContents() {
				return contents;
			}
		};
	}

	@Override
	public Locale getUserLocale() {
		return LocaleContextHolder.getLocale();
	}
}
