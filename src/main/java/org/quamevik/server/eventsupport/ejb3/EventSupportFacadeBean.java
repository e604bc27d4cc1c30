package org.quamevik.server.eventsupport.ejb3;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinTask;
import java.util.concurrent.RecursiveAction;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.annotation.PreDestroy;

import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.context.AuthenticationContext;
import org.quamevik.api.context.CustomContext;
import org.quamevik.api.context.DatasourceRuleContext;
import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.context.GenerateContext;
import org.quamevik.api.context.InitMandatorContext;
import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.JobContext;
import org.quamevik.api.context.PrintFinalContext;
import org.quamevik.api.context.ProxyContext;
import org.quamevik.api.context.RuleContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.context.communication.CommunicationContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.AuthenticationRule;
import org.quamevik.api.rule.CommunicationRule;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.api.rule.DatasourceRule;
import org.quamevik.api.rule.DeleteFinalRule;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.GenerateFinalRule;
import org.quamevik.api.rule.GenerateRule;
import org.quamevik.api.rule.InitMandatorRule;
import org.quamevik.api.rule.InsertFinalRule;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.JobRule;
import org.quamevik.api.rule.PrintFinalRule;
import org.quamevik.api.rule.PrintRule;
import org.quamevik.api.rule.StateChangeRule;
import org.quamevik.api.rule.TimelimitRule;
import org.quamevik.api.rule.UpdateFinalRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collection.CollectionUtils;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.QuamevikBadCredentialsException;
import org.quamevik.server.api.eventsupport.AuthenticationContextImpl;
import org.quamevik.server.api.eventsupport.RuleContextImpl;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeBean;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.eventsupport.valueobject.EventSupportCommunicationPortVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportVO;
import org.quamevik.server.nbo.AbstractBusinessObject;
import org.quamevik.server.nbo.EOBOBridge;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Lazy;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fires the rules of a record's business object. The system rules are the classes of
 * org.quamevik.businessentity.rule with {@link SystemRuleUsage}, run in their order; each is
 * created and autowired for its call. A proxy there, a class implementing the proxy interface of a
 * business object, supplies the records of that entity.
 * <p>
 * Rules are also attached, by the names of their classes, to entities for an event (the name of
 * its rule interface), to state transitions, jobs, generations and communication ports; they fire
 * after the system rules, in the order of their attachments, each for the rule interfaces of the
 * event that its class implements.
 * <p>
 * Rules are also stored as Java source ({@link E#SERVERCODE}): they are compiled in the server,
 * together with the business objects generated from the entities defined in the database and the
 * constant classes of reports, state models, parameters and the like, and loaded by the names of
 * their classes after the server's own.
 */
@Component
@Transactional
@SuppressWarnings("unchecked")
public class EventSupportFacadeBean {

	/**
	 * This package is scanned for system rules and proxies. Its parent package, with a trailing
	 * dot, is also where the proxy interfaces of system entities live.
	 */
	private static final String RULE_PACKAGE = "org.quamevik.businessentity.rule";

	/** A call of a rule for an event. */
	private interface Firing {
		/**
		 * Returns what the rule returns, or null for rules whose method returns nothing.
		 */
		Object fire(Object rule, Object context) throws BusinessException;
	}

	/** How a rule is called for each event, by the rule interface of the event. */
	private static final Map<Class<?>, Firing> EVENTS = new LinkedHashMap<>();

	static {
		// The LinkedHashMap keeps the insertion order, so getAllEventSupportTypes lists the events
		// in this order. Each key must match the cast in its lambda, or firing fails with a
		// ClassCastException.
		EVENTS.put(InsertRule.class, (rule, c) -> run(() -> ((InsertRule) rule).insert((InsertContext) c)));
		EVENTS.put(InsertFinalRule.class, (rule, c) -> run(() -> ((InsertFinalRule) rule).insertFinal((InsertContext) c)));
		EVENTS.put(UpdateRule.class, (rule, c) -> run(() -> ((UpdateRule) rule).update((UpdateContext) c)));
		EVENTS.put(UpdateFinalRule.class, (rule, c) -> run(() -> ((UpdateFinalRule) rule).updateFinal((UpdateContext) c)));
		EVENTS.put(DeleteRule.class, (rule, c) -> run(() -> ((DeleteRule) rule).delete((DeleteContext) c)));
		EVENTS.put(DeleteFinalRule.class, (rule, c) -> run(() -> ((DeleteFinalRule) rule).deleteFinal((DeleteContext) c)));
		EVENTS.put(CustomRule.class, (rule, c) -> run(() -> ((CustomRule) rule).custom((CustomContext) c)));
		EVENTS.put(StateChangeRule.class, (rule, c) -> run(() -> ((StateChangeRule) rule).changeState((RuleContext) c)));
		EVENTS.put(GenerateRule.class, (rule, c) -> run(() -> ((GenerateRule) rule).generate((GenerateContext) c)));
		EVENTS.put(GenerateFinalRule.class, (rule, c) -> run(() -> ((GenerateFinalRule) rule).generateFinal((GenerateContext) c)));
		EVENTS.put(PrintRule.class, (rule, c) -> run(() -> ((PrintRule) rule).print((RuleContext) c)));
		EVENTS.put(PrintFinalRule.class, (rule, c) -> run(() -> ((PrintFinalRule) rule).printFinal((PrintFinalContext) c)));
		EVENTS.put(JobRule.class, (rule, c) -> run(() -> ((JobRule) rule).execute((JobContext) c)));
		EVENTS.put(TimelimitRule.class, (rule, c) -> run(() -> ((TimelimitRule) rule).timelimit((JobContext) c)));
		EVENTS.put(InitMandatorRule.class, (rule, c) -> run(() -> ((InitMandatorRule) rule).initMandator((InitMandatorContext) c)));
		EVENTS.put(CommunicationRule.class, (rule, c) -> run(() -> ((CommunicationRule) rule).communicate((CommunicationContext) c)));
		// Authentication and datasource rules return their results, so they are not wrapped in
		// run. Every other call yields null.
		EVENTS.put(AuthenticationRule.class, (rule, c) -> ((AuthenticationRule) rule).authenticate((AuthenticationContext) c));
		EVENTS.put(DatasourceRule.class, (rule, c) -> ((DatasourceRule) rule).getData((DatasourceRuleContext) c));
	}

	/** A call of a rule that returns nothing. */
	private interface VoidCall {
		void call() throws BusinessException;
	}

	/**
	 * Adapts a rule method without a result to Firing, and always returns null.
	 */
	private static Object run(VoidCall call) throws BusinessException {
		call.call();
		return null;
	}

	/** The fields that hold the rule classes of the attachments, one of each kind. */
	private static final List<FieldMeta<String>> CLASS_FIELDS = Arrays.asList(E.EVENTSUPPORT_ENTITY.eventsupportclass,
			E.EVENTSUPPORT_TRANSITION.eventsupportclass, E.EVENTSUPPORT_JOB.eventsupportclass, E.EVENTSUPPORT_GENERATION.eventsupportclass,
			E.EVENTSUPPORT_COMMUNICATION_PORT.eventsupportclass);

	private final AutowireCapableBeanFactory beanFactory;
	private final SpringDataBaseHelper dataBaseHelper;

	/**
	 * Resolved on first use rather than when this bean is built.
	 */
	@Autowired
	@Lazy
	private EntityObjectFacadeLocal eoFacade;

	/** The system rules by the UID of their entity, in their order; found when first asked for. */
	private Map<UID, List<Class<?>>> systemRules;
	/** The classes of the proxies by the UID of their entity. */
	private Map<UID, Class<?>> proxies;

	private static final Logger LOG = LoggerFactory.getLogger(EventSupportFacadeBean.class);
	/**
	 * A line "package a.b;" gives group 1 "a.b". Only the first such line counts.
	 */
	private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
	/**
	 * Takes the name from the first line that declares a class, interface, enum or record with no
	 * modifiers other than public, final and abstract. "public final class R" gives "R"; a line
	 * starting with any other modifier does not match.
	 */
	private static final Pattern TYPE = Pattern.compile("^\\s*(?:(?:public|final|abstract)\\s+)*(?:class|interface|enum|record)\\s+(\\w+)",
			Pattern.MULTILINE);
	/** The type of a report that is a printout. */
	private static final String PRINTOUT = "PRINTOUT";

	/** The generated sources by the qualified names of their classes; empty until generated. */
	private final Map<String, String> generatedSources = new ConcurrentHashMap<>();
	/**
	 * Writes into generatedSources, as do all the constant builders below, so clearing that map
	 * drops their output.
	 */
	final SourceObjectBuilder quamevikBusinessObjectBuilder = new BusinessObjectBuilder(generatedSources);
	/**
	 * Reports with no type are taken by the IS_NULL branch, together with those of a type other
	 * than PRINTOUT. Printouts go to printObBuilder.
	 */
	final SourceObjectBuilder repObBuilder = constants("Reports", E.REPORT, E.REPORT.name, CollectableSearchCondition.or(
			CollectableSearchCondition.comparison(E.REPORT.type.getUID(), CollectableSearchCondition.Operator.IS_NULL, null),
			CollectableSearchCondition.not(equal(E.REPORT.type, PRINTOUT))));
	final SourceObjectBuilder printObBuilder = constants("Printouts", E.REPORT, E.REPORT.name, equal(E.REPORT.type, PRINTOUT));
	final SourceObjectBuilder isdBuilder = constants("ImportStructures", E.IMPORT, E.IMPORT.name, null);
	final SourceObjectBuilder stateObBuilder = constants("StateModels", E.STATEMODEL, E.STATEMODEL.name, null);
	final SourceObjectBuilder datasourceObBuilder = constants("Datasources", E.DATASOURCE, E.DATASOURCE.name, null);
	final SourceObjectBuilder genObBuilder = constants("Generations", E.GENERATION, E.GENERATION.name, null);
	final SourceObjectBuilder paramObBuilder = constants("Parameters", E.PARAMETER, E.PARAMETER.name, null);
	final SourceObjectBuilder usergroupObBuilder = constants("UserRoles", E.ROLE, E.ROLE.name, null);
	final SourceObjectBuilder wsObBuilder = constants("Webservices", E.WEBSERVICE, E.WEBSERVICE.name, null);
	final SourceObjectBuilder communicationObBuilder = constants("CommunicationPorts", E.COMMUNICATION_PORT, E.COMMUNICATION_PORT.name, null);
	final SourceObjectBuilder restObBuilder = constants("RestApis", E.RESTAPIS, E.RESTAPIS.name, null);

	/** Held while sources are generated or compiled. */
	private final Object compileLock = new Object();
	/** The classes compiled last, null before. */
	private volatile ServerCodeClassLoader classLoader;
	/** The stored sources by class name that were compiled last, null before. */
	private volatile Map<String, String> compiledSources;
	/**
	 * Always replaced as a whole, never changed in place. It is empty before any compilation and
	 * after invalidation.
	 */
	private volatile List<String> compileMessages = Collections.emptyList();
	/** What is closed when the compiled classes are dropped. */
	private volatile List<AutoCloseable> disposables = Collections.synchronizedList(new ArrayList<>());
	/** The watcher of the stored sources while it runs, else null. */
	private ScheduledExecutorService scanner;

	public EventSupportFacadeBean(AutowireCapableBeanFactory beanFactory, SpringDataBaseHelper dataBaseHelper) {
		this.beanFactory = beanFactory;
		this.dataBaseHelper = dataBaseHelper;
	}

	/**
	 * Synchronized on this bean, the same monitor invalidateCaches uses to clear the look-ups. A
	 * non-null systemRules means both maps are built.
	 */
	private synchronized void findRulesAndProxies() {
		if (systemRules != null) {
			return;
		}
		// Built in local maps and published only at the end. If the scan fails on the way, the
		// look-ups stay unset and the next call scans again.
		Map<UID, List<Class<?>>> rules = new HashMap<>();
		Map<UID, Class<?>> proxyClasses = new HashMap<>();
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(SystemRuleUsage.class));
		// Accepts classes that implement an interface of org.quamevik.businessentity whose name
		// ends in "Proxy", whether annotated or not.
		scanner.addIncludeFilter((reader, factory) -> Arrays.stream(reader.getClassMetadata().getInterfaceNames())
				.anyMatch(i -> i.startsWith("org.quamevik.businessentity.") && i.endsWith("Proxy")));
		for (BeanDefinition definition : scanner.findCandidateComponents(RULE_PACKAGE)) {
			// May compile the stored sources when the class cannot be loaded yet; see forName.
			Class<?> type = forName(definition.getBeanClassName());
			SystemRuleUsage usage = type.getAnnotation(SystemRuleUsage.class);
			if (usage != null) {
				rules.computeIfAbsent(EOBOBridge.getEntityUid(usage.boClass()), e -> new ArrayList<>()).add(type);
			}
			// One class may be both a system rule and a proxy; both look-ups then get it.
			for (Class<?> proxy : type.getInterfaces()) {
				if (proxy.getName().startsWith("org.quamevik.businessentity.") && proxy.getName().endsWith("Proxy")) {
					// Strips the suffix to get the business object class:
					// "org.quamevik.businessentity.XProxy" gives "org.quamevik.businessentity.X".
					// A later class for the same entity replaces an earlier one.
					String boClass = proxy.getName().substring(0, proxy.getName().length() - "Proxy".length());
					proxyClasses.put(EOBOBridge.getEntityUid(forName(boClass)), type);
				}
			}
		}
		// Sorted by the annotation's order, then by class name, so equal orders still fire in a
		// fixed order. Orders 1 "b.B", 0 "c.C", 1 "a.A" give C, A, B.
		rules.values().forEach(list -> list.sort(Comparator.comparing((Class<?> c) -> c.getAnnotation(SystemRuleUsage.class).order())
				.thenComparing(Class::getName)));
		// proxies is set before systemRules, since readers take a non-null systemRules as the sign
		// that both are ready.
		proxies = proxyClasses;
		systemRules = rules;
	}

	/**
	 * The class of the name, the server's own or one compiled from the stored sources, which are
	 * compiled when a class is first not found.
	 */
	private Class<?> forName(String className) {
		try {
			// Initializes the class. Compiled classes are found through the loader of the last
			// successful compilation, whose parent is the server's loader.
			return Class.forName(className, true, classLoader == null ? EventSupportFacadeBean.class.getClassLoader() : classLoader);
		} catch (ClassNotFoundException ex) {
			// Every compilation sets compiledSources, even a failed one. So the retry below runs
			// at most once, and a class still missing after it ends in the exception.
			if (compiledSources == null) {
				readSourcesAndCompile();
				return forName(className);
			}
			throw new CommonBusinessException("No class " + className, ex);
		}
	}

	/**
	 * The rules for the event of the given rule interface on a record of the usage, created and
	 * autowired: the entity's system rules, then the rules attached to it, or to an integration
	 * point of it, for the event and for the record's process and state.
	 */
	private List<Object> getRules(UsageCriteria usage, Class<?> ruleType) {
		// System rules come first, then the attached ones. A class attached for the event that
		// does not implement its interface is dropped by createRules.
		findRulesAndProxies();
		Stream<Class<?>> attached = findEventSupportsByUsageAndEntity(ruleType.getName(), usage).stream()
				.map(vo -> forName(vo.getEventSupportClass()));
		// Entities with no system rules get an empty list, not null.
		return createRules(Stream.concat(systemRules.getOrDefault(usage.getEntityUID(), Collections.emptyList()).stream(), attached), ruleType);
	}

	/**
	 * An attachment with no process or state applies to any record. One with a value applies only
	 * to that same value, so a record with none matches only unrestricted attachments.
	 */
	private static boolean appliesTo(UID attached, UID used) {
		return attached == null || attached.equals(used);
	}

	/**
	 * The classes that implement the rule interface, created and autowired.
	 */
	private List<Object> createRules(Stream<Class<?>> classes, Class<?> ruleType) {
		// Each class gets a new instance on every call, so a rule keeps no state from one firing
		// to the next. The stream order is kept.
		return classes.filter(ruleType::isAssignableFrom).map(beanFactory::createBean).collect(Collectors.toList());
	}

	/**
	 * The rules attached by the attachments that implement the rule interface, in their order.
	 */
	private List<Object> getRules(List<? extends EventSupportVO> attachments, Class<?> ruleType) {
		return createRules(attachments.stream().map(vo -> forName(vo.getEventSupportClass())), ruleType);
	}

	/**
	 * A context for the record, with the current user.
	 */
	private RuleContextImpl newContext(EntityObjectVO<?> eo) {
		// With no authentication, the context runs as "System".
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		String userName = auth == null ? "System" : auth.getName();
		// At most one id is read. Where no user has the name, the context carries no user id.
		List<UID> users = EntityObjectProcessor.getIds(dataBaseHelper.getDbAccess(), E.USER,
				CollectableSearchCondition.comparison(E.USER.username.getUID(), CollectableSearchCondition.Operator.EQUAL, userName), null, 1L);
		return new RuleContextImpl(eo, users.isEmpty() ? null : users.get(0), userName);
	}

	/**
	 * Calls the rule for the event of the rule interface; its BusinessException is passed on
	 * unchecked.
	 */
	private static Object fire(Object rule, Class<?> ruleType, Object context) {
		// ruleType must be a key of EVENTS. It selects the rule method; the type check was already
		// done by createRules.
		return fire(rule, EVENTS.get(ruleType), context);
	}

	private static Object fire(Object rule, Firing firing, Object context) {
		try {
			return firing.fire(rule, context);
		} catch (BusinessException ex) {
			// Keeps the rule's message, so callers see the rule's own text.
			throw new QuamevikBusinessRuleException(ex.getMessage(), ex);
		}
	}

	/**
	 * Fires the insert rules of a new record, else the update rules; the final ones after the
	 * record is written. Returns the record as the rules left it.
	 */
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> fireSaveEventSupport(EntityObjectVO<PK> eo, String customUsage, boolean isFinal) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure67(new Object[] { this, eo, customUsage, isFinal }));
	}

	static EntityObjectVO<?> fireSaveEventSupport_aroundBody66(EventSupportFacadeBean ajc$this, EntityObjectVO<?> eo, String customUsage,
			boolean isFinal) {
		// isFlagNew chooses between insert and update; isFinal chooses between the rule before the
		// write and the one after it.
		Class<?> ruleType = eo.isFlagNew() ? (isFinal ? InsertFinalRule.class : InsertRule.class)
				: (isFinal ? UpdateFinalRule.class : UpdateRule.class);
		// The rules change eo in place, and the same object is returned.
		ajc$this.fireRules(getUsage(eo, customUsage), ruleType, eo, null);
		return eo;
	}

	/**
	 * Fires the delete rules of the record's usage; the final ones after it is deleted.
	 */
	public <PK> void fireDeleteEventSupport(EntityObjectVO<PK> eo, String customUsage, UsageCriteria usage, boolean isFinal) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure69(new Object[] { this, eo, customUsage, usage, isFinal }));
	}

	static void fireDeleteEventSupport_aroundBody68(EventSupportFacadeBean ajc$this, EntityObjectVO<?> eo, String customUsage,
			UsageCriteria usage, boolean isFinal) {
		// The usage is passed in here, not derived from the record as it is when saving.
		ajc$this.fireRules(usage, isFinal ? DeleteFinalRule.class : DeleteRule.class, eo, null);
	}

	/**
	 * Calls the rules for the event on the record of the usage, in one context, which the given
	 * setup completes; the context, and the user it names, is made only when there are rules.
	 */
	private void fireRules(UsageCriteria usage, Class<?> ruleType, EntityObjectVO<?> eo, Consumer<RuleContextImpl> setup) {
		// Rules are looked up first, so the user look-up in newContext is skipped when nothing
		// fires.
		List<Object> rules = getRules(usage, ruleType);
		if (!rules.isEmpty()) {
			RuleContextImpl context = newContext(eo);
			// Completes the context before the first rule sees it.
			if (setup != null) {
				setup.accept(context);
			}
			fireAll(rules, ruleType, context);
		}
	}

	private static UsageCriteria getUsage(EntityObjectVO<?> eo, String customUsage) {
		return EntityObjectFacadeBean.getUsageCriteria(EntityObjectProcessor.getEntity(eo.getDalEntity()), eo, customUsage);
	}

	/**
	 * Calls the rules in turn in the context.
	 */
	private static void fireAll(List<Object> rules, Class<?> ruleType, Object context) {
		// Rules fire in list order and share one context. The first rule that throws stops the
		// rest.
		for (Object rule : rules) {
			fire(rule, ruleType, context);
		}
	}

	/**
	 * Runs the custom rule on the record, with the dependents selected; then saves the record, if
	 * asked for and the rule does not say otherwise. Returns the record as it is then.
	 */
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> fireCustomEventSupport(EntityObjectVO<PK> eo, DependentSelection dependents,
			EventSupportSourceVO rule, boolean updateAfterExecution) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure89(new Object[] { this, eo, dependents, rule,
				updateAfterExecution }));
	}

	static EntityObjectVO<Object> fireCustomEventSupport_aroundBody88(EventSupportFacadeBean ajc$this, EntityObjectVO<Object> eo,
			DependentSelection dependents, EventSupportSourceVO source, boolean updateAfterExecution) {
		// An attached class without SystemRuleUsage is accepted for any entity; a system rule only
		// for its own entity.
		Class<?> ruleClass = ajc$this.forName(source.getClassname());
		SystemRuleUsage usage = ruleClass.getAnnotation(SystemRuleUsage.class);
		if (!CustomRule.class.isAssignableFrom(ruleClass)
				|| (usage != null && !EOBOBridge.getEntityUid(usage.boClass()).equals(eo.getDalEntity()))) {
			throw new CommonBusinessException("No custom rule of " + eo.getDalEntity() + ": " + source.getName());
		}
		// Dependents are loaded before the context is made, so the rule finds them in the record.
		ajc$this.loadDependents(eo, dependents);
		RuleContextImpl context = ajc$this.newContext(eo);
		// A new rule instance on each call. It fires like attached rules, so a BusinessException
		// comes out unchecked.
		fire(ajc$this.beanFactory.createBean(ruleClass), CustomRule.class, context);
		// Saving needs both the caller's flag and the rule's. The saved record that is returned
		// may be a different object from eo.
		if (updateAfterExecution && context.isUpdateAfterExecution()) {
			return ajc$this.eoFacade.update(eo, true);
		}
		return eo;
	}

	/**
	 * Reads the record's dependents under the selected keys into it.
	 */
	private void loadDependents(EntityObjectVO<?> eo, DependentSelection dependents) {
		// A null selection loads nothing. Dependents already in the record stay for keys that are
		// not selected.
		if (dependents != null) {
			for (UID key : dependents.getDependentKeys()) {
				// Replaces what the record held under the key. The entity comes from the field
				// that the key names.
				eo.getDependents().setData(key, eoFacade.getDependentEntityObjectsNoCheck(
						EntityObjectProcessor.getField(key).getEntity(), key, eo.getPrimaryKey()));
			}
		}
	}

	/**
	 * The records of an entity that a proxy supplies and that refer to the parent through the
	 * field; null when no proxy supplies the entity.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <PK> List<EntityObjectVO<PK>> getProxyDependents(UID entity, UID referenceField, Object parentId) {
		findRulesAndProxies();
		Class<?> proxyClass = proxies.get(entity);
		// Null, not an empty list, tells the caller that no proxy supplies the entity.
		if (proxyClass == null) {
			return null;
		}
		// Searches for the reference field equal to parentId, with the entity and the field given
		// by their UID strings.
		SearchExpression<Object> search = new SearchExpression<>(
				new Attribute<>(null, null, entity.getString(), referenceField.getString(), Object.class), QueryOperation.EQUALS, parentId);
		// getAll is chosen by its name and its four arguments. The proxy is a new one working for
		// the current user.
		List<AbstractBusinessObject> bos = (List<AbstractBusinessObject>) invoke(newProxy(proxyClass), "getAll", search, null, null, new HashMap<>());
		return (List) CollectionUtils.transform(bos, new EventSupportFacadeBean$21(this));
	}

	/**
	 * The class of the proxy that supplies the entity's records.
	 */
	private Class<?> getProxyClass(UID entity) {
		findRulesAndProxies();
		Class<?> proxyClass = proxies.get(entity);
		// Unlike in getProxyDependents, a missing proxy is an error here.
		if (proxyClass == null) {
			throw new CommonBusinessException("No proxy supplies " + entity);
		}
		return proxyClass;
	}

	/**
	 * A proxy of the class, created and autowired, working for the current user.
	 */
	private Object newProxy(Class<?> proxyClass) {
		Object proxy = beanFactory.createBean(proxyClass);
		// The user is set before the proxy is handed out. The id is null when the current user is
		// unknown.
		invoke(proxy, "setUser", newContext(null).getUser());
		return proxy;
	}

	/**
	 * Calls the object's public method of the name that takes as many arguments as given; the
	 * BusinessException it throws is passed on unchecked.
	 */
	private static Object invoke(Object target, String name, Object... args) {
		// Only the name and the argument count select the method; argument types are not compared,
		// so the first public method with that count is used.
		Method method = Arrays.stream(target.getClass().getMethods()).filter(m -> m.getName().equals(name) && m.getParameterCount() == args.length)
				.findFirst().orElseThrow(() -> new CommonBusinessException("No method " + name + " of " + target.getClass().getName()));
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException ex) {
			// A RuntimeException from the method passes unchanged. A checked one is wrapped,
			// keeping its own message.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw new QuamevikBusinessRuleException(ex.getCause().getMessage(), ex.getCause());
		} catch (IllegalAccessException ex) {
			throw new CommonBusinessException("No access to " + name + " of " + target.getClass().getName(), ex);
		}
	}

	/**
	 * Saves the attachment: inserts it where it has no id yet, else updates it. Returns it as
	 * stored.
	 */
	private <V extends EventSupportVO> V save(V vo, Function<EntityObjectVO<UID>, V> wrap) {
		EntityObjectVO<UID> eo = vo.getEntityObject();
		// A null primary key means a new attachment. An existing one is updated with false.
		return wrap.apply(eo.getPrimaryKey() == null ? eoFacade.insert(eo) : eoFacade.update(eo, false));
	}

	private void delete(EventSupportVO vo) {
		// Removes by the entity of the record, so this works for all five kinds of attachment.
		eoFacade.removeEntity(vo.getEntityObject().getDalEntity(), vo.getId());
	}

	/**
	 * The attachments of the kind that meet the condition (all for none), in the order of the
	 * comparator, where one is given, else of their order.
	 */
	private <V> List<V> find(EntityMeta<UID> meta, CollectableSearchCondition condition, Function<EntityObjectVO<UID>, V> wrap,
			Comparator<? super V> comparator) {
		// Read in the order of the "order" field; a null condition reads all. Where a comparator
		// is given, the list is sorted again in memory.
		List<V> result = EntityObjectProcessor.search(dataBaseHelper.getDbAccess(), meta, condition, "order", null, null, null).stream()
				.map(wrap).collect(Collectors.toList());
		if (comparator != null) {
			result.sort(comparator);
		}
		return result;
	}

	private static CollectableSearchCondition equal(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), CollectableSearchCondition.Operator.EQUAL, value);
	}

	// --- rules attached to entities

	public EventSupportEventVO createEventSupportEvent(EventSupportEventVO vo) {
		return (EventSupportEventVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure13(new Object[] { this, vo }));
	}

	static EventSupportEventVO createEventSupportEvent_aroundBody12(EventSupportFacadeBean ajc$this, EventSupportEventVO vo) {
		return ajc$this.save(vo, EventSupportEventVO::new);
	}

	public EventSupportEventVO modifyEventSupportEvent(EventSupportEventVO vo) {
		return (EventSupportEventVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure15(new Object[] { this, vo }));
	}

	static EventSupportEventVO modifyEventSupportEvent_aroundBody14(EventSupportFacadeBean ajc$this, EventSupportEventVO vo) {
		return ajc$this.save(vo, EventSupportEventVO::new);
	}

	/**
	 * Modifies the attachment and moves it to the given process and state (any for null).
	 */
	public EventSupportEventVO modifyEventSupportEvent(EventSupportEventVO vo, UID process, UID state) {
		return (EventSupportEventVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure109(new Object[] { this, vo, process, state }));
	}

	static EventSupportEventVO modifyEventSupportEvent_aroundBody108(EventSupportFacadeBean ajc$this, EventSupportEventVO vo, UID process,
			UID state) {
		// A null process or state makes the attachment apply to any record; see appliesTo.
		vo.setProcessUID(process);
		vo.setStateUID(state);
		// Goes through the public method, so the save is wrapped the same way as a direct call.
		return ajc$this.modifyEventSupportEvent(vo);
	}

	public void deleteEventSupportEvent(EventSupportEventVO vo) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure17(new Object[] { this, vo }));
	}

	static void deleteEventSupportEvent_aroundBody16(EventSupportFacadeBean ajc$this, EventSupportEventVO vo) {
		ajc$this.delete(vo);
	}

	/**
	 * All rules attached to entities, in their order.
	 */
	public List<EventSupportEventVO> getEventSupportEntities() {
		return (List<EventSupportEventVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure29(new Object[] { this }));
	}

	static List<EventSupportEventVO> getEventSupportEntities_aroundBody28(EventSupportFacadeBean ajc$this) {
		return ajc$this.find(E.EVENTSUPPORT_ENTITY, null, EventSupportEventVO::new, new EventSupportFacadeBean$2(ajc$this));
	}

	/**
	 * The rules attached to the entity, and, if asked for, to the integration points that target
	 * it, which come after; in their order.
	 */
	public List<EventSupportEventVO> getEventSupportsByEntityUid(UID entity, boolean withIntegrationPoints) {
		return (List<EventSupportEventVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure85(new Object[] { this, entity,
				withIntegrationPoints }));
	}

	static List<EventSupportEventVO> getEventSupportsByEntityUid_aroundBody84(EventSupportFacadeBean ajc$this, UID entity,
			boolean withIntegrationPoints) {
		// The entity's own attachments. Integration points are added only when asked for.
		CollectableSearchCondition condition = equal(E.EVENTSUPPORT_ENTITY.entity, entity);
		if (withIntegrationPoints) {
			List<UID> points = EntityObjectProcessor.getIds(ajc$this.dataBaseHelper.getDbAccess(), E.NUCLET_INTEGRATION_POINT,
					equal(E.NUCLET_INTEGRATION_POINT.targetEntity, entity), null, null);
			// The OR with the integration points is added only when there is at least one point,
			// so no IN over an empty list is built.
			if (!points.isEmpty()) {
				condition = CollectableSearchCondition.or(condition, CollectableSearchCondition.in(E.EVENTSUPPORT_ENTITY.integrationPoint.getUID(), points));
			}
		}
		return ajc$this.find(E.EVENTSUPPORT_ENTITY, condition, EventSupportEventVO::new, new EventSupportFacadeBean$2(ajc$this));
	}

	/**
	 * Whether a rule of the class is attached to the entity, or to an integration point that
	 * targets it.
	 */
	public boolean getUsesEventSupportForEntity(UID entity, String classname) {
		return (Boolean) AjcClosures.run(new EventSupportFacadeBean$AjcClosure99(new Object[] { this, entity, classname }));
	}

	static boolean getUsesEventSupportForEntity_aroundBody98(EventSupportFacadeBean ajc$this, UID entity, String classname) {
		// Compares the qualified class name exactly.
		return ajc$this.getEventSupportsByEntityUid(entity, true).stream().anyMatch(vo -> classname.equals(vo.getEventSupportClass()));
	}

	/**
	 * The names of the rule interfaces of the events that rules are attached for.
	 */
	public List<String> getAllEventSupportTypes() {
		return (List<String>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure97(new Object[] { this }));
	}

	static List<String> getAllEventSupportTypes_aroundBody96(EventSupportFacadeBean ajc$this) {
		// Lists the keys in the order in which they were put.
		return EVENTS.keySet().stream().map(Class::getName).collect(Collectors.toList());
	}

	/**
	 * The rules the server knows: the system rules and those attached to anything, by class name.
	 */
	public List<EventSupportSourceVO> getAllEventSupportsRemote() {
		return (List<EventSupportSourceVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure95(new Object[] { this }));
	}

	static List<EventSupportSourceVO> getAllEventSupportsRemote_aroundBody94(EventSupportFacadeBean ajc$this) {
		ajc$this.findRulesAndProxies();
		Set<String> classes = new TreeSet<>();
		// System rules are added by class name too, so a class that is both a system rule and
		// attached appears once.
		ajc$this.systemRules.values().forEach(rules -> rules.forEach(rule -> classes.add(rule.getName())));
		for (FieldMeta<String> field : CLASS_FIELDS) {
			// Reads every attachment of each kind. The TreeSet drops duplicates and sorts by
			// qualified name.
			EntityObjectProcessor.search(ajc$this.dataBaseHelper.getDbAccess(), EntityObjectProcessor.getEntity(field.getEntity()), null, null, null,
					null, null).forEach(eo -> classes.add(eo.getFieldValue(field)));
		}
		// The short name is what follows the last dot: "a.b.MyRule" gives "MyRule". A name without
		// a dot is kept whole.
		return classes.stream().map(c -> new EventSupportSourceVO(c.substring(c.lastIndexOf('.') + 1), c)).collect(Collectors.toList());
	}

	/**
	 * Removes the rule of the class from all that it is attached to.
	 */
	public void deleteEventSupport(EventSupportSourceVO source) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure19(new Object[] { this, source }));
	}

	static void deleteEventSupport_aroundBody18(EventSupportFacadeBean ajc$this, EventSupportSourceVO source) {
		for (FieldMeta<String> field : CLASS_FIELDS) {
			// Each kind is searched by its own class field, and the records are removed one by one
			// through the facade.
			for (UID id : EntityObjectProcessor.getIds(ajc$this.dataBaseHelper.getDbAccess(), EntityObjectProcessor.<UID>getEntity(field.getEntity()),
					equal(field, source.getClassname()), null, null)) {
				ajc$this.eoFacade.removeEntity(field.getEntity(), id);
			}
		}
	}

	/**
	 * The processes of the entity.
	 */
	public List<EntityObjectVO<UID>> getProcessesByModule(UID module) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure111(new Object[] { this, module }));
	}

	static List<EntityObjectVO<UID>> getProcessesByModule_aroundBody110(EventSupportFacadeBean ajc$this, UID module) {
		return EntityObjectProcessor.search(ajc$this.dataBaseHelper.getDbAccess(), E.PROCESS, equal(E.PROCESS.entity, module), "name", null, null,
				null);
	}

	/**
	 * The ids of the processes of the entity.
	 */
	public List<UID> getProcessesByModuleUid(UID module) {
		return (List<UID>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure21(new Object[] { this, module }));
	}

	static List<UID> getProcessesByModuleUid_aroundBody20(EventSupportFacadeBean ajc$this, UID module) {
		// Ordered by name.
		return EntityObjectProcessor.getIds(ajc$this.dataBaseHelper.getDbAccess(), E.PROCESS, equal(E.PROCESS.entity, module), "name", null);
	}

	// --- rules attached to state transitions

	public EventSupportTransitionVO createEventSupportTransition(EventSupportTransitionVO vo) {
		return (EventSupportTransitionVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure23(new Object[] { this, vo }));
	}

	static EventSupportTransitionVO createEventSupportTransition_aroundBody22(EventSupportFacadeBean ajc$this, EventSupportTransitionVO vo) {
		return ajc$this.save(vo, EventSupportTransitionVO::new);
	}

	/**
	 * Modifies the attachment and moves it to the given transition.
	 */
	public EventSupportTransitionVO modifyEventSupportTransition(EventSupportTransitionVO vo, UID transition) {
		return (EventSupportTransitionVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure25(new Object[] { this, vo, transition }));
	}

	static EventSupportTransitionVO modifyEventSupportTransition_aroundBody24(EventSupportFacadeBean ajc$this, EventSupportTransitionVO vo,
			UID transition) {
		// The transition is set on the record before saving; no other field is touched.
		vo.getEntityObject().setFieldValue(E.EVENTSUPPORT_TRANSITION.transition, transition);
		return ajc$this.save(vo, EventSupportTransitionVO::new);
	}

	public void deleteEventSupportTransition(EventSupportTransitionVO vo) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure27(new Object[] { this, vo }));
	}

	static void deleteEventSupportTransition_aroundBody26(EventSupportFacadeBean ajc$this, EventSupportTransitionVO vo) {
		ajc$this.delete(vo);
	}

	public List<EventSupportTransitionVO> getEventSupportTransitions() {
		return (List<EventSupportTransitionVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure39(new Object[] { this }));
	}

	static List<EventSupportTransitionVO> getEventSupportTransitions_aroundBody38(EventSupportFacadeBean ajc$this) {
		return ajc$this.find(E.EVENTSUPPORT_TRANSITION, null, EventSupportTransitionVO::new, new EventSupportFacadeBean$1(ajc$this));
	}

	public List<EventSupportTransitionVO> getEventSupportsByTransitionUid(UID transition) {
		return (List<EventSupportTransitionVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure83(new Object[] { this, transition }));
	}

	static List<EventSupportTransitionVO> getEventSupportsByTransitionUid_aroundBody82(EventSupportFacadeBean ajc$this, UID transition) {
		return ajc$this.find(E.EVENTSUPPORT_TRANSITION, equal(E.EVENTSUPPORT_TRANSITION.transition, transition), EventSupportTransitionVO::new,
				new EventSupportFacadeBean$1(ajc$this));
	}

	// --- rules attached to jobs

	public EventSupportJobVO createEventSupportJob(EventSupportJobVO vo) {
		return (EventSupportJobVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure31(new Object[] { this, vo }));
	}

	static EventSupportJobVO createEventSupportJob_aroundBody30(EventSupportFacadeBean ajc$this, EventSupportJobVO vo) {
		return ajc$this.save(vo, EventSupportJobVO::new);
	}

	public EventSupportJobVO modifyEventSupportJob(EventSupportJobVO vo) {
		return (EventSupportJobVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure33(new Object[] { this, vo }));
	}

	static EventSupportJobVO modifyEventSupportJob_aroundBody32(EventSupportFacadeBean ajc$this, EventSupportJobVO vo) {
		return ajc$this.save(vo, EventSupportJobVO::new);
	}

	public void deleteEventSupportJob(EventSupportJobVO vo) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure35(new Object[] { this, vo }));
	}

	static void deleteEventSupportJob_aroundBody34(EventSupportFacadeBean ajc$this, EventSupportJobVO vo) {
		ajc$this.delete(vo);
	}

	public List<EventSupportJobVO> getEventSupportJobs() {
		return (List<EventSupportJobVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure93(new Object[] { this }));
	}

	static List<EventSupportJobVO> getEventSupportJobs_aroundBody92(EventSupportFacadeBean ajc$this) {
		return ajc$this.find(E.EVENTSUPPORT_JOB, null, EventSupportJobVO::new, new EventSupportFacadeBean$19(ajc$this));
	}

	public List<EventSupportJobVO> getEventSupportsByJobUid(UID job) {
		return (List<EventSupportJobVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure79(new Object[] { this, job }));
	}

	static List<EventSupportJobVO> getEventSupportsByJobUid_aroundBody78(EventSupportFacadeBean ajc$this, UID job) {
		return ajc$this.find(E.EVENTSUPPORT_JOB, equal(E.EVENTSUPPORT_JOB.jobcontroller, job), EventSupportJobVO::new,
				new EventSupportFacadeBean$19(ajc$this));
	}

	// --- rules attached to generations

	public EventSupportGenerationVO createEventSupportGeneration(EventSupportGenerationVO vo) {
		return (EventSupportGenerationVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure41(new Object[] { this, vo }));
	}

	static EventSupportGenerationVO createEventSupportGeneration_aroundBody40(EventSupportFacadeBean ajc$this, EventSupportGenerationVO vo) {
		return ajc$this.save(vo, EventSupportGenerationVO::new);
	}

	public EventSupportGenerationVO modifyEventSupportGeneration(EventSupportGenerationVO vo) {
		return (EventSupportGenerationVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure43(new Object[] { this, vo }));
	}

	static EventSupportGenerationVO modifyEventSupportGeneration_aroundBody42(EventSupportFacadeBean ajc$this, EventSupportGenerationVO vo) {
		return ajc$this.save(vo, EventSupportGenerationVO::new);
	}

	public void deleteEventSupportGeneration(EventSupportGenerationVO vo) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure45(new Object[] { this, vo }));
	}

	static void deleteEventSupportGeneration_aroundBody44(EventSupportFacadeBean ajc$this, EventSupportGenerationVO vo) {
		ajc$this.delete(vo);
	}

	public List<EventSupportGenerationVO> getEventSupportGenerations() {
		return (List<EventSupportGenerationVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure37(new Object[] { this }));
	}

	static List<EventSupportGenerationVO> getEventSupportGenerations_aroundBody36(EventSupportFacadeBean ajc$this) {
		return ajc$this.find(E.EVENTSUPPORT_GENERATION, null, EventSupportGenerationVO::new, new EventSupportFacadeBean$18(ajc$this));
	}

	public List<EventSupportGenerationVO> getEventSupportsByGenerationUid(UID generation) {
		return (List<EventSupportGenerationVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure81(new Object[] { this, generation }));
	}

	static List<EventSupportGenerationVO> getEventSupportsByGenerationUid_aroundBody80(EventSupportFacadeBean ajc$this, UID generation) {
		return ajc$this.find(E.EVENTSUPPORT_GENERATION, equal(E.EVENTSUPPORT_GENERATION.generation, generation), EventSupportGenerationVO::new,
				new EventSupportFacadeBean$18(ajc$this));
	}

	// --- rules attached to communication ports

	public EventSupportCommunicationPortVO createEventSupportCommunicationPort(EventSupportCommunicationPortVO vo) {
		return (EventSupportCommunicationPortVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure129(new Object[] { this, vo }));
	}

	static EventSupportCommunicationPortVO createEventSupportCommunicationPort_aroundBody128(EventSupportFacadeBean ajc$this,
			EventSupportCommunicationPortVO vo) {
		return ajc$this.save(vo, EventSupportCommunicationPortVO::new);
	}

	public EventSupportCommunicationPortVO modifyEventSupportCommunicationPort(EventSupportCommunicationPortVO vo) {
		return (EventSupportCommunicationPortVO) AjcClosures.run(new EventSupportFacadeBean$AjcClosure131(new Object[] { this, vo }));
	}

	static EventSupportCommunicationPortVO modifyEventSupportCommunicationPort_aroundBody130(EventSupportFacadeBean ajc$this,
			EventSupportCommunicationPortVO vo) {
		return ajc$this.save(vo, EventSupportCommunicationPortVO::new);
	}

	public void deleteEventSupportCommunicationPort(EventSupportCommunicationPortVO vo) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure133(new Object[] { this, vo }));
	}

	static void deleteEventSupportCommunicationPort_aroundBody132(EventSupportFacadeBean ajc$this, EventSupportCommunicationPortVO vo) {
		ajc$this.delete(vo);
	}

	public List<EventSupportCommunicationPortVO> getEventSupportCommunicationPorts() {
		return (List<EventSupportCommunicationPortVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure127(new Object[] { this }));
	}

	static List<EventSupportCommunicationPortVO> getEventSupportCommunicationPorts_aroundBody126(EventSupportFacadeBean ajc$this) {
		// Communication port attachments have no comparator, so they stay in the order of their
		// "order" field.
		return ajc$this.find(E.EVENTSUPPORT_COMMUNICATION_PORT, null, EventSupportCommunicationPortVO::new, null);
	}

	public List<EventSupportCommunicationPortVO> getEventSupportsByCommunicationPortUid(UID port) {
		return (List<EventSupportCommunicationPortVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure87(new Object[] { this, port }));
	}

	static List<EventSupportCommunicationPortVO> getEventSupportsByCommunicationPortUid_aroundBody86(EventSupportFacadeBean ajc$this, UID port) {
		return ajc$this.find(E.EVENTSUPPORT_COMMUNICATION_PORT, equal(E.EVENTSUPPORT_COMMUNICATION_PORT.port, port),
				EventSupportCommunicationPortVO::new, null);
	}

	/**
	 * The ports that the rule of the class is attached to.
	 */
	public List<EventSupportCommunicationPortVO> getCommunicationPortByClassname(String classname) {
		return (List<EventSupportCommunicationPortVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure135(new Object[] { this, classname }));
	}

	static List<EventSupportCommunicationPortVO> getCommunicationPortByClassname_aroundBody134(EventSupportFacadeBean ajc$this, String classname) {
		return ajc$this.find(E.EVENTSUPPORT_COMMUNICATION_PORT, equal(E.EVENTSUPPORT_COMMUNICATION_PORT.eventsupportclass, classname),
				EventSupportCommunicationPortVO::new, null);
	}

	// --- firing of the other events

	/**
	 * Fires the rules attached to the transition from the source state (none for the initial
	 * transition) to the target state on the record. Returns the record as the rules left it.
	 */
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> fireStateTransitionEventSupport(UID sourceState, UID targetState, EntityObjectVO<PK> eo, String customUsage) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure1(new Object[] { this, sourceState, targetState, eo,
				customUsage }));
	}

	static EntityObjectVO<?> fireStateTransitionEventSupport_aroundBody0(EventSupportFacadeBean ajc$this, UID sourceState, UID targetState,
			EntityObjectVO<?> eo, String customUsage) {
		// A null source state selects the transitions with no source state, which are the initial
		// transitions into the target.
		CollectableSearchCondition source = sourceState == null
				? CollectableSearchCondition.comparison(E.STATETRANSITION.state1.getUID(), CollectableSearchCondition.Operator.IS_NULL, null)
				: equal(E.STATETRANSITION.state1, sourceState);
		// Several transitions may join the same two states. Each fires its own rules with a new
		// context.
		for (UID transition : EntityObjectProcessor.getIds(ajc$this.dataBaseHelper.getDbAccess(), E.STATETRANSITION,
				CollectableSearchCondition.and(source, equal(E.STATETRANSITION.state2, targetState)), null, null)) {
			List<Object> rules = ajc$this.getRules(ajc$this.getEventSupportsByTransitionUid(transition), StateChangeRule.class);
			if (!rules.isEmpty()) {
				// No context, and so no user look-up, is made for a transition without rules.
				fireAll(rules, StateChangeRule.class, ajc$this.newContext(eo));
			}
		}
		return eo;
	}

	/**
	 * Fires the rules attached to the generation on the generated record, before it is saved or,
	 * for the final ones, after; the rules see the records it is generated from, with their
	 * dependents of the selection, and the parameter record. Returns the generated record as the
	 * rules left it.
	 */
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> fireGenerationEventSupport(UID generation, EntityObjectVO<PK> target, Collection<? extends EntityObjectVO<?>> sources,
			DependentSelection dependents, EntityObjectVO<?> parameter, List<?> generated, Boolean isFinal) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure63(new Object[] { this, generation, target, sources,
				dependents, parameter, generated, isFinal }));
	}

	static EntityObjectVO<?> fireGenerationEventSupport_aroundBody62(EventSupportFacadeBean ajc$this, UID generation, EntityObjectVO<?> target,
			Collection<? extends EntityObjectVO<?>> sources, DependentSelection dependents, EntityObjectVO<?> parameter, List<?> generated,
			Boolean isFinal) {
		// A null isFinal counts as false.
		Class<?> ruleType = Boolean.TRUE.equals(isFinal) ? GenerateFinalRule.class : GenerateRule.class;
		List<Object> rules = ajc$this.getRules(ajc$this.getEventSupportsByGenerationUid(generation), ruleType);
		if (!rules.isEmpty()) {
			// Dependents are loaded into the source records only when a rule will see them.
			sources.forEach(source -> ajc$this.loadDependents(source, dependents));
			RuleContextImpl context = ajc$this.newContext(target);
			context.setGeneration(sources, parameter);
			fireAll(rules, ruleType, context);
		}
		return target;
	}

	/**
	 * Fires the rules attached to the mandator entity for setting up a mandator, on the new
	 * mandator.
	 */
	public void fireInitMandator(EntityObjectVO<UID> mandator) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure65(new Object[] { this, mandator }));
	}

	static void fireInitMandator_aroundBody64(EventSupportFacadeBean ajc$this, EntityObjectVO<?> mandator) {
		// No custom usage is given; the mandator's own entity decides which rules fire.
		ajc$this.fireRules(getUsage(mandator, null), InitMandatorRule.class, mandator, null);
	}

	/**
	 * Fires the print rules of the record's usage before it is printed. Returns the record as the
	 * rules left it.
	 */
	@SuppressWarnings("unchecked")
	public <PK> EntityObjectVO<PK> firePrintEventSupport(EntityObjectVO<PK> eo, String customUsage) {
		return (EntityObjectVO<PK>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure73(new Object[] { this, eo, customUsage }));
	}

	static EntityObjectVO<?> firePrintEventSupport_aroundBody72(EventSupportFacadeBean ajc$this, EntityObjectVO<?> eo, String customUsage) {
		ajc$this.fireRules(getUsage(eo, customUsage), PrintRule.class, eo, null);
		return eo;
	}

	/**
	 * Fires the final print rules of the record's usage after it is printed, with what was
	 * printed.
	 */
	public <PK> void firePrintFinalEventSupport(EntityObjectVO<PK> eo, String customUsage, Collection<?> printouts) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure71(new Object[] { this, eo, customUsage, printouts }));
	}

	static void firePrintFinalEventSupport_aroundBody70(EventSupportFacadeBean ajc$this, EntityObjectVO<?> eo, String customUsage,
			Collection<?> printouts) {
		// The printouts are set on the context before the first rule runs.
		ajc$this.fireRules(getUsage(eo, customUsage), PrintFinalRule.class, eo, context -> context.setPrintouts(printouts));
	}

	/**
	 * Fires the time-limit rules attached to the job on the record of the entity whose time limit
	 * has come.
	 */
	public void fireTimelimitEventSupport(UID job, UID entity, Long id) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure75(new Object[] { this, job, entity, id }));
	}

	static void fireTimelimitEventSupport_aroundBody74(EventSupportFacadeBean ajc$this, UID job, UID entity, Long id) {
		List<Object> rules = ajc$this.getRules(ajc$this.getEventSupportsByJobUid(job), TimelimitRule.class);
		if (!rules.isEmpty()) {
			// The record is read only when there are rules. A missing record ends in
			// CommonFinderException before any rule runs.
			EntityObjectVO<Object> eo = EntityObjectProcessor.get(ajc$this.dataBaseHelper.getDbAccess(), EntityObjectProcessor.getEntity(entity), id);
			if (eo == null) {
				throw new CommonFinderException("No record " + id + " of " + entity);
			}
			fireAll(rules, TimelimitRule.class, ajc$this.newContext(eo));
		}
	}

	/**
	 * Runs the job rule in the context, in a transaction of its own.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void executeTransactionalJobWithObject(JobRule rule, JobContext context) {
		// Runs in the new transaction that REQUIRES_NEW opens, so a failure rolls back only the
		// job's work and leaves the caller's transaction as it was.
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure77(new Object[] { this, rule, context }));
	}

	static void executeTransactionalJobWithObject_aroundBody76(EventSupportFacadeBean ajc$this, JobRule rule, JobContext context) {
		fire(rule, JobRule.class, context);
	}

	/**
	 * Fires the rules attached to the port of the communication.
	 */
	public void fireCommunicationEventSupport(CommunicationContext context) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure91(new Object[] { this, context }));
	}

	static void fireCommunicationEventSupport_aroundBody90(EventSupportFacadeBean ajc$this, CommunicationContext context) {
		// The port comes from the context. With no rules attached to it, nothing fires.
		fireAll(ajc$this.getRules(ajc$this.getEventSupportsByCommunicationPortUid(context.getPort()), CommunicationRule.class),
				CommunicationRule.class, context);
	}

	/**
	 * The authentication rules: those attached to any entity for authentication, in their order.
	 */
	private List<Object> getAuthenticationRules() {
		// Found by event type alone, across all entities; neither process nor state filters them.
		return getRules(find(E.EVENTSUPPORT_ENTITY, equal(E.EVENTSUPPORT_ENTITY.eventsupportclasstype, AuthenticationRule.class.getName()),
				EventSupportEventVO::new, new EventSupportFacadeBean$2(this)), AuthenticationRule.class);
	}

	/**
	 * The name of the user that the first authentication rule to know one authenticates by the
	 * context; null where none does and none is required, else a refusal.
	 */
	public String executeAuthentication(AuthenticationContextImpl context, boolean required) {
		return (String) AjcClosures.run(new EventSupportFacadeBean$AjcClosure119(new Object[] { this, context, required }));
	}

	static String executeAuthentication_aroundBody118(EventSupportFacadeBean ajc$this, AuthenticationContextImpl context, boolean required) {
		for (Object rule : ajc$this.getAuthenticationRules()) {
			// The first rule that returns a user name wins, and later rules are not called.
			String username = (String) fire(rule, AuthenticationRule.class, context);
			if (username != null) {
				return username;
			}
		}
		if (required) {
			// The refusal carries a message key, not text.
			throw new QuamevikBadCredentialsException("invalid.login.exception");
		}
		return null;
	}

	/**
	 * Whether an authentication rule still authenticates the user that the context names; where
	 * none does and it is required, a refusal.
	 */
	public boolean refreshAuthentication(AuthenticationContextImpl context, boolean required) {
		return (Boolean) AjcClosures.run(new EventSupportFacadeBean$AjcClosure121(new Object[] { this, context, required }));
	}

	static boolean refreshAuthentication_aroundBody120(EventSupportFacadeBean ajc$this, AuthenticationContextImpl context, boolean required) {
		for (Object rule : ajc$this.getAuthenticationRules()) {
			// Calls refreshAuthentication through a Firing of its own, since EVENTS maps
			// AuthenticationRule to authenticate.
			if ((Boolean) fire(rule, (r, c) -> ((AuthenticationRule) r).refreshAuthentication((AuthenticationContext) c), context)) {
				return true;
			}
		}
		if (required) {
			throw new QuamevikBadCredentialsException("invalid.login.exception");
		}
		return false;
	}

	/**
	 * The rows that the datasource rule of the context supplies.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> executeDatasourceRuleCall(DatasourceRuleContext context) {
		return (List<Map<String, Object>>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure123(new Object[] { this, context }));
	}

	static Object executeDatasourceRuleCall_aroundBody122(EventSupportFacadeBean ajc$this, DatasourceRuleContext context) {
		// The context names exactly one class. It yields no rule when that class does not
		// implement DatasourceRule.
		List<Object> rules = ajc$this.createRules(Stream.of(ajc$this.forName(context.getRuleClass())), DatasourceRule.class);
		if (rules.isEmpty()) {
			throw new CommonBusinessException("No datasource rule: " + context.getRuleClass());
		}
		return fire(rules.get(0), DatasourceRule.class, context);
	}

	/**
	 * Calls the method of the context on a new proxy of its entity, which the context keeps for
	 * {@link #finishProxyCall}; business objects in the result come back as their records.
	 */
	public Object executeProxyCall(ProxyContext context) {
		return AjcClosures.run(new EventSupportFacadeBean$AjcClosure125(new Object[] { this, context }));
	}

	@SuppressWarnings("unchecked")
	static Object executeProxyCall_aroundBody124(EventSupportFacadeBean ajc$this, ProxyContext context) {
		// Each call gets a new proxy, kept in the context so that finishProxyCall commits or rolls
		// back that same one.
		context.setProxy(ajc$this.newProxy(ajc$this.getProxyClass(context.getEntity())));
		// The method is chosen by name and argument count; see invoke.
		Object result = invoke(context.getProxy(), context.getMethod(), context.getArguments());
		// Only the first element is checked. A list that starts with a business object is
		// converted whole; an empty list is returned as it is.
		if (result instanceof List && !((List<?>) result).isEmpty() && ((List<?>) result).get(0) instanceof AbstractBusinessObject) {
			return CollectionUtils.transform((List<Object>) result, new EventSupportFacadeBean$20(ajc$this));
		}
		return result instanceof AbstractBusinessObject ? new EventSupportFacadeBean$20(ajc$this).transform(result) : result;
	}

	/**
	 * Commits the work of the entity's proxy, or rolls it back.
	 */
	public void finishProxyCall(UID entity, Object proxy, boolean commit) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure117(new Object[] { this, entity, proxy, commit }));
	}

	static void finishProxyCall_aroundBody116(EventSupportFacadeBean ajc$this, UID entity, Object proxy, boolean commit) {
		// The cast throws ClassCastException where the object is not of the entity's proxy class,
		// so the proxy must belong to the same entity.
		invoke(ajc$this.getProxyClass(entity).cast(proxy), commit ? "commit" : "rollback");
	}

	// --- look-ups by the class of a rule

	public List<EventSupportEventVO> getEventSupportEntitiesByClassname(String classname) {
		return (List<EventSupportEventVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure5(new Object[] { this, classname }));
	}

	static List<EventSupportEventVO> getEventSupportEntitiesByClassname_aroundBody4(EventSupportFacadeBean ajc$this, String classname) {
		return ajc$this.find(E.EVENTSUPPORT_ENTITY, equal(E.EVENTSUPPORT_ENTITY.eventsupportclass, classname), EventSupportEventVO::new,
				new EventSupportFacadeBean$2(ajc$this));
	}

	public List<EventSupportJobVO> getJobsByClassname(String classname) {
		return (List<EventSupportJobVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure7(new Object[] { this, classname }));
	}

	static List<EventSupportJobVO> getJobsByClassname_aroundBody6(EventSupportFacadeBean ajc$this, String classname) {
		return ajc$this.find(E.EVENTSUPPORT_JOB, equal(E.EVENTSUPPORT_JOB.eventsupportclass, classname), EventSupportJobVO::new,
				new EventSupportFacadeBean$19(ajc$this));
	}

	public List<EventSupportGenerationVO> getGenerationsByClassname(String classname) {
		return (List<EventSupportGenerationVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure9(new Object[] { this, classname }));
	}

	static List<EventSupportGenerationVO> getGenerationsByClassname_aroundBody8(EventSupportFacadeBean ajc$this, String classname) {
		return ajc$this.find(E.EVENTSUPPORT_GENERATION, equal(E.EVENTSUPPORT_GENERATION.eventsupportclass, classname),
				EventSupportGenerationVO::new, new EventSupportFacadeBean$18(ajc$this));
	}

	/**
	 * The state models with a transition that the rule of the class is attached to, by name.
	 */
	public List<EntityObjectVO<UID>> getStateModelsByEventSupportClassname(String classname) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure11(new Object[] { this, classname }));
	}

	static List<EntityObjectVO<UID>> getStateModelsByEventSupportClassname_aroundBody10(EventSupportFacadeBean ajc$this, String classname) {
		Set<UID> models = new LinkedHashSet<>();
		for (EventSupportTransitionVO vo : ajc$this.find(E.EVENTSUPPORT_TRANSITION, equal(E.EVENTSUPPORT_TRANSITION.eventsupportclass, classname),
				EventSupportTransitionVO::new, null)) {
			// Attachments whose transition or target state no longer exists are skipped.
			EntityObjectVO<UID> transition = EntityObjectProcessor.get(ajc$this.dataBaseHelper.getDbAccess(), E.STATETRANSITION, vo.getTransitionUID());
			EntityObjectVO<UID> state = transition == null ? null
					: EntityObjectProcessor.get(ajc$this.dataBaseHelper.getDbAccess(), E.STATE, transition.getFieldValue(E.STATETRANSITION.state2));
			if (state != null) {
				// The model is taken from the transition's target state, and the set drops
				// repeats.
				models.add(state.getFieldValue(E.STATE.model));
			}
		}
		// With no models, no search is made. The result is ordered by name and is a mutable list
		// either way.
		return models.isEmpty() ? new ArrayList<>() : EntityObjectProcessor.search(ajc$this.dataBaseHelper.getDbAccess(), E.STATEMODEL,
				CollectableSearchCondition.in(E.STATEMODEL.getPk().getUID(), models), "name", null, null, null);
	}

	/**
	 * The rules attached for the event, by the name of its rule interface, to the entity of the
	 * usage, or to an integration point that targets it, for its process and state; in their order.
	 */
	public List<EventSupportEventVO> findEventSupportsByUsageAndEntity(String eventType, UsageCriteria usage) {
		return (List<EventSupportEventVO>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure49(new Object[] { this, eventType, usage }));
	}

	static List<EventSupportEventVO> findEventSupportsByUsageAndEntity_aroundBody48(EventSupportFacadeBean ajc$this, String eventType,
			UsageCriteria usage) {
		// Integration-point attachments are included, and attachments with no process or state
		// match any record.
		return ajc$this.getEventSupportsByEntityUid(usage.getEntityUID(), true).stream()
				.filter(vo -> eventType.equals(vo.getEventSupportClassType()) && appliesTo(vo.getProcessUID(), usage.getProcessUID())
						&& appliesTo(vo.getStateUID(), usage.getStatusUID()))
				.collect(Collectors.toList());
	}

	/**
	 * The printouts of the entity of the usage, by name.
	 */
	public List<EntityObjectVO<UID>> findPrintoutTransportObjectsByUsageCriteriaOnly(UsageCriteria usage) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure59(new Object[] { this, usage }));
	}

	static List<EntityObjectVO<UID>> findPrintoutTransportObjectsByUsageCriteriaOnly_aroundBody58(EventSupportFacadeBean ajc$this,
			UsageCriteria usage) {
		return EntityObjectProcessor.search(ajc$this.dataBaseHelper.getDbAccess(), E.REPORT,
				CollectableSearchCondition.and(equal(E.REPORT.type, PRINTOUT), equal(E.REPORT.entity, usage.getEntityUID())), "name", null, null, null);
	}

	/**
	 * Whether print rules, or final ones, are attached for the usage.
	 */
	public boolean existPrinoutEventSupportsForUsageCriteria(UsageCriteria usage) {
		return (Boolean) AjcClosures.run(new EventSupportFacadeBean$AjcClosure61(new Object[] { this, usage }));
	}

	static boolean existPrinoutEventSupportsForUsageCriteria_aroundBody60(EventSupportFacadeBean ajc$this, UsageCriteria usage) {
		// The final print rules are checked only when no print rule is attached.
		return !ajc$this.findEventSupportsByUsageAndEntity(PrintRule.class.getName(), usage).isEmpty()
				|| !ajc$this.findEventSupportsByUsageAndEntity(PrintFinalRule.class.getName(), usage).isEmpty();
	}

	/**
	 * The qualified name of the proxy interface of the entity.
	 */
	public String getEntityProxyInterfaceQualifiedName(UID entity) {
		return (String) AjcClosures.run(new EventSupportFacadeBean$AjcClosure113(new Object[] { this, entity }));
	}

	static String getEntityProxyInterfaceQualifiedName_aroundBody112(EventSupportFacadeBean ajc$this, UID entity) {
		EntityMeta<?> system = E.getByUID(entity);
		// System entities that are not nuclet entities live in the business entity package. With
		// RULE_PACKAGE "org.quamevik.businessentity.rule" and entity name "Order", the result is
		// "org.quamevik.businessentity.OrderProxy".
		if (system != null && !(system instanceof NucletEntityMeta)) {
			return RULE_PACKAGE.substring(0, RULE_PACKAGE.lastIndexOf('.') + 1) + system.getEntityName() + "Proxy";
		}
		EntityObjectVO<UID> eo = EntityObjectProcessor.get(ajc$this.dataBaseHelper.getDbAccess(), E.ENTITY, entity);
		if (eo == null) {
			throw new CommonFinderException("No entity " + entity);
		}
		// Other entities are named by their nuclet, through the public method.
		return ajc$this.getEntityProxyInterfaceQualifiedName(eo.getFieldValue(E.ENTITY.entity), eo.getFieldValue(E.ENTITY.nuclet));
	}

	/**
	 * The qualified name of the proxy interface of an entity of the name in the nuclet (none for
	 * null).
	 */
	public String getEntityProxyInterfaceQualifiedName(String entityName, UID nuclet) {
		return (String) AjcClosures.run(new EventSupportFacadeBean$AjcClosure115(new Object[] { this, entityName, nuclet }));
	}

	static String getEntityProxyInterfaceQualifiedName_aroundBody114(EventSupportFacadeBean ajc$this, String entityName, UID nuclet) {
		return SourceObjectBuilder.packageOf(nuclet) + "." + SourceObjectBuilder.javaName(entityName) + "Proxy";
	}

	/**
	 * The value of the parameter of the project the server is built from (name, version).
	 */
	public String getPomParameterValue(String name) {
		return (String) AjcClosures.run(new EventSupportFacadeBean$AjcClosure57(new Object[] { this, name }));
	}

	static String getPomParameterValue_aroundBody56(EventSupportFacadeBean ajc$this, String name) {
		Properties pom = new Properties();
		// Read on every call. A name that is not in the file gives null.
		try (InputStream in = EventSupportFacadeBean.class.getResourceAsStream("/org/quamevik/server/application.properties")) {
			pom.load(in);
		} catch (IOException ex) {
			throw new CommonBusinessException("Application properties not read", ex);
		}
		return pom.getProperty(name);
	}

	// --- rules stored as source

	/**
	 * The rules stored as source, by name.
	 */
	public List<EntityObjectVO<UID>> getAllServerCode() {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure3(new Object[] { this }));
	}

	static List<EntityObjectVO<UID>> getAllServerCode_aroundBody2(EventSupportFacadeBean ajc$this) {
		// Ordered by name. This decides which of two records wins when they declare the same
		// class; see readServerCode.
		return EntityObjectProcessor.search(ajc$this.dataBaseHelper.getDbAccess(), E.SERVERCODE, null, "name", null, null, null);
	}

	/**
	 * The stored sources by the qualified names of their classes, as their package and first type
	 * declare them, else as their record names them.
	 */
	private Map<String, String> readServerCode() {
		// Sorted by class name. Map.equals compares content, so scan sees a change only when a
		// name or a source differs.
		Map<String, String> sources = new TreeMap<>();
		for (EntityObjectVO<UID> eo : getAllServerCode()) {
			String source = eo.getFieldValue(E.SERVERCODE.source);
			// Records with no source are left out.
			if (source != null) {
				Matcher packageName = PACKAGE.matcher(source);
				Matcher type = TYPE.matcher(source);
				// "package a.b;" with "public class R" gives "a.b.R". Without a package line the
				// key is just "R"; with no matching type line, the record's name is used. A later
				// record with the same key replaces an earlier one.
				sources.put((packageName.find() ? packageName.group(1) + "." : "") + (type.find() ? type.group(1) : eo.getFieldValue(E.SERVERCODE.name)),
						source);
			}
		}
		return sources;
	}

	private ConstantClassBuilder constants(String className, EntityMeta<UID> entity, FieldMeta<String> nameField,
			CollectableSearchCondition condition) {
		return new ConstantClassBuilder(generatedSources, className, entity, nameField, condition);
	}

	/**
	 * Generates the business objects and the constant classes anew, on a pool of their own.
	 */
	public void createBusinessObjects() {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure53(new Object[] { this }));
	}

	static void createBusinessObjects_aroundBody52(EventSupportFacadeBean ajc$this) {
		// A new pool for each call, shut down even when generation fails.
		ForkJoinPool pool = new ForkJoinPool();
		try {
			ajc$this.createBusinessObjects(pool);
		} finally {
			pool.shutdown();
		}
	}

	/**
	 * Generates the business objects and the constant classes anew, each group as a task on the
	 * pool; the generations after the business objects.
	 */
	public void createBusinessObjects(ForkJoinPool pool) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure55(new Object[] { this, pool }));
	}

	static void createBusinessObjects_aroundBody54(EventSupportFacadeBean ajc$this, ForkJoinPool pool) {
		// Synchronized, because the pool's threads add to these lists at the same time.
		List<Exception> exceptions = Collections.synchronizedList(new ArrayList<>());
		List<Error> errors = Collections.synchronizedList(new ArrayList<>());
		// Held for the whole generation, so no compilation reads a half-filled map. The lock is
		// reentrant, as readSourcesAndCompile calls in here while holding it.
		synchronized (ajc$this.compileLock) {
			// The builders write into this map from the pool's threads, hence its concurrent type.
			ajc$this.generatedSources.clear();
			SourceBuilderRecursiveAction businessObjects = new EventSupportFacadeBean$3(ajc$this, "business objects", pool, exceptions, errors, pool);
			// Started first because the generations task is given it.
			pool.execute(businessObjects);
			List<SourceBuilderRecursiveAction> tasks = Arrays.asList(businessObjects,
					new EventSupportFacadeBean$4(ajc$this, "reports", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$5(ajc$this, "printouts", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$6(ajc$this, "import structures", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$7(ajc$this, "state models", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$8(ajc$this, "datasources", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$9(ajc$this, "generations", pool, exceptions, errors, businessObjects, pool),
					new EventSupportFacadeBean$10(ajc$this, "parameters", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$11(ajc$this, "communication ports", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$12(ajc$this, "web services", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$13(ajc$this, "user roles", pool, exceptions, errors, pool),
					new EventSupportFacadeBean$14(ajc$this, "REST APIs", pool, exceptions, errors, pool));
			// Starts every task but the business objects, which are already running.
			tasks.subList(1, tasks.size()).forEach(pool::execute);
			// Waits for every task. compute catches what the tasks throw, so join returns
			// normally.
			tasks.forEach(ForkJoinTask::join);
			if (!errors.isEmpty()) {
				// An Error is rethrown as it is and takes precedence over exceptions.
				throw errors.get(0);
			}
			if (!exceptions.isEmpty()) {
				// A partial set is dropped, so the next compilation finds an empty map and
				// generates again.
				ajc$this.generatedSources.clear();
				// Only the first exception is reported; its message already starts with the name
				// of its group.
				throw new CommonBusinessException("Business objects not generated: " + exceptions.get(0).getMessage(), exceptions.get(0));
			}
		}
	}

	/**
	 * A task that builds one group of sources; what goes wrong is collected in the lists of
	 * exceptions and errors, which the caller reports when all tasks are done.
	 */
	abstract static class SourceBuilderRecursiveAction extends RecursiveAction {

		private static final long serialVersionUID = 1L;

		private final String name;
		protected final ForkJoinPool builderThreadPool;
		private final List<Exception> lstExceptions;
		private final List<Error> lstErrors;

		SourceBuilderRecursiveAction(String name, ForkJoinPool builderThreadPool, List<Exception> lstExceptions, List<Error> lstErrors) {
			this.name = name;
			this.builderThreadPool = builderThreadPool;
			this.lstExceptions = lstExceptions;
			this.lstErrors = lstErrors;
		}

		protected abstract void createObjects() throws InterruptedException, CommonBusinessException;

		@Override
		protected void compute() {
			try {
				createObjects();
			} catch (Exception ex) {
				// Prefixed with the group name, as in "reports: " followed by the message.
				lstExceptions.add(new CommonBusinessException(name + ": " + ex.getMessage(), ex));
			} catch (Error err) {
				// Errors are kept apart so that the caller can rethrow them unwrapped.
				lstErrors.add(err);
			}
		}
	}

	/**
	 * Compiles the stored sources together with the generated ones, which are generated first where
	 * they are not yet. Where all compile, their classes replace the previous ones; else these stay,
	 * and the compiler's messages are kept for {@link #getCompileExceptionMessages}.
	 */
	public void readSourcesAndCompile() {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure141(new Object[] { this }));
	}

	static void readSourcesAndCompile_aroundBody140(EventSupportFacadeBean ajc$this) {
		synchronized (ajc$this.compileLock) {
			// Generates only when no sources are held. After a failed generation the map is empty,
			// so generation is tried again.
			if (ajc$this.generatedSources.isEmpty()) {
				ajc$this.createBusinessObjects();
			}
			Map<String, String> stored = ajc$this.readServerCode();
			Map<String, String> sources = new HashMap<>(ajc$this.generatedSources);
			// A stored source replaces a generated one with the same class name.
			sources.putAll(stored);
			List<String> messages = new ArrayList<>();
			// The parent is the server's loader, not the previous compiled one, so classes of the
			// last compilation are not visible. A null result means the sources did not compile.
			ServerCodeClassLoader loader = ServerCodeClassLoader.compile(sources, EventSupportFacadeBean.class.getClassLoader(), messages);
			// Set even when compilation fails, so scan does not compile the same sources again and
			// forName retries only once.
			ajc$this.compiledSources = stored;
			ajc$this.compileMessages = messages;
			if (loader != null) {
				// The disposables of the old classes are closed only when new classes replace
				// them.
				ajc$this.dispose();
				ajc$this.classLoader = loader;
			}
		}
	}

	/**
	 * Generates the business objects anew and compiles them with the stored sources.
	 */
	public void forceEventSupportCompilation() {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure47(new Object[] { this }));
	}

	static void forceEventSupportCompilation_aroundBody46(EventSupportFacadeBean ajc$this) {
		synchronized (ajc$this.compileLock) {
			// Generated anew here, so readSourcesAndCompile finds the map filled and does not
			// generate twice.
			ajc$this.createBusinessObjects();
			ajc$this.readSourcesAndCompile();
		}
	}

	/**
	 * The compiler's messages on the errors of the last compilation; empty where it succeeded.
	 */
	public List<String> getCompileExceptionMessages() {
		return (List<String>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure101(new Object[] { this }));
	}

	static List<String> getCompileExceptionMessages_aroundBody100(EventSupportFacadeBean ajc$this) {
		// Empty before the first compilation and after invalidation.
		return ajc$this.compileMessages;
	}

	/**
	 * Where the compiled rules register what is to be closed when their classes are dropped.
	 */
	public Collection<AutoCloseable> getDisposableRegistration() {
		return (Collection<AutoCloseable>) AjcClosures.run(new EventSupportFacadeBean$AjcClosure51(new Object[] { this }));
	}

	static Collection<AutoCloseable> getDisposableRegistration_aroundBody50(EventSupportFacadeBean ajc$this) {
		// Each dispose replaces this list, so a list obtained before then no longer takes
		// registrations that will be closed.
		return ajc$this.disposables;
	}

	private void dispose() {
		// The list is swapped before closing, so anything registered while the old ones close goes
		// into the new list.
		List<AutoCloseable> closing = disposables;
		disposables = Collections.synchronizedList(new ArrayList<>());
		for (AutoCloseable disposable : closing) {
			try {
				disposable.close();
			} catch (Exception ex) {
				// A failed close is logged, and the others are still closed.
				LOG.warn("Not closed: {}", disposable, ex);
			}
		}
	}

	/**
	 * Drops the compiled classes, the generated sources and the look-ups of the system rules and
	 * proxies; the classes are compiled again when one is next asked for.
	 */
	public void invalidateCaches() {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure105(new Object[] { this }));
	}

	static void invalidateCaches_aroundBody104(EventSupportFacadeBean ajc$this) {
		// The same monitor as findRulesAndProxies, so the look-ups are never dropped halfway
		// through a scan.
		synchronized (ajc$this) {
			ajc$this.systemRules = null;
			ajc$this.proxies = null;
		}
		// A null compiledSources makes forName compile again on the next missing class.
		synchronized (ajc$this.compileLock) {
			ajc$this.dispose();
			ajc$this.classLoader = null;
			ajc$this.compiledSources = null;
			ajc$this.compileMessages = Collections.emptyList();
			ajc$this.generatedSources.clear();
		}
	}

	/**
	 * Drops the compiled classes and the look-ups, and, if asked for, compiles again at once.
	 */
	public void invalidateCaches(boolean compile) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure107(new Object[] { this, compile }));
	}

	static void invalidateCaches_aroundBody106(EventSupportFacadeBean ajc$this, boolean compile) {
		// Invalidates first, so the compilation starts from empty state and generates the sources
		// anew.
		ajc$this.invalidateCaches();
		if (compile) {
			ajc$this.readSourcesAndCompile();
		}
	}

	/**
	 * The metadata of the entity changed: drops the compiled classes and the look-ups; where classes
	 * were compiled, compiles again at once with its business object generated anew.
	 */
	public void invalidateCaches(EntityMeta<?> entity) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure103(new Object[] { this, entity }));
	}

	static void invalidateCaches_aroundBody102(EventSupportFacadeBean ajc$this, EntityMeta<?> entity) {
		// The loader is read before invalidation. Compiles at once only if classes were loaded;
		// otherwise waits for the next look-up.
		ajc$this.invalidateCaches(ajc$this.classLoader != null);
	}

	/**
	 * Starts the watcher that compiles the stored sources when they change, or stops it.
	 */
	public void setSourceCodeScannerActive(boolean active) {
		AjcClosures.run(new EventSupportFacadeBean$AjcClosure139(new Object[] { this, active }));
	}

	static void setSourceCodeScannerActive_aroundBody138(EventSupportFacadeBean ajc$this, boolean active) {
		synchronized (ajc$this) {
			if (active && ajc$this.scanner == null) {
				// A daemon thread, so it never keeps the JVM from exiting.
				ajc$this.scanner = Executors.newSingleThreadScheduledExecutor(task -> {
					Thread thread = new Thread(task, "source code scanner");
					thread.setDaemon(true);
					return thread;
				});
				// Runs at once, then one second after each run ends, so a slow compilation does
				// not pile up runs.
				ajc$this.scanner.scheduleWithFixedDelay(ajc$this::scan, 0, 1, TimeUnit.SECONDS);
			} else if (!active && ajc$this.scanner != null) {
				// A scan already running is allowed to finish.
				ajc$this.scanner.shutdown();
				ajc$this.scanner = null;
			}
		}
	}

	/**
	 * Compiles the stored sources if they are not those compiled last.
	 */
	private void scan() {
		try {
			// Both maps come from readServerCode, so any added, removed or changed source triggers
			// a compilation. Before the first compilation compiledSources is null, so the first
			// scan compiles.
			if (!readServerCode().equals(compiledSources)) {
				readSourcesAndCompile();
			}
		} catch (RuntimeException ex) {
			// Caught so that the scheduled task keeps running; an exception escaping here would
			// cancel its later runs.
			LOG.warn("Stored sources not compiled", ex);
		}
	}

	public boolean isSourceCodeScannerRunning() {
		return (Boolean) AjcClosures.run(new EventSupportFacadeBean$AjcClosure137(new Object[] { this }));
	}

	static boolean isSourceCodeScannerRunning_aroundBody136(EventSupportFacadeBean ajc$this) {
		synchronized (ajc$this) {
			return ajc$this.scanner != null;
		}
	}

	@PreDestroy
	public void stopSourceCodeScanner() {
		// Stops the watcher when the bean is destroyed.
		setSourceCodeScannerActive(false);
	}
}
