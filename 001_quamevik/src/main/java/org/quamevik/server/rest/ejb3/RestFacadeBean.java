package org.quamevik.server.rest.ejb3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.CollectableField;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.textmodule.TextModuleSettings;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.QuamevikBadCredentialsException;
import org.quamevik.common2.layoutml.WebValueListProvider;
import org.quamevik.server.api.eventsupport.AuthenticationContextImpl;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.common.ejb3.EntityObjectFacadeBean;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.masterdata.DataLanguageService;
import org.quamevik.server.masterdata.ejb3.MasterDataFacadeBean;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.report.ejb3.ExtendedDatasourceFacadeBean;
import org.quamevik.server.rest.misc.QuamevikWebException;
import org.quamevik.server.security.QuamevikRuleBasedAuthenticationToken;
import org.quamevik.server.security.QuamevikUserDetails;
import org.quamevik.server.security.QuamevikUserDetailsService;
import org.quamevik.server.security.RemoteAuthenticationManager;
import org.quamevik.server.security.SessionContext;
import org.quamevik.server.statemodel.ejb3.StateFacadeBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Facade of the REST services: the web clients' sessions and their log-in by rule, the current
 * user's permissions, his records and the values their fields may take. The web services that
 * call it are not in the project: it is a bean of the server's context, and it answers from the
 * server's facades. A session is open under the id of the client's session; the methods that take
 * no session serve the user whose session validateSessionAuthenticationAndInitUserContext has put
 * on the thread. Each public method hands its call to its around closure, which runs the method's
 * body. Permissions are 1 (read), 2 (write) and 3 (delete): a module's from its roles' module
 * rights, another entity's from their master-data rights.
 */
@Component
@Transactional
public class RestFacadeBean {

	private static final int READ = 1;
	private static final int WRITE = 2;
	private static final int DELETE = 3;
	/** The principal, and key, of an anonymous session's authentication. */
	private static final String ANONYMOUS = "anonymousUser";

	/** The open sessions, by their ids. */
	private final Map<String, SessionContext> sessions = new ConcurrentHashMap<>();

	@Autowired
	private SecurityFacadeBean security;
	@Autowired
	private EntityObjectFacadeLocal eoFacade;
	@Autowired
	private MasterDataFacadeBean mdFacade;
	@Autowired
	private MetaDataFacadeBean metaFacade;
	@Autowired
	private GenericObjectFacadeBean goFacade;
	@Autowired
	private StateFacadeBean stateFacade;
	@Autowired
	private ExtendedDatasourceFacadeBean dsFacade;
	@Autowired
	private EventSupportFacadeBean eventSupport;
	@Autowired
	private DataLanguageService dataLanguages;
	@Autowired
	private QuamevikUserDetailsService userDetailsService;
	@Autowired
	private RemoteAuthenticationManager authenticationManager;
	@Autowired
	private QuamevikUserDetailsContextHolder userContext;
	@Autowired
	private SpringDataBaseHelper dataBaseHelper;

	private static QuamevikWebException unauthorized() {
		return new QuamevikWebException(Response.status(Response.Status.UNAUTHORIZED).build());
	}

	/**
	 * The open session of the id; a request without one is answered 401.
	 */
	private SessionContext session(String sessionId) {
		SessionContext session = sessionId == null ? null : sessions.get(sessionId);
		if (session == null) {
			throw unauthorized();
		}
		return session;
	}

	private SessionContext open(SessionContext session) {
		sessions.put(session.getSessionId(), session);
		return session;
	}

	private static String newId(String sessionId) {
		return sessionId != null ? sessionId : new UID().getString();
	}

	private static UID uid(String value) {
		return value == null ? null : new UID(value);
	}

	/**
	 * The data language of the name; a name that names none is refused.
	 */
	private UID dataLanguage(String language) {
		UID result = uid(language);
		if (result != null && !dataLanguages.getDataLanguages().contains(result)) {
			throw new CommonFinderException("No data language " + language);
		}
		return result;
	}

	/**
	 * Puts the session's user, mandator, data language and locale on the thread.
	 */
	private SessionContext initUserContext(SessionContext session) {
		SecurityContextHolder.getContext().setAuthentication(session.getAuthentication());
		userContext.setMandatorUID(session.getMandator());
		userContext.setDataLocal(session.getDataLanguage());
		LocaleContextHolder.setLocale(session.getLocale());
		return session;
	}

	private boolean isModule(UID entity) {
		return goFacade.getMetaData().stream().anyMatch(module -> module.getUID().equals(entity));
	}

	/**
	 * The current user's permission on the entity, or null for none.
	 */
	private Integer permission(UID entity) {
		return (isModule(entity) ? security.getModulePermissions() : security.getMasterDataPermissions()).get(entity);
	}

	private static boolean allows(Integer permission, int needed) {
		return permission != null && permission >= needed;
	}

	private static void check(boolean allowed, String what) {
		if (!allowed) {
			throw new CommonPermissionException("No permission to " + what);
		}
	}

