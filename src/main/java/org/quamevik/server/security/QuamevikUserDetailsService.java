/*
 * Looks up a user row by username, or by email where the row allows email login, and turns it into
 * user details. Account flags are derived from the stored dates and from the lock and password
 * parameters, and the derivation may write the user row back (locking it or stamping a
 * password-change date). Authorities are built from the action lists. Credential-less results are
 * cached under the upper-cased login, and also under the matching username or email. The methods
 * that open a new transaction pass through closures or plain delegates to the
 * ...WithoutNewTransaction variants, which hold the logic. Login attempts and last-login times are
 * written straight to the user table.
 */
package org.quamevik.server.security;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;

import org.quamevik.common.E;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common.UID;
import org.quamevik.common.collection.CollectionUtils;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;
import org.quamevik.common2.StringUtils;
import org.quamevik.common2.exception.QuamevikUsernameNotFoundException;
import org.quamevik.server.autosync.XMLEntities;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.SecurityCache;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.DbTuple;
import org.quamevik.server.dblayer.expression.DbCurrentDateTime;
import org.quamevik.server.dblayer.query.DbExpression;
import org.quamevik.server.dblayer.query.DbFrom;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.quamevik.server.dblayer.statements.DbMap;
import org.quamevik.server.dblayer.statements.DbUpdateStatement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements UserDetailsService to load the user details using direct database access.
 * The lookup of the user details is done transactional.
 */
public class QuamevikUserDetailsService implements UserDetailsService {

	private static final Logger LOG = LoggerFactory.getLogger(QuamevikUserDetailsService.class);
	
	public static final GrantedAuthority SUPER_USER_AUTHORITY = new SimpleGrantedAuthority("SuperUser");
	
	private ParameterProvider paramprovider;
	
	private SpringDataBaseHelper dataBaseHelper;
	
	/**
	 * Keys are always upper-cased logins or emails; a user with an email is stored under both. At
	 * most 1000 entries are kept.
	 */
	private Cache<String, QuamevikUserDetailsWithoutCredentials> userDetailsCache = CacheBuilder.newBuilder().concurrencyLevel(1).maximumSize(1000).build();
	
	@Autowired
	XMLEntities xmlEntities;

	QuamevikUserDetailsService() {
	}

	@Autowired
	void setDataBaseHelper(SpringDataBaseHelper dataBaseHelper) {
		this.dataBaseHelper = dataBaseHelper;
	}
	
