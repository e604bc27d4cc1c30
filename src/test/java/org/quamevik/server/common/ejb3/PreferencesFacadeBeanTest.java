/*
 * Tests the preferences facade with two users created once for the class. Each user's role is read
 * from the user facade. Tests switch the current user with TestServer.login, and the @AfterEach
 * resets it. Together they check per-user preference maps, workspaces and their role-assigned
 * copies, and API settings kept by key. They also cover preference records with selection, sharing
 * and customizing, and permission or not-found errors. The users, roles and bean are static and
 * shared by all tests, and each record test uses its own app name, so visible() sees only that
 * test's records.
 */
package org.quamevik.server.common.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.api.Settings;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.WorkspaceVO;
import org.quamevik.common.preferences.Preference;
import org.quamevik.common.preferences.Preference.WritablePreference;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.valueobject.PreferencesVO;
import org.quamevik.server.security.UserFacadeLocal;

class PreferencesFacadeBeanTest {

	/**
	 * Every record the helpers create or query is bound to the news entity with type "table".
	 */
	private static final UID NEWS = E.NEWS.getUID();

	private static PreferencesFacadeBean preferences;
	private static UID ben;
	private static UID annRole;
	private static UID benRole;

	@BeforeAll
	static void start() {
		preferences = TestServer.bean(PreferencesFacadeBean.class);
		TestServer.createUser("ann", "pw");
		ben = TestServer.createUser("ben", "pw");
		// Takes the first role of each user; iterator().next() needs createUser to have given the
		// user at least one role.
		annRole = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser("ann").keySet().iterator().next();
		benRole = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser("ben").keySet().iterator().next();
	}

	@AfterEach
	void logout() {
		TestServer.login(null);
	}

	/**
	 * Returns what the facade stored, whose UID the tests use for later lookups, updates and
	 * shares.
	 */
	private static Preference insert(String app, String name, String json) {
		WritablePreference preference = new WritablePreference();
		preference.setApp(app);
		preference.setType("table");
		preference.setEntity(NEWS);
		preference.setName(name);
		preference.setJson(json);
		return preferences.insertPreference(preference);
	}

	/**
	 * Lists the current user's "table" records for the app and the news entity; selected null
	 * lists all of them, and true lists only the selected ones.
	 */
	private static List<Preference> visible(String app, Boolean selected) {
		return preferences.getPreferences(app, "table", NEWS, null, false, null, selected);
	}

	/**
	 * Built from the given record, so updatePreference or updatePreferenceShare applies the new
	 * JSON to that same record.
	 */
	private static WritablePreference changed(Preference preference, String json) {
		WritablePreference result = new WritablePreference(preference);
		result.setJson(json);
		return result;
	}

	/**
	 * A null uid makes storeWorkspace create a new workspace; the content goes into a HashMap
	 * because Map.of returns an immutable map.
	 */
	private static WorkspaceVO workspace(UID uid, String name, String structure, String toolbar) {
		WorkspaceVO result = new WorkspaceVO();
		result.setUID(uid);
		result.setName(name);
		result.setContent(new HashMap<>(Map.of(WorkspaceVO.STRUCTURE, structure, WorkspaceVO.TOOLBAR, toolbar)));
		return result;
	}

	@Test
	void eachUserHasHisPreferences() {
		TestServer.login("ann");
		preferences.modifyUserPreferences(new PreferencesVO(Map.of("theme", "dark")));
		// While logged in as the first user, the second user's map is written by username.
		preferences.setPreferencesForUser("ben", new PreferencesVO(Map.of("theme", "light")));
		assertEquals(Map.of("theme", "dark"), preferences.getUserPreferences().getPreferences());
		assertEquals(Map.of("theme", "light"), preferences.getPreferencesForUser("ben").getPreferences());

		preferences.modifyUserPreferences(new PreferencesVO(Map.of("theme", "blue")));
		assertEquals(Map.of("theme", "blue"), preferences.getUserPreferences().getPreferences());
		// Deletion takes the second user's UID; that user's map then reads as empty rather than
		// null, and the first user's map is untouched.
		preferences.deletePreferencesForUser(ben);
		assertTrue(preferences.getPreferencesForUser("ben").getPreferences().isEmpty());
		assertEquals(Map.of("theme", "blue"), preferences.getPreferencesForUser("ann").getPreferences());
	}

