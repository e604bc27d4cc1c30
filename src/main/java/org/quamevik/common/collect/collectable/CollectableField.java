package org.quamevik.common.collect.collectable;

import java.io.Serializable;

/**
 * The value of a field as shown to the user.
 */
public interface CollectableField extends Serializable {

	/**
	 * For a reference this is the value shown, not the id; see CollectableValueIdField.
	 */
	Object getValue();
}
