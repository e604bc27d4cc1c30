package org.quamevik.common;

import java.io.Serializable;

/**
 * A script stored in a field, kept as its source text.
 */
public class QuamevikScript implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String source;

	public QuamevikScript(String source) {
		// The text is kept as given; null is not rejected.
		this.source = source;
	}

	public String getSource() {
		return source;
	}
}