	@Test
	void workspacesAreStoredAndAssignedToRoles() {
		TestServer.login("ann");
		WorkspaceVO sales = preferences.storeWorkspace(workspace(null, "Sales", "tabs", "t1"));
		assertEquals("tabs", preferences.getWorkspace(sales.getUID()).getContent().get(WorkspaceVO.STRUCTURE));
		sales.setName("Sales 2");
		// Stores only the header; the header listing shows the new name and no content.
		preferences.storeWorkspaceHeaderOnly(sales);
		WorkspaceVO header = preferences.getWorkspaceHeaderOnly().stream().filter(w -> w.getUID().equals(sales.getUID())).findFirst().get();
		assertEquals("Sales 2", header.getName());
		assertNull(header.getContent());

		// Assigning the workspace to the second user's role is recorded as exactly that role; both
		// users' roles are assignable.
		preferences.assignWorkspace(sales, List.of(benRole));
		assertEquals(Set.of(benRole), preferences.getAssignedRoleIds(sales.getUID()));
		assertTrue(preferences.getAssignableRoles().keySet().containsAll(List.of(annRole, benRole)));

		TestServer.login("ben");
		// For the second user the default workspace is a copy of the assigned one, with its name
		// and its UID as assignedWorkspace; the copy is untouched, so its structure counts as
		// unchanged.
		WorkspaceVO copy = preferences.getDefaultWorkspace("Own");
		assertEquals(sales.getUID(), copy.getAssignedWorkspace());
		assertEquals("Sales 2", copy.getName());
		assertFalse(preferences.isWorkspaceStructureChanged(sales.getUID(), copy.getUID()));

		TestServer.login("ann");
		// An empty role list withdraws the assignment: the copy can no longer be found, and the
		// default workspace is then a fresh one named by the argument, with no template.
		preferences.assignWorkspace(sales, List.of());
		TestServer.login("ben");
		assertThrows(CommonFinderException.class, () -> preferences.getWorkspace(copy.getUID()));
		WorkspaceVO own = preferences.getDefaultWorkspace("Own");
		assertEquals("Own", own.getName());
		assertNull(own.getAssignedWorkspace());
	}

	@Test
	void changesArePublishedToTheCopiesAndCopiesRestored() {
		TestServer.login("ann");
		WorkspaceVO template = preferences.storeWorkspace(workspace(null, "Purchase", "tabs", "t1"));
		// Assigned to both roles; the second user finds the copy among the headers by its
		// assignedWorkspace.
		preferences.assignWorkspace(template, List.of(benRole, annRole));
		TestServer.login("ben");
		WorkspaceVO copy = preferences.getWorkspaceHeaderOnly().stream().filter(w -> template.getUID().equals(w.getAssignedWorkspace()))
				.findFirst().get();
		// Storing new structure and toolbar under the copy's UID makes its structure differ from
		// the template.
		preferences.storeWorkspace(workspace(copy.getUID(), "Mine", "frames", "mine"));
		assertTrue(preferences.isWorkspaceStructureChanged(template.getUID(), copy.getUID()));

		TestServer.login("ann");
		// After publishing with these flags the copy takes the new toolbar "t2" but keeps its own
		// structure "frames".
		preferences.publishWorkspaceChanges(workspace(template.getUID(), "Purchase", "split", "t2"), false, false, false, true);
		TestServer.login("ben");
		assertEquals(Map.of(WorkspaceVO.STRUCTURE, "frames", WorkspaceVO.TOOLBAR, "t2"), preferences.getWorkspace(copy.getUID()).getContent());
		// Restoring resets the copy to the template's name and structure.
		WorkspaceVO restored = preferences.restoreWorkspace(copy);
		assertEquals("Purchase", restored.getName());
		assertEquals("split", restored.getContent().get(WorkspaceVO.STRUCTURE));

		TestServer.login("ann");
		// Removing the template also removes the second user's copy.
		preferences.removeWorkspace(template.getUID());
		TestServer.login("ben");
		assertThrows(CommonFinderException.class, () -> preferences.getWorkspace(copy.getUID()));
	}

