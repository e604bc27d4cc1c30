package org.quamevik.server.common;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs a facade method's around closure, through which each call of the method passes to its body.
 */
public final class AjcClosures {

	private AjcClosures() {
	}

	/**
	 * Runs the closure on its state. The bodies throw no checked exceptions; one that comes anyway
	 * is wrapped.
	 */
	public static Object run(AroundClosure closure) {
		try {
			// Unchecked exceptions and errors pass through unchanged. Only checked ones are
			// wrapped, with the original kept as the cause.
			return closure.run(closure.getState());
		} catch (RuntimeException | Error ex) {
			throw ex;
		} catch (Throwable t) {
			throw new IllegalStateException(t);
		}
	}
}
