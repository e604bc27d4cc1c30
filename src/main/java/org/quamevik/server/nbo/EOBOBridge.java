package org.quamevik.server.nbo;

import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * Passes between business objects and the records they hold.
 */
public final class EOBOBridge {

	/**
	 * Holds only static passages and is never instantiated.
	 */
	private EOBOBridge() {
	}

	public static <PK> EntityObjectVO<PK> getEO(AbstractBusinessObject<PK> bo) {
		return bo.getEntityObjectVO();
	}

	/**
	 * A business object of the class for the record.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> T createBO(Class<T> type, EntityObjectVO<?> eo) {
		return (T) AbstractBusinessObject.wrap((Class) type, eo);
	}

	/**
	 * The entity of the business-object class.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static UID getEntityUid(Class<?> type) {
		// A fresh instance is made only to read its entity, so the class must be instantiable
		// through newInstance.
		return AbstractBusinessObject.newInstance((Class) type).getEntityUid();
	}
}
