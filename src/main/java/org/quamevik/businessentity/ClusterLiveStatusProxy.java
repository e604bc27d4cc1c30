/*
 * Defines how ClusterLiveStatus objects are fetched when an implementation, not the default code,
 * supplies them. Implementors provide getAll, getAllIds, getByServer, getById and setUser, and the
 * default methods route calls through these. Counting loads the whole result list and takes its
 * size. A search succeeds by default only as an exact match on the server reference; any other
 * search throws UnsupportedOperationException unless overridden.
 */
package org.quamevik.businessentity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.common.UID;

@QuamevikGenerated
public interface ClusterLiveStatusProxy {
	
	/**
	 * Loads every object through getAll just to size the list.
	 */
	default Long count() {
		return (long) getAll().size();
	}

	/**
	 * Passes no limit, no offset and an empty sorting map, so a null expression falls to the
	 * three-argument getAll, which throws unless overridden.
	 */
	default <SE> Long count(SearchExpression<SE> searchExpression) {
		return (long) getAll(searchExpression, null, null, new HashMap<>()).size();
	}	

	List<ClusterLiveStatus> getAll();

	default <SE> List<ClusterLiveStatus> getAll(SearchExpression<SE> searchExpression, Long limit, Long offset, Map<Attribute, Boolean> sortingOrder) {
		if (searchExpression == null) {
			return getAll(limit, offset, sortingOrder);
		}
		// only a plain equality search on the server reference is supported (subform use)
		if (searchExpression.getExpressionOperator() == QueryOperation.EQUALS
				&& !searchExpression.hasChildSearchExpression()
				&& ClusterLiveStatus.ServerId.getAttributeUid().equals(searchExpression.getSource().getAttributeUid())) {
			// The search value is turned into text and parsed back to a UID, and limit, offset and
			// sorting are ignored here.
			return getByServer(UID.parseUID(searchExpression.getValue().toString()));
		}
		throw new UnsupportedOperationException("You need to implement this method in order to use the proxy businessobject aside from subforms.");
	}

	default List<ClusterLiveStatus> getAll(Long limit, Long offset, Map<Attribute, Boolean> sortingOrder) {
		throw new UnsupportedOperationException("You need to implement this method in order to use the proxy businessobject aside from subforms.");
	}

	List<UID> getAllIds();

	List<ClusterLiveStatus> getByServer(UID server);

	void setUser(org.quamevik.api.User user);

	ClusterLiveStatus getById(UID id);

}
