package org.quamevik.api.context;

import org.quamevik.common.UID;

/**
 * The call of a method of the proxy that supplies an entity's records; the proxy that served it
 * is kept here, for the call that finishes its work.
 */
public class ProxyContext {

	private final UID entity;
	private final String method;
	private final Object[] arguments;
	/**
	 * Not set by the constructor, so this stays null until setProxy is called.
	 */
	private Object proxy;

	public ProxyContext(UID entity, String method, Object... arguments) {
		this.entity = entity;
		this.method = method;
		// Kept as the varargs array; a call with no arguments gives an empty array.
		this.arguments = arguments;
	}

	public UID getEntity() {
		return entity;
	}

	public String getMethod() {
		return method;
	}

	public Object[] getArguments() {
		return arguments;
	}

	public Object getProxy() {
		return proxy;
	}

	public void setProxy(Object proxy) {
		this.proxy = proxy;
	}
}
