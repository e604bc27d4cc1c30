/*
 * Holds one mandator's UID, name, level UID and parent UID, with identity given by the UID alone.
 */
package org.quamevik.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * A mandator: its UID, name, level and the mandator above it.
 */
public class MandatorVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID uid;
	private final String name;
	private final UID level;
	private final UID parent;

	public MandatorVO(UID uid, String name, UID level, UID parent) {
		this.uid = uid;
		this.name = name;
		this.level = level;
		this.parent = parent;
	}

	public UID getUID() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public UID getLevelUID() {
		return level;
	}

	public UID getParentUID() {
		return parent;
	}

	@Override
	public boolean equals(Object o) {
		// Compares only the UID, so two mandators with different names but the same UID are equal,
		// and two with null UIDs are equal too.
		return o instanceof MandatorVO && Objects.equals(uid, ((MandatorVO) o).uid);
	}

	@Override
	public int hashCode() {
		// Hashes the UID alone to stay consistent with equals; a null UID hashes to 0.
		return Objects.hashCode(uid);
	}
}
