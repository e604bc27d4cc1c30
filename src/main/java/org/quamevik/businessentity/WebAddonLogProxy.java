/*
 * Contract for a pluggable store of WebAddonLog records: implementors supply lookup, insert,
 * update, delete, commit, rollback and the acting user, and the default methods derive counting
 * and searching from getAll and getByWebAddon. Without overrides, only a search on the web addon
 * reference works.
 */
package org.quamevik.businessentity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;

@QuamevikGenerated
public interface WebAddonLogProxy {


	void commit();

	/**
	 * Loads every record just to take the list size, so cost grows with the number of rows.
	 */
	default Long count() {
		return (long) this.getAll().size();
	}

	default <SE> Long count(SearchExpression<SE> searchExpression) {
		// Passes no limit, offset or ordering; a null expression therefore reaches the
		// three-argument getAll, which throws unless overridden.
		return (long) this.getAll(searchExpression, null, null, new HashMap<>()).size();
	}

	void delete(Long id) throws BusinessException;

	List<WebAddonLog> getAll();

	default <SE> List<WebAddonLog> getAll(SearchExpression<SE> searchExpression, Long limit, Long offset, Map<Attribute, Boolean> sortingOrders) {
		if (searchExpression == null) {
			return this.getAll(limit, offset, sortingOrders);
		}
		// Only a single EQUALS on WebAddonId with no nested expressions is served, by parsing the
		// value's text as a UID for getByWebAddon; limit, offset and ordering are ignored on that
		// path, and any other expression throws.
		if (searchExpression.getExpressionOperator() == QueryOperation.EQUALS
				&& !searchExpression.hasChildSearchExpression()
				&& WebAddonLog.WebAddonId.getAttributeUid().equals(searchExpression.getSource().getAttributeUid())) {
			return this.getByWebAddon(UID.parseUID(searchExpression.getValue().toString()));
		} else {
			throw new UnsupportedOperationException("You need to implement this method in order to use the proxy businessobject aside from subforms.");
		}
	}

	default List<WebAddonLog> getAll(Long limit, Long offset, Map<Attribute, Boolean> sortingOrders) {
		throw new UnsupportedOperationException("You need to implement this method in order to use the proxy businessobject aside from subforms.");
	}

	List<Long> getAllIds();

	WebAddonLog getById(Long id);

	List<WebAddonLog> getByWebAddon(UID webAddonId);

	void insert(WebAddonLog pWebAddonLog) throws BusinessException;

	/**
	 * Returns null after inserting, so callers get no generated id unless an implementor overrides
	 * this.
	 */
	default Object insertWithId(WebAddonLog pWebAddonLog) throws BusinessException {
		this.insert(pWebAddonLog);
		return null;
	}

	void rollback();

	void setUser(org.quamevik.api.User user);

	void update(WebAddonLog pWebAddonLog) throws BusinessException;
}
