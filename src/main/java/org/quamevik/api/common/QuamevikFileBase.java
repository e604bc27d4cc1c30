package org.quamevik.api.common;

import java.io.Serializable;

/**
 * A file that a business object holds in a field: its name and content.
 */
public abstract class QuamevikFileBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private byte[] content;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public byte[] getContent() {
		return content;
	}

	/**
	 * The array is stored as passed, not copied; getContent returns that same array.
	 */
	public void setContent(byte[] content) {
		this.content = content;
	}
}
