/*
 * Defines a small test module and a state model for it, then tests the state facade against them.
 * The module has tickets, with a note and a state field, and tasks that refer to a ticket and
 * carry a title. The tests cover storing, reading, changing and removing graphs; entering the
 * initial state; and lookups of transitions and mandatory fields. They also cover state changes by
 * user and by rule, checked against transitions, roles, mandatory fields and columns, and a rule,
 * plus dropping the facade's permission cache. The metadata, model, state and transition UIDs are
 * built once in start and shared as static fields, so a test that alters the graph must put back
 * what others rely on. Tickets in state "open" come from openTicket.
 */
package org.quamevik.server.statemodel.ejb3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quamevik.api.context.RuleContext;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.api.rule.StateChangeRule;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.DependentDataMap;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;
import org.quamevik.server.statemodel.valueobject.StateGraphVO;
import org.quamevik.server.statemodel.valueobject.StateModelVO;

class StateFacadeBeanTest {

	/** A module of the test: tickets, which need a note and titled tasks to be done. */
	static NucletEntityMeta TICKET;
	/**
	 * Field metadata is looked up by name on the defined entities after start has created them.
	 */
	static NucletEntityMeta TASK;
	static FieldMeta<String> note;
	static FieldMeta<UID> ticketState;
	static FieldMeta<Long> taskTicket;
	static FieldMeta<String> title;

	/** The rule of the transition to "done": it refuses while veto is set. */
	public static class Veto implements StateChangeRule {
		/**
		 * Volatile static flag read by the rule on the server side; a test sets it and must set it
		 * back to false, or every later rule-driven change to "done" is refused.
		 */
		static volatile boolean veto;

		@Override
		public void changeState(RuleContext context) throws BusinessException {
			// Throwing BusinessException refuses the transition; the facade surfaces it as
			// QuamevikBusinessRuleException.
			if (veto) {
				throw new BusinessException("vetoed");
			}
		}
	}

	private static StateFacadeBean facade;
	private static GenericObjectFacadeBean genericObjects;
	private static EntityObjectFacadeLocal entityObjects;
	private static UID model;
	private static UID fresh;
	private static UID open;
	private static UID done;
	private static UID toDone;

