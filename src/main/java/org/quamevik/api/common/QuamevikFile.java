package org.quamevik.api.common;

/**
 * A file of a business object.
 */
public class QuamevikFile extends QuamevikFileBase {

	private static final long serialVersionUID = 1L;

	/**
	 * This constructor leaves the name and content null until they are set.
	 */
	public QuamevikFile() {
	}

	public QuamevikFile(String name, byte[] content) {
		setName(name);
		setContent(content);
	}
}
