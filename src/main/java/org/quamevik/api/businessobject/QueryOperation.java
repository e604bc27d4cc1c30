package org.quamevik.api.businessobject;

/**
 * The operation of a search expression: a comparison of an attribute, or the joining of two
 * expressions.
 */
public enum QueryOperation {
	/**
	 * AND joins two expressions; the others compare an attribute, and IS_NOT_NULL takes no value.
	 */
	EQUALS, NOT_EQUALS, GREATER_OR_EQUAL, IS_NOT_NULL, AND
}