	/**
	 * Defines the test's module through the metadata facade, as a client does; "sam" may close
	 * tickets, "una" may write them but not close them. The model: an initial state "new", an
	 * automatic transition to "open", and one to "done" that needs the note and the tasks' titles.
	 */
	@BeforeAll
	@SuppressWarnings("unchecked")
	static void start() {
		// The third argument of field names a referenced entity: the ticket's state field refers
		// to states, and the task's ticket field refers to tickets.
		TICKET = TestServer.define("TestTicket", TestServer.field("note", String.class, null), TestServer.field("state", UID.class, E.STATE.getUID()));
		TASK = TestServer.define("TestTask", TestServer.field("ticket", Long.class, TICKET.getUID()), TestServer.field("title", String.class, null));
		note = (FieldMeta<String>) TICKET.getField("note");
		ticketState = (FieldMeta<UID>) TICKET.getField("state");
		taskTicket = (FieldMeta<Long>) TASK.getField("ticket");
		title = (FieldMeta<String>) TASK.getField("title");
		facade = TestServer.bean(StateFacadeBean.class);
		genericObjects = TestServer.bean(GenericObjectFacadeBean.class);
		entityObjects = TestServer.bean(EntityObjectFacadeLocal.class);
		// Sam's role is attached to the transitions below; una's role gets the module permission
		// but no transition.
		UID samRole = grant(TestServer.createUser("sam", "pw"));
		grant(TestServer.createUser("una", "pw"));

		// State and transition UIDs are made before anything is stored, so transitions can refer
		// to states in the same graph and tests can compare against them.
		fresh = new UID();
		open = new UID();
		done = new UID();
		toDone = new UID();
		// The "done" state requires the ticket's note as a mandatory field and the task's title as
		// a mandatory column, both added as dependents of the state record.
		EntityObjectVO<UID> doneState = state(done, "done", 30);
		doneState.getDependents().addData(E.STATE_MANDATORYFIELD.state.getUID(), record(E.STATE_MANDATORYFIELD, E.STATE_MANDATORYFIELD.field,
				note.getUID()));
		EntityObjectVO<UID> column = record(E.STATE_MANDATORYCOLUMN, E.STATE_MANDATORYCOLUMN.entity, TASK.getUID());
		column.setFieldValue(E.STATE_MANDATORYCOLUMN.column, title.getUID());
		doneState.getDependents().addData(E.STATE_MANDATORYCOLUMN.state.getUID(), column);
		EntityObjectVO<UID> close = transition(open, done, false, samRole);
		close.setPrimaryKey(toDone);
		// The usage ties the model to the ticket entity, which is how ticket objects find this
		// model.
		DependentDataMap usages = new DependentDataMap();
		usages.addData(E.STATEMODELUSAGE.model.getUID(), record(E.STATEMODELUSAGE, E.STATEMODELUSAGE.entity, TICKET.getUID()));
		// The four transitions are: the initial one from no state to "new"; an automatic one from
		// "new" to "open" for sam's role; close from "open" to "done" for sam's role; and "done"
		// back to "open" with no roles.
		model = facade.setStateGraph(graph("tickets", Arrays.asList(state(fresh, "new", 10), state(open, "open", 20), doneState),
				Arrays.asList(transition(null, fresh, false), transition(fresh, open, true, samRole), close, transition(done, open, false))), usages);
		// Registers Veto as the rule of the close transition.
		TestServer.bean(EventSupportFacadeBean.class).createEventSupportTransition(new EventSupportTransitionVO(Veto.class.getName(), toDone, 1));
	}

	/**
	 * Finds the role named "role of" plus the user's name and gives it permission value 3 on the
	 * ticket entity. It returns that role's UID; get(0) throws if no such role exists.
	 */
	private static UID grant(UID user) {
		String name = "role of " + entityObjects.<UID>get(E.USER.getUID(), user).getFieldValue(E.USER.username);
		UID role = entityObjects.<UID>getEntityObjectsChunkNoCheck(E.ROLE.getUID(), new CollectableSearchExpression(
				CollectableSearchCondition.comparison(E.ROLE.name.getUID(), Operator.EQUAL, name)), null, null).get(0).getPrimaryKey();
		EntityObjectVO<UID> roleModule = record(E.ROLE_MODULE, E.ROLE_MODULE.role, role);
		roleModule.setFieldValue(E.ROLE_MODULE.entity, TICKET.getUID());
		roleModule.setFieldValue(E.ROLE_MODULE.permission, 3);
		entityObjects.insert(roleModule);
		return role;
	}

	private static <T> EntityObjectVO<UID> record(EntityMeta<UID> entity, FieldMeta<T> field, T value) {
		EntityObjectVO<UID> eo = new EntityObjectVO<>(entity);
		eo.setFieldValue(field, value);
		return eo;
	}

	/**
	 * flagNew makes setStateGraph insert the state with the given primary key; the label resource
	 * is "state." plus the name.
	 */
	private static EntityObjectVO<UID> state(UID id, String name, int numeral) {
		EntityObjectVO<UID> state = record(E.STATE, E.STATE.name, name);
		state.setPrimaryKey(id);
		state.setFieldValue(E.STATE.numeral, numeral);
		state.setFieldValue(E.STATE.labelres, "state." + name);
		state.flagNew();
		return state;
	}

