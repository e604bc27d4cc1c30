package org.quamevik.businessentity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.QueryOperation;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.common.UID;

/**
 * This class was generated.
 * Proxy interface for <em>org.quamevik.businessentity.ClusterMessageOut</em>.
 * <br> 
 * Provides basic accessor methods as well as a simple business API:
 * <ul>
 * <li><i>getAll()</i> for unrestricted access to instances of businessobject (without regarding business logic)</li> 
 * <li><i>getById(ID id)</i> for unrestricted access to an instance of businessobject by its id (without regarding business logic)</li>
 * </ul> 
 */
@QuamevikGenerated
public interface ClusterMessageOutProxy  {

	/**
	 * Set the user for security reasons.
	 */
	void setUser(org.quamevik.api.User user);



	/**
	 * The search is counted by loading every match and taking the list size, with no limit or
	 * offset, so the cost grows with the number of matches; the same filter rules as getAll apply.
	 */
	default public <SE> Long count(SearchExpression<SE> searchExpression) {
		return (long) getAll(searchExpression, null, null, new HashMap<Attribute, Boolean>()).size();
	}



	/**
	 * Get the instance of {@link ClusterMessageOut} with the given id.
	 */
	ClusterMessageOut getById(Long id);



	/**
	 * Get all instances of {@link ClusterMessageOut} (without regarding business logic).
	 */
	List<ClusterMessageOut> getAll();



	/**
	 * Counts by loading every instance through getAll, so the cost grows with the table size.
	 */
	default public Long count() {
		return (long) getAll().size();
	}



	/**
	 * Get all ids of instances of {@link ClusterMessageOut}  (without regarding business logic).
	 */
	List<Long> getAllIds();



	default <SE> List<ClusterMessageOut> getAll(SearchExpression<SE> searchExpression, Long limit, Long offset, Map<Attribute, Boolean> sortingOrders) {
		if (searchExpression == null) {
		  // A null expression means no filter and hands limit, offset and sorting to the
		  // three-argument overload, which fails unless an implementation overrides it.
		  return getAll(limit, offset, sortingOrders);
		} else {
			// Only one filter shape is served here: a single EQUALS comparison on ServerId with no
			// nested expressions. That one case maps onto getByServer, which every implementation
			// has to provide.
			if (searchExpression.getExpressionOperator() == QueryOperation.EQUALS
					&& !searchExpression.hasChildSearchExpression() 
					&& ClusterMessageOut.ServerId.getAttributeUid().equals(searchExpression.getSource().getAttributeUid())) {
		      // The search value is turned into text and parsed back into a UID, so any value
		      // whose toString is a parseable UID is accepted.
		      return getByServer(UID.parseUID(searchExpression.getValue().toString()));
			} else {
				// Any other filter fails rather than falling back to an unfiltered list, so
				// callers never get more rows than they asked for.
				throw new UnsupportedOperationException("You need to implement this method in order to use the proxy businessobject aside from subforms.");
			}
		}
	}



	/**
	 * A default that always throws; paged or sorted access only works once an implementation
	 * overrides this.
	 */
	default List<ClusterMessageOut> getAll(Long limit, Long offset, Map<Attribute, Boolean> sortingOrders) {
		throw new UnsupportedOperationException("You need to implement this method in order to use the proxy businessobject aside from subforms.");
	}



	/**
	 * Get all children of {@link ClusterMessageOut} having given {@link ClusterServer} as Server.
	 */
	public List<ClusterMessageOut> getByServer(UID idToCompareWith);

}
