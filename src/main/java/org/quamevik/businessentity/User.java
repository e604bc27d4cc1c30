/*
 * Gives typed access to one record of the entity keyed "dRxj". Each public static constant
 * describes either a field or a list of dependent records. Each getter or setter reads or writes
 * that field's key through the inherited getField and setField. The dependent lists of
 * Jobcontroller, NewsConfirmed, NewsViewed and SsoUserIdentifier records are read, added to and
 * removed from through inherited dependent methods, each keyed by its Dependent constant. Static
 * get loads a record, while save, delete and refresh hand off to AbstractBusinessObject. Refresh
 * replaces this object's state with the stored one.
 */
package org.quamevik.businessentity;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object of the entity USER ("dRxj").
 */
@QuamevikGenerated
public class User extends AbstractBusinessObject<UID> implements Modifiable<UID> {

	private static final long serialVersionUID = 1L;

	/**
	 * The entity key given to the superclass is the same one that getEntityUid and static delete
	 * build. All three must change together, or loading, deleting and identifying this type would
	 * refer to different entities.
	 */
	public User() {
		super("dRxj");
	}

	/**
	 * Describes the list of Jobcontroller records that depend on this user. getJobcontroller,
	 * insertJobcontroller and deleteJobcontroller all pass this descriptor to the inherited
	 * dependent methods. Its last argument must stay Jobcontroller.class to match the typed list
	 * that getJobcontroller returns.
	 */
	public static final Dependent<Jobcontroller> _Jobcontroller = new Dependent<>("_Jobcontroller", "null", "Jobcontroller", "LGXb", "user", "LGXbj", Jobcontroller.class);

	/**
	 * Describes the NewsConfirmed dependents. It is used the same way as _Jobcontroller by
	 * getNewsConfirmed, insertNewsConfirmed and deleteNewsConfirmed.
	 */
	public static final Dependent<NewsConfirmed> _NewsConfirmed = new Dependent<>("_NewsConfirmed", "null", "NewsConfirmed", "6ABA", "user", "6ABAb", NewsConfirmed.class);

	/**
	 * Describes the NewsViewed dependents, shared by getNewsViewed, insertNewsViewed and
	 * deleteNewsViewed.
	 */
	public static final Dependent<NewsViewed> _NewsViewed = new Dependent<>("_NewsViewed", "null", "NewsViewed", "qIx7", "user", "qIx7b", NewsViewed.class);

	/**
	 * Describes the SsoUserIdentifier dependents, shared by getSsoUserIdentifier,
	 * insertSsoUserIdentifier and deleteSsoUserIdentifier.
	 */
	public static final Dependent<SsoUserIdentifier> _SsoUserIdentifier = new Dependent<>("_SsoUserIdentifier", "null", "SsoUserIdentifier", "6mlG", "user", "6mlGc", SsoUserIdentifier.class);

	/**
	 * Each attribute constant carries the field name, the package, the entity key, the field key
	 * and the Java type. The field key, the fourth argument, must equal the key that the matching
	 * getter and setter pass to getField and setField. For example, "dRxju" appears both here and
	 * in getActivationCode.
	 */
	public static final StringAttribute<String> ActivationCode = new StringAttribute<>("ActivationCode", "org.quamevik.businessentity", "dRxj", "dRxju", String.class);

	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<>("ChangedAt", "org.quamevik.businessentity", "dRxj", "dRxj3", java.util.Date.class);

	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", "org.quamevik.businessentity", "dRxj", "dRxj4", String.class);

	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<>("CreatedAt", "org.quamevik.businessentity", "dRxj", "dRxj1", java.util.Date.class);

	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", "org.quamevik.businessentity", "dRxj", "dRxj2", String.class);

	public static final StringAttribute<String> Email = new StringAttribute<>("Email", "org.quamevik.businessentity", "dRxj", "dRxjb", String.class);

	public static final NumericAttribute<java.util.Date> ExpirationDate = new NumericAttribute<>("ExpirationDate", "org.quamevik.businessentity", "dRxj", "dRxjm", java.util.Date.class);

	public static final StringAttribute<String> Firstname = new StringAttribute<>("Firstname", "org.quamevik.businessentity", "dRxj", "dRxjc", String.class);

	public static final NumericAttribute<Integer> HashAlgorithm = new NumericAttribute<>("HashAlgorithm", "org.quamevik.businessentity", "dRxj", "dRxjg", Integer.class);