	/**
	 * automatic is stored as TRUE or null, never FALSE. Each role becomes a ROLE_TRANSITION
	 * dependent of the transition.
	 */
	private static EntityObjectVO<UID> transition(UID source, UID target, boolean automatic, UID... roles) {
		EntityObjectVO<UID> transition = record(E.STATETRANSITION, E.STATETRANSITION.state1, source);
		transition.setFieldValue(E.STATETRANSITION.state2, target);
		transition.setFieldValue(E.STATETRANSITION.automatic, automatic ? Boolean.TRUE : null);
		for (UID role : roles) {
			transition.getDependents().addData(E.ROLE_TRANSITION.transition.getUID(), record(E.ROLE_TRANSITION, E.ROLE_TRANSITION.role, role));
		}
		transition.flagNew();
		return transition;
	}

	private static StateGraphVO graph(String name, List<EntityObjectVO<UID>> states, List<EntityObjectVO<UID>> transitions) {
		return new StateGraphVO(new StateModelVO(record(E.STATEMODEL, E.STATEMODEL.name, name)), states, transitions);
	}

	/** A ticket in the state "open", with the note and a task of the given title. */
	private static GenericObjectWithDependantsVO openTicket(String remark, String taskTitle) {
		// Logs in as sam, who holds the transition roles; the login stays in place after return,
		// so callers log in again to act as someone else.
		TestServer.login("sam");
		EntityObjectVO<Long> eo = new EntityObjectVO<>(TICKET);
		eo.setFieldValue(note, remark);
		EntityObjectVO<Long> task = new EntityObjectVO<>(TASK);
		task.setFieldValue(title, taskTitle);
		eo.getDependents().addData(taskTicket.getUID(), task);
		GenericObjectWithDependantsVO ticket = genericObjects.create(new GenericObjectWithDependantsVO(eo));
		// The ticket enters "new", then the rule change by numeral 20 moves it to "open". It is
		// read again with dependants so the caller holds the stored version for later modify
		// calls.
		facade.enterInitialState(ticket, null);
		facade.changeStateByRule(TICKET.getUID(), ticket.getId(), 20, null);
		return genericObjects.getWithDependants(TICKET.getUID(), ticket.getId(), null, 1);
	}

	private static List<UID> ids(List<EntityObjectVO<UID>> records) {
		return records.stream().map(EntityObjectVO::getPrimaryKey).collect(Collectors.toList());
	}

	@AfterEach
	void logout() {
		// Only the login is reset; the graph and the Veto flag are left to the tests themselves.
		TestServer.login(null);
	}

	@Test
	void aGraphIsStoredReadAndRemoved() {
		StateGraphVO graph = facade.getStateGraph(model);
		// States come back as fresh, open, done, which is both the order given and the order of
		// their numerals 10, 20 and 30.
		assertEquals(Arrays.asList(fresh, open, done), ids(graph.getStates()));
		assertEquals(4, graph.getTransitions().size());
		assertEquals(1, graph.getStateModel().getEntityObject().getDependents().getData(E.STATEMODELUSAGE.model.getUID()).size());
		// Index 2 is the "done" state, carrying its one mandatory field.
		assertEquals(1, graph.getStates().get(2).getDependents().getData(E.STATE_MANDATORYFIELD.state.getUID()).size());
		assertEquals(model, facade.getStateModel(model).getId());
		assertEquals(Arrays.asList(fresh, open, done), ids(facade.getStatesByModule(TICKET.getUID())));

		EntityObjectVO<UID> renamed = graph.getStates().get(0);
		renamed.setFieldValue(E.STATE.name, "fresh");
		// The first state is renamed, and each transition leaving "done" is flagged for removal
		// before the graph is saved again.
		graph.getTransitions().stream().filter(t -> done.equals(t.getFieldValue(E.STATETRANSITION.state1))).forEach(EntityObjectVO::flagRemove);
		facade.setStateGraph(graph, null);
		assertEquals("fresh", facade.getState(fresh).getFieldValue(E.STATE.name));
		assertNull(facade.findStateTransitionBySourceAndTargetState(done, open));
		// Stores the "done" to "open" transition again, so later tests can still reopen a closed
		// ticket.
		facade.setStateGraph(new StateGraphVO(graph.getStateModel(), Collections.emptyList(), Collections.singletonList(transition(done, open, false))), null);

		// A second model with one state, no transitions and no usages.
		UID other = facade.setStateGraph(graph("other", Collections.singletonList(state(new UID(), "only", 1)), Collections.emptyList()), null);
		// The model list holds both models in this order.
		assertEquals(Arrays.asList("other", "tickets"), facade.getStateModels().stream()
				.map(m -> m.getEntityObject().getFieldValue(E.STATEMODEL.name)).collect(Collectors.toList()));
		// After removal the model is not found, its states are gone and getStateModel throws
		// CommonFinderException.
		facade.removeStateGraph(facade.findStateModelByUID(other));
		assertNull(facade.findStateModelByUID(other));
		assertTrue(facade.getStatesByModel(other).isEmpty());
		assertThrows(CommonFinderException.class, () -> facade.getStateModel(other));
	}

