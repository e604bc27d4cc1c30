package org.quamevik.common.customcomp.resplan;

import java.io.Serializable;
import java.util.Date;

import org.quamevik.common.UID;
import org.quamevik.common2.interval.Interval;

/**
 * One row or entry of a planning table: a resource, a booking, a milestone, a relation or a
 * background event.
 */
public class PlanEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID planElement;
	/**
	 * Typed as Object because the primary keys of different entities may be of different types.
	 */
	private final Object id;
	private final Object resource;
	private final Object target;
	private final Interval<Date> interval;
	private final String label;

	/**
	 * All fields are final, but the interval is kept as given, not copied.
	 */
	public PlanEntry(UID planElement, Object id, Object resource, Object target, Interval<Date> interval, String label) {
		this.planElement = planElement;
		this.id = id;
		this.resource = resource;
		this.target = target;
		this.interval = interval;
		this.label = label;
	}

	/**
	 * The plan element of an entry; null for a resource or a background event.
	 */
	public UID getPlanElement() {
		return planElement;
	}

	/**
	 * The primary key of the record.
	 */
	public Object getId() {
		return id;
	}

	/**
	 * The resource of a booking or milestone; for a relation, the entry it leads from.
	 */
	public Object getResource() {
		return resource;
	}

	/**
	 * The entry a relation leads to.
	 */
	public Object getTarget() {
		return target;
	}

	public Interval<Date> getInterval() {
		return interval;
	}

	public String getLabel() {
		return label;
	}
}
