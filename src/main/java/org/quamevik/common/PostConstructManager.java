package org.quamevik.common;

/**
 * Tells whether the beans' start-up work is switched off, as it is when the system property
 * quamevik.postconstruct.disabled is true.
 */
public final class PostConstructManager {

	private PostConstructManager() {
	}

	public static boolean isDisabled() {
		// Read again on each call; only "true", in any case, switches the work off.
		return Boolean.getBoolean("quamevik.postconstruct.disabled");
	}
}
