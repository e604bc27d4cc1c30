/*
 * Runnable that defers filling localized data into a language table: the constructor stores the
 * bean and three arguments, and run hands them to the bean's data language service.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.NucletEntityMeta;

class FillLocalizedDataTask implements Runnable {

	final NucletEntityMeta metaEntity;
	final List transFields;
	final EntityMeta newLangEntity;
	final MetaDataFacadeBean facadeBean;

	FillLocalizedDataTask(final MetaDataFacadeBean facadeBean, final NucletEntityMeta metaEntity, final List transFields, final EntityMeta newLangEntity) {
		this.facadeBean = facadeBean;
		this.metaEntity = metaEntity;
		this.transFields = transFields;
		this.newLangEntity = newLangEntity;
	}

	@Override
	public void run() {
		// The first argument is always true here, while FillLocalizedDataWithFlagTask takes that
		// value from its caller.
		facadeBean
				.getDataLanguageService()
				.fillLocalizedDataIntoLanguageTable(
						true, metaEntity, transFields,
						newLangEntity
				);
	}
}
