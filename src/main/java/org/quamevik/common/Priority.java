package org.quamevik.common;

/**
 * The priority of a notification to the clients, from the lowest to the highest.
 */
public enum Priority {
	/**
	 * The order of declaration is the ranking that compareTo and ordinal give; reordering changes
	 * it.
	 */
	LOW, NORMAL, HIGH
}
