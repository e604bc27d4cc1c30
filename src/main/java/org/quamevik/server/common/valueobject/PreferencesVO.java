package org.quamevik.server.common.valueobject;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user's preferences as one value: the values by their keys.
 */
public class PreferencesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, String> preferences;

	public PreferencesVO(Map<String, String> preferences) {
		// Copies the map and keeps its key order; a null map throws NullPointerException here.
		this.preferences = new LinkedHashMap<>(preferences);
	}

	public Map<String, String> getPreferences() {
		return preferences;
	}
}
