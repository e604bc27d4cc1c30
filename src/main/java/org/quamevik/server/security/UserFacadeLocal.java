package org.quamevik.server.security;

import java.util.Map;

import org.quamevik.common.MandatorVO;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.valueobject.MandatorUserVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonCreateException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;

/**
 * User functions.
 */
public interface UserFacadeLocal {
	
	/**
	 * Sets a new password.
	 * @throws CommonBusinessException
	 */
	void setPassword(String userName, String newPassword, String customUsage) throws CommonBusinessException;
	
	/**
	 * evicts all caches
	 */
	void evictCaches();
	
	/**
	 * evicts the given user from all caches
	 * @param userName
	 */
	void evictCacheForUser(String userName);
	
	/**
	 * gets the user data by the given user name
	 * @param userName
	 * @throws CommonBusinessException
	 */
	UserVO getByUserName(String userName) throws CommonBusinessException;
	
	/**
	 * gets the user data by the given email address
	 * @param email
	 * @throws CommonBusinessException
	 */
	UserVO getByUserEmail(String email) throws CommonBusinessException;
	
	/**
	 * gets the user data by the given activation code
	 * @param activationCode
	 * @throws CommonBusinessException
	 */
	UserVO getByActivationCode(String activationCode) throws CommonBusinessException;
	
	/**
	 * gets the role by the given name
	 * @param roleName
	 * @throws CommonBusinessException
	 */
	MasterDataVO<UID> getRoleByName(String roleName) throws CommonBusinessException;
	
	/**
	 * Creates the user with the given dependents
	 * @param vo
	 * @param mpGroupsAndRolesInsert
	 * @return the new user
	 * @throws CommonBusinessException
	 */
	UserVO create(UserVO vo, IDependentDataMap mpGroupsAndRolesInsert) throws CommonBusinessException;
	
	/**
	 * modifies the given user
	 * @param vo
	 * @param mpGroupsAndRolesInsert
	 * @param password
	 * @return the modified user
	 * @throws CommonBusinessException
	 */
	UserVO modify(UserVO vo, IDependentDataMap mpGroupsAndRolesInsert, String password) throws CommonBusinessException;
	
	/**
	 * removes the given user
	 * @param vo
	 * @throws CommonBusinessException
	 */
	void remove(UserVO vo) throws CommonBusinessException;
	
	/**
	 *
	 * @param id
	 * @return the user by the given primary key
	 * @throws CommonBusinessException
	 */
	UserVO getByUID(UID id) throws CommonBusinessException;
	
	/**
	 *
	 * @param username
	 * @return the roles for the given user
	 */
	Map<UID, String> getAllRolesForUser(String username);
	
	/**
	 * Grants a mandator to a user.
	 *
	 * @param mdvo the user/mandator assignment
	 */
	org.quamevik.api.UID grantMandator(MandatorUserVO mdvo) throws CommonCreateException, QuamevikBusinessRuleException,
			CommonPermissionException, CommonValidationException;
	
	/**
	 * Revokes the given mandator from the user.
	 *
	 * @param user
	 * @param mandator
	 */
	void revokeMandator(UserVO user, MandatorVO mandator) throws QuamevikBusinessRuleException;
	
	/**
	 * Check whether a user is granted to a mandator
	 * @param user
	 * @param mandator
	 */
	boolean isMandatorGranted(UserVO user, MandatorVO mandator) throws CommonBusinessException;
	
}
