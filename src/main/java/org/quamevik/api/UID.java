package org.quamevik.api;

import java.io.Serializable;

/**
 * The identifier of an entity, a field or a record, as business objects and rules see it.
 */
public interface UID extends Serializable {

	/**
	 * The identifier as text; Direction holds a UID, so identifiers must stay serializable.
	 */
	String getString();
}