	public void setParameterProvider(ParameterProvider paramprovider) {
		this.paramprovider = paramprovider;
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	public static List<DbTuple> loadUsersDataByLoginFromDb(String login, DbAccess dbAccess) {
		// Delegates to the variant below, so both run the same query and return every matching
		// row.
		return loadUsersDataByLoginFromDbWithoutNewTransaction(login, dbAccess);
	}
	
	private static List<DbTuple> loadUsersDataByLoginFromDbWithoutNewTransaction(String login, DbAccess dbAccess) {
		DbQueryBuilder builder = dbAccess.getQueryBuilder();
		DbQuery<DbTuple> query = builder.createTupleQuery();
		DbFrom<UID> userFrom = query.from(E.USER);
		// The selection order fixes the tuple indices 0 to 14 read in
		// loadUserByUsernameWithoutNewTransaction, so a column added or moved here must be matched
		// there.
		query.multiselect(userFrom.basePk(),
				userFrom.baseColumn(E.USER.password),
				userFrom.baseColumn(E.USER.superuser),
				userFrom.baseColumn(E.USER.lastLogin),
				userFrom.baseColumn(E.USER.locked),
				userFrom.baseColumn(E.USER.expirationDate),
				userFrom.baseColumn(E.USER.lastPasswordChange),
				userFrom.baseColumn(E.USER.passwordChangeRequired),
				userFrom.baseColumn(E.USER.username),
				userFrom.baseColumn(E.USER.email),
				userFrom.baseColumn(E.USER.hashAlgorithm),
				userFrom.baseColumn(E.USER.passwordSalt),
				userFrom.baseColumn(E.USER.loginRestriction),
				userFrom.baseColumn(E.USER.firstname),
				userFrom.baseColumn(E.USER.lastname));
		addLoginWhereExpressionToQuery(login, builder, query, userFrom);

		return dbAccess.executeQuery(query);
	}
	
	public void evictCaches(){
		userDetailsCache.invalidateAll();
	}
	
	/**
	 * Eviction needs a cache hit under the given login. A hit with an email drops both the
	 * username key and the email key. A hit without an email drops only the given key, and a miss
	 * drops nothing.
	 */
	public void evictCacheForUser(String login){
		if(login == null){
			throw new IllegalArgumentException("login must not be null");
		}
		QuamevikUserDetailsWithoutCredentials cachedValue = userDetailsCache.getIfPresent(login.toUpperCase());
		if(cachedValue != null) {
			if(cachedValue.getEmail() != null){
				userDetailsCache.invalidate(cachedValue.getUsername().toUpperCase());
				userDetailsCache.invalidate(cachedValue.getEmail().toUpperCase());
			} else {
				userDetailsCache.invalidate(login.toUpperCase());
			}
		}
	}
	
	/**
	 * Get {@link QuamevikUserDetailsWithoutCredentials} for given login. Data is loaded via {@link UserDetailsService} 
	 * and value will be cached by login and email, if email is set.
	 * @param login login name or email address
	 * @return {@link QuamevikUserDetailsWithoutCredentials}
	 * @throws UsernameNotFoundException
	 */
	public QuamevikUserDetailsWithoutCredentials findUserByUsernameCached(final String login) throws UsernameNotFoundException{
		return findUserByUsernameCached(login, true);
	}
	
	@Override
	public QuamevikUserDetailsWithoutCredentials findUserByUsernameCached(final String login, final boolean withinNewTransaction) throws UsernameNotFoundException{
		if(login == null){
			throw new IllegalArgumentException("login must not be null");
		}
		try{
			// The loader runs only on a cache miss and always asks for credential-less details,
			// which is why the cast to QuamevikUserDetailsWithoutCredentials holds.
			QuamevikUserDetailsWithoutCredentials result = userDetailsCache.get(login.toUpperCase(), new Callable<QuamevikUserDetailsWithoutCredentials>() {

				@Override
				public QuamevikUserDetailsWithoutCredentials call() throws Exception {
					if (withinNewTransaction) {
						return (QuamevikUserDetailsWithoutCredentials) loadUserByUsername(login, true);
					} else {
						return (QuamevikUserDetailsWithoutCredentials) loadUserByUsernameWithoutNewTransaction(login, true);
					}
				}
			});
			
			// The result is copied under its other key, so a later lookup by username or by email
			// hits the same object. For example, logging in with the email copies the entry under
			// the upper-cased username, and logging in with the username copies it under the
			// email.
			if(result.getEmail() != null){
				if(result.getEmail().equalsIgnoreCase(login)){
					userDetailsCache.put(result.getUsername().toUpperCase(), result);
				} else {
					userDetailsCache.put(result.getEmail().toUpperCase(), result);
				}
			}
			return result;
		} catch (Exception e) {
			throw new QuamevikUsernameNotFoundException("User " + login + " not found");
		}
	}
	
	@Override
	public QuamevikUserDetails loadUserByUsername(String login) throws UsernameNotFoundException {
		// The public lookup always includes the password, salt and hash algorithm, and it is never
		// cached.
		return loadUserByUsername(login, false);
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	private QuamevikUserDetails loadUserByUsername(String login, boolean bWithoutCredentials) throws UsernameNotFoundException {
		// The closure's run method calls loadUserByUsername_aroundBody0, which calls
		// loadUserByUsernameWithoutNewTransaction with the same arguments.
		return (QuamevikUserDetails) AjcClosures.run(new QuamevikUserDetailsService$LoadUserByUsernameClosure(new Object[] { this, login, bWithoutCredentials }));
	}

	private QuamevikUserDetails loadUserByUsernameWithoutNewTransaction(String login, boolean bWithoutCredentials) throws UsernameNotFoundException {
		
		// A null tuple skips the whole block and ends in the not-found exception at the bottom of
		// the method.
		DbTuple tuple = CollectionUtils.getSingleIfExist(loadUsersDataByLoginFromDbWithoutNewTransaction(login, dataBaseHelper.getDbAccess()));

		if (tuple != null) {
			
			UID uid = tuple.get(0, UID.class);
			String password = tuple.get(1, String.class);
			// Boolean.TRUE.equals counts a null column as false; the locked and password-change
			// flags below are read the same way.
			boolean isSuperUser = Boolean.TRUE.equals(tuple.get(2, Boolean.class));
			Date lastlogin = tuple.get(3, Date.class);
			boolean locked = Boolean.TRUE.equals(tuple.get(4, Boolean.class));
			Date expiration = tuple.get(5, Date.class);
			Date passwordchanged = tuple.get(6, Date.class);
			boolean requirechange = Boolean.TRUE.equals(tuple.get(7, Boolean.class));
			String user = tuple.get(8, String.class);
			String email = tuple.get(9, String.class);
			Integer hashAlgorithm = tuple.get(10, Integer.class);
			String salt = tuple.get(11, String.class);
			// A null column gives a null restriction. A non-null name that is not an enum constant
			// makes valueOf throw IllegalArgumentException.
			UserLoginRestriction loginRestriction = Optional.ofNullable(tuple.get(12, String.class)).map(UserLoginRestriction::valueOf).orElse(null);
			String firstName = tuple.get(13, String.class);
			String lastName = tuple.get(14, String.class);
			boolean expired = false;
			
			// The account counts as expired only once the expiration instant is strictly before
			// now. A null expiration never expires.
			if (expiration != null) {
				Calendar c = Calendar.getInstance();
				c.setTime(expiration);
				expired = c.before(Calendar.getInstance());
			}
			
			String lockDays = paramprovider.getValue("SECURITY_LOCK_USER_PERIOD");
			// Inactivity lock: with SECURITY_LOCK_USER_PERIOD set to 7 and the last login 10 days
			// ago, last login plus 7 days is 3 days ago. Now is after that, so the row is locked
			// in the database and the returned details report it as locked.
			if (!locked && lastlogin != null && !StringUtils.isNullOrEmpty(lockDays)) {
				try {
					int days = Integer.parseInt(lockDays);
					Calendar c = Calendar.getInstance();
					c.setTime(lastlogin);
					c.add(Calendar.DATE, days);
					if (Calendar.getInstance().after(c)) {
						this.lockUser(uid);
						locked = true;
					}
				} catch (NumberFormatException ex) {
					// An unparsable period only logs the error; the lock check is then skipped for
					// this lookup.
					LOG.error("Cannot parse parameter value for key {}", "SECURITY_LOCK_USER_PERIOD", ex);
				}
			}
			
			boolean credentialsExpired = false;
			String passwordInterval = paramprovider.getValue("SECURITY_PASSWORD_INTERVAL");
			// Password expiry: with an interval of 30 and a password changed 40 days ago, the
			// change date plus 30 lies 10 days in the past, so credentialsExpired becomes true.
			if (!StringUtils.isNullOrEmpty(passwordInterval)) {
				if (passwordchanged != null) {
					try {
						int days = Integer.parseInt(passwordInterval);
						Calendar c = Calendar.getInstance();
						c.setTime(passwordchanged);
						c.add(Calendar.DATE, days);
						credentialsExpired = c.before(Calendar.getInstance());	
					} catch (NumberFormatException ex) {
						LOG.error("Cannot parse parameter value for key {}", "SECURITY_PASSWORD_INTERVAL", ex);
					}
				} else {
					// A user with no change date gets one stamped as now. This lookup then treats
					// the credentials as valid, and later lookups count the interval from that
					// stamp.
					this.setPasswordChanged(uid);
				}
			}
			
			// Authorities are resolved for the login as it was entered, which may be an email,
			// rather than for the username column.
			List<GrantedAuthority> authorities = getAuthoritiesWithoutNewTransaction(login, isSuperUser);
			
			// Carries the stored username inside the authority list, so it is available even when
			// the login was an email address.
			authorities.add(new SimpleGrantedAuthority("real.quamevik.username=" + user));
			if (bWithoutCredentials) {
				// Credentials are valid only when they have not expired and no change is required.
				// Enabled is always passed as true; non-expired and non-locked are passed as the
				// negated flags.
				boolean credentialsValid = credentialsExpired || requirechange ? false : true;
				return new QuamevikUserDetailsWithoutCredentials(user, true, !expired, credentialsValid, !locked, authorities, uid, email, loginRestriction, isSuperUser, firstName, lastName, passwordchanged, requirechange, expiration);
			} else {
				boolean credentialsValid = credentialsExpired || requirechange ? false : true;
				// A null stored password is passed on as an empty string.
				return new QuamevikUserDetails(user, password == null ? "" : password, salt, hashAlgorithm, true, !expired, credentialsValid, !locked, authorities, uid, email, loginRestriction, isSuperUser, firstName, lastName, passwordchanged, requirechange, expiration);
			}
		}
		
		// user not found
		throw new QuamevikUsernameNotFoundException("User "+login+" not found");
	}
	
	/**
	 * Separated from login method to support running this in its own transaction.
	 * 
	 * @param username
	 * @return actions that the user is allowed to perform
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	@SuppressWarnings("unchecked")
	public List<GrantedAuthority> getAuthorities(String username, boolean isSuperUser) {
		// The closure's run method calls getAuthorities_aroundBody2 and so
		// getAuthoritiesWithoutNewTransaction with the same arguments.
		return (List<GrantedAuthority>) AjcClosures.run(new QuamevikUserDetailsService$GetAuthoritiesClosure(new Object[] { this, username, isSuperUser }));
	}
	
	/**
	 * Determines the authorities of the given user without opening a new transaction.
	 * 
	 * @param username
	 * @return actions that the user is allowed to perform
	 */
	@SuppressWarnings("unchecked")
	private List<GrantedAuthority> getAuthoritiesWithoutNewTransaction(String username, boolean isSuperUser) {
		Set<String> actions;
		if (isSuperUser) {
			// SuperUsers get all known actions
			actions = new HashSet<String>(getSuperUserActionsWithoutNewTransaction());
		} else {
			// Non-super users get the actions that SecurityCache allows for this username, with
			// null as the second argument. Copying them into a HashSet removes duplicates.
			actions = new HashSet<String>(SecurityCache.getInstance().getAllowedActions(username, null));
		}

		// The result is wrapped in a new ArrayList because callers add further authorities to it,
		// as loadUserByUsernameWithoutNewTransaction does.
		List<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>(CollectionUtils.transform(actions, 
				(String name) -> new SimpleGrantedAuthority(name)));
		
		if (isSuperUser) {
			// marker authority for super users
			authorities.add(SUPER_USER_AUTHORITY);
		}
		
		return authorities;
	}
	
	/**
	 * Logs the attempt to login with the given credentials. This is used to maintain a counter for user lockout.
	 * 
	 * @param login the login attempt to log
	 * @param authenticated <code>true</code> if the attempt was successful, <code>false</code> if it failed
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	public void logAttempt(String login, boolean authenticated) {
		
		// A maxattempts of 0, the value when the parameter is absent, turns the lockout check off.
		// An unparsable value returns before anything is read or written.
		int maxattempts = 0;
		String sMaxattempts = paramprovider.getValue("SECURITY_LOCK_ATTEMPTS");
		if (!StringUtils.isNullOrEmpty(sMaxattempts)) {
			try {
				maxattempts = Integer.parseInt(sMaxattempts);
			} catch (NumberFormatException ex) {
				LOG.error("Cannot parse parameter value for key {}", "SECURITY_LOCK_ATTEMPTS", ex);
				return;
			}
		}
		
		UID uid;
		Integer loginattempts;
		
		DbQueryBuilder builder = dataBaseHelper.getDbAccess().getQueryBuilder();
		DbQuery<DbTuple> query = builder.createTupleQuery();
		DbFrom<UID> userFrom = query.from(E.USER);
		query.multiselect(
				userFrom.basePk(),
				userFrom.baseColumn(E.USER.loginAttempts));
		addLoginWhereExpressionToQuery(login, builder, query, userFrom);

		// only the first matching user is considered
		List<DbTuple> tuples = dataBaseHelper.getDbAccess().executeQuery(query);
		
		if (tuples.isEmpty()) {
			// An unknown login throws here without touching any row.
			throw new QuamevikUsernameNotFoundException("User "+login+" not found");
		}
		
		// else we update the attempts
		DbTuple tuple = tuples.get(0);
		uid = tuple.get(0, UID.class);
		loginattempts = tuple.get(1, Integer.class);
		
		DbMap values = new DbMap(2);
		if (!authenticated) {
			// A failed attempt increments the counter, with null counted as 0. With
			// SECURITY_LOCK_ATTEMPTS set to 3 and 2 earlier failures, the counter reaches 3, 3 ≥ 3
			// holds, and the user is locked in the same update.
			loginattempts = loginattempts == null ? 1 : loginattempts + 1;
			values.put(E.USER.loginAttempts, loginattempts);

			if (maxattempts > 0 && loginattempts.compareTo(maxattempts) >= 0) {
				values.put(E.USER.locked, true);
			}
		}
		else {
			// A success resets the counter to 0 and stamps lastLogin with the database's current
			// time rather than the JVM clock.
			values.put(E.USER.loginAttempts, 0);
			values.putUnsafe(E.USER.lastLogin, DbCurrentDateTime.CURRENT_DATETIME);
		}
				
		DbMap conditions = new DbMap(1);
		// The update is keyed by primary key, so only the one row picked above changes.
		conditions.put(E.USER.getPk(), uid);
		dataBaseHelper.getDbAccess().execute(new DbUpdateStatement<UID>(E.USER, values, conditions));
	}

	/**
	 * Updates the last login timestamp of the given user.
	 * 
	 * @param userDetails the logged in user, must not be null
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, noRollbackFor = Exception.class)
	public void logLastLogin(QuamevikUserDetailsWithoutCredentials userDetails) {
		if (userDetails == null) {
			throw new IllegalArgumentException("userDetails must not be null");
		}
		
		DbMap values = new DbMap(1);
		// Stamps the database's current time, as logAttempt does on success, without checking
		// whether the user is locked or expired.
		values.putUnsafe(E.USER.lastLogin, DbCurrentDateTime.CURRENT_DATETIME);
		DbMap conditions = new DbMap(1);
		conditions.put(E.USER.getPk(), userDetails.getUserUID());
		dataBaseHelper.getDbAccess().execute(new DbUpdateStatement<UID>(E.USER, values, conditions));		
	}
	
	/**
	 * Add where condition for login attempt described by <code>login</code> to <code>query</code>
	 * 
	 * @param login to search
	 * @param builder 
	 * @param query
	 * @param userFrom
	 */
	private static void addLoginWhereExpressionToQuery(
			String login,
			DbQueryBuilder builder,
			DbQuery<DbTuple> query,
			DbFrom<UID> userFrom) {
		
		// Both sides are upper-cased, so matching ignores case. The email branch applies only to
		// rows whose loginWithEmailAllowed is true, while a username match needs no flag. The two
		// branches are OR-ed, so several rows can match.
		DbExpression<String> upperLogin = builder.upper(builder.literal(login));
		query.where(builder.or(builder.equal(builder.upper(userFrom.baseColumn(E.USER.username)), upperLogin),
				builder.and(builder.equalValue(userFrom.baseColumn(E.USER.loginWithEmailAllowed), true),
						builder.equal(builder.upper(userFrom.baseColumn(E.USER.email)), upperLogin))));
	}

	@Transactional(propagation=Propagation.REQUIRES_NEW, noRollbackFor=Exception.class)
	Set<String> getSuperUserActions() {
		// Delegates so that the actions can be loaded in a transaction of their own; the logic
		// sits in the variant below.
		return getSuperUserActionsWithoutNewTransaction();
	}
	
	@SuppressWarnings("unchecked")
	Set<String> getSuperUserActionsWithoutNewTransaction() {
		// all actions from the database
		DbQueryBuilder builder = SpringDataBaseHelper.getInstance().getDbAccess().getQueryBuilder();
		DbQuery<String> actionsQuery = builder.createQuery(String.class);
		DbFrom<UID> action = actionsQuery.from(E.ACTION);
		actionsQuery.select(action.baseColumn(E.ACTION.action));
		// The set merges the action names from the action table with those from the static XML
		// entities, so a name found in both appears once.
		Set<String> actions = new HashSet<String>(SpringDataBaseHelper.getInstance().getDbAccess().executeQuery(actionsQuery));
		// add static XML actions
		List<EntityObjectVO<UID>> xmlActions = xmlEntities.getData(E.ACTION).getAll();
		for(EntityObjectVO<UID> mdvo : xmlActions){
			actions.add(mdvo.getFieldValue(E.ACTION.action));
		}
		return actions;
	}

	/**
	 * Writes only the locked flag. The caller also sets its local flag, so the details it returns
	 * reflect the lock at once.
	 */
	private void lockUser(UID uid) {
		DbMap values = new DbMap(1);
		values.put(E.USER.locked, Boolean.TRUE);
		DbMap conditions = new DbMap(1);
		conditions.put(E.USER.getPk(), uid);
		dataBaseHelper.getDbAccess().execute(new DbUpdateStatement<UID>(E.USER, values, conditions));
	}
	
	private void setPasswordChanged(UID uid) {
		DbMap values = new DbMap(1);
		// The change date comes from the JVM clock, unlike the last-login stamps, which use the
		// database time.
		values.put(E.USER.lastPasswordChange, Calendar.getInstance().getTime() );
		DbMap conditions = new DbMap(1);
		conditions.put(E.USER.getPk(), uid);
		dataBaseHelper.getDbAccess().execute(new DbUpdateStatement<UID>(E.USER, values, conditions));
	}

	/**
	 * Static entry point that LoadUserByUsernameClosure calls with the service instance it
	 * unpacks.
	 */
	static final QuamevikUserDetails loadUserByUsername_aroundBody0(QuamevikUserDetailsService service, String login,
			boolean bWithoutCredentials) {
		return service.loadUserByUsernameWithoutNewTransaction(login, bWithoutCredentials);
	}

	/**
	 * Static entry point that GetAuthoritiesClosure calls with the service instance it unpacks.
	 */
	static final List<GrantedAuthority> getAuthorities_aroundBody2(QuamevikUserDetailsService service, String username,
			boolean isSuperUser) {
		return service.getAuthoritiesWithoutNewTransaction(username, isSuperUser);
	}

}
