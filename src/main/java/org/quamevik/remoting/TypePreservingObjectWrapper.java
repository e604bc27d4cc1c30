package org.quamevik.remoting;

import java.io.Serializable;

/**
 * Carries a value to the server so that it keeps its exact type, a Long staying a Long.
 */
public class TypePreservingObjectWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null. The wrapper serializes only if the value does.
	 */
	private final Object value;

	public TypePreservingObjectWrapper(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
