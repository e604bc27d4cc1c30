/*
 * Declares a fixed catalogue of system entity descriptions and looks them up by UID. Each public
 * constant is the single instance of a nested EntityMeta subclass. Its private constructor hands
 * EntityMeta the entity UID, a name and the primary-key class, and its public instance fields then
 * build FieldMeta column descriptions through field() or reference(), optionally chained with
 * notNull() and defaultValue(). Static initialization runs in text order: the constants first,
 * then ALL, then the static block that copies every public field into ALL by reflection. getByUID
 * reads ALL and otherwise defers to NucletEntityMeta, while getAllEntities exposes ALL read-only.
 */
package org.quamevik.common;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.quamevik.api.QuamevikImage;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;
import org.quamevik.common2.DateTime;

/**
 * The system entities: one {@link EntityMeta} per entity, with its fields as members.
 */
public final class E {
	/**
	 * Each constant is typed as its concrete nested class rather than as EntityMeta, so callers
	 * reach the column descriptions directly, as in E.USER.username, with the value type fixed by
	 * FieldMeta's parameter. Any public static field added to E must hold an EntityMeta and be
	 * declared above the static block. The block casts every public field to EntityMeta, and a
	 * field declared after the block would still be null when read, failing at getUID().
	 */
	public static final _ClusterLiveStatus CLUSTER_LIVE_STATUS = new _ClusterLiveStatus();
	public static final _ClusterMessage CLUSTER_MESSAGE = new _ClusterMessage();
	public static final _ClusterMessageIn CLUSTER_MESSAGE_IN = new _ClusterMessageIn();
	public static final _ClusterMessageOut CLUSTER_MESSAGE_OUT = new _ClusterMessageOut();
	public static final _ClusterServer CLUSTER_SERVER = new _ClusterServer();
	public static final _DocumentDir DOCUMENT_DIR = new _DocumentDir();
	public static final _EmailIncomingServer EMAIL_INCOMING_SERVER = new _EmailIncomingServer();
	public static final _EmailOutgoingServer EMAIL_OUTGOING_SERVER = new _EmailOutgoingServer();
	public static final _Entity ENTITY = new _Entity();
	public static final _EntityField ENTITYFIELD = new _EntityField();
	public static final _Import IMPORT = new _Import();
	public static final _Importfile IMPORTFILE = new _Importfile();
	public static final _JobQueue JOB_QUEUE = new _JobQueue();
	public static final _JobQueueRun JOB_QUEUE_RUN = new _JobQueueRun();
	public static final _Jobcontroller JOBCONTROLLER = new _Jobcontroller();
	public static final _Localization LOCALIZATION = new _Localization();
	public static final _LocalizationText LOCALIZATION_TEXT = new _LocalizationText();
	public static final _LocalizationTranslator LOCALIZATION_TRANSLATOR = new _LocalizationTranslator();
	public static final _Loginattempt LOGIN_ATTEMPT = new _Loginattempt();
	public static final _News NEWS = new _News();
	public static final _NewsConfirmed NEWS_CONFIRMED = new _NewsConfirmed();
	public static final _NewsViewed NEWS_VIEWED = new _NewsViewed();
	public static final _Nuclet NUCLET = new _Nuclet();
	public static final _NucletExtension NUCLET_EXTENSION = new _NucletExtension();
	public static final _NucletImport NUCLET_IMPORT = new _NucletImport();
	public static final _NucletImportFile NUCLET_IMPORT_FILE = new _NucletImportFile();
	public static final _NucletIntegrationField NUCLET_INTEGRATION_FIELD = new _NucletIntegrationField();
	public static final _NucletIntegrationPoint NUCLET_INTEGRATION_POINT = new _NucletIntegrationPoint();
	public static final _NucletIntegrationProblem NUCLET_INTEGRATION_PROBLEM = new _NucletIntegrationProblem();
	public static final _NucletSqlConfig NUCLET_SQL_CONFIG = new _NucletSqlConfig();
	public static final _Restapis RESTAPIS = new _Restapis();
	public static final _SsoAuth SSO_AUTH = new _SsoAuth();
	public static final _SsoUserIdentifier SSO_USER_IDENTIFIER = new _SsoUserIdentifier();
	public static final _WebAddonFile WEB_ADDON_FILE = new _WebAddonFile();
	public static final _WebAddonLog WEB_ADDON_LOG = new _WebAddonLog();
	public static final _WebAddonProperty WEB_ADDON_PROPERTY = new _WebAddonProperty();
	public static final _WebAddonResultList WEB_ADDON_RESULT_LIST = new _WebAddonResultList();
	public static final _User USER = new _User();
	public static final _Role ROLE = new _Role();
	public static final _WebAddon WEB_ADDON = new _WebAddon();
	public static final _StateModel STATEMODEL = new _StateModel();
	public static final _State STATE = new _State();
	public static final _StateTransition STATETRANSITION = new _StateTransition();
	public static final _Action ACTION = new _Action();
	public static final _ValuelistProvider VALUELISTPROVIDER = new _ValuelistProvider();
	public static final _Tasklist TASKLIST = new _Tasklist();
	public static final _ServerCode SERVERCODE = new _ServerCode();
	public static final _SearchFilter SEARCHFILTER = new _SearchFilter();
	public static final _RelationType RELATIONTYPE = new _RelationType();
	public static final _Process PROCESS = new _Process();
	public static final _EntityMenu ENTITYMENU = new _EntityMenu();
	public static final _CustomComponent CUSTOMCOMPONENT = new _CustomComponent();
	public static final _EntityFieldGroup ENTITYFIELDGROUP = new _EntityFieldGroup();
	public static final _DocumentFile DOCUMENTFILE = new _DocumentFile();
	public static final _Generation GENERATION = new _Generation();
	public static final _MandatorLevel MANDATOR_LEVEL = new _MandatorLevel();
	public static final _Processgroup PROCESSGROUP = new _Processgroup();
	public static final _Resource RESOURCE = new _Resource();
	public static final _Datasource DATASOURCE = new _Datasource();
	public static final _Preference PREFERENCE = new _Preference();
	public static final _Parameter PARAMETER = new _Parameter();
	public static final _RoleUser ROLE_USER = new _RoleUser();
	public static final _RoleAction ROLE_ACTION = new _RoleAction();
	public static final _RoleModule ROLE_MODULE = new _RoleModule();
	public static final _RoleMasterdata ROLE_MASTERDATA = new _RoleMasterdata();
	public static final _RoleSubform ROLE_SUBFORM = new _RoleSubform();
	public static final _RoleAttribute ROLE_ATTRIBUTE = new _RoleAttribute();
	public static final _Mandator MANDATOR = new _Mandator();
	public static final _MandatorUser MANDATOR_USER = new _MandatorUser();
	public static final _Session SESSION = new _Session();
	public static final _UserCommunicationAccount USER_COMMUNICATION_ACCOUNT = new _UserCommunicationAccount();
	public static final _EntityObjectLock ENTITY_OBJECT_LOCK = new _EntityObjectLock();
	public static final _DatasourceUsage DATASOURCE_USAGE = new _DatasourceUsage();
	public static final _RoleDatasource ROLE_DATASOURCE = new _RoleDatasource();
	public static final _Workspace WORKSPACE = new _Workspace();
	public static final _WorkspaceRole WORKSPACE_ROLE = new _WorkspaceRole();
	public static final _PreferenceShare PREFERENCE_SHARE = new _PreferenceShare();
	public static final _PreferenceSelect PREFERENCE_SELECT = new _PreferenceSelect();
	public static final _GenericObject GENERICOBJECT = new _GenericObject();
	public static final _GenericObjectLogbook GENERICOBJECT_LOGBOOK = new _GenericObjectLogbook();
	public static final _GenericObjectRelation GENERICOBJECT_RELATION = new _GenericObjectRelation();
	public static final _RoleCustomComponent ROLE_CUSTOMCOMPONENT = new _RoleCustomComponent();
	public static final _EventSupportEntity EVENTSUPPORT_ENTITY = new _EventSupportEntity();
	public static final _EventSupportTransition EVENTSUPPORT_TRANSITION = new _EventSupportTransition();
	public static final _EventSupportJob EVENTSUPPORT_JOB = new _EventSupportJob();
	public static final _EventSupportGeneration EVENTSUPPORT_GENERATION = new _EventSupportGeneration();
	public static final _EventSupportCommunicationPort EVENTSUPPORT_COMMUNICATION_PORT = new _EventSupportCommunicationPort();
	public static final _Layout LAYOUT = new _Layout();
	public static final _LayoutUsage LAYOUT_USAGE = new _LayoutUsage();
	public static final _ImportAttribute IMPORT_ATTRIBUTE = new _ImportAttribute();
	public static final _EntityGenericImplementation ENTITY_GENERIC_IMPLEMENTATION = new _EntityGenericImplementation();
	public static final _Report REPORT = new _Report();
	public static final _Recordgrant RECORDGRANT = new _Recordgrant();
	public static final _StateModelUsage STATEMODELUSAGE = new _StateModelUsage();
	public static final _RoleTransition ROLE_TRANSITION = new _RoleTransition();
	public static final _StateMandatoryField STATE_MANDATORYFIELD = new _StateMandatoryField();
	public static final _StateMandatoryColumn STATE_MANDATORYCOLUMN = new _StateMandatoryColumn();
	public static final _StateHistory STATEHISTORY = new _StateHistory();
	public static final _Webservice WEBSERVICE = new _Webservice();
	public static final _CommunicationPort COMMUNICATION_PORT = new _CommunicationPort();
	public static final _GenerationAttribute GENERATION_ATTRIBUTE = new _GenerationAttribute();
	public static final _NucletParameter NUCLET_PARAMETER = new _NucletParameter();

	/**
	 * Filled only by the static block during class initialization, and afterwards only read by
	 * getByUID and getAllEntities. It must be declared before that block: static initializers run
	 * in text order, and the block would otherwise call put on a still-null map. LinkedHashMap
	 * keeps insertion order, which is the order in which getFields() returned the constants.
	 */
	private static final Map<UID, EntityMeta<?>> ALL = new LinkedHashMap<>();

