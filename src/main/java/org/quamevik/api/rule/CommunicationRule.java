package org.quamevik.api.rule;

import org.quamevik.api.context.communication.CommunicationContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Handles what comes in on the communication port that it is attached to.
 */
public interface CommunicationRule {

	/**
	 * A BusinessException reports that what came in could not be handled.
	 */
	void communicate(CommunicationContext context) throws BusinessException;
}
