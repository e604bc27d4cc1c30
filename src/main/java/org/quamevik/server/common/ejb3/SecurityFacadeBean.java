/*
 * Answers security questions about the logged-in user and records his sessions. The user is read
 * from Spring Security's thread-bound context through currentUser. Most answers branch on
 * isSuperUser_aroundBody44: a super user gets permission 3 on every entity, field or action, and
 * other users get what SecurityCache returns for their name. Session rows in E.SESSION are
 * inserted at log-in and closed by stamping logoutAt, for one session, for one user, or for all
 * open ones when the bean is destroyed. The aroundBody methods call one another directly, so
 * composite answers such as getInitialSecurityData run the bodies without passing through
 * AjcClosures.run again.
 */
package org.quamevik.server.common.ejb3;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.quamevik.common.E;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.MandatorVO;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.server.autosync.XMLEntities;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.common.SecurityCache;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.expression.DbCurrentDateTime;
import org.quamevik.server.dblayer.statements.DbMap;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;
import org.quamevik.server.security.QuamevikSsoAuthenticationToken;
import org.quamevik.server.security.QuamevikUserDetailsService;
import org.quamevik.server.security.QuamevikUserDetailsWithoutCredentials;
import org.quamevik.server.security.SessionContext;
import org.quamevik.server.security.ldap.LdapServers;
import org.quamevik.server.security.sso.SsoTokenEndpoint;
import org.quamevik.server.web.Request;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the security of the current user: who he is, what he may do, his mandators, his
 * log-in and log-out, and single sign-on. Each public method hands its call to its around
 * closure, which runs the method's body. Permissions are 1 (read), 2 (write) and 3 (delete).
 */
@Component
@Transactional
public class SecurityFacadeBean {

	/** The permission of a super user on everything. */
	private static final int ALL = 3;

	/**
	 * These final collaborators all come from the constructor, while the two fields below are
	 * injected by Spring after the constructor returns, so the constructor must not use them.
	 */
	private final SpringDataBaseHelper dataBaseHelper;
	private final SecurityCache securityCache;
	private final ParameterProvider parameterProvider;
	private final XMLEntities xmlEntities;
	private final QuamevikUserDetailsContextHolder userContext;
	private final Request request;

	@Autowired
	private QuamevikUserDetailsService userDetailsService;

	@Autowired
	private LocaleFacadeLocal localeFacade;

	/** The name and version of the application. */
	private final Properties application = new Properties();

	public SecurityFacadeBean(SpringDataBaseHelper dataBaseHelper, SecurityCache securityCache, ParameterProvider parameterProvider,
			XMLEntities xmlEntities, QuamevikUserDetailsContextHolder userContext, Request request) {
		this.dataBaseHelper = dataBaseHelper;
		this.securityCache = securityCache;
		this.parameterProvider = parameterProvider;
		this.xmlEntities = xmlEntities;
		this.userContext = userContext;
		this.request = request;
	}

	/**
	 * Asks the helper for the DbAccess on every call instead of keeping one in a field.
	 */
	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * Builds an EQUAL comparison on the field's UID; it is used here for primary keys, user,
	 * level, type and username fields alike.
	 */
	private static CollectableSearchCondition eq(org.quamevik.common.FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	/**
	 * Shared by the action, mandator and communication-account lookups; the four trailing
	 * arguments are passed as null on every call.
	 */
	private <PK> List<EntityObjectVO<PK>> search(EntityMeta<PK> entity, CollectableSearchCondition condition) {
		return EntityObjectProcessor.search(db(), entity, condition, null, null, null, null);
	}

	/**
	 * The name of the logged-in user; no user is logged in is refused.
	 */
	private static String currentUser() {
		// The context belongs to the calling thread, so after logout clears it, later calls on the
		// same thread fail at the check below.
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (auth == null) {
			// This exception is thrown without being declared, so every public method that needs
			// the user fails the same way when no one is logged in.
			throw new CommonPermissionException("No user is logged in");
		}
		return auth.getName();
	}

	private QuamevikUserDetailsWithoutCredentials currentUserDetails() {
		// Each caller, such as isSuperUser or getMandators, repeats this lookup, so one request
		// can go through the cached user service several times.
		return userDetailsService.findUserByUsernameCached(currentUser(), false);
	}

	@PostConstruct
	public void postConstruct() {
		// The bean passes itself to the closure, and the static body below then fills application
		// from it.
		AjcClosures.run(new SecurityFacadeBean$AjcClosure1(new Object[] { this }));
	}

	/**
	 * Reads the name and version of the application.
	 */
	static void postConstruct_aroundBody0(SecurityFacadeBean ajc$this) {
		// The try-with-resources block closes the stream after load, whether reading succeeds or
		// fails.
		try (InputStream in = SecurityFacadeBean.class.getResourceAsStream("/org/quamevik/server/application.properties")) {
			ajc$this.application.load(in);
		} catch (IOException ex) {
			// Turning the IOException into an unchecked exception makes the bean's creation fail
			// instead of leaving application partly filled.
			throw new IllegalStateException("Application properties not read", ex);
		}
	}

	@PreDestroy
	public void preDestroy() {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure3(new Object[] { this }));
	}

