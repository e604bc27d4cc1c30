package org.quamevik.common2;

import java.util.Date;

/**
 * A point in time stored with date and time of day.
 */
public class DateTime extends Date {

	private static final long serialVersionUID = 1L;

	/**
	 * Milliseconds since the epoch, as for Date.
	 */
	public DateTime(long time) {
		super(time);
	}
}
