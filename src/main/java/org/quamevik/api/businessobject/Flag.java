package org.quamevik.api.businessobject;

/**
 * Selects dependents by what a save does with them: insert, update, delete, or nothing.
 */
public enum Flag {
	/**
	 * NONE selects the dependents that a save leaves unchanged.
	 */
	INSERT, UPDATE, DELETE, NONE
}
