/*
 * Lets AspectJ around advice proceed into getDependentDataCollection_aroundBody34 with four
 * arguments captured when the closure was built.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.report.valueobject.DatasourceQueryExecutionParameters;

public class MasterDataFacadeBean$AjcClosure35 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure35(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Indices 1 to 4 hold a UID, a CollectableSearchCondition,
		// DatasourceQueryExecutionParameters and a raw List; any other type in those slots throws
		// ClassCastException.
		return MasterDataFacadeBean.getDependentDataCollection_aroundBody34((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchCondition) state[2],(DatasourceQueryExecutionParameters) state[3],(List) state[4]);
	}
}
