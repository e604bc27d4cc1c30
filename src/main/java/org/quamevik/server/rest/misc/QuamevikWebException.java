package org.quamevik.server.rest.misc;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * An error answered to the client with the given HTTP response.
 */
public class QuamevikWebException extends WebApplicationException {

	private static final long serialVersionUID = 1L;

	/**
	 * The client receives this response as given, with its status and entity.
	 */
	public QuamevikWebException(Response response) {
		super(response);
	}
}
