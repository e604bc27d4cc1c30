package org.quamevik.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The dependents of a record that a rule works on, by the UIDs of the fields through which they
 * refer to the record.
 */
public class DependentSelection implements Serializable {

	/**
	 * Fixed at 1, so serialized selections stay readable by builds that keep these fields
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private final Set<UID> dependentKeys;

	public DependentSelection(Collection<UID> dependentKeys) {
		// Copied into a LinkedHashSet: duplicate keys collapse, first-seen order is kept, and
		// later changes to the caller's collection do not show here. A null collection throws
		// NullPointerException.
		this.dependentKeys = new LinkedHashSet<>(dependentKeys);
	}

	public Set<UID> getDependentKeys() {
		// Returns the internal set itself, so a caller that adds or removes keys changes this
		// selection.
		return dependentKeys;
	}
}
