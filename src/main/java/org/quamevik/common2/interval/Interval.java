package org.quamevik.common2.interval;

import java.io.Serializable;

/**
 * A period from one point to another, both included: of dates for a planning table's view, of
 * times of day for business hours.
 */
public class Interval<T extends Comparable<? super T>> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final T from;
	private final T to;

	public Interval(T from, T to) {
		this.from = from;
		this.to = to;
	}

	public T getFrom() {
		return from;
	}

	public T getTo() {
		return to;
	}

	/**
	 * Whether the two periods have a point in common.
	 */
	public boolean overlaps(Interval<T> other) {
		// Both ends are included: 1-3 and 3-5 share the point 3, while 1-2 and 3-5 share none.
		return from.compareTo(other.to) <= 0 && other.from.compareTo(to) <= 0;
	}

	@Override
	public String toString() {
		return from + " - " + to;
	}
}
