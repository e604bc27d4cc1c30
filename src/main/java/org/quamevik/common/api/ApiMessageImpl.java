package org.quamevik.common.api;

import java.io.Serializable;

import org.quamevik.api.Message;

/**
 * A rule's message on its way to the client tab of the receiver context.
 */
public class ApiMessageImpl implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Message message;
	private final String receiverContextId;

	/**
	 * The context id comes last here, as in ApiDirectionImpl and unlike ApiCommandImpl.
	 */
	public ApiMessageImpl(Message message, String receiverContextId) {
		this.message = message;
		this.receiverContextId = receiverContextId;
	}

	public Message getMessage() {
		return message;
	}

	public String getReceiverContextId() {
		return receiverContextId;
	}
}
