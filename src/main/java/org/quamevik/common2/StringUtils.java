package org.quamevik.common2;

/**
 * Helpers for strings.
 */
public final class StringUtils {

	private StringUtils() {
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/**
	 * Whether the string is null, empty or only white space.
	 */
	public static boolean looksEmpty(String s) {
		// trim removes only characters up to U+0020, so a non-breaking space counts as content.
		return s == null || s.trim().isEmpty();
	}
}
