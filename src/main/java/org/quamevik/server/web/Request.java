package org.quamevik.server.web;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The HTTP request the current thread serves, as whoever serves it binds it to
 * {@link RequestContextHolder}.
 */
@Component
public class Request {

	/**
	 * The request, or null when the thread serves none.
	 */
	public HttpServletRequest getHttpRequest() {
		RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
		// Attributes of any other kind, or none bound at all, give null, so callers must check
		// before use.
		return attributes instanceof ServletRequestAttributes ? ((ServletRequestAttributes) attributes).getRequest() : null;
	}
}
