package org.quamevik.api;

import java.util.LinkedHashMap;

/**
 * A user's settings for the API under one key: values by name.
 */
public class Settings extends LinkedHashMap<String, String> {

	/**
	 * As a LinkedHashMap, settings keep the order in which their names were first put.
	 */
	private static final long serialVersionUID = 1L;
}