	@Test
	void anObjectEntersItsInitialStateAndShowsWhereItMayGo() {
		TestServer.login("sam");
		// Created without entering a state, so the current state is null until
		// updateInitialStatesByEntity runs.
		GenericObjectWithDependantsVO ticket = genericObjects.create(new GenericObjectWithDependantsVO(new EntityObjectVO<>(TICKET)));
		Long id = ticket.getId();
		assertNull(facade.getCurrentState(TICKET.getUID(), id));
		assertEquals(fresh, facade.getInitialState(TICKET.getUID(), id).getPrimaryKey());
		assertEquals(fresh, facade.getInitialStateId(new UsageCriteria(TICKET.getUID(), null, null, null)));
		// An unknown second criterion still resolves to this model, since the usage names only the
		// entity.
		assertEquals(model, facade.getStateModelId(new UsageCriteria(TICKET.getUID(), new UID(), null, null)));

		facade.updateInitialStatesByEntity(TICKET.getUID());
		assertEquals(fresh, facade.getCurrentState(TICKET.getUID(), id).getPrimaryKey());
		// Without automatic transitions there is no successor, because the only transition out of
		// "new" is automatic; including them gives "open".
		assertTrue(facade.getSubsequentStates(TICKET.getUID(), id, false).isEmpty());
		assertEquals(Arrays.asList(open), ids(facade.getSubsequentStates(TICKET.getUID(), id, true, null)));
		List<EntityObjectVO<Long>> history = facade.getStateHistory(TICKET.getUID(), id);
		assertEquals(Arrays.asList(fresh), history.stream().map(h -> h.getFieldValue(E.STATEHISTORY.state)).collect(Collectors.toList()));
		assertEquals("sam", history.get(0).getCreatedBy());
		assertEquals(1, facade.findStateHistoryByGenericObjectId(id).size());
		// Entering the initial state a second time fails, since the ticket already has a state.
		assertThrows(CommonBusinessException.class, () -> facade.enterInitialState(ticket, null));
	}

