package org.quamevik.common;

/**
 * Small helpers for values.
 */
public final class RigidUtils {

	private RigidUtils() {
	}

	/**
	 * The value, or the default where it is null.
	 */
	public static <T> T defaultIfNull(T value, T defaultValue) {
		// When both are null, the result is null.
		return value == null ? defaultValue : value;
	}
}
