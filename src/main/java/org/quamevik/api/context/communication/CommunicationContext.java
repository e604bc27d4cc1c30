package org.quamevik.api.context.communication;

import org.quamevik.common.UID;

/**
 * What comes in on a communication port, for the rules attached to the port.
 */
public class CommunicationContext {

	private final UID port;

	/**
	 * The port is fixed at construction and has no setter.
	 */
	public CommunicationContext(UID port) {
		this.port = port;
	}

	public UID getPort() {
		return port;
	}
}
