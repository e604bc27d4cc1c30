package org.quamevik.server.common;

import org.quamevik.common.UID;
import org.springframework.stereotype.Component;

/**
 * What the current user's request works with beside his identity: his mandator and the language
 * of the data. Whoever serves the request sets them for the thread.
 */
@Component
public class QuamevikUserDetailsContextHolder {

	private final ThreadLocal<UID> mandator = new ThreadLocal<>();
	/**
	 * Both are per thread and null until set. A pooled thread keeps the previous request's values
	 * unless they are set again.
	 */
	private final ThreadLocal<UID> dataLocal = new ThreadLocal<>();

	public UID getMandatorUID() {
		return mandator.get();
	}

	public void setMandatorUID(UID mandatorUID) {
		mandator.set(mandatorUID);
	}

	public UID getDataLocal() {
		return dataLocal.get();
	}

	public void setDataLocal(UID dataLanguage) {
		dataLocal.set(dataLanguage);
	}
}
