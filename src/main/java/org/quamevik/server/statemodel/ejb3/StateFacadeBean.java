package org.quamevik.server.statemodel.ejb3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.ejb3.EntityObjectFacadeBean;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.SecurityFacadeBean;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.eventsupport.ejb3.EventSupportFacadeBean;
import org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.statemodel.valueobject.StateGraphVO;
import org.quamevik.server.statemodel.valueobject.StateModelVO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the state models: their states, the transitions between them with the roles that may
 * take each, and the fields a record must fill to enter a state. A module uses the model that
 * E.STATEMODELUSAGE names for its records' process, else for the module. A generic object enters
 * its model's initial state, the target of the transition without source, and changes state along
 * the transitions; each change is saved through the generic-object facade and entered in the
 * state history. Each public method hands its call to its around closure, which runs the method's
 * body.
 */
@Component
@Transactional
public class StateFacadeBean implements StateFacadeRemote {

	private final SpringDataBaseHelper dataBaseHelper;

	@Autowired
	private EntityObjectFacadeLocal entityObjects;

	@Autowired
	private GenericObjectFacadeBean genericObjects;

	@Autowired
	private SecurityFacadeBean security;

	@Autowired
	private EventSupportFacadeBean eventSupport;

	/** The roles that may take each transition, read when first asked for. */
	private final Map<UID, Set<UID>> rolesByTransition = new ConcurrentHashMap<>();