	@Test
	void aUserChangesTheStateWhereATransitionHisRolesAndTheMandatoryFieldsAllowIt() {
		// The note is null, so the mandatory field of "done" is unmet.
		GenericObjectWithDependantsVO ticket = openTicket(null, "fix");
		Long id = ticket.getId();
		// "done" is listed as a successor, yet checkTargetState is false and a user change fails
		// validation while the note is empty.
		assertEquals(Arrays.asList(done), ids(facade.getSubsequentStates(TICKET.getUID(), id, false)));
		assertFalse(facade.checkTargetState(TICKET.getUID(), id, done));
		assertThrows(CommonValidationException.class, () -> facade.changeStateByUser(TICKET.getUID(), id, done, false, null));

		ticket.getEntityObject().setFieldValue(note, "fixed");
		// Setting the note and changing the state in one call saves both: the state is "done" and
		// the stored note is "fixed".
		GenericObjectWithDependantsVO closed = facade.changeStateAndModifyByUser(TICKET.getUID(), ticket, done, null);
		assertEquals(done, closed.getEntityObject().getFieldValue(ticketState));
		assertEquals("fixed", genericObjects.get(TICKET.getUID(), id).getEntityObject().getFieldValue(note));
		// The third logbook entry of the state field (after "new" and "open") holds the string of
		// the "done" UID.
		assertEquals(done.getString(), genericObjects.getLogbook(id, ticketState.getUID()).get(2).getFieldValue(E.GENERICOBJECT_LOGBOOK.newValue));

		// changeState uses the role-free transition back to "open"; with the note now stored,
		// checkTargetState turns true.
		EntityObjectVO<Long> reopened = facade.changeState(TICKET.getUID(), closed.getEntityObject(), open, null);
		assertEquals(open, reopened.getFieldValue(ticketState));
		assertTrue(facade.checkTargetState(TICKET.getUID(), id, done));
		facade.changeStateByUser(TICKET.getUID(), id, done, false, null);
		// History records every entry into a state, five in all.
		assertEquals(Arrays.asList(fresh, open, done, open, done), facade.findStateHistoryByGenericObjectId(id).stream()
				.map(h -> h.getFieldValue(E.STATEHISTORY.state)).collect(Collectors.toList()));
	}

	@Test
	void aStateChangeIsRefusedWithoutTransitionRoleMandatoryColumnKnownStateOrTheRulesConsent() {
		// No note and a task without a title, so both mandatory checks of "done" are unmet.
		GenericObjectWithDependantsVO ticket = openTicket(null, null);
		Long id = ticket.getId();
		TestServer.login("una");
		// Una holds no role on the close transition: no successors are listed and the user change
		// throws CommonPermissionException.
		assertTrue(facade.getSubsequentStates(TICKET.getUID(), id, false).isEmpty());
		assertThrows(CommonPermissionException.class, () -> facade.changeStateByUser(TICKET.getUID(), id, done, false, null));
		TestServer.login("sam");
		// No transition leads from "open" to "new", so the change fails both by user and by rule
		// (numeral 10).
		assertThrows(CommonBusinessException.class, () -> facade.changeStateByUser(TICKET.getUID(), id, fresh, true, null));
		assertThrows(CommonBusinessException.class, () -> facade.changeStateByRule(TICKET.getUID(), id, fresh, null));
		// An unknown state UID and a numeral with no state, such as 99, both throw
		// CommonFinderException.
		assertThrows(CommonFinderException.class, () -> facade.changeStateByUser(TICKET.getUID(), id, new UID(), false, null));
		assertThrows(CommonFinderException.class, () -> facade.changeStateByRule(TICKET.getUID(), id, 99, null));
		assertThrows(CommonFinderException.class, () -> facade.getState(new UID()));

		ticket.getEntityObject().setFieldValue(note, "noted");
		// With the note set, only the task title is missing, and the validation message names the
		// title field's UID.
		CommonValidationException missing = assertThrows(CommonValidationException.class,
				() -> facade.changeStateAndModifyByUser(TICKET.getUID(), ticket, done, null));
		assertTrue(missing.getMessage().contains(title.getUID().getString()));
		// With the flag set, the rule-driven change to "done" is refused; the flag is cleared
		// straight after so later tests can close tickets.
		Veto.veto = true;
		assertThrows(QuamevikBusinessRuleException.class, () -> facade.changeStateByRule(TICKET.getUID(), id, done, null));
		Veto.veto = false;
		// After all the refusals the ticket is still "open" with its two history entries, "new"
		// and "open".
		assertEquals(open, facade.getCurrentState(TICKET.getUID(), id).getPrimaryKey());
		assertEquals(2, facade.findStateHistoryByGenericObjectId(id).size());
	}

