package org.quamevik.common.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers for collections.
 */
public final class CollectionUtils {

	private CollectionUtils() {
	}

	/**
	 * The only element of the list, or null when it is empty; more elements are an error.
	 */
	public static <T> T getSingleIfExist(List<T> list) {
		// Two or more elements throw and report their count; only then is emptiness checked.
		if (list.size() > 1) {
			throw new IllegalArgumentException("More than one element: " + list.size());
		}
		return list.isEmpty() ? null : list.get(0);
	}

	public static <I, O> List<O> transform(Collection<I> collection, Transformer<? super I, ? extends O> transformer) {
		// The order of iteration is kept, null results included.
		List<O> result = new ArrayList<>(collection.size());
		for (I i : collection) {
			result.add(transformer.transform(i));
		}
		return result;
	}
}
