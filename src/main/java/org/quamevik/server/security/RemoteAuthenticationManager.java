/*
 * Authenticates username and password logins and changes passwords, combining a temporary block
 * service, per-user attempt logging and switches read from the parameter provider.
 * attemptAuthentication checks the block, whether password login is allowed and maintenance mode
 * before it hands the credentials to the authentication manager. Inside its try block, attempts
 * that do not end authenticated, other than ones with expired credentials, are recorded with the
 * block service. changePassword checks the old password against the loaded user details and
 * temporarily replaces the security context's authentication. Failures are counted per user in an
 * in-memory map and can lock the user. Collaborators arrive through setters, and
 * afterPropertiesSet checks only the authentication manager.
 */
package org.quamevik.server.security;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.quamevik.common.ParameterProvider;
import org.quamevik.common.PostConstructManager;
import org.quamevik.common.SpringApplicationContextHolder;
import org.quamevik.common.security.UserVO;
import org.quamevik.common2.StringUtils;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.QuamevikBadCredentialsException;
import org.quamevik.common2.exception.QuamevikPasswordBasedLoginForbiddenException;
import org.quamevik.server.rest.misc.QuamevikWebException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.CredentialsExpiredException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.rcp.RemoteAuthenticationException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Authenticates users via the configured AuthenticationManager and changes their passwords.
 * Throws an exception in case of an invalid login attempt.
 */
@Transactional(propagation = Propagation.NOT_SUPPORTED, noRollbackFor = Exception.class)
public class RemoteAuthenticationManager implements org.quamevik.common.security.RemoteAuthenticationManager, InitializingBean {
	private static final Logger LOG = LoggerFactory.getLogger(RemoteAuthenticationManager.class);

	private AuthenticationManager authenticationManager;
	private UserDetailsService userDetailsService;
	private TemporaryBlockService blockService;
	private ParameterProvider parameterProvider;

	/**
	 * Failed password changes per user name, held in memory. An entry is removed on a successful
	 * change, so a count only grows between successes.
	 */
	private Map<String, Integer> failedPasswordChangeAttempts = new HashMap<String, Integer>();

	/**
	 * tests whether mandatory properties are set
	 */
	@Override
	public void afterPropertiesSet() {
		// With post-construct processing disabled the check is skipped, so the bean can start
		// without an authentication manager.
		if (PostConstructManager.isDisabled()) {
			return;
		}
		Assert.notNull(authenticationManager, "authenticationManager is required");
	}

	/**
	 * attempts to authenticate the user.
	 *
	 * @param username username of the user
	 * @param password password of the user
	 * @return granted authorities of the user
	 * @throws AuthenticationException if credentials could not be authenticated
	 */
	/**
	 * During maintenance only the users named for it may log in; any other is answered 503.
	 */
	public void checkMaintenance(String username) {
		String maintenance = parameterProvider.getValue("MAINTENANCE_MODE");
		// A null parameter means no maintenance. With "admin, ops" the split yields "admin" and "
		// ops", which are trimmed and compared ignoring case, so "OPS" passes and "guest" gets
		// 503.
		if (maintenance != null && Arrays.stream(maintenance.split(",")).noneMatch(user -> user.trim().equalsIgnoreCase(username)))
			throw new QuamevikWebException(Response.status(503).entity("Maintenance").type(MediaType.TEXT_PLAIN).build());
	}

	@Override
	public Collection<? extends GrantedAuthority> attemptAuthentication(String username, String password)
	throws RemoteAuthenticationException {
		final UsernamePasswordAuthenticationToken request = new UsernamePasswordAuthenticationToken(username, password);
		// Starts true so that the finally block records an attempt with the block service on every
		// exit from the try. Only an authenticated result or expired credentials clear it.
		boolean triedUnknownCredentials = true;
		// The three checks below run before the try, so a refusal here is not recorded by the
		// finally block.
		if (blockService.isBlocked())
			throw new QuamevikWebException(Response.status(429).entity("Too Many Requests").type(MediaType.TEXT_PLAIN).build());

		if(!parameterProvider.isEnabled("SECURITY_PASSWORD_BASED_AUTHENTICATION_ALLOWED", true))
			throw new QuamevikPasswordBasedLoginForbiddenException();

		checkMaintenance(username);

		try {
			final Authentication result = this.authenticationManager.authenticate(request);

			// The per-user log receives the manager's verdict, which may be false even without an
			// exception.
			this.userDetailsService.logAttempt(username, result.isAuthenticated());

			Collection<? extends GrantedAuthority> authorities = result.getAuthorities();
			// An unauthenticated result still returns its authorities. The flag stays true, so the
			// block service counts it.
			if(result.isAuthenticated()){
				triedUnknownCredentials = false;
				blockService.deleteAttempts();

				LOG.info("user {} logged in successfully", username);
			}
			return authorities;
		}
		catch (UsernameNotFoundException ex) {
			// An unknown user gets no per-user log entry, but the finally block still counts the
			// attempt. This catch must come before the AuthenticationException catch, which would
			// otherwise take it, because it is a subclass.
			throw ex;
		}
		catch(CredentialsExpiredException ex) {
			// Expired credentials mean the password matched. The attempt is therefore logged as a
			// success and not counted for blocking, while the caller still gets the exception.
			triedUnknownCredentials = false;
			this.userDetailsService.logAttempt(username, true);
			throw ex;
		}
		catch (AuthenticationException ex) {
			this.userDetailsService.logAttempt(username, false);
			throw ex;
		}
		finally {
			if (triedUnknownCredentials) {
				blockService.logAttempt();
			}
		}
	}

