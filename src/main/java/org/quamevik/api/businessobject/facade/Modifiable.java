package org.quamevik.api.businessobject.facade;

import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;

/**
 * A business object that can be saved and deleted.
 */
public interface Modifiable<PK> {

	/**
	 * Null before the first save; Role.refresh relies on that to reject unsaved objects.
	 */
	PK getId();

	void save(SaveFlag... saveFlags) throws BusinessException;

	void delete() throws BusinessException;
}
