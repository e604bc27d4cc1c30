/*
 * Wraps one record of the user entity and reads and writes its fields through typed accessors.
 * Each setter writes into the same record that getEntityObject returns, so changes made here show
 * up in that record.
 */
package org.quamevik.common.security;

import java.io.Serializable;
import java.util.Date;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;

/**
 * A user, as the user facade reads and writes it: the record of the user entity.
 */
public class UserVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EntityObjectVO<UID> eo;

	public UserVO() {
		// Starts from a new record of E.USER, so a new user can be filled in field by field.
		this(new EntityObjectVO<>(E.USER));
	}

	/**
	 * Keeps the given record itself, so the caller and this object share it.
	 */
	public UserVO(EntityObjectVO<UID> eo) {
		this.eo = eo;
	}

	public EntityObjectVO<UID> getEntityObject() {
		return eo;
	}

	public UID getId() {
		return eo.getPrimaryKey();
	}

	public String getUsername() {
		return eo.getFieldValue(E.USER.username);
	}

	public void setUsername(String username) {
		eo.setFieldValue(E.USER.username, username);
	}

	public String getEmail() {
		return eo.getFieldValue(E.USER.email);
	}

	public void setEmail(String email) {
		eo.setFieldValue(E.USER.email, email);
	}

	public boolean isLocked() {
		// A null field counts as not locked, since only Boolean.TRUE yields true.
		return Boolean.TRUE.equals(eo.getFieldValue(E.USER.locked));
	}

	public void setLocked(boolean locked) {
		eo.setFieldValue(E.USER.locked, locked);
	}

	public boolean isSuperuser() {
		// Same rule: a null field reads as not superuser.
		return Boolean.TRUE.equals(eo.getFieldValue(E.USER.superuser));
	}

	public void setSuperuser(boolean superuser) {
		eo.setFieldValue(E.USER.superuser, superuser);
	}

	public void setLoginWithEmailAllowed(boolean allowed) {
		eo.setFieldValue(E.USER.loginWithEmailAllowed, allowed);
	}

	public String getActivationCode() {
		return eo.getFieldValue(E.USER.activationCode);
	}

	public void setActivationCode(String activationCode) {
		eo.setFieldValue(E.USER.activationCode, activationCode);
	}

	public void setLoginRestriction(UserLoginRestriction restriction) {
		// Stored as the enum constant's name, such as "WEB_CLIENT"; a null restriction clears the
		// field.
		eo.setFieldValue(E.USER.loginRestriction, restriction == null ? null : restriction.name());
	}

	public void setPasswordChangeRequired(boolean required) {
		eo.setFieldValue(E.USER.passwordChangeRequired, required);
	}

	public void setExpirationDate(Date expirationDate) {
		eo.setFieldValue(E.USER.expirationDate, expirationDate);
	}
}