	/**
	 * The primary key is typed as UID, matching the UID type parameter of AbstractBusinessObject
	 * and Modifiable. getId and setId work with this type.
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", "org.quamevik.businessentity", "dRxj", "dRxj0", UID.class);

	public static final NumericAttribute<java.util.Date> LastLogin = new NumericAttribute<>("LastLogin", "org.quamevik.businessentity", "dRxj", "dRxjk", java.util.Date.class);

	public static final NumericAttribute<java.util.Date> LastPasswordChange = new NumericAttribute<>("LastPasswordChange", "org.quamevik.businessentity", "dRxj", "dRxjl", java.util.Date.class);

	public static final StringAttribute<String> Lastname = new StringAttribute<>("Lastname", "org.quamevik.businessentity", "dRxj", "dRxjd", String.class);

	/**
	 * Boolean fields such as Locked use the plain Attribute type. Dates and integers use
	 * NumericAttribute, and texts use StringAttribute.
	 */
	public static final Attribute<Boolean> Locked = new Attribute<>("Locked", "org.quamevik.businessentity", "dRxj", "dRxji", Boolean.class);

	public static final NumericAttribute<Integer> LoginAttempts = new NumericAttribute<>("LoginAttempts", "org.quamevik.businessentity", "dRxj", "dRxjj", Integer.class);

	public static final StringAttribute<String> LoginRestriction = new StringAttribute<>("LoginRestriction", "org.quamevik.businessentity", "dRxj", "dRxjp", String.class);

	public static final Attribute<Boolean> LoginWithEmailAllowed = new Attribute<>("LoginWithEmailAllowed", "org.quamevik.businessentity", "dRxj", "dRxjo", Boolean.class);

	public static final StringAttribute<String> NewPassword = new StringAttribute<>("NewPassword", "org.quamevik.businessentity", "dRxj", "dRxjr", String.class);

	public static final StringAttribute<String> NewPasswordConfirm = new StringAttribute<>("NewPasswordConfirm", "org.quamevik.businessentity", "dRxj", "dRxjs", String.class);

	public static final StringAttribute<String> Password = new StringAttribute<>("Password", "org.quamevik.businessentity", "dRxj", "dRxje", String.class);

	public static final Attribute<Boolean> PasswordChangeRequired = new Attribute<>("PasswordChangeRequired", "org.quamevik.businessentity", "dRxj", "dRxjn", Boolean.class);

	public static final StringAttribute<String> PasswordResetCode = new StringAttribute<>("PasswordResetCode", "org.quamevik.businessentity", "dRxj", "dRxjv", String.class);

	public static final StringAttribute<String> PasswordSalt = new StringAttribute<>("PasswordSalt", "org.quamevik.businessentity", "dRxj", "dRxjf", String.class);

	public static final Attribute<Boolean> PrivacyConsent = new Attribute<>("PrivacyConsent", "org.quamevik.businessentity", "dRxj", "dRxjt", Boolean.class);

	public static final Attribute<Boolean> SetPassword = new Attribute<>("SetPassword", "org.quamevik.businessentity", "dRxj", "dRxjq", Boolean.class);

	public static final Attribute<Boolean> Superuser = new Attribute<>("Superuser", "org.quamevik.businessentity", "dRxj", "dRxjh", Boolean.class);

	public static final StringAttribute<String> Username = new StringAttribute<>("Username", "org.quamevik.businessentity", "dRxj", "dRxja", String.class);

	/**
	 * This is a typed overload that only narrows the argument to User and defers to the inherited
	 * comparison.
	 */
	public boolean compare(final User boToCompareWith) {
		return super.compare(boToCompareWith);
	}

	/**
	 * Passing User.class lets the inherited copy return this subtype instead of the base type.
	 */
	public User copy() {
		return super.copy(User.class);
	}

	@Override
	public void delete() throws BusinessException {
		super.delete();
	}

	/**
	 * Deletes by key without loading an object first. The entity UID built here has to match the
	 * key passed in the constructor.
	 */
	public static void delete(final UID id) throws BusinessException {
		delete(new UID("dRxj"), id);
	}

	public void deleteJobcontroller(final Jobcontroller pJobcontroller) {
		deleteDependent(_Jobcontroller, pJobcontroller);
	}

	public void deleteNewsConfirmed(final NewsConfirmed pNewsConfirmed) {
		deleteDependent(_NewsConfirmed, pNewsConfirmed);
	}

