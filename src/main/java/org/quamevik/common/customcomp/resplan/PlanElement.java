package org.quamevik.common.customcomp.resplan;

import java.io.Serializable;
import java.time.LocalTime;

import org.quamevik.common.UID;
import org.quamevik.common2.interval.Interval;

/**
 * One kind of entry of a planning table: the records of an entity, placed by their date fields
 * (and, where it names them, time fields holding the time of day as text) and shown with a label.
 * A booking and a milestone are booked against a resource through their primary field; a milestone
 * has one date. A relation leads from the entry its primary field refers to, to the entry its
 * secondary field refers to, or to its own record where it names none.
 */
public class PlanElement implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Type {
		BOOKING, MILESTONE, RELATION
	}

	/**
	 * Drawn once per instance; PlanEntry.getPlanElement refers back to the element through this
	 * UID.
	 */
	private final UID uid = new UID();
	private final Type type;
	private final UID entity;
	private final UID primaryField;
	private final UID dateFromField;
	/**
	 * Null for a milestone, which has only a from date.
	 */
	private final UID dateUntilField;
	/**
	 * For a relation, the field naming the entry it leads to; null makes the relation lead to the
	 * record itself.
	 */
	private UID secondaryField;
	/**
	 * The time fields hold the time of day as text, not as a time value, and stay null until set.
	 */
	private UID timeFromField;
	private UID timeUntilField;
	private String label;
	private Interval<LocalTime> businessHours;

	/**
	 * A milestone takes no until field (null).
	 */
	public PlanElement(Type type, UID entity, UID primaryField, UID dateFromField, UID dateUntilField) {
		// Only the entity and its primary and date fields are fixed here; label, secondary, time
		// fields and business hours are null until set.
		this.type = type;
		this.entity = entity;
		this.primaryField = primaryField;
		this.dateFromField = dateFromField;
		this.dateUntilField = dateUntilField;
	}

	public UID getUID() {
		return uid;
	}

	public Type getType() {
		return type;
	}

	public UID getEntity() {
		return entity;
	}

	public UID getPrimaryField() {
		return primaryField;
	}

	public UID getSecondaryField() {
		return secondaryField;
	}

	public void setSecondaryField(UID secondaryField) {
		this.secondaryField = secondaryField;
	}

	public UID getDateFromField() {
		return dateFromField;
	}

	public UID getDateUntilField() {
		return dateUntilField;
	}

	public UID getTimeFromField() {
		return timeFromField;
	}

	public void setTimeFromField(UID timeFromField) {
		this.timeFromField = timeFromField;
	}

	public UID getTimeUntilField() {
		return timeUntilField;
	}

	public void setTimeUntilField(UID timeUntilField) {
		this.timeUntilField = timeUntilField;
	}

	/**
	 * The label of an entry, in which ${field} stands for the value of the record's field.
	 */
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * The times of day in which entries of this kind are planned, or null for those of the table.
	 */
	public Interval<LocalTime> getBusinessHours() {
		return businessHours;
	}

	public void setBusinessHours(Interval<LocalTime> businessHours) {
		this.businessHours = businessHours;
	}
}
