package org.quamevik.server.common;

/**
 * The id of the client context, such as a tab, that the current request comes from; the messages
 * of rules go back to it. Whoever serves the request sets it for the thread.
 */
public final class MessageReceiverContext {

	private static final MessageReceiverContext INSTANCE = new MessageReceiverContext();

	/**
	 * Per thread, and kept until replaced. A pooled thread carries the last id into its next
	 * request unless it is set again.
	 */
	private final ThreadLocal<String> id = new ThreadLocal<>();

	private MessageReceiverContext() {
	}

	public static MessageReceiverContext getInstance() {
		return INSTANCE;
	}

	public String getId() {
		return id.get();
	}

	public void setId(String receiverContextId) {
		id.set(receiverContextId);
	}
}
