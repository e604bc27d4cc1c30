/*
 * Static helpers that hand each call on to the business object's own save or delete; save is
 * always called with no flags.
 */
package org.quamevik.api.provider;

import java.util.Collection;

import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.exception.BusinessException;

/**
 * Inserts, updates and deletes business objects.
 */
public final class BusinessObjectProvider {

	private BusinessObjectProvider() {
	}

	/**
	 * Inserts the new business object; returns its id.
	 */
	public static <PK> PK insert(Modifiable<PK> bo) throws BusinessException {
		// The save comes first because the id is read only after it.
		bo.save();
		return bo.getId();
	}

	public static void update(Modifiable<?> bo) throws BusinessException {
		bo.save();
	}

	public static void delete(Modifiable<?> bo) throws BusinessException {
		bo.delete();
	}

	/**
	 * Deletes one object at a time in iteration order; the first exception ends the loop, so later
	 * objects are not attempted.
	 */
	public static void deleteAll(Collection<? extends Modifiable<?>> bos) throws BusinessException {
		for (Modifiable<?> bo : bos) {
			bo.delete();
		}
	}
}
