package org.quamevik.server.rest.misc;

import org.quamevik.common.UID;
import org.quamevik.server.security.SessionContext;

/**
 * What a request of a web client on an entity works in: its session and the entity.
 */
public class SessionEntityContext {

	private final SessionContext session;
	private final UID entity;

	/**
	 * Both values are kept as passed; neither is checked, so either may be null.
	 */
	public SessionEntityContext(SessionContext session, UID entity) {
		this.session = session;
		this.entity = entity;
	}

	public SessionContext getSession() {
		return session;
	}

	public UID getEntity() {
		return entity;
	}
}