	@Override
	public void changePassword(String username, String oldpassword, String newpassword, String customUsage) throws AuthenticationException, CommonBusinessException {
		if (blockService.isBlocked()) {
			throw new QuamevikWebException(Response.status(429).entity("Too Many Requests").type(MediaType.TEXT_PLAIN).build());
		}

		UserDetails ud = userDetailsService.loadUserByUsername(username);

		SecurityContext context = SecurityContextHolder.getContext();
		String currentUser = context.getAuthentication().getPrincipal().toString();
		UsernamePasswordAuthenticationToken auth;
		ArrayList<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();
		authorities.add(new SimpleGrantedAuthority("Login"));
		// An anonymous caller may change a password only when the account's credentials have
		// expired. The replacement authentication is then built from the stored user.
		if(currentUser.equals("anonymousUser")){
			if(ud.isCredentialsNonExpired()){
				//nicht auf diesen Account berechtigt
				throw new CommonPermissionException();
			}
			auth =  new UsernamePasswordAuthenticationToken(ud.getUsername(), ud.getPassword(), authorities);
		}else{
			// A logged-in caller keeps its principal and credentials, but the token carries only
			// the "Login" authority.
			Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
			auth = new UsernamePasswordAuthenticationToken(authentication.getPrincipal(), authentication.getCredentials(), authorities);
		}

		boolean authenticated = false;
		// An account without a stored password accepts an empty or null old password.
		if (StringUtils.isNullOrEmpty(ud.getPassword()) && StringUtils.isNullOrEmpty(oldpassword)) {
			authenticated = true;
		} else  {
			// verify the old password
			authenticated = PasswordEncoderFactory.testUserDetails(ud, username.toLowerCase() + (oldpassword == null ? "" : oldpassword));
		}

		final Authentication previousAuthentication = context.getAuthentication();
		// From here the password update and the failure handling run under the replacement
		// authentication.
		context.setAuthentication(auth);
		currentUser = ud.getUsername();
		if (authenticated) {
			failedPasswordChangeAttempts.remove(currentUser);
			blockService.deleteAttempts();
			SpringApplicationContextHolder.getBean(UserFacadeLocal.class).setPassword(ud.getUsername(), newpassword, customUsage);
		} else {
			try {
			userDetailsService.logAttempt(currentUser, false);

			// count failed password change attempts per user
			if (failedPasswordChangeAttempts.containsKey(currentUser)) {
				// For example, a user with one earlier failure goes to 2 here.
				failedPasswordChangeAttempts.put(currentUser, failedPasswordChangeAttempts.get(currentUser) + 1);
			} else {
				failedPasswordChangeAttempts.put(currentUser, 1);
			}

	    blockService.logAttempt();

	    // Locking users after a certain amount of failed password change attempts
	    String sMaxattempts = this.blockService.getParameterProvider().getValue("SECURITY_LOCK_ATTEMPTS");
	    if (!StringUtils.isNullOrEmpty(sMaxattempts)) {
	    	int maxattempts = 0;
	    	try {
	    		maxattempts = Integer.parseInt(sMaxattempts);
	    	} catch (NumberFormatException ex) {
	    		LOG.error("Cannot parse parameter value for key {}", "SECURITY_LOCK_ATTEMPTS", ex);
	    		return;
	    	}
	    	// The comparison is strictly greater, so with a threshold of 3 the fourth failed
	    	// change locks the user. A threshold of 0 or less disables locking. The get cannot
	    	// return null because the entry was just written.
	    	if (maxattempts > 0 && failedPasswordChangeAttempts.get(currentUser) > maxattempts) {
				// lock the user
				UserFacadeBean bean = SpringApplicationContextHolder.getBean(UserFacadeBean.class);
				UserVO uvo = bean.getByUserName(currentUser);
				uvo.setLocked(true);
				bean.modify(uvo, null, null);
	  		// The lock is stored before 423 is thrown, and the finally block still restores the
	  		// previous authentication.
	  		throw new QuamevikWebException(Response.status(423).entity("Locked").type(MediaType.TEXT_PLAIN).build());
	    	}
	    }
			throw new QuamevikBadCredentialsException("invalid.login.exception");
			} finally {
				// Restores the caller's authentication after every failure path, including the 423
				// response and the return on an unparsable threshold.
				context.setAuthentication(previousAuthentication);
			}
		}
	}

	public AuthenticationManager getAuthenticationManager() { return authenticationManager; }

	public void setAuthenticationManager(AuthenticationManager authenticationManager) {
		this.authenticationManager = authenticationManager;
	}

	public void setUserDetailsService(UserDetailsService userDetailsService) {
		this.userDetailsService = userDetailsService;
	}

	public void setBlockService(TemporaryBlockService blockService) {
		this.blockService = blockService;
	}

	public void setParameterProvider(ParameterProvider parameterProvider) {
		this.parameterProvider = parameterProvider;

	}
}
