/*
 * Integration tests of the planning-table facade on the test server. The setup runs once and
 * builds the shared data: two rooms, which are news without a predecessor, and two bookings that
 * name a room as predecessor. It also stores a custom component whose configuration holds a
 * booking, a milestone and a relation element over those news, and creates three users with
 * different rights. Each test logs in as one user, calls the bean and checks the labels,
 * resources, intervals or permission errors. Records a test inserts are not removed, and the login
 * is reset after every test.
 */
package org.quamevik.server.customcomp.resplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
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
import org.quamevik.common.transport.vo.EntityMetaTransport;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.interval.Interval;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.security.UserFacadeLocal;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A planning table over rooms, which are news without predecessor: the news that name a room as
 * predecessor are booked against it.
 */
class PlanningTableFacadeBeanTest {

	/**
	 * The facade under test, fetched from the test server once for all tests.
	 */
	private static PlanningTableFacadeBean bean;
	private static EntityObjectFacadeLocal facade;
	private static UID roomA;
	private static UID roomB;
	private static UID meeting;
	private static UID planner;
	private static UID component;
	/**
	 * The local configuration object; some tests pass it straight to the bean instead of reading
	 * the stored one back.
	 */
	private static ResPlanConfigVO config;
	/**
	 * Kept so tests can address the booking element by its UID or pass it whole.
	 */
	private static PlanElement bookings;
	/**
	 * From 1 January 2030 to 15 January 2030, midnight in the system zone. Meeting (10th to 12th)
	 * overlaps it; Workshop (20th to 21st) does not.
	 */
	private static final Interval<Date> JANUARY = new Interval<>(date(1, 1, 0, 0), date(1, 15, 0, 0));
	/**
	 * The predecessor IS NULL condition keeps only news that are not booked against anything, that
	 * is the rooms.
	 */
	private static final CollectableSearchCondition ROOMS = CollectableSearchCondition.comparison(E.NEWS.predecessor.getUID(),
			Operator.IS_NULL, null);

	@BeforeAll
	static void start() {
		bean = TestServer.bean(PlanningTableFacadeBean.class);
		facade = TestServer.bean(EntityObjectFacadeLocal.class);
		// Rooms get no validity dates; they are resources, not entries.
		roomA = news("Room A", null, null, null);
		roomB = news("Room B", null, null, null);
		meeting = news("Meeting", roomA, date(1, 10, 0, 0), date(1, 12, 0, 0));
		// Its UID is not kept; the tests find Workshop only through its label.
		news("Workshop", roomB, date(1, 20, 0, 0), date(1, 21, 0, 0));

		config = new ResPlanConfigVO(E.NEWS.getUID());
		// Resources are labelled by their name field, giving "Room A" and "Room B".
		config.setResourceLabel("${name}");
		// Configuration-level hours; the booking element below sets its own 9 to 17, and the
		// business-hours test reads 8 from here and 17 from the element.
		config.setBusinessHours(new Interval<>(LocalTime.of(8, 0), LocalTime.of(18, 0)));
		// A zero-length background event on 1 January, checked only through its label.
		config.getBackgroundEvents().add(new PlanEntry(null, null, null, null, new Interval<>(date(1, 1, 0, 0), date(1, 1, 0, 0)), "Holiday"));
		// Bookings are news: the predecessor field gives the resource, and validFrom and
		// validUntil give the span.
		bookings = new PlanElement(PlanElement.Type.BOOKING, E.NEWS.getUID(), E.NEWS.predecessor.getUID(), E.NEWS.validFrom.getUID(),
				E.NEWS.validUntil.getUID());
		// With the default date format this yields "Meeting 10.01.2030"; with the pattern
		// "yyyy-MM-dd" it yields "Meeting 2030-01-10".
		bookings.setLabel("${title} ${validFrom}");
		bookings.setBusinessHours(new Interval<>(LocalTime.of(9, 0), LocalTime.of(17, 0)));
		// A milestone uses only validUntil as its date, so Meeting shows as a milestone on 12
		// January.
		PlanElement milestones = new PlanElement(PlanElement.Type.MILESTONE, E.NEWS.getUID(), E.NEWS.predecessor.getUID(),
				E.NEWS.validUntil.getUID(), null);
		PlanElement relations = new PlanElement(PlanElement.Type.RELATION, E.NEWS.getUID(), E.NEWS.predecessor.getUID(), E.NEWS.validFrom.getUID(),
				E.NEWS.validUntil.getUID());
		// Bookings comes first, so getPlanElements().get(0) in the business-hours test is the
		// booking element.
		config.getPlanElements().addAll(List.of(bookings, milestones, relations));
		component = insert(E.CUSTOMCOMPONENT, E.CUSTOMCOMPONENT.name, "Rooms", E.CUSTOMCOMPONENT.resPlanConfig, config);
		// The component UID exists only after the insert, so it is set on the local configuration
		// afterwards, matching what the bean reads back.
		config.setCustomComponent(component);

		// Component right plus write access on news, users and job controllers; the only user
		// allowed to read the table.
		planner = user("planner", 1, E.NEWS, E.USER, E.JOBCONTROLLER);
		// Has news access but no component right, so reading the configuration is refused.
		user("guest", 0, E.NEWS);
		// Has the component right but no right on news, the resource entity, so the read check
		// refuses.
		user("outsider", 1, E.USER);
	}

