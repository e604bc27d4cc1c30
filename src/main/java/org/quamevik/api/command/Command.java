package org.quamevik.api.command;

import java.io.Serializable;

/**
 * A command that a rule sends to the user's client.
 */
public interface Command extends Serializable {
}
