package org.quamevik.server.rest.ejb3;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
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

import javax.sql.DataSource;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.h2.tools.RunScript;
import org.quamevik.common.DependentSelection;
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
import org.quamevik.common.customcomp.resplan.PlanningTable;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.ValuelistProviderVO;
import org.quamevik.common.textmodule.TextModuleSettings;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;
import org.quamevik.common2.SpringLocaleDelegate;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.QuamevikBadCredentialsException;
import org.quamevik.common2.interval.Interval;
import org.quamevik.common2.layoutml.WebValueListProvider;
import org.quamevik.server.api.eventsupport.AuthenticationContextImpl;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.MetaProvider;
import org.quamevik.server.common.QuamevikUserDetailsContextHolder;
import org.quamevik.server.common.SecurityCache;
import org.quamevik.server.common.ejb3.EntityObjectFacadeBean;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.console.ejb3.ConsoleFacadeBean;
import org.quamevik.server.customcomp.resplan.PlanningTableFacadeBean;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.genericobject.valueobject.GeneratorActionVO;
import org.quamevik.server.masterdata.DataLanguageService;
import org.quamevik.server.masterdata.ejb3.MasterDataFacadeBean;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.navigation.ejb3.TreeNodeFacadeBean;
import org.quamevik.server.navigation.treenode.DefaultMasterDataTreeNode;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;
import org.quamevik.server.navigation.treenode.SimpleTreeNode;
import org.quamevik.server.navigation.treenode.TreeNode;
import org.quamevik.server.report.ejb3.ExtendedDatasourceFacadeBean;
import org.quamevik.server.rest.misc.QuamevikWebException;
import org.quamevik.server.rest.misc.SessionEntityContext;
import org.quamevik.server.rest.services.rvo.FilterJ;
import org.quamevik.server.security.QuamevikRuleBasedAuthenticationToken;
import org.quamevik.server.security.QuamevikUserDetails;
import org.quamevik.server.security.QuamevikUserDetailsService;
import org.quamevik.server.security.RemoteAuthenticationManager;
import org.quamevik.server.security.SessionContext;
import org.quamevik.server.statemodel.ejb3.StateFacadeBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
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
 * user's permissions, his records and the values their fields may take, the explorer tree,
 * generations, objects kept under temporary ids, datasources, the management console, custom
 * components, exports and the user's languages and locale. The web services that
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
	/** The start of a temporary id. */
	private static final String TEMPORARY = "temp_";
	/** The objects that are kept, not saved, by their temporary ids. */
	private final Map<Object, EntityObjectVO<?>> temporaryObjects = new ConcurrentHashMap<>();
	/** The input contexts of the users, by name: what each answered. */
	private final Map<String, Map<String, Object>> inputContexts = new ConcurrentHashMap<>();

	private static final Factory FACTORY = new Factory("RestFacadeBean.java", RestFacadeBean.class);
	private static final JoinPoint.StaticPart CACHE_TEMPORARY_OBJECT = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"cacheTemporaryObject", RestFacadeBean.class.getName(), "java.lang.String:org.quamevik.common.dal.vo.EntityObjectVO", "tempId:eo", "",
			"org.quamevik.common.dal.vo.EntityObjectVO"), 0);
	private static final JoinPoint.StaticPart GET_TEMPORARY_OBJECT = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"getTemporaryObject", RestFacadeBean.class.getName(), "java.lang.Object", "tempId", "", "org.quamevik.common.dal.vo.EntityObjectVO"), 0);
	private static final JoinPoint.StaticPart EVICT_TEMPORARY_OBJECT = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"evictTemporaryObject", RestFacadeBean.class.getName(), "java.lang.String", "tempId", "", "void"), 0);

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
	private LocaleFacadeLocal localeFacade;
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
	@Autowired
	private DataSource dataSource;
	@Autowired
	private SecurityCache securityCache;
	@Autowired
	private MetaProvider metaProvider;
	@Autowired
	private TreeNodeFacadeBean treeFacade;
	@Autowired
	private ConsoleFacadeBean console;
	@Autowired
	private PlanningTableFacadeBean planningTable;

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
		ajc$this.authenticationManager.checkMaintenance(user.getUsername());
		QuamevikRuleBasedAuthenticationToken token = new QuamevikRuleBasedAuthenticationToken(user.getUsername(), user.getAuthorities());
		ajc$this.login(sessionId, token, headers, mandator, dataLanguage);
		return token;
	}

	@Transactional(noRollbackFor = QuamevikWebException.class)
	public void refreshRuleBasedAuthentication(QuamevikRuleBasedAuthenticationToken token, HttpHeaders headers, UriInfo uriInfo,
			String sessionId, String remoteAddress, String mandator, String dataLanguage) {
		AjcClosures.run(new RestFacadeBean$AjcClosure23(new Object[] { this, token, headers, uriInfo, sessionId, remoteAddress, mandator,
				dataLanguage }));
	}

	/**
	 * Asks the authentication rules whether the token's user is still authenticated: if not, the
	 * token no longer is, its session is closed (its log-out written stays) and the request
	 * answered 401; if so, a session under the id opens for it again where none is open.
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
	 * has (as the management console ends a user's sessions), or whose entry it lost, is closed.
	 */
	static SessionContext validateSessionAuthenticationAndInitUserContext_aroundBody26(RestFacadeBean ajc$this, String sessionId) {
		SessionContext session = ajc$this.session(sessionId);
		if (session.getAuthentication() instanceof AnonymousAuthenticationToken || !session.getAuthentication().isAuthenticated()) {
			throw unauthorized();
		}
		EntityObjectVO<Long> protocol = session.getProtocolId() == null ? null : ajc$this.eoFacade.get(E.SESSION.getUID(), session.getProtocolId());
		if (session.getProtocolId() != null && (protocol == null || protocol.getFieldValue(E.SESSION.logoutAt) != null)) {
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
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.SEARCHFILTER.getUID(), null, null, E.SEARCHFILTER.name.getFieldName()).stream()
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
		return eo.getFieldValue(field);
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
		FieldMeta<?> meta = field == null ? null : EntityObjectProcessor.getField(field);
		check(field == null || isReadAllowedForField_aroundBody54(ajc$this, meta, null), "read " + meta);
		if (vlp != null) {
			return getVLPData_aroundBody90(ajc$this, field, vlp, search, language, null, false, mandator);
		}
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
				.toArray(new CollectableSearchCondition[0]))), null).stream().map(eo -> (Object) eo.getFieldValue(field))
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
		return !entities.isEmpty() && ajc$this.eoFacade.countEntityObjectRowsNoCheck(E.LAYOUT_USAGE.getUID(), new CollectableSearchExpression(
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
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.ENTITYMENU.getUID(), null, null, E.ENTITYMENU.menupath.getFieldName()).stream()
				.filter(menu -> ajc$this.permission(menu.getFieldValue(E.ENTITYMENU.entity)) != null).collect(Collectors.toList());
	}

	// --- usage and identity

	public UsageCriteria getUsageCriteriaForPK(Object pk, UID entity) {
		return (UsageCriteria) AjcClosures.run(new RestFacadeBean$AjcClosure163(new Object[] { this, pk, entity }));
	}

	/**
	 * The usage of the record with the REST clients' custom usage, for a user who may read it.
	 */
	static UsageCriteria getUsageCriteriaForPK_aroundBody162(RestFacadeBean ajc$this, Object pk, UID entity) {
		ajc$this.check(entity, READ);
		return ajc$this.eoFacade.getUsageCriteriaForPK(pk, entity, getCustomUsage_aroundBody166(ajc$this));
	}

	public String getCustomUsage() {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure167(new Object[] { this }));
	}

	/**
	 * The custom usage of the REST clients: the kind of client they are.
	 */
	static String getCustomUsage_aroundBody166(RestFacadeBean ajc$this) {
		return UserLoginRestriction.WEB_CLIENT.name();
	}

	public String translateUid(EntityMeta<?> entity, UID uid) {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure183(new Object[] { this, entity, uid }));
	}

	/**
	 * The fully qualified name of the entity's record: the package of its nuclet, a dot and its
	 * name; its name alone where it belongs to no nuclet.
	 */
	static String translateUid_aroundBody182(RestFacadeBean ajc$this, EntityMeta<?> entity, UID uid) {
		EntityObjectVO<UID> eo = ajc$this.eoFacade.get(entity.getUID(), uid);
		if (eo == null) {
			throw new CommonFinderException("No " + entity.getEntityName() + " " + uid);
		}
		return ajc$this.fqn(entity, eo);
	}

	private String fqn(EntityMeta<?> entity, EntityObjectVO<UID> eo) {
		FieldMeta<?> nuclet = entity.getField("nuclet");
		UID nucletId = nuclet == null ? null : (UID) eo.getFieldValue(nuclet);
		FieldMeta<?> nameField = entity == E.ENTITY ? E.ENTITY.entity : entity.getField("name");
		Object name = eo.getFieldValue(nameField);
		return nucletId == null ? (String) name : eoFacade.<UID>get(E.NUCLET.getUID(), nucletId).getFieldValue(E.NUCLET.packageField) + "." + name;
	}

	public UID translateFqn(EntityMeta<?> entity, String fqn) {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure185(new Object[] { this, entity, fqn }));
	}

	/**
	 * The entity's record of the fully qualified name; none is refused.
	 */
	static UID translateFqn_aroundBody184(RestFacadeBean ajc$this, EntityMeta<?> entity, String fqn) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(entity.getUID(), null, null, null).stream().filter(eo -> fqn.equals(ajc$this.fqn(entity, eo)))
				.map(EntityObjectVO::getPrimaryKey).findFirst().orElseThrow(() -> new CommonFinderException("No " + entity.getEntityName() + " " + fqn));
	}

	public boolean checkObjectExists(UID entity, String pk) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure273(new Object[] { this, entity, pk }));
	}

	/**
	 * Whether the entity, which the user may read, has a record of the primary key.
	 */
	static boolean checkObjectExists_aroundBody272(RestFacadeBean ajc$this, UID entity, String pk) {
		ajc$this.check(entity, READ);
		return ajc$this.eoFacade.get(entity, ajc$this.pk(entity, pk)) != null;
	}

	/**
	 * The primary key of the entity's record as its string gives it.
	 */
	private Object pk(UID entity, String pk) {
		return Long.class.equals(metaFacade.getEntityMeta(entity).getPkClass()) ? (Object) Long.valueOf(pk) : new UID(pk);
	}

	public MetaProvider getMetaProvider() {
		return (MetaProvider) AjcClosures.run(new RestFacadeBean$AjcClosure275(new Object[] { this }));
	}

	static MetaProvider getMetaProvider_aroundBody274(RestFacadeBean ajc$this) {
		return ajc$this.metaProvider;
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getNucletParameterByName(UID nuclet, String name) {
		return (EntityObjectVO<UID>) AjcClosures.run(new RestFacadeBean$AjcClosure189(new Object[] { this, nuclet, name }));
	}

	/**
	 * The parameter of the nuclet by its name; none is refused.
	 */
	static EntityObjectVO<UID> getNucletParameterByName_aroundBody188(RestFacadeBean ajc$this, UID nuclet, String name) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.NUCLET_PARAMETER.getUID(), new CollectableSearchExpression(CollectableSearchCondition.and(
				eq(E.NUCLET_PARAMETER.nuclet, nuclet), eq(E.NUCLET_PARAMETER.name, name))), null, null).stream().findFirst()
				.orElseThrow(() -> new CommonFinderException("No parameter " + name + " of nuclet " + nuclet));
	}

	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getNucletInfos() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new RestFacadeBean$AjcClosure247(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getNucletInfos_aroundBody246(RestFacadeBean ajc$this) {
		return ajc$this.metaProvider.getNuclets();
	}

	// --- the explorer tree

	/**
	 * The node of the entity's record of the primary key: a generic object's for a module's.
	 */
	private DefaultMasterDataTreeNode node(String entity, String pk) {
		UID uid = new UID(entity);
		if (isModule(uid)) {
			return treeFacade.getGenericObjectTreeNode(Long.valueOf(pk), uid);
		}
		check(uid, READ);
		return treeFacade.getMasterDataTreeNode(pk(uid, pk), uid, null, false);
	}

	public SimpleTreeNode getTreeRoot(String entity, String pk) {
		return (SimpleTreeNode) AjcClosures.run(new RestFacadeBean$AjcClosure181(new Object[] { this, entity, pk }));
	}

	/**
	 * The node at the root of the tree of the record: the topmost one above it.
	 */
	static SimpleTreeNode getTreeRoot_aroundBody180(RestFacadeBean ajc$this, String entity, String pk) {
		return new SimpleTreeNode(ajc$this.treeFacade.getRootNode(ajc$this.node(entity, pk)));
	}

	public SimpleTreeNode getTree(String entity, String pk) {
		return (SimpleTreeNode) AjcClosures.run(new RestFacadeBean$AjcClosure179(new Object[] { this, entity, pk }));
	}

	/**
	 * The node of the record with its subnodes.
	 */
	static SimpleTreeNode getTree_aroundBody178(RestFacadeBean ajc$this, String entity, String pk) {
		return appendExpandedSubnotes_aroundBody172(ajc$this, new SimpleTreeNode(ajc$this.node(entity, pk)), 1);
	}

	@SuppressWarnings("unchecked")
	public List<TreeNode> getSubtree(String node) {
		return (List<TreeNode>) AjcClosures.run(new RestFacadeBean$AjcClosure177(new Object[] { this, node }));
	}

	/**
	 * The subnodes of the node, which its entity and the primary key of its record name as
	 * "entity:pk".
	 */
	static List<TreeNode> getSubtree_aroundBody176(RestFacadeBean ajc$this, String node) {
		int colon = node.indexOf(':');
		return getTree_aroundBody178(ajc$this, node.substring(0, colon), node.substring(colon + 1)).getSubNodes();
	}

	public SimpleTreeNode getTreeWithSearch(String entity, String pk, String search) {
		return (SimpleTreeNode) AjcClosures.run(new RestFacadeBean$AjcClosure175(new Object[] { this, entity, pk, search }));
	}

	/**
	 * The tree below the record's node, expanded to the nodes whose label holds the text.
	 */
	static SimpleTreeNode getTreeWithSearch_aroundBody174(RestFacadeBean ajc$this, String entity, String pk, String search) {
		return ajc$this.treeFacade.getExpandedTreeWithSearch(ajc$this.node(entity, pk), search);
	}

	public SimpleTreeNode appendExpandedSubnotes(SimpleTreeNode node, int depth) {
		return (SimpleTreeNode) AjcClosures.run(new RestFacadeBean$AjcClosure173(new Object[] { this, node, depth }));
	}

	/**
	 * Adds to the node the subnodes it does not show yet, and so on below each subnode, down to
	 * the depth; returns the node.
	 */
	static SimpleTreeNode appendExpandedSubnotes_aroundBody172(RestFacadeBean ajc$this, SimpleTreeNode node, int depth) {
		if (depth > 0) {
			Set<List<Object>> shown = node.getSubNodes().stream().map(RestFacadeBean::key).collect(Collectors.toSet());
			for (TreeNode subNode : ajc$this.treeFacade.getSubNodesForDynamicTreeNode(node.getNode())) {
				if (shown.add(key(subNode))) {
					node.getSubNodes().add(new SimpleTreeNode(subNode));
				}
			}
			node.getSubNodes().forEach(subNode -> appendExpandedSubnotes_aroundBody172(ajc$this, (SimpleTreeNode) subNode, depth - 1));
		}
		return node;
	}

	private static List<Object> key(TreeNode node) {
		return Arrays.asList(node.getEntityUID(), node.getId());
	}

	public String getRelationName(GenericObjectTreeNode node) {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure171(new Object[] { this, node }));
	}

	/**
	 * The name of the relation by which the object hangs below its parent, as the label of its
	 * relation type gives it in the user's language; null for none.
	 */
	static String getRelationName_aroundBody170(RestFacadeBean ajc$this, GenericObjectTreeNode node) {
		String type = node.getRelationType();
		String label = type == null ? null : ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.RELATIONTYPE.getUID(), new CollectableSearchExpression(
				eq(E.RELATIONTYPE.name, type)), null, null).stream().map(t -> t.getFieldValue(E.RELATIONTYPE.labelres)).filter(Objects::nonNull)
				.findFirst().orElse(null);
		return label == null ? type : SpringLocaleDelegate.getInstance().getText(label, type);
	}

	public String getRelationIconPath(GenericObjectTreeNode node) {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure169(new Object[] { this, node }));
	}

	/**
	 * The icon of the relation by which the object hangs below its parent, by its direction; null
	 * for none.
	 */
	static String getRelationIconPath_aroundBody168(RestFacadeBean ajc$this, GenericObjectTreeNode node) {
		return node.getDirection() == null ? null : "relation-" + node.getDirection().name().toLowerCase(Locale.ROOT) + ".png";
	}

	// --- objects with defaults, and generation

	@SuppressWarnings("unchecked")
	public EntityObjectVO<Object> getBoWithDefaultValues(UID entity) {
		return (EntityObjectVO<Object>) AjcClosures.run(new RestFacadeBean$AjcClosure191(new Object[] { this, entity }));
	}

	/**
	 * A new record of the entity, its fields at their default values.
	 */
	static EntityObjectVO<Object> getBoWithDefaultValues_aroundBody190(RestFacadeBean ajc$this, UID entity) {
		EntityObjectVO<Object> eo = new EntityObjectVO<>(ajc$this.metaFacade.getEntityMeta(entity));
		ajc$this.eoFacade.setDefaultValues(eo);
		return eo;
	}

	public GeneratorActionVO getGeneration(UID generation) {
		return (GeneratorActionVO) AjcClosures.run(new RestFacadeBean$AjcClosure217(new Object[] { this, generation }));
	}

	/**
	 * The generation with its attributes; an unknown one is refused.
	 */
	static GeneratorActionVO getGeneration_aroundBody216(RestFacadeBean ajc$this, UID generation) {
		EntityObjectVO<UID> eo = ajc$this.eoFacade.get(E.GENERATION.getUID(), generation);
		if (eo == null) {
			throw new CommonFinderException("No generation " + generation);
		}
		Map<UID, UID> fields = new LinkedHashMap<>();
		Set<UID> grouping = new LinkedHashSet<>();
		for (EntityObjectVO<UID> attribute : ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.GENERATION_ATTRIBUTE.getUID(),
				new CollectableSearchExpression(eq(E.GENERATION_ATTRIBUTE.generation, generation)), null, null)) {
			fields.put(attribute.getFieldValue(E.GENERATION_ATTRIBUTE.targetField), attribute.getFieldValue(E.GENERATION_ATTRIBUTE.sourceField));
			if (Boolean.TRUE.equals(attribute.getFieldValue(E.GENERATION_ATTRIBUTE.group))) {
				grouping.add(attribute.getFieldValue(E.GENERATION_ATTRIBUTE.sourceField));
			}
		}
		return new GeneratorActionVO(generation, eo.getFieldValue(E.GENERATION.name), eo.getFieldValue(E.GENERATION.sourceModule),
				eo.getFieldValue(E.GENERATION.targetModule), eo.getFieldValue(E.GENERATION.parameterEntity), fields, grouping);
	}

	@SuppressWarnings("unchecked")
	public List<GeneratorActionVO> getGenerations(UsageCriteria usage, UID targetModule) {
		return (List<GeneratorActionVO>) AjcClosures.run(new RestFacadeBean$AjcClosure219(new Object[] { this, usage, targetModule }));
	}

	/**
	 * The generations from the entity of the usage (to the target module, to any for null) whose
	 * target the user may write, by name.
	 */
	static List<GeneratorActionVO> getGenerations_aroundBody218(RestFacadeBean ajc$this, UsageCriteria usage, UID targetModule) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.GENERATION.getUID(), new CollectableSearchExpression(eq(E.GENERATION.sourceModule,
				usage.getEntityUID())), null, E.GENERATION.name.getFieldName()).stream().map(eo -> getGeneration_aroundBody216(ajc$this, eo.getPrimaryKey()))
				.filter(g -> (targetModule == null || targetModule.equals(g.getTargetModule())) && allows(ajc$this.permission(g.getTargetModule()), WRITE))
				.collect(Collectors.toList());
	}

	public boolean hasGroupingAttributes(UID generation) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure199(new Object[] { this, generation }));
	}

	static boolean hasGroupingAttributes_aroundBody198(RestFacadeBean ajc$this, UID generation) {
		return !getGeneration_aroundBody216(ajc$this, generation).getGroupingFields().isEmpty();
	}

	@SuppressWarnings("unchecked")
	public Map<List<Object>, List<Long>> groupObjectsForGeneration(Collection<Long> sourceIds, GeneratorActionVO action) {
		return (Map<List<Object>, List<Long>>) AjcClosures.run(new RestFacadeBean$AjcClosure197(new Object[] { this, sourceIds, action }));
	}

	/**
	 * The source objects by the values of the generation's grouping fields, in their order; each
	 * alone where it has none.
	 */
	static Map<List<Object>, List<Long>> groupObjectsForGeneration_aroundBody196(RestFacadeBean ajc$this, Collection<Long> sourceIds,
			GeneratorActionVO action) {
		EntityMeta<?> source = ajc$this.metaFacade.getEntityMeta(action.getSourceModule());
		Map<List<Object>, List<Long>> groups = new LinkedHashMap<>();
		for (Long id : sourceIds) {
			EntityObjectVO<Long> eo = ajc$this.goFacade.get(action.getSourceModule(), id).getEntityObject();
			List<Object> key = action.getGroupingFields().isEmpty() ? Collections.singletonList(id)
					: action.getGroupingFields().stream().map(field -> eo.getFieldValue(source.getField(field))).collect(Collectors.toList());
			groups.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
		}
		return groups;
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> generateBo(UID generation, Map<?, ? extends Collection<Long>> groups, DependentSelection dependents,
			UID process, Long parameterId) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new RestFacadeBean$AjcClosure193(new Object[] { this, generation, groups, dependents,
				process, parameterId }));
	}

	/**
	 * The objects that the generation would generate from the groups of source objects, one from
	 * each group, with the process (none for null), as its rules leave them before they are saved;
	 * the rules are given the parameter object of the id (none for null). The transaction is
	 * rolled back, so that nothing of the generation stays: the client saves what it keeps.
	 */
	static List<EntityObjectVO<Long>> generateBo_aroundBody192(RestFacadeBean ajc$this, UID generation, Map<?, ? extends Collection<Long>> groups,
			DependentSelection dependents, UID process, Long parameterId) {
		List<EntityObjectVO<Long>> generated = ajc$this.generate(generation, groups, dependents, process, parameterId, false);
		TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		return generated;
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> generateBoWithoutRollback(UID generation, Map<?, ? extends Collection<Long>> groups,
			DependentSelection dependents, UID process) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new RestFacadeBean$AjcClosure195(new Object[] { this, generation, groups, dependents,
				process }));
	}

	/**
	 * Generates an object from each group of source objects, with the process (none for null), and
	 * saves it, its sources related to it as its predecessors.
	 */
	static List<EntityObjectVO<Long>> generateBoWithoutRollback_aroundBody194(RestFacadeBean ajc$this, UID generation,
			Map<?, ? extends Collection<Long>> groups, DependentSelection dependents, UID process) {
		return ajc$this.generate(generation, groups, dependents, process, null, true);
	}

	/**
	 * An object of the target module from each group, for a user who may write it: the fields at
	 * their defaults, the attributes' target fields at the values of the group's first source, as
	 * the generation's rules leave it; saved, with the final rules after, where asked for.
	 */
	@SuppressWarnings("unchecked")
	private List<EntityObjectVO<Long>> generate(UID generation, Map<?, ? extends Collection<Long>> groups, DependentSelection dependents,
			UID process, Long parameterId, boolean save) {
		GeneratorActionVO action = getGeneration_aroundBody216(this, generation);
		check(allows(permission(action.getTargetModule()), WRITE), "generate " + action.getName());
		EntityMeta<?> source = metaFacade.getEntityMeta(action.getSourceModule());
		EntityMeta<?> target = metaFacade.getEntityMeta(action.getTargetModule());
		EntityObjectVO<?> parameter = parameterId == null ? null : mdFacade.get(action.getParameterEntity(), parameterId).getEntityObject();
		List<EntityObjectVO<Long>> generated = new ArrayList<>();
		for (Collection<Long> ids : groups.values()) {
			List<EntityObjectVO<Long>> sources = ids.stream().map(id -> goFacade.get(action.getSourceModule(), id).getEntityObject())
					.collect(Collectors.toList());
			EntityObjectVO<Long> eo = new EntityObjectVO<>(target);
			eoFacade.setDefaultValues(eo);
			action.getFields().forEach((to, from) -> eo.setFieldValue((FieldMeta<Object>) target.getField(to), sources.get(0).getFieldValue(source.getField(from))));
			if (process != null) {
				target.getFields().stream().filter(f -> E.PROCESS.getUID().equals(f.getForeignEntity())).forEach(f -> eo.setFieldUid(f.getUID(), process));
			}
			EntityObjectVO<Long> result = eventSupport.fireGenerationEventSupport(generation, eo, sources, dependents, parameter, generated, false);
			if (save) {
				result = goFacade.create(new GenericObjectWithDependantsVO(result), new HashSet<>(ids)).getEntityObject();
				eventSupport.fireGenerationEventSupport(generation, result, sources, dependents, parameter, generated, true);
			}
			generated.add(result);
		}
		return generated;
	}

	public boolean hasPrintouts(UsageCriteria usage, Object pk) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure187(new Object[] { this, usage, pk }));
	}

	/**
	 * Whether the record of the primary key can be printed: printouts of the entity of its usage
	 * exist.
	 */
	static boolean hasPrintouts_aroundBody186(RestFacadeBean ajc$this, UsageCriteria usage, Object pk) {
		return !ajc$this.eventSupport.findPrintoutTransportObjectsByUsageCriteriaOnly(usage).isEmpty();
	}

	// --- temporary objects and the input context

	@SuppressWarnings("unchecked")
	public EntityObjectVO<?> cacheTemporaryObject(String tempId, EntityObjectVO<?> eo) {
		JoinPoint jp = Factory.makeJP(CACHE_TEMPORARY_OBJECT, this, this, tempId, eo);
		return (EntityObjectVO<?>) AjcClosures.run(new RestFacadeBean$AjcClosure203(new Object[] { this, tempId, eo, jp }));
	}

	/**
	 * Keeps the object, not saved, under the temporary id until it is evicted; returns it.
	 */
	static EntityObjectVO<?> cacheTemporaryObject_aroundBody200(RestFacadeBean ajc$this, String tempId, EntityObjectVO<?> eo, JoinPoint jp) {
		ajc$this.temporaryObjects.put(tempId, eo);
		return eo;
	}

	static EntityObjectVO<?> cacheTemporaryObject_aroundBody202(RestFacadeBean ajc$this, String tempId, EntityObjectVO<?> eo, JoinPoint jp) {
		return (EntityObjectVO<?>) AjcClosures.run(new RestFacadeBean$AjcClosure201(new Object[] { ajc$this, tempId, eo, jp }));
	}

	public EntityObjectVO<?> getTemporaryObject(Object tempId) {
		JoinPoint jp = Factory.makeJP(GET_TEMPORARY_OBJECT, this, this, tempId);
		return (EntityObjectVO<?>) AjcClosures.run(new RestFacadeBean$AjcClosure207(new Object[] { this, tempId, jp }));
	}

	/**
	 * The object kept under the temporary id; an unknown id is refused.
	 */
	static EntityObjectVO<?> getTemporaryObject_aroundBody204(RestFacadeBean ajc$this, Object tempId, JoinPoint jp) {
		EntityObjectVO<?> eo = ajc$this.temporaryObjects.get(tempId);
		if (eo == null) {
			throw new CommonFinderException("No temporary object " + tempId);
		}
		return eo;
	}

	static EntityObjectVO<?> getTemporaryObject_aroundBody206(RestFacadeBean ajc$this, Object tempId, JoinPoint jp) {
		return (EntityObjectVO<?>) AjcClosures.run(new RestFacadeBean$AjcClosure205(new Object[] { ajc$this, tempId, jp }));
	}

	public void evictTemporaryObject(String tempId) {
		JoinPoint jp = Factory.makeJP(EVICT_TEMPORARY_OBJECT, this, this, tempId);
		AjcClosures.run(new RestFacadeBean$AjcClosure211(new Object[] { this, tempId, jp }));
	}

	static void evictTemporaryObject_aroundBody208(RestFacadeBean ajc$this, String tempId, JoinPoint jp) {
		ajc$this.temporaryObjects.remove(tempId);
	}

	static void evictTemporaryObject_aroundBody210(RestFacadeBean ajc$this, String tempId, JoinPoint jp) {
		AjcClosures.run(new RestFacadeBean$AjcClosure209(new Object[] { ajc$this, tempId, jp }));
	}

	public boolean isTemporaryId(String id) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure213(new Object[] { this, id }));
	}

	static boolean isTemporaryId_aroundBody212(RestFacadeBean ajc$this, String id) {
		return id != null && id.startsWith(TEMPORARY);
	}

	public String getTempId(String id) {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure215(new Object[] { this, id }));
	}

	/**
	 * The temporary id that the id names: the id itself where it is one, else a new one.
	 */
	static String getTempId_aroundBody214(RestFacadeBean ajc$this, String id) {
		return isTemporaryId_aroundBody212(ajc$this, id) ? id : TEMPORARY + new UID().getString();
	}

	public void updateInputContext(Map<String, Object> values) {
		AjcClosures.run(new RestFacadeBean$AjcClosure221(new Object[] { this, values }));
	}

	/**
	 * Adds the values to the input context of the current user, which holds what he answered
	 * until it is cleared.
	 */
	static void updateInputContext_aroundBody220(RestFacadeBean ajc$this, Map<String, Object> values) {
		ajc$this.inputContexts.computeIfAbsent(ajc$this.security.getUserName(), user -> new ConcurrentHashMap<>()).putAll(values);
	}

	public void clearInputContext() {
		AjcClosures.run(new RestFacadeBean$AjcClosure223(new Object[] { this }));
	}

	static void clearInputContext_aroundBody222(RestFacadeBean ajc$this) {
		ajc$this.inputContexts.remove(ajc$this.security.getUserName());
	}

	// --- datasources and task lists

	public ValuelistProviderVO getValuelistProvider(UID valuelistProvider) {
		return (ValuelistProviderVO) AjcClosures.run(new RestFacadeBean$AjcClosure227(new Object[] { this, valuelistProvider }));
	}

	static ValuelistProviderVO getValuelistProvider_aroundBody226(RestFacadeBean ajc$this, UID valuelistProvider) {
		return ajc$this.dsFacade.getValuelistProvider(valuelistProvider);
	}

	public DatasourceVO getDynamicTasklistDatasource(UID tasklist) {
		return (DatasourceVO) AjcClosures.run(new RestFacadeBean$AjcClosure229(new Object[] { this, tasklist }));
	}

	/**
	 * The datasource of the task list, for a user with permission on it.
	 */
	static DatasourceVO getDynamicTasklistDatasource_aroundBody228(RestFacadeBean ajc$this, UID tasklist) {
		DatasourceVO datasource = ajc$this.dsFacade.getDynamicTasklist(tasklist);
		check(datasource.getPermission() != null, "see task list " + datasource.getName());
		return datasource;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getDatasourceParameters(String datasource, Map<String, Object> values) {
		return (Map<String, Object>) AjcClosures.run(new RestFacadeBean$AjcClosure231(new Object[] { this, datasource, values }));
	}

	/**
	 * The parameters of the datasource of the name, among those the user may run, in their order,
	 * each with its value among the values given (null for none).
	 */
	static Map<String, Object> getDatasourceParameters_aroundBody230(RestFacadeBean ajc$this, String datasource, Map<String, Object> values) {
		DatasourceVO found = ajc$this.dsFacade.getDatasourcesForCurrentUser().stream().filter(ds -> ds.getName().equals(datasource)).findFirst()
				.orElseThrow(() -> new CommonFinderException("No datasource " + datasource));
		Map<String, Object> result = new LinkedHashMap<>();
		ajc$this.parameters(found).forEach(name -> result.put(name, values == null ? null : values.get(name)));
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> executeDatasource(UID datasource, Map<String, Object> parameters, Integer maxRows) {
		return (List<Map<String, Object>>) AjcClosures.run(new RestFacadeBean$AjcClosure233(new Object[] { this, datasource, parameters, maxRows }));
	}

	/**
	 * The rows of the datasource's SQL with the parameters, at most maxRows of them (all for
	 * null), each by column; for a user who may run it.
	 */
	static List<Map<String, Object>> executeDatasource_aroundBody232(RestFacadeBean ajc$this, UID datasource, Map<String, Object> parameters,
			Integer maxRows) {
		check(isDatasourceAllowed_aroundBody42(ajc$this, datasource), "run datasource " + datasource);
		Pair<String, List<Object>> sql = ajc$this.dsFacade.createSQL(ajc$this.dsFacade.get(datasource), parameters, null, null);
		ResultParams range = maxRows == null ? null : new ResultParams(null, maxRows.longValue());
		return ajc$this.dataBaseHelper.getDbAccess().executePlain(sql.getX(), sql.getY(), ps -> ExtendedDatasourceFacadeBean.rows(ps, range));
	}

	@SuppressWarnings("unchecked")
	public List<DatasourceVO> getDynamicTaskLists() {
		return (List<DatasourceVO>) AjcClosures.run(new RestFacadeBean$AjcClosure237(new Object[] { this }));
	}

	static List<DatasourceVO> getDynamicTaskLists_aroundBody236(RestFacadeBean ajc$this) {
		return ajc$this.dsFacade.getDynamicTasklists();
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getTasklistDefinition(UID tasklist) {
		return (EntityObjectVO<UID>) AjcClosures.run(new RestFacadeBean$AjcClosure245(new Object[] { this, tasklist }));
	}

	/**
	 * The stored task list, with the resources of its label, description and menu path, for a user
	 * with permission on it.
	 */
	static EntityObjectVO<UID> getTasklistDefinition_aroundBody244(RestFacadeBean ajc$this, UID tasklist) {
		getDynamicTasklistDatasource_aroundBody228(ajc$this, tasklist);
		return ajc$this.eoFacade.get(E.TASKLIST.getUID(), tasklist);
	}

	@SuppressWarnings("unchecked")
	public List<EventSupportEventVO> findEventSupportsByUsageAndEntity(String eventType, UsageCriteria usage) {
		return (List<EventSupportEventVO>) AjcClosures.run(new RestFacadeBean$AjcClosure225(new Object[] { this, eventType, usage }));
	}

	static List<EventSupportEventVO> findEventSupportsByUsageAndEntity_aroundBody224(RestFacadeBean ajc$this, String eventType, UsageCriteria usage) {
		return ajc$this.eventSupport.findEventSupportsByUsageAndEntity(eventType, usage);
	}

	// --- the management console, custom components, the database and exports

	public String executeManagementConsole(String command, String arguments) {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure235(new Object[] { this, command, arguments }));
	}

	/**
	 * Runs the command of the management console of the name with the arguments, separated by
	 * blanks, for a super user; answers what the command answers. An array or set that the
	 * command takes last takes the rest of the arguments. A command that does not exist, or not
	 * with so many arguments, is refused.
	 */
	static String executeManagementConsole_aroundBody234(RestFacadeBean ajc$this, String command, String arguments) {
		check(ajc$this.security.isSuperUser(), "run the management console");
		List<String> args = arguments == null || arguments.isBlank() ? Collections.emptyList() : Arrays.asList(arguments.trim().split("\\s+"));
		for (Method method : ConsoleFacadeBean.class.getDeclaredMethods()) {
			Object[] values = method.getName().equals(command) && Modifier.isPublic(method.getModifiers()) ? consoleArguments(method, args) : null;
			if (values != null) {
				try {
					Object result = method.invoke(ajc$this.console, values);
					return result == null ? null : String.valueOf(result);
				} catch (InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new IllegalStateException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new IllegalStateException(ex);
				}
			}
		}
		throw new CommonFinderException("No console command " + command + " with " + args.size() + " arguments");
	}

	/**
	 * The arguments in the types of the method's parameters, or null where their number does not
	 * fit it.
	 */
	private static Object[] consoleArguments(Method method, List<String> args) {
		Class<?>[] types = method.getParameterTypes();
		int last = types.length - 1;
		boolean rest = last >= 0 && (types[last].isArray() || Collection.class.isAssignableFrom(types[last]));
		if (rest ? args.size() < last : args.size() != types.length) {
			return null;
		}
		Object[] values = new Object[types.length];
		for (int i = 0; i < (rest ? last : types.length); i++) {
			values[i] = consoleValue(types[i], args.get(i));
		}
		if (rest) {
			List<String> tail = args.subList(last, args.size());
			if (types[last].isArray()) {
				values[last] = Array.newInstance(types[last].getComponentType(), tail.size());
				for (int i = 0; i < tail.size(); i++) {
					Array.set(values[last], i, consoleValue(types[last].getComponentType(), tail.get(i)));
				}
			} else {
				Type element = ((ParameterizedType) method.getGenericParameterTypes()[last]).getActualTypeArguments()[0];
				values[last] = tail.stream().map(arg -> consoleValue((Class<?>) element, arg)).collect(Collectors.toCollection(LinkedHashSet::new));
			}
		}
		return values;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object consoleValue(Class<?> type, String arg) {
		if (type == boolean.class) {
			return Boolean.valueOf(arg);
		} else if (type == int.class) {
			return Integer.valueOf(arg);
		} else if (type == long.class) {
			return Long.valueOf(arg);
		} else if (type == UID.class) {
			return new UID(arg);
		}
		return type.isEnum() ? Enum.valueOf((Class) type, arg) : arg;
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getCustomComponents() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new RestFacadeBean$AjcClosure239(new Object[] { this }));
	}

	/**
	 * The custom components that the user may use, by name.
	 */
	static List<EntityObjectVO<UID>> getCustomComponents_aroundBody238(RestFacadeBean ajc$this) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.CUSTOMCOMPONENT.getUID(), null, null, E.CUSTOMCOMPONENT.name.getFieldName()).stream()
				.filter(component -> isUserPermitted_aroundBody240(ajc$this, component.getPrimaryKey())).collect(Collectors.toList());
	}

	public boolean isUserPermitted(UID customComponent) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure241(new Object[] { this, customComponent }));
	}

	/**
	 * Whether the user may use the custom component: a super user may use all, another one those
	 * his roles give him.
	 */
	static boolean isUserPermitted_aroundBody240(RestFacadeBean ajc$this, UID customComponent) {
		return ajc$this.security.isSuperUser() || ajc$this.securityCache.getPermissions(ajc$this.security.getUserName(), E.ROLE_CUSTOMCOMPONENT,
				E.ROLE_CUSTOMCOMPONENT.customComponent, E.ROLE_CUSTOMCOMPONENT.permission).getOrDefault(customComponent, 0) >= READ;
	}

	public PlanningTable getPlanningTable(UID customComponent, Interval<Date> interval, boolean withTime, CollectableSearchCondition resourceCondition,
			String datePattern, String timePattern) {
		return (PlanningTable) AjcClosures.run(new RestFacadeBean$AjcClosure243(new Object[] { this, customComponent, interval, withTime,
				resourceCondition, datePattern, timePattern }));
	}

	static PlanningTable getPlanningTable_aroundBody242(RestFacadeBean ajc$this, UID customComponent, Interval<Date> interval, boolean withTime,
			CollectableSearchCondition resourceCondition, String datePattern, String timePattern) {
		return ajc$this.planningTable.getPlanningTable(customComponent, interval, withTime, resourceCondition, datePattern, timePattern);
	}

	public InputStream importOrExportDatabase(InputStream script) {
		return (InputStream) AjcClosures.run(new RestFacadeBean$AjcClosure165(new Object[] { this, script }));
	}

	/**
	 * For a super user: runs the SQL script given on the database, whose tables it replaces, and
	 * returns null; for none, returns the database as such a script.
	 */
	static InputStream importOrExportDatabase_aroundBody164(RestFacadeBean ajc$this, InputStream script) {
		check(ajc$this.security.isSuperUser(), "import or export the database");
		JdbcTemplate jdbc = new JdbcTemplate(ajc$this.dataSource);
		if (script != null) {
			jdbc.execute((ConnectionCallback<Object>) con -> RunScript.execute(con, new InputStreamReader(script, StandardCharsets.UTF_8)));
			return null;
		}
		return new ByteArrayInputStream(String.join("\n", jdbc.queryForList("SCRIPT DROP", String.class)).getBytes(StandardCharsets.UTF_8));
	}

	public Boolean canExport(UID entity) {
		return (Boolean) AjcClosures.run(new RestFacadeBean$AjcClosure249(new Object[] { this, entity }));
	}

	/**
	 * Whether the user may export the records of the entity: he may read them.
	 */
	static Boolean canExport_aroundBody248(RestFacadeBean ajc$this, UID entity) {
		return ajc$this.permission(entity) != null;
	}

	public String exportBoList(String format, SessionEntityContext context, Object parentId, String referenceField, boolean header,
			boolean allRows, Collection<UID> fields, CollectableSearchExpression clctexpr, FilterJ filter) {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure269(new Object[] { this, format, context, parentId, referenceField, header,
				allRows, fields, clctexpr, filter }));
	}

	/**
	 * The records of the context's entity that the search finds, as CSV (the only format), for
	 * the session's user where he may export them: the values of the fields (all for none), a row
	 * each, after a row of the fields' names where asked for; only those that refer to the parent
	 * through the reference field where it is given, and only the filter's page unless all rows
	 * are asked for.
	 */
	static String exportBoList_aroundBody268(RestFacadeBean ajc$this, String format, SessionEntityContext context, Object parentId,
			String referenceField, boolean header, boolean allRows, Collection<UID> fields, CollectableSearchExpression clctexpr, FilterJ filter) {
		validateSessionAuthenticationAndInitUserContext_aroundBody26(ajc$this, context.getSession().getSessionId());
		UID entity = context.getEntity();
		check(canExport_aroundBody248(ajc$this, entity), "export " + entity);
		if (!"csv".equalsIgnoreCase(format)) {
			throw new CommonBusinessException("No export to " + format);
		}
		List<CollectableSearchCondition> conditions = new ArrayList<>();
		if (clctexpr != null && clctexpr.getSearchCondition() != null) {
			conditions.add(clctexpr.getSearchCondition());
		}
		if (referenceField != null) {
			conditions.add(CollectableSearchCondition.comparison(new UID(referenceField), Operator.EQUAL, parentId));
		}
		List<FieldMeta<?>> columns = fields == null || fields.isEmpty() ? ajc$this.metaFacade.getAllEntityFieldsByEntityRemote(entity)
				: fields.stream().<FieldMeta<?>>map(EntityObjectProcessor::getField).collect(Collectors.toList());
		StringBuilder csv = new StringBuilder();
		if (header) {
			csvRow(csv, columns.stream().map(FieldMeta::getFieldName));
		}
		EntityMeta<?> meta = ajc$this.metaFacade.getEntityMeta(entity);
		// the fields the user may read depend on the record's state alone, so they are read once a state
		Map<UID, Set<FieldMeta<?>>> readableByState = new HashMap<>();
		for (EntityObjectVO<?> eo : ajc$this.chunk(entity, new CollectableSearchExpression(CollectableSearchCondition.and(conditions
				.toArray(new CollectableSearchCondition[0]))), allRows || filter == null ? null : new ResultParams(filter.getOffset(), filter.getChunkSize()))) {
			UsageCriteria usage = EntityObjectFacadeBean.getUsageCriteria(meta, eo, null);
			Set<FieldMeta<?>> readable = readableByState.computeIfAbsent(usage.getStatusUID(), state -> columns.stream()
					.filter(field -> isReadAllowedForField_aroundBody54(ajc$this, field, usage)).collect(Collectors.toSet()));
			csvRow(csv, columns.stream().map(field -> readable.contains(field) ? eo.getFieldValue(field) : null));
		}
		return csv.toString();
	}

	/**
	 * Appends the values as a row of CSV: separated by commas, each that holds a comma, a quote or
	 * a line break quoted.
	 */
	private static void csvRow(StringBuilder csv, Stream<?> values) {
		csv.append(values.map(value -> {
			String text = value == null ? "" : String.valueOf(value);
			return text.matches("(?s).*[,\"\r\n].*") ? '"' + text.replace("\"", "\"\"") + '"' : text;
		}).collect(Collectors.joining(","))).append("\r\n");
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> getStateHistoryForObject(String id) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new RestFacadeBean$AjcClosure271(new Object[] { this, id }));
	}

	/**
	 * The states that the generic object of the id entered.
	 */
	static List<EntityObjectVO<Long>> getStateHistoryForObject_aroundBody270(RestFacadeBean ajc$this, String id) {
		Long object = Long.valueOf(id);
		UID module = ajc$this.goFacade.getModuleContainingGenericObject(object);
		if (module == null) {
			throw new CommonFinderException("No generic object " + id);
		}
		return ajc$this.stateFacade.getStateHistory(module, object);
	}

	// --- the current user's languages, locale and identity

	@SuppressWarnings("unchecked")
	public List<UID> getDataLanguages() {
		return (List<UID>) AjcClosures.run(new RestFacadeBean$AjcClosure251(new Object[] { this }));
	}

	static List<UID> getDataLanguages_aroundBody250(RestFacadeBean ajc$this) {
		return ajc$this.dataLanguages.getDataLanguages();
	}

	public UID getPrimaryDataLanguage() {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure253(new Object[] { this }));
	}

	/**
	 * The first data language in the localizations' order; null where there is none.
	 */
	static UID getPrimaryDataLanguage_aroundBody252(RestFacadeBean ajc$this) {
		return ajc$this.eoFacade.<UID>getEntityObjectsChunkNoCheck(E.LOCALIZATION.getUID(), null, new ResultParams(null, 1L), E.LOCALIZATION.order
				.getFieldName()).stream().map(EntityObjectVO::getPrimaryKey).findFirst().orElse(null);
	}

	public UID getCurrentDataLanguage() {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure255(new Object[] { this }));
	}

	static UID getCurrentDataLanguage_aroundBody254(RestFacadeBean ajc$this) {
		return ajc$this.userContext.getDataLocal();
	}

	public UID getCurrentMandatorUID() {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure257(new Object[] { this }));
	}

	static UID getCurrentMandatorUID_aroundBody256(RestFacadeBean ajc$this) {
		return ajc$this.userContext.getMandatorUID();
	}

	public Collator getCurrentLocaleCollator() {
		return (Collator) AjcClosures.run(new RestFacadeBean$AjcClosure259(new Object[] { this }));
	}

	/**
	 * The collator that orders texts as the user's language does.
	 */
	static Collator getCurrentLocaleCollator_aroundBody258(RestFacadeBean ajc$this) {
		return Collator.getInstance(LocaleContextHolder.getLocale());
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getCurrentLocaleInfo() {
		return (EntityObjectVO<UID>) AjcClosures.run(new RestFacadeBean$AjcClosure261(new Object[] { this }));
	}

	/**
	 * The localization of the user's locale, with its separators and formats: the one of the same
	 * language, that of the locale itself first; null for none.
	 */
	static EntityObjectVO<UID> getCurrentLocaleInfo_aroundBody260(RestFacadeBean ajc$this) {
		UID localization = ajc$this.localeFacade.getLocalization(LocaleContextHolder.getLocale());
		return localization == null ? null : ajc$this.eoFacade.get(E.LOCALIZATION.getUID(), localization);
	}

	public Locale getCurrentLocale() {
		return (Locale) AjcClosures.run(new RestFacadeBean$AjcClosure263(new Object[] { this }));
	}

	static Locale getCurrentLocale_aroundBody262(RestFacadeBean ajc$this) {
		return LocaleContextHolder.getLocale();
	}

	public String getCurrentUserName() {
		return (String) AjcClosures.run(new RestFacadeBean$AjcClosure265(new Object[] { this }));
	}

	static String getCurrentUserName_aroundBody264(RestFacadeBean ajc$this) {
		return ajc$this.security.getUserName();
	}

	public UID getCurrentUserId() {
		return (UID) AjcClosures.run(new RestFacadeBean$AjcClosure267(new Object[] { this }));
	}

	static UID getCurrentUserId_aroundBody266(RestFacadeBean ajc$this) {
		return ajc$this.security.getUserUid(ajc$this.security.getUserName());
	}
}