	@Test
	void transitionsAndMandatoryFieldsAreLookedUp() {
		// From "new" there is one transition, to "open"; it is automatic, so the non-automatic
		// lookup is empty.
		assertEquals(Arrays.asList(open), facade.findStateTransitionBySourceState(fresh).stream()
				.map(t -> t.getFieldValue(E.STATETRANSITION.state2)).collect(Collectors.toList()));
		assertTrue(facade.findStateTransitionBySourceStateNonAutomatic(fresh).isEmpty());
		// The initial transition has a null source and leads to "new"; no such transition leads to
		// "open".
		assertEquals(fresh, facade.findStateTransitionByNullAndTargetState(fresh).getFieldValue(E.STATETRANSITION.state2));
		assertNull(facade.findStateTransitionByNullAndTargetState(open));
		assertEquals(toDone, facade.findStateTransitionBySourceAndTargetState(open, done).getPrimaryKey());
		assertEquals(done, facade.getTargetStateId(toDone));

		// "done" requires the note and, for the task entity, the title; the metadata variants
		// return one entry each, and "open" requires nothing.
		assertEquals(Collections.singleton(note.getUID()), facade.findMandatoryFieldsByStateUID(done));
		assertEquals(1, facade.findMandatoryFieldsMDByStateUID(done).size());
		assertEquals(Collections.singletonMap(TASK.getUID(), Collections.singleton(title.getUID())), facade.findMandatoryColumnsByStateUID(done));
		assertEquals(1, facade.findMandatoryColumnsMDByStateUID(done).size());
		assertTrue(facade.findMandatoryFieldsByStateUID(open).isEmpty());
		// Only the label resource is set on the states, so the other two resource IDs are null.
		assertEquals(Arrays.asList("state.done", null, null), facade.getResourceSIdsForStateUid(done));
	}

	@Test
	void aClonedRoleGetsTheStatePermissionsAndTheCacheIsDropped() {
		// Cleo's role has module permission but no transition, so cleo cannot close a ticket yet.
		UID role = grant(TestServer.createUser("cleo", "pw"));
		// openTicket logs in as sam, so the login is switched to cleo afterwards.
		GenericObjectWithDependantsVO ticket = openTicket("n", "t");
		TestServer.login("cleo");
		assertFalse(facade.checkTargetState(TICKET.getUID(), ticket.getId(), done));
		EntityObjectVO<UID> permission = record(E.ROLE_TRANSITION, E.ROLE_TRANSITION.role, role);
		permission.setFieldValue(E.ROLE_TRANSITION.transition, toDone);
		entityObjects.insert(permission);
		// Inserting the role-transition row directly does not change the answer until
		// invalidateCache, so the facade caches role permissions on transitions.
		assertFalse(facade.checkTargetState(TICKET.getUID(), ticket.getId(), done));
		facade.invalidateCache();
		assertTrue(facade.checkTargetState(TICKET.getUID(), ticket.getId(), done));

		// A clone of cleo's role, saved under a new name, carries the close permission; a freshly
		// inserted plain role carries none.
		EntityObjectVO<UID> clone = entityObjects.clone(entityObjects.<UID>get(E.ROLE.getUID(), role), null, false, null);
		clone.setFieldValue(E.ROLE.name, "clone of cleo's role");
		UID plain = entityObjects.insert(record(E.ROLE, E.ROLE.name, "plain role")).getPrimaryKey();
		UID cloned = entityObjects.insert(clone).getPrimaryKey();
		assertEquals(Arrays.asList(toDone), transitionsOf(cloned));
		assertTrue(transitionsOf(plain).isEmpty());
	}

	/**
	 * Reads the role-transition rows of a role without permission checks and returns the
	 * transition UIDs they point to.
	 */
	private static List<UID> transitionsOf(UID role) {
		return entityObjects.<UID>getDependentEntityObjectsNoCheck(E.ROLE_TRANSITION.getUID(), E.ROLE_TRANSITION.role.getUID(), role).stream()
				.map(rt -> rt.getFieldValue(E.ROLE_TRANSITION.transition)).collect(Collectors.toList());
	}
}