	public StateFacadeBean(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}

	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * The field equals the value; a null value asks for an empty field.
	 */
	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		// A null value searches with IS_NULL, which is how records without a state and transitions
		// without a source are found.
		return CollectableSearchCondition.comparison(field.getUID(), value == null ? Operator.IS_NULL : Operator.EQUAL, value);
	}

	private static CollectableSearchCondition and(CollectableSearchCondition... operands) {
		return CollectableSearchCondition.and(operands);
	}

	private <PK> List<EntityObjectVO<PK>> search(EntityMeta<PK> entity, CollectableSearchCondition condition) {
		return EntityObjectProcessor.search(db(), entity, condition, null, null, null, null);
	}

	private static <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	private void deleteWhere(EntityMeta<?> entity, CollectableSearchCondition condition) {
		// All matching ids are read first, then deleted one at a time.
		for (Object pk : EntityObjectProcessor.getIds(db(), entity, condition, null, null)) {
			EntityObjectProcessor.delete(db(), entity, pk);
		}
	}

	/**
	 * The record with the records that refer to it through each of the fields as its dependants.
	 */
	private EntityObjectVO<UID> withDependants(EntityObjectVO<UID> eo, FieldMeta<?>... references) {
		for (FieldMeta<?> reference : references) {
			// Each reference's dependants replace any already held under its UID.
			eo.getDependents().setData(reference.getUID(), search(EntityObjectProcessor.getEntity(reference.getEntity()),
					eq(reference, eo.getPrimaryKey())));
		}
		return eo;
	}

	private static FieldMeta<UID> getStateField(UID module) {
		FieldMeta<UID> field = GenericObjectFacadeBean.getStateField(EntityObjectProcessor.getEntity(module));
		// An entity without a state field is reported as no module.
		if (field == null) {
			throw new CommonBusinessException("No module: " + module);
		}
		return field;
	}

	private EntityObjectVO<UID> requireState(UID state) {
		// A null state throws without a lookup.
		EntityObjectVO<UID> eo = state == null ? null : EntityObjectProcessor.get(db(), E.STATE, state);
		if (eo == null) {
			throw new CommonFinderException("No state " + state);
		}
		return eo;
	}

	private EntityObjectVO<Long> readObject(UID module, Long id) {
		// A null id throws without a lookup.
		EntityObjectVO<Long> eo = id == null ? null : entityObjects.get(module, id);
		if (eo == null) {
			throw new CommonFinderException("No generic object " + id + " of " + module);
		}
		return eo;
	}

	private static UsageCriteria getUsage(EntityObjectVO<Long> eo, String customUsage) {
		return EntityObjectFacadeBean.getUsageCriteria(EntityObjectProcessor.getEntity(eo.getDalEntity()), eo, customUsage);
	}

	/**
	 * Deletes the record and what belongs to it: a model's states and usages, a state's transitions
	 * and mandatory fields and columns, a transition's roles.
	 */
	private void remove(EntityObjectVO<UID> eo) {
		UID pk = eo.getPrimaryKey();
		if (E.STATEMODEL.getUID().equals(eo.getDalEntity())) {
			search(E.STATE, eq(E.STATE.model, pk)).forEach(this::remove);
			deleteWhere(E.STATEMODELUSAGE, eq(E.STATEMODELUSAGE.model, pk));
		} else if (E.STATE.getUID().equals(eo.getDalEntity())) {
			// Transitions both from and to the state are removed, so none is left pointing at a
			// deleted state. Each goes through remove, which takes its role rows with it.
			search(E.STATETRANSITION, CollectableSearchCondition.or(eq(E.STATETRANSITION.state1, pk), eq(E.STATETRANSITION.state2, pk)))
					.forEach(this::remove);
			deleteWhere(E.STATE_MANDATORYFIELD, eq(E.STATE_MANDATORYFIELD.state, pk));
			deleteWhere(E.STATE_MANDATORYCOLUMN, eq(E.STATE_MANDATORYCOLUMN.state, pk));
		} else {
			deleteWhere(E.ROLE_TRANSITION, eq(E.ROLE_TRANSITION.transition, pk));
		}
		// The record itself is deleted last, after everything that refers to it.
		EntityObjectProcessor.delete(db(), EntityObjectProcessor.getEntity(eo.getDalEntity()), pk);
	}

	/**
	 * Saves the record by its flags, with its dependants: a removed one is deleted, a new one
	 * inserted, any other updated.
	 */
	private UID save(EntityObjectVO<UID> eo) {
		// A record flagged removed is deleted together with the records that belong to it. Its key
		// is still returned.
		if (eo.isFlagRemoved()) {
			remove(eo);
			return eo.getPrimaryKey();
		}
		// A record with no key, or one flagged new, is inserted; any other is updated.
		return (eo.getPrimaryKey() == null || eo.isFlagNew() ? entityObjects.insert(eo) : entityObjects.update(eo, true)).getPrimaryKey();
	}

	/**
	 * Whether the current user may take the transition: a super user may take any, another user
	 * those that one of his roles may.
	 */
	private boolean mayTake(UID transition) {
		// isSuperUser returns a Boolean; null counts as not a super user.
		if (Boolean.TRUE.equals(security.isSuperUser())) {
			return true;
		}
		// Each transition's role set is read once and kept until invalidateCache clears the map;
		// copyRolePermissions drops only the entries it touches. A transition with no role rows
		// caches an empty set, so only a super user may take it.
		Set<UID> allowed = rolesByTransition.computeIfAbsent(transition, t -> search(E.ROLE_TRANSITION, eq(E.ROLE_TRANSITION.transition, t))
				.stream().map(rt -> rt.getFieldValue(E.ROLE_TRANSITION.role)).collect(Collectors.toSet()));
		// Only the first user with the current user name is used. With no such user, no transition
		// may be taken.
		List<UID> users = EntityObjectProcessor.getIds(db(), E.USER, eq(E.USER.username, EntityObjectFacadeBean.getCurrentUserName()), null, 1L);
		return !users.isEmpty() && search(E.ROLE_USER, eq(E.ROLE_USER.user, users.get(0))).stream()
				.anyMatch(ru -> allowed.contains(ru.getFieldValue(E.ROLE_USER.role)));
	}

	/**
	 * The mandatory fields of the state that the object leaves empty, and the mandatory columns that
	 * one of its sub-form records leaves empty: those it holds under the reference, else those
	 * stored.
	 */
	private List<UID> getMissingMandatory(EntityObjectVO<Long> eo, UID state) {
		EntityMeta<Long> module = EntityObjectProcessor.getEntity(eo.getDalEntity());
		List<UID> missing = findMandatoryFieldsByStateUID_aroundBody64(this, state).stream()
				.filter(field -> module.getField(field) != null && eo.getFieldValue(module.getField(field)) == null).collect(Collectors.toList());
		for (Map.Entry<UID, Set<UID>> columns : findMandatoryColumnsByStateUID_aroundBody68(this, state).entrySet()) {
			for (FieldMeta<?> reference : EntityObjectProcessor.getEntity(columns.getKey()).getFields()) {
				// Only fields of the sub-form entity that refer to this module are followed. A
				// sub-form with two such references is checked through both.
				if (!module.getUID().equals(reference.getForeignEntity())) {
					continue;
				}
				// When the object holds dependants under this reference, only those are checked,
				// even an empty list. Stored records are read only when the key is absent.
				List<EntityObjectVO<Object>> records = eo.getDependents().getKeySet().contains(reference.getUID())
						? eo.getDependents().<Object>getData(reference.getUID())
						: entityObjects.<Object>getDependentEntityObjectsNoCheck(columns.getKey(), reference.getUID(), eo.getPrimaryKey());
				// Records flagged removed are skipped. A column is added once for each record that
				// leaves it empty, so the list may name it several times.
				records.stream().filter(r -> !r.isFlagRemoved()).forEach(r -> columns.getValue().stream()
						.filter(c -> r.getFieldValue(EntityObjectProcessor.getField(c)) == null).forEach(missing::add));
			}
		}
		return missing;
	}

	/**
	 * Why the user may not take the object from its stored state to the target, or null when he
	 * may: no transition leads there (no automatic one unless asked), he may take none, or the
	 * object leaves a mandatory field or column of the target empty.
	 */
	private RuntimeException getRefusal(EntityObjectVO<Long> eo, UID target, boolean automatic) {
		requireState(target);
		// The source state comes from the stored record, not from eo. changeStateAndModifyByUser
		// passes an edited object whose state field may differ from what is stored.
		UID source = readObject(eo.getDalEntity(), eo.getPrimaryKey()).getFieldValue(getStateField(eo.getDalEntity()));
		EntityObjectVO<UID> transition = findStateTransitionBySourceAndTargetState_aroundBody54(this, source, target);
		// && binds tighter than ||. The check refuses when there is no transition, or when
		// automatic was not asked for and the transition is flagged automatic. A null flag counts
		// as not automatic.
		if (transition == null || !automatic && Boolean.TRUE.equals(transition.getFieldValue(E.STATETRANSITION.automatic))) {
			return new CommonBusinessException("No transition from state " + source + " to " + target);
		} else if (!mayTake(transition.getPrimaryKey())) {
			return new CommonPermissionException("The user may not take the transition from state " + source + " to " + target);
		}
		// The mandatory check runs on eo's own values, so edits that are not yet saved count.
		List<UID> missing = getMissingMandatory(eo, target);
		return missing.isEmpty() ? null : new CommonValidationException("State " + target + " needs the fields " + missing);
	}

	private void refuse(EntityObjectVO<Long> eo, UID target, boolean automatic) {
		RuntimeException refusal = getRefusal(eo, target, automatic);
		if (refusal != null) {
			throw refusal;
		}
	}

	/**
	 * Takes the object along the transition from its stored state to the target: the transition's
	 * rules fire on the object in the target state, then it is saved through the generic-object
	 * facade (with its dependants and the module's permission checked, if asked), which logs the
	 * change, and the history gets the state.
	 */
	private GenericObjectWithDependantsVO change(GenericObjectWithDependantsVO go, UID target, String customUsage, boolean withDependants,
			boolean checkPermission) {
		FieldMeta<UID> stateField = getStateField(go.getModule());
		// The source is read from the store, as in getRefusal. This method checks neither
		// automatic flags nor roles; callers that need those checks call refuse first.
		UID source = readObject(go.getModule(), go.getId()).getFieldValue(stateField);
		EntityObjectVO<UID> transition = findStateTransitionBySourceAndTargetState_aroundBody54(this, source, requireState(target).getPrimaryKey());
		if (transition == null) {
			throw new CommonBusinessException("No transition from state " + source + " to " + target);
		}
		// The state is set before the event fires, so the transition's rules see the object in the
		// target state and may still change it before it is saved.
		go.getEntityObject().setFieldValue(stateField, target);
		eventSupport.fireStateTransitionEventSupport(source, target, go.getEntityObject(), customUsage);
		GenericObjectWithDependantsVO saved = genericObjects.modify(go, withDependants, checkPermission, true);
		// The history entry is written only after the save returns, so a failed save leaves no
		// entry. Under @Transactional, a runtime exception thrown later rolls back both.
		EntityObjectVO<Long> entry = new EntityObjectVO<>(E.STATEHISTORY);
		entry.setFieldValue(E.STATEHISTORY.genericObject, go.getId());
		entry.setFieldValue(E.STATEHISTORY.state, target);
		EntityObjectProcessor.insert(db(), E.STATEHISTORY, entry, EntityObjectFacadeBean.getCurrentUserName());
		return saved;
	}

	/**
	 * The model with its states, each with its mandatory fields and columns, and the transitions to
	 * them, each with its roles; the model has its usages as dependants.
	 */
	public StateGraphVO getStateGraph(UID stateModel) {
		return (StateGraphVO) AjcClosures.run(new StateFacadeBean$AjcClosure1(new Object[] { this, stateModel }));
	}

	/**
	 * The bodies call each other directly, so an inner call does not pass through a closure again.
	 */
	static StateGraphVO getStateGraph_aroundBody0(StateFacadeBean ajc$this, UID stateModel) {
		StateModelVO model = getStateModel_aroundBody20(ajc$this, stateModel);
		ajc$this.withDependants(model.getEntityObject(), E.STATEMODELUSAGE.model);
		List<EntityObjectVO<UID>> states = getStatesByModel_aroundBody18(ajc$this, stateModel);
		states.forEach(state -> ajc$this.withDependants(state, E.STATE_MANDATORYFIELD.state, E.STATE_MANDATORYCOLUMN.state));
		// An empty model gives no transitions without running an IN search over an empty list.
		// Transitions are chosen by target, so those without source that lead into the model are
		// included.
		List<EntityObjectVO<UID>> transitions = states.isEmpty() ? new ArrayList<>()
				: ajc$this.search(E.STATETRANSITION, CollectableSearchCondition.in(E.STATETRANSITION.state2.getUID(),
						states.stream().map(EntityObjectVO::getPrimaryKey).collect(Collectors.toList())));
		transitions.forEach(transition -> ajc$this.withDependants(transition, E.ROLE_TRANSITION.transition));
		return new StateGraphVO(model, states, transitions);
	}

	/**
	 * Stores the graph: the model with the given dependants (its usages), then its states and
	 * transitions, each record by its flags. Returns the model's UID.
	 */
	public UID setStateGraph(StateGraphVO graph, IDependentDataMap dependants) {
		return (UID) AjcClosures.run(new StateFacadeBean$AjcClosure3(new Object[] { this, graph, dependants }));
	}

	static UID setStateGraph_aroundBody2(StateFacadeBean ajc$this, StateGraphVO graph, IDependentDataMap dependants) {
		EntityObjectVO<UID> model = graph.getStateModel().getEntityObject();
		// With null dependants, the model keeps the dependants it already carries.
		if (dependants != null) {
			model.setDependents(dependants);
		}
		// The model is saved first so that a new model has a UID. Each state's model field is then
		// set to it, overwriting any value it had.
		UID modelId = ajc$this.save(model);
		for (EntityObjectVO<UID> state : graph.getStates()) {
			state.setFieldValue(E.STATE.model, modelId);
			ajc$this.save(state);
		}
		// Transitions are saved after the states, including removed states whose transitions
		// remove has already deleted.
		graph.getTransitions().forEach(ajc$this::save);
		// Transitions and their roles may have changed, so the role cache is cleared.
		invalidateCache_aroundBody72(ajc$this);
		return modelId;
	}

	/**
	 * Each object of the module that has no state yet enters its initial state.
	 */
	public void updateInitialStatesByEntity(UID entity) {
		AjcClosures.run(new StateFacadeBean$AjcClosure5(new Object[] { this, entity }));
	}

	static void updateInitialStatesByEntity_aroundBody4(StateFacadeBean ajc$this, UID entity) {
		for (EntityObjectVO<Long> eo : ajc$this.search(EntityObjectProcessor.<Long>getEntity(entity), eq(getStateField(entity), null))) {
			enterInitialState_aroundBody42(ajc$this, new GenericObjectWithDependantsVO(eo), null);
		}
	}

	/**
	 * Deletes the model with its usages, states and transitions.
	 */
	public void removeStateGraph(StateModelVO stateModel) {
		AjcClosures.run(new StateFacadeBean$AjcClosure7(new Object[] { this, stateModel }));
	}

	static void removeStateGraph_aroundBody6(StateFacadeBean ajc$this, StateModelVO stateModel) {
		ajc$this.remove(stateModel.getEntityObject());
		invalidateCache_aroundBody72(ajc$this);
	}

	/**
	 * The initial state of the object's usage.
	 */
	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getInitialState(UID module, Long id) {
		return (EntityObjectVO<UID>) AjcClosures.run(new StateFacadeBean$AjcClosure11(new Object[] { this, module, id }));
	}

	static EntityObjectVO<UID> getInitialState_aroundBody10(StateFacadeBean ajc$this, UID module, Long id) {
		return ajc$this.requireState(getInitialStateId_aroundBody12(ajc$this, getUsage(ajc$this.readObject(module, id), null)));
	}

	/**
	 * The initial state of the usage's model: the target of its transition without source.
	 */
	public UID getInitialStateId(UsageCriteria usage) {
		return (UID) AjcClosures.run(new StateFacadeBean$AjcClosure13(new Object[] { this, usage }));
	}

	static UID getInitialStateId_aroundBody12(StateFacadeBean ajc$this, UsageCriteria usage) {
		UID model = getStateModelId_aroundBody14(ajc$this, usage);
		Set<UID> states = getStatesByModel_aroundBody18(ajc$this, model).stream().map(EntityObjectVO::getPrimaryKey).collect(Collectors.toSet());
		// Transitions without source are searched across all models. The first one whose target is
		// a state of this model wins, so a model with several of them gives whichever the search
		// returns first. A model with none throws CommonFinderException.
		return ajc$this.search(E.STATETRANSITION, eq(E.STATETRANSITION.state1, null)).stream().map(t -> t.getFieldValue(E.STATETRANSITION.state2))
				.filter(states::contains).findFirst()
				.orElseThrow(() -> new CommonFinderException("No initial state of the state model " + model + " of " + usage.getEntityUID()));
	}

	/**
	 * The model of the usage: the one of its process, else the one of its entity; null for none.
	 */
	public UID getStateModelId(UsageCriteria usage) {
		return (UID) AjcClosures.run(new StateFacadeBean$AjcClosure15(new Object[] { this, usage }));
	}

	static UID getStateModelId_aroundBody14(StateFacadeBean ajc$this, UsageCriteria usage) {
		List<EntityObjectVO<UID>> usages = ajc$this.search(E.STATEMODELUSAGE, eq(E.STATEMODELUSAGE.entity, usage.getEntityUID()));
		// A usage whose process equals the given one is preferred, else one without a process. For
		// example, with rows (X, process P → M1) and (X, no process → M2), process P gives M1,
		// process Q gives M2, and no process gives M2.
		return usages.stream().filter(u -> Objects.equals(u.getFieldValue(E.STATEMODELUSAGE.process), usage.getProcessUID())).findFirst()
				.or(() -> usages.stream().filter(u -> u.getFieldValue(E.STATEMODELUSAGE.process) == null).findFirst())
				.map(u -> u.getFieldValue(E.STATEMODELUSAGE.model)).orElse(null);
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getState(UID state) {
		return (EntityObjectVO<UID>) AjcClosures.run(new StateFacadeBean$AjcClosure17(new Object[] { this, state }));
	}

	static EntityObjectVO<UID> getState_aroundBody16(StateFacadeBean ajc$this, UID state) {
		return ajc$this.requireState(state);
	}

	/**
	 * The states of the model, by their numeral.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getStatesByModel(UID stateModel) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure19(new Object[] { this, stateModel }));
	}

	static List<EntityObjectVO<UID>> getStatesByModel_aroundBody18(StateFacadeBean ajc$this, UID stateModel) {
		// States are sorted by the numeral column in the database.
		return EntityObjectProcessor.search(ajc$this.db(), E.STATE, eq(E.STATE.model, stateModel), E.STATE.numeral.getFieldName(), null, null,
				null);
	}

	public StateModelVO getStateModel(UID stateModel) {
		return (StateModelVO) AjcClosures.run(new StateFacadeBean$AjcClosure21(new Object[] { this, stateModel }));
	}

	static StateModelVO getStateModel_aroundBody20(StateFacadeBean ajc$this, UID stateModel) {
		StateModelVO model = findStateModelByUID_aroundBody56(ajc$this, stateModel);
		// Unlike findStateModelByUID, a missing model throws rather than giving null.
		if (model == null) {
			throw new CommonFinderException("No state model " + stateModel);
		}
		return model;
	}

	/**
	 * All state models, by their name.
	 */
	@SuppressWarnings("unchecked")
	public List<StateModelVO> getStateModels() {
		return (List<StateModelVO>) AjcClosures.run(new StateFacadeBean$AjcClosure23(new Object[] { this }));
	}

	static List<StateModelVO> getStateModels_aroundBody22(StateFacadeBean ajc$this) {
		// A null condition lists every model, sorted by name.
		return EntityObjectProcessor.search(ajc$this.db(), E.STATEMODEL, null, E.STATEMODEL.name.getFieldName(), null, null, null).stream()
				.map(StateModelVO::new).collect(Collectors.toList());
	}

	/**
	 * The states the object of the module entered, in their order, each with who made the change and
	 * when; the user must be allowed to read the module.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> getStateHistory(UID module, Long id) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new StateFacadeBean$AjcClosure25(new Object[] { this, module, id }));
	}

	static List<EntityObjectVO<Long>> getStateHistory_aroundBody24(StateFacadeBean ajc$this, UID module, Long id) {
		// The object is read for the check of the user's right to read the module described above;
		// the value read is not used.
		ajc$this.genericObjects.get(module, id);
		return findStateHistoryByGenericObjectId_aroundBody58(ajc$this, id);
	}

	/**
	 * The states of the models the module uses.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getStatesByModule(UID module) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure27(new Object[] { this, module }));
	}

	static List<EntityObjectVO<UID>> getStatesByModule_aroundBody26(StateFacadeBean ajc$this, UID module) {
		// distinct lists a model's states only once when several processes of the module share
		// that model.
		return ajc$this.search(E.STATEMODELUSAGE, eq(E.STATEMODELUSAGE.entity, module)).stream().map(u -> u.getFieldValue(E.STATEMODELUSAGE.model))
				.distinct().flatMap(model -> getStatesByModel_aroundBody18(ajc$this, model).stream()).collect(Collectors.toList());
	}

	/**
	 * The state the object is in; null when it has none.
	 */
	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> getCurrentState(UID module, Long id) {
		return (EntityObjectVO<UID>) AjcClosures.run(new StateFacadeBean$AjcClosure29(new Object[] { this, module, id }));
	}

	static EntityObjectVO<UID> getCurrentState_aroundBody28(StateFacadeBean ajc$this, UID module, Long id) {
		UID state = ajc$this.readObject(module, id).getFieldValue(getStateField(module));
		// An object without a state gives null rather than an exception.
		return state == null ? null : ajc$this.requireState(state);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getSubsequentStates(UID module, Long id, boolean automatic) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure31(new Object[] { this, module, id, automatic }));
	}

	static List<EntityObjectVO<UID>> getSubsequentStates_aroundBody30(StateFacadeBean ajc$this, UID module, Long id, boolean automatic) {
		// Delegates with a null mandator, which the lookup does not use.
		return getSubsequentStates_aroundBody32(ajc$this, module, id, automatic, null);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getSubsequentStates(UID module, Long id, boolean automatic, UID mandator) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure33(new Object[] { this, module, id, automatic,
				mandator }));
	}

	static List<EntityObjectVO<UID>> getSubsequentStates_aroundBody32(StateFacadeBean ajc$this, UID module, Long id, boolean automatic,
			UID mandator) {
		return getSubsequentStates_aroundBody34(ajc$this, getUsage(ajc$this.readObject(module, id), null), automatic, mandator);
	}

	/**
	 * The states of the usage's model that the current user may take a record to from the usage's
	 * state (from none, the initial state): along the transitions that are not automatic, or along
	 * all if asked. A user's roles are the same for every mandator.
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> getSubsequentStates(UsageCriteria usage, boolean automatic, UID mandator) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure35(new Object[] { this, usage, automatic, mandator }));
	}

	static List<EntityObjectVO<UID>> getSubsequentStates_aroundBody34(StateFacadeBean ajc$this, UsageCriteria usage, boolean automatic,
			UID mandator) {
		UID source = usage.getStatusUID();
		UID model = getStateModelId_aroundBody14(ajc$this, usage);
		// With automatic set, all transitions from the source are used; otherwise only those whose
		// automatic flag is null or false. A null source gives the transitions without source.
		List<EntityObjectVO<UID>> transitions = automatic ? findStateTransitionBySourceState_aroundBody48(ajc$this, source)
				: findStateTransitionBySourceStateNonAutomatic_aroundBody50(ajc$this, source);
		return transitions.stream().filter(t -> ajc$this.mayTake(t.getPrimaryKey()))
				.map(t -> ajc$this.requireState(t.getFieldValue(E.STATETRANSITION.state2)))
				.filter(state -> Objects.equals(model, state.getFieldValue(E.STATE.model)))
				.sorted(Comparator.comparing(state -> state.getFieldValue(E.STATE.numeral))).collect(Collectors.toList());
	}

	/**
	 * The state the transition leads to.
	 */
	public UID getTargetStateId(UID transition) {
		return (UID) AjcClosures.run(new StateFacadeBean$AjcClosure37(new Object[] { this, transition }));
	}

	static UID getTargetStateId_aroundBody36(StateFacadeBean ajc$this, UID transition) {
		EntityObjectVO<UID> eo = EntityObjectProcessor.get(ajc$this.db(), E.STATETRANSITION, transition);
		if (eo == null) {
			throw new CommonFinderException("No state transition " + transition);
		}
		return eo.getFieldValue(E.STATETRANSITION.state2);
	}

	/**
	 * A rule takes the object to the state of the numeral in its usage's model.
	 */
	public void changeStateByRule(UID module, Long id, int numeral, String customUsage) {
		AjcClosures.run(new StateFacadeBean$AjcClosure39(new Object[] { this, module, id, numeral, customUsage }));
	}

	static void changeStateByRule_aroundBody38(StateFacadeBean ajc$this, UID module, Long id, int numeral, String customUsage) {
		UID model = getStateModelId_aroundBody14(ajc$this, getUsage(ajc$this.readObject(module, id), customUsage));
		// If several states of the model share the numeral, the first found is used.
		EntityObjectVO<UID> state = first(ajc$this.search(E.STATE, and(eq(E.STATE.model, model), eq(E.STATE.numeral, numeral))));
		if (state == null) {
			throw new CommonFinderException("No state " + numeral + " in the state model " + model);
		}
		changeStateByRule_aroundBody40(ajc$this, module, id, state.getPrimaryKey(), customUsage);
	}

	/**
	 * A rule takes the object to the target state along any transition, with no check of the user.
	 */
	public void changeStateByRule(UID module, Long id, UID targetState, String customUsage) {
		AjcClosures.run(new StateFacadeBean$AjcClosure41(new Object[] { this, module, id, targetState, customUsage }));
	}

	static void changeStateByRule_aroundBody40(StateFacadeBean ajc$this, UID module, Long id, UID targetState, String customUsage) {
		// Neither dependants nor the user's permission are saved or checked here.
		ajc$this.change(new GenericObjectWithDependantsVO(ajc$this.readObject(module, id)), targetState, customUsage, false, false);
	}

	/**
	 * The stored object, which has no state yet, enters the initial state of its usage; the given
	 * object then holds that state.
	 */
	public void enterInitialState(GenericObjectWithDependantsVO go, String customUsage) {
		AjcClosures.run(new StateFacadeBean$AjcClosure43(new Object[] { this, go, customUsage }));
	}

	static void enterInitialState_aroundBody42(StateFacadeBean ajc$this, GenericObjectWithDependantsVO go, String customUsage) {
		// The usage is built from the given object, but change reads the source from the store. A
		// stored object that already has a state fails, unless a transition leads from that state
		// to the initial one.
		ajc$this.change(go, getInitialStateId_aroundBody12(ajc$this, getUsage(go.getEntityObject(), customUsage)), customUsage, false, false);
	}

	/**
	 * The current user takes the object to the target state: refused where no transition leads
	 * there (no automatic one unless asked), his roles may take none, or the object leaves a
	 * mandatory field of the target empty. He must be allowed to write the module.
	 */
	public GenericObjectWithDependantsVO changeStateByUser(UID module, Long id, UID targetState, boolean automatic, String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new StateFacadeBean$AjcClosure45(new Object[] { this, module, id, targetState,
				automatic, customUsage }));
	}

	static GenericObjectWithDependantsVO changeStateByUser_aroundBody44(StateFacadeBean ajc$this, UID module, Long id, UID targetState,
			boolean automatic, String customUsage) {
		EntityObjectVO<Long> eo = ajc$this.readObject(module, id);
		// All refusals come before anything is changed. The change then checks the module's
		// permission but does not save dependants.
		ajc$this.refuse(eo, targetState, automatic);
		return ajc$this.change(new GenericObjectWithDependantsVO(eo), targetState, customUsage, false, true);
	}

	/**
	 * The current user saves his changes of the object with its dependants and takes it to the target
	 * state, refused as {@link #changeStateByUser} is; the mandatory fields are checked on the values
	 * given.
	 */
	public GenericObjectWithDependantsVO changeStateAndModifyByUser(UID module, GenericObjectWithDependantsVO go, UID targetState,
			String customUsage) {
		return (GenericObjectWithDependantsVO) AjcClosures.run(new StateFacadeBean$AjcClosure47(new Object[] { this, module, go, targetState,
				customUsage }));
	}

	static GenericObjectWithDependantsVO changeStateAndModifyByUser_aroundBody46(StateFacadeBean ajc$this, UID module,
			GenericObjectWithDependantsVO go, UID targetState, String customUsage) {
		// An object of another module is reported as not found.
		if (!module.equals(go.getModule())) {
			throw new CommonFinderException("No generic object " + go.getId() + " of " + module);
		}
		// Automatic transitions are always refused here.
		ajc$this.refuse(go.getEntityObject(), targetState, false);
		// Unlike changeStateByUser, this method saves the object's dependants as well.
		return ajc$this.change(go, targetState, customUsage, true, true);
	}

	/**
	 * The transitions from the state (from none: those to initial states).
	 */
	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> findStateTransitionBySourceState(UID sourceState) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure49(new Object[] { this, sourceState }));
	}

	static List<EntityObjectVO<UID>> findStateTransitionBySourceState_aroundBody48(StateFacadeBean ajc$this, UID sourceState) {
		return ajc$this.search(E.STATETRANSITION, eq(E.STATETRANSITION.state1, sourceState));
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<UID>> findStateTransitionBySourceStateNonAutomatic(UID sourceState) {
		return (List<EntityObjectVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure51(new Object[] { this, sourceState }));
	}

	static List<EntityObjectVO<UID>> findStateTransitionBySourceStateNonAutomatic_aroundBody50(StateFacadeBean ajc$this, UID sourceState) {
		// A null automatic flag counts as not automatic, the same as in getRefusal.
		return ajc$this.search(E.STATETRANSITION, and(eq(E.STATETRANSITION.state1, sourceState),
				CollectableSearchCondition.or(eq(E.STATETRANSITION.automatic, null), eq(E.STATETRANSITION.automatic, Boolean.FALSE))));
	}

	/**
	 * The transition without source that leads to the state, its model's initial one; or null.
	 */
	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> findStateTransitionByNullAndTargetState(UID targetState) {
		return (EntityObjectVO<UID>) AjcClosures.run(new StateFacadeBean$AjcClosure53(new Object[] { this, targetState }));
	}

	static EntityObjectVO<UID> findStateTransitionByNullAndTargetState_aroundBody52(StateFacadeBean ajc$this, UID targetState) {
		return findStateTransitionBySourceAndTargetState_aroundBody54(ajc$this, null, targetState);
	}

	/**
	 * The transition from the source state (none for null) to the target state, or null.
	 */
	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> findStateTransitionBySourceAndTargetState(UID sourceState, UID targetState) {
		return (EntityObjectVO<UID>) AjcClosures.run(new StateFacadeBean$AjcClosure55(new Object[] { this, sourceState, targetState }));
	}

	static EntityObjectVO<UID> findStateTransitionBySourceAndTargetState_aroundBody54(StateFacadeBean ajc$this, UID sourceState,
			UID targetState) {
		// Either state may be null, which eq turns into an IS NULL search. If several transitions
		// match, the first is returned.
		return first(ajc$this.search(E.STATETRANSITION, and(eq(E.STATETRANSITION.state1, sourceState), eq(E.STATETRANSITION.state2, targetState))));
	}

	/**
	 * The model, or null when there is none of the UID.
	 */
	public StateModelVO findStateModelByUID(UID stateModel) {
		return (StateModelVO) AjcClosures.run(new StateFacadeBean$AjcClosure57(new Object[] { this, stateModel }));
	}

	static StateModelVO findStateModelByUID_aroundBody56(StateFacadeBean ajc$this, UID stateModel) {
		EntityObjectVO<UID> eo = EntityObjectProcessor.get(ajc$this.db(), E.STATEMODEL, stateModel);
		return eo == null ? null : new StateModelVO(eo);
	}

	@SuppressWarnings("unchecked")
	public List<EntityObjectVO<Long>> findStateHistoryByGenericObjectId(Long id) {
		return (List<EntityObjectVO<Long>>) AjcClosures.run(new StateFacadeBean$AjcClosure59(new Object[] { this, id }));
	}

	static List<EntityObjectVO<Long>> findStateHistoryByGenericObjectId_aroundBody58(StateFacadeBean ajc$this, Long id) {
		return ajc$this.search(E.STATEHISTORY, eq(E.STATEHISTORY.genericObject, id));
	}

	/**
	 * Takes the object, as given with its dependants, to the target state along any transition, with
	 * no check of the user. Returns the object as saved.
	 */
	@SuppressWarnings("unchecked")
	public EntityObjectVO<Long> changeState(UID module, EntityObjectVO<Long> eo, UID targetState, String customUsage) {
		return (EntityObjectVO<Long>) AjcClosures.run(new StateFacadeBean$AjcClosure61(new Object[] { this, module, eo, targetState, customUsage }));
	}

	static EntityObjectVO<Long> changeState_aroundBody60(StateFacadeBean ajc$this, UID module, EntityObjectVO<Long> eo, UID targetState,
			String customUsage) {
		// A module mismatch is reported as not found. No user check is made, and dependants are
		// saved.
		if (!module.equals(eo.getDalEntity())) {
			throw new CommonFinderException("No generic object " + eo.getPrimaryKey() + " of " + module);
		}
		return ajc$this.change(new GenericObjectWithDependantsVO(eo), targetState, customUsage, true, false).getEntityObject();
	}

	/**
	 * Whether the current user may take the object to the target state, as {@link #changeStateByUser}
	 * checks it.
	 */
	public boolean checkTargetState(UID module, Long id, UID targetState) {
		return (Boolean) AjcClosures.run(new StateFacadeBean$AjcClosure63(new Object[] { this, module, id, targetState }));
	}

	static boolean checkTargetState_aroundBody62(StateFacadeBean ajc$this, UID module, Long id, UID targetState) {
		// Automatic transitions count as refused. An unknown object or target state throws instead
		// of giving false.
		return ajc$this.getRefusal(ajc$this.readObject(module, id), targetState, false) == null;
	}

	/**
	 * The fields a record must fill to enter the state.
	 */
	@SuppressWarnings("unchecked")
	public Set<UID> findMandatoryFieldsByStateUID(UID state) {
		return (Set<UID>) AjcClosures.run(new StateFacadeBean$AjcClosure65(new Object[] { this, state }));
	}

	static Set<UID> findMandatoryFieldsByStateUID_aroundBody64(StateFacadeBean ajc$this, UID state) {
		// The LinkedHashSet keeps search order and drops duplicate fields.
		return findMandatoryFieldsMDByStateUID_aroundBody66(ajc$this, state).stream()
				.map(md -> md.getEntityObject().getFieldValue(E.STATE_MANDATORYFIELD.field)).collect(Collectors.toCollection(LinkedHashSet::new));
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<UID>> findMandatoryFieldsMDByStateUID(UID state) {
		return (List<MasterDataVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure67(new Object[] { this, state }));
	}

	static List<MasterDataVO<UID>> findMandatoryFieldsMDByStateUID_aroundBody66(StateFacadeBean ajc$this, UID state) {
		return ajc$this.search(E.STATE_MANDATORYFIELD, eq(E.STATE_MANDATORYFIELD.state, state)).stream().map(MasterDataVO::new)
				.collect(Collectors.toList());
	}

	/**
	 * The columns each record of a sub-form must fill for its parent to enter the state, by the
	 * sub-form's entity.
	 */
	@SuppressWarnings("unchecked")
	public Map<UID, Set<UID>> findMandatoryColumnsByStateUID(UID state) {
		return (Map<UID, Set<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure69(new Object[] { this, state }));
	}

	static Map<UID, Set<UID>> findMandatoryColumnsByStateUID_aroundBody68(StateFacadeBean ajc$this, UID state) {
		Map<UID, Set<UID>> result = new LinkedHashMap<>();
		for (MasterDataVO<UID> md : findMandatoryColumnsMDByStateUID_aroundBody70(ajc$this, state)) {
			// Columns are grouped by sub-form entity. Search order is kept, and a column listed
			// twice is kept once.
			result.computeIfAbsent(md.getEntityObject().getFieldValue(E.STATE_MANDATORYCOLUMN.entity), e -> new LinkedHashSet<>())
					.add(md.getEntityObject().getFieldValue(E.STATE_MANDATORYCOLUMN.column));
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<MasterDataVO<UID>> findMandatoryColumnsMDByStateUID(UID state) {
		return (List<MasterDataVO<UID>>) AjcClosures.run(new StateFacadeBean$AjcClosure71(new Object[] { this, state }));
	}

	static List<MasterDataVO<UID>> findMandatoryColumnsMDByStateUID_aroundBody70(StateFacadeBean ajc$this, UID state) {
		return ajc$this.search(E.STATE_MANDATORYCOLUMN, eq(E.STATE_MANDATORYCOLUMN.state, state)).stream().map(MasterDataVO::new)
				.collect(Collectors.toList());
	}

	@Override
	public void invalidateCache() {
		AjcClosures.run(new StateFacadeBean$AjcClosure73(new Object[] { this }));
	}

	static void invalidateCache_aroundBody72(StateFacadeBean ajc$this) {
		// Only the transition role cache is cleared.
		ajc$this.rolesByTransition.clear();
	}

	/**
	 * The resource ids of the state's label, description and button, null where it has none.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getResourceSIdsForStateUid(UID state) {
		return (List<String>) AjcClosures.run(new StateFacadeBean$AjcClosure75(new Object[] { this, state }));
	}

	static List<String> getResourceSIdsForStateUid_aroundBody74(StateFacadeBean ajc$this, UID state) {
		EntityObjectVO<UID> eo = ajc$this.requireState(state);
		// The ids are in the order label, description, button. The list is fixed in size.
		return Arrays.asList(eo.getFieldValue(E.STATE.labelres), eo.getFieldValue(E.STATE.descriptionres), eo.getFieldValue(E.STATE.buttonRes));
	}

	/**
	 * The target role may take the transitions that the source role may; a null source gives none.
	 */
	@Override
	public void copyRolePermissions(UID sourceRole, UID targetRole) {
		// With no source role, nothing is copied and the target role keeps what it has.
		if (sourceRole == null) {
			return;
		}
		// The transitions the target role already has are kept and are not copied again.
		Set<UID> had = search(E.ROLE_TRANSITION, eq(E.ROLE_TRANSITION.role, targetRole)).stream()
				.map(rt -> rt.getFieldValue(E.ROLE_TRANSITION.transition)).collect(Collectors.toSet());
		for (EntityObjectVO<UID> permission : search(E.ROLE_TRANSITION, eq(E.ROLE_TRANSITION.role, sourceRole))) {
			// add returns false for a transition already present. This also skips a transition
			// that appears more than once among the source role's rows.
			if (had.add(permission.getFieldValue(E.ROLE_TRANSITION.transition))) {
				EntityObjectVO<UID> copy = permission.copy();
				copy.setFieldValue(E.ROLE_TRANSITION.role, targetRole);
				EntityObjectProcessor.insert(db(), E.ROLE_TRANSITION, copy, EntityObjectFacadeBean.getCurrentUserName());
				// Only this transition's cached role set is dropped, so the next mayTake reads it
				// again.
				rolesByTransition.remove(copy.getFieldValue(E.ROLE_TRANSITION.transition));
			}
		}
	}
}
