package org.quamevik.server.eventsupport.valueobject;

import java.io.Serializable;

/**
 * A rule, by its name and the name of its class.
 */
public class EventSupportSourceVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither value is checked, so either may be null. Neither changes after construction.
	 */
	private final String name;
	private final String classname;

	public EventSupportSourceVO(String name, String classname) {
		this.name = name;
		this.classname = classname;
	}

	public String getName() {
		return name;
	}

	public String getClassname() {
		return classname;
	}
}