	@Test
	void apiSettingsAreKeptByKey() {
		TestServer.login("ann");
		Settings grid = new Settings();
		grid.put("columns", "3");
		Settings chart = new Settings();
		chart.put("kind", "bar");
		// Both setter forms add entries, so reading all settings yields both keys; another user
		// gets empty Settings for the same key, not null.
		preferences.setApiUserSettings("grid", grid);
		preferences.setApiUserSettings(Map.of("chart", chart));
		assertEquals(Map.of("grid", grid, "chart", chart), preferences.getApiUserSettings());
		assertEquals(grid, preferences.getApiUserSettings("grid"));

		TestServer.login("ben");
		assertTrue(preferences.getApiUserSettings("grid").isEmpty());
	}

	@Test
	void preferenceRecordsAreReadChangedSelectedAndDeleted() {
		TestServer.login("ann");
		UID field = E.NEWS.title.getUID();
		// The first record's JSON names the news title field, so findReferencingPreferences
		// returns it later; the second references no field.
		Preference first = insert("records", "first", "{\"columns\":[\"" + field.getString() + "\"]}");
		Preference second = insert("records", "second", "{}");
		assertEquals("first", preferences.getPreference(first.getUID()).getName());
		assertEquals(List.of(first.getUID(), second.getUID()),
				visible("records", null).stream().map(Preference::getUID).collect(Collectors.toList()));
		// Reading back by UID array returns the record with the updated JSON.
		preferences.updatePreference(changed(second, "{\"columns\":[]}"));
		assertEquals("{\"columns\":[]}", preferences.getPreferences(new UID[] { second.getUID() }).get(0).getJson());

		// With a null layout, selecting the second record replaces the first in the selected list,
		// and deselecting leaves none selected.
		preferences.selectPreference(first.getUID(), null);
		assertEquals(List.of(first.getUID()), visible("records", true).stream().map(Preference::getUID).collect(Collectors.toList()));
		preferences.selectPreference(second.getUID(), null);
		assertEquals(List.of(second.getUID()), visible("records", true).stream().map(Preference::getUID).collect(Collectors.toList()));
		preferences.deselectPreference(second.getUID(), null);
		assertTrue(visible("records", true).isEmpty());

		assertEquals(List.of(first.getUID()), preferences.findReferencingPreferences(new UID[] { field }).stream()
				.map(Preference::getUID).collect(Collectors.toList()));
		// Deleting by UID removes only the first record; deleteMyPreferences removes what is left.
		preferences.deletePreference(new UID[] { first.getUID() });
		assertEquals(1, visible("records", null).size());
		preferences.deleteMyPreferences();
		assertTrue(visible("records", null).isEmpty());
	}

	@Test
	void preferencesClearedThroughTheEntityObjectFacadeTakeTheirSelectionsAlong() {
		TestServer.login("ben");
		UID layout = new UID("cleared layout");
		preferences.selectPreference(insert("cleared", "old", "{}").getUID(), layout);
		TestServer.bean(EntityObjectFacadeLocal.class).clearUserPreferences("table");
		Preference fresh = insert("cleared", "new", "{}");
		preferences.selectPreference(fresh.getUID(), layout);
		assertEquals(List.of(fresh.getUID()), visible("cleared", true).stream().map(Preference::getUID).collect(Collectors.toList()));
	}