	/**
	 * Ends the sessions still open in the protocol, as the server stops.
	 */
	static void preDestroy_aroundBody2(SecurityFacadeBean ajc$this) {
		// Every session without a logoutAt is treated as still open and is closed at shutdown.
		ajc$this.closeSessions(CollectableSearchCondition.comparison(E.SESSION.logoutAt.getUID(), Operator.IS_NULL, null));
	}

	private void closeSessions(CollectableSearchCondition condition) {
		// closeSessions always adds its own logoutAt IS NULL test, so a session that is already
		// closed keeps its first log-out time; in preDestroy the test therefore appears twice,
		// which does not change the result.
		for (Long session : EntityObjectProcessor.getIds(db(), E.SESSION, CollectableSearchCondition.and(condition,
				CollectableSearchCondition.comparison(E.SESSION.logoutAt.getUID(), Operator.IS_NULL, null)), null, null)) {
			// Each open session gets its own update statement, keyed by its primary key.
			DbMap values = new DbMap();
			// The log-out time comes from the database clock, while writeLoginProtocol stamps
			// loginAt with the server JVM's new Date(), so the two times in a row can come from
			// different clocks.
			values.put(E.SESSION.logoutAt, DbCurrentDateTime.CURRENT_DATETIME);
			db().execute(new DbUpdateStatement<UID>(E.SESSION, values, new DbMap()).where(E.SESSION.getPk(), session));
		}
	}

	/**
	 * Logs the current user in: his log-in restriction must allow this client; his last log-in
	 * and the protocol are written. Returns the id of his session.
	 */
	public Long login() {
		return (Long) AjcClosures.run(new SecurityFacadeBean$AjcClosure5(new Object[] { this }));
	}

	static Long login_aroundBody4(SecurityFacadeBean ajc$this) {
		// This fails with CommonPermissionException when no one is logged in, before anything is
		// written.
		QuamevikUserDetailsWithoutCredentials user = ajc$this.currentUserDetails();
		// Example: a user restricted to WEB_CLIENT who calls through an HTTP request passes; the
		// same user calling without one is refused, and then neither the last log-in nor a session
		// row is written.
		if (isLoginRestricted_aroundBody46(ajc$this, user.getLoginRestriction())) {
			throw new CommonPermissionException("login.restricted");
		}
		// The last log-in is recorded before the session row; if the insert below fails, this step
		// has still run.
		ajc$this.userDetailsService.logLastLogin(user);
		// The client's enum constant name, WEB_CLIENT or RICH_CLIENT, is stored as the session's
		// application, and the new session id is returned.
		return writeLoginProtocol_aroundBody28(ajc$this, user.getUsername(), ajc$this.getClient().name());
	}

	private UserLoginRestriction getClient() {
		// Only the presence of an HTTP request tells the two clients apart; any call without one
		// counts as a rich client.
		return request.getHttpRequest() != null ? UserLoginRestriction.WEB_CLIENT : UserLoginRestriction.RICH_CLIENT;
	}

