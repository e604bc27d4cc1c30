/*
 * Turns a Query into a search on the entity object facade and maps each returned entity object
 * back to the query's class through EOBOBridge. The class gives the entity UID, and toCondition
 * translates the tree of SearchExpression nodes recursively into a CollectableSearchCondition. A
 * query without a search expression is searched with a null condition. The facade is fetched from
 * the Spring context on every call.
 */
package org.quamevik.api.provider;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.quamevik.api.businessobject.Query;
import org.quamevik.api.businessobject.SearchExpression;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.nbo.EOBOBridge;

/**
 * Creates and runs queries for business objects.
 */
public final class QueryProvider {

	private QueryProvider() {
	}

	public static <T> Query<T> create(Class<T> type) {
		return new Query<>(type);
	}

	/**
	 * The business objects that meet the query's search expression, all when it has none.
	 */
	public static <T> List<T> execute(Query<T> query) {
		// The entity UID is looked up from the business object class, not from the attributes in
		// the expression.
		UID entity = EOBOBridge.getEntityUid(query.getType());
		CollectableSearchExpression expression = new CollectableSearchExpression(
				query.getSearchExpression() == null ? null : toCondition(query.getSearchExpression()));
		return facade().getEntityObjectsChunkNoCheck(entity, expression, null, null).stream()
				.map(eo -> EOBOBridge.createBO(query.getType(), eo)).collect(Collectors.toList());
	}

	/**
	 * The business objects that meet the query, with only the given attributes read.
	 */
	public static <T> List<T> execute(Query<T> query, Attribute<?>... attributes) {
		// A call with no attributes already binds to the one-argument overload, so this branch
		// only handles an explicitly empty array.
		if (attributes.length == 0) {
			return execute(query);
		}
		CollectableSearchExpression expression = new CollectableSearchExpression(
				query.getSearchExpression() == null ? null : toCondition(query.getSearchExpression()));
		// Each attribute is reduced to its field UID, in the order given.
		return facade().getEntityObjectProxyListNoCheckLocal(EOBOBridge.getEntityUid(query.getType()), expression,
				Arrays.stream(attributes).map(Attribute::getAttributeUid).collect(Collectors.toList()), "false").stream()
				.map(eo -> EOBOBridge.createBO(query.getType(), eo)).collect(Collectors.toList());
	}

	/**
	 * The business object of the class with the id, or null.
	 */
	public static <T> T getById(Class<T> type, Object id) {
		EntityObjectVO<?> eo = facade().get(EOBOBridge.getEntityUid(type), id);
		// A record that is not found comes back as null instead of as an empty business object.
		return eo == null ? null : EOBOBridge.createBO(type, eo);
	}

	private static EntityObjectFacadeLocal facade() {
		return SpringApplicationContextHolder.getBean(EntityObjectFacadeLocal.class);
	}

	/**
	 * Recurses on AND nodes through left and right, so a chain built by Query.and, such as (a AND
	 * b) AND c, becomes nested and-conditions of the same shape. Leaves become comparisons on the
	 * attribute's field UID, and IS_NOT_NULL passes no value.
	 */
	private static CollectableSearchCondition toCondition(SearchExpression<?> expression) {
		switch (expression.getExpressionOperator()) {
		case AND:
			return CollectableSearchCondition.and(toCondition(expression.getLeft()), toCondition(expression.getRight()));
		case IS_NOT_NULL:
			return CollectableSearchCondition.comparison(expression.getSource().getAttributeUid(), Operator.IS_NOT_NULL, null);
		case NOT_EQUALS:
			return CollectableSearchCondition.comparison(expression.getSource().getAttributeUid(), Operator.NOT_EQUAL, expression.getValue());
		case GREATER_OR_EQUAL:
			return CollectableSearchCondition.comparison(expression.getSource().getAttributeUid(), Operator.GREATER_OR_EQUAL, expression.getValue());
		// With the operations QueryOperation now has, only EQUALS reaches this branch.
		default:
			return CollectableSearchCondition.comparison(expression.getSource().getAttributeUid(), Operator.EQUAL, expression.getValue());
		}
	}
}
