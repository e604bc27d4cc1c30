package org.quamevik.server.rest.services.rvo;

/**
 * The page of a list that a web client asks for: the rows from the offset on, at most chunk size
 * of them (all for nulls).
 */
public class FilterJ {

	private final Long offset;
	private final Long chunkSize;

	/**
	 * Nothing is checked here, so negative or zero values reach whoever reads them.
	 */
	public FilterJ(Long offset, Long chunkSize) {
		this.offset = offset;
		this.chunkSize = chunkSize;
	}

	public Long getOffset() {
		return offset;
	}

	public Long getChunkSize() {
		return chunkSize;
	}
}
