/*
 * Closure for loadUserByUsername: run takes the service from its args[0] and the login and
 * without-credentials flag from the stored state at slots 1 and 2, then calls
 * loadUserByUsername_aroundBody0 and so the lookup that opens no new transaction.
 */
package org.quamevik.server.security;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuamevikUserDetailsService$LoadUserByUsernameClosure extends AroundClosure {
	public QuamevikUserDetailsService$LoadUserByUsernameClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = super.state;
		QuamevikUserDetailsService target = (QuamevikUserDetailsService) args[0];
		String login = (String) state[1];
		boolean withoutCredentials = Conversions.booleanValue(state[2]);
		return QuamevikUserDetailsService.loadUserByUsername_aroundBody0(target, login, withoutCredentials);
	}
}
