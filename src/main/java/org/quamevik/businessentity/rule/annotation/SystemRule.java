package org.quamevik.businessentity.rule.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names and describes a system rule, with the resource of its localized name and whether it is
 * hidden in collective processing.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SystemRule {

	String name();

	String description();

	/**
	 * Key of the resource that holds the localized name, next to the plain name above.
	 */
	String localeResIdName();

	boolean hideInCollectiveProcessing();
}
