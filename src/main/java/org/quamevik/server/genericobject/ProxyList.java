package org.quamevik.server.genericobject;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * A list of a search's result that loads its elements in chunks, when they are first read.
 */
public class ProxyList<PK, T> extends AbstractList<T> {

	private final int size;
	private final int chunkSize;
	private final BiFunction<Long, Integer, List<T>> loader;
	private final Map<Integer, List<T>> chunks = new HashMap<>();

	/**
	 * @param loader loads the elements from an offset on, at most the given number of them
	 */
	public ProxyList(int size, int chunkSize, BiFunction<Long, Integer, List<T>> loader) {
		this.size = size;
		this.chunkSize = chunkSize;
		this.loader = loader;
	}

	@Override
	public T get(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
		}
		// Example: chunkSize 50 and index 123 load chunk 2 from offset 100 and return its element
		// 23. chunkSize must be positive, and every chunk but the last must hold chunkSize
		// elements.
		List<T> chunk = chunks.computeIfAbsent(index / chunkSize, c -> loader.apply((long) c * chunkSize, chunkSize));
		return chunk.get(index % chunkSize);
	}

	@Override
	public int size() {
		return size;
	}

	/**
	 * Whether the element at the index is loaded already.
	 */
	public boolean isLoaded(int index) {
		return chunks.containsKey(index / chunkSize);
	}
}
