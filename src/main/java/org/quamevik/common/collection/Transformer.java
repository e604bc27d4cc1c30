package org.quamevik.common.collection;

/**
 * Turns one object into another.
 */
@FunctionalInterface
public interface Transformer<I, O> {

	/**
	 * CollectionUtils.transform calls it once per element, in the order of iteration.
	 */
	O transform(I i);
}
