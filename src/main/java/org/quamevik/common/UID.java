package org.quamevik.common;

import java.util.UUID;

/**
 * Identifier of entities, fields and records keyed by string.
 */
public final class UID implements org.quamevik.api.UID, Comparable<UID> {

	private static final long serialVersionUID = 1L;

	private final String uid;

	/**
	 * A new, random identifier.
	 */
	public UID() {
		// A UUID without its hyphens: 32 hexadecimal characters.
		this(UUID.randomUUID().toString().replace("-", ""));
	}

	public UID(String uid) {
		if (uid == null) {
			// Null is rejected here; parseUID maps null to null.
			throw new IllegalArgumentException("uid must not be null");
		}
		this.uid = uid;
	}

	/**
	 * The UID of the string, or null for none.
	 */
	public static UID parseUID(String uid) {
		return uid == null ? null : new UID(uid);
	}

	@Override
	public String getString() {
		return uid;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UID && uid.equals(((UID) o).uid);
	}

	@Override
	public int hashCode() {
		return uid.hashCode();
	}

	@Override
	public int compareTo(UID o) {
		// Ordered as the strings are: case-sensitive, by UTF-16 code unit.
		return uid.compareTo(o.uid);
	}

	@Override
	public String toString() {
		return uid;
	}
}
