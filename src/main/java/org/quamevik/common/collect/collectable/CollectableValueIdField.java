package org.quamevik.common.collect.collectable;

/**
 * The value of a reference field: the id of the referenced record and the value shown for it.
 */
public class CollectableValueIdField implements CollectableField {

	private static final long serialVersionUID = 1L;

	private final Object valueId;
	private final Object value;

	public CollectableValueIdField(Object valueId, Object value) {
		this.valueId = valueId;
		this.value = value;
	}

	public Object getValueId() {
		return valueId;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		// Shows the value, "null" when there is none, never the id.
		return String.valueOf(value);
	}
}
