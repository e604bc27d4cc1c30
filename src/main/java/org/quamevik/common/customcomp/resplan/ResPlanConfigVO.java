package org.quamevik.common.customcomp.resplan;

import java.io.Serializable;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.quamevik.common.UID;
import org.quamevik.common2.interval.Interval;

/**
 * The configuration of a planning table, stored with its custom component: the resource entity and
 * the label of its records, the kinds of entries planned against them, the business hours and the
 * background events.
 */
public class ResPlanConfigVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setCustomComponent is called; only the resource entity is fixed at construction.
	 */
	private UID customComponent;
	private final UID resourceEntity;
	private String resourceLabel;
	/**
	 * Elements and background events are added through the returned live lists, as neither has a
	 * setter.
	 */
	private final List<PlanElement> planElements = new ArrayList<>();
	/**
	 * Used for plan elements whose own business hours are null.
	 */
	private Interval<LocalTime> businessHours;
	/**
	 * Held as PlanEntry objects whose plan element is null.
	 */
	private final List<PlanEntry> backgroundEvents = new ArrayList<>();

	public ResPlanConfigVO(UID resourceEntity) {
		this.resourceEntity = resourceEntity;
	}

	/**
	 * The custom component the configuration belongs to.
	 */
	public UID getCustomComponent() {
		return customComponent;
	}

	public void setCustomComponent(UID customComponent) {
		this.customComponent = customComponent;
	}

	public UID getResourceEntity() {
		return resourceEntity;
	}

	/**
	 * The label of a resource, in which ${field} stands for the value of the record's field.
	 */
	public String getResourceLabel() {
		return resourceLabel;
	}

	public void setResourceLabel(String resourceLabel) {
		this.resourceLabel = resourceLabel;
	}

	public List<PlanElement> getPlanElements() {
		return planElements;
	}

	public Interval<LocalTime> getBusinessHours() {
		return businessHours;
	}

	public void setBusinessHours(Interval<LocalTime> businessHours) {
		this.businessHours = businessHours;
	}

	/**
	 * The periods shown behind the entries, such as holidays: each with its interval and label.
	 */
	public List<PlanEntry> getBackgroundEvents() {
		return backgroundEvents;
	}
}