	static {
		// getFields() returns the public fields of E, which are exactly the entity constants; the
		// private ALL is not among them. The JDK does not promise that the array follows
		// declaration order, so the order of ALL, and of getAllEntities, may differ from the
		// listing above.
		for (Field field : E.class.getFields()) {
			try {
				// get(null) is the reflective read of a static field. The cast assumes each public
				// field holds an EntityMeta. A public field of any other type would throw
				// ClassCastException here, which is not caught and so aborts class initialization.
				EntityMeta<?> meta = (EntityMeta<?>) field.get(null);
				// Keys each constant by its own getUID(). Should two constants return equal UIDs,
				// the later put replaces the earlier entry, so getByUID and getAllEntities would
				// see only one of them, although both stay reachable as fields.
				ALL.put(meta.getUID(), meta);
			} catch (IllegalAccessException e) {
				// A static initializer cannot throw a checked exception, so IllegalAccessException
				// is rethrown unchecked. Escaping the block, it surfaces as
				// ExceptionInInitializerError, and later uses of E in that class loader then fail
				// with NoClassDefFoundError.
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Private, so E is never instantiated; it is used only through its constants and static
	 * methods.
	 */
	private E() {
	}

	/**
	 * The system entity with the given UID, else the entity defined at run time, or null.
	 */
	@SuppressWarnings("unchecked")
	public static <PK> EntityMeta<PK> getByUID(UID entityUid) {
		// The system catalogue is consulted first, so a UID held by a constant here always
		// resolves to that constant and never reaches NucletEntityMeta. A null entityUid finds
		// nothing in ALL, because LinkedHashMap accepts null keys but none is stored unless some
		// getUID() returned null; it is then passed on unchanged.
		EntityMeta<?> meta = ALL.get(entityUid);
		// The cast is unchecked and erased: PK comes from the caller's context, not from the
		// entity. Asking for EntityMeta<Long> for USER, which is keyed by UID, compiles and
		// returns normally; the error shows up only later, as a ClassCastException where a key is
		// read as Long. Callers must match PK to the key class that the entity's constructor
		// passes: UID for USER, Long for SESSION.
		return (EntityMeta<PK>) (meta != null ? meta : NucletEntityMeta.get(entityUid));
	}

	public static Collection<EntityMeta<?>> getAllEntities() {
		// Returns a read-only view, not a copy. Because ALL is written only during class
		// initialization, the view never changes afterwards, and add or remove on it throws
		// UnsupportedOperationException. Entities that getByUID finds through the NucletEntityMeta
		// fallback are not part of this collection.
		return Collections.unmodifiableCollection(ALL.values());
	}

	/**
	 * Keyed by UID, which is given twice, as the type parameter and as the class passed to super,
	 * and the two must agree. Every field UID here is the entity UID kbbM followed by a short
	 * suffix. Each class in this catalogue builds its field UIDs from its own entity UID in the
	 * same way.
	 */
	public static final class _ClusterLiveStatus extends EntityMeta<UID> {
		public final FieldMeta<String> context = field("context", "kbbMg", String.class).notNull();
		public final FieldMeta<String> hostname = field("hostname", "kbbMc", String.class).notNull();
		public final FieldMeta<Integer> port = field("port", "kbbMf", Integer.class).notNull();
		public final FieldMeta<String> protocol = field("protocol", "kbbMb", String.class).notNull();
		/**
		 * reference() takes a fourth argument naming the target entity's UID. 09Z3 is the UID that
		 * _ClusterServer passes to super, and UID.class matches that target's key class. Every
		 * reference target named in this catalogue is the UID of one of its own classes, and the
		 * class argument always equals the target's key class, including the single Long reference
		 * in _NucletImport.
		 */
		public final FieldMeta<UID> server = reference("server", "kbbMa", UID.class, "09Z3").notNull();
		public final FieldMeta<String> status = field("status", "kbbMe", String.class).notNull();
		/**
		 * notNull() and defaultValue() are chained on what field() returns, and the end of the
		 * chain is what the member holds. Every defaultValue call in this catalogue passes
		 * Boolean.FALSE and follows notNull(). A flag declared without either, such as
		 * _EmailIncomingServer.active, has no default set here.
		 */
		public final FieldMeta<Boolean> tester = field("tester", "kbbMh", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> type = field("type", "kbbMd", String.class).notNull();

		/**
		 * super(...) runs before the instance field initializers, so EntityMeta already has the
		 * entity UID, name and key class when the first field() call is made. The field() and
		 * reference() calls then run in the order in which the members are written.
		 */
		private _ClusterLiveStatus() {
			super("kbbM", "ClusterLiveStatus", UID.class);
		}
	}

	/**
	 * Keyed by Long, unlike the UID-keyed _ClusterLiveStatus and _ClusterServer; the Long.class
	 * passed to super matches the type parameter. Its three flags done, master and read are
	 * required and default to FALSE, while content is its only optional field.
	 */
	public static final class _ClusterMessage extends EntityMeta<Long> {
		public final FieldMeta<String> content = field("content", "IOTye", String.class);
		public final FieldMeta<Boolean> done = field("done", "IOTyd", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> master = field("master", "IOTyg", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> read = field("read", "IOTyc", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> server = reference("server", "IOTya", UID.class, "09Z3").notNull();
		public final FieldMeta<String> type = field("type", "IOTyf", String.class).notNull();

		private _ClusterMessage() {
			super("IOTy", "ClusterMessage", Long.class);
		}
	}

	/**
	 * Has the content, done, read, server and type fields of _ClusterMessage but no master flag.
	 * It adds two required Strings: fromServer, a plain text name rather than a reference, and
	 * timestamp, held as a String rather than a Date.
	 */
	public static final class _ClusterMessageIn extends EntityMeta<Long> {
		public final FieldMeta<String> content = field("content", "z82Me", String.class);
		public final FieldMeta<Boolean> done = field("done", "z82Md", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> fromServer = field("fromServer", "z82Mb", String.class).notNull();
		public final FieldMeta<Boolean> read = field("read", "z82Mc", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> server = reference("server", "z82Ma", UID.class, "09Z3").notNull();
		public final FieldMeta<String> timestamp = field("timestamp", "z82Mg", String.class).notNull();
		public final FieldMeta<String> type = field("type", "z82Mf", String.class).notNull();

		private _ClusterMessageIn() {
			super("z82M", "ClusterMessageIn", Long.class);
		}
	}

	/**
	 * Mirror of _ClusterMessageIn with toServer in place of fromServer. Each field keeps the same
	 * suffix letter in both classes, with b being fromServer there and toServer here.
	 */
	public static final class _ClusterMessageOut extends EntityMeta<Long> {
		public final FieldMeta<String> content = field("content", "Xkuie", String.class);
		public final FieldMeta<Boolean> done = field("done", "Xkuid", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> read = field("read", "Xkuic", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> server = reference("server", "Xkuia", UID.class, "09Z3").notNull();
		public final FieldMeta<String> timestamp = field("timestamp", "Xkuig", String.class).notNull();
		public final FieldMeta<String> toServer = field("toServer", "Xkuib", String.class).notNull();
		public final FieldMeta<String> type = field("type", "Xkuif", String.class).notNull();

		private _ClusterMessageOut() {
			super("Xkui", "ClusterMessageOut", Long.class);
		}
	}

	/**
	 * Target of the required server references of _ClusterLiveStatus, _ClusterMessage,
	 * _ClusterMessageIn and _ClusterMessageOut, each of which names 09Z3. Its own protocol,
	 * hostname, port and context are required, while the four balancer counterparts are optional.
	 */
	public static final class _ClusterServer extends EntityMeta<UID> {
		public final FieldMeta<String> balancerContext = field("balancerContext", "09Z3n", String.class);
		public final FieldMeta<String> balancerHostname = field("balancerHostname", "09Z3l", String.class);
		public final FieldMeta<Integer> balancerPort = field("balancerPort", "09Z3m", Integer.class);
		public final FieldMeta<String> balancerProtocol = field("balancerProtocol", "09Z3k", String.class);
		public final FieldMeta<String> context = field("context", "09Z3g", String.class).notNull();
		public final FieldMeta<String> hostname = field("hostname", "09Z3b", String.class).notNull();
		public final FieldMeta<String> installedVersion = field("installedVersion", "09Z3h", String.class).notNull();
		public final FieldMeta<String> javaVersion = field("javaVersion", "09Z3i", String.class).notNull();
		/**
		 * A required java.util.Date, unlike the String timestamps of the cluster message classes.
		 */
		public final FieldMeta<Date> lastStatusUpdate = field("lastStatusUpdate", "09Z3c", Date.class).notNull();
		public final FieldMeta<Integer> port = field("port", "09Z3f", Integer.class).notNull();
		public final FieldMeta<String> protocol = field("protocol", "09Z3a", String.class).notNull();
		/**
		 * serverExtensionsHash and the four balancer fields are the only optional members of this
		 * class.
		 */
		public final FieldMeta<String> serverExtensionsHash = field("serverExtensionsHash", "09Z3j", String.class);
		public final FieldMeta<String> status = field("status", "09Z3e", String.class).notNull();
		public final FieldMeta<String> type = field("type", "09Z3d", String.class).notNull();

		private _ClusterServer() {
			super("09Z3", "ClusterServer", UID.class);
		}
	}

	/**
	 * Has no references: parent is a required String rather than a reference to this entity, and
	 * count is a required Integer.
	 */
	public static final class _DocumentDir extends EntityMeta<UID> {
		public final FieldMeta<Integer> count = field("count", "MaSdb", Integer.class).notNull();
		public final FieldMeta<String> parent = field("parent", "MaSda", String.class).notNull();

		private _DocumentDir() {
			super("MaSd", "DocumentDir", UID.class);
		}
	}

	/**
	 * The connection settings name, serverName, port, type, userName, connectionSecurity,
	 * authenticationMethod and order are required. active, password, the two folders and all
	 * OAuth2 settings may be null. The optional nuclet reference targets xojr, the UID of _Nuclet,
	 * as every nuclet reference in this catalogue does.
	 */
	public static final class _EmailIncomingServer extends EntityMeta<UID> {
		/**
		 * Declared without notNull() or a default, so this Boolean can hold null as well as TRUE
		 * and FALSE, unlike the required, FALSE-defaulted flags of classes such as _Entity.
		 */
		public final FieldMeta<Boolean> active = field("active", "zLYNo", Boolean.class);
		public final FieldMeta<String> authenticationMethod = field("authenticationMethod", "zLYNf", String.class).notNull();
		public final FieldMeta<String> connectionSecurity = field("connectionSecurity", "zLYNe", String.class).notNull();
		public final FieldMeta<String> description = field("description", "zLYNb", String.class);
		public final FieldMeta<String> folderFrom = field("folderFrom", "zLYNk", String.class);
		public final FieldMeta<String> folderTo = field("folderTo", "zLYNl", String.class);
		public final FieldMeta<String> name = field("name", "zLYNa", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "zLYNm", UID.class, "xojr");
		public final FieldMeta<String> oAuth2Callback = field("oAuth2Callback", "zLYNt", String.class);
		public final FieldMeta<String> oAuth2ClientId = field("oAuth2ClientId", "zLYNq", String.class);
		public final FieldMeta<String> oAuth2ClientSecret = field("oAuth2ClientSecret", "zLYNr", String.class);
		public final FieldMeta<String> oAuth2Endpoint = field("oAuth2Endpoint", "zLYNu", String.class);
		public final FieldMeta<Long> oAuth2Expires = field("oAuth2Expires", "zLYNv", Long.class);
		public final FieldMeta<String> oAuth2Scopes = field("oAuth2Scopes", "zLYNs", String.class);
		public final FieldMeta<String> oAuth2TokenEndpoint = field("oAuth2TokenEndpoint", "zLYNp", String.class);
		public final FieldMeta<Integer> order = field("order", "zLYNj", Integer.class).notNull();
		public final FieldMeta<String> password = field("password", "zLYNh", String.class);
		public final FieldMeta<Integer> port = field("port", "zLYNd", Integer.class).notNull();
		public final FieldMeta<String> serverName = field("serverName", "zLYNc", String.class).notNull();
		public final FieldMeta<String> testResult = field("testResult", "zLYNn", String.class);
		public final FieldMeta<String> type = field("type", "zLYNi", String.class).notNull();
		public final FieldMeta<String> userName = field("userName", "zLYNg", String.class).notNull();

		private _EmailIncomingServer() {
			super("zLYN", "EmailIncomingServer", UID.class);
		}
	}

	/**
	 * Differs from _EmailIncomingServer in these points: userName is optional here and sender is
	 * required, testRecipient is added, and OAuth2 access and refresh tokens sit beside the client
	 * settings, while type, folderFrom and folderTo are absent. Suffixes are assigned
	 * independently of that class: order is j in both, but active is o there and m here.
	 */
	public static final class _EmailOutgoingServer extends EntityMeta<UID> {
		public final FieldMeta<Boolean> active = field("active", "k35um", Boolean.class);
		public final FieldMeta<String> authenticationMethod = field("authenticationMethod", "k35uf", String.class).notNull();
		public final FieldMeta<String> connectionSecurity = field("connectionSecurity", "k35ue", String.class).notNull();
		public final FieldMeta<String> description = field("description", "k35ub", String.class);
		public final FieldMeta<String> name = field("name", "k35ua", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "k35uk", UID.class, "xojr");
		public final FieldMeta<String> oAuth2AccessToken = field("oAuth2AccessToken", "k35uu", String.class);
		public final FieldMeta<String> oAuth2Callback = field("oAuth2Callback", "k35ut", String.class);
		public final FieldMeta<String> oAuth2ClientId = field("oAuth2ClientId", "k35uq", String.class);
		public final FieldMeta<String> oAuth2ClientSecret = field("oAuth2ClientSecret", "k35ur", String.class);
		public final FieldMeta<String> oAuth2Endpoint = field("oAuth2Endpoint", "k35uo", String.class);
		public final FieldMeta<Long> oAuth2Expires = field("oAuth2Expires", "k35uw", Long.class);
		public final FieldMeta<String> oAuth2RefreshToken = field("oAuth2RefreshToken", "k35uv", String.class);
		public final FieldMeta<String> oAuth2Scopes = field("oAuth2Scopes", "k35us", String.class);
		public final FieldMeta<String> oAuth2TokenEndpoint = field("oAuth2TokenEndpoint", "k35up", String.class);
		public final FieldMeta<Integer> order = field("order", "k35uj", Integer.class).notNull();
		public final FieldMeta<String> password = field("password", "k35uh", String.class);
		public final FieldMeta<Integer> port = field("port", "k35ud", Integer.class).notNull();
		public final FieldMeta<String> sender = field("sender", "k35ui", String.class).notNull();
		public final FieldMeta<String> serverName = field("serverName", "k35uc", String.class).notNull();
		public final FieldMeta<String> testRecipient = field("testRecipient", "k35un", String.class);
		public final FieldMeta<String> testResult = field("testResult", "k35ul", String.class);
		public final FieldMeta<String> userName = field("userName", "k35ug", String.class);

		private _EmailOutgoingServer() {
			super("k35u", "EmailOutgoingServer", UID.class);
		}
	}

	/**
	 * Referenced as 5E8q by many classes, among them _EntityField, _Import, _Process,
	 * _GenericObject and the role permission classes. dbtable, entity and generic are required
	 * without a default; every other required member is a flag that defaults to FALSE.
	 */
	public static final class _Entity extends EntityMeta<UID> {
		public final FieldMeta<String> accelerator = field("accelerator", "5E8qo", String.class);
		public final FieldMeta<Integer> acceleratormodifier = field("acceleratormodifier", "5E8qp", Integer.class);
		public final FieldMeta<Boolean> cacheable = field("cacheable", "5E8qi", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		/**
		 * Suffixes here run past one letter. chunksize uses am and collectiveEditEnabled uses ah,
		 * next to single upper- and lower-case letters, and no two members of this class share a
		 * suffix.
		 */
		public final FieldMeta<Integer> chunksize = field("chunksize", "5E8qam", Integer.class);
		/**
		 * Targets gN8r, _Generation. Below, mandatorLevel targets mL4v, processgroup targets pG2r
		 * and resource targets rS5c, which are the one-field classes _MandatorLevel, _Processgroup
		 * and _Resource.
		 */
		public final FieldMeta<UID> cloneGenerator = reference("cloneGenerator", "5E8qz", UID.class, "gN8r");
		public final FieldMeta<Boolean> collectiveEditEnabled = field("collectiveEditEnabled", "5E8qah", Boolean.class);
		public final FieldMeta<String> comment = field("comment", "5E8qW", String.class);
		public final FieldMeta<String> dataLangRefPath = field("dataLangRefPath", "5E8qZ", String.class);
		public final FieldMeta<String> dataLanguageDBTable = field("dataLanguageDBTable", "5E8qY", String.class);
		public final FieldMeta<String> dbtable = field("dbtable", "5E8qb", String.class).notNull();
		public final FieldMeta<Boolean> editable = field("editable", "5E8qf", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> entity = field("entity", "5E8qa", String.class).notNull();
		public final FieldMeta<Boolean> expandtreeonopen = field("expandtreeonopen", "5E8qaq", Boolean.class);
		public final FieldMeta<String> fieldsforequality = field("fieldsforequality", "5E8qq", String.class);
		public final FieldMeta<Boolean> fieldvalueentity = field("fieldvalueentity", "5E8qn", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		/**
		 * The one required Boolean of this class with no defaultValue chained after notNull().
		 */
		public final FieldMeta<Boolean> generic = field("generic", "5E8qae", Boolean.class).notNull();
		public final FieldMeta<String> idFactory = field("idFactory", "5E8qB", String.class);
		public final FieldMeta<Integer> jumplimit = field("jumplimit", "5E8qan", Integer.class);
		public final FieldMeta<String> localeresourced = field("localeresourced", "5E8qv", String.class);
		public final FieldMeta<String> localeresourcel = field("localeresourcel", "5E8qt", String.class);
		public final FieldMeta<String> localeresourcem = field("localeresourcem", "5E8qu", String.class);
		public final FieldMeta<String> localeresourceobjgen = field("localeresourceobjgen", "5E8qap", String.class);
		public final FieldMeta<String> localeresourcepd = field("localeresourcepd", "5E8qaj", String.class);
		public final FieldMeta<String> localeresourcepl = field("localeresourcepl", "5E8qai", String.class);
		public final FieldMeta<String> localeresourcett = field("localeresourcett", "5E8qx", String.class);
		public final FieldMeta<String> localeresourcetw = field("localeresourcetw", "5E8qw", String.class);
		public final FieldMeta<String> lockMode = field("lockMode", "5E8qaa", String.class);
		public final FieldMeta<Boolean> logbooktracking = field("logbooktracking", "5E8qh", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> mandatorLevel = reference("mandatorLevel", "5E8qG", UID.class, "mL4v");
		public final FieldMeta<Boolean> mandatorUnique = field("mandatorUnique", "5E8qag", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> menushortcut = field("menushortcut", "5E8qe", String.class);
		public final FieldMeta<UID> nuclet = reference("nuclet", "5E8qc", UID.class, "xojr");
		public final FieldMeta<String> quamevikResource = field("quamevikResource", "5E8qs", String.class);
		public final FieldMeta<String> ownerForeignEntityField = field("ownerForeignEntityField", "5E8qac", String.class);
		public final FieldMeta<UID> processgroup = reference("processgroup", "5E8qal", UID.class, "pG2r");
		public final FieldMeta<Boolean> proxy = field("proxy", "5E8qF", Boolean.class);
		public final FieldMeta<String> readDelegate = field("readDelegate", "5E8qC", String.class);
		public final FieldMeta<UID> resource = reference("resource", "5E8qr", UID.class, "rS5c");
		public final FieldMeta<Boolean> resultdetailssplitview = field("resultdetailssplitview", "5E8qH", Boolean.class);
		/**
		 * Typed QuamevikScript, so field() is not limited to Strings, numbers and dates;
		 * _EntityField uses the same type for its backgroundcolorscript and calculationscript.
		 */
		public final FieldMeta<QuamevikScript> rowcolorscript = field("rowcolorscript", "5E8qD", QuamevikScript.class);
		public final FieldMeta<Boolean> searchable = field("searchable", "5E8qj", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> showSearch = field("showSearch", "5E8qE", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> systemidprefix = field("systemidprefix", "5E8qd", String.class);
		public final FieldMeta<Boolean> systemidtransactional = field("systemidtransactional", "5E8qak", Boolean.class);
		public final FieldMeta<Boolean> thin = field("thin", "5E8qad", Boolean.class);
		public final FieldMeta<Boolean> treeactive = field("treeactive", "5E8qao", Boolean.class);
		public final FieldMeta<Boolean> treerelation = field("treerelation", "5E8qk", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> unlockMode = field("unlockMode", "5E8qab", String.class);
		public final FieldMeta<Boolean> usessatemodel = field("usessatemodel", "5E8qg", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> virtualentity = field("virtualentity", "5E8qA", String.class);
		public final FieldMeta<Boolean> writeProxy = field("writeProxy", "5E8qaf", Boolean.class);

		private _Entity() {
			super("5E8q", "Entity", UID.class);
		}
	}

	/**
	 * Each row belongs to one entity through the required entity reference to 5E8q; foreignentity,
	 * lookupentity and autonumberentity also target _Entity but are optional. calcAttributeDS and
	 * colorDatasource target dS6r (_Datasource), valuelistProvider targets vLp2, entityfieldgroup
	 * targets fG7r and foreignIntegrationPoint targets kIL5. datatype, dbfield, entity and field
	 * are required without a default.
	 */
	public static final class _EntityField extends EntityMeta<UID> {
		public final FieldMeta<UID> autonumberentity = reference("autonumberentity", "Khi5L", UID.class, "5E8q");
		public final FieldMeta<QuamevikScript> backgroundcolorscript = field("backgroundcolorscript", "Khi5K", QuamevikScript.class);
		public final FieldMeta<Boolean> calcAttributeAllowCustomization = field("calcAttributeAllowCustomization", "Khi5S", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> calcAttributeDS = reference("calcAttributeDS", "Khi5P", UID.class, "dS6r");
		public final FieldMeta<String> calcAttributeParamValues = field("calcAttributeParamValues", "Khi5R", String.class);
		public final FieldMeta<String> calcfunction = field("calcfunction", "Khi5y", String.class);
		public final FieldMeta<Boolean> calcOndemand = field("calcOndemand", "Khi5Q", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<QuamevikScript> calculationscript = field("calculationscript", "Khi5I", QuamevikScript.class);
		public final FieldMeta<String> clientRules = field("clientRules", "Khi5Y", String.class);
		public final FieldMeta<UID> colorDatasource = reference("colorDatasource", "Khi5aa", UID.class, "dS6r");
		public final FieldMeta<String> comment = field("comment", "Khi5U", String.class);
		public final FieldMeta<Integer> dataprecision = field("dataprecision", "Khi5l", Integer.class);
		public final FieldMeta<Integer> datascale = field("datascale", "Khi5k", Integer.class);
		public final FieldMeta<String> datatype = field("datatype", "Khi5e", String.class).notNull();
		public final FieldMeta<String> dbfield = field("dbfield", "Khi5d", String.class).notNull();
		public final FieldMeta<String> defaultcomponenttype = field("defaultcomponenttype", "Khi5f", String.class);
		public final FieldMeta<String> defaultmandatory = field("defaultmandatory", "Khi5F", String.class);
		public final FieldMeta<UID> entityfieldgroup = reference("entityfieldgroup", "Khi5b", UID.class, "fG7r");
		public final FieldMeta<UID> entity = reference("entity", "Khi5a", UID.class, "5E8q").notNull();
		/**
		 * Java keeps field and method names apart, so this member called field does not hide the
		 * field() method that its own initializer and its neighbours' call. _RoleAttribute and
		 * _StateMandatoryField declare a member of the same name.
		 */
		public final FieldMeta<String> field = field("field", "Khi5c", String.class).notNull();
		public final FieldMeta<Long> foreigndefault = field("foreigndefault", "Khi5m", Long.class);
		public final FieldMeta<String> foreignentityfield = field("foreignentityfield", "Khi5h", String.class);
		public final FieldMeta<UID> foreignentity = reference("foreignentity", "Khi5g", UID.class, "5E8q");
		public final FieldMeta<UID> foreignIntegrationPoint = reference("foreignIntegrationPoint", "Khi5V", UID.class, "kIL5");
		public final FieldMeta<String> formatinput = field("formatinput", "Khi5o", String.class);
		public final FieldMeta<String> formatoutput = field("formatoutput", "Khi5p", String.class);
		public final FieldMeta<Boolean> hidden = field("hidden", "Khi5O", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> indexed = field("indexed", "Khi5E", Boolean.class);
		public final FieldMeta<Boolean> insertable = field("insertable", "Khi5u", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> isLocalized = field("isLocalized", "Khi5T", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> localeresourced = field("localeresourced", "Khi5C", String.class);
		public final FieldMeta<String> localeresourcel = field("localeresourcel", "Khi5B", String.class);
		public final FieldMeta<Integer> logbookAnonymizePeriod = field("logbookAnonymizePeriod", "Khi5Z", Integer.class);
		public final FieldMeta<Boolean> logbooktracking = field("logbooktracking", "Khi5v", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> lookupentityfield = field("lookupentityfield", "Khi5j", String.class);
		public final FieldMeta<UID> lookupentity = reference("lookupentity", "Khi5i", UID.class, "5E8q");
		public final FieldMeta<Boolean> modifiable = field("modifiable", "Khi5t", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> nullable = field("nullable", "Khi5r", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> ondeletecascade = field("ondeletecascade", "Khi5G", Boolean.class);
		public final FieldMeta<Integer> order = field("order", "Khi5H", Integer.class);
		public final FieldMeta<Boolean> permissiontransfer = field("permissiontransfer", "Khi5D", Boolean.class);
		public final FieldMeta<Boolean> readonly = field("readonly", "Khi5x", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> ruleBackgroundColor = field("ruleBackgroundColor", "Khi5N", String.class);
		public final FieldMeta<String> ruleCalculation = field("ruleCalculation", "Khi5M", String.class);
		public final FieldMeta<Boolean> searchable = field("searchable", "Khi5s", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> searchfield = field("searchfield", "Khi5J", String.class);
		public final FieldMeta<Boolean> showmnemonic = field("showmnemonic", "Khi5w", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> sortationasc = field("sortationasc", "Khi5z", String.class);
		public final FieldMeta<String> sortationdesc = field("sortationdesc", "Khi5A", String.class);
		public final FieldMeta<Boolean> unique = field("unique", "Khi5q", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> valuedefault = field("valuedefault", "Khi5n", String.class);
		public final FieldMeta<String> valuelistProviderConfig = field("valuelistProviderConfig", "Khi5X", String.class);
		public final FieldMeta<UID> valuelistProvider = reference("valuelistProvider", "Khi5W", UID.class, "vLp2");

		private _EntityField() {
			super("Khi5", "EntityField", UID.class);
		}
	}

	/**
	 * Each import targets one entity through a required reference to 5E8q. insert, update and
	 * delete are three independent required flags, each defaulting to FALSE. delimiter,
	 * headerlines and name are required too, while encoding, mode and description may be null.
	 * Referenced as rY7H by _ImportAttribute.importfield.
	 */
	public static final class _Import extends EntityMeta<UID> {
		public final FieldMeta<Boolean> delete = field("delete", "rY7Hi", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> delimiter = field("delimiter", "rY7Hd", String.class).notNull();
		public final FieldMeta<String> description = field("description", "rY7He", String.class);
		public final FieldMeta<String> encoding = field("encoding", "rY7Hk", String.class);
		public final FieldMeta<UID> entity = reference("entity", "rY7Hf", UID.class, "5E8q").notNull();
		public final FieldMeta<Integer> headerlines = field("headerlines", "rY7Hc", Integer.class).notNull();
		public final FieldMeta<Boolean> insert = field("insert", "rY7Hg", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> mode = field("mode", "rY7Hb", String.class);
		public final FieldMeta<String> name = field("name", "rY7Ha", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "rY7Hj", UID.class, "xojr");
		public final FieldMeta<Boolean> update = field("update", "rY7Hh", Boolean.class).notNull().defaultValue(Boolean.FALSE);

		private _Import() {
			super("rY7H", "Import", UID.class);
		}
	}

	/**
	 * No member here is declared notNull. documentfile and logfile both target dF1l,
	 * _DocumentFile. Unlike _Import, this class has no entity or nuclet reference.
	 */
	public static final class _Importfile extends EntityMeta<UID> {
		public final FieldMeta<Boolean> atomic = field("atomic", "npYQf", Boolean.class);
		public final FieldMeta<String> description = field("description", "npYQb", String.class);
		public final FieldMeta<UID> documentfile = reference("documentfile", "npYQa", UID.class, "dF1l");
		public final FieldMeta<String> laststate = field("laststate", "npYQd", String.class);
		public final FieldMeta<UID> logfile = reference("logfile", "npYQg", UID.class, "dF1l");
		public final FieldMeta<String> mode = field("mode", "npYQe", String.class);
		public final FieldMeta<String> result = field("result", "npYQc", String.class);

		private _Importfile() {
			super("npYQ", "Importfile", UID.class);
		}
	}

	/**
	 * Target JGXq of _JobQueueRun.jobQueue and _Jobcontroller.queue; only name is required.
	 */
	public static final class _JobQueue extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "JGXqa", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "JGXqs", UID.class, "xojr");

		private _JobQueue() {
			super("JGXq", "JobQueue", UID.class);
		}
	}

	/**
	 * Long-keyed rows that place a job (LGXb, _Jobcontroller) in a queue (JGXq) at a required
	 * order. Both references are optional here.
	 */
	public static final class _JobQueueRun extends EntityMeta<Long> {
		public final FieldMeta<UID> job = reference("job", "JQErc", UID.class, "LGXb");
		public final FieldMeta<UID> jobQueue = reference("jobQueue", "JQEra", UID.class, "JGXq");
		public final FieldMeta<Integer> order = field("order", "JQErb", Integer.class).notNull();

		private _JobQueueRun() {
			super("JQEr", "JobQueueRun", Long.class);
		}
	}

	/**
	 * name, description, type and the running flag are required. Every scheduling setting
	 * (cronexpression, usecronexpression, interval, unit, days, startdate, starttime) is optional.
	 * lastfiretime and nextfiretime are Strings while startdate is a Date; user targets dRxj and
	 * queue targets JGXq.
	 */
	public static final class _Jobcontroller extends EntityMeta<UID> {
		public final FieldMeta<String> cronexpression = field("cronexpression", "LGXbi", String.class);
		public final FieldMeta<Integer> days = field("days", "LGXbl", Integer.class);
		public final FieldMeta<String> description = field("description", "LGXbc", String.class).notNull();
		public final FieldMeta<Integer> interval = field("interval", "LGXbf", Integer.class);
		public final FieldMeta<Boolean> jobmisfire = field("jobmisfire", "LGXbz", Boolean.class);
		public final FieldMeta<String> lastfiretime = field("lastfiretime", "LGXbo", String.class);
		public final FieldMeta<String> laststate = field("laststate", "LGXbm", String.class);
		public final FieldMeta<String> level = field("level", "LGXbk", String.class);
		public final FieldMeta<String> name = field("name", "LGXba", String.class).notNull();
		public final FieldMeta<String> nextfiretime = field("nextfiretime", "LGXbp", String.class);
		public final FieldMeta<UID> nuclet = reference("nuclet", "LGXbs", UID.class, "xojr");
		public final FieldMeta<UID> queue = reference("queue", "LGXbt", UID.class, "JGXq");
		public final FieldMeta<String> result = field("result", "LGXbq", String.class);
		public final FieldMeta<String> resultdetails = field("resultdetails", "LGXbr", String.class);
		public final FieldMeta<Boolean> running = field("running", "LGXbn", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Date> startdate = field("startdate", "LGXbd", Date.class);
		public final FieldMeta<String> starttime = field("starttime", "LGXbe", String.class);
		public final FieldMeta<String> type = field("type", "LGXbb", String.class).notNull();
		public final FieldMeta<String> unit = field("unit", "LGXbg", String.class);
		public final FieldMeta<Boolean> usecronexpression = field("usecronexpression", "LGXbh", Boolean.class);
		public final FieldMeta<UID> user = reference("user", "LGXbj", UID.class, "dRxj");

		private _Jobcontroller() {
			super("LGXb", "Jobcontroller", UID.class);
		}
	}

	/**
	 * parent is a required reference to l10n, this class's own UID, so each localization row names
	 * a localization row as parent. The formats and separators are required Strings. translator
	 * targets l20r, _LocalizationTranslator, and is optional.
	 */
	public static final class _Localization extends EntityMeta<UID> {
		public final FieldMeta<Boolean> active = field("active", "l10ng", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> dateFormatShort = field("dateFormatShort", "l10nm", String.class).notNull();
		public final FieldMeta<String> decimalSeparator = field("decimalSeparator", "l10nl", String.class).notNull();
		public final FieldMeta<String> description = field("description", "l10nb", String.class);
		public final FieldMeta<String> groupingSeparator = field("groupingSeparator", "l10nk", String.class).notNull();
		public final FieldMeta<String> locale = field("locale", "l10nc", String.class).notNull();
		public final FieldMeta<String> name = field("name", "l10na", String.class).notNull();
		public final FieldMeta<String> quamevikRelease = field("quamevikRelease", "l10ni", String.class);
		public final FieldMeta<Integer> order = field("order", "l10np", Integer.class).notNull();
		public final FieldMeta<UID> parent = reference("parent", "l10nd", UID.class, "l10n").notNull();
		public final FieldMeta<String> shortName = field("shortName", "l10nj", String.class).notNull();
		public final FieldMeta<Boolean> system = field("system", "l10nh", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> timeFormatMedium = field("timeFormatMedium", "l10no", String.class).notNull();
		public final FieldMeta<String> timeFormatShort = field("timeFormatShort", "l10nn", String.class).notNull();
		public final FieldMeta<Boolean> translatorActive = field("translatorActive", "l10nr", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> translatorConfigJson = field("translatorConfigJson", "l10nf", String.class);
		public final FieldMeta<UID> translator = reference("translator", "l10ne", UID.class, "l20r");

		private _Localization() {
			super("l10n", "Localization", UID.class);
		}
	}

	/**
	 * Long-keyed. Each text belongs to a localization through a required reference to l10n and has
	 * a required key, while the text, its hashes and its review flags may be null. parent here is
	 * a String, not a reference.
	 */
	public static final class _LocalizationText extends EntityMeta<Long> {
		public final FieldMeta<String> contextDescription = field("contextDescription", "l14tg", String.class);
		public final FieldMeta<String> hash = field("hash", "l14td", String.class);
		public final FieldMeta<String> key = field("key", "l14tb", String.class).notNull();
		public final FieldMeta<Date> lastUsed = field("lastUsed", "l14tl", Date.class);
		public final FieldMeta<UID> localization = reference("localization", "l14ta", UID.class, "l10n").notNull();
		public final FieldMeta<Integer> origin = field("origin", "l14tf", Integer.class);
		public final FieldMeta<String> originHash = field("originHash", "l14te", String.class);
		public final FieldMeta<String> parent = field("parent", "l14ti", String.class);
		public final FieldMeta<String> parentHash = field("parentHash", "l14tm", String.class);
		public final FieldMeta<Boolean> review = field("review", "l14th", Boolean.class);
		public final FieldMeta<Boolean> reviewed = field("reviewed", "l14tj", Boolean.class);
		public final FieldMeta<String> text = field("text", "l14tc", String.class);
		public final FieldMeta<String> translationError = field("translationError", "l14tk", String.class);

		private _LocalizationText() {
			super("l14t", "LocalizationText", Long.class);
		}
	}

	/**
	 * Target l20r of _Localization.translator. classField and name are required; configJson and
	 * url are optional.
	 */
	public static final class _LocalizationTranslator extends EntityMeta<UID> {
		public final FieldMeta<Boolean> active = field("active", "l20re", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> classField = field("classField", "l20ra", String.class).notNull();
		public final FieldMeta<String> configJson = field("configJson", "l20rd", String.class);
		public final FieldMeta<String> name = field("name", "l20rb", String.class).notNull();
		public final FieldMeta<String> url = field("url", "l20rc", String.class);

		private _LocalizationTranslator() {
			super("l20r", "LocalizationTranslator", UID.class);
		}
	}

	/**
	 * Holds only a required ip String, with no user reference and no date field.
	 */
	public static final class _Loginattempt extends EntityMeta<UID> {
		public final FieldMeta<String> ip = field("ip", "sNN6a", String.class).notNull();

		private _Loginattempt() {
			super("sNN6", "Loginattempt", UID.class);
		}
	}

	/**
	 * predecessor targets 1oLi, this class's own UID, and is optional, so a news row may point to
	 * an earlier row. name, title, content and revision are required; validFrom, validUntil and
	 * the display flags are not. Referenced by _NewsConfirmed and _NewsViewed.
	 */
	public static final class _News extends EntityMeta<UID> {
		public final FieldMeta<Boolean> active = field("active", "1oLic", Boolean.class);
		public final FieldMeta<Boolean> confirmationRequired = field("confirmationRequired", "1oLih", Boolean.class);
		public final FieldMeta<String> content = field("content", "1oLib", String.class).notNull();
		public final FieldMeta<String> name = field("name", "1oLia", String.class).notNull();
		public final FieldMeta<UID> predecessor = reference("predecessor", "1oLij", UID.class, "1oLi");
		public final FieldMeta<Boolean> privacyPolicy = field("privacyPolicy", "1oLik", Boolean.class);
		public final FieldMeta<Integer> revision = field("revision", "1oLii", Integer.class).notNull();
		public final FieldMeta<Boolean> showAtStartup = field("showAtStartup", "1oLig", Boolean.class);
		public final FieldMeta<String> title = field("title", "1oLid", String.class).notNull();
		public final FieldMeta<Date> validFrom = field("validFrom", "1oLie", Date.class);
		public final FieldMeta<Date> validUntil = field("validUntil", "1oLif", Date.class);

		private _News() {
			super("1oLi", "News", UID.class);
		}
	}

	/**
	 * Same two required references as _NewsViewed, news to 1oLi and user to dRxj; the two classes
	 * differ only in UID and name.
	 */
	public static final class _NewsConfirmed extends EntityMeta<UID> {
		public final FieldMeta<UID> news = reference("news", "6ABAa", UID.class, "1oLi").notNull();
		public final FieldMeta<UID> user = reference("user", "6ABAb", UID.class, "dRxj").notNull();

		private _NewsConfirmed() {
			super("6ABA", "NewsConfirmed", UID.class);
		}
	}

	public static final class _NewsViewed extends EntityMeta<UID> {
		public final FieldMeta<UID> news = reference("news", "qIx7a", UID.class, "1oLi").notNull();
		public final FieldMeta<UID> user = reference("user", "qIx7b", UID.class, "dRxj").notNull();

		private _NewsViewed() {
			super("qIx7", "NewsViewed", UID.class);
		}
	}

	/**
	 * Target xojr of every nuclet reference. The nuclet references of _NucletExtension,
	 * _NucletImport, _NucletIntegrationPoint, _NucletSqlConfig and _NucletParameter are required;
	 * all others are optional. availableLanguages, localidentifier, name and packageField are
	 * required Strings, while nucletVersion and nucletVersionString are optional.
	 */
	public static final class _Nuclet extends EntityMeta<UID> {
		public final FieldMeta<String> availableLanguages = field("availableLanguages", "xojrk", String.class).notNull();
		public final FieldMeta<String> description = field("description", "xojrb", String.class);
		public final FieldMeta<String> localidentifier = field("localidentifier", "xojrf", String.class).notNull();
		public final FieldMeta<Boolean> masterNuclet = field("masterNuclet", "xojrj", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> name = field("name", "xojra", String.class).notNull();
		public final FieldMeta<Integer> nucletVersion = field("nucletVersion", "xojre", Integer.class);
		public final FieldMeta<String> nucletVersionString = field("nucletVersionString", "xojri", String.class);
		public final FieldMeta<Boolean> nuclon = field("nuclon", "xojrg", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> packageField = field("packageField", "xojrd", String.class).notNull();
		public final FieldMeta<Boolean> source = field("source", "xojrh", Boolean.class).notNull().defaultValue(Boolean.FALSE);

		private _Nuclet() {
			super("xojr", "Nuclet", UID.class);
		}
	}

	/**
	 * The three required flags clientExtension, serverExtension and jasperExtension each default
	 * to FALSE and are set independently. content is an optional byte[] and file an optional
	 * reference to dF1l, while hash and nuclet are required.
	 */
	public static final class _NucletExtension extends EntityMeta<UID> {
		public final FieldMeta<Boolean> clientExtension = field("clientExtension", "hajlc", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<byte[]> content = field("content", "hajlf", byte[].class);
		public final FieldMeta<Boolean> dependencyAddAsProjectToPom = field("dependencyAddAsProjectToPom", "hajlj", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> dependencyArtifactId = field("dependencyArtifactId", "hajlh", String.class);
		public final FieldMeta<String> dependencyGroupId = field("dependencyGroupId", "hajlg", String.class);
		public final FieldMeta<String> dependencyVersion = field("dependencyVersion", "hajli", String.class);
		public final FieldMeta<UID> file = reference("file", "hajlb", UID.class, "dF1l");
		public final FieldMeta<String> hash = field("hash", "hajle", String.class).notNull();
		public final FieldMeta<Boolean> jasperExtension = field("jasperExtension", "hajlk", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> nuclet = reference("nuclet", "hajla", UID.class, "xojr").notNull();
		public final FieldMeta<Boolean> serverExtension = field("serverExtension", "hajld", Boolean.class).notNull().defaultValue(Boolean.FALSE);

		private _NucletExtension() {
			super("hajl", "NucletExtension", UID.class);
		}
	}

	/**
	 * Long-keyed and pointing at the Long-keyed _NucletImportFile. nucletImportFile is the only
	 * reference in this catalogue that passes Long.class, matching the key class of its target
	 * KUOj. importDate uses DateTime from org.quamevik.common2, not java.util.Date.
	 */
	public static final class _NucletImport extends EntityMeta<Long> {
		public final FieldMeta<DateTime> importDate = field("importDate", "mVjzc", DateTime.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "mVjza", UID.class, "xojr").notNull();
		public final FieldMeta<Long> nucletImportFile = reference("nucletImportFile", "mVjzb", Long.class, "KUOj").notNull();
		public final FieldMeta<Integer> nucletVersion = field("nucletVersion", "mVjzd", Integer.class);

		private _NucletImport() {
			super("mVjz", "NucletImport", Long.class);
		}
	}

	/**
	 * Target KUOj of _NucletImport.nucletImportFile. content (a byte[]), filename and importDate
	 * are required; checksum is optional.
	 */
	public static final class _NucletImportFile extends EntityMeta<Long> {
		public final FieldMeta<String> checksum = field("checksum", "KUOjd", String.class);
		public final FieldMeta<byte[]> content = field("content", "KUOjb", byte[].class).notNull();
		public final FieldMeta<String> filename = field("filename", "KUOja", String.class).notNull();
		public final FieldMeta<DateTime> importDate = field("importDate", "KUOjc", DateTime.class).notNull();

		private _NucletImportFile() {
			super("KUOj", "NucletImportFile", Long.class);
		}
	}

	/**
	 * integrationPoint is a required reference to kIL5, and integrationPointReferenceField is an
	 * optional one to the same class. entityReferenceField targets 5E8q and targetField targets
	 * Khi5, _EntityField. Only integrationPoint, name and the two flags are required.
	 */
	public static final class _NucletIntegrationField extends EntityMeta<UID> {
		public final FieldMeta<Integer> dataprecision = field("dataprecision", "ECUwh", Integer.class);
		public final FieldMeta<Integer> datascale = field("datascale", "ECUwg", Integer.class);
		public final FieldMeta<String> datatype = field("datatype", "ECUwc", String.class);
		public final FieldMeta<UID> entityReferenceField = reference("entityReferenceField", "ECUwe", UID.class, "5E8q");
		public final FieldMeta<UID> integrationPoint = reference("integrationPoint", "ECUwa", UID.class, "kIL5").notNull();
		public final FieldMeta<UID> integrationPointReferenceField = reference("integrationPointReferenceField", "ECUwd", UID.class, "kIL5");
		public final FieldMeta<String> name = field("name", "ECUwb", String.class).notNull();
		public final FieldMeta<Boolean> optional = field("optional", "ECUwi", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> readonly = field("readonly", "ECUwj", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> targetField = reference("targetField", "ECUwf", UID.class, "Khi5");

		private _NucletIntegrationField() {
			super("ECUw", "NucletIntegrationField", UID.class);
		}
	}

	/**
	 * nuclet and targetNuclet both target xojr, but only nuclet is required; targetEntity targets
	 * 5E8q. kIL5 is referenced by _NucletIntegrationField, _NucletIntegrationProblem,
	 * _EntityField.foreignIntegrationPoint and _EventSupportEntity.integrationPoint. The four
	 * flags optional, problem, readonly and stateful are required and default to FALSE.
	 */
	public static final class _NucletIntegrationPoint extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "kIL5b", String.class).notNull();
		public final FieldMeta<String> note = field("note", "kIL5f", String.class);
		public final FieldMeta<UID> nuclet = reference("nuclet", "kIL5a", UID.class, "xojr").notNull();
		public final FieldMeta<Boolean> optional = field("optional", "kIL5h", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> problem = field("problem", "kIL5e", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> readme = field("readme", "kIL5g", String.class);
		public final FieldMeta<Boolean> readonly = field("readonly", "kIL5i", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> stateful = field("stateful", "kIL5j", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<UID> targetEntity = reference("targetEntity", "kIL5c", UID.class, "5E8q");
		public final FieldMeta<UID> targetNuclet = reference("targetNuclet", "kIL5d", UID.class, "xojr");
		public final FieldMeta<String> view = field("view", "kIL5k", String.class);

		private _NucletIntegrationPoint() {
			super("kIL5", "NucletIntegrationPoint", UID.class);
		}
	}

	/**
	 * integrationPoint and problem are required; solution is optional.
	 */
	public static final class _NucletIntegrationProblem extends EntityMeta<UID> {
		public final FieldMeta<UID> integrationPoint = reference("integrationPoint", "0xHUa", UID.class, "kIL5").notNull();
		public final FieldMeta<String> problem = field("problem", "0xHUb", String.class).notNull();
		public final FieldMeta<String> solution = field("solution", "0xHUc", String.class);

		private _NucletIntegrationProblem() {
			super("0xHU", "NucletIntegrationProblem", UID.class);
		}
	}

	/**
	 * nuclet, nucletVersion, sql and description are required; name and order may be null. The
	 * last-run data lastRun (a Date), lastRunCkSum and lastRunResult is optional, while
	 * isLastRunError, afterImport and isBreaking are required flags defaulting to FALSE.
	 */
	public static final class _NucletSqlConfig extends EntityMeta<UID> {
		public final FieldMeta<Boolean> afterImport = field("afterImport", "H4n3f", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> description = field("description", "H4n3d", String.class).notNull();
		public final FieldMeta<Boolean> isBreaking = field("isBreaking", "H4n3i", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Boolean> isLastRunError = field("isLastRunError", "H4n3n", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Date> lastRun = field("lastRun", "H4n3k", Date.class);
		public final FieldMeta<String> lastRunCkSum = field("lastRunCkSum", "H4n3l", String.class);
		public final FieldMeta<String> lastRunResult = field("lastRunResult", "H4n3m", String.class);
		public final FieldMeta<String> name = field("name", "H4n3c", String.class);
		public final FieldMeta<UID> nuclet = reference("nuclet", "H4n3a", UID.class, "xojr").notNull();
		public final FieldMeta<Integer> nucletVersion = field("nucletVersion", "H4n3h", Integer.class).notNull();
		public final FieldMeta<Integer> order = field("order", "H4n3b", Integer.class);
		public final FieldMeta<String> sql = field("sql", "H4n3e", String.class).notNull();
		public final FieldMeta<String> tags = field("tags", "H4n3j", String.class);

		private _NucletSqlConfig() {
			super("H4n3", "NucletSqlConfig", UID.class);
		}
	}

	/**
	 * apifile targets dF1l, and content is an optional byte[]. Only name and the two flags
	 * bigdecimalasstring and serializablemodel are required; the package, library and prefix
	 * settings are optional Strings.
	 */
	public static final class _Restapis extends EntityMeta<UID> {
		public final FieldMeta<UID> apifile = reference("apifile", "I5mQd", UID.class, "dF1l");
		public final FieldMeta<String> apipackage = field("apipackage", "I5mQg", String.class);
		public final FieldMeta<Boolean> bigdecimalasstring = field("bigdecimalasstring", "I5mQk", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<byte[]> content = field("content", "I5mQe", byte[].class);
		public final FieldMeta<String> datelib = field("datelib", "I5mQl", String.class);
		public final FieldMeta<String> description = field("description", "I5mQb", String.class);
		public final FieldMeta<String> httplib = field("httplib", "I5mQm", String.class);
		public final FieldMeta<String> invokerpackage = field("invokerpackage", "I5mQh", String.class);
		public final FieldMeta<String> modelpackage = field("modelpackage", "I5mQf", String.class);
		public final FieldMeta<String> name = field("name", "I5mQc", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "I5mQa", UID.class, "xojr");
		public final FieldMeta<Boolean> serializablemodel = field("serializablemodel", "I5mQj", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> variableprefix = field("variableprefix", "I5mQi", String.class);

		private _Restapis() {
			super("I5mQ", "Restapis", UID.class);
		}
	}

	/**
	 * name, order and the three flags active, debug and oidcIdTokenNonce are required, the flags
	 * defaulting to FALSE; every OAuth2, OIDC and display setting may be null. imageIcon is typed
	 * QuamevikImage from org.quamevik.api. Target MUp9 of _SsoUserIdentifier.ssoAuth.
	 */
	public static final class _SsoAuth extends EntityMeta<UID> {
		public final FieldMeta<String> acrValues = field("acrValues", "MUp9y", String.class);
		public final FieldMeta<Boolean> active = field("active", "MUp9b", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<Integer> authLevel = field("authLevel", "MUp9z", Integer.class);
		public final FieldMeta<String> color = field("color", "MUp9d", String.class);
		public final FieldMeta<Boolean> debug = field("debug", "MUp9u", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> description = field("description", "MUp9c", String.class);
		public final FieldMeta<String> fontAwesomeIcon = field("fontAwesomeIcon", "MUp9t", String.class);
		public final FieldMeta<QuamevikImage> imageIcon = field("imageIcon", "MUp9e", QuamevikImage.class);
		public final FieldMeta<String> name = field("name", "MUp9a", String.class).notNull();
		public final FieldMeta<String> oAuth2Callback = field("oAuth2Callback", "MUp9j", String.class);
		public final FieldMeta<String> oAuth2ClientId = field("oAuth2ClientId", "MUp9g", String.class);
		public final FieldMeta<String> oAuth2ClientSecret = field("oAuth2ClientSecret", "MUp9h", String.class);
		public final FieldMeta<String> oAuth2Endpoint = field("oAuth2Endpoint", "MUp9f", String.class);
		public final FieldMeta<String> oAuth2Scopes = field("oAuth2Scopes", "MUp9i", String.class);
		public final FieldMeta<String> oAuth2TokenEndpoint = field("oAuth2TokenEndpoint", "MUp9r", String.class);
		public final FieldMeta<String> oidcCustomClaim = field("oidcCustomClaim", "MUp9w", String.class);
		public final FieldMeta<String> oidcEmailClaim = field("oidcEmailClaim", "MUp9k", String.class);
		public final FieldMeta<String> oidcEndSessionEndpoint = field("oidcEndSessionEndpoint", "MUp9x", String.class);
		public final FieldMeta<String> oidcIdTokenIssuer = field("oidcIdTokenIssuer", "MUp9o", String.class);
		public final FieldMeta<String> oidcIdTokenJwkSet = field("oidcIdTokenJwkSet", "MUp9n", String.class);
		public final FieldMeta<String> oidcIdTokenJwsAlgorithm = field("oidcIdTokenJwsAlgorithm", "MUp9q", String.class);
		public final FieldMeta<Boolean> oidcIdTokenNonce = field("oidcIdTokenNonce", "MUp9v", Boolean.class).notNull().defaultValue(Boolean.FALSE);
		public final FieldMeta<String> oidcUserInfoEndpoint = field("oidcUserInfoEndpoint", "MUp9m", String.class);
		public final FieldMeta<String> oidcUsernameClaim = field("oidcUsernameClaim", "MUp9l", String.class);
		public final FieldMeta<Integer> order = field("order", "MUp9s", Integer.class).notNull();

		private _SsoAuth() {
			super("MUp9", "SsoAuth", UID.class);
		}
	}

	/**
	 * All three members are required: an identifier String under one SsoAuth (MUp9) for one user
	 * (dRxj).
	 */
	public static final class _SsoUserIdentifier extends EntityMeta<UID> {
		public final FieldMeta<String> identifier = field("identifier", "6mlGa", String.class).notNull();
		public final FieldMeta<UID> ssoAuth = reference("ssoAuth", "6mlGb", UID.class, "MUp9").notNull();
		public final FieldMeta<UID> user = reference("user", "6mlGc", UID.class, "dRxj").notNull();

		private _SsoUserIdentifier() {
			super("6mlG", "SsoUserIdentifier", UID.class);
		}
	}

	/**
	 * Only webAddon, a reference to hyVG (_WebAddon), is required. content as a byte[] and file as
	 * a reference to dF1l are both optional.
	 */
	public static final class _WebAddonFile extends EntityMeta<UID> {
		public final FieldMeta<byte[]> content = field("content", "W7ZOe", byte[].class);
		public final FieldMeta<UID> file = reference("file", "W7ZOb", UID.class, "dF1l");
		public final FieldMeta<String> hash = field("hash", "W7ZOd", String.class);
		public final FieldMeta<String> path = field("path", "W7ZOc", String.class);
		public final FieldMeta<UID> webAddon = reference("webAddon", "W7ZOa", UID.class, "hyVG").notNull();

		private _WebAddonFile() {
			super("W7ZO", "WebAddonFile", UID.class);
		}
	}

	/**
	 * Long-keyed; log, logline and webAddon (hyVG) are all required.
	 */
	public static final class _WebAddonLog extends EntityMeta<Long> {
		public final FieldMeta<String> log = field("log", "MJHTc", String.class).notNull();
		public final FieldMeta<Integer> logline = field("logline", "MJHTb", Integer.class).notNull();
		public final FieldMeta<UID> webAddon = reference("webAddon", "MJHTa", UID.class, "hyVG").notNull();

		private _WebAddonLog() {
			super("MJHT", "WebAddonLog", Long.class);
		}
	}

	/**
	 * All three members are required. Target 9aeC of _WebAddonResultList.webAddonProperty.
	 */
	public static final class _WebAddonProperty extends EntityMeta<UID> {
		public final FieldMeta<String> property = field("property", "9aeCb", String.class).notNull();
		public final FieldMeta<String> type = field("type", "9aeCc", String.class).notNull();
		public final FieldMeta<UID> webAddon = reference("webAddon", "9aeCa", UID.class, "hyVG").notNull();

		private _WebAddonProperty() {
			super("9aeC", "WebAddonProperty", UID.class);
		}
	}

	/**
	 * entity, webAddon and webAddonProperty are required references to 5E8q, hyVG and 9aeC;
	 * propertyValue is the only optional member.
	 */
	public static final class _WebAddonResultList extends EntityMeta<UID> {
		public final FieldMeta<UID> entity = reference("entity", "3hPMb", UID.class, "5E8q").notNull();
		public final FieldMeta<String> propertyValue = field("propertyValue", "3hPMd", String.class);
		public final FieldMeta<UID> webAddon = reference("webAddon", "3hPMa", UID.class, "hyVG").notNull();
		public final FieldMeta<UID> webAddonProperty = reference("webAddonProperty", "3hPMc", UID.class, "9aeC").notNull();

		private _WebAddonResultList() {
			super("3hPM", "WebAddonResultList", UID.class);
		}
	}

	/**
	 * Target dRxj of the user references across this catalogue. Only username is declared notNull.
	 * Every other member, each Boolean flag included, is nullable with no default, unlike the
	 * required, FALSE-defaulted flags of classes such as _Entity. The suffixes run from a to v in
	 * declaration order.
	 */
	public static final class _User extends EntityMeta<UID> {
		public final FieldMeta<String> username = field("username", "dRxja", String.class).notNull();
		public final FieldMeta<String> email = field("email", "dRxjb", String.class);
		public final FieldMeta<String> firstname = field("firstname", "dRxjc", String.class);
		public final FieldMeta<String> lastname = field("lastname", "dRxjd", String.class);
		public final FieldMeta<String> password = field("password", "dRxje", String.class);
		public final FieldMeta<String> passwordSalt = field("passwordSalt", "dRxjf", String.class);
		public final FieldMeta<Integer> hashAlgorithm = field("hashAlgorithm", "dRxjg", Integer.class);
		public final FieldMeta<Boolean> superuser = field("superuser", "dRxjh", Boolean.class);
		public final FieldMeta<Boolean> locked = field("locked", "dRxji", Boolean.class);
		public final FieldMeta<Integer> loginAttempts = field("loginAttempts", "dRxjj", Integer.class);
		public final FieldMeta<Date> lastLogin = field("lastLogin", "dRxjk", Date.class);
		public final FieldMeta<Date> lastPasswordChange = field("lastPasswordChange", "dRxjl", Date.class);
		public final FieldMeta<Date> expirationDate = field("expirationDate", "dRxjm", Date.class);
		public final FieldMeta<Boolean> passwordChangeRequired = field("passwordChangeRequired", "dRxjn", Boolean.class);
		public final FieldMeta<Boolean> loginWithEmailAllowed = field("loginWithEmailAllowed", "dRxjo", Boolean.class);
		public final FieldMeta<String> loginRestriction = field("loginRestriction", "dRxjp", String.class);
		public final FieldMeta<Boolean> setPassword = field("setPassword", "dRxjq", Boolean.class);
		public final FieldMeta<String> newPassword = field("newPassword", "dRxjr", String.class);
		public final FieldMeta<String> newPasswordConfirm = field("newPasswordConfirm", "dRxjs", String.class);
		public final FieldMeta<Boolean> privacyConsent = field("privacyConsent", "dRxjt", Boolean.class);
		public final FieldMeta<String> activationCode = field("activationCode", "dRxju", String.class);
		public final FieldMeta<String> passwordResetCode = field("passwordResetCode", "dRxjv", String.class);

		private _User() {
			super("dRxj", "User", UID.class);
		}
	}

	/**
	 * Target rL0e of the role references of _RoleUser, _RoleAction, _RoleModule, _RoleMasterdata,
	 * _RoleSubform, _RoleAttribute, _RoleDatasource, _WorkspaceRole, _PreferenceShare,
	 * _RoleCustomComponent and _RoleTransition, each of them required.
	 */
	public static final class _Role extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "rL0ea", String.class).notNull();
		public final FieldMeta<String> description = field("description", "rL0eb", String.class);

		private _Role() {
			super("rL0e", "Role", UID.class);
		}
	}

	/**
	 * Target hyVG of _WebAddonFile, _WebAddonLog, _WebAddonProperty and _WebAddonResultList.
	 * newResultList targets 5E8q and is optional, and resultlist is a nullable Boolean.
	 */
	public static final class _WebAddon extends EntityMeta<UID> {
		public final FieldMeta<UID> nuclet = reference("nuclet", "hyVGa", UID.class, "xojr");
		public final FieldMeta<String> name = field("name", "hyVGb", String.class).notNull();
		public final FieldMeta<Boolean> resultlist = field("resultlist", "hyVGc", Boolean.class);
		public final FieldMeta<UID> newResultList = reference("newResultList", "hyVGi", UID.class, "5E8q");

		private _WebAddon() {
			super("hyVG", "WebAddon", UID.class);
		}
	}

	/**
	 * Target 8qZm of the required model references of _State and _StateModelUsage.
	 */
	public static final class _StateModel extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "8qZma", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "8qZmb", UID.class, "xojr");

		private _StateModel() {
			super("8qZm", "StateModel", UID.class);
		}
	}

	/**
	 * model is a required reference to 8qZm and numeral a required Integer; the label, description
	 * and button resources are optional Strings. yS1e is referenced by _StateTransition,
	 * _RoleAttribute, _StateMandatoryField, _StateMandatoryColumn, _StateHistory and
	 * _EventSupportEntity.
	 */
	public static final class _State extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "yS1ea", String.class).notNull();
		public final FieldMeta<Integer> numeral = field("numeral", "yS1eb", Integer.class).notNull();
		public final FieldMeta<UID> model = reference("model", "yS1ec", UID.class, "8qZm").notNull();
		public final FieldMeta<String> labelres = field("labelres", "yS1ed", String.class);
		public final FieldMeta<String> descriptionres = field("descriptionres", "yS1ee", String.class);
		public final FieldMeta<String> buttonRes = field("buttonRes", "yS1ef", String.class);

		private _State() {
			super("yS1e", "State", UID.class);
		}
	}

	/**
	 * Both ends target yS1e, but only state2 is required; state1 may be null. automatic is a
	 * nullable Boolean. Tr4n is the target of the required transition references of
	 * _RoleTransition and _EventSupportTransition.
	 */
	public static final class _StateTransition extends EntityMeta<UID> {
		public final FieldMeta<UID> state1 = reference("state1", "Tr4na", UID.class, "yS1e");
		public final FieldMeta<UID> state2 = reference("state2", "Tr4nb", UID.class, "yS1e").notNull();
		public final FieldMeta<String> labelres = field("labelres", "Tr4nc", String.class);
		public final FieldMeta<String> descriptionres = field("descriptionres", "Tr4nd", String.class);
		public final FieldMeta<Boolean> automatic = field("automatic", "Tr4ne", Boolean.class);

		private _StateTransition() {
			super("Tr4n", "StateTransition", UID.class);
		}
	}

	/**
	 * name and action are required Strings. _RoleAction.action is a String as well, not a
	 * reference to aCt1.
	 */
	public static final class _Action extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "aCt1a", String.class).notNull();
		public final FieldMeta<String> action = field("action", "aCt1b", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "aCt1c", UID.class, "xojr");
		public final FieldMeta<String> labelres = field("labelres", "aCt1d", String.class);

		private _Action() {
			super("aCt1", "Action", UID.class);
		}
	}

	/**
	 * Target vLp2 of _EntityField.valuelistProvider and of the valuelistprovider references of
	 * _DatasourceUsage and _RoleDatasource.
	 */
	public static final class _ValuelistProvider extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "vLp2a", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "vLp2b", UID.class, "xojr");
		public final FieldMeta<String> detailsearchdescription = field("detailsearchdescription", "vLp2c", String.class);
		public final FieldMeta<String> source = field("source", "vLp2d", String.class);

		private _ValuelistProvider() {
			super("vLp2", "ValuelistProvider", UID.class);
		}
	}

	/**
	 * Target tL7s of the optional tasklist references of _DatasourceUsage and _RoleDatasource.
	 */
	public static final class _Tasklist extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "tL7sa", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "tL7sb", UID.class, "xojr");
		public final FieldMeta<String> labelres = field("labelres", "tL7sc", String.class);
		public final FieldMeta<String> descriptionres = field("descriptionres", "tL7sd", String.class);
		public final FieldMeta<String> menupathres = field("menupathres", "tL7se", String.class);
		public final FieldMeta<String> source = field("source", "tL7sf", String.class);

		private _Tasklist() {
			super("tL7s", "Tasklist", UID.class);
		}
	}

	/**
	 * name is required; source and the two locale resource names are optional Strings.
	 */
	public static final class _ServerCode extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "sC0da", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "sC0db", UID.class, "xojr");
		public final FieldMeta<String> localeResourceName = field("localeResourceName", "sC0dc", String.class);
		public final FieldMeta<String> localeResourceDesc = field("localeResourceDesc", "sC0dd", String.class);
		public final FieldMeta<String> source = field("source", "sC0de", String.class);

		private _ServerCode() {
			super("sC0d", "ServerCode", UID.class);
		}
	}

	/**
	 * entity is an optional reference to 5E8q.
	 */
	public static final class _SearchFilter extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "sF1ta", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "sF1tb", UID.class, "xojr");
		public final FieldMeta<String> labelres = field("labelres", "sF1tc", String.class);
		public final FieldMeta<String> descriptionres = field("descriptionres", "sF1td", String.class);
		public final FieldMeta<UID> entity = reference("entity", "sF1te", UID.class, "5E8q");

		private _SearchFilter() {
			super("sF1t", "SearchFilter", UID.class);
		}
	}

	/**
	 * No reference in this catalogue targets rT9p; _GenericObjectRelation.relationType is a plain
	 * String.
	 */
	public static final class _RelationType extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "rT9pa", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "rT9pb", UID.class, "xojr");
		public final FieldMeta<String> labelres = field("labelres", "rT9pc", String.class);

		private _RelationType() {
			super("rT9p", "RelationType", UID.class);
		}
	}

	/**
	 * entity is a required reference to 5E8q. pR0c is referenced, always optionally, by
	 * _EntityMenu, _EventSupportEntity, _LayoutUsage and _StateModelUsage.
	 */
	public static final class _Process extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "pR0ca", String.class).notNull();
		public final FieldMeta<UID> entity = reference("entity", "pR0cb", UID.class, "5E8q").notNull();
		public final FieldMeta<String> description = field("description", "pR0cc", String.class);
		public final FieldMeta<Boolean> active = field("active", "pR0cd", Boolean.class);

		private _Process() {
			super("pR0c", "Process", UID.class);
		}
	}

	/**
	 * entity is required, process is optional, and menupath is an optional String.
	 */
	public static final class _EntityMenu extends EntityMeta<UID> {
		public final FieldMeta<UID> entity = reference("entity", "eM3na", UID.class, "5E8q").notNull();
		public final FieldMeta<UID> process = reference("process", "eM3nb", UID.class, "pR0c");
		public final FieldMeta<String> menupath = field("menupath", "eM3nc", String.class);

		private _EntityMenu() {
			super("eM3n", "EntityMenu", UID.class);
		}
	}

	/**
	 * resPlanConfig is typed ResPlanConfigVO, imported from
	 * org.quamevik.common.customcomp.resplan. cC0m is the target of
	 * _RoleCustomComponent.customComponent.
	 */
	public static final class _CustomComponent extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "cC0ma", String.class).notNull();
		public final FieldMeta<UID> nuclet = reference("nuclet", "cC0mb", UID.class, "xojr");
		public final FieldMeta<String> label = field("label", "cC0mc", String.class);
		public final FieldMeta<String> menupath = field("menupath", "cC0md", String.class);
		public final FieldMeta<ResPlanConfigVO> resPlanConfig = field("resPlanConfig", "cC0me", ResPlanConfigVO.class);

		private _CustomComponent() {
			super("cC0m", "CustomComponent", UID.class);
		}
	}

	/**
	 * Target fG7r of _EntityField.entityfieldgroup.
	 */
	public static final class _EntityFieldGroup extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "fG7ra", String.class).notNull();

		private _EntityFieldGroup() {
			super("fG7r", "EntityFieldGroup", UID.class);
		}
	}

	/**
	 * Target dF1l of the references from _Importfile (two of them), _NucletExtension, _Restapis
	 * and _WebAddonFile. genericObject is a Long built with field(), so no target entity is named
	 * for it.
	 */
	public static final class _DocumentFile extends EntityMeta<UID> {
		public final FieldMeta<String> filename = field("filename", "dF1la", String.class).notNull();
		public final FieldMeta<byte[]> content = field("content", "dF1lb", byte[].class);
		public final FieldMeta<Long> genericObject = field("genericObject", "dF1lc", Long.class);

		private _DocumentFile() {
			super("dF1l", "DocumentFile", UID.class);
		}
	}

	/**
	 * sourceModule, targetModule and parameterEntity are optional references to 5E8q. gN8r is the
	 * target of _Entity.cloneGenerator, _EventSupportGeneration.generation and
	 * _GenerationAttribute.generation.
	 */
	public static final class _Generation extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "gN8ra", String.class).notNull();
		public final FieldMeta<UID> sourceModule = reference("sourceModule", "gN8rb", UID.class, "5E8q");
		public final FieldMeta<UID> targetModule = reference("targetModule", "gN8rc", UID.class, "5E8q");
		public final FieldMeta<UID> parameterEntity = reference("parameterEntity", "gN8rd", UID.class, "5E8q");

		private _Generation() {
			super("gN8r", "Generation", UID.class);
		}
	}

	/**
	 * Target mL4v of _Entity.mandatorLevel, which is optional, and _Mandator.level, which is
	 * required.
	 */
	public static final class _MandatorLevel extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "mL4va", String.class).notNull();

		private _MandatorLevel() {
			super("mL4v", "MandatorLevel", UID.class);
		}
	}

	/**
	 * Target pG2r of _Entity.processgroup.
	 */
	public static final class _Processgroup extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "pG2ra", String.class).notNull();

		private _Processgroup() {
			super("pG2r", "Processgroup", UID.class);
		}
	}

	/**
	 * Target rS5c of _Entity.resource; the similar rS5f belongs to _RoleSubform.
	 */
	public static final class _Resource extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "rS5ca", String.class).notNull();

		private _Resource() {
			super("rS5c", "Resource", UID.class);
		}
	}

	/**
	 * Target dS6r of _EntityField.calcAttributeDS and colorDatasource, of
	 * _DatasourceUsage.datasource and used, and of _RoleDatasource.datasource.
	 */
	public static final class _Datasource extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "dS6ra", String.class).notNull();
		public final FieldMeta<String> source = field("source", "dS6rb", String.class);

		private _Datasource() {
			super("dS6r", "Datasource", UID.class);
		}
	}

	/**
	 * type is the only required member. user targets dRxj, and sharedPreference targets pF3r, this
	 * class's own UID. entity and layout hold UIDs but are built with field(), so no target entity
	 * is named for them. Target of _PreferenceShare and _PreferenceSelect.
	 */
	public static final class _Preference extends EntityMeta<UID> {
		public final FieldMeta<String> app = field("app", "pF3ra", String.class);
		public final FieldMeta<String> type = field("type", "pF3rb", String.class).notNull();
		public final FieldMeta<String> name = field("name", "pF3rc", String.class);
		public final FieldMeta<UID> user = reference("user", "pF3rd", UID.class, "dRxj");
		public final FieldMeta<String> json = field("json", "pF3re", String.class);
		public final FieldMeta<UID> entity = field("entity", "pF3rf", UID.class);
		public final FieldMeta<UID> layout = field("layout", "pF3rg", UID.class);
		public final FieldMeta<UID> sharedPreference = reference("sharedPreference", "pF3rh", UID.class, "pF3r");

		private _Preference() {
			super("pF3r", "Preference", UID.class);
		}
	}

	/**
	 * Has the same name, value and description Strings as _NucletParameter but no nuclet
	 * reference; only name is required.
	 */
	public static final class _Parameter extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "pA7ma", String.class).notNull();
		public final FieldMeta<String> value = field("value", "pA7mb", String.class);
		public final FieldMeta<String> description = field("description", "pA7mc", String.class);

		private _Parameter() {
			super("pA7m", "Parameter", UID.class);
		}
	}

	/**
	 * Both role (rL0e) and user (dRxj) are required.
	 */
	public static final class _RoleUser extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rU1sa", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> user = reference("user", "rU1sb", UID.class, "dRxj").notNull();

		private _RoleUser() {
			super("rU1s", "RoleUser", UID.class);
		}
	}

	/**
	 * action is a required String rather than a reference.
	 */
	public static final class _RoleAction extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rA2ca", UID.class, "rL0e").notNull();
		public final FieldMeta<String> action = field("action", "rA2cb", String.class).notNull();

		private _RoleAction() {
			super("rA2c", "RoleAction", UID.class);
		}
	}

	/**
	 * Same shape as _RoleMasterdata and _RoleSubform: a required role, a required entity (5E8q)
	 * and a required Integer permission. The three classes differ only in UID and name.
	 */
	public static final class _RoleModule extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rM3da", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> entity = reference("entity", "rM3db", UID.class, "5E8q").notNull();
		/**
		 * permission is a required Integer in each role grant class: _RoleModule, _RoleMasterdata,
		 * _RoleSubform, _RoleAttribute, _RoleDatasource and _RoleCustomComponent.
		 */
		public final FieldMeta<Integer> permission = field("permission", "rM3dc", Integer.class).notNull();

		private _RoleModule() {
			super("rM3d", "RoleModule", UID.class);
		}
	}

	public static final class _RoleMasterdata extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rD4ma", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> entity = reference("entity", "rD4mb", UID.class, "5E8q").notNull();
		public final FieldMeta<Integer> permission = field("permission", "rD4mc", Integer.class).notNull();

		private _RoleMasterdata() {
			super("rD4m", "RoleMasterdata", UID.class);
		}
	}

	public static final class _RoleSubform extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rS5fa", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> entity = reference("entity", "rS5fb", UID.class, "5E8q").notNull();
		public final FieldMeta<Integer> permission = field("permission", "rS5fc", Integer.class).notNull();

		private _RoleSubform() {
			super("rS5f", "RoleSubform", UID.class);
		}
	}

	/**
	 * role, entity and field (Khi5, _EntityField) are required; state (yS1e) is optional.
	 */
	public static final class _RoleAttribute extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rT6aa", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> entity = reference("entity", "rT6ab", UID.class, "5E8q").notNull();
		public final FieldMeta<UID> field = reference("field", "rT6ac", UID.class, "Khi5").notNull();
		public final FieldMeta<UID> state = reference("state", "rT6ad", UID.class, "yS1e");
		public final FieldMeta<Integer> permission = field("permission", "rT6ae", Integer.class).notNull();

		private _RoleAttribute() {
			super("rT6a", "RoleAttribute", UID.class);
		}
	}

	/**
	 * level is a required reference to mL4v. parent targets mA7n, this class's own UID, and is
	 * optional. Referenced by _MandatorUser.mandator.
	 */
	public static final class _Mandator extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "mA7na", String.class).notNull();
		public final FieldMeta<UID> level = reference("level", "mA7nb", UID.class, "mL4v").notNull();
		public final FieldMeta<UID> parent = reference("parent", "mA7nc", UID.class, "mA7n");

		private _Mandator() {
			super("mA7n", "Mandator", UID.class);
		}
	}

	/**
	 * Both mandator (mA7n) and user (dRxj) are required.
	 */
	public static final class _MandatorUser extends EntityMeta<UID> {
		public final FieldMeta<UID> mandator = reference("mandator", "mU8ra", UID.class, "mA7n").notNull();
		public final FieldMeta<UID> user = reference("user", "mU8rb", UID.class, "dRxj").notNull();

		private _MandatorUser() {
			super("mU8r", "MandatorUser", UID.class);
		}
	}

	/**
	 * Long-keyed. username is a String, not a reference to _User; loginAt is a required Date and
	 * logoutAt is optional.
	 */
	public static final class _Session extends EntityMeta<Long> {
		public final FieldMeta<String> username = field("username", "sE9na", String.class).notNull();
		public final FieldMeta<String> application = field("application", "sE9nb", String.class);
		public final FieldMeta<Date> loginAt = field("loginAt", "sE9nc", Date.class).notNull();
		public final FieldMeta<Date> logoutAt = field("logoutAt", "sE9nd", Date.class);

		private _Session() {
			super("sE9n", "Session", Long.class);
		}
	}

	/**
	 * user, type and account are all required.
	 */
	public static final class _UserCommunicationAccount extends EntityMeta<UID> {
		public final FieldMeta<UID> user = reference("user", "uC0aa", UID.class, "dRxj").notNull();
		public final FieldMeta<String> type = field("type", "uC0ab", String.class).notNull();
		public final FieldMeta<String> account = field("account", "uC0ac", String.class).notNull();

		private _UserCommunicationAccount() {
			super("uC0a", "UserCommunicationAccount", UID.class);
		}
	}

	/**
	 * entity, record and token are required Strings and user is an optional String; no member here
	 * is a reference.
	 */
	public static final class _EntityObjectLock extends EntityMeta<UID> {
		public final FieldMeta<String> entity = field("entity", "lK9ca", String.class).notNull();
		public final FieldMeta<String> record = field("record", "lK9cb", String.class).notNull();
		public final FieldMeta<String> token = field("token", "lK9cc", String.class).notNull();
		public final FieldMeta<String> user = field("user", "lK9cd", String.class);

		private _EntityObjectLock() {
			super("lK9c", "EntityObjectLock", UID.class);
		}
	}

	/**
	 * used is the one required reference, to dS6r; datasource (dS6r), valuelistprovider (vLp2) and
	 * tasklist (tL7s) are all optional.
	 */
	public static final class _DatasourceUsage extends EntityMeta<UID> {
		public final FieldMeta<UID> datasource = reference("datasource", "dSu1a", UID.class, "dS6r");
		public final FieldMeta<UID> used = reference("used", "dSu1b", UID.class, "dS6r").notNull();
		public final FieldMeta<UID> valuelistprovider = reference("valuelistprovider", "dSu1c", UID.class, "vLp2");
		public final FieldMeta<UID> tasklist = reference("tasklist", "dSu1d", UID.class, "tL7s");

		private _DatasourceUsage() {
			super("dSu1", "DatasourceUsage", UID.class);
		}
	}

	/**
	 * role and permission are required. datasource, valuelistprovider and tasklist are optional
	 * references to dS6r, vLp2 and tL7s, as in _DatasourceUsage.
	 */
	public static final class _RoleDatasource extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rDs9a", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> datasource = reference("datasource", "rDs9b", UID.class, "dS6r");
		public final FieldMeta<Integer> permission = field("permission", "rDs9c", Integer.class).notNull();
		public final FieldMeta<UID> valuelistprovider = reference("valuelistprovider", "rDs9d", UID.class, "vLp2");
		public final FieldMeta<UID> tasklist = reference("tasklist", "rDs9e", UID.class, "tL7s");

		private _RoleDatasource() {
			super("rDs9", "RoleDatasource", UID.class);
		}
	}

	/**
	 * user is required. assignedWorkspace targets wK1s, this class's own UID, and is optional.
	 * Referenced by _WorkspaceRole.workspace.
	 */
	public static final class _Workspace extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "wK1sa", String.class).notNull();
		public final FieldMeta<UID> user = reference("user", "wK1sb", UID.class, "dRxj").notNull();
		public final FieldMeta<UID> assignedWorkspace = reference("assignedWorkspace", "wK1sc", UID.class, "wK1s");
		public final FieldMeta<String> content = field("content", "wK1sd", String.class);

		private _Workspace() {
			super("wK1s", "Workspace", UID.class);
		}
	}

	/**
	 * Both workspace (wK1s) and role (rL0e) are required.
	 */
	public static final class _WorkspaceRole extends EntityMeta<UID> {
		public final FieldMeta<UID> workspace = reference("workspace", "wK2ra", UID.class, "wK1s").notNull();
		public final FieldMeta<UID> role = reference("role", "wK2rb", UID.class, "rL0e").notNull();

		private _WorkspaceRole() {
			super("wK2r", "WorkspaceRole", UID.class);
		}
	}

	/**
	 * Both preference (pF3r) and role (rL0e) are required.
	 */
	public static final class _PreferenceShare extends EntityMeta<UID> {
		public final FieldMeta<UID> preference = reference("preference", "pF4ha", UID.class, "pF3r").notNull();
		public final FieldMeta<UID> role = reference("role", "pF4hb", UID.class, "rL0e").notNull();

		private _PreferenceShare() {
			super("pF4h", "PreferenceShare", UID.class);
		}
	}

	/**
	 * preference and user are required. layout, like _Preference.layout, is a UID built with
	 * field().
	 */
	public static final class _PreferenceSelect extends EntityMeta<UID> {
		public final FieldMeta<UID> preference = reference("preference", "pF5la", UID.class, "pF3r").notNull();
		public final FieldMeta<UID> user = reference("user", "pF5lb", UID.class, "dRxj").notNull();
		public final FieldMeta<UID> layout = field("layout", "pF5lc", UID.class);

		private _PreferenceSelect() {
			super("pF5l", "PreferenceSelect", UID.class);
		}
	}

	/**
	 * Long-keyed. module is a required reference to 5E8q, and deleted is a required flag
	 * defaulting to FALSE.
	 */
	public static final class _GenericObject extends EntityMeta<Long> {
		public final FieldMeta<UID> module = reference("module", "gO1ba", UID.class, "5E8q").notNull();
		public final FieldMeta<Boolean> deleted = field("deleted", "gO1bb", Boolean.class).notNull().defaultValue(Boolean.FALSE);

		private _GenericObject() {
			super("gO1b", "GenericObject", Long.class);
		}
	}

	/**
	 * Long-keyed. genericObject is a required Long and attribute a required UID, both built with
	 * field(), so neither names a target; oldValue and newValue are optional Strings.
	 */
	public static final class _GenericObjectLogbook extends EntityMeta<Long> {
		public final FieldMeta<Long> genericObject = field("genericObject", "gO2la", Long.class).notNull();
		public final FieldMeta<UID> attribute = field("attribute", "gO2lb", UID.class).notNull();
		public final FieldMeta<String> oldValue = field("oldValue", "gO2lc", String.class);
		public final FieldMeta<String> newValue = field("newValue", "gO2ld", String.class);

		private _GenericObjectLogbook() {
			super("gO2l", "GenericObjectLogbook", Long.class);
		}
	}

	/**
	 * source and destination are required Longs built with field(). relationType is a String, and
	 * the validity dates and description are optional.
	 */
	public static final class _GenericObjectRelation extends EntityMeta<Long> {
		public final FieldMeta<Long> source = field("source", "gO3ra", Long.class).notNull();
		public final FieldMeta<Long> destination = field("destination", "gO3rb", Long.class).notNull();
		public final FieldMeta<String> relationType = field("relationType", "gO3rc", String.class);
		public final FieldMeta<Date> validFrom = field("validFrom", "gO3rd", Date.class);
		public final FieldMeta<Date> validUntil = field("validUntil", "gO3re", Date.class);
		public final FieldMeta<String> description = field("description", "gO3rf", String.class);

		private _GenericObjectRelation() {
			super("gO3r", "GenericObjectRelation", Long.class);
		}
	}

	/**
	 * role, customComponent (cC0m) and permission are all required.
	 */
	public static final class _RoleCustomComponent extends EntityMeta<UID> {
		public final FieldMeta<UID> role = reference("role", "rC7ca", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> customComponent = reference("customComponent", "rC7cb", UID.class, "cC0m").notNull();
		public final FieldMeta<Integer> permission = field("permission", "rC7cc", Integer.class).notNull();

		private _RoleCustomComponent() {
			super("rC7c", "RoleCustomComponent", UID.class);
		}
	}

	/**
	 * eventsupportclass and eventsupportclasstype are required; the entity, process, state and
	 * integrationPoint references and order are all optional.
	 */
	public static final class _EventSupportEntity extends EntityMeta<UID> {
		public final FieldMeta<String> eventsupportclass = field("eventsupportclass", "eV1ea", String.class).notNull();
		public final FieldMeta<String> eventsupportclasstype = field("eventsupportclasstype", "eV1eb", String.class).notNull();
		public final FieldMeta<UID> entity = reference("entity", "eV1ec", UID.class, "5E8q");
		public final FieldMeta<UID> process = reference("process", "eV1ed", UID.class, "pR0c");
		public final FieldMeta<UID> state = reference("state", "eV1ee", UID.class, "yS1e");
		public final FieldMeta<UID> integrationPoint = reference("integrationPoint", "eV1ef", UID.class, "kIL5");
		public final FieldMeta<Integer> order = field("order", "eV1eg", Integer.class);

		private _EventSupportEntity() {
			super("eV1e", "EventSupportEntity", UID.class);
		}
	}

	/**
	 * Same shape as _EventSupportJob and _EventSupportGeneration: a required class name, one
	 * required reference and a required order. Here the reference targets Tr4n.
	 */
	public static final class _EventSupportTransition extends EntityMeta<UID> {
		public final FieldMeta<String> eventsupportclass = field("eventsupportclass", "eV1ta", String.class).notNull();
		public final FieldMeta<UID> transition = reference("transition", "eV1tb", UID.class, "Tr4n").notNull();
		public final FieldMeta<Integer> order = field("order", "eV1tc", Integer.class).notNull();

		private _EventSupportTransition() {
			super("eV1t", "EventSupportTransition", UID.class);
		}
	}

	public static final class _EventSupportJob extends EntityMeta<UID> {
		public final FieldMeta<String> eventsupportclass = field("eventsupportclass", "eV1ja", String.class).notNull();
		/**
		 * Targets LGXb, _Jobcontroller.
		 */
		public final FieldMeta<UID> jobcontroller = reference("jobcontroller", "eV1jb", UID.class, "LGXb").notNull();
		public final FieldMeta<Integer> order = field("order", "eV1jc", Integer.class).notNull();

		private _EventSupportJob() {
			super("eV1j", "EventSupportJob", UID.class);
		}
	}

	public static final class _EventSupportGeneration extends EntityMeta<UID> {
		public final FieldMeta<String> eventsupportclass = field("eventsupportclass", "eV1ga", String.class).notNull();
		/**
		 * Targets gN8r, _Generation.
		 */
		public final FieldMeta<UID> generation = reference("generation", "eV1gb", UID.class, "gN8r").notNull();
		public final FieldMeta<Integer> order = field("order", "eV1gc", Integer.class).notNull();

		private _EventSupportGeneration() {
			super("eV1g", "EventSupportGeneration", UID.class);
		}
	}

	public static final class _EventSupportCommunicationPort extends EntityMeta<UID> {
		public final FieldMeta<String> eventsupportclass = field("eventsupportclass", "eV1ca", String.class).notNull();
		/**
		 * Unlike the three classes above, port is a UID built with field() rather than a
		 * reference, and order below is optional.
		 */
		public final FieldMeta<UID> port = field("port", "eV1cb", UID.class).notNull();
		public final FieldMeta<Integer> order = field("order", "eV1cc", Integer.class);

		private _EventSupportCommunicationPort() {
			super("eV1c", "EventSupportCommunicationPort", UID.class);
		}
	}

	/**
	 * name is required and layoutML is an optional String. Target lY0t of _LayoutUsage.layout.
	 */
	public static final class _Layout extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "lY0ta", String.class).notNull();
		public final FieldMeta<String> layoutML = field("layoutML", "lY0tb", String.class);

		private _Layout() {
			super("lY0t", "Layout", UID.class);
		}
	}

	/**
	 * layout and entity are required; process is optional.
	 */
	public static final class _LayoutUsage extends EntityMeta<UID> {
		public final FieldMeta<UID> layout = reference("layout", "lY1ua", UID.class, "lY0t").notNull();
		public final FieldMeta<UID> entity = reference("entity", "lY1ub", UID.class, "5E8q").notNull();
		public final FieldMeta<UID> process = reference("process", "lY1uc", UID.class, "pR0c");

		private _LayoutUsage() {
			super("lY1u", "LayoutUsage", UID.class);
		}
	}

	public static final class _ImportAttribute extends EntityMeta<UID> {
		/**
		 * Targets rY7H, _Import; attribute below targets Khi5, and both are required, while
		 * fieldcolumn is optional.
		 */
		public final FieldMeta<UID> importfield = reference("importfield", "iA3ta", UID.class, "rY7H").notNull();
		public final FieldMeta<UID> attribute = reference("attribute", "iA3tb", UID.class, "Khi5").notNull();
		public final FieldMeta<Integer> fieldcolumn = field("fieldcolumn", "iA3tc", Integer.class);

		private _ImportAttribute() {
			super("iA3t", "ImportAttribute", UID.class);
		}
	}

	/**
	 * Both references target 5E8q and are required.
	 */
	public static final class _EntityGenericImplementation extends EntityMeta<UID> {
		public final FieldMeta<UID> implementingEntity = reference("implementingEntity", "gI5ma", UID.class, "5E8q").notNull();
		public final FieldMeta<UID> genericEntity = reference("genericEntity", "gI5mb", UID.class, "5E8q").notNull();

		private _EntityGenericImplementation() {
			super("gI5m", "EntityGenericImplementation", UID.class);
		}
	}

	/**
	 * template as a String and compiled as a byte[] are both optional, and entity is an optional
	 * reference to 5E8q.
	 */
	public static final class _Report extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "rP2ta", String.class).notNull();
		public final FieldMeta<String> description = field("description", "rP2tb", String.class);
		public final FieldMeta<String> template = field("template", "rP2tc", String.class);
		public final FieldMeta<byte[]> compiled = field("compiled", "rP2td", byte[].class);
		public final FieldMeta<String> type = field("type", "rP2te", String.class);
		public final FieldMeta<UID> entity = reference("entity", "rP2tf", UID.class, "5E8q");

		private _Report() {
			super("rP2t", "Report", UID.class);
		}
	}

	/**
	 * name and entity are required; source is optional.
	 */
	public static final class _Recordgrant extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "rG8ta", String.class).notNull();
		public final FieldMeta<UID> entity = reference("entity", "rG8tb", UID.class, "5E8q").notNull();
		public final FieldMeta<String> source = field("source", "rG8tc", String.class);

		private _Recordgrant() {
			super("rG8t", "Recordgrant", UID.class);
		}
	}

	/** The state model of the records of an entity, or of those of one of its processes. */
	public static final class _StateModelUsage extends EntityMeta<UID> {
		public final FieldMeta<UID> model = reference("model", "sU1ga", UID.class, "8qZm").notNull();
		public final FieldMeta<UID> entity = reference("entity", "sU1gb", UID.class, "5E8q").notNull();
		/**
		 * The only optional member; it targets pR0c, _Process.
		 */
		public final FieldMeta<UID> process = reference("process", "sU1gc", UID.class, "pR0c");

		private _StateModelUsage() {
			super("sU1g", "StateModelUsage", UID.class);
		}
	}

	/** A role that may take a state transition. */
	public static final class _RoleTransition extends EntityMeta<UID> {
		/**
		 * Both role (rL0e) and transition (Tr4n) are required.
		 */
		public final FieldMeta<UID> role = reference("role", "rT7ta", UID.class, "rL0e").notNull();
		public final FieldMeta<UID> transition = reference("transition", "rT7tb", UID.class, "Tr4n").notNull();

		private _RoleTransition() {
			super("rT7t", "RoleTransition", UID.class);
		}
	}

	/** A field that a record must fill to enter the state. */
	public static final class _StateMandatoryField extends EntityMeta<UID> {
		public final FieldMeta<UID> state = reference("state", "sM1fa", UID.class, "yS1e").notNull();
		/**
		 * A UID built with field(), so no target entity is named for it, unlike the state
		 * reference beside it.
		 */
		public final FieldMeta<UID> field = field("field", "sM1fb", UID.class).notNull();

		private _StateMandatoryField() {
			super("sM1f", "StateMandatoryField", UID.class);
		}
	}

	/** A column that each record of a sub-form must fill for its parent to enter the state. */
	public static final class _StateMandatoryColumn extends EntityMeta<UID> {
		public final FieldMeta<UID> state = reference("state", "sM2ca", UID.class, "yS1e").notNull();
		/**
		 * entity here and column below are UIDs built with field(), unlike the state reference
		 * above them.
		 */
		public final FieldMeta<UID> entity = field("entity", "sM2cb", UID.class).notNull();
		public final FieldMeta<UID> column = field("column", "sM2cc", UID.class).notNull();

		private _StateMandatoryColumn() {
			super("sM2c", "StateMandatoryColumn", UID.class);
		}
	}

	/** A state that a generic object entered. */
	public static final class _StateHistory extends EntityMeta<Long> {
		/**
		 * Long-keyed. genericObject is a required Long built with field(), and state is a required
		 * reference to yS1e.
		 */
		public final FieldMeta<Long> genericObject = field("genericObject", "sH1sa", Long.class).notNull();
		public final FieldMeta<UID> state = reference("state", "sH1sb", UID.class, "yS1e").notNull();

		private _StateHistory() {
			super("sH1s", "StateHistory", Long.class);
		}
	}

	/**
	 * A single required name; no reference in this catalogue targets wS3v.
	 */
	public static final class _Webservice extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "wS3va", String.class).notNull();

