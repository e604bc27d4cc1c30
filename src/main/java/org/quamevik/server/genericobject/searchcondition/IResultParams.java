package org.quamevik.server.genericobject.searchcondition;

/**
 * Which part of a result to return: the rows from the offset on, at most limit of them (all for
 * null).
 */
public interface IResultParams {

	/**
	 * Both values may be null, which is why they are boxed Long rather than long.
	 */
	Long getOffset();

	Long getLimit();
}
