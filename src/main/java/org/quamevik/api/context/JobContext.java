package org.quamevik.api.context;

/**
 * The context of a job rule: the business object of the step, where it runs on one.
 */
public interface JobContext extends RuleContext {
}
