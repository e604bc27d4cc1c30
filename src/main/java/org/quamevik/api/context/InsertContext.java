package org.quamevik.api.context;

/**
 * The context of an insert rule.
 */
public interface InsertContext extends RuleContext {
}
