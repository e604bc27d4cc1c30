package org.quamevik.common.textmodule;

import java.io.Serializable;

import org.quamevik.common.UID;

/**
 * Where the text modules of a text field come from, as its layout names them: the entity whose
 * records they are, the field with each module's name and the field with its text.
 */
public class TextModuleSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID entity;
	private final UID nameField;
	private final UID textField;

	/**
	 * No argument is checked; a null is kept as given.
	 */
	public TextModuleSettings(UID entity, UID nameField, UID textField) {
		this.entity = entity;
		this.nameField = nameField;
		this.textField = textField;
	}

	public UID getEntity() {
		return entity;
	}

	public UID getNameField() {
		return nameField;
	}

	public UID getTextField() {
		return textField;
	}
}
