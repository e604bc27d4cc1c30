/*
 * Runnable that defers filling localized data into a language table with a caller-chosen flag: the
 * constructor stores the bean, the flag and the metadata, and run passes them on in that order.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.NucletEntityMeta;

class FillLocalizedDataWithFlagTask implements Runnable {

	final Boolean isNewDL;
	final NucletEntityMeta metaEntity;
	final List transFields;
	final EntityMeta newDLEntityMeta;
	final MetaDataFacadeBean facadeBean;

	FillLocalizedDataWithFlagTask(final MetaDataFacadeBean facadeBean, final Boolean isNewDL, final NucletEntityMeta metaEntity, final List transFields, final EntityMeta newDLEntityMeta) {
		this.facadeBean = facadeBean;
		this.isNewDL = isNewDL;
		this.metaEntity = metaEntity;
		this.transFields = transFields;
		this.newDLEntityMeta = newDLEntityMeta;
	}

	@Override
	public void run() {
		// The data language service is looked up from the bean only when run executes, not when
		// the task is built, so the task uses whatever service the bean returns at that moment.
		facadeBean
				.getDataLanguageService()
				.fillLocalizedDataIntoLanguageTable(
						isNewDL, metaEntity, transFields,
						newDLEntityMeta
				);
	}
}
