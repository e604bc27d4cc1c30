package org.quamevik.server.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.quamevik.api.Progress;

/**
 * Holds the progress of the rules that run for a client tab, which the tab, locked meanwhile,
 * asks for.
 */
public final class LockedTabProgressNotifier {

	/**
	 * Only the latest progress per receiver context is kept. This class puts and reads entries but
	 * never removes one.
	 */
	private static final Map<String, Progress> PROGRESS = new ConcurrentHashMap<>();

	private LockedTabProgressNotifier() {
	}

	/**
	 * Records the progress for the receiver context of the current request; without one it is not
	 * kept.
	 */
	public static void notify(Progress progress) {
		String receiver = MessageReceiverContext.getInstance().getId();
		if (receiver != null) {
			PROGRESS.put(receiver, progress);
		}
	}

	public static Progress getProgress(String receiverContextId) {
		// Null for an unknown id, or before any progress was recorded.
		return PROGRESS.get(receiverContextId);
	}
}
