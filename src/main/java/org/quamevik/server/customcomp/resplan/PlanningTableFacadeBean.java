/*
 * Serves planning tables described by a custom component's stored configuration. It loads that
 * configuration, checks the caller's rights on the component and on each entity involved, then
 * searches the resource entity and the planned entities through EntityObjectProcessor. Resources
 * become label-only entries sorted by label. Bookings, milestones and relations come from one
 * search per element, which keeps the records whose date span overlaps the requested interval.
 * Labels are built by replacing ${field} placeholders with record values, and updating an entry
 * rewrites the element's resource, date and time fields before saving through the entity-object
 * facade.
 */
package org.quamevik.server.customcomp.resplan;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.customcomp.resplan.PlanElement;
import org.quamevik.common.customcomp.resplan.PlanEntry;
import org.quamevik.common.customcomp.resplan.PlanningTable;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.interval.Interval;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.SecurityCache;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for planning tables: custom components whose configuration names a resource entity and
 * the entities planned against its records. Each public method hands its call to its around
 * closure, which runs the method's body. Where a method takes a date pattern and a time pattern,
 * the first formats the dates in labels and the second reads the time fields (by default
 * dd.MM.yyyy and HH:mm); where it takes withTime, the time fields count, else whole days.
 */
@Component
@Transactional
public class PlanningTableFacadeBean {

	/**
	 * Matches ${name} where the name is one or more word characters, and group 1 is the field name
	 * that label() looks up. A placeholder with other characters, such as ${a-b}, does not match
	 * and stays as literal text.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)\\}");

	/**
	 * These collaborators are set once by the constructor and never reassigned, so the bean holds
	 * no other state between calls.
	 */
	private final SpringDataBaseHelper dataBaseHelper;
	private final EntityObjectFacadeLocal entityObjectFacade;
	private final SecurityFacadeBean securityFacade;
	private final SecurityCache securityCache;
	private final LocaleFacadeLocal localeFacade;

	public PlanningTableFacadeBean(SpringDataBaseHelper dataBaseHelper, EntityObjectFacadeLocal entityObjectFacade,
			SecurityFacadeBean securityFacade, SecurityCache securityCache, LocaleFacadeLocal localeFacade) {
		this.dataBaseHelper = dataBaseHelper;
		this.entityObjectFacade = entityObjectFacade;
		this.securityFacade = securityFacade;
		this.securityCache = securityCache;
		this.localeFacade = localeFacade;
	}

	/**
	 * Asks the helper for the DbAccess on each call instead of keeping one in a field.
	 */
	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	public void checkReadAllowed(ResPlanConfigVO config) {
		AjcClosures.run(new PlanningTableFacadeBean$AjcClosure1(new Object[] { this, config }));
	}

	/**
	 * Refuses a user who may not read the component, its resource entity or an entity of its
	 * entries; a super user may read all.
	 */
	static void checkReadAllowed_aroundBody0(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config) {
		// Holds the resource entity plus the entity of every plan element. Collecting into a set
		// drops duplicates, so an entity shared by two elements is checked once.
		Stream<UID> entities = Stream.concat(Stream.of(config.getResourceEntity()), config.getPlanElements().stream().map(PlanElement::getEntity));
		// Asks for level 1 on the component and on each entity in the set.
		ajc$this.checkAllowed(config.getCustomComponent(), entities.collect(Collectors.toSet()), 1);
	}

	/**
	 * Refuses a user without the permission on the component (unless null) and on each entity, by
	 * his roles' module or master-data rights.
	 */
	private void checkAllowed(UID component, Set<UID> entities, int permission) {
		// A super user skips both the component check and the entity checks.
		if (securityFacade.isSuperUser()) {
			return;
		}
		// The role permissions map each component to a level. A component absent from the map
		// counts as 0 and fails any positive level. A null component skips this check; updateEvent
		// and the per-element milestone and relation lookups pass null.
		if (component != null && securityCache.getPermissions(securityFacade.getUserName(), E.ROLE_CUSTOMCOMPONENT,
				E.ROLE_CUSTOMCOMPONENT.customComponent, E.ROLE_CUSTOMCOMPONENT.permission).getOrDefault(component, 0) < permission) {
			throw new CommonPermissionException("No right to the planning table " + component);
		}
		Map<UID, Integer> modules = securityFacade.getModulePermissions();
		Map<UID, Integer> masterData = securityFacade.getMasterDataPermissions();
		for (UID entity : entities) {
			// The higher of the module and master-data rights counts. With module 1 and master
			// data 2, a request for level 2 passes, while an entity in neither map has 0 and is
			// refused. The first failing entity in set order is the one named.
			if (Math.max(modules.getOrDefault(entity, 0), masterData.getOrDefault(entity, 0)) < permission) {
				throw new CommonPermissionException("No right to the entity " + entity);
			}
		}
	}

