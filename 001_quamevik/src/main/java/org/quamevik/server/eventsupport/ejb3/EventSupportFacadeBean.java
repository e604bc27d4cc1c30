package org.quamevik.server.eventsupport.ejb3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.CustomRule;
import org.quamevik.api.rule.DeleteFinalRule;
import org.quamevik.api.rule.DeleteRule;
import org.quamevik.api.rule.InsertFinalRule;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.UpdateFinalRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.api.eventsupport.RuleContextImpl;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.nbo.AbstractBusinessObject;
import org.quamevik.server.nbo.EOBOBridge;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Lazy;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fires the rules of a record's business object. The system rules are the classes of
 * org.quamevik.businessentity.rule with {@link SystemRuleUsage}, run in their order; each is
 * created and autowired for its call. A proxy there, a class implementing the proxy interface of a
 * business object, supplies the records of that entity.
 */
@Component
@Transactional
public class EventSupportFacadeBean {

	private static final String RULE_PACKAGE = "org.quamevik.businessentity.rule";

	private final AutowireCapableBeanFactory beanFactory;
	private final SpringDataBaseHelper dataBaseHelper;

	@Autowired
	@Lazy
	private EntityObjectFacadeLocal eoFacade;

	/** The system rules by the UID of their entity, in their order; found when first asked for. */
	private Map<UID, List<Class<?>>> systemRules;
	/** The classes of the proxies by the UID of their entity. */
	private Map<UID, Class<?>> proxies;

	public EventSupportFacadeBean(AutowireCapableBeanFactory beanFactory, SpringDataBaseHelper dataBaseHelper) {
		this.beanFactory = beanFactory;
		this.dataBaseHelper = dataBaseHelper;
	}

