/*
 * Reads and changes user records through the entity-object facade, and keeps three caches in step
 * with those changes: the name-keyed map here, the log-in details service and the security cache.
 * Lookups are equality searches, and getByUserName fills its map on the first read of a name.
 * Writes check the name first where they take one, store the record, and then evict the user's
 * entries so that later reads see the change. Mandator access is a MANDATOR_USER record matched on
 * user and mandator, and granting reuses an existing one. Three methods build a JoinPoint from a
 * static part and pass it along in the closure's argument array.
 */
package org.quamevik.server.security;

import java.security.SecureRandom;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.quamevik.common.E;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.MandatorVO;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.valueobject.MandatorUserVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.SecurityCache;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.security.telephony.TelephonyServer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for the users: reading, creating, changing and removing them, their passwords, roles and
 * mandators. Each public method hands its call to its around closure, which runs the method's body.
 */
@Component
@Transactional
public class UserFacadeBean implements UserFacadeLocal {

	/**
	 * Each static part below describes one method by its name, parameter types and names, and
	 * return type. They are built once for the class, so each call only has to wrap its arguments
	 * in a JoinPoint.
	 */
	private static final Factory FACTORY = new Factory("UserFacadeBean.java", UserFacadeBean.class);
	private static final JoinPoint.StaticPart EVICT_CACHES = FACTORY.makeSJP("method-execution",
			FACTORY.makeMethodSig("1", "evictCaches", UserFacadeBean.class.getName(), "", "", "", "void"), 0);
	private static final JoinPoint.StaticPart EVICT_CACHE_FOR_USER = FACTORY.makeSJP("method-execution",
			FACTORY.makeMethodSig("1", "evictCacheForUser", UserFacadeBean.class.getName(), "java.lang.String", "userName", "", "void"), 0);
	private static final JoinPoint.StaticPart GET_BY_USER_NAME = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"getByUserName", UserFacadeBean.class.getName(), "java.lang.String", "userName", "", "org.quamevik.common.security.UserVO"), 0);

	/** Characters a user name may not hold, as they could break into SQL. */
	private static final String[] SQL_RISKS = { "'", "\"", ";", "--", "/*", "*/", "\\" };

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Both of these come in through the constructor. The details service is set on its field after
	 * construction, so the evict methods need the bean fully wired.
	 */
	private final EntityObjectFacadeLocal eoFacade;
	private final SecurityCache securityCache;

	@Autowired
	private QuamevikUserDetailsService userDetailsService;

	/** The users read by name, until evicted. */
	private final Map<String, UserVO> usersByName = new ConcurrentHashMap<>();

	public UserFacadeBean(EntityObjectFacadeLocal eoFacade, SecurityCache securityCache) {
		this.eoFacade = eoFacade;
		this.securityCache = securityCache;
	}

	/**
	 * Builds a single condition that the field's UID equals the value.
	 */
	private static CollectableSearchExpression where(FieldMeta<?> field, Object value) {
		return new CollectableSearchExpression(CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value));
	}

	/**
	 * The entity that is searched comes from the field itself, so find(E.ROLE_USER.user, id)
	 * returns ROLE_USER rows, not users.
	 */
	private <PK> List<EntityObjectVO<PK>> find(FieldMeta<?> field, Object value) {
		return eoFacade.getEntityObjectsChunkNoCheck(field.getEntity(), where(field, value), null, null);
	}

	/**
	 * The one user the field's value names, or none.
	 */
	private UserVO findUser(FieldMeta<String> field, String value) {
		// This always searches E.USER, whatever entity the field belongs to. When several users
		// match, the first one the facade returns is taken.
		List<EntityObjectVO<UID>> users = eoFacade.getEntityObjectsChunkNoCheck(E.USER.getUID(), new CollectableSearchExpression(
				CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value)), null, null);
		// An unknown value throws CommonFinderException and never returns null, so callers need no
		// null check.
		if (users.isEmpty()) {
			throw new CommonFinderException("No user with " + field.getFieldName() + " " + value);
		}
		return new UserVO(users.get(0));
	}

	@Override
	public UserVO getByUID(UID id) {
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure1(new Object[] { this, id }));
	}

	static UserVO getByUID_aroundBody0(UserFacadeBean ajc$this, UID id) {
		// The facade returns null for an unknown UID, and that null is turned into a finder
		// exception here.
		EntityObjectVO<UID> user = ajc$this.eoFacade.get(E.USER.getUID(), id);
		if (user == null) {
			throw new CommonFinderException("No user " + id);
		}
		return new UserVO(user);
	}

	@Override
	public void evictCaches() {
		// The bean is passed as both the this and the target of the join point.
		JoinPoint jp = Factory.makeJP(EVICT_CACHES, this, this);
		AjcClosures.run(new UserFacadeBean$AjcClosure5(new Object[] { this, jp }));
	}

	/**
	 * Forgets all users read, their details for log-in and their rights.
	 */
	static void evictCaches_aroundBody2(UserFacadeBean ajc$this, JoinPoint jp) {
		// The local map is cleared first, then the details service's cache. The security cache is
		// invalidated as a whole.
		ajc$this.usersByName.clear();
		ajc$this.userDetailsService.evictCaches();
		ajc$this.securityCache.invalidate();
	}

	/**
	 * This only wraps the same arguments in a further closure, so the body above runs one level
	 * further in.
	 */
	static void evictCaches_aroundBody4(UserFacadeBean ajc$this, JoinPoint jp) {
		AjcClosures.run(new UserFacadeBean$AjcClosure3(new Object[] { ajc$this, jp }));
	}

	@Override
	public void evictCacheForUser(String userName) {
		JoinPoint jp = Factory.makeJP(EVICT_CACHE_FOR_USER, this, this, userName);
		AjcClosures.run(new UserFacadeBean$AjcClosure9(new Object[] { this, userName, jp }));
	}

	/**
	 * Forgets the user read and his details for log-in; the rights of all users are read again.
	 */
	static void evictCacheForUser_aroundBody6(UserFacadeBean ajc$this, String userName, JoinPoint jp) {
		// The security cache has no per-user form here, so a change to one user drops the cached
		// rights of every user.
		ajc$this.usersByName.remove(userName);
		ajc$this.userDetailsService.evictCacheForUser(userName);
		ajc$this.securityCache.invalidate();
	}

	static void evictCacheForUser_aroundBody8(UserFacadeBean ajc$this, String userName, JoinPoint jp) {
		AjcClosures.run(new UserFacadeBean$AjcClosure7(new Object[] { ajc$this, userName, jp }));
	}

	@Override
	public UserVO getByUserName(String userName) {
		JoinPoint jp = Factory.makeJP(GET_BY_USER_NAME, this, this, userName);
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure13(new Object[] { this, userName, jp }));
	}

	/**
	 * The user of the name, as read before until his cache is evicted.
	 */
	static UserVO getByUserName_aroundBody10(UserFacadeBean ajc$this, String userName, JoinPoint jp) {
		// A read-through cache keyed by the exact spelling: "Bob" and "bob" are separate entries,
		// so an eviction must use the same spelling. The get and the put are not one step, so two
		// threads that miss on the same name both query and store equal values.
		UserVO user = ajc$this.usersByName.get(userName);
		if (user == null) {
			// findUser throws for an unknown name, so nothing is cached for it and each later
			// lookup of that name queries again.
			user = ajc$this.findUser(E.USER.username, userName);
			ajc$this.usersByName.put(userName, user);
		}
		return user;
	}

	static UserVO getByUserName_aroundBody12(UserFacadeBean ajc$this, String userName, JoinPoint jp) {
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure11(new Object[] { ajc$this, userName, jp }));
	}

	@Override
	public UserVO getByUserEmail(String email) {
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure15(new Object[] { this, email }));
	}

	static UserVO getByUserEmail_aroundBody14(UserFacadeBean ajc$this, String email) {
		// The match is an exact equality on the stored e-mail; no case folding happens here.
		return ajc$this.findUser(E.USER.email, email);
	}

	@Override
	public UserVO getByActivationCode(String activationCode) {
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure17(new Object[] { this, activationCode }));
	}

	static UserVO getByActivationCode_aroundBody16(UserFacadeBean ajc$this, String activationCode) {
		return ajc$this.findUser(E.USER.activationCode, activationCode);
	}

	@Override
	@SuppressWarnings("unchecked")
	public MasterDataVO<UID> getRoleByName(String roleName) {
		return (MasterDataVO<UID>) AjcClosures.run(new UserFacadeBean$AjcClosure19(new Object[] { this, roleName }));
	}

	static MasterDataVO<UID> getRoleByName_aroundBody18(UserFacadeBean ajc$this, String roleName) {
		// When several roles share the name, the first one returned wins. No role throws rather
		// than returning null.
		List<EntityObjectVO<UID>> roles = ajc$this.find(E.ROLE.name, roleName);
		if (roles.isEmpty()) {
			throw new CommonFinderException("No role " + roleName);
		}
		return new MasterDataVO<>(roles.get(0));
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<UID, String> getAllRolesForUser(String username) {
		return (Map<UID, String>) AjcClosures.run(new UserFacadeBean$AjcClosure21(new Object[] { this, username }));
	}

	/**
	 * The names of the user's roles, by their UIDs.
	 */
	static Map<UID, String> getAllRolesForUser_aroundBody20(UserFacadeBean ajc$this, String username) {
		Map<UID, String> result = new LinkedHashMap<>();
		// getByUserName throws for an unknown user. Each ROLE_USER row of the user is resolved to
		// its role. The LinkedHashMap keeps the search order, and two rows for the same role
		// collapse into one key.
		for (EntityObjectVO<UID> roleUser : ajc$this.<UID>find(E.ROLE_USER.user, ajc$this.getByUserName(username).getId())) {
			EntityObjectVO<UID> role = ajc$this.eoFacade.get(E.ROLE.getUID(), roleUser.getFieldValue(E.ROLE_USER.role));
			result.put(role.getPrimaryKey(), role.getFieldValue(E.ROLE.name));
		}
		return result;
	}

	@Override
	public UserVO create(UserVO vo, IDependentDataMap mpGroupsAndRolesInsert) {
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure23(new Object[] { this, vo, mpGroupsAndRolesInsert }));
	}

	/**
	 * Inserts the user, with the role memberships in the map, after checking his name.
	 */
	static UserVO create_aroundBody22(UserFacadeBean ajc$this, UserVO vo, IDependentDataMap mpGroupsAndRolesInsert) {
		// The checks run in order: empty name or white space, then SQL characters, then
		// uniqueness. The first failure throws before anything is stored. The bodies are called
		// directly, not through the public wrappers.
		checkUsernameValid_aroundBody28(ajc$this, vo);
		checkUsernameSqlRisk_aroundBody30(ajc$this, vo);
		checkUniqueLogin_aroundBody32(ajc$this, vo);
		EntityObjectVO<UID> eo = vo.getEntityObject();
		// A null map leaves the dependants the value object already holds.
		if (mpGroupsAndRolesInsert != null) {
			eo.setDependents(mpGroupsAndRolesInsert);
		}
		UserVO result = new UserVO(ajc$this.eoFacade.insert(eo));
		// Eviction comes after the insert, so the details service and the rights are read again
		// for the new name.
		ajc$this.evictCacheForUser(vo.getUsername());
		return result;
	}

	@Override
	public UserVO modify(UserVO vo, IDependentDataMap mpGroupsAndRolesInsert, String password) {
		return (UserVO) AjcClosures.run(new UserFacadeBean$AjcClosure25(new Object[] { this, vo, mpGroupsAndRolesInsert, password }));
	}

	/**
	 * Updates the user, saves the role memberships in the map by their flags and sets the password
	 * when one is given.
	 */
	static UserVO modify_aroundBody24(UserFacadeBean ajc$this, UserVO vo, IDependentDataMap mpGroupsAndRolesInsert, String password) {
		checkUsernameValid_aroundBody28(ajc$this, vo);
		checkUsernameSqlRisk_aroundBody30(ajc$this, vo);
		checkUniqueLogin_aroundBody32(ajc$this, vo);
		EntityObjectVO<UID> eo = vo.getEntityObject();
		if (mpGroupsAndRolesInsert != null) {
			eo.setDependents(mpGroupsAndRolesInsert);
		}
		// The stored name is read before the update, because afterwards getByUID would return the
		// new one. Renaming "ann" to "anna" therefore evicts both names.
		String oldUsername = ajc$this.getByUID(vo.getId()).getUsername();
		// The second argument is true only when a map of role memberships was given.
		UserVO result = new UserVO(ajc$this.eoFacade.update(eo, mpGroupsAndRolesInsert != null));
		ajc$this.evictCacheForUser(vo.getUsername());
		if (!Objects.equals(oldUsername, vo.getUsername())) {
			ajc$this.evictCacheForUser(oldUsername);
		}
		// setPassword finds the user by the new name. The user is then read again by UID, so the
		// result carries the new hash and salt, which the update's result does not have.
		if (password != null) {
			ajc$this.setPassword(vo.getUsername(), password, null);
			result = ajc$this.getByUID(vo.getId());
		}
		return result;
	}

	@Override
	public void remove(UserVO vo) {
		AjcClosures.run(new UserFacadeBean$AjcClosure27(new Object[] { this, vo }));
	}

	static void remove_aroundBody26(UserFacadeBean ajc$this, UserVO vo) {
		ajc$this.eoFacade.delete(E.USER.getUID(), vo.getId(), true, false);
		// The cached entries are dropped under the removed user's name.
		ajc$this.evictCacheForUser(vo.getUsername());
	}

	public void checkUsernameValid(UserVO vo) {
		AjcClosures.run(new UserFacadeBean$AjcClosure29(new Object[] { this, vo }));
	}

	/**
	 * A user name holds at least one character and no white space.
	 */
	static void checkUsernameValid_aroundBody28(UserFacadeBean ajc$this, UserVO vo) {
		String username = vo.getUsername();
		// Removing all white space changes the string only if it held some. For example, "ann
		// smith" becomes "annsmith", which differs, so the name is rejected. A null or empty name
		// is rejected as well.
		if (username == null || username.isEmpty() || !username.equals(username.replaceAll("\\s", ""))) {
			throw new CommonValidationException("username.invalid");
		}
	}

	public void checkUsernameSqlRisk(UserVO vo) {
		AjcClosures.run(new UserFacadeBean$AjcClosure31(new Object[] { this, vo }));
	}

	static void checkUsernameSqlRisk_aroundBody30(UserFacadeBean ajc$this, UserVO vo) {
		// This is a substring test: "o'neil" is rejected for the quote, "a-b" passes, and "a--b"
		// is rejected. A null name passes here, but create and modify run checkUsernameValid
		// first.
		for (String risk : SQL_RISKS) {
			if (vo.getUsername() != null && vo.getUsername().contains(risk)) {
				throw new CommonValidationException("username.sql.risk");
			}
		}
	}

	public void checkUniqueLogin(UserVO vo) {
		AjcClosures.run(new UserFacadeBean$AjcClosure33(new Object[] { this, vo }));
	}

	/**
	 * No other user has the name or e-mail address of this one as his name or e-mail address,
	 * whatever their case.
	 */
	static void checkUniqueLogin_aroundBody32(UserFacadeBean ajc$this, UserVO vo) {
		// Every user is loaded with no condition, so each create or modify walks all users in
		// memory.
		List<EntityObjectVO<UID>> users = ajc$this.eoFacade.getEntityObjectsChunkNoCheck(E.USER.getUID(), null, null, null);
		for (EntityObjectVO<UID> user : users) {
			// The user himself is skipped by primary key. A new user has no id yet, so he is
			// compared with all others.
			if (Objects.equals(user.getPrimaryKey(), vo.getId())) {
				continue;
			}
			// The name and the e-mail are each compared with both fields of every other user. If
			// user A has the e-mail "ann@x", a new user named "ANN@X" is rejected. A null login is
			// skipped.
			for (String login : new String[] { vo.getUsername(), vo.getEmail() }) {
				if (login != null && (login.equalsIgnoreCase(user.getFieldValue(E.USER.username))
						|| login.equalsIgnoreCase(user.getFieldValue(E.USER.email)))) {
					throw new CommonValidationException("username.not.unique");
				}
			}
		}
	}

	/**
	 * Sets the user's password; the client's custom usage does not change how.
	 */
	@Override
	public void setPassword(String userName, String newPassword, String customUsage) {
		AjcClosures.run(new UserFacadeBean$AjcClosure35(new Object[] { this, userName, newPassword, customUsage }));
	}

	/**
	 * Stores the hash of the new password with a new salt, and that it was changed now.
	 */
	static void setPassword_aroundBody34(UserFacadeBean ajc$this, String username, String newPassword, String customUsage) {
		// The record is read fresh through findUser, not from the name cache, so the update starts
		// from the stored values.
		EntityObjectVO<UID> user = ajc$this.findUser(E.USER.username, username).getEntityObject();
		setPassword(user, newPassword);
		ajc$this.eoFacade.update(user, false);
		ajc$this.evictCacheForUser(username);
	}

	public static void setPassword(EntityObjectVO<UID> user, String newPassword) {
		// The salt is 64 random bits written in hex as unsigned; for example, -1 gives
		// "ffffffffffffffff". Leading zeros are dropped, so a salt can be shorter than 16
		// characters.
		String salt = Long.toHexString(RANDOM.nextLong());
		user.setFieldValue(E.USER.passwordSalt, salt);
		user.setFieldValue(E.USER.hashAlgorithm, PasswordEncoderFactory.DEFAULT_HASH_ALGORITHM);
		// The hash input is the lowercased user name followed by the password: "Ann" with "pw"
		// hashes "annpw" with the salt. The hash therefore depends on the name at the time the
		// password is set.
		user.setFieldValue(E.USER.password, PasswordEncoderFactory.encode(PasswordEncoderFactory.DEFAULT_HASH_ALGORITHM, salt,
				user.getFieldValue(E.USER.username).toLowerCase() + newPassword));
		// Recording the change time and clearing the required-change flag means that a reset also
		// ends any demand to change the password.
		user.setFieldValue(E.USER.lastPasswordChange, new Date());
		user.setFieldValue(E.USER.passwordChangeRequired, Boolean.FALSE);
	}

	/**
	 * Sets the password of the user the reset code was given to; the code is used up.
	 */
	public void setPasswordAndResetCode(String passwordResetCode, String newPassword) {
		AjcClosures.run(new UserFacadeBean$AjcClosure37(new Object[] { this, passwordResetCode, newPassword }));
	}

	static void setPasswordAndResetCode_aroundBody36(UserFacadeBean ajc$this, String passwordResetCode, String newPassword) {
		// An unknown reset code throws a finder exception. The code is cleared in the same update,
		// so using it a second time fails the lookup.
		EntityObjectVO<UID> user = ajc$this.findUser(E.USER.passwordResetCode, passwordResetCode).getEntityObject();
		setPassword(user, newPassword);
		user.setFieldValue(E.USER.passwordResetCode, null);
		ajc$this.eoFacade.update(user, false);
		// Only the reset code was given, so the name used for eviction is taken from the record.
		ajc$this.evictCacheForUser(user.getFieldValue(E.USER.username));
	}

	/**
	 * Has the user's phone call the number, through the telephony server; it gives up after the
	 * timeout, in seconds.
	 */
	public void requestPhoneCall(UID userId, Long timeout, String number) {
		AjcClosures.run(new UserFacadeBean$AjcClosure39(new Object[] { this, userId, timeout, number }));
	}

	static void requestPhoneCall_aroundBody38(UserFacadeBean ajc$this, UID userId, Long timeout, String number) {
		// Only the first account whose type is exactly "phone" places the call. The timeout is
		// passed on unchanged.
		for (EntityObjectVO<UID> account : ajc$this.<UID>find(E.USER_COMMUNICATION_ACCOUNT.user, userId)) {
			if ("phone".equals(account.getFieldValue(E.USER_COMMUNICATION_ACCOUNT.type))) {
				TelephonyServer.placeCall(account.getFieldValue(E.USER_COMMUNICATION_ACCOUNT.account), number, timeout);
				return;
			}
		}
		// Reached only when the user has no account of type "phone", including when he has no
		// accounts at all.
		throw new CommonBusinessException("User " + userId + " has no phone account");
	}

	@Override
	public boolean isMandatorGranted(UserVO user, MandatorVO mandator) {
		return (Boolean) AjcClosures.run(new UserFacadeBean$AjcClosure41(new Object[] { this, user, mandator }));
	}

	static boolean isMandatorGranted_aroundBody40(UserFacadeBean ajc$this, UserVO user, MandatorVO mandator) {
		// Any matching grant row counts as access.
		return !ajc$this.getGrants(user.getId(), mandator.getUID()).isEmpty();
	}

	private List<EntityObjectVO<UID>> getGrants(UID user, UID mandator) {
		// Both equality conditions must hold, so the search returns only the rows that link this
		// user to this mandator.
		return eoFacade.getEntityObjectsChunkNoCheck(E.MANDATOR_USER.getUID(), new CollectableSearchExpression(CollectableSearchCondition.and(
				CollectableSearchCondition.comparison(E.MANDATOR_USER.user.getUID(), Operator.EQUAL, user),
				CollectableSearchCondition.comparison(E.MANDATOR_USER.mandator.getUID(), Operator.EQUAL, mandator))), null, null);
	}

	@Override
	public org.quamevik.api.UID grantMandator(MandatorUserVO mdvo) {
		return (org.quamevik.api.UID) AjcClosures.run(new UserFacadeBean$AjcClosure43(new Object[] { this, mdvo }));
	}

	/**
	 * Grants the mandator to the user, unless it is granted already; returns the grant's UID.
	 */
	static UID grantMandator_aroundBody42(UserFacadeBean ajc$this, MandatorUserVO mdvo) {
		// Granting is idempotent: an existing grant is returned unchanged, and no second row is
		// written.
		List<EntityObjectVO<UID>> grants = ajc$this.getGrants(mdvo.getUserUID(), mdvo.getMandatorUID());
		if (!grants.isEmpty()) {
			return grants.get(0).getPrimaryKey();
		}
		EntityObjectVO<UID> grant = new EntityObjectVO<>(E.MANDATOR_USER);
		grant.setFieldValue(E.MANDATOR_USER.user, mdvo.getUserUID());
		grant.setFieldValue(E.MANDATOR_USER.mandator, mdvo.getMandatorUID());
		// Only the user and mandator fields are set. The UID of the new grant is taken from the
		// record the insert returns.
		return ajc$this.eoFacade.insert(grant).getPrimaryKey();
	}

	@Override
	public void revokeMandator(UserVO user, MandatorVO mandator) {
		AjcClosures.run(new UserFacadeBean$AjcClosure45(new Object[] { this, user, mandator }));
	}

	static void revokeMandator_aroundBody44(UserFacadeBean ajc$this, UserVO user, MandatorVO mandator) {
		// Every matching row is removed, duplicates included. With no grant this does nothing.
		for (EntityObjectVO<UID> grant : ajc$this.getGrants(user.getId(), mandator.getUID())) {
			ajc$this.eoFacade.remove(grant);
		}
	}
}