	public ResPlanConfigVO getResPlanConfig(UID customComponent) {
		return (ResPlanConfigVO) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure3(new Object[] { this, customComponent }));
	}

	/**
	 * The stored configuration of the planning table, for a user who may read it.
	 */
	static ResPlanConfigVO getResPlanConfig_aroundBody2(PlanningTableFacadeBean ajc$this, UID customComponent) {
		// A missing component record and a record without a stored configuration end in the same
		// finder exception.
		EntityObjectVO<UID> component = EntityObjectProcessor.get(ajc$this.db(), E.CUSTOMCOMPONENT, customComponent);
		ResPlanConfigVO config = component == null ? null : component.getFieldValue(E.CUSTOMCOMPONENT.resPlanConfig);
		if (config == null) {
			throw new CommonFinderException("No planning table " + customComponent);
		}
		// Stamped before the check because checkReadAllowed reads the component from the
		// configuration. element() also names it in its error.
		config.setCustomComponent(customComponent);
		checkReadAllowed_aroundBody0(ajc$this, config);
		return config;
	}

	public void updateEvent(UID customComponent, UID planElement, String id, String resource, Date dateFrom, Date dateUntil,
			String timeFrom, String timeUntil) {
		AjcClosures.run(new PlanningTableFacadeBean$AjcClosure5(new Object[] { this, customComponent, planElement, id, resource, dateFrom,
				dateUntil, timeFrom, timeUntil }));
	}

	/**
	 * Moves an entry to the resource and the dates and times given, saving its record through the
	 * entity-object layer so that its rules fire. Fields the plan element does not name stay.
	 */
	static void updateEvent_aroundBody4(PlanningTableFacadeBean ajc$this, UID customComponent, UID planElement, String id, String resource,
			Date dateFrom, Date dateUntil, String timeFrom, String timeUntil) {
		// Loading already checks level 1 on the component and all its entities. The next line adds
		// level 2 on the entry's own entity only.
		ResPlanConfigVO config = getResPlanConfig_aroundBody2(ajc$this, customComponent);
		PlanElement element = element(config, planElement);
		ajc$this.checkAllowed(null, Set.of(element.getEntity()), 2);
		EntityMeta<Object> entity = EntityObjectProcessor.getEntity(element.getEntity());
		// The id arrives as text, and toPk turns it into the key type of that entity.
		EntityObjectVO<Object> eo = ajc$this.entityObjectFacade.get(entity.getUID(), toPk(entity, id));
		EntityMeta<Object> resourceEntity = EntityObjectProcessor.getEntity(config.getResourceEntity());
		Object resourcePk = toPk(resourceEntity, resource);
		// The resource must exist as a record before its key is written into the entry. Either
		// miss gives one combined error.
		if (eo == null || EntityObjectProcessor.get(ajc$this.db(), resourceEntity, resourcePk) == null) {
			throw new CommonFinderException("No entry " + id + " of " + entity + " or no resource " + resource);
		}
		set(eo, element.getPrimaryField(), resourcePk);
		set(eo, element.getDateFromField(), dateFrom);
		set(eo, element.getDateUntilField(), dateUntil);
		set(eo, element.getTimeFromField(), timeFrom);
		set(eo, element.getTimeUntilField(), timeUntil);
		// Each set call above skips a field the element leaves null, so an element without time
		// fields changes only the resource and the dates. Times are written as the strings given.
		// Nothing is saved until this one update, so a failing lookup above leaves the record as
		// it was.
		ajc$this.entityObjectFacade.update(eo, false);
	}

	private static Object toPk(EntityMeta<?> entity, String pk) {
		// A UID-keyed entity takes the text as a UID, and any other entity takes it as a Long. So
		// "42" becomes 42, and a non-numeric id throws NumberFormatException.
		return entity.isUidEntity() ? new UID(pk) : Long.valueOf(pk);
	}

	@SuppressWarnings("unchecked")
	private static void set(EntityObjectVO<?> eo, UID field, Object value) {
		// A null field means the element does not map that value, and the record's field is left
		// as it is.
		if (field != null) {
			// The wildcard meta is cast so that a value of any type can be passed to
			// setFieldValue.
			eo.setFieldValue((FieldMeta<Object>) field(field), value);
		}
	}

	private static FieldMeta<?> field(UID field) {
		FieldMeta<?> meta = EntityObjectProcessor.getField(field);
		// An unknown field UID becomes a business exception instead of a null meta reaching the
		// record.
		if (meta == null) {
			throw new CommonBusinessException("Unknown field " + field);
		}
		return meta;
	}

	private static Object value(EntityObjectVO<?> eo, UID field) {
		// Fails through field() for an unknown field; a known field with no value gives null.
		return eo.getFieldValue(field(field));
	}

	@SuppressWarnings("unchecked")
	public List<PlanElement> getAllPlanElementDefs(UID customComponent) {
		return (List<PlanElement>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure7(new Object[] { this, customComponent }));
	}

	static List<PlanElement> getAllPlanElementDefs_aroundBody6(PlanningTableFacadeBean ajc$this, UID customComponent) {
		// Returns the elements of the loaded configuration, after the read check done while
		// loading.
		return getResPlanConfig_aroundBody2(ajc$this, customComponent).getPlanElements();
	}

	public PlanElement getPlanElementDef(UID customComponent, UID planElement) {
		return (PlanElement) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure9(new Object[] { this, customComponent, planElement }));
	}

	static PlanElement getPlanElementDef_aroundBody8(PlanningTableFacadeBean ajc$this, UID customComponent, UID planElement) {
		return element(getResPlanConfig_aroundBody2(ajc$this, customComponent), planElement);
	}

	private static PlanElement element(ResPlanConfigVO config, UID planElement) {
		// Matches by UID with equals, so a null planElement finds nothing and ends in the finder
		// exception. With duplicate UIDs, the first in configuration order wins.
		return config.getPlanElements().stream().filter(e -> e.getUID().equals(planElement)).findFirst()
				.orElseThrow(() -> new CommonFinderException("No plan element " + planElement + " in " + config.getCustomComponent()));
	}

	public PlanningTable getPlanningTable(UID customComponent, Interval<Date> interval, boolean withTime, CollectableSearchCondition resourceCondition,
			String datePattern, String timePattern) {
		return (PlanningTable) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure11(new Object[] { this, customComponent, interval, withTime,
				resourceCondition, datePattern, timePattern }));
	}

	/**
	 * The resources that meet the condition, with the bookings and milestones planned against them
	 * and the relations that overlap the interval.
	 */
	static PlanningTable getPlanningTable_aroundBody10(PlanningTableFacadeBean ajc$this, UID customComponent, Interval<Date> interval,
			boolean withTime, CollectableSearchCondition resourceCondition, String datePattern, String timePattern) {
		ResPlanConfigVO config = getResPlanConfig_aroundBody2(ajc$this, customComponent);
		// Resources are searched first because their ids decide which bookings and milestones are
		// kept.
		List<PlanEntry> resources = ajc$this.resources(config, resourceCondition, datePattern);
		// Entries whose resource value is not among these ids are dropped. A narrowing resource
		// condition therefore also narrows the bookings and milestones.
		Set<Object> shown = resources.stream().map(PlanEntry::getId).collect(Collectors.toSet());
		// Each call runs the full search over all elements of the type and filters the results
		// afterwards.
		Function<PlanElement.Type, List<PlanEntry>> ofShown = type -> ajc$this.entries(config, type, interval, withTime, datePattern, timePattern)
				.stream().filter(e -> shown.contains(e.getResource())).collect(Collectors.toList());
		// Relations are not filtered by the shown resources and get no patterns, so their labels
		// use dd.MM.yyyy and their time fields HH:mm.
		return new PlanningTable(resources, ofShown.apply(PlanElement.Type.BOOKING), ofShown.apply(PlanElement.Type.MILESTONE),
				ajc$this.entries(config, PlanElement.Type.RELATION, interval, withTime, null, null));
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getBackgroundEvents(ResPlanConfigVO config) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure13(new Object[] { this, config }));
	}

	static List<PlanEntry> getBackgroundEvents_aroundBody12(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config) {
		// Only the read check guards this; the events come from the configuration object as
		// passed, not from storage.
		checkReadAllowed_aroundBody0(ajc$this, config);
		return config.getBackgroundEvents();
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getResources(UID customComponent, ResPlanConfigVO config, CollectableSearchCondition condition, String datePattern,
			String timePattern) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure15(new Object[] { this, customComponent, config, condition,
				datePattern, timePattern }));
	}

	/**
	 * The records of the resource entity that meet the condition (all for null), by label. The
	 * configuration, if null, is the component's.
	 */
	static List<PlanEntry> getResources_aroundBody14(PlanningTableFacadeBean ajc$this, UID customComponent, ResPlanConfigVO config,
			CollectableSearchCondition condition, String datePattern, String timePattern) {
		// config() either loads and checks the component's configuration or checks the one given.
		return ajc$this.resources(ajc$this.config(customComponent, config), condition, datePattern);
	}

	private List<PlanEntry> resources(ResPlanConfigVO config, CollectableSearchCondition condition, String datePattern) {
		EntityMeta<Object> entity = EntityObjectProcessor.getEntity(config.getResourceEntity());
		// The search itself is unsorted, and the order comes from the label sort below, with null
		// labels last. With no resource label configured, every label is null, so the stable
		// stream sort keeps the search order.
		return EntityObjectProcessor.search(db(), entity, condition, null, null, null, null).stream()
				.map(eo -> new PlanEntry(null, eo.getPrimaryKey(), null, null, null, label(config.getResourceLabel(), eo, datePattern)))
				.sorted(Comparator.comparing(PlanEntry::getLabel, Comparator.nullsLast(Comparator.naturalOrder())))
				.collect(Collectors.toList());
	}

	private ResPlanConfigVO config(UID customComponent, ResPlanConfigVO config) {
		// A given configuration is only checked and used as it is; the component UID then loads
		// nothing.
		if (config == null) {
			return getResPlanConfig_aroundBody2(this, customComponent);
		}
		checkReadAllowed_aroundBody0(this, config);
		return config;
	}

	/**
	 * The label with each ${field} replaced by the value of the record's field of that name, a date
	 * in the pattern.
	 */
	private static String label(String label, EntityObjectVO<?> eo, String datePattern) {
		// A null template gives a null label, which sorts last among resources.
		if (label == null) {
			return null;
		}
		// Fields are looked up by name in the record's own entity, so each placeholder must name a
		// field of that entity.
		EntityMeta<?> entity = EntityObjectProcessor.getEntity(eo.getDalEntity());
		Matcher matcher = PLACEHOLDER.matcher(label);
		// The function runs for each match in order, and the first unknown field aborts the whole
		// label with an exception.
		return matcher.replaceAll(m -> {
			FieldMeta<?> field = entity.getField(m.group(1));
			if (field == null) {
				throw new CommonBusinessException("Unknown field " + m.group(1) + " of " + entity);
			}
			Object value = eo.getFieldValue(field);
			// Only Date values use the pattern, with a new SimpleDateFormat for each value since
			// that class is not thread-safe. A missing value becomes empty text: "${name}
			// (${code})" with name Room and no code gives "Room ()".
			String text = value instanceof Date ? new SimpleDateFormat(datePattern == null ? "dd.MM.yyyy" : datePattern).format(value)
					: value == null ? "" : value.toString();
			// Quoting keeps a $ or backslash in the value literal; unquoted, a value such as "5$"
			// would be read as a group reference and fail.
			return Matcher.quoteReplacement(text);
		});
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getWebclientSearchfilterPrefs(ResPlanConfigVO config) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure17(new Object[] { this, config }));
	}

	/**
	 * The search filters of the resource entity, by name.
	 */
	static List<EntityObjectVO<UID>> getWebclientSearchfilterPrefs_aroundBody16(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config) {
		// Read rights on the whole configuration are checked before any filter is listed.
		checkReadAllowed_aroundBody0(ajc$this, config);
		// Lists the filters whose entity equals the resource entity, ordered by the name field.
		return EntityObjectProcessor.search(ajc$this.db(), E.SEARCHFILTER, CollectableSearchCondition.comparison(E.SEARCHFILTER.entity.getUID(),
				Operator.EQUAL, config.getResourceEntity()), E.SEARCHFILTER.name.getFieldName(), null, null, null);
	}

	@SuppressWarnings("unchecked")
	public List<CollectableValueIdField> getRichclientFilterInfos(ResPlanConfigVO config) {
		return (List<CollectableValueIdField>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure19(new Object[] { this, config }));
	}

	/**
	 * The search filters of the resource entity by their names.
	 */
	static List<CollectableValueIdField> getRichclientFilterInfos_aroundBody18(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config) {
		// Reuses the webclient lookup, so the same read check and name order apply. Each filter
		// maps to its key and stored name.
		return getWebclientSearchfilterPrefs_aroundBody16(ajc$this, config).stream()
				.map(f -> new CollectableValueIdField(f.getPrimaryKey(), f.getFieldValue(E.SEARCHFILTER.name))).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<CollectableValueIdField> getWebclientFilterInfos(ResPlanConfigVO config) {
		return (List<CollectableValueIdField>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure21(new Object[] { this, config }));
	}

	/**
	 * The search filters of the resource entity by their labels in the user's language, or their
	 * names where they have none.
	 */
	static List<CollectableValueIdField> getWebclientFilterInfos_aroundBody20(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config) {
		// One bundle for the user's locale serves all the filters.
		ResourceBundle texts = ajc$this.localeFacade.getResourceBundle(ajc$this.localeFacade.getUserLocale());
		return getWebclientSearchfilterPrefs_aroundBody16(ajc$this, config).stream().map(f -> {
			String label = f.getFieldValue(E.SEARCHFILTER.labelres);
			// A null key, or one missing from the bundle, falls back to the stored name instead of
			// throwing MissingResourceException. The list keeps name order, not label order.
			return new CollectableValueIdField(f.getPrimaryKey(),
					label != null && texts.containsKey(label) ? texts.getString(label) : f.getFieldValue(E.SEARCHFILTER.name));
		}).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getBookings(UID customComponent, ResPlanConfigVO config, Interval<Date> interval, boolean withTime, String datePattern,
			String timePattern) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure23(new Object[] { this, customComponent, config, interval,
				withTime, datePattern, timePattern }));
	}

	/**
	 * The bookings of all booking elements that overlap the interval. The configuration, if null, is
	 * the component's.
	 */
	static List<PlanEntry> getBookings_aroundBody22(PlanningTableFacadeBean ajc$this, UID customComponent, ResPlanConfigVO config,
			Interval<Date> interval, boolean withTime, String datePattern, String timePattern) {
		// config() supplies the read check, and entries() then joins all booking elements in
		// configuration order.
		return ajc$this.entries(ajc$this.config(customComponent, config), PlanElement.Type.BOOKING, interval, withTime, datePattern, timePattern);
	}

	@SuppressWarnings("unchecked")
	public Interval<LocalTime> getBusinessHours(ResPlanConfigVO config) {
		return (Interval<LocalTime>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure25(new Object[] { this, config }));
	}

	static Interval<LocalTime> getBusinessHours_aroundBody24(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config) {
		// Read straight from the given configuration without touching storage.
		return config.getBusinessHours();
	}

	@SuppressWarnings("unchecked")
	public Interval<LocalTime> getBusinessHours(PlanElement planElement) {
		return (Interval<LocalTime>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure27(new Object[] { this, planElement }));
	}

	static Interval<LocalTime> getBusinessHours_aroundBody26(PlanningTableFacadeBean ajc$this, PlanElement planElement) {
		// Read from the element object as passed.
		return planElement.getBusinessHours();
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getBookingsForPlanElement(UID customComponent, PlanElement planElement, Interval<Date> interval, boolean withTime,
			UID resource, String datePattern, String timePattern) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure29(new Object[] { this, customComponent, planElement,
				interval, withTime, resource, datePattern, timePattern }));
	}

	/**
	 * The bookings of the element that overlap the interval, of the one resource or, for null, of
	 * all; for a user who may read the component and the element's entity.
	 */
	static List<PlanEntry> getBookingsForPlanElement_aroundBody28(PlanningTableFacadeBean ajc$this, UID customComponent, PlanElement planElement,
			Interval<Date> interval, boolean withTime, UID resource, String datePattern, String timePattern) {
		// Checks level 1 on the component and on this element's entity only, not on the rest of
		// the configuration.
		ajc$this.checkAllowed(customComponent, Set.of(planElement.getEntity()), 1);
		// The element is used as passed; it is not matched against the component's stored
		// configuration.
		return ajc$this.entries(planElement, interval, withTime, resource, datePattern, timePattern);
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getMilestones(ResPlanConfigVO config, Interval<Date> interval, boolean withTime, String datePattern, String timePattern) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure31(new Object[] { this, config, interval, withTime,
				datePattern, timePattern }));
	}

	static List<PlanEntry> getMilestones_aroundBody30(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config, Interval<Date> interval,
			boolean withTime, String datePattern, String timePattern) {
		// Checks the whole configuration, including its own component, before searching.
		checkReadAllowed_aroundBody0(ajc$this, config);
		return ajc$this.entries(config, PlanElement.Type.MILESTONE, interval, withTime, datePattern, timePattern);
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getMilestonesForPlanElement(PlanElement planElement, Interval<Date> interval, boolean withTime, UID resource,
			String datePattern, String timePattern) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure33(new Object[] { this, planElement, interval, withTime,
				resource, datePattern, timePattern }));
	}

	static List<PlanEntry> getMilestonesForPlanElement_aroundBody32(PlanningTableFacadeBean ajc$this, PlanElement planElement,
			Interval<Date> interval, boolean withTime, UID resource, String datePattern, String timePattern) {
		// No component is checked here, only the element's entity.
		ajc$this.checkAllowed(null, Set.of(planElement.getEntity()), 1);
		return ajc$this.entries(planElement, interval, withTime, resource, datePattern, timePattern);
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getRelations(ResPlanConfigVO config, Interval<Date> interval, boolean withTime) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure35(new Object[] { this, config, interval, withTime }));
	}

	static List<PlanEntry> getRelations_aroundBody34(PlanningTableFacadeBean ajc$this, ResPlanConfigVO config, Interval<Date> interval,
			boolean withTime) {
		checkReadAllowed_aroundBody0(ajc$this, config);
		// The patterns are null, so labels and time fields use the defaults.
		return ajc$this.entries(config, PlanElement.Type.RELATION, interval, withTime, null, null);
	}

	@SuppressWarnings("unchecked")
	public List<PlanEntry> getRelationsForPlanElement(PlanElement planElement, Interval<Date> interval, boolean withTime) {
		return (List<PlanEntry>) AjcClosures.run(new PlanningTableFacadeBean$AjcClosure37(new Object[] { this, planElement, interval, withTime }));
	}

	static List<PlanEntry> getRelationsForPlanElement_aroundBody36(PlanningTableFacadeBean ajc$this, PlanElement planElement,
			Interval<Date> interval, boolean withTime) {
		ajc$this.checkAllowed(null, Set.of(planElement.getEntity()), 1);
		// Covers all resources and uses the default patterns.
		return ajc$this.entries(planElement, interval, withTime, null, null, null);
	}

	/**
	 * The entries of the configuration's elements of the type that overlap the interval.
	 */
	private List<PlanEntry> entries(ResPlanConfigVO config, PlanElement.Type type, Interval<Date> interval, boolean withTime, String datePattern,
			String timePattern) {
		List<PlanEntry> result = new ArrayList<>();
		// Elements keep their configuration order, and each adds its matches in search order. The
		// results are only appended, never merged or sorted.
		config.getPlanElements().stream().filter(e -> e.getType() == type)
				.forEach(e -> result.addAll(entries(e, interval, withTime, null, datePattern, timePattern)));
		return result;
	}

	/**
	 * The entries of the element (of the one resource, unless null) whose period overlaps the
	 * interval; without time, both count in whole days.
	 */
	private List<PlanEntry> entries(PlanElement element, Interval<Date> interval, boolean withTime, UID resource, String datePattern,
			String timePattern) {
		// Without time, the interval widens to whole days: from D at 14:00 until E at 09:00
		// becomes D at 00:00 until the end of day E, to the millisecond.
		Interval<Date> period = withTime ? interval : new Interval<>(at(interval.getFrom(), LocalTime.MIN), at(interval.getTo(), LocalTime.MAX));
		// Time fields hold text and are parsed with this pattern, HH:mm unless one is given.
		DateTimeFormatter times = DateTimeFormatter.ofPattern(timePattern == null ? "HH:mm" : timePattern);
		// Only the upper bound goes into the query, so records starting after the period's last
		// day are excluded there. The overlap test below drops those that ended before the period.
		// A null resource asks for IS_NOT_NULL, so entries without a resource are never returned.
		CollectableSearchCondition condition = CollectableSearchCondition.and(
				CollectableSearchCondition.comparison(element.getDateFromField(), Operator.LESS_OR_EQUAL, at(period.getTo(), LocalTime.MAX)),
				CollectableSearchCondition.comparison(element.getPrimaryField(), resource == null ? Operator.IS_NOT_NULL : Operator.EQUAL, resource));
		List<PlanEntry> result = new ArrayList<>();
		for (EntityObjectVO<Object> eo : EntityObjectProcessor.search(db(), EntityObjectProcessor.getEntity(element.getEntity()), condition, null,
				null, null, null)) {
			// Falls back to the start date when the element has no until field or the record
			// leaves it empty; such an entry spans a single day.
			UID untilField = element.getDateUntilField() != null && value(eo, element.getDateUntilField()) != null ? element.getDateUntilField()
					: element.getDateFromField();
			// Without time, the span runs from the start day at 00:00 to the end day at its last
			// instant. With time, the start takes time-from and the end takes time-until, or
			// time-from when the element has no until field. An empty time value falls back to MIN
			// or MAX, so a milestone on D at 10:00 spans D 10:00 to D 10:00.
			Interval<Date> span = new Interval<>(at(eo, element.getDateFromField(), withTime ? element.getTimeFromField() : null, times, LocalTime.MIN),
					at(eo, untilField, !withTime ? null : element.getDateUntilField() == null ? element.getTimeFromField() : element.getTimeUntilField(),
							times, LocalTime.MAX));
			// The overlap rule, including whether touching ends count, is the one Interval
			// defines.
			if (span.overlaps(period)) {
				// Without a secondary field, the target is the record's own key. The target is
				// kept only for relation elements.
				Object target = element.getSecondaryField() == null ? eo.getPrimaryKey() : value(eo, element.getSecondaryField());
				result.add(new PlanEntry(element.getUID(), eo.getPrimaryKey(), value(eo, element.getPrimaryField()),
						element.getType() == PlanElement.Type.RELATION ? target : null, span, label(element.getLabel(), eo, datePattern)));
			}
		}
		return result;
	}

	/**
	 * The day of the date field at the time the time field holds, or at the given time where it
	 * holds none.
	 */
	private static Date at(EntityObjectVO<?> eo, UID dateField, UID timeField, DateTimeFormatter times, LocalTime otherwise) {
		Object time = timeField == null ? null : value(eo, timeField);
		// A record with an empty date field makes the other at() throw NullPointerException on
		// day.getTime(). A time text not matching the pattern throws DateTimeParseException.
		return at((Date) value(eo, dateField), time == null ? otherwise : LocalTime.parse(time.toString(), times));
	}

	private static Date at(Date day, LocalTime time) {
		// The server's default zone decides the day, so the same instant can fall on different
		// days under different zone settings.
		ZoneId zone = ZoneId.systemDefault();
		// Only the instant's date in that zone is kept and combined with the time. D at 14:00 with
		// LocalTime.MIN gives D at 00:00, and with LocalTime.MAX gives D at 23:59:59.999 once Date
		// truncates the nanoseconds.
		return Date.from(Instant.ofEpochMilli(day.getTime()).atZone(zone).toLocalDate().atTime(time).atZone(zone).toInstant());
	}
}
