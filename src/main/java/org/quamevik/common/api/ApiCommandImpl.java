package org.quamevik.common.api;

import java.io.Serializable;

import org.quamevik.api.command.Command;

/**
 * A rule's command on its way to the client tab of the receiver context.
 */
public class ApiCommandImpl implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String receiverContextId;
	private final Command command;

	/**
	 * The context id comes first here, while ApiDirectionImpl and ApiMessageImpl take it last.
	 */
	public ApiCommandImpl(String receiverContextId, Command command) {
		this.receiverContextId = receiverContextId;
		this.command = command;
	}

	public Command getCommand() {
		return command;
	}

	public String getReceiverContextId() {
		return receiverContextId;
	}
}
