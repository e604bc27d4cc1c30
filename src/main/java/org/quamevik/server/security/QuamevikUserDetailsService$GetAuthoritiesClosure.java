/*
 * Extends the AspectJ runtime's AroundClosure so that getAuthorities can be run as a closure: run
 * takes the service from its own args[0], takes the username and the unboxed super-user flag from
 * the stored state, and calls getAuthorities_aroundBody2.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuamevikUserDetailsService$GetAuthoritiesClosure extends AroundClosure {
	public QuamevikUserDetailsService$GetAuthoritiesClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = super.state;
		QuamevikUserDetailsService target = (QuamevikUserDetailsService) args[0];
		String username = (String) state[1];
		boolean isSuperUser = Conversions.booleanValue(state[2]);
		return QuamevikUserDetailsService.getAuthorities_aroundBody2(
			target, username, isSuperUser);
	}
}