	private void check(UID entity, int needed) {
		check(allows(permission(entity), needed), "access " + entity + " with " + needed);
	}

	/**
	 * The current user's permission on the field of a record of the usage (in any state for none):
	 * the one his roles give on the field where they name any of the entity's fields, else his
	 * permission on the entity.
	 */
	private Integer fieldPermission(FieldMeta<?> field, UsageCriteria usage) {
		Map<UID, Integer> fields = security.getAttributePermissionsByEntity(field.getEntity(), usage == null ? null : usage.getStatusUID());
		return fields.isEmpty() ? permission(field.getEntity()) : fields.get(field.getUID());
	}

	/**
	 * The records that the search finds, from the part asked for: a module's through the
	 * generic-object facade, without those removed, another's when the user may read it.
	 */
	private List<EntityObjectVO<?>> chunk(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams) {
		if (isModule(entity)) {
			return goFacade.getGenericObjectsChunk(entity, null, clctexpr, resultParams, null).stream().<EntityObjectVO<?>>map(go -> go.getEntityObject())
					.collect(Collectors.toList());
		}
		check(entity, READ);
		return new ArrayList<>(eoFacade.getEntityObjectsChunk(entity, clctexpr, resultParams, null));
	}

	/**
	 * The values that contain the search text (all for none), each value once where asked for, at
	 * most limit of them.
	 */
	private static List<CollectableField> filter(Stream<? extends CollectableField> values, String search, Integer limit, boolean distinct) {
		Set<Object> seen = new HashSet<>();
		return values.filter(v -> search == null || String.valueOf(v.getValue()).toLowerCase().contains(search.toLowerCase()))
				.filter(v -> !distinct || seen.add(v.getValue())).limit(limit == null ? Long.MAX_VALUE : limit).collect(Collectors.toList());
	}

	private static AuthenticationContextImpl context(HttpHeaders headers, UriInfo uriInfo, String remoteAddress, String username) {
		return new AuthenticationContextImpl(headers.getRequestHeaders(), uriInfo.getQueryParameters(), remoteAddress, username);
	}

	/**
	 * Opens the session for the user that the rule authenticated: his mandator must be granted
	 * and his client allowed; his log-in is written to the protocol.
	 */
	private void login(String sessionId, QuamevikRuleBasedAuthenticationToken token, HttpHeaders headers, String mandator, String dataLanguage) {
		try {
			SecurityContextHolder.getContext().setAuthentication(token);
			userContext.setMandatorUID(uid(mandator));
			security.checkMandatorPermission();
			token.setDetails(newId(sessionId));
			initUserContext(open(new SessionContext((String) token.getDetails(), token, security.login(), uid(mandator),
					dataLanguage(dataLanguage), headers.getAcceptableLanguages().stream().findFirst().orElse(Locale.getDefault()))));
		} catch (RuntimeException ex) {
			SecurityContextHolder.clearContext();
			throw ex;
		}
	}

