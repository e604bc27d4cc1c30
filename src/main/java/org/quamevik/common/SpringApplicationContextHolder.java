package org.quamevik.common;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code that is not a bean access to the beans of the running server.
 */
@Component
public class SpringApplicationContextHolder implements ApplicationContextAware {

	/**
	 * Set by Spring when this bean is made; before that getApplicationContext gives null and
	 * getBean fails with a NullPointerException.
	 */
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) {
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	public static <T> T getBean(Class<T> beanClass) {
		return applicationContext.getBean(beanClass);
	}
}
