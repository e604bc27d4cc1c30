package org.quamevik.api.service;

import org.quamevik.api.Message;

/**
 * Sends messages from rules to the user.
 */
public interface MessageContextService {

	/**
	 * Takes a finished Message; MessageContext resolves the text and fills in arguments before
	 * this.
	 */
	void sendMessage(Message message);
}
