package org.quamevik.api;

import java.io.Serializable;

/**
 * An image stored in a field: its name and content.
 */
public class QuamevikImage implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final byte[] content;

	/**
	 * The content array is kept as passed, not copied, so later changes to it show through.
	 */
	public QuamevikImage(String name, byte[] content) {
		this.name = name;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public byte[] getContent() {
		return content;
	}
}
