package org.quamevik.common.dblayer;

/**
 * How a joined table is joined.
 */
public enum JoinType {
	/**
	 * LEFT keeps rows without a match in the joined table; INNER drops them.
	 */
	INNER, LEFT
}