	public void logout(Long sessionId) {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure7(new Object[] { this, sessionId }));
	}

	static void logout_aroundBody6(SecurityFacadeBean ajc$this, Long sessionId) {
		// The protocol is written first and the context cleared after, so this thread has no user
		// left once logout returns.
		writeLogoutProtocol_aroundBody30(ajc$this, sessionId);
		SecurityContextHolder.clearContext();
	}

	public void logout(String username) {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure9(new Object[] { this, username }));
	}

	static void logout_aroundBody8(SecurityFacadeBean ajc$this, String username) {
		writeLogoutProtocol_aroundBody32(ajc$this, username);
		SecurityContextHolder.clearContext();
	}

	public String getCurrentApplicationVersionOnServer() {
		return (String) AjcClosures.run(new SecurityFacadeBean$AjcClosure11(new Object[] { this }));
	}

	static String getCurrentApplicationVersionOnServer_aroundBody10(SecurityFacadeBean ajc$this) {
		// This returns null when the properties have no version key.
		return ajc$this.application.getProperty("version");
	}

	@SuppressWarnings("unchecked")
	public Map<String, String> getCurrentApplicationInfoOnServer() {
		return (Map<String, String>) AjcClosures.run(new SecurityFacadeBean$AjcClosure13(new Object[] { this }));
	}

	static Map<String, String> getCurrentApplicationInfoOnServer_aroundBody12(SecurityFacadeBean ajc$this) {
		Map<String, String> info = new LinkedHashMap<>();
		// The keys are sorted before being put into a LinkedHashMap, so the caller sees them in
		// alphabetical order.
		ajc$this.application.stringPropertyNames().stream().sorted().forEach(key -> info.put(key, ajc$this.application.getProperty(key)));
		return info;
	}

	public String getUserName() {
		return (String) AjcClosures.run(new SecurityFacadeBean$AjcClosure15(new Object[] { this }));
	}

	static String getUserName_aroundBody14(SecurityFacadeBean ajc$this) {
		// This is the same name that currentUser reads from the authentication; it fails when no
		// one is logged in.
		return currentUser();
	}

	@SuppressWarnings("unchecked")
	public Set<String> getAllowedActions() {
		return (Set<String>) AjcClosures.run(new SecurityFacadeBean$AjcClosure17(new Object[] { this }));
	}

	/**
	 * The actions of the current user's roles; all actions for a super user.
	 */
	static Set<String> getAllowedActions_aroundBody16(SecurityFacadeBean ajc$this) {
		// For a normal user, the cache answers for his name together with the session's mandator,
		// so one user can get different actions under different mandators.
		if (!isSuperUser_aroundBody44(ajc$this)) {
			return ajc$this.securityCache.getAllowedActions(currentUser(), ajc$this.userContext.getMandatorUID());
		}
		// A super user gets the union of the actions stored in the database and the built-in ones
		// from xmlEntities; because a set is used, an action found in both appears once.
		Set<String> actions = new HashSet<>(ajc$this.getCustomActions());
		ajc$this.xmlEntities.getData(E.ACTION).getAll().forEach(action -> actions.add(action.getFieldValue(E.ACTION.action)));
		return actions;
	}

	private Set<String> getCustomActions() {
		// The search is given no condition, and only the action text of each row found is kept.
		return search(E.ACTION, null).stream().map(action -> action.getFieldValue(E.ACTION.action)).collect(Collectors.toSet());
	}

	@SuppressWarnings("unchecked")
	public Set<String> getAllowedCustomActions() {
		return (Set<String>) AjcClosures.run(new SecurityFacadeBean$AjcClosure19(new Object[] { this }));
	}

	/**
	 * The allowed actions that are defined in the database rather than coming with the server.
	 */
	static Set<String> getAllowedCustomActions_aroundBody18(SecurityFacadeBean ajc$this) {
		// The body is called directly, so for a super user the set holds every action.
		Set<String> actions = getAllowedActions_aroundBody16(ajc$this);
		// This keeps only the actions found in the database; for example, allowed {A, B, X} and
		// custom {X, Y} leave {X}. For a super user the result is every custom action.
		actions.retainAll(ajc$this.getCustomActions());
		return actions;
	}

	@SuppressWarnings("unchecked")
	public Map<UID, Integer> getModulePermissions() {
		return (Map<UID, Integer>) AjcClosures.run(new SecurityFacadeBean$AjcClosure21(new Object[] { this }));
	}

	static Map<UID, Integer> getModulePermissions_aroundBody20(SecurityFacadeBean ajc$this) {
		// Reads the module permissions from the ROLE_MODULE role table through getPermissions.
		return ajc$this.getPermissions(E.ROLE_MODULE);
	}

	/**
	 * The permissions of the current user by entity, from the role table; all on every entity for
	 * a super user.
	 */
	@SuppressWarnings("unchecked")
	private Map<UID, Integer> getPermissions(EntityMeta<UID> roleTable) {
		// The super-user test comes first, so the cache is never consulted for a super user.
		if (isSuperUser_aroundBody44(this)) {
			Map<UID, Integer> all = new HashMap<>();
			E.getAllEntities().forEach(entity -> all.put(entity.getUID(), ALL));
			// Nuclet entities are added after the ones from E; a UID found in both keeps the same
			// value 3.
			NucletEntityMeta.getAll().forEach(entity -> all.put(entity.getUID(), ALL));
			return all;
		}
		// The role table's columns are looked up by the names "entity" and "permission" and cast,
		// so every role table passed here needs fields of those names and types. Unlike actions,
		// no mandator is passed.
		return securityCache.getPermissions(currentUser(), roleTable, (org.quamevik.common.FieldMeta<UID>) roleTable.getField("entity"),
				(org.quamevik.common.FieldMeta<Integer>) roleTable.getField("permission"));
	}

	@SuppressWarnings("unchecked")
	public Map<UID, Integer> getMasterDataPermissions() {
		return (Map<UID, Integer>) AjcClosures.run(new SecurityFacadeBean$AjcClosure23(new Object[] { this }));
	}

	static Map<UID, Integer> getMasterDataPermissions_aroundBody22(SecurityFacadeBean ajc$this) {
		return ajc$this.getPermissions(E.ROLE_MASTERDATA);
	}

	@SuppressWarnings("unchecked")
	public Map<UID, List<MandatorVO>> getAccessibleMandatorsByLevel() {
		return (Map<UID, List<MandatorVO>>) AjcClosures.run(new SecurityFacadeBean$AjcClosure25(new Object[] { this }));
	}

	/**
	 * The mandators granted to the current user and those below them, by level.
	 */
	static Map<UID, List<MandatorVO>> getAccessibleMandatorsByLevel_aroundBody24(SecurityFacadeBean ajc$this) {
		// A set is used so that a mandator reachable from several granted mandators is loaded only
		// once.
		Set<UID> accessible = new HashSet<>();
		// For each directly granted mandator, the cache supplies the UIDs it opens up; the union
		// of all of them is collected.
		getMandators_aroundBody60(ajc$this).forEach(m -> accessible.addAll(ajc$this.securityCache.getAccessibleMandators(m.getUID())));
		// Each UID is read from the database, sorted by name, and then grouped by level into a
		// LinkedHashMap. Levels therefore follow the first name met: Alpha (L2), Beta (L1), Gamma
		// (L2) give {L2: [Alpha, Gamma], L1: [Beta]}.
		return accessible.stream().map(ajc$this::getMandator).sorted(Comparator.comparing(MandatorVO::getName))
				.collect(Collectors.groupingBy(MandatorVO::getLevelUID, LinkedHashMap::new, Collectors.toList()));
	}

	private MandatorVO getMandator(UID uid) {
		// This is one database read per mandator.
		return toMandator(EntityObjectProcessor.get(db(), E.MANDATOR, uid));
	}

	private static MandatorVO toMandator(EntityObjectVO<UID> eo) {
		// The fields are taken in this order: primary key, name, level, parent.
		return new MandatorVO(eo.getPrimaryKey(), eo.getFieldValue(E.MANDATOR.name), eo.getFieldValue(E.MANDATOR.level),
				eo.getFieldValue(E.MANDATOR.parent));
	}

	public String getSessionContextAsString() {
		return (String) AjcClosures.run(new SecurityFacadeBean$AjcClosure27(new Object[] { this }));
	}

	static String getSessionContextAsString_aroundBody26(SecurityFacadeBean ajc$this) {
		// The context is built from the user, the session's mandator and data locale, and the
		// user's locale, and only its text form is returned.
		return new SessionContext(currentUser(), ajc$this.userContext.getMandatorUID(), ajc$this.userContext.getDataLocal(),
				ajc$this.localeFacade.getUserLocale()).toString();
	}

	/**
	 * Writes the log-in of the user with the application into the protocol; returns the id of the
	 * session.
	 */
	public Long writeLoginProtocol(String username, String application) {
		return (Long) AjcClosures.run(new SecurityFacadeBean$AjcClosure29(new Object[] { this, username, application }));
	}

	static Long writeLoginProtocol_aroundBody28(SecurityFacadeBean ajc$this, String username, String application) {
		// A fresh session object without a key; the key is read back from this same object after
		// the insert.
		EntityObjectVO<Long> session = new EntityObjectVO<>(E.SESSION);
		session.setFieldValue(E.SESSION.username, username);
		session.setFieldValue(E.SESSION.application, application);
		// The log-in time comes from the server JVM's clock.
		session.setFieldValue(E.SESSION.loginAt, new Date());
		// The username is passed to the insert as well as stored in the row.
		EntityObjectProcessor.insert(ajc$this.db(), E.SESSION, session, username);
		// This relies on insert setting the generated key on session; the id returned here is what
		// logout(Long) later takes.
		return session.getPrimaryKey();
	}

	public void writeLogoutProtocol(Long sessionId) {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure31(new Object[] { this, sessionId }));
	}

	static void writeLogoutProtocol_aroundBody30(SecurityFacadeBean ajc$this, Long sessionId) {
		// Only the row with this primary key is affected; an unknown id or an already closed
		// session updates nothing.
		ajc$this.closeSessions(eq(E.SESSION.getPk(), sessionId));
	}

	/**
	 * Ends the open sessions of the user in the protocol.
	 */
	public void writeLogoutProtocol(String username) {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure33(new Object[] { this, username }));
	}

	static void writeLogoutProtocol_aroundBody32(SecurityFacadeBean ajc$this, String username) {
		// Closes every open session of this user; for example, a user logged in from two clients
		// loses both.
		ajc$this.closeSessions(eq(E.SESSION.username, username));
	}

	public void writeLogoutProtocol() {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure35(new Object[] { this }));
	}

	static void writeLogoutProtocol_aroundBody34(SecurityFacadeBean ajc$this) {
		// Runs the per-user variant with the logged-in user's name, so it fails when no one is
		// logged in.
		writeLogoutProtocol_aroundBody32(ajc$this, currentUser());
	}

	public UID getUserUid(String username) {
		return (UID) AjcClosures.run(new SecurityFacadeBean$AjcClosure37(new Object[] { this, username }));
	}

	static UID getUserUid_aroundBody36(SecurityFacadeBean ajc$this, String username) {
		// Looks up any user by name, not only the current one.
		return ajc$this.userDetailsService.findUserByUsernameCached(username, false).getUserUID();
	}

	public Integer getSubFormPermission(UID entity) {
		return (Integer) AjcClosures.run(new SecurityFacadeBean$AjcClosure39(new Object[] { this, entity }));
	}

	/**
	 * The current user's permission on the entity as a sub-form, or null for none.
	 */
	static Integer getSubFormPermission_aroundBody38(SecurityFacadeBean ajc$this, UID entity) {
		// The whole permission map is built and then one entry is read; for a super user every
		// known entity gives 3.
		return ajc$this.getPermissions(E.ROLE_SUBFORM).get(entity);
	}

	public Integer getAttributePermission(UID entity, UID field, UID state) {
		return (Integer) AjcClosures.run(new SecurityFacadeBean$AjcClosure41(new Object[] { this, entity, field, state }));
	}

	/**
	 * The current user's permission on the field of the entity in the state, or null for none.
	 */
	static Integer getAttributePermission_aroundBody40(SecurityFacadeBean ajc$this, UID entity, UID field, UID state) {
		// This returns null when the field has no entry in the map for this entity and state.
		return getAttributePermissionsByEntity_aroundBody42(ajc$this, entity, state).get(field);
	}

	@SuppressWarnings("unchecked")
	public Map<UID, Integer> getAttributePermissionsByEntity(UID entity, UID state) {
		return (Map<UID, Integer>) AjcClosures.run(new SecurityFacadeBean$AjcClosure43(new Object[] { this, entity, state }));
	}

	/**
	 * The current user's permissions on the fields of the entity in the state; all on each field
	 * for a super user.
	 */
	static Map<UID, Integer> getAttributePermissionsByEntity_aroundBody42(SecurityFacadeBean ajc$this, UID entity, UID state) {
		// A super user gets 3 on every field the entity's meta data lists, whatever the state is.
		if (isSuperUser_aroundBody44(ajc$this)) {
			Map<UID, Integer> all = new HashMap<>();
			EntityObjectProcessor.getEntity(entity).getFields().forEach(field -> all.put(field.getUID(), ALL));
			return all;
		}
		// For other users the cache answers per user, entity and state, so the same field can have
		// different permissions in different states.
		return ajc$this.securityCache.getAttributePermissions(currentUser(), entity, state);
	}

	public Boolean isSuperUser() {
		return (Boolean) AjcClosures.run(new SecurityFacadeBean$AjcClosure45(new Object[] { this }));
	}

	static Boolean isSuperUser_aroundBody44(SecurityFacadeBean ajc$this) {
		// Each call does a fresh lookup; nothing here remembers the answer between calls.
		return ajc$this.currentUserDetails().isSuperUser();
	}

	public Boolean isLoginRestricted(UserLoginRestriction restriction) {
		return (Boolean) AjcClosures.run(new SecurityFacadeBean$AjcClosure47(new Object[] { this, restriction }));
	}

	/**
	 * Whether the restriction forbids logging in with the client of this request.
	 */
	static Boolean isLoginRestricted_aroundBody46(SecurityFacadeBean ajc$this, UserLoginRestriction restriction) {
		// A null restriction allows every client; any other value must equal the client of this
		// request. For example, RICH_CLIENT from a web request returns true.
		return restriction != null && restriction != ajc$this.getClient();
	}

	public void invalidateCache() {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure49(new Object[] { this }));
	}

	static void invalidateCache_aroundBody48(SecurityFacadeBean ajc$this) {
		// Passes the call straight on to SecurityCache.invalidate.
		ajc$this.securityCache.invalidate();
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getInitialSecurityData() {
		return (Map<String, Object>) AjcClosures.run(new SecurityFacadeBean$AjcClosure51(new Object[] { this }));
	}

	/**
	 * What a client needs at its start: the user's name and UID, whether he is a super user, his
	 * actions, module and master-data permissions, and his mandators.
	 */
	static Map<String, Object> getInitialSecurityData_aroundBody50(SecurityFacadeBean ajc$this) {
		// A LinkedHashMap keeps the entries in the order they are put, and clients read them by
		// these keys, so renaming a key changes what clients receive.
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("userName", currentUser());
		data.put("userUid", ajc$this.currentUserDetails().getUserUID());
		// The super-user test, actions and permissions are computed separately, so the user
		// details are fetched several times to build one map.
		data.put("superUser", isSuperUser_aroundBody44(ajc$this));
		data.put("allowedActions", getAllowedActions_aroundBody16(ajc$this));
		data.put("modulePermissions", getModulePermissions_aroundBody20(ajc$this));
		data.put("masterDataPermissions", getMasterDataPermissions_aroundBody22(ajc$this));
		data.put("mandators", getMandators_aroundBody60(ajc$this));
		return data;
	}

	public boolean isSsoAuthenticationActive() {
		return (Boolean) AjcClosures.run(new SecurityFacadeBean$AjcClosure53(new Object[] { this }));
	}

	static boolean isSsoAuthenticationActive_aroundBody52(SecurityFacadeBean ajc$this) {
		// SSO counts as active when the cache holds at least one active SSO record.
		return !ajc$this.securityCache.getActiveSsoAuths().isEmpty();
	}

	public Boolean isLdapAuthenticationActive() {
		return (Boolean) AjcClosures.run(new SecurityFacadeBean$AjcClosure55(new Object[] { this }));
	}

	static Boolean isLdapAuthenticationActive_aroundBody54(SecurityFacadeBean ajc$this) {
		// Reads the authentication servers that LdapServers holds; an empty list means LDAP
		// authentication is off.
		return !LdapServers.getAuthenticationServers().isEmpty();
	}

	public Boolean isLdapSynchronizationActive() {
		return (Boolean) AjcClosures.run(new SecurityFacadeBean$AjcClosure57(new Object[] { this }));
	}

	static Boolean isLdapSynchronizationActive_aroundBody56(SecurityFacadeBean ajc$this) {
		return !LdapServers.getSynchronizationServers().isEmpty();
	}

	public Date getPasswordExpiration() {
		return (Date) AjcClosures.run(new SecurityFacadeBean$AjcClosure59(new Object[] { this }));
	}

	/**
	 * When the current user's password expires: its last change plus the days of the server
	 * parameter SECURITY_PASSWORD_INTERVAL; null when it does not.
	 */
	static Date getPasswordExpiration_aroundBody58(SecurityFacadeBean ajc$this) {
		// An absent parameter defaults to 0, so with no setting, passwords never expire.
		int days = ajc$this.parameterProvider.getIntValue("SECURITY_PASSWORD_INTERVAL", 0);
		Date changed = ajc$this.currentUserDetails().getPasswordChanged();
		// A zero or negative interval, or a password that has never been changed, gives null.
		if (days <= 0 || changed == null) {
			return null;
		}
		// Calendar.add carries across month and year ends in the default time zone; for example,
		// 30 days after the 20th of a 30-day month falls on the 20th of the next month.
		Calendar expiration = Calendar.getInstance();
		expiration.setTime(changed);
		expiration.add(Calendar.DATE, days);
		return expiration.getTime();
	}

	@SuppressWarnings("unchecked")
	public List<MandatorVO> getMandators() {
		return (List<MandatorVO>) AjcClosures.run(new SecurityFacadeBean$AjcClosure61(new Object[] { this }));
	}

	/**
	 * The mandators granted to the current user.
	 */
	static List<MandatorVO> getMandators_aroundBody60(SecurityFacadeBean ajc$this) {
		UID user = ajc$this.currentUserDetails().getUserUID();
		// Each grant row of this user is turned into its mandator by one database read, and the
		// results are sorted by name; two grants of the same mandator yield it twice.
		return ajc$this.search(E.MANDATOR_USER, eq(E.MANDATOR_USER.user, user)).stream()
				.map(grant -> ajc$this.getMandator(grant.getFieldValue(E.MANDATOR_USER.mandator)))
				.sorted(Comparator.comparing(MandatorVO::getName)).collect(Collectors.toList());
	}

	public void checkMandatorPermission() {
		AjcClosures.run(new SecurityFacadeBean$AjcClosure63(new Object[] { this }));
	}

	/**
	 * Refuses a mandator of the session that the current user may not access.
	 */
	static void checkMandatorPermission_aroundBody62(SecurityFacadeBean ajc$this) {
		// With no mandator in the session, the check passes.
		UID mandator = ajc$this.userContext.getMandatorUID();
		// The full by-level map is rebuilt on each call and searched by UID, so this costs as much
		// as getAccessibleMandatorsByLevel.
		if (mandator != null && getAccessibleMandatorsByLevel_aroundBody24(ajc$this).values().stream()
				.flatMap(List::stream).noneMatch(m -> m.getUID().equals(mandator))) {
			throw new CommonPermissionException("mandator.not.granted");
		}
	}

	@SuppressWarnings("unchecked")
	public List<MandatorVO> getMandatorsByLevel(UID level) {
		return (List<MandatorVO>) AjcClosures.run(new SecurityFacadeBean$AjcClosure65(new Object[] { this, level }));
	}

	static List<MandatorVO> getMandatorsByLevel_aroundBody64(SecurityFacadeBean ajc$this, UID level) {
		// Returns every mandator on the level, whether or not the current user has been granted
		// it.
		return ajc$this.search(E.MANDATOR, eq(E.MANDATOR.level, level)).stream().map(SecurityFacadeBean::toMandator)
				.sorted(Comparator.comparing(MandatorVO::getName)).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<String> getUserCommunicationAccounts(UID userId, String type) {
		return (List<String>) AjcClosures.run(new SecurityFacadeBean$AjcClosure67(new Object[] { this, userId, type }));
	}

	/**
	 * The user's accounts of the type, such as phone.
	 */
	static List<String> getUserCommunicationAccounts_aroundBody66(SecurityFacadeBean ajc$this, UID userId, String type) {
		// Both user and type must match; the accounts are returned in the order the search yields
		// them.
		return ajc$this.search(E.USER_COMMUNICATION_ACCOUNT, CollectableSearchCondition.and(eq(E.USER_COMMUNICATION_ACCOUNT.user, userId),
				eq(E.USER_COMMUNICATION_ACCOUNT.type, type))).stream().map(a -> a.getFieldValue(E.USER_COMMUNICATION_ACCOUNT.account))
				.collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public Map<UID, String> getSsoAuthEndpoints() {
		return (Map<UID, String>) AjcClosures.run(new SecurityFacadeBean$AjcClosure69(new Object[] { this }));
	}

	/**
	 * The names of the active single-sign-on authentications, by UID, in their order.
	 */
	static Map<UID, String> getSsoAuthEndpoints_aroundBody68(SecurityFacadeBean ajc$this) {
		Map<UID, String> endpoints = new LinkedHashMap<>();
		// The records are copied into a list and sorted by their order field with nulls last, so
		// orders 2, null, 1 come out as 1, 2, null; the LinkedHashMap keeps that order.
		new ArrayList<>(ajc$this.securityCache.getActiveSsoAuths().values()).stream()
				.sorted(Comparator.comparing(sso -> sso.getFieldValue(E.SSO_AUTH.order), Comparator.nullsLast(Comparator.naturalOrder())))
				.forEach(sso -> endpoints.put(sso.getPrimaryKey(), sso.getFieldValue(E.SSO_AUTH.name)));
		return endpoints;
	}

	public String startQuamevikSsoAuthentication(UID ssoAuth) {
		return (String) AjcClosures.run(new SecurityFacadeBean$AjcClosure71(new Object[] { this, ssoAuth }));
	}

	/**
	 * The address of the provider's authorization that the user's client goes to, to sign on.
	 */
	static String startQuamevikSsoAuthentication_aroundBody70(SecurityFacadeBean ajc$this, UID ssoAuthId) {
		// An unknown or inactive SSO id ends in CommonFinderException before any address is built.
		EntityObjectVO<UID> sso = ajc$this.getActiveSsoAuth(ssoAuthId);
		// Client id, scopes and callback are URL-encoded, while the endpoint is used as stored.
		// The state is a new UID on each call, and this method does not keep it.
		return sso.getFieldValue(E.SSO_AUTH.oAuth2Endpoint) + "?response_type=code&client_id="
				+ encode(sso.getFieldValue(E.SSO_AUTH.oAuth2ClientId)) + "&scope=" + encode(sso.getFieldValue(E.SSO_AUTH.oAuth2Scopes))
				+ "&redirect_uri=" + encode(sso.getFieldValue(E.SSO_AUTH.oAuth2Callback)) + "&state=" + new UID();
	}

	private EntityObjectVO<UID> getActiveSsoAuth(UID ssoAuthId) {
		EntityObjectVO<UID> sso = securityCache.getActiveSsoAuths().get(ssoAuthId);
		if (sso == null) {
			// The same exception covers both an id that does not exist and one that is not active,
			// since only active records are held in this map.
			throw new CommonFinderException("No active single sign-on " + ssoAuthId);
		}
		return sso;
	}

	private static String encode(String value) {
		// A null value becomes an empty parameter. Spaces become '+', so the scopes "openid email"
		// are sent as openid+email.
		return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	public Boolean checkQuamevikSsoAuthenticationStatus() {
		return (Boolean) AjcClosures.run(new SecurityFacadeBean$AjcClosure73(new Object[] { this }));
	}

	/**
	 * Whether the current user is signed on by single sign-on.
	 */
	static Boolean checkQuamevikSsoAuthenticationStatus_aroundBody72(SecurityFacadeBean ajc$this) {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		// Both conditions are needed: a token of another type, or an SSO token not marked as
		// authenticated, gives false.
		return auth instanceof QuamevikSsoAuthenticationToken && auth.isAuthenticated();
	}

	public QuamevikSsoAuthenticationToken refreshSsoAuthentication(QuamevikSsoAuthenticationToken token) {
		return (QuamevikSsoAuthenticationToken) AjcClosures.run(new SecurityFacadeBean$AjcClosure75(new Object[] { this, token }));
	}

	/**
	 * The sign-on with a new access token from the provider's token endpoint, or null when it
	 * issues none.
	 */
	static QuamevikSsoAuthenticationToken refreshSsoAuthentication_aroundBody74(SecurityFacadeBean ajc$this,
			QuamevikSsoAuthenticationToken token) {
		// The token names its SSO record, which must still be active, or CommonFinderException
		// follows.
		EntityObjectVO<UID> sso = ajc$this.getActiveSsoAuth(token.getSsoAuth());
		// The stored endpoint, client id and secret are used, along with the token's refresh
		// token, to ask for a new access token.
		String accessToken = SsoTokenEndpoint.refresh(sso.getFieldValue(E.SSO_AUTH.oAuth2TokenEndpoint),
				sso.getFieldValue(E.SSO_AUTH.oAuth2ClientId), sso.getFieldValue(E.SSO_AUTH.oAuth2ClientSecret), token.getRefreshToken());
		// Only the access token is replaced; the name, SSO id, refresh token and authorities are
		// copied from the old token. A null answer from the endpoint is passed on as null.
		return accessToken == null ? null : new QuamevikSsoAuthenticationToken(token.getName(), token.getSsoAuth(), accessToken,
				token.getRefreshToken(), token.getAuthorities());
	}

	public String getSsoLogoutUri() {
		return (String) AjcClosures.run(new SecurityFacadeBean$AjcClosure77(new Object[] { this }));
	}

	/**
	 * Where the client ends the current user's single sign-on, or null when he is not signed on
	 * so.
	 */
	static String getSsoLogoutUri_aroundBody76(SecurityFacadeBean ajc$this) {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		// A user logged in by password or LDAP has no SSO token, so the answer is null for him.
		if (!(auth instanceof QuamevikSsoAuthenticationToken)) {
			return null;
		}
		// When the SSO record is no longer active this throws instead of returning null; the
		// stored end-session endpoint itself may be null.
		return ajc$this.getActiveSsoAuth(((QuamevikSsoAuthenticationToken) auth).getSsoAuth()).getFieldValue(E.SSO_AUTH.oidcEndSessionEndpoint);
	}
}
