package org.quamevik.api;

import java.io.Serializable;

/**
 * How far a rule has got: a percentage and what it does.
 */
public class Progress implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int percent;
	private final String message;

	/**
	 * The percent is stored as given; nothing here keeps it within 0 to 100.
	 */
	public Progress(int percent, String message) {
		this.percent = percent;
		this.message = message;
	}

	public int getPercent() {
		return percent;
	}

	public String getMessage() {
		return message;
	}
}
