package org.quamevik.common.api;

import java.io.Serializable;

import org.quamevik.api.Direction;

/**
 * A rule's direction on its way to the client tab of the receiver context.
 */
public class ApiDirectionImpl implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Direction direction;
	private final String receiverContextId;

	/**
	 * The context id comes last here, as in ApiMessageImpl and unlike ApiCommandImpl.
	 */
	public ApiDirectionImpl(Direction direction, String receiverContextId) {
		this.direction = direction;
		this.receiverContextId = receiverContextId;
	}

	public Direction getDirection() {
		return direction;
	}

	public String getReceiverContextId() {
		return receiverContextId;
	}
}
