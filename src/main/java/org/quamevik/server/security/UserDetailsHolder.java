/*
 * Mutable holder for a single UserDetails reference; it returns null until setUserDetails is
 * called.
 */
package org.quamevik.server.security;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Holds a {@link UserDetails} instance.
 */
public class UserDetailsHolder {
	
	private UserDetails ud;

	public UserDetailsHolder() {
	}
	
	public void setUserDetails(UserDetails ud) {
		this.ud = ud;
	}
	
	public UserDetails getUserDetails() {
		return this.ud;
	}

}