	public void deleteNewsViewed(final NewsViewed pNewsViewed) {
		deleteDependent(_NewsViewed, pNewsViewed);
	}

	public void deleteSsoUserIdentifier(final SsoUserIdentifier pSsoUserIdentifier) {
		deleteDependent(_SsoUserIdentifier, pSsoUserIdentifier);
	}

	/**
	 * Loads the record with the given id and passes any given attributes on to the inherited
	 * loader. refresh calls this method with no attributes.
	 */
	public static User get(final UID id, final Attribute<?>... attributes) {
		return get(User.class, id, attributes);
	}

	@javax.annotation.Nullable
	public String getActivationCode() {
		// Each getter returns the stored value of its field key as the named class. Most getters
		// are marked Nullable, so a caller must expect null.
		return getField("dRxju", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getChangedAt() {
		return getField("dRxj3", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getChangedBy() {
		return getField("dRxj4", String.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getCreatedAt() {
		return getField("dRxj1", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getCreatedBy() {
		return getField("dRxj2", String.class);
	}

	@javax.annotation.Nullable
	public String getEmail() {
		return getField("dRxjb", String.class);
	}

	@Override
	public UID getEntityUid() {
		// Builds a new UID on every call instead of keeping one in a field.
		return new UID("dRxj");
	}

	@javax.annotation.Nullable
	public java.util.Date getExpirationDate() {
		return getField("dRxjm", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getFirstname() {
		return getField("dRxjc", String.class);
	}

	@javax.annotation.Nullable
	public Integer getHashAlgorithm() {
		return getField("dRxjg", Integer.class);
	}

	/**
	 * The flags go unchanged to getDependents. A call without flags passes an empty array.
	 */
	public java.util.List<Jobcontroller> getJobcontroller(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_Jobcontroller, flags);
	}

	@javax.annotation.Nullable
	public java.util.Date getLastLogin() {
		return getField("dRxjk", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public java.util.Date getLastPasswordChange() {
		return getField("dRxjl", java.util.Date.class);
	}

	@javax.annotation.Nullable
	public String getLastname() {
		return getField("dRxjd", String.class);
	}

	@javax.annotation.Nullable
	public Boolean getLocked() {
		return getField("dRxji", Boolean.class);
	}

	@javax.annotation.Nullable
	public Integer getLoginAttempts() {
		return getField("dRxjj", Integer.class);
	}

	@javax.annotation.Nullable
	public String getLoginRestriction() {
		return getField("dRxjp", String.class);
	}

	@javax.annotation.Nullable
	public Boolean getLoginWithEmailAllowed() {
		return getField("dRxjo", Boolean.class);
	}

	@javax.annotation.Nullable
	public String getNewPassword() {
		return getField("dRxjr", String.class);
	}

	@javax.annotation.Nullable
	public String getNewPasswordConfirm() {
		return getField("dRxjs", String.class);
	}

	public java.util.List<NewsConfirmed> getNewsConfirmed(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_NewsConfirmed, flags);
	}

	public java.util.List<NewsViewed> getNewsViewed(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_NewsViewed, flags);
	}

	@javax.annotation.Nullable
	public String getPassword() {
		return getField("dRxje", String.class);
	}

	@javax.annotation.Nullable
	public Boolean getPasswordChangeRequired() {
		return getField("dRxjn", Boolean.class);
	}

	@javax.annotation.Nullable
	public String getPasswordResetCode() {
		return getField("dRxjv", String.class);
	}

	@javax.annotation.Nullable
	public String getPasswordSalt() {
		return getField("dRxjf", String.class);
	}

	@javax.annotation.Nullable
	public Boolean getPrivacyConsent() {
		return getField("dRxjt", Boolean.class);
	}

	@javax.annotation.Nullable
	public Boolean getSetPassword() {
		return getField("dRxjq", Boolean.class);
	}

	public java.util.List<SsoUserIdentifier> getSsoUserIdentifier(final org.quamevik.api.businessobject.Flag... flags) {
		return getDependents(_SsoUserIdentifier, flags);
	}

	@javax.annotation.Nullable
	public Boolean getSuperuser() {
		return getField("dRxjh", Boolean.class);
	}

	/**
	 * Unlike the other getters in this class, this one is marked NotNull.
	 */
	@javax.validation.constraints.NotNull
	public String getUsername() {
		return getField("dRxja", String.class);
	}

	/**
	 * Adds the record to the dependent list keyed by _Jobcontroller. deleteJobcontroller removes
	 * one through the same descriptor.
	 */
	public void insertJobcontroller(final Jobcontroller pJobcontroller) {
		insertDependent(_Jobcontroller, pJobcontroller);
	}

	public void insertNewsConfirmed(final NewsConfirmed pNewsConfirmed) {
		insertDependent(_NewsConfirmed, pNewsConfirmed);
	}

	public void insertNewsViewed(final NewsViewed pNewsViewed) {
		insertDependent(_NewsViewed, pNewsViewed);
	}

	public void insertSsoUserIdentifier(final SsoUserIdentifier pSsoUserIdentifier) {
		insertDependent(_SsoUserIdentifier, pSsoUserIdentifier);
	}

	/**
	 * Reloads the stored record by its id and takes over that record's value object. Any setter
	 * calls made since the last save are therefore lost. For example, calling setEmail on a saved
	 * user and then refresh brings back the stored Email.
	 */
	public void refresh() throws BusinessException {
		// An object that has never been saved has no id, so there is nothing to load. It gets a
		// BusinessException instead of a lookup.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// The loaded object is used only to read its value object. This object keeps its identity,
		// and references to it stay valid.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	@Override
	public void save(final SaveFlag... saveFlags) throws BusinessException {
		// The save flags are passed through unchanged.
		super.save(saveFlags);
	}

	public void setActivationCode(String pActivationCode) {
		// Every setter writes the same field key that its getter reads. If the two keys differed,
		// a value written here could not be read back through getActivationCode.
		setField("dRxju", pActivationCode);
	}

	public void setChangedBy(String pChangedBy) {
		setField("dRxj4", pChangedBy);
	}

	public void setCreatedBy(String pCreatedBy) {
		setField("dRxj2", pCreatedBy);
	}

	public void setEmail(String pEmail) {
		setField("dRxjb", pEmail);
	}

	public void setExpirationDate(java.util.Date pExpirationDate) {
		setField("dRxjm", pExpirationDate);
	}

	public void setFirstname(String pFirstname) {
		setField("dRxjc", pFirstname);
	}

	public void setHashAlgorithm(Integer pHashAlgorithm) {
		setField("dRxjg", pHashAlgorithm);
	}

	@Override
	public void setId(UID pId) {
		// Delegates unchanged to the inherited setId.
		super.setId(pId);
	}

	public void setLastLogin(java.util.Date pLastLogin) {
		setField("dRxjk", pLastLogin);
	}

	public void setLastPasswordChange(java.util.Date pLastPasswordChange) {
		setField("dRxjl", pLastPasswordChange);
	}

	public void setLastname(String pLastname) {
		setField("dRxjd", pLastname);
	}

	public void setLocked(Boolean pLocked) {
		setField("dRxji", pLocked);
	}

	public void setLoginAttempts(Integer pLoginAttempts) {
		setField("dRxjj", pLoginAttempts);
	}

	public void setLoginRestriction(String pLoginRestriction) {
		setField("dRxjp", pLoginRestriction);
	}

	public void setLoginWithEmailAllowed(Boolean pLoginWithEmailAllowed) {
		setField("dRxjo", pLoginWithEmailAllowed);
	}

	public void setNewPassword(String pNewPassword) {
		setField("dRxjr", pNewPassword);
	}

	public void setNewPasswordConfirm(String pNewPasswordConfirm) {
		setField("dRxjs", pNewPasswordConfirm);
	}

	public void setPassword(String pPassword) {
		setField("dRxje", pPassword);
	}

	public void setPasswordChangeRequired(Boolean pPasswordChangeRequired) {
		setField("dRxjn", pPasswordChangeRequired);
	}

	public void setPasswordResetCode(String pPasswordResetCode) {
		setField("dRxjv", pPasswordResetCode);
	}

	public void setPasswordSalt(String pPasswordSalt) {
		setField("dRxjf", pPasswordSalt);
	}

	public void setPrivacyConsent(Boolean pPrivacyConsent) {
		setField("dRxjt", pPrivacyConsent);
	}

	public void setSetPassword(Boolean pSetPassword) {
		setField("dRxjq", pSetPassword);
	}

	public void setSuperuser(Boolean pSuperuser) {
		setField("dRxjh", pSuperuser);
	}

	public void setUsername(String pUsername) {
		// The setter checks nothing, so null gets through here even though getUsername is marked
		// NotNull.
		setField("dRxja", pUsername);
	}
}
