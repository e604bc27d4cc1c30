package org.quamevik.server.common.ejb3;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.json.Json;
import javax.json.JsonObjectBuilder;
import javax.json.JsonString;

import org.quamevik.api.Settings;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.WorkspaceVO;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.preferences.Preference;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.valueobject.PreferencesVO;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.security.UserFacadeLocal;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the preferences of the users: each user's preferences and settings for the API, his
 * workspaces and the workspaces assigned to his roles, and the preference records, which their
 * owner may share with roles. All are the logged-in user's unless a method names another user.
 * Each public method hands its call to its around closure, which runs the method's body.
 * <p>
 * A workspace assigned to roles stays its owner's; each user of those roles gets a copy of his
 * own. A user who changes a preference shared with him changes a customized copy of his own.
 */
@Component
@Transactional
public class PreferencesFacadeBean {

	/** The types of the preference records that hold a user's preferences and his settings for the API. */
	static final String USER_PREFERENCES = "userPreferences", API_SETTINGS = "apiSettings";

	private final SpringDataBaseHelper dataBaseHelper;
	private final UserFacadeLocal userFacade;

	public PreferencesFacadeBean(SpringDataBaseHelper dataBaseHelper, UserFacadeLocal userFacade) {
		this.dataBaseHelper = dataBaseHelper;
		this.userFacade = userFacade;
	}

	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * The field equals the value; null is no value.
	 */
	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		// An SQL-style equality never matches null, so a null value becomes IS_NULL. This is how a
		// null name finds the record stored without a name.
		return CollectableSearchCondition.comparison(field.getUID(), value == null ? Operator.IS_NULL : Operator.EQUAL, value);
	}

	/**
	 * The conditions are joined with and. The sort is a field name such as "name", or null, which
	 * leaves the order unset.
	 */
	private <PK> List<EntityObjectVO<PK>> search(EntityMeta<PK> entity, String sort, CollectableSearchCondition... conditions) {
		return EntityObjectProcessor.search(db(), entity, CollectableSearchCondition.and(conditions), sort, null, null, null);
	}

	private static <T> Set<T> values(List<EntityObjectVO<UID>> rows, FieldMeta<T> field) {
		// Null field values are left out and duplicates merge, so the set can be smaller than the
		// rows. A contains(null) on it is always false.
		return rows.stream().map(row -> row.getFieldValue(field)).filter(Objects::nonNull).collect(Collectors.toSet());
	}

	private <PK> EntityObjectVO<PK> save(EntityMeta<PK> entity, EntityObjectVO<PK> eo) {
		// A record without a primary key is new and is inserted; any other is updated. Both are
		// done under the logged-in user's name.
		if (eo.getPrimaryKey() == null) {
			EntityObjectProcessor.insert(db(), entity, eo, currentUserName());
		} else {
			EntityObjectProcessor.update(db(), entity, eo, currentUserName());
		}
		return eo;
	}

	/**
	 * Inserts a record with the field values, given as field and value in turn.
	 */
	@SuppressWarnings("unchecked")
	private EntityObjectVO<UID> insert(EntityMeta<UID> entity, Object... fieldsAndValues) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(entity);
		// The arguments come in pairs, field then value, so their count must be even; an odd count
		// fails with ArrayIndexOutOfBoundsException on the last field.
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			eo.setFieldValue((FieldMeta<Object>) fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		return save(entity, eo);
	}

	/**
	 * Deletes the record and, before it, the records that refer to it.
	 */
	private void delete(EntityMeta<UID> entity, UID pk) {
		// Each dependent record is deleted the same way first, depth first, so records that refer
		// to this one go before it.
		for (FieldMeta<?> field : EntityObjectProcessor.getDependentFields(entity.getUID())) {
			EntityMeta<UID> dependent = E.getByUID(field.getEntity());
			EntityObjectProcessor.getIds(db(), dependent, eq(field, pk), null, null).forEach(id -> delete(dependent, id));
		}
		EntityObjectProcessor.delete(db(), entity, pk);
	}

	private static String toJson(Map<String, String> values) {
		JsonObjectBuilder json = Json.createObjectBuilder();
		values.forEach((key, value) -> {
			// A null value is written as JSON null, which fromJson reads back as null.
			if (value == null) {
				json.addNull(key);
			} else {
				json.add(key, value);
			}
		});
		return json.build().toString();
	}

	private static <M extends Map<String, String>> M fromJson(String json, M values) {
		// Null JSON leaves the map as given, so callers get an empty map where nothing is stored.
		// Values that are not JSON strings, numbers included, come back as null: {"a":"1","b":2}
		// gives a="1" and b=null.
		if (json != null) {
			Json.createReader(new StringReader(json)).readObject()
					.forEach((key, value) -> values.put(key, value instanceof JsonString ? ((JsonString) value).getString() : null));
		}
		return values;
	}

	/**
	 * The name of the logged-in user; no user is logged in is refused.
	 */
	private static String currentUserName() {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (auth == null) {
			throw new CommonPermissionException("No user is logged in");
		}
		return auth.getName();
	}

	private UID userId(String username) {
		return userFacade.getByUserName(username).getId();
	}

	private UID me() {
		return userId(currentUserName());
	}

	private Set<UID> myRoles() {
		// The role UIDs are the keys of the returned map; its values are not used.
		return userFacade.getAllRolesForUser(currentUserName()).keySet();
	}

	// a user's preferences and settings for the API

	/**
	 * The user's preference record of the type and name, or null.
	 */
	private EntityObjectVO<UID> findOwn(UID user, String type, String name) {
		// Without a sort the order is unset, so where several records match, which one comes first
		// is not fixed.
		List<EntityObjectVO<UID>> rows = search(E.PREFERENCE, null, eq(E.PREFERENCE.user, user), eq(E.PREFERENCE.type, type),
				eq(E.PREFERENCE.name, name));
		return rows.isEmpty() ? null : rows.get(0);
	}

	private void storeOwn(UID user, String type, String name, String json) {
		// A record that is found is overwritten in place, so repeated stores reuse it rather than
		// add another.
		EntityObjectVO<UID> row = findOwn(user, type, name);
		if (row == null) {
			row = new EntityObjectVO<>(E.PREFERENCE);
			row.setFieldValue(E.PREFERENCE.user, user);
			row.setFieldValue(E.PREFERENCE.type, type);
			row.setFieldValue(E.PREFERENCE.name, name);
		}
		row.setFieldValue(E.PREFERENCE.json, json);
		save(E.PREFERENCE, row);
	}

	public PreferencesVO getUserPreferences() {
		return (PreferencesVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure1(new Object[] { this }));
	}

	static PreferencesVO getUserPreferences_aroundBody0(PreferencesFacadeBean ajc$this) {
		// Bodies call other bodies directly, never the public methods, so no second closure is
		// built for the inner call.
		return getPreferencesForUser_aroundBody6(ajc$this, currentUserName());
	}

	public void modifyUserPreferences(PreferencesVO prefsvo) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure3(new Object[] { this, prefsvo }));
	}

	static void modifyUserPreferences_aroundBody2(PreferencesFacadeBean ajc$this, PreferencesVO prefsvo) {
		setPreferencesForUser_aroundBody4(ajc$this, currentUserName(), prefsvo);
	}

	public void setPreferencesForUser(String username, PreferencesVO prefsvo) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure5(new Object[] { this, username, prefsvo }));
	}

	static void setPreferencesForUser_aroundBody4(PreferencesFacadeBean ajc$this, String username, PreferencesVO prefsvo) {
		// A user's preferences live in one record of type userPreferences with no name; the whole
		// map replaces its JSON each time.
		ajc$this.storeOwn(ajc$this.userId(username), USER_PREFERENCES, null, toJson(prefsvo.getPreferences()));
	}

	public PreferencesVO getPreferencesForUser(String username) {
		return (PreferencesVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure7(new Object[] { this, username }));
	}

	/**
	 * The user's preferences; none where he has stored none.
	 */
	static PreferencesVO getPreferencesForUser_aroundBody6(PreferencesFacadeBean ajc$this, String username) {
		EntityObjectVO<UID> row = ajc$this.findOwn(ajc$this.userId(username), USER_PREFERENCES, null);
		// The LinkedHashMap keeps the stored key order; a user without a record gets an empty map,
		// not null.
		return new PreferencesVO(fromJson(row == null ? null : row.getFieldValue(E.PREFERENCE.json), new LinkedHashMap<>()));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Settings> getApiUserSettings() {
		return (Map<String, Settings>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure33(new Object[] { this }));
	}

	/**
	 * The current user's settings for the API, by key.
	 */
	static Map<String, Settings> getApiUserSettings_aroundBody32(PreferencesFacadeBean ajc$this) {
		Map<String, Settings> result = new LinkedHashMap<>();
		// The records are sorted by name, and the LinkedHashMap keeps that order in the result.
		for (EntityObjectVO<UID> row : ajc$this.search(E.PREFERENCE, "name", eq(E.PREFERENCE.user, ajc$this.me()),
				eq(E.PREFERENCE.type, API_SETTINGS))) {
			result.put(row.getFieldValue(E.PREFERENCE.name), fromJson(row.getFieldValue(E.PREFERENCE.json), new Settings()));
		}
		return result;
	}

	public Settings getApiUserSettings(String key) {
		return (Settings) AjcClosures.run(new PreferencesFacadeBean$AjcClosure35(new Object[] { this, key }));
	}

	/**
	 * The current user's settings for the API under the key; none where he has stored none.
	 */
	static Settings getApiUserSettings_aroundBody34(PreferencesFacadeBean ajc$this, String key) {
		EntityObjectVO<UID> row = ajc$this.findOwn(ajc$this.me(), API_SETTINGS, key);
		// A key without a record gives empty Settings, not null.
		return fromJson(row == null ? null : row.getFieldValue(E.PREFERENCE.json), new Settings());
	}

	public void setApiUserSettings(Map<String, Settings> settings) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure37(new Object[] { this, settings }));
	}

	static void setApiUserSettings_aroundBody36(PreferencesFacadeBean ajc$this, Map<String, Settings> settings) {
		// Each key is stored on its own, so keys missing from the map keep their records.
		settings.forEach((key, value) -> setApiUserSettings_aroundBody38(ajc$this, key, value));
	}

	public void setApiUserSettings(String key, Settings settings) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure39(new Object[] { this, key, settings }));
	}

	static void setApiUserSettings_aroundBody38(PreferencesFacadeBean ajc$this, String key, Settings settings) {
		ajc$this.storeOwn(ajc$this.me(), API_SETTINGS, key, toJson(settings));
	}

	public void deletePreferencesForUser(UID user) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure69(new Object[] { this, user }));
	}

	/**
	 * Deletes all the user's preference records, with their shares and the copies others made of
	 * them, and his selections.
	 */
	static void deletePreferencesForUser_aroundBody68(PreferencesFacadeBean ajc$this, UID user) {
		// Selections are removed separately because they are found by user, and they may point to
		// other users' shared records, which this does not delete.
		EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE, eq(E.PREFERENCE.user, user), null, null)
				.forEach(id -> ajc$this.delete(E.PREFERENCE, id));
		EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE_SELECT, eq(E.PREFERENCE_SELECT.user, user), null, null)
				.forEach(id -> ajc$this.delete(E.PREFERENCE_SELECT, id));
	}

	public void deleteMyPreferences() {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure67(new Object[] { this }));
	}

	static void deleteMyPreferences_aroundBody66(PreferencesFacadeBean ajc$this) {
		deletePreferencesForUser_aroundBody68(ajc$this, ajc$this.me());
	}

	// workspaces

	private EntityObjectVO<UID> getWorkspaceRow(UID workspace) {
		// A missing workspace is refused here, so callers never get null.
		EntityObjectVO<UID> row = EntityObjectProcessor.get(db(), E.WORKSPACE, workspace);
		if (row == null) {
			throw new CommonFinderException("No workspace " + workspace);
		}
		return row;
	}

	/**
	 * The workspace, which the current user must own.
	 */
	private EntityObjectVO<UID> readWorkspace(UID workspace) {
		EntityObjectVO<UID> row = getWorkspaceRow(workspace);
		// Ownership is judged by the user field alone; a role assignment gives no access through
		// this check.
		if (!me().equals(row.getFieldValue(E.WORKSPACE.user))) {
			throw new CommonPermissionException("The workspace " + workspace + " is another user's");
		}
		return row;
	}

	private static WorkspaceVO toWorkspace(EntityObjectVO<UID> row, boolean withContent) {
		WorkspaceVO result = new WorkspaceVO();
		result.setUID(row.getPrimaryKey());
		result.setName(row.getFieldValue(E.WORKSPACE.name));
		result.setUser(row.getFieldValue(E.WORKSPACE.user));
		result.setAssignedWorkspace(row.getFieldValue(E.WORKSPACE.assignedWorkspace));
		if (withContent) {
			// Headers leave the content unset, so its JSON is not parsed.
			result.setContent(fromJson(row.getFieldValue(E.WORKSPACE.content), new LinkedHashMap<>()));
		}
		return result;
	}

	/**
	 * The current user's workspaces by name, after he has got a copy of each workspace assigned to
	 * one of his roles that he neither owns nor has a copy of.
	 */
	private List<EntityObjectVO<UID>> getMyWorkspaces() {
		UID me = me();
		List<EntityObjectVO<UID>> mine = search(E.WORKSPACE, "name", eq(E.WORKSPACE.user, me));
		// The originals of his copies and the workspaces he owns both count as had. A workspace he
		// owns is therefore never copied to him, and an assigned one is never copied twice.
		Set<UID> had = new HashSet<>(values(mine, E.WORKSPACE.assignedWorkspace));
		mine.forEach(workspace -> had.add(workspace.getPrimaryKey()));
		// Copies are made here, on reading, so a user who newly holds a role gets its workspaces
		// on his next call.
		List<EntityObjectVO<UID>> assignments = search(E.WORKSPACE_ROLE, null, CollectableSearchCondition.in(E.WORKSPACE_ROLE.role.getUID(), myRoles()));
		for (UID assigned : values(assignments, E.WORKSPACE_ROLE.workspace)) {
			if (had.add(assigned)) {
				EntityObjectVO<UID> template = getWorkspaceRow(assigned);
				// The copy takes the name and content as they are now. Later changes reach it only
				// through publishWorkspaceChanges or restoreWorkspace.
				insert(E.WORKSPACE, E.WORKSPACE.name, template.getFieldValue(E.WORKSPACE.name), E.WORKSPACE.user, me,
						E.WORKSPACE.assignedWorkspace, assigned, E.WORKSPACE.content, template.getFieldValue(E.WORKSPACE.content));
			}
		}
		// The search runs again so the result includes the copies just inserted, in name order.
		return search(E.WORKSPACE, "name", eq(E.WORKSPACE.user, me));
	}

	@SuppressWarnings("unchecked")
	public List<WorkspaceVO> getWorkspaceHeaderOnly() {
		return (List<WorkspaceVO>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure11(new Object[] { this }));
	}

	/**
	 * The headers of the current user's workspaces, his copies of those assigned to his roles
	 * among them.
	 */
	static List<WorkspaceVO> getWorkspaceHeaderOnly_aroundBody10(PreferencesFacadeBean ajc$this) {
		return ajc$this.getMyWorkspaces().stream().map(row -> toWorkspace(row, false)).collect(Collectors.toList());
	}

	public void storeWorkspaceHeaderOnly(WorkspaceVO wovo) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure13(new Object[] { this, wovo }));
	}

	static void storeWorkspaceHeaderOnly_aroundBody12(PreferencesFacadeBean ajc$this, WorkspaceVO wovo) {
		// Only the name changes here; the stored content stays as it is.
		EntityObjectVO<UID> row = ajc$this.readWorkspace(wovo.getUID());
		row.setFieldValue(E.WORKSPACE.name, wovo.getName());
		ajc$this.save(E.WORKSPACE, row);
	}

	public WorkspaceVO getWorkspace(UID workspace) {
		return (WorkspaceVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure15(new Object[] { this, workspace }));
	}

	static WorkspaceVO getWorkspace_aroundBody14(PreferencesFacadeBean ajc$this, UID workspace) {
		return toWorkspace(ajc$this.readWorkspace(workspace), true);
	}

	public WorkspaceVO storeWorkspace(WorkspaceVO wovo) {
		return (WorkspaceVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure17(new Object[] { this, wovo }));
	}

	/**
	 * Inserts a workspace without UID as the current user's, or changes his workspace.
	 */
	static WorkspaceVO storeWorkspace_aroundBody16(PreferencesFacadeBean ajc$this, WorkspaceVO wovo) {
		EntityObjectVO<UID> row;
		// A null UID means a new workspace for the current user; any other UID must be a workspace
		// of his own.
		if (wovo.getUID() == null) {
			row = new EntityObjectVO<>(E.WORKSPACE);
			row.setFieldValue(E.WORKSPACE.user, ajc$this.me());
		} else {
			row = ajc$this.readWorkspace(wovo.getUID());
		}
		row.setFieldValue(E.WORKSPACE.name, wovo.getName());
		// Null content is stored as an empty JSON object, {}.
		row.setFieldValue(E.WORKSPACE.content, toJson(wovo.getContent() == null ? new LinkedHashMap<>() : wovo.getContent()));
		return toWorkspace(ajc$this.save(E.WORKSPACE, row), true);
	}

	public void removeWorkspace(UID workspace) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure19(new Object[] { this, workspace }));
	}

	/**
	 * Removes the workspace with its assignments and the users' copies of it.
	 */
	static void removeWorkspace_aroundBody18(PreferencesFacadeBean ajc$this, UID workspace) {
		// The read serves only the ownership check, so a non-owner is refused before anything is
		// deleted.
		ajc$this.readWorkspace(workspace);
		ajc$this.delete(E.WORKSPACE, workspace);
	}

	public WorkspaceVO assignWorkspace(WorkspaceVO wovo, Collection<UID> roles) {
		return (WorkspaceVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure21(new Object[] { this, wovo, roles }));
	}

	/**
	 * Assigns the workspace to the roles instead of those it had; the copies of users who have
	 * none of these roles are removed.
	 */
	static WorkspaceVO assignWorkspace_aroundBody20(PreferencesFacadeBean ajc$this, WorkspaceVO wovo, Collection<UID> roles) {
		UID workspace = wovo.getUID();
		EntityObjectVO<UID> row = ajc$this.readWorkspace(workspace);
		// All earlier assignments are deleted first, so the given roles replace them rather than
		// add to them.
		EntityObjectProcessor.getIds(ajc$this.db(), E.WORKSPACE_ROLE, eq(E.WORKSPACE_ROLE.workspace, workspace), null, null)
				.forEach(id -> ajc$this.delete(E.WORKSPACE_ROLE, id));
		roles.forEach(role -> ajc$this.insert(E.WORKSPACE_ROLE, E.WORKSPACE_ROLE.workspace, workspace, E.WORKSPACE_ROLE.role, role));
		// These are the users who hold one of the new roles. Everyone else's copies are deleted
		// below, and new holders of the roles get theirs when they next read their workspaces.
		Set<UID> users = values(ajc$this.search(E.ROLE_USER, null, CollectableSearchCondition.in(E.ROLE_USER.role.getUID(), roles)),
				E.ROLE_USER.user);
		for (EntityObjectVO<UID> copy : ajc$this.search(E.WORKSPACE, null, eq(E.WORKSPACE.assignedWorkspace, workspace))) {
			if (!users.contains(copy.getFieldValue(E.WORKSPACE.user))) {
				ajc$this.delete(E.WORKSPACE, copy.getPrimaryKey());
			}
		}
		return toWorkspace(row, true);
	}

	@SuppressWarnings("unchecked")
	public Map<UID, String> getAssignableRoles() {
		return (Map<UID, String>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure23(new Object[] { this }));
	}

	/**
	 * The names of all roles by their UIDs, in the order of the names.
	 */
	static Map<UID, String> getAssignableRoles_aroundBody22(PreferencesFacadeBean ajc$this) {
		Map<UID, String> result = new LinkedHashMap<>();
		ajc$this.search(E.ROLE, "name").forEach(role -> result.put(role.getPrimaryKey(), role.getFieldValue(E.ROLE.name)));
		return result;
	}

	@SuppressWarnings("unchecked")
	public Set<UID> getAssignedRoleIds(UID workspace) {
		return (Set<UID>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure25(new Object[] { this, workspace }));
	}

	static Set<UID> getAssignedRoleIds_aroundBody24(PreferencesFacadeBean ajc$this, UID workspace) {
		ajc$this.readWorkspace(workspace);
		return values(ajc$this.search(E.WORKSPACE_ROLE, null, eq(E.WORKSPACE_ROLE.workspace, workspace)), E.WORKSPACE_ROLE.role);
	}

	public void publishWorkspaceChanges(WorkspaceVO wovo, boolean structure, boolean startTabs, boolean tableColumns, boolean toolbar) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure27(new Object[] { this, wovo, structure, startTabs, tableColumns, toolbar }));
	}

	/**
	 * Stores the workspace and writes the parts of its content that the flags name into the users'
	 * copies of it; their other parts stay as the users have made them.
	 */
	static void publishWorkspaceChanges_aroundBody26(PreferencesFacadeBean ajc$this, WorkspaceVO wovo, boolean structure,
			boolean startTabs, boolean tableColumns, boolean toolbar) {
		// The owner's workspace is stored first, through the ownership check, and the content as
		// stored is what gets published.
		WorkspaceVO stored = storeWorkspace_aroundBody16(ajc$this, wovo);
		Map<String, String> content = stored.getContent();
		// Map.of needs the four part keys to differ and throws otherwise.
		Map<String, Boolean> parts = Map.of(WorkspaceVO.STRUCTURE, structure, WorkspaceVO.START_TABS, startTabs,
				WorkspaceVO.TABLE_COLUMNS, tableColumns, WorkspaceVO.TOOLBAR, toolbar);
		for (EntityObjectVO<UID> copy : ajc$this.search(E.WORKSPACE, null, eq(E.WORKSPACE.assignedWorkspace, stored.getUID()))) {
			Map<String, String> copyContent = fromJson(copy.getFieldValue(E.WORKSPACE.content), new LinkedHashMap<>());
			// With only structure set, each copy gets the owner's STRUCTURE value and keeps its
			// own start tabs, table columns and toolbar.
			parts.forEach((part, publish) -> {
				if (publish) {
					// A part missing from the owner's content is written as null, not left out.
					copyContent.put(part, content.get(part));
				}
			});
			copy.setFieldValue(E.WORKSPACE.content, toJson(copyContent));
			ajc$this.save(E.WORKSPACE, copy);
		}
	}

	public WorkspaceVO restoreWorkspace(WorkspaceVO wovo) {
		return (WorkspaceVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure29(new Object[] { this, wovo }));
	}

	/**
	 * Gives the current user's copy of an assigned workspace back the name and content of the
	 * assigned workspace.
	 */
	static WorkspaceVO restoreWorkspace_aroundBody28(PreferencesFacadeBean ajc$this, WorkspaceVO wovo) {
		// The copy must be the current user's own.
		EntityObjectVO<UID> row = ajc$this.readWorkspace(wovo.getUID());
		UID assigned = row.getFieldValue(E.WORKSPACE.assignedWorkspace);
		if (assigned == null) {
			throw new CommonFinderException("The workspace " + wovo.getUID() + " is no copy of an assigned workspace");
		}
		// The assigned workspace is read without an ownership check, since it belongs to another
		// user.
		EntityObjectVO<UID> template = ajc$this.getWorkspaceRow(assigned);
		row.setFieldValue(E.WORKSPACE.name, template.getFieldValue(E.WORKSPACE.name));
		row.setFieldValue(E.WORKSPACE.content, template.getFieldValue(E.WORKSPACE.content));
		return toWorkspace(ajc$this.save(E.WORKSPACE, row), true);
	}

	public boolean isWorkspaceStructureChanged(UID assignedWorkspace, UID customizedWorkspace) {
		return (Boolean) AjcClosures.run(new PreferencesFacadeBean$AjcClosure31(new Object[] { this, assignedWorkspace, customizedWorkspace }));
	}

	/**
	 * Whether the structure of the current user's workspace differs from that of the assigned one.
	 */
	static boolean isWorkspaceStructureChanged_aroundBody30(PreferencesFacadeBean ajc$this, UID assignedWorkspace, UID customizedWorkspace) {
		// Only the customized workspace is checked for ownership. A structure missing from both
		// counts as unchanged.
		return !Objects.equals(toWorkspace(ajc$this.getWorkspaceRow(assignedWorkspace), true).getContent().get(WorkspaceVO.STRUCTURE),
				toWorkspace(ajc$this.readWorkspace(customizedWorkspace), true).getContent().get(WorkspaceVO.STRUCTURE));
	}

	public WorkspaceVO getDefaultWorkspace(String name) {
		return (WorkspaceVO) AjcClosures.run(new PreferencesFacadeBean$AjcClosure41(new Object[] { this, name }));
	}

	/**
	 * The current user's first copy of a workspace assigned to him, else his first workspace; one
	 * of the given name is created where he has none.
	 */
	static WorkspaceVO getDefaultWorkspace_aroundBody40(PreferencesFacadeBean ajc$this, String name) {
		List<EntityObjectVO<UID>> mine = ajc$this.getMyWorkspaces();
		// The name is used only here, for a user who has no workspace at all, including no copies.
		if (mine.isEmpty()) {
			WorkspaceVO created = new WorkspaceVO();
			created.setName(name);
			return storeWorkspace_aroundBody16(ajc$this, created);
		}
		// false sorts before true, so copies of assigned workspaces come first. The sort is
		// stable, so each group keeps its name order.
		mine.sort(Comparator.comparing(row -> row.getFieldValue(E.WORKSPACE.assignedWorkspace) == null));
		return toWorkspace(mine.get(0), true);
	}

	// preference records

	private Set<UID> sharedWith(Collection<UID> roles) {
		return values(search(E.PREFERENCE_SHARE, null, CollectableSearchCondition.in(E.PREFERENCE_SHARE.role.getUID(), roles)),
				E.PREFERENCE_SHARE.preference);
	}

	/**
	 * The preference record, which the current user must own, or, where he does not change it, which
	 * must be shared with one of his roles.
	 */
	private EntityObjectVO<UID> readPreference(UID preference, boolean change) {
		EntityObjectVO<UID> row = EntityObjectProcessor.get(db(), E.PREFERENCE, preference);
		if (row == null) {
			throw new CommonFinderException("No preference " + preference);
		}
		if (!me().equals(row.getFieldValue(E.PREFERENCE.user)) && (change || !sharedWith(myRoles()).contains(preference))) {
			throw new CommonPermissionException("The preference " + preference + " is another user's");
		}
		return row;
	}

	/**
	 * The records as the current user sees them; selected are those he has selected in the layout
	 * (in any for null), or whose shared preference he has.
	 */
	private List<Preference> toPreferences(List<EntityObjectVO<UID>> rows, UID layout) {
		Set<UID> ids = rows.stream().map(EntityObjectVO::getPrimaryKey).collect(Collectors.toSet());
		// Shares are looked up before ids grows below, so shared tells whether this record itself
		// is shared, not its original.
		Set<UID> shared = values(search(E.PREFERENCE_SHARE, null, CollectableSearchCondition.in(E.PREFERENCE_SHARE.preference.getUID(), ids)),
				E.PREFERENCE_SHARE.preference);
		// Adding the originals lets a selection of a shared record count as selected for the
		// user's customized copy of it.
		ids.addAll(values(rows, E.PREFERENCE.sharedPreference));
		// Without a layout, an empty and() adds no condition, so selections in any layout count.
		Set<UID> selected = values(search(E.PREFERENCE_SELECT, null, eq(E.PREFERENCE_SELECT.user, me()),
				CollectableSearchCondition.in(E.PREFERENCE_SELECT.preference.getUID(), ids),
				layout == null ? CollectableSearchCondition.and() : eq(E.PREFERENCE_SELECT.layout, layout)), E.PREFERENCE_SELECT.preference);
		List<Preference> result = new ArrayList<>();
		for (EntityObjectVO<UID> row : rows) {
			Preference.WritablePreference preference = new Preference.WritablePreference();
			preference.setUID(row.getPrimaryKey());
			preference.setApp(row.getFieldValue(E.PREFERENCE.app));
			preference.setType(row.getFieldValue(E.PREFERENCE.type));
			preference.setEntity(row.getFieldValue(E.PREFERENCE.entity));
			preference.setLayout(row.getFieldValue(E.PREFERENCE.layout));
			preference.setName(row.getFieldValue(E.PREFERENCE.name));
			preference.setJson(row.getFieldValue(E.PREFERENCE.json));
			UID original = row.getFieldValue(E.PREFERENCE.sharedPreference);
			preference.setShared(shared.contains(row.getPrimaryKey()));
			preference.setCustomized(original != null);
			// original is null for a record that is not a copy; selected holds no null, so such a
			// record is selected only through its own UID.
			preference.setSelected(selected.contains(row.getPrimaryKey()) || selected.contains(original));
			result.add(preference);
		}
		return result;
	}

	private static void write(EntityObjectVO<UID> row, Preference preference) {
		row.setFieldValue(E.PREFERENCE.app, preference.getApp());
		row.setFieldValue(E.PREFERENCE.type, preference.getType());
		row.setFieldValue(E.PREFERENCE.entity, preference.getEntity());
		row.setFieldValue(E.PREFERENCE.layout, preference.getLayout());
		row.setFieldValue(E.PREFERENCE.name, preference.getName());
		row.setFieldValue(E.PREFERENCE.json, preference.getJson());
	}

	@SuppressWarnings("unchecked")
	public List<Preference> getPreferences(String app, String type, UID entity, UID layout, boolean orLayoutIsNull, Boolean shared,
			Boolean selected) {
		return (List<Preference>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure43(new Object[] { this, app, type, entity, layout,
				orLayoutIsNull, shared, selected }));
	}

	static List<Preference> getPreferences_aroundBody42(PreferencesFacadeBean ajc$this, String app, String type, UID entity, UID layout,
			boolean orLayoutIsNull, Boolean shared, Boolean selected) {
		return getPreferences_aroundBody44(ajc$this, app, type, entity, layout, orLayoutIsNull, null, shared, selected);
	}

	@SuppressWarnings("unchecked")
	public List<Preference> getPreferences(String app, String type, UID entity, UID layout, boolean orLayoutIsNull, UID role,
			Boolean shared, Boolean selected) {
		return (List<Preference>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure45(new Object[] { this, app, type, entity, layout,
				orLayoutIsNull, role, shared, selected }));
	}

	/**
	 * The preferences the current user sees, his own and those shared with his roles (his
	 * customized copy in place of the shared one), of the application, type and entity (any for
	 * null) and of the layout (any for null), or of none where orLayoutIsNull; only those shared
	 * with the role where one is given; only the (not) shared and (not) selected ones where those
	 * flags are given.
	 */
	static List<Preference> getPreferences_aroundBody44(PreferencesFacadeBean ajc$this, String app, String type, UID entity, UID layout,
			boolean orLayoutIsNull, UID role, Boolean shared, Boolean selected) {
		UID me = ajc$this.me();
		List<CollectableSearchCondition> conditions = new ArrayList<>();
		// The user sees his own records and those shared with any of his roles.
		conditions.add(CollectableSearchCondition.or(eq(E.PREFERENCE.user, me),
				CollectableSearchCondition.in(E.PREFERENCE.getPk().getUID(), ajc$this.sharedWith(ajc$this.myRoles()))));
		// These are field and value pairs. A null value adds no condition, so null matches any
		// value and never only null.
		Object[] restrictions = { E.PREFERENCE.app, app, E.PREFERENCE.type, type, E.PREFERENCE.entity, entity };
		for (int i = 0; i < restrictions.length; i += 2) {
			if (restrictions[i + 1] != null) {
				conditions.add(eq((FieldMeta<?>) restrictions[i], restrictions[i + 1]));
			}
		}
		if (layout != null) {
			// orLayoutIsNull counts only when a layout is given; without one, any layout matches.
			conditions.add(orLayoutIsNull ? CollectableSearchCondition.or(eq(E.PREFERENCE.layout, layout), eq(E.PREFERENCE.layout, null))
					: eq(E.PREFERENCE.layout, layout));
		}
		if (role != null) {
			// A role narrows the result to records shared with it, on top of what the user may
			// see.
			conditions.add(CollectableSearchCondition.in(E.PREFERENCE.getPk().getUID(), ajc$this.sharedWith(Set.of(role))));
		}
		List<EntityObjectVO<UID>> rows = ajc$this.search(E.PREFERENCE, "name", conditions.toArray(new CollectableSearchCondition[0]));
		// These are the originals of his customized copies. They are dropped so that he sees his
		// copy and not both.
		Set<UID> customized = values(ajc$this.search(E.PREFERENCE, null, eq(E.PREFERENCE.user, me),
				CollectableSearchCondition.comparison(E.PREFERENCE.sharedPreference.getUID(), Operator.IS_NOT_NULL, null)),
				E.PREFERENCE.sharedPreference);
		rows.removeIf(row -> customized.contains(row.getPrimaryKey()));
		// shared and selected are worked out in toPreferences, so they can be filtered only
		// afterwards; null accepts either.
		return ajc$this.toPreferences(rows, layout).stream()
				.filter(p -> (shared == null || shared == p.isShared()) && (selected == null || selected == p.isSelected()))
				.collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<Preference> getPreferences(UID[] preferences) {
		return (List<Preference>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure47(new Object[] { this, preferences }));
	}

	static List<Preference> getPreferences_aroundBody46(PreferencesFacadeBean ajc$this, UID[] preferences) {
		// Each UID is read with the access check, so an unknown record, or one the user may not
		// see, fails the whole call.
		return ajc$this.toPreferences(Arrays.stream(preferences).map(p -> ajc$this.readPreference(p, false)).collect(Collectors.toList()), null);
	}

	public Preference getPreference(UID preference) {
		return (Preference) AjcClosures.run(new PreferencesFacadeBean$AjcClosure55(new Object[] { this, preference }));
	}

	static Preference getPreference_aroundBody54(PreferencesFacadeBean ajc$this, UID preference) {
		// readPreference throws for a missing record, so a returned list always has exactly one
		// element.
		return getPreferences_aroundBody46(ajc$this, new UID[] { preference }).get(0);
	}

	public Preference insertPreference(Preference.WritablePreference preference) {
		return (Preference) AjcClosures.run(new PreferencesFacadeBean$AjcClosure57(new Object[] { this, preference }));
	}

	static Preference insertPreference_aroundBody56(PreferencesFacadeBean ajc$this, Preference.WritablePreference preference) {
		EntityObjectVO<UID> row = new EntityObjectVO<>(E.PREFERENCE);
		// The owner is always the current user. write sets neither the owner nor a shared
		// original, so a caller cannot choose them.
		row.setFieldValue(E.PREFERENCE.user, ajc$this.me());
		write(row, preference);
		return ajc$this.toPreferences(List.of(ajc$this.save(E.PREFERENCE, row)), null).get(0);
	}

	public void updatePreference(Preference.WritablePreference preference) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure59(new Object[] { this, preference }));
	}

	/**
	 * Changes the current user's preference; one shared with him he changes in a customized copy
	 * of his own.
	 */
	static void updatePreference_aroundBody58(PreferencesFacadeBean ajc$this, Preference.WritablePreference preference) {
		// Reading allows a record shared with the user; only its owner changes it in place.
		EntityObjectVO<UID> row = ajc$this.readPreference(preference.getUID(), false);
		UID me = ajc$this.me();
		if (!me.equals(row.getFieldValue(E.PREFERENCE.user))) {
			List<EntityObjectVO<UID>> copies = ajc$this.search(E.PREFERENCE, null, eq(E.PREFERENCE.user, me),
					eq(E.PREFERENCE.sharedPreference, preference.getUID()));
			// An existing copy is reused, so repeated changes do not add copies; otherwise a new
			// one is made.
			row = copies.isEmpty() ? new EntityObjectVO<>(E.PREFERENCE) : copies.get(0);
			row.setFieldValue(E.PREFERENCE.user, me);
			row.setFieldValue(E.PREFERENCE.sharedPreference, preference.getUID());
		}
		write(row, preference);
		ajc$this.save(E.PREFERENCE, row);
	}

	public void updatePreferenceShare(Preference.WritablePreference preference) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure61(new Object[] { this, preference }));
	}

	/**
	 * Changes the shared preference, which the current user must own, for all who see it: the
	 * customized copies of it are dropped.
	 */
	static void updatePreferenceShare_aroundBody60(PreferencesFacadeBean ajc$this, Preference.WritablePreference preference) {
		// Only the owner may change the shared record.
		EntityObjectVO<UID> row = ajc$this.readPreference(preference.getUID(), true);
		write(row, preference);
		ajc$this.save(E.PREFERENCE, row);
		// Every user's copy is deleted, with what depends on it, so everyone sees the new content;
		// the saved original stays.
		EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE, eq(E.PREFERENCE.sharedPreference, preference.getUID()), null, null)
				.forEach(id -> ajc$this.delete(E.PREFERENCE, id));
	}

	public void deletePreference(UID[] preferences) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure63(new Object[] { this, preferences }));
	}

	/**
	 * Deletes the current user's preferences, with their shares, selections and customized copies.
	 */
	static void deletePreference_aroundBody62(PreferencesFacadeBean ajc$this, UID[] preferences) {
		// Each UID is checked just before its delete; a refused one stops the loop, and later ones
		// are not reached.
		for (UID preference : preferences) {
			ajc$this.readPreference(preference, true);
			ajc$this.delete(E.PREFERENCE, preference);
		}
	}

	@SuppressWarnings("unchecked")
	public List<Preference> findReferencingPreferences(UID[] uids) {
		return (List<Preference>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure65(new Object[] { this, uids }));
	}

	/**
	 * The preferences of all users that are for one of the entities or layouts, or whose content
	 * names one of the UIDs.
	 */
	static List<Preference> findReferencingPreferences_aroundBody64(PreferencesFacadeBean ajc$this, UID[] uids) {
		List<CollectableSearchCondition> references = new ArrayList<>();
		references.add(CollectableSearchCondition.in(E.PREFERENCE.entity.getUID(), Arrays.asList(uids)));
		references.add(CollectableSearchCondition.in(E.PREFERENCE.layout.getUID(), Arrays.asList(uids)));
		for (UID uid : uids) {
			// This is a plain substring match on the JSON, so any content that contains the UID
			// string is found.
			references.add(CollectableSearchCondition.comparison(E.PREFERENCE.json.getUID(), Operator.LIKE, "%" + uid.getString() + "%"));
		}
		return ajc$this.toPreferences(ajc$this.search(E.PREFERENCE, "name",
				CollectableSearchCondition.or(references.toArray(new CollectableSearchCondition[0]))), null);
	}

	public void selectPreference(UID preference, UID layout) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure71(new Object[] { this, preference, layout }));
	}

	/**
	 * Selects the preference for the current user in the layout, in place of the one of the same
	 * application, type and entity that he had selected there.
	 */
	static void selectPreference_aroundBody70(PreferencesFacadeBean ajc$this, UID preference, UID layout) {
		// The user must be able to see the preference.
		EntityObjectVO<UID> row = ajc$this.readPreference(preference, false);
		UID me = ajc$this.me();
		// A null layout is matched with IS_NULL, so selections without a layout form their own
		// group.
		for (EntityObjectVO<UID> selection : ajc$this.search(E.PREFERENCE_SELECT, null, eq(E.PREFERENCE_SELECT.user, me),
				eq(E.PREFERENCE_SELECT.layout, layout))) {
			EntityObjectVO<UID> other = EntityObjectProcessor.get(ajc$this.db(), E.PREFERENCE, selection.getFieldValue(E.PREFERENCE_SELECT.preference));
			// Selections of the same application, type and entity in this layout are removed,
			// including an earlier one of this same preference, so no duplicate is left.
			if (Arrays.asList(E.PREFERENCE.app, E.PREFERENCE.type, E.PREFERENCE.entity).stream()
					.allMatch(field -> Objects.equals(row.getFieldValue(field), other.getFieldValue(field)))) {
				ajc$this.delete(E.PREFERENCE_SELECT, selection.getPrimaryKey());
			}
		}
		ajc$this.insert(E.PREFERENCE_SELECT, E.PREFERENCE_SELECT.preference, preference, E.PREFERENCE_SELECT.user, me,
				E.PREFERENCE_SELECT.layout, layout);
	}

	public void deselectPreference(UID preference, UID layout) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure73(new Object[] { this, preference, layout }));
	}

	static void deselectPreference_aroundBody72(PreferencesFacadeBean ajc$this, UID preference, UID layout) {
		// Only the current user's selections are matched, so no other user's selection is touched.
		EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE_SELECT, CollectableSearchCondition.and(eq(E.PREFERENCE_SELECT.user, ajc$this.me()),
				eq(E.PREFERENCE_SELECT.preference, preference), eq(E.PREFERENCE_SELECT.layout, layout)), null, null)
				.forEach(id -> ajc$this.delete(E.PREFERENCE_SELECT, id));
	}

	public void resetCustomizedPreferences(UID entity, String[] types) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure75(new Object[] { this, entity, types }));
	}

	/**
	 * Drops the current user's customized copies of the preferences of the entity of the types
	 * (of any type for none), so that he sees the shared ones again.
	 */
	static void resetCustomizedPreferences_aroundBody74(PreferencesFacadeBean ajc$this, UID entity, String[] types) {
		// A null entity is matched with IS_NULL, so only copies without an entity are reset, not
		// all of them. Null or empty types mean any type.
		EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE, CollectableSearchCondition.and(eq(E.PREFERENCE.user, ajc$this.me()),
				CollectableSearchCondition.comparison(E.PREFERENCE.sharedPreference.getUID(), Operator.IS_NOT_NULL, null),
				eq(E.PREFERENCE.entity, entity), types == null || types.length == 0 ? CollectableSearchCondition.and()
						: CollectableSearchCondition.in(E.PREFERENCE.type.getUID(), Arrays.asList(types))), null, null)
				.forEach(id -> ajc$this.delete(E.PREFERENCE, id));
	}

	// sharing

	public void sharePreference(UID preference, UID role) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure51(new Object[] { this, preference, role }));
	}

	/**
	 * Shares the current user's preference with the users of the role.
	 */
	static void sharePreference_aroundBody50(PreferencesFacadeBean ajc$this, UID preference, UID role) {
		// Only the owner may share the record.
		ajc$this.readPreference(preference, true);
		// A share with the role that already exists is not added again.
		if (!getPreferenceShares_aroundBody52(ajc$this, preference).contains(role)) {
			ajc$this.insert(E.PREFERENCE_SHARE, E.PREFERENCE_SHARE.preference, preference, E.PREFERENCE_SHARE.role, role);
		}
	}

	public void unSharePreference(UID preference, UID role) {
		AjcClosures.run(new PreferencesFacadeBean$AjcClosure49(new Object[] { this, preference, role }));
	}

	static void unSharePreference_aroundBody48(PreferencesFacadeBean ajc$this, UID preference, UID role) {
		ajc$this.readPreference(preference, true);
		// Every matching share is deleted, should there be more than one.
		EntityObjectProcessor.getIds(ajc$this.db(), E.PREFERENCE_SHARE, CollectableSearchCondition.and(
				eq(E.PREFERENCE_SHARE.preference, preference), eq(E.PREFERENCE_SHARE.role, role)), null, null)
				.forEach(id -> ajc$this.delete(E.PREFERENCE_SHARE, id));
	}

	@SuppressWarnings("unchecked")
	public Set<UID> getPreferenceShares(UID preference) {
		return (Set<UID>) AjcClosures.run(new PreferencesFacadeBean$AjcClosure53(new Object[] { this, preference }));
	}

	/**
	 * The roles the preference is shared with.
	 */
	static Set<UID> getPreferenceShares_aroundBody52(PreferencesFacadeBean ajc$this, UID preference) {
		// Reading needs only visibility, so a user may list the roles of a record shared with him.
		ajc$this.readPreference(preference, false);
		return values(ajc$this.search(E.PREFERENCE_SHARE, null, eq(E.PREFERENCE_SHARE.preference, preference)), E.PREFERENCE_SHARE.role);
	}
}
