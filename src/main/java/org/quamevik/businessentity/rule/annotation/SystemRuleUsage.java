package org.quamevik.businessentity.rule.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Makes a class a system rule of the business object class given, run in the given order among the
 * rules of that class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SystemRuleUsage {

	Class<?> boClass();

	/**
	 * Position among the system rules of boClass; SsoAuthCacheRevalidationRule takes 1 for
	 * SsoAuth.
	 */
	int order();
}
