package org.quamevik.common.preferences;

import java.io.Serializable;

import org.quamevik.common.UID;

/**
 * A preference record as the current user sees it: what it is for (application, type, entity,
 * layout), its name and its JSON content; whether it is shared with roles, whether it is the
 * user's customized copy of a preference shared with him, and whether he has selected it.
 */
public class Preference implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected so that subclasses such as WritablePreference can set them; Preference itself has
	 * no setters.
	 */
	protected UID uid;
	protected String app;
	protected String type;
	protected UID entity;
	protected UID layout;
	protected String name;
	protected String json;
	protected boolean shared;
	protected boolean customized;
	protected boolean selected;

	public UID getUID() {
		return uid;
	}

	public String getApp() {
		return app;
	}

	public String getType() {
		return type;
	}

	public UID getEntity() {
		return entity;
	}

	public UID getLayout() {
		return layout;
	}

	public String getName() {
		return name;
	}

	public String getJson() {
		return json;
	}

	public boolean isShared() {
		return shared;
	}

	public boolean isCustomized() {
		return customized;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * A preference to insert or change.
	 */
	public static class WritablePreference extends Preference {

		private static final long serialVersionUID = 1L;

		/**
		 * All fields null and all flags false.
		 */
		public WritablePreference() {
		}

		/**
		 * A copy of the preference, to change.
		 */
		public WritablePreference(Preference preference) {
			// Copies all ten fields; a field added to Preference has to be added here too, or
			// copies lose it.
			uid = preference.uid;
			app = preference.app;
			type = preference.type;
			entity = preference.entity;
			layout = preference.layout;
			name = preference.name;
			json = preference.json;
			shared = preference.shared;
			customized = preference.customized;
			selected = preference.selected;
		}

		public void setUID(UID uid) {
			this.uid = uid;
		}

		public void setApp(String app) {
			this.app = app;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setEntity(UID entity) {
			this.entity = entity;
		}

		public void setLayout(UID layout) {
			this.layout = layout;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setJson(String json) {
			this.json = json;
		}

		public void setShared(boolean shared) {
			this.shared = shared;
		}

		public void setCustomized(boolean customized) {
			this.customized = customized;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}
}
