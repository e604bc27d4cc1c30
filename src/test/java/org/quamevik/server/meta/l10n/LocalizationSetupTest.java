/*
 * Starts the server twice on one file-based H2 database and checks, after each start, the system
 * localizations and the translator rows. Before the first start only the translator table exists,
 * holding one active row for org.example.GoneTranslator; the test expects the start to mark that
 * row inactive and add an active row for StandInTranslatorFactory.StandInTranslator. Running the
 * same checks after the second start shows that a repeated start over existing data yields the
 * same rows.
 */
package org.quamevik.server.meta.l10n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.QuamevikServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.impl.SchemaUtils;
import org.quamevik.server.l10n.StandInTranslatorFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class LocalizationSetupTest {

	@Test
	void theStartSetsUpTheSystemLocalizationsAndTheTranslatorsFound(@TempDir Path dir) {
		// A file database in the JUnit temporary directory, so its data outlives each context
		// closed at the end of the loop body.
		String url = "jdbc:h2:file:" + dir.resolve("db");
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(url);
		dataSource.setUser("sa");
		DbAccess dbAccess = new DbAccess(dataSource);
		// Only the translator table is created before the server runs, so the row below can be
		// inserted.
		SchemaUtils.create(E.LOCALIZATION_TRANSLATOR).forEach(dbAccess::execute);
		EntityObjectVO<UID> gone = new EntityObjectVO<>(E.LOCALIZATION_TRANSLATOR);
		gone.setFieldValue(E.LOCALIZATION_TRANSLATOR.classField, "org.example.GoneTranslator");
		gone.setFieldValue(E.LOCALIZATION_TRANSLATOR.name, "gone");
		gone.setFieldValue(E.LOCALIZATION_TRANSLATOR.active, true);
		EntityObjectProcessor.insert(dbAccess, E.LOCALIZATION_TRANSLATOR, gone, "test");

		for (int start = 0; start < 2; start++) {
			try (AnnotationConfigApplicationContext context = QuamevikServer.start(url)) {
				EntityObjectFacadeLocal facade = context.getBean(EntityObjectFacadeLocal.class);
				List<EntityObjectVO<UID>> localizations = facade.getEntityObjectsChunkNoCheck(E.LOCALIZATION.getUID(), null, null, "locale");
				// Exactly two localizations, ordered by locale.
				assertEquals(List.of("de-DE", "en-GB"), localizations.stream().map(l -> l.getFieldValue(E.LOCALIZATION.locale)).collect(Collectors.toList()));
				// Each of the two names the other as its parent.
				assertEquals(localizations.get(1).getPrimaryKey(), localizations.get(0).getFieldValue(E.LOCALIZATION.parent));
				assertEquals(localizations.get(0).getPrimaryKey(), localizations.get(1).getFieldValue(E.LOCALIZATION.parent));
				assertEquals("Deutsch", localizations.get(0).getFieldValue(E.LOCALIZATION.name));

				// Collectors.toMap throws on a repeated class name, so a second start adding a
				// duplicate translator row fails here.
				Map<String, Boolean> translators = facade.<UID>getEntityObjectsChunkNoCheck(E.LOCALIZATION_TRANSLATOR.getUID(), null, null, null)
						.stream().collect(Collectors.toMap(t -> t.getFieldValue(E.LOCALIZATION_TRANSLATOR.classField),
								t -> t.getFieldValue(E.LOCALIZATION_TRANSLATOR.active)));
				String standIn = StandInTranslatorFactory.StandInTranslator.class.getCanonicalName();
				assertEquals(Map.of(standIn, true, "org.example.GoneTranslator", false), translators);
				UID standInId = facade.<UID>getEntityObjectsChunkNoCheck(E.LOCALIZATION_TRANSLATOR.getUID(), null, null, null).stream()
						.filter(t -> standIn.equals(t.getFieldValue(E.LOCALIZATION_TRANSLATOR.classField))).findFirst().get().getPrimaryKey();
				// en-GB uses the StandInTranslator row as its translator.
				assertEquals(standInId, localizations.get(1).getFieldValue(E.LOCALIZATION.translator));
			}
		}
	}
}
