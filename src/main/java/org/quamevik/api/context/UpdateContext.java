package org.quamevik.api.context;

/**
 * The context of an update rule.
 */
public interface UpdateContext extends RuleContext {
}