	public UID setDataLanguage(String language, SessionContext context) {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure3(new Object[] { this, language, context }));
	}

	/**
	 * Sets the data language of the session: one of the data languages, or none.
	 */
	static UID setDataLanguage_aroundBody2(RestFacadeBean ajc$this, String language, SessionContext context) {
		SessionContext session = ajc$this.session(context.getSessionId());
		UID dataLanguage = ajc$this.dataLanguage(language);
		ajc$this.open(new SessionContext(session.getSessionId(), session.getAuthentication(), session.getProtocolId(), session.getMandator(),
				dataLanguage, session.getLocale()));
		return dataLanguage;
	}

	public boolean isRestApiAllowed(String username) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure5(new Object[] { this, username }));
	}

	/**
	 * Whether the user's log-in restriction allows the client of this request.
	 */
	static boolean isRestApiAllowed_aroundBody4(RestFacadeBean ajc$this, String username) {
		return !ajc$this.security.isLoginRestricted(ajc$this.userDetailsService.findUserByUsernameCached(username).getLoginRestriction());
	}

	public UsageCriteria getUsageCriteriaBySearchExpression(UID entity, CollectableSearchExpression clctexpr) {
		return (UsageCriteria) AjcClosures.run(new RestFacadeBean$AjcClosure7(new Object[] { this, entity, clctexpr }));
	}

	/**
	 * The usage that the records the search finds have in common: the process and the state where
	 * all have the same.
	 */
	static UsageCriteria getUsageCriteriaBySearchExpression_aroundBody6(RestFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		EntityMeta<?> meta = ajc$this.metaFacade.getEntityMeta(entity);
		List<UsageCriteria> usages = ajc$this.chunk(entity, clctexpr, null).stream()
				.map(eo -> EntityObjectFacadeBean.getUsageCriteria(meta, eo, null)).collect(Collectors.toList());
		return new UsageCriteria(entity, common(usages, UsageCriteria::getProcessUID), common(usages, UsageCriteria::getStatusUID), null);
	}

	private static UID common(List<UsageCriteria> usages, Function<UsageCriteria, UID> part) {
		Set<UID> parts = usages.stream().map(part).collect(Collectors.toSet());
		return parts.size() == 1 ? parts.iterator().next() : null;
	}

	public Integer getRecordGrantRightBySearchExpression(UID entity, CollectableSearchExpression clctexpr) {
		return (Integer) AjcClosures.run(new RestFacadeBean$AjcClosure9(new Object[] { this, entity, clctexpr }));
	}

	/**
	 * The current user's permission on the records the search finds, or null where it finds none;
	 * the record grants restrict no records here, so it is his permission on the entity.
	 */
	static Integer getRecordGrantRightBySearchExpression_aroundBody8(RestFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		return countEntityObjectRows_aroundBody68(ajc$this, entity, clctexpr) > 0 ? ajc$this.permission(entity) : null;
	}

	public void changePassword(String sessionId, String username, String oldPassword, String newPassword) {
		AjcClosures.run(new RestFacadeBean$AjcClosure17(new Object[] { this, sessionId, username, oldPassword, newPassword }));
	}

	/**
	 * Changes the user's password as the session's user, through the log-in: the old one must be
	 * right; an anonymous session may change only an expired one.
	 */
	static void changePassword_aroundBody16(RestFacadeBean ajc$this, String sessionId, String username, String oldPassword, String newPassword) {
		SessionContext session = ajc$this.session(sessionId);
		SecurityContext context = SecurityContextHolder.getContext();
		Authentication previous = context.getAuthentication();
		context.setAuthentication(session.getAuthentication());
		try {
			ajc$this.authenticationManager.changePassword(username, oldPassword, newPassword, null);
		} finally {
			context.setAuthentication(previous);
		}
	}

	public SessionContext getSessionContext(String sessionId) {
		return (SessionContext) AjcClosures.run(new RestFacadeBean$AjcClosure19(new Object[] { this, sessionId }));
	}

	static SessionContext getSessionContext_aroundBody18(RestFacadeBean ajc$this, String sessionId) {
		return ajc$this.session(sessionId);
	}

	public QuamevikRuleBasedAuthenticationToken tryRuleBasedAuthentication(HttpHeaders headers, UriInfo uriInfo, String sessionId,
			String remoteAddress, String mandator, String dataLanguage) {
		return (QuamevikRuleBasedAuthenticationToken) AjcClosures.run(new RestFacadeBean$AjcClosure21(new Object[] { this, headers, uriInfo,
				sessionId, remoteAddress, mandator, dataLanguage }));
	}

	/**
	 * Logs in the user that the authentication rules name from the request, in a session under
	 * the id (a new one for none), with the mandator, the data language and the request's first
	 * language; null where no rule names one. A locked or disabled user is refused.
	 */
	static QuamevikRuleBasedAuthenticationToken tryRuleBasedAuthentication_aroundBody20(RestFacadeBean ajc$this, HttpHeaders headers,
			UriInfo uriInfo, String sessionId, String remoteAddress, String mandator, String dataLanguage) {
		String username = ajc$this.eventSupport.executeAuthentication(context(headers, uriInfo, remoteAddress, null), false);
		if (username == null) {
			return null;
		}
		QuamevikUserDetails user = ajc$this.userDetailsService.loadUserByUsername(username);
		if (!user.isEnabled() || !user.isAccountNonLocked()) {
			throw new QuamevikBadCredentialsException("invalid.login.exception");
		}
		QuamevikRuleBasedAuthenticationToken token = new QuamevikRuleBasedAuthenticationToken(user.getUsername(), user.getAuthorities());
		ajc$this.login(sessionId, token, headers, mandator, dataLanguage);
		return token;
	}

	public void refreshRuleBasedAuthentication(QuamevikRuleBasedAuthenticationToken token, HttpHeaders headers, UriInfo uriInfo,
			String sessionId, String remoteAddress, String mandator, String dataLanguage) {
		AjcClosures.run(new RestFacadeBean$AjcClosure23(new Object[] { this, token, headers, uriInfo, sessionId, remoteAddress, mandator,
				dataLanguage }));
	}

	/**
	 * Asks the authentication rules whether the token's user is still authenticated: if not, the
	 * token no longer is, its session is closed and the request answered 401; if so, a session
	 * under the id opens for it again where none is open.
	 */
	static void refreshRuleBasedAuthentication_aroundBody22(RestFacadeBean ajc$this, QuamevikRuleBasedAuthenticationToken token,
			HttpHeaders headers, UriInfo uriInfo, String sessionId, String remoteAddress, String mandator, String dataLanguage) {
		if (!ajc$this.eventSupport.refreshAuthentication(context(headers, uriInfo, remoteAddress, token.getName()), false)) {
			token.setAuthenticated(false);
			invalidateSession_aroundBody32(ajc$this, (String) token.getDetails());
			throw unauthorized();
		}
		if (sessionId == null || !ajc$this.sessions.containsKey(sessionId)) {
			ajc$this.login(sessionId, token, headers, mandator, dataLanguage);
		}
	}

	@SuppressWarnings("unchecked")
	public List<Pair<String, String>> getTextModules(TextModuleSettings settings) {
		return (List<Pair<String, String>>) AjcClosures.run(new RestFacadeBean$AjcClosure25(new Object[] { this, settings }));
	}

	/**
	 * The text modules, each its name and its text, by name: the records of the settings' entity.
	 */
	static List<Pair<String, String>> getTextModules_aroundBody24(RestFacadeBean ajc$this, TextModuleSettings settings) {
		return ajc$this.chunk(settings.getEntity(), null, null).stream()
				.map(eo -> new Pair<>((String) eo.getFieldValue(settings.getNameField()), (String) eo.getFieldValue(settings.getTextField())))
				.sorted(Comparator.comparing(Pair::getX, Comparator.nullsLast(Comparator.naturalOrder()))).collect(Collectors.toList());
	}

	public SessionContext validateSessionAuthenticationAndInitUserContext(String sessionId) {
		return (SessionContext) AjcClosures.run(new RestFacadeBean$AjcClosure27(new Object[] { this, sessionId }));
	}

	/**
	 * Puts the user of the session, his mandator, data language and locale on the thread; a
	 * session that no user is logged in to is answered 401, and one whose log-out the protocol
	 * has (as the management console ends a user's sessions) is closed.
	 */
	static SessionContext validateSessionAuthenticationAndInitUserContext_aroundBody26(RestFacadeBean ajc$this, String sessionId) {
		SessionContext session = ajc$this.session(sessionId);
		if (session.getAuthentication() instanceof AnonymousAuthenticationToken || !session.getAuthentication().isAuthenticated()) {
			throw unauthorized();
		}
		if (session.getProtocolId() != null
				&& ajc$this.eoFacade.<Long>get(E.SESSION.getUID(), session.getProtocolId()).getFieldValue(E.SESSION.logoutAt) != null) {
			ajc$this.sessions.remove(sessionId);
			throw unauthorized();
		}
		return ajc$this.initUserContext(session);
	}

	public SessionContext initNewAnonymousQuamevikSessionIfNecessary(String sessionId, String mandator, Locale locale, String dataLanguage) {
		return (SessionContext) AjcClosures.run(new RestFacadeBean$AjcClosure29(new Object[] { this, sessionId, mandator, locale, dataLanguage }));
	}

	/**
	 * The open session of the id; else a new anonymous one under it (a new id for none), which
	 * may change an expired password.
	 */
	static SessionContext initNewAnonymousQuamevikSessionIfNecessary_aroundBody28(RestFacadeBean ajc$this, String sessionId, String mandator,
			Locale locale, String dataLanguage) {
		SessionContext session = sessionId == null ? null : ajc$this.sessions.get(sessionId);
		return session != null ? session : ajc$this.open(new SessionContext(newId(sessionId), new AnonymousAuthenticationToken(ANONYMOUS,
				ANONYMOUS, AuthorityUtils.createAuthorityList("ROLE_ANONYMOUS")), null, uid(mandator), ajc$this.dataLanguage(dataLanguage), locale));
	}

	public void webLogout(String sessionId) {
		AjcClosures.run(new RestFacadeBean$AjcClosure31(new Object[] { this, sessionId }));
	}

	/**
	 * Logs the session's user out: the session closes, and the thread has no user.
	 */
	static void webLogout_aroundBody30(RestFacadeBean ajc$this, String sessionId) {
		invalidateSession_aroundBody32(ajc$this, ajc$this.session(sessionId).getSessionId());
		SecurityContextHolder.clearContext();
	}

	public void invalidateSession(String sessionId) {
		AjcClosures.run(new RestFacadeBean$AjcClosure33(new Object[] { this, sessionId }));
	}

	/**
	 * Closes the session, if it is open, and writes its log-out to the protocol.
	 */
	static void invalidateSession_aroundBody32(RestFacadeBean ajc$this, String sessionId) {
		SessionContext session = sessionId == null ? null : ajc$this.sessions.remove(sessionId);
		if (session != null && session.getProtocolId() != null) {
			ajc$this.security.writeLogoutProtocol(session.getProtocolId());
		}
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getSearchFilterByPk(UID searchFilter) {
		return (EntityObjectVO<UID>) AjcClosures.run(new RestFacadeBean$AjcClosure35(new Object[] { this, searchFilter }));
	}

	/**
	 * The search filter; one of an entity the user may not read is refused.
	 */
	static EntityObjectVO<UID> getSearchFilterByPk_aroundBody34(RestFacadeBean ajc$this, UID searchFilter) {
		EntityObjectVO<UID> filter = ajc$this.eoFacade.get(E.SEARCHFILTER.getUID(), searchFilter);
		if (filter == null) {
			throw new CommonFinderException("No search filter " + searchFilter);
		}
		check(ajc$this.isReadable(filter.getFieldValue(E.SEARCHFILTER.entity)), "use search filter " + searchFilter);
		return filter;
	}

	private boolean isReadable(UID entity) {
		return entity == null || permission(entity) != null;
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getSearchFilters() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new RestFacadeBean$AjcClosure37(new Object[] { this }));
	}

	/**
	 * The search filters of the entities the user may read, by name.
	 */
	static List<EntityObjectVO<UID>> getSearchFilters_aroundBody36(RestFacadeBean ajc$this) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunk(E.SEARCHFILTER.getUID(), null, null, E.SEARCHFILTER.name.getFieldName()).stream()
				.filter(filter -> ajc$this.isReadable(filter.getFieldValue(E.SEARCHFILTER.entity))).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getResource(UID resource) {
		return (EntityObjectVO<UID>) AjcClosures.run(new RestFacadeBean$AjcClosure39(new Object[] { this, resource }));
	}

	@SuppressWarnings("unchecked")
	static EntityObjectVO<UID> getResource_aroundBody38(RestFacadeBean ajc$this, UID resource) {
		return (EntityObjectVO<UID>) (EntityObjectVO<?>) ajc$this.mdFacade.get(E.RESOURCE.getUID(), resource).getEntityObject();
	}

	public Integer getEntityPermission(UID entity) {
		return (Integer) AjcClosures.run(new RestFacadeBean$AjcClosure41(new Object[] { this, entity }));
	}

	static Integer getEntityPermission_aroundBody40(RestFacadeBean ajc$this, UID entity) {
		return ajc$this.permission(entity);
	}

	public boolean isDatasourceAllowed(UID datasource) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure43(new Object[] { this, datasource }));
	}

	static boolean isDatasourceAllowed_aroundBody42(RestFacadeBean ajc$this, UID datasource) {
		return ajc$this.dsFacade.get(datasource).getPermission() != null;
	}

	public boolean isWriteAllowedForMD(UID entity) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure45(new Object[] { this, entity }));
	}

	static boolean isWriteAllowedForMD_aroundBody44(RestFacadeBean ajc$this, UID entity) {
		return allows(ajc$this.security.getMasterDataPermissions().get(entity), WRITE);
	}

	public boolean isWriteAllowedForGO(UID module) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure47(new Object[] { this, module }));
	}

	static boolean isWriteAllowedForGO_aroundBody46(RestFacadeBean ajc$this, UID module) {
		return allows(ajc$this.security.getModulePermissions().get(module), WRITE);
	}

	public boolean isDeleteAllowedForGO(UID module, boolean deletePhysically) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure49(new Object[] { this, module, deletePhysically }));
	}

	/**
	 * Whether the user may delete objects of the module; the generic-object facade asks the same
	 * permission to delete them for good as to remove them to the "removed" state.
	 */
	static boolean isDeleteAllowedForGO_aroundBody48(RestFacadeBean ajc$this, UID module, boolean deletePhysically) {
		return allows(ajc$this.security.getModulePermissions().get(module), DELETE);
	}

	@SuppressWarnings("unchecked")
	public List<FieldMeta<?>> getAllFieldsByEntity(UID entity, boolean withSystemFields) {
		return (List<FieldMeta<?>>) AjcClosures.run(new RestFacadeBean$AjcClosure51(new Object[] { this, entity, withSystemFields }));
	}

	/**
	 * The entity's fields, and its system fields where asked for.
	 */
	static List<FieldMeta<?>> getAllFieldsByEntity_aroundBody50(RestFacadeBean ajc$this, UID entity, boolean withSystemFields) {
		List<FieldMeta<?>> fields = new ArrayList<>(ajc$this.metaFacade.getAllEntityFieldsByEntityRemote(entity));
		if (withSystemFields) {
			EntityMeta<?> meta = ajc$this.metaFacade.getEntityMeta(entity);
			fields.addAll(Arrays.asList(meta.getPk(), meta.getCreatedAt(), meta.getCreatedBy(), meta.getChangedAt(), meta.getChangedBy()));
		}
		return fields;
	}

	public boolean isSuperUser() {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure53(new Object[] { this }));
	}

	static boolean isSuperUser_aroundBody52(RestFacadeBean ajc$this) {
		return ajc$this.security.isSuperUser();
	}

	public boolean isReadAllowedForField(FieldMeta<?> field, UsageCriteria usage) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure55(new Object[] { this, field, usage }));
	}

	static boolean isReadAllowedForField_aroundBody54(RestFacadeBean ajc$this, FieldMeta<?> field, UsageCriteria usage) {
		return allows(ajc$this.fieldPermission(field, usage), READ);
	}

	public boolean isWriteAllowedForField(FieldMeta<?> field, UsageCriteria usage) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure57(new Object[] { this, field, usage }));
	}

	static boolean isWriteAllowedForField_aroundBody56(RestFacadeBean ajc$this, FieldMeta<?> field, UsageCriteria usage) {
		return allows(ajc$this.fieldPermission(field, usage), WRITE);
	}

	public boolean isReadAllowedForSubform(UID subform, UsageCriteria usage) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure59(new Object[] { this, subform, usage }));
	}

	static boolean isReadAllowedForSubform_aroundBody58(RestFacadeBean ajc$this, UID subform, UsageCriteria usage) {
		return allows(getSubformPermission_aroundBody62(ajc$this, subform, usage), READ);
	}

	public boolean isWriteAllowedForSubform(UID subform, UsageCriteria usage) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure61(new Object[] { this, subform, usage }));
	}

	static boolean isWriteAllowedForSubform_aroundBody60(RestFacadeBean ajc$this, UID subform, UsageCriteria usage) {
		return allows(getSubformPermission_aroundBody62(ajc$this, subform, usage), WRITE);
	}

	public Integer getSubformPermission(UID subform, UsageCriteria usage) {
		return (Integer) AjcClosures.run(new RestFacadeBean$AjcClosure63(new Object[] { this, subform, usage }));
	}

	/**
	 * The current user's permission on the sub-form in a record of the usage: no more than his
	 * permission on that record's entity; null for none.
	 */
	static Integer getSubformPermission_aroundBody62(RestFacadeBean ajc$this, UID subform, UsageCriteria usage) {
		Integer permission = ajc$this.security.getSubFormPermission(subform);
		Integer parent = ajc$this.permission(usage.getEntityUID());
		return permission == null || parent == null ? null : Math.min(permission, parent);
	}

	public boolean isUnlockAllowed(UID entity) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure65(new Object[] { this, entity }));
	}

	/**
	 * Whether the user may unlock records of the entity: he may write them.
	 */
	static boolean isUnlockAllowed_aroundBody64(RestFacadeBean ajc$this, UID entity) {
		return allows(ajc$this.permission(entity), WRITE);
	}

	public void unlock(UID entity, Object pk) {
		AjcClosures.run(new RestFacadeBean$AjcClosure67(new Object[] { this, entity, pk }));
	}

	static void unlock_aroundBody66(RestFacadeBean ajc$this, UID entity, Object pk) {
		check(isUnlockAllowed_aroundBody64(ajc$this, entity), "unlock " + entity);
		ajc$this.eoFacade.unlock(entity, pk);
	}

	public Long countEntityObjectRows(UID entity, CollectableSearchExpression clctexpr) {
		return (Long) AjcClosures.run(new RestFacadeBean$AjcClosure69(new Object[] { this, entity, clctexpr }));
	}

	static Long countEntityObjectRows_aroundBody68(RestFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		if (ajc$this.isModule(entity)) {
			return ajc$this.goFacade.countGenericObjectRows(entity, clctexpr);
		}
		ajc$this.check(entity, READ);
		return ajc$this.eoFacade.countEntityObjectRows(entity, clctexpr);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<?>> getEntityObjectsChunk(UID entity, CollectableSearchExpression clctexpr, ResultParams resultParams) {
		return (List<EntityObjectVO<?>>) AjcClosures.run(new RestFacadeBean$AjcClosure71(new Object[] { this, entity, clctexpr, resultParams }));
	}

	/**
	 * The records that the search finds, read in a transaction that is rolled back, so that what
	 * the reading wrote is undone.
	 */
	static List<EntityObjectVO<?>> getEntityObjectsChunk_aroundBody70(RestFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr,
			ResultParams resultParams) {
		List<EntityObjectVO<?>> result = ajc$this.chunk(entity, clctexpr, resultParams);
		TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<Object> getEntityObjectIds(UID entity, CollectableSearchExpression clctexpr) {
		return (List<Object>) AjcClosures.run(new RestFacadeBean$AjcClosure73(new Object[] { this, entity, clctexpr }));
	}

	static List<Object> getEntityObjectIds_aroundBody72(RestFacadeBean ajc$this, UID entity, CollectableSearchExpression clctexpr) {
		if (ajc$this.isModule(entity)) {
			return new ArrayList<>(ajc$this.goFacade.getGenericObjectIds(entity, clctexpr));
		}
		ajc$this.check(entity, READ);
		return ajc$this.eoFacade.getEntityObjectIds(entity, clctexpr);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<?>> getEntityObjectsChunkWithoutRollback(UID entity, CollectableSearchExpression clctexpr,
			ResultParams resultParams) {
		return (List<EntityObjectVO<?>>) AjcClosures.run(new RestFacadeBean$AjcClosure75(new Object[] { this, entity, clctexpr, resultParams }));
	}

	static List<EntityObjectVO<?>> getEntityObjectsChunkWithoutRollback_aroundBody74(RestFacadeBean ajc$this, UID entity,
			CollectableSearchExpression clctexpr, ResultParams resultParams) {
		return ajc$this.chunk(entity, clctexpr, resultParams);
	}

	public UID getInitialStateId(UID module) {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure77(new Object[] { this, module }));
	}

	static UID getInitialStateId_aroundBody76(RestFacadeBean ajc$this, UID module) {
		return getInitialStateId_aroundBody78(ajc$this, module, null);
	}

	public UID getInitialStateId(UID module, UID process) {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure79(new Object[] { this, module, process }));
	}

	static UID getInitialStateId_aroundBody78(RestFacadeBean ajc$this, UID module, UID process) {
		return ajc$this.stateFacade.getInitialStateId(new UsageCriteria(module, process, null, null));
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<Object> getThin(UID entity, Object pk, boolean checkPermission) {
		return (EntityObjectVO<Object>) AjcClosures.run(new RestFacadeBean$AjcClosure81(new Object[] { this, entity, pk, checkPermission }));
	}

	/**
	 * The record without the values of its large fields; where asked for, only for a user who may
	 * read it.
	 */
	static EntityObjectVO<Object> getThin_aroundBody80(RestFacadeBean ajc$this, UID entity, Object pk, boolean checkPermission) {
		if (checkPermission) {
			ajc$this.check(entity, READ);
		}
		return ajc$this.mdFacade.getThin(entity, pk).getEntityObject();
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<Object> get(UID entity, Object pk, boolean checkPermission) {
		return (EntityObjectVO<Object>) AjcClosures.run(new RestFacadeBean$AjcClosure83(new Object[] { this, entity, pk, checkPermission }));
	}

	static EntityObjectVO<Object> get_aroundBody82(RestFacadeBean ajc$this, UID entity, Object pk, boolean checkPermission) {
		if (checkPermission) {
			ajc$this.check(entity, READ);
		}
		return ajc$this.mdFacade.get(entity, pk).getEntityObject();
	}

	public Object getDataForField(Object pk, FieldMeta<?> field) {
		return AjcClosures.run(new RestFacadeBean$AjcClosure85(new Object[] { this, pk, field }));
	}

	/**
	 * The value of the record's field, such as the content of a document, for a user who may read
	 * the field in the record's state.
	 */
	static Object getDataForField_aroundBody84(RestFacadeBean ajc$this, Object pk, FieldMeta<?> field) {
		EntityObjectVO<Object> eo = ajc$this.mdFacade.get(field.getEntity(), pk).getEntityObject();
		UsageCriteria usage = EntityObjectFacadeBean.getUsageCriteria(ajc$this.metaFacade.getEntityMeta(field.getEntity()), eo, null);
		check(isReadAllowedForField_aroundBody54(ajc$this, field, usage), "read " + field);
		return eo.getFieldValue(field.getUID());
	}

	@SuppressWarnings("unchecked")
	public List<CollectableField> getReferenceList(UID field, String search, Long referenceId, WebValueListProvider vlp, String language,
			UID mandator) {
		return (List<CollectableField>) AjcClosures.run(new RestFacadeBean$AjcClosure87(new Object[] { this, field, search, referenceId, vlp,
				language, mandator }));
	}

	/**
	 * The values the reference field may take that contain the search text: those of its value
	 * list provider where it has one, else the records it can refer to; for a user who may read
	 * the field.
	 */
	static List<CollectableField> getReferenceList_aroundBody86(RestFacadeBean ajc$this, UID field, String search, Long referenceId,
			WebValueListProvider vlp, String language, UID mandator) {
		if (vlp != null) {
			return getVLPData_aroundBody90(ajc$this, field, vlp, search, language, null, false, mandator);
		}
		FieldMeta<?> meta = EntityObjectProcessor.getField(field);
		check(isReadAllowedForField_aroundBody54(ajc$this, meta, null), "read " + meta);
		return filter(ajc$this.eoFacade.getReferenceList(meta, null, null, null, null, referenceId, null).stream(), search, null, false);
	}

	@SuppressWarnings("unchecked")
	public List<Object> getValueList(FieldMeta<?> field, List<?> pks, FieldMeta<?> referenceField, Long parentId) {
		return (List<Object>) AjcClosures.run(new RestFacadeBean$AjcClosure89(new Object[] { this, field, pks, referenceField, parentId }));
	}

	/**
	 * The values, each once and in their order, that the field has in the records: those with the
	 * primary keys, those that refer to the parent by the reference field, where these are given;
	 * for a user who may read the field.
	 */
	static List<Object> getValueList_aroundBody88(RestFacadeBean ajc$this, FieldMeta<?> field, List<?> pks, FieldMeta<?> referenceField,
			Long parentId) {
		check(isReadAllowedForField_aroundBody54(ajc$this, field, null), "read " + field);
		List<CollectableSearchCondition> conditions = new ArrayList<>();
		if (pks != null) {
			conditions.add(CollectableSearchCondition.in(ajc$this.metaFacade.getEntityMeta(field.getEntity()).getPk().getUID(), pks));
		}
		if (referenceField != null) {
			conditions.add(CollectableSearchCondition.comparison(referenceField.getUID(), Operator.EQUAL, parentId));
		}
		return ajc$this.chunk(field.getEntity(), new CollectableSearchExpression(CollectableSearchCondition.and(conditions
				.toArray(new CollectableSearchCondition[0]))), null).stream().map(eo -> eo.getFieldValue(field.getUID()))
				.filter(Objects::nonNull).distinct().sorted().collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<CollectableField> getVLPData(UID field, WebValueListProvider vlp, String search, String language, Integer limit,
			boolean distinct, UID mandator) {
		return (List<CollectableField>) AjcClosures.run(new RestFacadeBean$AjcClosure91(new Object[] { this, field, vlp, search, language,
				limit, distinct, mandator }));
	}

	/**
	 * The values of the value list provider that contain the search text, at most limit of them,
	 * each once where asked for: the rows of its SQL, run with its parameters in the language and
	 * for the mandator given, or else the records of its entity (by default the one the field
	 * refers to), each its value with its id.
	 */
	static List<CollectableField> getVLPData_aroundBody90(RestFacadeBean ajc$this, UID field, WebValueListProvider vlp, String search,
			String language, Integer limit, boolean distinct, UID mandator) {
		if (vlp.getValuelistProvider() == null) {
			UID entity = vlp.getEntity() != null ? vlp.getEntity() : EntityObjectProcessor.getField(field).getForeignEntity();
			UID value = ajc$this.metaFacade.getEntityMeta(entity).getField(vlp.getValueField()).getUID();
			return filter(ajc$this.chunk(entity, null, null).stream().map(eo -> new CollectableValueIdField(eo.getPrimaryKey(),
					eo.getFieldValue(value))), search, limit, distinct);
		}
		Pair<String, List<Object>> sql = ajc$this.dsFacade.createSQL(ajc$this.dsFacade.getValuelistProvider(vlp.getValuelistProvider()),
				vlp.getParameters(), uid(language), mandator);
		return filter(ajc$this.dataBaseHelper.getDbAccess().executePlain(sql.getX(), sql.getY(), ps -> ExtendedDatasourceFacadeBean.rows(ps, null))
				.stream().map(row -> new CollectableValueIdField(vlp.getIdField() == null ? null : ExtendedDatasourceFacadeBean.value(row,
						vlp.getIdField()), ExtendedDatasourceFacadeBean.value(row, vlp.getValueField()))), search, limit, distinct);
	}

	public boolean doesLayoutChangeWithProcess(Collection<UID> entities) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure93(new Object[] { this, entities }));
	}

	/**
	 * Whether a layout of one of the entities is used for a process of its own.
	 */
	static boolean doesLayoutChangeWithProcess_aroundBody92(RestFacadeBean ajc$this, Collection<UID> entities) {
		return !entities.isEmpty() && ajc$this.eoFacade.countEntityObjectRows(E.LAYOUT_USAGE.getUID(), new CollectableSearchExpression(
				CollectableSearchCondition.and(CollectableSearchCondition.in(E.LAYOUT_USAGE.entity.getUID(), entities),
						CollectableSearchCondition.comparison(E.LAYOUT_USAGE.process.getUID(), Operator.IS_NOT_NULL, null)))) > 0;
	}

	@SuppressWarnings("unchecked")
	public List<String> getParameterListForDataSource(UID datasource) {
		return (List<String>) AjcClosures.run(new RestFacadeBean$AjcClosure95(new Object[] { this, datasource }));
	}

	static List<String> getParameterListForDataSource_aroundBody94(RestFacadeBean ajc$this, UID datasource) {
		return ajc$this.parameters(ajc$this.dsFacade.get(datasource));
	}

	/**
	 * The parameters of the datasource's SQL in their order, each once, but the built-in ones.
	 */
	private List<String> parameters(DatasourceVO datasource) {
		Set<String> names = new LinkedHashSet<>();
		ExtendedDatasourceFacadeBean.bind(dsFacade.createSQLOriginalParameter(datasource), name -> {
			names.add(name);
			return null;
		});
		names.removeAll(Arrays.asList(ExtendedDatasourceFacadeBean.MANDATORS, ExtendedDatasourceFacadeBean.LANGUAGE));
		return new ArrayList<>(names);
	}

	@SuppressWarnings("unchecked")
	public List<String> getParameterListForValueListProvider(UID valuelistProvider) {
		return (List<String>) AjcClosures.run(new RestFacadeBean$AjcClosure97(new Object[] { this, valuelistProvider }));
	}

	static List<String> getParameterListForValueListProvider_aroundBody96(RestFacadeBean ajc$this, UID valuelistProvider) {
		return ajc$this.parameters(ajc$this.dsFacade.getValuelistProvider(valuelistProvider));
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getParamRestMenuEntities() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new RestFacadeBean$AjcClosure99(new Object[] { this }));
	}

	/**
	 * The entries of the menu, each an entity with its process, of the entities the user may read,
	 * by their path.
	 */
	static List<EntityObjectVO<UID>> getParamRestMenuEntities_aroundBody98(RestFacadeBean ajc$this) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunk(E.ENTITYMENU.getUID(), null, null, E.ENTITYMENU.menupath.getFieldName()).stream()
				.filter(menu -> ajc$this.permission(menu.getFieldValue(E.ENTITYMENU.entity)) != null).collect(Collectors.toList());
	}
}
