package org.quamevik.common;

import java.io.Serializable;
import java.util.Map;

/**
 * A workspace: its header (UID, name, owner and the assigned workspace it is a user's copy of)
 * and its content, the parts of its description by name; a header alone has no content.
 */
public class WorkspaceVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The parts of the content that are published each on its own. */
	public static final String STRUCTURE = "structure", START_TABS = "startTabs", TABLE_COLUMNS = "tableColumns", TOOLBAR = "toolbar";

	private UID uid;
	private String name;
	private UID user;
	private UID assignedWorkspace;
	/**
	 * Null for a header alone; otherwise keyed by part name, such as STRUCTURE.
	 */
	private Map<String, String> content;

	public UID getUID() {
		return uid;
	}

	public void setUID(UID uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public UID getUser() {
		return user;
	}

	public void setUser(UID user) {
		this.user = user;
	}

	public UID getAssignedWorkspace() {
		return assignedWorkspace;
	}

	public void setAssignedWorkspace(UID assignedWorkspace) {
		this.assignedWorkspace = assignedWorkspace;
	}

	public Map<String, String> getContent() {
		return content;
	}

	/**
	 * The map is kept, not copied: later changes by the caller show in this workspace.
	 */
	public void setContent(Map<String, String> content) {
		this.content = content;
	}
}
