/*
 * Exercises generated business-object classes through save, get, delete, copy and compare, and
 * through QueryProvider and BusinessObjectProvider, against the shared TestServer. start points
 * ConsoleFacadeBean.DOCUMENTS_DIR at a JUnit temporary directory before the server context is
 * created. The tests cover dependents staged under INSERT and DELETE flags until their parent is
 * saved, loading selected attributes only, and a file stored with its object. Tests that log in
 * call TestServer.login(null) at their end.
 */
package org.quamevik.server.nbo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quamevik.api.businessobject.Flag;
import org.quamevik.api.common.QuamevikFile;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.provider.BusinessObjectProvider;
import org.quamevik.api.provider.QueryProvider;
import org.quamevik.businessentity.LocalizationText;
import org.quamevik.businessentity.Loginattempt;
import org.quamevik.businessentity.News;
import org.quamevik.businessentity.NewsConfirmed;
import org.quamevik.businessentity.User;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.WebAddonFile;
import org.quamevik.businessentity.WebAddonProperty;
import org.quamevik.businessentity.WebAddonResultList;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.server.TestServer;
import org.quamevik.server.console.ejb3.ConsoleFacadeBean;

class AbstractBusinessObjectTest {

	/**
	 * Static, because start, run once before all tests, reads it.
	 */
	@TempDir
	static Path dir;

	@BeforeAll
	static void start() {
		System.setProperty(ConsoleFacadeBean.DOCUMENTS_DIR, dir.toString());
		TestServer.context();
	}

	/**
	 * Saves a news record whose name and title are the given name, at revision 1, and returns it
	 * with its id set.
	 */
	private static News news(String name) throws BusinessException {
		News news = new News();
		news.setName(name);
		news.setTitle(name);
		news.setContent("content of " + name);
		news.setRevision(1);
		news.save();
		return news;
	}

	private static UID user(String name) throws BusinessException {
		User user = new User();
		user.setUsername(name);
		user.save();
		return user.getId();
	}

	@Test
	void createReadQueryChangeAndDelete() throws BusinessException {
		Loginattempt attempt = new Loginattempt();
		attempt.setIp("10.9.0.1");
		attempt.save();
		// save assigns the id.
		UID id = attempt.getId();
		assertNotNull(id);
		assertEquals("10.9.0.1", Loginattempt.get(id).getIp());
		// The creation time is filled in on save.
		assertNotNull(Loginattempt.get(id).getCreatedAt());

		List<Loginattempt> found = QueryProvider.execute(QueryProvider.create(Loginattempt.class)
				.where(Loginattempt.Ip.eq("10.9.0.1")).and(Loginattempt.CreatedAt.Gte(new Date(System.currentTimeMillis() - 60000))));
		assertEquals(1, found.size());
		assertEquals(id, found.get(0).getId());

		attempt.setIp("10.9.0.2");
		// A second save updates the stored record.
		attempt.save();
		assertEquals("10.9.0.2", QueryProvider.getById(Loginattempt.class, id).getIp());

		attempt.delete();
		assertNull(Loginattempt.get(id));
		// A new object that was never saved cannot be refreshed.
		assertThrows(BusinessException.class, new Loginattempt()::refresh);
	}

	@Test
	void aLongKeyedObjectAndTheAttributesAskedFor() throws BusinessException {
		TestServer.login("bo-user", "Login");
		LocalizationText text = new LocalizationText();
		text.setKey("bo.key");
		text.setText("a text");
		text.setLocalizationId(new UID("de-DE"));
		text.save();
		Long id = text.getId();

		// Loads only the Key attribute, so Text comes back null.
		LocalizationText read = LocalizationText.get(id, LocalizationText.Key);
		assertEquals("bo.key", read.getKey());
		assertNull(read.getText());
		assertEquals(Collections.singletonList(id), QueryProvider.execute(QueryProvider.create(LocalizationText.class)
				.where(LocalizationText.Key.eq("bo.key")).and(LocalizationText.LocalizationId.eq(new UID("de-DE")))).stream()
				.map(LocalizationText::getId).collect(java.util.stream.Collectors.toList()));
		BusinessObjectProvider.deleteAll(Collections.singletonList(read));
		assertNull(LocalizationText.get(id));
		TestServer.login(null);
	}

