/*
 * Holds two values that may be null and compares pairs by value. Both components must be equal,
 * and the hash code is built from the same two components.
 */
package org.quamevik.common.collection;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two values.
 */
public class Pair<X, Y> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final X x;
	private final Y y;

	public Pair(X x, Y y) {
		this.x = x;
		this.y = y;
	}

	public X getX() {
		return x;
	}

	public Y getY() {
		return y;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Pair && Objects.equals(x, ((Pair<?, ?>) o).x) && Objects.equals(y, ((Pair<?, ?>) o).y);
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, y);
	}
}