		private _Webservice() {
			super("wS3v", "Webservice", UID.class);
		}
	}

	/**
	 * A single required name. _EventSupportCommunicationPort.port holds a UID built with field(),
	 * so no reference in this catalogue names cM2p.
	 */
	public static final class _CommunicationPort extends EntityMeta<UID> {
		public final FieldMeta<String> name = field("name", "cM2pa", String.class).notNull();

		private _CommunicationPort() {
			super("cM2p", "CommunicationPort", UID.class);
		}
	}

	/** A field that a generation copies from the source objects to the target; the grouping ones group the sources. */
	public static final class _GenerationAttribute extends EntityMeta<UID> {
		/**
		 * generation targets gN8r. sourceField and targetField both target Khi5 and are required,
		 * and group is a required flag defaulting to FALSE.
		 */
		public final FieldMeta<UID> generation = reference("generation", "gA7ta", UID.class, "gN8r").notNull();
		public final FieldMeta<UID> sourceField = reference("sourceField", "gA7tb", UID.class, "Khi5").notNull();
		public final FieldMeta<UID> targetField = reference("targetField", "gA7tc", UID.class, "Khi5").notNull();
		public final FieldMeta<Boolean> group = field("group", "gA7td", Boolean.class).notNull().defaultValue(Boolean.FALSE);

		private _GenerationAttribute() {
			super("gA7t", "GenerationAttribute", UID.class);
		}
	}

	/**
	 * nuclet and name are required; value and description are optional.
	 */
	public static final class _NucletParameter extends EntityMeta<UID> {
		public final FieldMeta<UID> nuclet = reference("nuclet", "nP3ma", UID.class, "xojr").notNull();
		public final FieldMeta<String> name = field("name", "nP3mb", String.class).notNull();
		public final FieldMeta<String> value = field("value", "nP3mc", String.class);
		public final FieldMeta<String> description = field("description", "nP3md", String.class);

		private _NucletParameter() {
			super("nP3m", "NucletParameter", UID.class);
		}
	}
}
