/*
 * Exercises web add-on rules against a temporary add-ons directory. Its path is handed to the
 * server through a system property before the context starts. One test checks that an add-on's log
 * file is read into numbered rows and blank lines are skipped. It also checks that deleting the
 * add-on removes its directory and drops its name from the modules.json registry, while other
 * add-ons stay listed. The other test fires the result-list rule, which must refuse an add-on
 * without result-list support. For one that supports it, the rule must create one result-list row
 * per property, pointing at the chosen entity.
 */
package org.quamevik.businessentity.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.WebAddonFile;
import org.quamevik.businessentity.WebAddonLog;
import org.quamevik.businessentity.WebAddonProperty;
import org.quamevik.businessentity.WebAddonResultList;
import org.quamevik.businessentity.facade.WebAddonFacade;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;

class WebAddonRulesTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void start() {
		// Set before the context is built, so the server resolves add-on files under the temporary
		// directory.
		System.setProperty(WebAddonFacade.WEBADDONS_DIR, dir.toString());
		TestServer.context();
		// All tests here run as one logged-in user; @AfterAll resets the login.
		TestServer.login("anna");
	}

	@AfterAll
	static void logout() {
		TestServer.login(null);
	}

	/**
	 * Saves an add-on under the given name; resultlist marks whether it supports result lists,
	 * which the rule test checks.
	 */
	private static WebAddon addon(String name, boolean resultlist) throws BusinessException {
		WebAddon addon = new WebAddon();
		addon.setName(name);
		addon.setResultlist(resultlist);
		addon.save();
		return addon;
	}

	@Test
	void deletingAnAddonRemovesItsFilesAndItFromTheRegistry() throws Exception {
		// A second add-on is kept, so the registry check can show that only the deleted add-on's
		// entry disappears.
		addon("stays", false);
		WebAddon addon = addon("goes", false);
		WebAddonFile file = new WebAddonFile();
		file.setWebAddonId(addon.getId());
		file.setPath("index.js");
		file.save();
		Files.createDirectories(dir.resolve("goes"));
		Files.write(dir.resolve("goes/index.js"), "x".getBytes());
		// Three lines with a blank middle line; the expected rows "1 started" and "2 ready" show
		// that blank lines are dropped and that only kept lines are numbered.
		Files.write(dir.resolve("goes/addon.log"), Arrays.asList("started", "", "ready"));

		List<WebAddonLog> log = WebAddon.get(addon.getId()).getWebAddonLog();
		// Each log row is rendered as its line number, a space and its text, so the order and
		// numbering are checked together.
		assertEquals(Arrays.asList("1 started", "2 ready"), log.stream().map(l -> l.getLogline() + " " + l.getLog()).collect(Collectors.toList()));

		addon.delete();
		assertFalse(Files.exists(dir.resolve("goes")));
		// The registry text is passed as the assertion message, so a failure shows its full
		// contents.
		String registry = new String(Files.readAllBytes(dir.resolve("modules.json")), StandardCharsets.UTF_8);
		assertTrue(registry.contains("\"stays\""), registry);
		assertFalse(registry.contains("\"goes\""), registry);
	}

	@Test
	void theResultListRuleAddsARowPerPropertyToAnAddonWithResultLists() throws BusinessException {
		EntityObjectFacadeLocal facade = TestServer.bean(EntityObjectFacadeLocal.class);
		EventSupportSourceVO rule = new EventSupportSourceVO("result lists", WebAddonNewResultListRule.class.getName());
		WebAddon without = addon("plain", false);
		// An add-on saved with resultlist false makes the rule throw, with the message checked
		// below.
		QuamevikBusinessRuleException ex = assertThrows(QuamevikBusinessRuleException.class,
				() -> facade.executeBusinessRuleForPks(rule, E.WEB_ADDON.getUID(), Collections.singletonList(without.getId())));
		assertEquals("This addon does not support result lists.", ex.getMessage());

		WebAddon addon = addon("lists", true);
		// The properties are inserted through the add-on before its single save, so they are
		// stored together with it and the rule can find them.
		UID entity = new UID("listedEntity");
		addon.setNewResultListId(entity);
		for (String name : new String[] { "a", "b" }) {
			WebAddonProperty property = new WebAddonProperty();
			property.setProperty(name);
			property.setType("string");
			addon.insertWebAddonProperty(property);
		}
		addon.save();
		// Two properties give two rows, and the first carries the entity set as the new result
		// list.
		facade.executeBusinessRuleForPks(rule, E.WEB_ADDON.getUID(), Collections.singletonList(addon.getId()));
		List<WebAddonResultList> lists = WebAddon.get(addon.getId()).getWebAddonResultList();
		assertEquals(2, lists.size());
		assertEquals(entity, lists.get(0).getEntityId());
	}
}