	private synchronized void findRulesAndProxies() {
		if (systemRules != null) {
			return;
		}
		Map<UID, List<Class<?>>> rules = new HashMap<>();
		Map<UID, Class<?>> proxyClasses = new HashMap<>();
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(SystemRuleUsage.class));
		scanner.addIncludeFilter((reader, factory) -> Arrays.stream(reader.getClassMetadata().getInterfaceNames())
				.anyMatch(i -> i.startsWith("org.quamevik.businessentity.") && i.endsWith("Proxy")));
		for (BeanDefinition definition : scanner.findCandidateComponents(RULE_PACKAGE)) {
			Class<?> type = forName(definition.getBeanClassName());
			SystemRuleUsage usage = type.getAnnotation(SystemRuleUsage.class);
			if (usage != null) {
				rules.computeIfAbsent(EOBOBridge.getEntityUid(usage.boClass()), e -> new ArrayList<>()).add(type);
			}
			for (Class<?> proxy : type.getInterfaces()) {
				if (proxy.getName().startsWith("org.quamevik.businessentity.") && proxy.getName().endsWith("Proxy")) {
					String boClass = proxy.getName().substring(0, proxy.getName().length() - "Proxy".length());
					proxyClasses.put(EOBOBridge.getEntityUid(forName(boClass)), type);
				}
			}
		}
		rules.values().forEach(list -> list.sort(Comparator.comparing((Class<?> c) -> c.getAnnotation(SystemRuleUsage.class).order())
				.thenComparing(Class::getName)));
		proxies = proxyClasses;
		systemRules = rules;
	}

	private static Class<?> forName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new CommonBusinessException("No class " + className, ex);
		}
	}

	/**
	 * The system rules of the entity for the event of the given rule interface, created and
	 * autowired.
	 */
	private List<Object> getRules(UID entity, Class<?> ruleType) {
		findRulesAndProxies();
		return systemRules.getOrDefault(entity, new ArrayList<>()).stream().filter(ruleType::isAssignableFrom)
				.map(beanFactory::createBean).collect(Collectors.toList());
	}

	/**
	 * A context for the record, with the current user.
	 */
	private RuleContextImpl newContext(EntityObjectVO<?> eo) {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		String userName = auth == null ? "System" : auth.getName();
		List<UID> users = EntityObjectProcessor.getIds(dataBaseHelper.getDbAccess(), E.USER,
				CollectableSearchCondition.comparison(E.USER.username.getUID(), CollectableSearchCondition.Operator.EQUAL, userName), null, 1L);
		return new RuleContextImpl(eo, users.isEmpty() ? null : users.get(0), userName);
	}

	/**
	 * Calls the rule for the event of the rule interface; its BusinessException is passed on
	 * unchecked.
	 */
	private static void fire(Object rule, Class<?> ruleType, RuleContextImpl context) {
		try {
			if (ruleType == InsertRule.class) {
				((InsertRule) rule).insert(context);
			} else if (ruleType == InsertFinalRule.class) {
				((InsertFinalRule) rule).insertFinal(context);
			} else if (ruleType == UpdateRule.class) {
				((UpdateRule) rule).update(context);
			} else if (ruleType == UpdateFinalRule.class) {
				((UpdateFinalRule) rule).updateFinal(context);
			} else if (ruleType == DeleteRule.class) {
				((DeleteRule) rule).delete(context);
			} else if (ruleType == DeleteFinalRule.class) {
				((DeleteFinalRule) rule).deleteFinal(context);
			} else {
				((CustomRule) rule).custom(context);
			}
		} catch (BusinessException ex) {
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
		Class<?> ruleType = eo.isFlagNew() ? (isFinal ? InsertFinalRule.class : InsertRule.class)
				: (isFinal ? UpdateFinalRule.class : UpdateRule.class);
		ajc$this.fireRules(eo.getDalEntity(), ruleType, eo);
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
		ajc$this.fireRules(usage.getEntityUID(), isFinal ? DeleteFinalRule.class : DeleteRule.class, eo);
	}

	/**
	 * Calls the entity's system rules for the event on the record, in one context; the context,
	 * and the user it names, is made only when the entity has rules for the event.
	 */
	private void fireRules(UID entity, Class<?> ruleType, EntityObjectVO<?> eo) {
		List<Object> rules = getRules(entity, ruleType);
		if (!rules.isEmpty()) {
			RuleContextImpl context = newContext(eo);
			for (Object rule : rules) {
				fire(rule, ruleType, context);
			}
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
		Class<?> ruleClass = forName(source.getClassname());
		SystemRuleUsage usage = ruleClass.getAnnotation(SystemRuleUsage.class);
		if (!CustomRule.class.isAssignableFrom(ruleClass)
				|| (usage != null && !EOBOBridge.getEntityUid(usage.boClass()).equals(eo.getDalEntity()))) {
			throw new CommonBusinessException("No custom rule of " + eo.getDalEntity() + ": " + source.getName());
		}
		if (dependents != null) {
			for (UID key : dependents.getDependentKeys()) {
				eo.getDependents().setData(key, ajc$this.eoFacade.getDependentEntityObjectsNoCheck(
						EntityObjectProcessor.getField(key).getEntity(), key, eo.getPrimaryKey()));
			}
		}
		RuleContextImpl context = ajc$this.newContext(eo);
		fire(ajc$this.beanFactory.createBean(ruleClass), CustomRule.class, context);
		if (updateAfterExecution && context.isUpdateAfterExecution()) {
			return ajc$this.eoFacade.update(eo, true);
		}
		return eo;
	}

	/**
	 * The records of an entity that a proxy supplies and that refer to the parent through the
	 * field; null when no proxy supplies the entity.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <PK> List<EntityObjectVO<PK>> getProxyDependents(UID entity, UID referenceField, Object parentId) {
		findRulesAndProxies();
		Class<?> proxyClass = proxies.get(entity);
		if (proxyClass == null) {
			return null;
		}
		Object proxy = beanFactory.createBean(proxyClass);
		try {
			proxyClass.getMethod("setUser", org.quamevik.api.User.class).invoke(proxy, newContext(null).getUser());
			SearchExpression<Object> search = new SearchExpression<>(
					new Attribute<>(null, null, entity.getString(), referenceField.getString(), Object.class), QueryOperation.EQUALS, parentId);
			List<?> bos = (List<?>) proxyClass.getMethod("getAll", SearchExpression.class, Long.class, Long.class, Map.class)
					.invoke(proxy, search, null, null, new HashMap<>());
			return bos.stream().map(bo -> (EntityObjectVO<PK>) EOBOBridge.getEO((AbstractBusinessObject) bo)).collect(Collectors.toList());
		} catch (ReflectiveOperationException ex) {
			throw new CommonBusinessException("Proxy of " + entity + " failed: " + ex.getCause(), ex);
		}
	}
}
