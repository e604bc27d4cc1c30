package org.quamevik.api;

import java.io.Serializable;

/**
 * A message from a rule to the user: its text and title.
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String message;
	private final String title;

	/**
	 * Both fields are set only here, and neither text nor title is checked for null.
	 */
	public Message(String message, String title) {
		this.message = message;
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}
}