	@AfterEach
	void logout() {
		// Clears the session so no test inherits the previous test's user.
		TestServer.login(null);
	}

	/**
	 * All dates fall in 2030 in the system zone. For example, date(1, 10, 0, 0) is 10 January 2030
	 * at 00:00.
	 */
	private static Date date(int month, int day, int hour, int minute) {
		return Date.from(LocalDateTime.of(2030, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * Varargs lose the field's value type, so each field is cast to FieldMeta<Object>.
	 */
	@SuppressWarnings("unchecked")
	private static UID insert(EntityMeta<UID> entity, Object... fieldsAndValues) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(entity);
		// Fields sit at even indexes and their values at the next index; an odd-length list throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			eo.setFieldValue((FieldMeta<Object>) fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		// Returns the primary key that the entity-object facade assigns on insert.
		return facade.insert(eo).getPrimaryKey();
	}

	private static UID news(String name, UID room, Date from, Date until) {
		// Name and title are both set: the resource label reads name, while the booking label
		// reads title.
		return insert(E.NEWS, E.NEWS.name, name, E.NEWS.title, name, E.NEWS.content, "text", E.NEWS.revision, 1, E.NEWS.predecessor, room,
				E.NEWS.validFrom, from, E.NEWS.validUntil, until);
	}

	/**
	 * A user whose role has the permission on the planning table (none for 0) and write permission
	 * on the entities.
	 */
	private static UID user(String name, int componentPermission, EntityMeta<?>... entities) {
		UID id = TestServer.createUser(name, "pw");
		// Uses whichever role the key set's iterator yields first; the user is expected to have
		// one after creation.
		UID role = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser(name).keySet().iterator().next();
		// Zero skips the component grant entirely.
		if (componentPermission > 0) {
			insert(E.ROLE_CUSTOMCOMPONENT, E.ROLE_CUSTOMCOMPONENT.role, role, E.ROLE_CUSTOMCOMPONENT.customComponent, component,
					E.ROLE_CUSTOMCOMPONENT.permission, componentPermission);
		}
		for (EntityMeta<?> entity : entities) {
			insert(E.ROLE_MODULE, E.ROLE_MODULE.role, role, E.ROLE_MODULE.entity, entity.getUID(), E.ROLE_MODULE.permission, 2);
		}
		return id;
	}

	/**
	 * Keeps the entries' order, so list comparisons also check ordering.
	 */
	private static List<Object> labels(List<? extends PlanEntry> entries) {
		return entries.stream().map(PlanEntry::getLabel).collect(Collectors.toList());
	}

	@Test
	void theConfigurationIsReadForAUserWithTheRight() {
		TestServer.login("planner");
		ResPlanConfigVO read = bean.getResPlanConfig(component);
		assertEquals(E.NEWS.getUID(), read.getResourceEntity());
		assertEquals(component, read.getCustomComponent());
		assertEquals(3, bean.getAllPlanElementDefs(component).size());
		assertEquals(E.NEWS.validUntil.getUID(), bean.getPlanElementDef(component, bookings.getUID()).getDateUntilField());
		// Passes by returning without an exception.
		bean.checkReadAllowed(config);
		// An unknown element UID is reported as not found rather than returned as null.
		assertThrows(CommonFinderException.class, () -> bean.getPlanElementDef(component, new UID()));
		// A room's UID names no custom component, so it is not found.
		assertThrows(CommonFinderException.class, () -> bean.getResPlanConfig(roomA));
	}

	@Test
	void aUserWithoutTheRightToTheComponentOrItsEntitiesIsRefused() {
		TestServer.login("guest");
		assertThrows(CommonPermissionException.class, () -> bean.getResPlanConfig(component));
		TestServer.login("outsider");
		assertThrows(CommonPermissionException.class, () -> bean.checkReadAllowed(config));
		// Fetching bookings is refused for the outsider as well.
		assertThrows(CommonPermissionException.class, () -> bean.getBookingsForPlanElement(component, bookings, JANUARY, false, null, null, null));
	}

	@Test
	void theTableHoldsTheResourcesAndTheEntriesThatOverlapTheInterval() {
		TestServer.login("planner");
		// The table is limited to the rooms by ROOMS and to entries overlapping January.
		PlanningTable table = bean.getPlanningTable(component, JANUARY, false, ROOMS, null, null);
		assertEquals(List.of("Room A", "Room B"), labels(table.getResources()));
		// Only Meeting overlaps January; Workshop starts on the 20th, after the interval ends on
		// the 15th.
		assertEquals(List.of("Meeting 10.01.2030"), labels(table.getBookings()));
		assertEquals(roomA, table.getBookings().get(0).getResource());
		// Meeting's validUntil is 12 January at 00:00, yet its interval ends at 23:59 that day.
		// Dividing the milliseconds by 60000 and multiplying back drops seconds and milliseconds
		// before comparing.
		assertEquals(date(1, 12, 23, 59), new Date(table.getBookings().get(0).getInterval().getTo().getTime() / 60000 * 60000));
		// Meeting's milestone (12 January) is inside the interval; Workshop's (21 January) is not,
		// and the rooms have no date.
		assertEquals(List.of(meeting), table.getMilestones().stream().map(PlanEntry::getId).collect(Collectors.toList()));
		PlanEntry relation = table.getRelations().get(0);
		// A relation points from the booked room to the booking news.
		assertEquals(List.of(roomA, meeting), List.of(relation.getResource(), relation.getTarget()));
		assertEquals(1, table.getRelations().size());

		assertEquals(List.of("Room B"), labels(bean.getResources(component, null,
				CollectableSearchCondition.comparison(E.NEWS.name.getUID(), Operator.EQUAL, "Room B"), null, null)));
		// The interval 12 to 20 January only touches both bookings at its ends, yet both are
		// returned. A set is compared because the order is not fixed, and the pattern argument
		// changes the date in the label.
		assertEquals(Set.of("Meeting 2030-01-10", "Workshop 2030-01-20"), Set.copyOf(labels(bean.getBookings(component, config,
				new Interval<>(date(1, 12, 0, 0), date(1, 20, 0, 0)), false, "yyyy-MM-dd", null))));
		// Restricting to Room B finds nothing in January, because Workshop is later.
		assertTrue(bean.getBookingsForPlanElement(component, bookings, JANUARY, false, roomB, null, null).isEmpty());
		// Workshop's span (20th to 21st) touches the start of this interval and yields its one
		// relation.
		assertEquals(1, bean.getRelations(config, new Interval<>(date(1, 21, 0, 0), date(1, 31, 0, 0)), false).size());
	}

	@Test
	void aMilestoneAtATimeIsLeftOutOfAnIntervalBeforeItOnlyWithTime() {
		// A job run on 15 March with a separate start time of "18:30"; its user field makes
		// planner the resource.
		UID backup = insert(E.JOBCONTROLLER, E.JOBCONTROLLER.name, "Backup", E.JOBCONTROLLER.description, "nightly", E.JOBCONTROLLER.type,
				"job", E.JOBCONTROLLER.running, false, E.JOBCONTROLLER.user, planner, E.JOBCONTROLLER.startdate, date(3, 15, 0, 0), E.JOBCONTROLLER.starttime, "18:30");
		// A configuration built in memory over users, with no stored component.
		ResPlanConfigVO jobs = new ResPlanConfigVO(E.USER.getUID());
		PlanElement starts = new PlanElement(PlanElement.Type.MILESTONE, E.JOBCONTROLLER.getUID(), E.JOBCONTROLLER.user.getUID(),
				E.JOBCONTROLLER.startdate.getUID(), null);
		// The time field supplies the hour that the date field lacks.
		starts.setTimeFromField(E.JOBCONTROLLER.starttime.getUID());
		starts.setLabel("${name} ${startdate}");
		jobs.getPlanElements().add(starts);
		Interval<Date> morning = new Interval<>(date(3, 15, 0, 0), date(3, 15, 12, 0));
		TestServer.login("planner");
		// With the flag true the time is applied: 18:30 is after the noon end of the morning, so
		// nothing is found.
		assertTrue(bean.getMilestones(jobs, morning, true, null, null).isEmpty());
		// With the flag false only the day counts, so the job is found, labelled with the default
		// date format.
		assertEquals(List.of("Backup 15.03.2030"), labels(bean.getMilestones(jobs, morning, false, null, null)));
		// An evening hour around 18:30, restricted to planner as the resource.
		List<PlanEntry> evening = bean.getMilestonesForPlanElement(starts, new Interval<>(date(3, 15, 18, 0), date(3, 15, 19, 0)), true, planner,
				null, null);
		assertEquals(backup, evening.get(0).getId());
		// The start time is merged into the date, giving 18:30 on 15 March.
		assertEquals(date(3, 15, 18, 30), evening.get(0).getInterval().getFrom());
		// A resource UID that matches no user returns an empty list.
		assertTrue(bean.getMilestonesForPlanElement(starts, morning, false, new UID(), null, null).isEmpty());
	}

	@Test
	void anEntryOfAViewWithADateColumnIsPlanned() {
		JdbcTemplate jdbc = new JdbcTemplate(TestServer.bean(DataSource.class));
		// Besides the system columns C_ID, created, changed and version, the table has a room
		// reference and a plain DATE column.
		jdbc.execute("CREATE TABLE T_TRIPS (C_ID BIGINT, C_CREATED_AT TIMESTAMP, C_CREATED_BY VARCHAR, C_CHANGED_AT TIMESTAMP,"
				+ " C_CHANGED_BY VARCHAR, C_VERSION INT, C_ROOM VARCHAR(128), C_DAY DATE)");
		// One trip on 10 January for Room A, stored as Room A's UID string.
		jdbc.update("INSERT INTO T_TRIPS (C_ID, C_VERSION, C_ROOM, C_DAY) VALUES (1, 1, ?, DATE '2030-01-10')", roomA.getString());
		jdbc.execute("CREATE VIEW V_TRIPS AS SELECT * FROM T_TRIPS");
		MetaDataFacadeBean meta = TestServer.bean(MetaDataFacadeBean.class);
		EntityObjectVO<UID> entity = new EntityObjectVO<>(E.ENTITY);
		entity.setFieldValue(E.ENTITY.entity, "trip");
		entity.setFieldValue(E.ENTITY.virtualentity, "V_TRIPS");
		// The virtual entity's fields are derived from the view's columns, which is where the
		// field names "room" and "day" come from.
		EntityMeta<?> trips = meta.getEntityMeta(meta.createOrModifyEntity(new EntityMetaTransport(entity, meta.getVirtualEntityFields("V_TRIPS")),
				null, false, null));
		UID role = TestServer.bean(UserFacadeLocal.class).getAllRolesForUser("planner").keySet().iterator().next();
		// Planner needs a right on the new entity before its rows can be read.
		insert(E.ROLE_MODULE, E.ROLE_MODULE.role, role, E.ROLE_MODULE.entity, trips.getUID(), E.ROLE_MODULE.permission, 1);
		PlanElement days = new PlanElement(PlanElement.Type.MILESTONE, trips.getUID(), trips.getField("room").getUID(),
				trips.getField("day").getUID(), null);
		TestServer.login("planner");
		List<PlanEntry> entries = bean.getMilestonesForPlanElement(days, JANUARY, false, null, null, null);
		// The entry id is the view's numeric C_ID, a Long rather than a UID.
		assertEquals(List.of(1L), entries.stream().map(PlanEntry::getId).collect(Collectors.toList()));
	}

	@Test
	void businessHoursAndBackgroundEventsComeFromTheConfiguration() {
		TestServer.login("planner");
		ResPlanConfigVO read = bean.getResPlanConfig(component);
		assertEquals(LocalTime.of(8, 0), bean.getBusinessHours(read).getFrom());
		// The first plan element is bookings, whose own hours end at 17.
		assertEquals(LocalTime.of(17, 0), bean.getBusinessHours(read.getPlanElements().get(0)).getTo());
		assertEquals(List.of("Holiday"), labels(bean.getBackgroundEvents(read)));
	}

	@Test
	void aBookingIsMovedToAnotherResourceAndTime() {
		UID party = news("Party", roomA, date(2, 1, 0, 0), date(2, 2, 0, 0));
		TestServer.login("planner");
		// Ids travel as strings. The move puts Party on Room B from 3 to 4 February.
		bean.updateEvent(component, bookings.getUID(), party.getString(), roomB.getString(), date(2, 3, 0, 0), date(2, 4, 0, 0), null, null);
		EntityObjectVO<UID> moved = facade.get(E.NEWS.getUID(), party);
		assertEquals(roomB, moved.getFieldValue(E.NEWS.predecessor));
		assertEquals(date(2, 4, 0, 0), moved.getFieldValue(E.NEWS.validUntil));
		// One successful update raises the version from 1 to 2.
		assertEquals(Integer.valueOf(2), moved.getVersion());
		// An unknown target resource is rejected as not found.
		assertThrows(CommonFinderException.class, () -> bean.updateEvent(component, bookings.getUID(), party.getString(), new UID().getString(),
				date(2, 3, 0, 0), date(2, 4, 0, 0), null, null));
		// After the failed move Party is still on Room B, so the failure left the stored record
		// unchanged.
		assertEquals(roomB, facade.get(E.NEWS.getUID(), party).getFieldValue(E.NEWS.predecessor));
	}

	@Test
	void theFiltersAreThoseOfTheResourceEntity() {
		// A filter on news, the resource entity, carrying a label resource key.
		UID big = insert(E.SEARCHFILTER, E.SEARCHFILTER.name, "Big rooms", E.SEARCHFILTER.entity, E.NEWS.getUID(), E.SEARCHFILTER.labelres,
				"filter.big");
		// A filter on users, which must not appear because users are not the resource entity.
		insert(E.SEARCHFILTER, E.SEARCHFILTER.name, "Admins", E.SEARCHFILTER.entity, E.USER.getUID());
		TestServer.login("planner");
		List<CollectableValueIdField> infos = bean.getRichclientFilterInfos(config);
		assertEquals(1, infos.size());
		// The value id is the filter's UID, and the value is its name.
		assertEquals(List.of(big, "Big rooms"), List.of(infos.get(0).getValueId(), infos.get(0).getValue()));
		assertEquals("Big rooms", bean.getWebclientFilterInfos(config).get(0).getValue());
		// The web-client preferences return the stored filter records, labelres included.
		assertEquals("filter.big", bean.getWebclientSearchfilterPrefs(config).get(0).getFieldValue(E.SEARCHFILTER.labelres));
	}
}
