/*
 * Groups the entries of one planning table into four lists that the caller supplies. The
 * constructor stores the lists as given and the getters return them as they are, so changes a
 * caller makes to a list show through the table.
 */
package org.quamevik.common.customcomp.resplan;

import java.io.Serializable;
import java.util.List;

/**
 * A planning table for an interval: its resources and the entries planned against them.
 */
public class PlanningTable implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<PlanEntry> resources;
	private final List<PlanEntry> bookings;
	private final List<PlanEntry> milestones;
	/**
	 * A relation keeps the entry it leads from in its resource and the entry it leads to in its
	 * target.
	 */
	private final List<PlanEntry> relations;

	public PlanningTable(List<PlanEntry> resources, List<PlanEntry> bookings, List<PlanEntry> milestones, List<PlanEntry> relations) {
		this.resources = resources;
		this.bookings = bookings;
		this.milestones = milestones;
		this.relations = relations;
	}

	public List<PlanEntry> getResources() {
		return resources;
	}

	public List<PlanEntry> getBookings() {
		return bookings;
	}

	public List<PlanEntry> getMilestones() {
		return milestones;
	}

	public List<PlanEntry> getRelations() {
		return relations;
	}
}
