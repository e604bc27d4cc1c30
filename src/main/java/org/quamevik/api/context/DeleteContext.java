package org.quamevik.api.context;

/**
 * The context of a delete rule.
 */
public interface DeleteContext extends RuleContext {
}
