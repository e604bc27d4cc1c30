package org.quamevik.common.collect.collectable.searchcondition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.quamevik.common.UID;

/**
 * A condition on the fields of an entity's records: a comparison of one field, or the AND, OR or
 * NOT of other conditions.
 */
public final class CollectableSearchCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Operator {
		EQUAL("="), NOT_EQUAL("<>"), LESS("<"), LESS_OR_EQUAL("<="), GREATER(">"), GREATER_OR_EQUAL(">="), LIKE("LIKE"),
		/**
		 * Operators without SQL take no single value: IS_NULL and IS_NOT_NULL none, IN a list, and
		 * AND, OR and NOT combine operands.
		 */
		IS_NULL(null), IS_NOT_NULL(null), IN(null), AND(null), OR(null), NOT(null);

		private final String sql;

		Operator(String sql) {
			this.sql = sql;
		}

		/**
		 * The SQL operator of a comparison with a value, or null for the others.
		 */
		public String getSql() {
			return sql;
		}
	}

	private final Operator operator;
	private final UID field;
	private final Object value;
	private final List<CollectableSearchCondition> operands;

	private CollectableSearchCondition(Operator operator, UID field, Object value, List<CollectableSearchCondition> operands) {
		this.operator = operator;
		this.field = field;
		this.value = value;
		this.operands = operands;
	}

	/**
	 * Compares a field with a value; IS_NULL and IS_NOT_NULL take no value, IN a collection.
	 */
	public static CollectableSearchCondition comparison(UID field, Operator operator, Object value) {
		// Whether the value suits the operator is not checked; a comparison has no operands.
		return new CollectableSearchCondition(operator, field, value, Collections.emptyList());
	}

	public static CollectableSearchCondition in(UID field, Collection<?> values) {
		// The values are copied in their order, so later changes to the caller's collection leave
		// the condition alone.
		return comparison(field, Operator.IN, new ArrayList<>(values));
	}

	public static CollectableSearchCondition and(CollectableSearchCondition... operands) {
		// The list is backed by the given array and has a fixed size; no argument gives an AND
		// without operands.
		return new CollectableSearchCondition(Operator.AND, null, null, Arrays.asList(operands));
	}

	public static CollectableSearchCondition or(CollectableSearchCondition... operands) {
		return new CollectableSearchCondition(Operator.OR, null, null, Arrays.asList(operands));
	}

	public static CollectableSearchCondition not(CollectableSearchCondition operand) {
		return new CollectableSearchCondition(Operator.NOT, null, null, Collections.singletonList(operand));
	}

	public Operator getOperator() {
		return operator;
	}

	public UID getField() {
		return field;
	}

	public Object getValue() {
		return value;
	}

	public List<CollectableSearchCondition> getOperands() {
		// Returned as held: never resizable, and for AND and OR its elements can still be set.
		return operands;
	}
}