	@Test
	void dependentsAreSavedWithTheirParent() throws BusinessException {
		News news = news("with confirmations");
		UID user = user("bo-user");
		TestServer.login("bo-user");
		NewsConfirmed confirmed = new NewsConfirmed();
		confirmed.setUserId(user);
		// The dependent is staged under the INSERT flag until the parent is saved.
		news.insertNewsConfirmed(confirmed);
		assertEquals(1, news.getNewsConfirmed(Flag.INSERT).size());
		// Saving the parent stores the staged dependent with it.
		news.save();

		News read = News.get(news.getId());
		List<NewsConfirmed> confirmations = read.getNewsConfirmed();
		assertEquals(1, confirmations.size());
		assertEquals(news.getId(), confirmations.get(0).getNewsId());
		// getNewsBO resolves the dependent's parent.
		assertEquals(news.getId(), confirmations.get(0).getNewsBO().getId());
		assertEquals(user, confirmations.get(0).getUserId());

		read.deleteNewsConfirmed(confirmations.get(0));
		// A deleted dependent is listed under the DELETE flag and left out of the plain getter
		// until the parent is saved.
		assertEquals(1, read.getNewsConfirmed(Flag.DELETE).size());
		assertTrue(read.getNewsConfirmed().isEmpty());
		read.save();
		assertTrue(News.get(news.getId()).getNewsConfirmed().isEmpty());
		TestServer.login(null);
	}

	@Test
	void aDependentWithoutItsParentIsRefused() throws BusinessException {
		NewsConfirmed orphan = new NewsConfirmed();
		orphan.setUserId(user("orphan-user"));
		// Without a news id the dependent cannot be saved, and it gets no id.
		assertThrows(BusinessException.class, orphan::save);
		assertNull(orphan.getId());
	}

	@Test
	void copiesCompareEqualUntilChanged() throws BusinessException {
		News original = news("original");
		News copy = original.copy();
		// The copy has no id, and compare reports equal until a field changes.
		assertNull(copy.getId());
		assertTrue(original.compare(copy));
		copy.setTitle("changed");
		assertFalse(original.compare(copy));
		copy.save();
		// Saving the copy creates a new record carrying the copied content, while the original
		// keeps its title.
		assertEquals("content of original", News.get(copy.getId()).getContent());
		assertEquals("original", News.get(original.getId()).getTitle());
	}

	@Test
	void aFileIsStoredWithItsObject() throws BusinessException {
		WebAddon addon = new WebAddon();
		addon.setName("addon");
		addon.save();
		WebAddonFile file = new WebAddonFile();
		file.setWebAddonId(addon.getId());
		// Name and bytes of the file are read back unchanged below.
		file.setFile(new QuamevikFile("index.js", new byte[] { 1, 2, 3 }));
		file.save();

		QuamevikFile read = WebAddonFile.get(file.getId()).getFile();
		assertEquals("index.js", read.getName());
		assertArrayEquals(new byte[] { 1, 2, 3 }, read.getContent());
		assertEquals(1, WebAddon.get(addon.getId()).getWebAddonFile().size());
	}

	@Test
	void aDependentAddedToAStoredDependentIsSavedWithItsParentsParent() throws BusinessException {
		WebAddon addon = new WebAddon();
		addon.setName("with property");
		WebAddonProperty property = new WebAddonProperty();
		property.setProperty("entity");
		property.setType("string");
		// The property is saved in the same call as its new parent.
		addon.insertWebAddonProperty(property);
		addon.save();

		WebAddon read = WebAddon.get(addon.getId());
		WebAddonResultList result = new WebAddonResultList();
		result.setWebAddonId(addon.getId());
		result.setEntityId(E.NEWS.getUID());
		// A result list is added under a stored property of the read addon; saving the top-level
		// addon stores it.
		read.getWebAddonProperty().get(0).insertWebAddonResultList(result);
		read.save();
		assertEquals(1, WebAddon.get(addon.getId()).getWebAddonProperty().get(0).getWebAddonResultList().size());
	}
}