	@Test
	void aSharedPreferenceIsSeenByTheRoleAndChangedOnlyByItsOwner() {
		TestServer.login("ann");
		Preference shared = insert("shares", "shared", "{\"a\":1}");
		// Shares the record with the second user's role; getPreferenceShares returns exactly that
		// role.
		preferences.sharePreference(shared.getUID(), benRole);
		assertEquals(Set.of(benRole), preferences.getPreferenceShares(shared.getUID()));

		TestServer.login("ben");
		// The second user sees the record marked shared, and the overload taking a role lists it
		// for that role.
		Preference seen = visible("shares", null).get(0);
		assertTrue(seen.isShared());
		assertEquals(List.of(shared.getUID()), preferences.getPreferences("shares", "table", NEWS, null, false, benRole, null, null)
				.stream().map(Preference::getUID).collect(Collectors.toList()));
		// An update by a non-owner leaves the shared record alone and creates a customized copy
		// with its own UID and the new JSON.
		preferences.updatePreference(changed(seen, "{\"a\":2}"));
		Preference customized = visible("shares", null).get(0);
		assertTrue(customized.isCustomized());
		assertNotEquals(shared.getUID(), customized.getUID());
		assertEquals("{\"a\":2}", customized.getJson());
		// Resetting customizations for news "table" records brings back the shared JSON; the next
		// update creates a new customization.
		preferences.resetCustomizedPreferences(NEWS, new String[] { "table" });
		assertEquals("{\"a\":1}", visible("shares", null).get(0).getJson());
		preferences.updatePreference(changed(seen, "{\"a\":2}"));

		TestServer.login("ann");
		// The owner's record still holds the original JSON despite the other user's customization.
		assertEquals("{\"a\":1}", preferences.getPreference(shared.getUID()).getJson());
		// The owner's share update reaches the second user, whose view shows the new JSON even
		// though a customization was made before.
		preferences.updatePreferenceShare(changed(shared, "{\"a\":3}"));
		TestServer.login("ben");
		assertEquals("{\"a\":3}", visible("shares", null).get(0).getJson());

		TestServer.login("ann");
		// Unsharing removes the record from the second user's view, customization included.
		preferences.unSharePreference(shared.getUID(), benRole);
		TestServer.login("ben");
		assertTrue(visible("shares", null).isEmpty());
	}

	@Test
	void anotherUsersPreferenceOrWorkspaceIsRefusedAndAnUnknownWorkspaceNotFound() {
		TestServer.login("ann");
		Preference own = insert("refused", "own", "{}");
		// One record is shared with the second user's role and one is not; even the shared one may
		// not be deleted, share-updated or re-shared by that user, and the other cannot be read at
		// all.
		preferences.sharePreference(own.getUID(), benRole);
		Preference secret = insert("refused", "secret", "{}");
		WorkspaceVO workspace = preferences.storeWorkspace(workspace(null, "Ann's", "tabs", "t1"));

		TestServer.login("ben");
		assertThrows(CommonPermissionException.class, () -> preferences.getPreference(secret.getUID()));
		assertThrows(CommonPermissionException.class, () -> preferences.deletePreference(new UID[] { own.getUID() }));
		assertThrows(CommonPermissionException.class, () -> preferences.updatePreferenceShare(changed(own, "{}")));
		assertThrows(CommonPermissionException.class, () -> preferences.sharePreference(own.getUID(), benRole));
		assertThrows(CommonPermissionException.class, () -> preferences.getWorkspace(workspace.getUID()));
		assertThrows(CommonPermissionException.class, () -> preferences.removeWorkspace(workspace.getUID()));
		// Unknown UIDs give CommonFinderException instead of a permission error.
		assertThrows(CommonFinderException.class, () -> preferences.getWorkspace(new UID()));
		assertThrows(CommonFinderException.class, () -> preferences.getPreference(new UID()));
		// A workspace the user made himself is no copy, so restoring it finds no template;
		// removing his own workspace is allowed.
		WorkspaceVO notACopy = preferences.storeWorkspace(workspace(null, "Ben's", "tabs", "t1"));
		assertThrows(CommonFinderException.class, () -> preferences.restoreWorkspace(notACopy));
		preferences.removeWorkspace(notACopy.getUID());

		// With no user logged in, even reading one's own preferences is refused.
		TestServer.login(null);
		assertThrows(CommonPermissionException.class, preferences::getUserPreferences);
	}
}
