package org.quamevik.server.genericobject.searchcondition;

import java.io.Serializable;

/**
 * Which part of a search result to return: the rows from the offset on, at most limit of them.
 */
public class ResultParams implements IResultParams, Serializable {

	private static final long serialVersionUID = 1L;

	private final Long offset;
	private final Long limit;

	/**
	 * Either value may be null. Both are held as given and are fixed once the object is
	 * constructed.
	 */
	public ResultParams(Long offset, Long limit) {
		this.offset = offset;
		this.limit = limit;
	}

	public Long getOffset() {
		return offset;
	}

	public Long getLimit() {
		return limit;
	}
}
