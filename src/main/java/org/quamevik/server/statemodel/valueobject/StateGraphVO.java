package org.quamevik.server.statemodel.valueobject;

import java.io.Serializable;
import java.util.List;

import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * A state model with its states and transitions. Each state has its mandatory fields and columns
 * as dependants (E.STATE_MANDATORYFIELD, E.STATE_MANDATORYCOLUMN), each transition the roles that
 * may take it (E.ROLE_TRANSITION); a transition without source state leads to the initial state.
 * When the graph is stored, each record is saved by its flags, as dependants are.
 */
public class StateGraphVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final StateModelVO stateModel;
	private final List<EntityObjectVO<UID>> states;
	private final List<EntityObjectVO<UID>> transitions;

	/**
	 * The lists are kept as given, not copied, so later changes to them show through the getters.
	 */
	public StateGraphVO(StateModelVO stateModel, List<EntityObjectVO<UID>> states, List<EntityObjectVO<UID>> transitions) {
		this.stateModel = stateModel;
		this.states = states;
		this.transitions = transitions;
	}

	public StateModelVO getStateModel() {
		return stateModel;
	}

	public List<EntityObjectVO<UID>> getStates() {
		return states;
	}

	public List<EntityObjectVO<UID>> getTransitions() {
		return transitions;
	}
}
