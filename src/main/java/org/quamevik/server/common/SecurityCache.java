package org.quamevik.server.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.security.QuamevikUserDetailsService;
import org.springframework.stereotype.Component;

/**
 * The rights of the users as their roles give them, and the active single-sign-on authentications,
 * kept until they are invalidated. A right of several roles counts at its highest.
 */
@Component
public class SecurityCache {

	/**
	 * Set by the constructor, so getInstance returns null until Spring has created the bean.
	 */
	private static SecurityCache instance;

	private final SpringDataBaseHelper dataBaseHelper;
	/**
	 * Keys are upper-cased logins, so "ann" and "ANN" share one entry. Entries stay until
	 * invalidate.
	 */
	private final Map<String, Set<UID>> rolesByUser = new ConcurrentHashMap<>();
	private final Map<String, Set<String>> actionsByUser = new ConcurrentHashMap<>();
	private final Map<UID, EntityObjectVO<UID>> ssoAuths = new ConcurrentHashMap<>();

	public SecurityCache(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
		instance = this;
	}

	public static SecurityCache getInstance() {
		return instance;
	}

	private <PK> List<EntityObjectVO<PK>> search(EntityMeta<PK> entity, CollectableSearchCondition condition) {
		return EntityObjectProcessor.search(dataBaseHelper.getDbAccess(), entity, condition, null, null, null, null);
	}

	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	/**
	 * The roles of the user the login names: his name in any case, or his e-mail address where he
	 * may log in with it.
	 */
	private Set<UID> getRoles(String login) {
		// A login that finds no user caches an empty set, which lasts until invalidate.
		return rolesByUser.computeIfAbsent(login.toUpperCase(), u -> {
			List<DbTuple> users = QuamevikUserDetailsService.loadUsersDataByLoginFromDb(login, dataBaseHelper.getDbAccess());
			// Only the first user found counts. Column 0 of its tuple is taken as the user's UID.
			return users.isEmpty() ? new HashSet<>() : search(E.ROLE_USER, eq(E.ROLE_USER.user, users.get(0).get(0, UID.class))).stream()
					.map(ru -> ru.getFieldValue(E.ROLE_USER.role)).collect(Collectors.toSet());
		});
	}

	/**
	 * The actions the user's roles allow him; they are the same for every mandator.
	 */
	public Set<String> getAllowedActions(String username, UID mandator) {
		// The mandator is not part of the key: one cached set per upper-cased user name. A user
		// without roles caches an empty set.
		return actionsByUser.computeIfAbsent(username.toUpperCase(), u -> getRoles(username).isEmpty() ? new HashSet<>()
				: search(E.ROLE_ACTION, CollectableSearchCondition.in(E.ROLE_ACTION.role.getUID(), getRoles(username))).stream()
						.map(ra -> ra.getFieldValue(E.ROLE_ACTION.action)).collect(Collectors.toSet()));
	}

	/**
	 * The permission (1 read, 2 write, 3 delete) of the user's roles on each entity the role table
	 * names, such as ROLE_MODULE.
	 */
	public Map<UID, Integer> getPermissions(String username, EntityMeta<UID> roleTable, FieldMeta<UID> entityField,
			FieldMeta<Integer> permissionField) {
		Map<UID, Integer> result = new HashMap<>();
		Set<UID> roles = getRoles(username);
		// The role table must have a field named "role".
		FieldMeta<?> roleField = roleTable.getField("role");
		if (!roles.isEmpty()) {
			for (EntityObjectVO<UID> row : search(roleTable, CollectableSearchCondition.in(roleField.getUID(), roles))) {
				// Not cached: every call reads the table. Roles giving 1 and 3 on the same entity
				// give 3.
				result.merge(row.getFieldValue(entityField), row.getFieldValue(permissionField), Math::max);
			}
		}
		return result;
	}

	/**
	 * The permission of the user's roles on each field of the entity in the state (in any state
	 * where a role names none).
	 */
	public Map<UID, Integer> getAttributePermissions(String username, UID entity, UID state) {
		Map<UID, Integer> result = new HashMap<>();
		Set<UID> roles = getRoles(username);
		if (!roles.isEmpty()) {
			for (EntityObjectVO<UID> row : search(E.ROLE_ATTRIBUTE, CollectableSearchCondition.and(
					CollectableSearchCondition.in(E.ROLE_ATTRIBUTE.role.getUID(), roles), eq(E.ROLE_ATTRIBUTE.entity, entity)))) {
				UID rowState = row.getFieldValue(E.ROLE_ATTRIBUTE.state);
				// A row without state applies in every state. Rows of other states are left out.
				if (rowState == null || Objects.equals(rowState, state)) {
					result.merge(row.getFieldValue(E.ROLE_ATTRIBUTE.field), row.getFieldValue(E.ROLE_ATTRIBUTE.permission), Math::max);
				}
			}
		}
		return result;
	}

	/**
	 * The mandator and all mandators below it.
	 */
	public Set<UID> getAccessibleMandators(UID mandator) {
		Set<UID> result = new HashSet<>();
		List<UID> open = new ArrayList<>();
		if (mandator != null) {
			open.add(mandator);
		}
		// Breadth first. result.add keeps each mandator once, so a cycle in the parent links
		// cannot loop forever. A null mandator gives an empty set.
		while (!open.isEmpty()) {
			UID next = open.remove(0);
			if (result.add(next)) {
				search(E.MANDATOR, eq(E.MANDATOR.parent, next)).forEach(m -> open.add(m.getPrimaryKey()));
			}
		}
		// A new set on every call, so callers such as MandatorUtils may change it.
		return result;
	}

	/**
	 * The active single-sign-on authentications, by UID.
	 */
	public Map<UID, EntityObjectVO<UID>> getActiveSsoAuths() {
		// Loaded when empty, so an empty result is read again on every call. The live map is
		// returned, not a copy.
		if (ssoAuths.isEmpty()) {
			search(E.SSO_AUTH, eq(E.SSO_AUTH.active, Boolean.TRUE)).forEach(sso -> ssoAuths.put(sso.getPrimaryKey(), sso));
		}
		return ssoAuths;
	}

	/**
	 * Reads the single-sign-on authentications again, after the given one has changed.
	 */
	public void revalidateSsoAuth(UID ssoAuth) {
		// Clears all of them. The next getActiveSsoAuths reads them anew.
		ssoAuths.clear();
	}

	/**
	 * Only roles, actions and SSO authentications are cached. Permissions and mandators are always
	 * read fresh.
	 */
	public void invalidate() {
		rolesByUser.clear();
		actionsByUser.clear();
		ssoAuths.clear();
	}
}
