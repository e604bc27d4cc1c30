/*
 * Holds the four parts of a usage as a value that does not change once built, any of which may be
 * null. Equality and hash code both take all four parts, so a criteria can serve as a map key.
 */
package org.quamevik.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * What a record is used as: its entity, process, state and the custom usage of the client.
 */
public class UsageCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID entity;
	private final UID process;
	private final UID status;
	private final String custom;

	public UsageCriteria(UID entity, UID process, UID status, String custom) {
		this.entity = entity;
		this.process = process;
		this.status = status;
		this.custom = custom;
	}

	public UID getEntityUID() {
		return entity;
	}

	public UID getProcessUID() {
		return process;
	}

	public UID getStatusUID() {
		return status;
	}

	public String getCustom() {
		return custom;
	}

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof UsageCriteria)) {
			return false;
		}
		UsageCriteria that = (UsageCriteria) o;
		// Criteria match only when all four parts match, with null equal only to null; a criteria
		// with a null process never equals one that has a process set.
		return Objects.equals(entity, that.entity) && Objects.equals(process, that.process)
				&& Objects.equals(status, that.status) && Objects.equals(custom, that.custom);
	}

	@Override
	public int hashCode() {
		return Objects.hash(entity, process, status, custom);
	}
}
