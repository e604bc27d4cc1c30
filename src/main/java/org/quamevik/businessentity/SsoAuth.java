/*
 * Holds one sign-on provider configuration as a business object. Every attribute is read with the
 * inherited getField and written with setField under a short key string. Each public static
 * attribute constant declares that same key as its last string argument, so a constant and its
 * getter and setter must keep matching keys. Objects are loaded with the static get, stored with
 * save, and removed with either delete; refresh reloads the stored state of an object that has
 * already been saved. Linked SsoUserIdentifier objects are reached as dependents through the
 * _SsoUserIdentifier descriptor, whose last key is the field key that SsoUserIdentifier declares
 * for SsoAuthId.
 */
package org.quamevik.businessentity;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.QuamevikImage;
import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.Dependent;
import org.quamevik.api.businessobject.Flag;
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
 * Nucleus Entity: MUp9
 */
@QuamevikGenerated
public class SsoAuth extends AbstractBusinessObject<UID> implements Modifiable<UID>
{

	private static final long serialVersionUID = 1L;

	/**
	 * Describes the dependent link to SsoUserIdentifier. Its entity key "6mlG" and field key
	 * "6mlGb" match the key passed to SsoUserIdentifier's constructor and that class's SsoAuthId
	 * foreign key. getSsoUserIdentifier, insertSsoUserIdentifier and deleteSsoUserIdentifier all
	 * pass this descriptor to the inherited dependent methods, so changing either key here breaks
	 * all three.
	 */
	public static final Dependent<SsoUserIdentifier> _SsoUserIdentifier = new Dependent<SsoUserIdentifier>("_SsoUserIdentifier","null","SsoUserIdentifier","6mlG","ssoAuth","6mlGb",SsoUserIdentifier.class);

	/**
	 * There is one constant per stored field, each carrying the entity key "MUp9" and its own
	 * field key. They can be passed as the varargs of get, and each getter and setter repeats its
	 * constant's field key as a literal rather than reading it from the constant.
	 */
	public static final StringAttribute<String> AcrValues = new StringAttribute<String>("AcrValues", "org.quamevik.businessentity", "MUp9", "MUp9y", String.class);
	public static final Attribute<Boolean> Active = new Attribute<Boolean>("Active", "org.quamevik.businessentity", "MUp9", "MUp9b", Boolean.class);
	public static final NumericAttribute<Integer> AuthLevel = new NumericAttribute<Integer>("AuthLevel", "org.quamevik.businessentity", "MUp9", "MUp9z", Integer.class);
	/**
	 * ChangedAt and CreatedAt have getters only, and no method in this class writes their keys.
	 * ChangedBy and CreatedBy have both a getter and a setter.
	 */
	public static final NumericAttribute<java.util.Date> ChangedAt = new NumericAttribute<java.util.Date>("ChangedAt", "org.quamevik.businessentity", "MUp9", "MUp93", java.util.Date.class);
	public static final StringAttribute<String> ChangedBy = new StringAttribute<String>("ChangedBy", "org.quamevik.businessentity", "MUp9", "MUp94", String.class);
	public static final StringAttribute<String> Color = new StringAttribute<String>("Color", "org.quamevik.businessentity", "MUp9", "MUp9d", String.class);
	public static final NumericAttribute<java.util.Date> CreatedAt = new NumericAttribute<java.util.Date>("CreatedAt", "org.quamevik.businessentity", "MUp9", "MUp91", java.util.Date.class);
	public static final StringAttribute<String> CreatedBy = new StringAttribute<String>("CreatedBy", "org.quamevik.businessentity", "MUp9", "MUp92", String.class);
	public static final Attribute<Boolean> Debug = new Attribute<Boolean>("Debug", "org.quamevik.businessentity", "MUp9", "MUp9u", Boolean.class);
	public static final StringAttribute<String> Description = new StringAttribute<String>("Description", "org.quamevik.businessentity", "MUp9", "MUp9c", String.class);
	public static final StringAttribute<String> FontAwesomeIcon = new StringAttribute<String>("FontAwesomeIcon", "org.quamevik.businessentity", "MUp9", "MUp9t", String.class);
	/**
	 * Id is the primary key and has no getter in this class; it is read through the inherited
	 * getId, as refresh does.
	 */
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<UID>("Id", "org.quamevik.businessentity", "MUp9", "MUp90", UID.class);
	public static final Attribute<QuamevikImage> ImageIcon = new Attribute<QuamevikImage>("ImageIcon", "org.quamevik.businessentity", "MUp9", "MUp9e", QuamevikImage.class);
	public static final StringAttribute<String> Name = new StringAttribute<String>("Name", "org.quamevik.businessentity", "MUp9", "MUp9a", String.class);
	public static final StringAttribute<String> OAuth2Callback = new StringAttribute<String>("OAuth2Callback", "org.quamevik.businessentity", "MUp9", "MUp9j", String.class);
	public static final StringAttribute<String> OAuth2ClientId = new StringAttribute<String>("OAuth2ClientId", "org.quamevik.businessentity", "MUp9", "MUp9g", String.class);
	public static final StringAttribute<String> OAuth2ClientSecret = new StringAttribute<String>("OAuth2ClientSecret", "org.quamevik.businessentity", "MUp9", "MUp9h", String.class);
	public static final StringAttribute<String> OAuth2Endpoint = new StringAttribute<String>("OAuth2Endpoint", "org.quamevik.businessentity", "MUp9", "MUp9f", String.class);
	public static final StringAttribute<String> OAuth2Scopes = new StringAttribute<String>("OAuth2Scopes", "org.quamevik.businessentity", "MUp9", "MUp9i", String.class);
	public static final StringAttribute<String> OAuth2TokenEndpoint = new StringAttribute<String>("OAuth2TokenEndpoint", "org.quamevik.businessentity", "MUp9", "MUp9r", String.class);
	public static final StringAttribute<String> OidcCustomClaim = new StringAttribute<String>("OidcCustomClaim", "org.quamevik.businessentity", "MUp9", "MUp9w", String.class);
	public static final StringAttribute<String> OidcEmailClaim = new StringAttribute<String>("OidcEmailClaim", "org.quamevik.businessentity", "MUp9", "MUp9k", String.class);
	public static final StringAttribute<String> OidcEndSessionEndpoint = new StringAttribute<String>("OidcEndSessionEndpoint", "org.quamevik.businessentity", "MUp9", "MUp9x", String.class);
	public static final StringAttribute<String> OidcIdTokenIssuer = new StringAttribute<String>("OidcIdTokenIssuer", "org.quamevik.businessentity", "MUp9", "MUp9o", String.class);
	public static final StringAttribute<String> OidcIdTokenJwkSet = new StringAttribute<String>("OidcIdTokenJwkSet", "org.quamevik.businessentity", "MUp9", "MUp9n", String.class);
	public static final StringAttribute<String> OidcIdTokenJwsAlgorithm = new StringAttribute<String>("OidcIdTokenJwsAlgorithm", "org.quamevik.businessentity", "MUp9", "MUp9q", String.class);
	public static final Attribute<Boolean> OidcIdTokenNonce = new Attribute<Boolean>("OidcIdTokenNonce", "org.quamevik.businessentity", "MUp9", "MUp9v", Boolean.class);
	public static final StringAttribute<String> OidcUserInfoEndpoint = new StringAttribute<String>("OidcUserInfoEndpoint", "org.quamevik.businessentity", "MUp9", "MUp9m", String.class);
	public static final StringAttribute<String> OidcUsernameClaim = new StringAttribute<String>("OidcUsernameClaim", "org.quamevik.businessentity", "MUp9", "MUp9l", String.class);
	public static final NumericAttribute<Integer> Order = new NumericAttribute<Integer>("Order", "org.quamevik.businessentity", "MUp9", "MUp9s", Integer.class);
	
	/**
	 * Passes the entity key to the superclass and starts Active, Debug and OidcIdTokenNonce at
	 * false, so those three NotNull getters return a value on a new object. No other attribute is
	 * given a value here.
	 */
	public SsoAuth() {
		super("MUp9");
		setActive(false);
		setDebug(false);
		setOidcIdTokenNonce(false);
	}
	
	/**
	 * Delegates to the inherited compare; the typed parameter only limits the argument to another
	 * SsoAuth.
	 */
	public boolean compare(final SsoAuth boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 * Asks the superclass for a copy typed as SsoAuth, so callers need no cast.
	 */
	public SsoAuth copy() {
		return super.copy(SsoAuth.class);
	}
	
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	/**
	 * Deletes by id without loading an object first. The entity key built here must equal the one
	 * given in the constructor and in getEntityUid, or the wrong entity would be addressed.
	 */
	public static void delete(final UID id) throws BusinessException {
		final UID entityUID = new UID("MUp9");
		AbstractBusinessObject.delete(entityUID, id);
	}
	
	/**
	 * Counterpart of insertSsoUserIdentifier; both use the same descriptor that
	 * getSsoUserIdentifier reads through.
	 */
	public void deleteSsoUserIdentifier(final SsoUserIdentifier pSsoUserIdentifier) {
		super.deleteDependent(_SsoUserIdentifier, pSsoUserIdentifier);
	}
	
	/**
	 * Loads an SsoAuth by primary key, passing any attribute constants through to the superclass.
	 * refresh calls this with an empty attribute list.
	 */
	public static SsoAuth get(final UID id, final Attribute<?>... attributes) {
		return AbstractBusinessObject.get(SsoAuth.class, id, attributes);
	}
	
	@Nullable
	/**
	 * Attribute: AcrValues
	 */
	public String getAcrValues() {
		// Each getter reads its key with the value type declared on the matching constant. The
		// Nullable or NotNull mark differs per attribute, and only Active, Debug and
		// OidcIdTokenNonce receive a starting value in the constructor.
		return getField("MUp9y", String.class);
	}
	
	@NotNull
	/**
	 * Attribute: Active
	 */
	public Boolean getActive() {
		// For a new object this returns the false set by the constructor until setActive changes
		// it.
		return getField("MUp9b", Boolean.class);
	}
	
	@Nullable
	/**
	 * Attribute: AuthLevel
	 */
	public Integer getAuthLevel() {
		return getField("MUp9z", Integer.class);
	}
	
	@Nullable
	/**
	 * Attribute: changedAt
	 */
	public java.util.Date getChangedAt() {
		return getField("MUp93", java.util.Date.class);
	}
	
	@Nullable
	/**
	 * Attribute: changedBy
	 */
	public String getChangedBy() {
		return getField("MUp94", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: Color
	 */
	public String getColor() {
		return getField("MUp9d", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: createdAt
	 */
	public java.util.Date getCreatedAt() {
		return getField("MUp91", java.util.Date.class);
	}
	
	@Nullable
	/**
	 * Attribute: createdBy
	 */
	public String getCreatedBy() {
		return getField("MUp92", String.class);
	}
	
	@NotNull
	/**
	 * Attribute: Debug
	 */
	public Boolean getDebug() {
		// Debug likewise starts at false from the constructor.
		return getField("MUp9u", Boolean.class);
	}
	
	@Nullable
	/**
	 * Attribute: Description
	 */
	public String getDescription() {
		return getField("MUp9c", String.class);
	}
	
	@Override
	public UID getEntityUid() {
		// Builds a new UID on each call from the same entity key used in the constructor and in
		// the static delete; the three literals must stay equal.
		return new UID("MUp9");
	}
	
	@Nullable
	/**
	 * Attribute: FontAwesomeIcon
	 */
	public String getFontAwesomeIcon() {
		return getField("MUp9t", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: ImageIcon
	 */
	public QuamevikImage getImageIcon() {
		return getField("MUp9e", QuamevikImage.class);
	}
	
	@NotNull
	/**
	 * Attribute: Name
	 */
	public String getName() {
		return getField("MUp9a", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OAuth2Callback
	 */
	public String getOAuth2Callback() {
		return getField("MUp9j", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OAuth2ClientId
	 */
	public String getOAuth2ClientId() {
		return getField("MUp9g", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OAuth2ClientSecret
	 */
	public String getOAuth2ClientSecret() {
		return getField("MUp9h", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OAuth2Endpoint
	 */
	public String getOAuth2Endpoint() {
		return getField("MUp9f", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OAuth2Scopes
	 */
	public String getOAuth2Scopes() {
		return getField("MUp9i", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OAuth2TokenEndpoint
	 */
	public String getOAuth2TokenEndpoint() {
		return getField("MUp9r", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcCustomClaim
	 */
	public String getOidcCustomClaim() {
		return getField("MUp9w", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcEmailClaim
	 */
	public String getOidcEmailClaim() {
		return getField("MUp9k", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcEndSessionEndpoint
	 */
	public String getOidcEndSessionEndpoint() {
		return getField("MUp9x", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcIdTokenIssuer
	 */
	public String getOidcIdTokenIssuer() {
		return getField("MUp9o", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcIdTokenJwkSet
	 */
	public String getOidcIdTokenJwkSet() {
		return getField("MUp9n", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcIdTokenJwsAlgorithm
	 */
	public String getOidcIdTokenJwsAlgorithm() {
		return getField("MUp9q", String.class);
	}
	
	@NotNull
	/**
	 * Attribute: OidcIdTokenNonce
	 */
	public Boolean getOidcIdTokenNonce() {
		// This is the third constructor-initialised flag, starting at false.
		return getField("MUp9v", Boolean.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcUserInfoEndpoint
	 */
	public String getOidcUserInfoEndpoint() {
		return getField("MUp9m", String.class);
	}
	
	@Nullable
	/**
	 * Attribute: OidcUsernameClaim
	 */
	public String getOidcUsernameClaim() {
		return getField("MUp9l", String.class);
	}
	
	@NotNull
	/**
	 * Attribute: Order
	 */
	public Integer getOrder() {
		return getField("MUp9s", Integer.class);
	}
	
	public List<SsoUserIdentifier> getSsoUserIdentifier(final Flag...flags) {
		// Returns the linked SsoUserIdentifier objects, passing the flags unchanged to
		// getDependents.
		return super.getDependents(_SsoUserIdentifier, flags);
	}
	
	public void insertSsoUserIdentifier(final SsoUserIdentifier pSsoUserIdentifier) {
		// Adds an identifier under this configuration through the shared descriptor. The
		// descriptor ties it to this object by SsoUserIdentifier's SsoAuthId key.
		super.insertDependent(_SsoUserIdentifier, pSsoUserIdentifier);
	}
	
	public void refresh() throws BusinessException {
		// An object without an id has never been saved, so there is nothing to reload. This guard
		// throws a BusinessException instead of attempting a lookup by null.
		if (this.getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Fetches a fresh instance by id through the static get and takes over its value object,
		// replacing the values held here with the stored ones. The fetched instance is used only
		// to carry those values.
		super.setEntityObjectVO(get(this.getId()).getEntityObjectVO());
	}
	
	@Override
	public void save(final SaveFlag ... saveFlags) throws BusinessException {
		// Delegates to the inherited save, passing the flags through unchanged.
		super.save(saveFlags);
	}
	
	/**
	 * Setter for AcrValues
	 */
	public void setAcrValues(final String pAcrValues) {
		// Each setter writes the given value under the same key its getter reads. Nothing in these
		// setters checks or converts the value.
		setField("MUp9y", pAcrValues);
	}
	
	/**
	 * Setter for Active
	 */
	public void setActive(final Boolean pActive) {
		// Overwrites the false that the constructor stores for Active.
		setField("MUp9b", pActive);
	}
	
	/**
	 * Setter for AuthLevel
	 */
	public void setAuthLevel(final Integer pAuthLevel) {
		setField("MUp9z", pAuthLevel);
	}
	
	/**
	 * Setter for changedBy
	 */
	public void setChangedBy(final String pChangedBy) {
		setField("MUp94", pChangedBy);
	}
	
	/**
	 * Setter for Color
	 */
	public void setColor(final String pColor) {
		setField("MUp9d", pColor);
	}
	
	/**
	 * Setter for createdBy
	 */
	public void setCreatedBy(final String pCreatedBy) {
		setField("MUp92", pCreatedBy);
	}
	
	/**
	 * Setter for Debug
	 */
	public void setDebug(final Boolean pDebug) {
		// Overwrites the constructor's false for Debug.
		setField("MUp9u", pDebug);
	}
	
	/**
	 * Setter for Description
	 */
	public void setDescription(final String pDescription) {
		setField("MUp9c", pDescription);
	}
	
	/**
	 * Setter for FontAwesomeIcon
	 */
	public void setFontAwesomeIcon(final String pFontAwesomeIcon) {
		setField("MUp9t", pFontAwesomeIcon);
	}
	
	@Override
	public void setId(final UID id) {
		// Passes the id straight to the inherited setId. refresh needs an id to be present before
		// it can reload.
		super.setId(id);
	}
	
	/**
	 * Setter for ImageIcon
	 */
	public void setImageIcon(final QuamevikImage pImageIcon) {
		setField("MUp9e", pImageIcon);
	}
	
	/**
	 * Setter for Name
	 */
	public void setName(final String pName) {
		setField("MUp9a", pName);
	}
	
	/**
	 * Setter for OAuth2Callback
	 */
	public void setOAuth2Callback(final String pOAuth2Callback) {
		setField("MUp9j", pOAuth2Callback);
	}
	
	/**
	 * Setter for OAuth2ClientId
	 */
	public void setOAuth2ClientId(final String pOAuth2ClientId) {
		setField("MUp9g", pOAuth2ClientId);
	}
	
	/**
	 * Setter for OAuth2ClientSecret
	 */
	public void setOAuth2ClientSecret(final String pOAuth2ClientSecret) {
		setField("MUp9h", pOAuth2ClientSecret);
	}
	
	/**
	 * Setter for OAuth2Endpoint
	 */
	public void setOAuth2Endpoint(final String pOAuth2Endpoint) {
		setField("MUp9f", pOAuth2Endpoint);
	}
	
	/**
	 * Setter for OAuth2Scopes
	 */
	public void setOAuth2Scopes(final String pOAuth2Scopes) {
		setField("MUp9i", pOAuth2Scopes);
	}
	
	/**
	 * Setter for OAuth2TokenEndpoint
	 */
	public void setOAuth2TokenEndpoint(final String pOAuth2TokenEndpoint) {
		setField("MUp9r", pOAuth2TokenEndpoint);
	}
	
	/**
	 * Setter for OidcCustomClaim
	 */
	public void setOidcCustomClaim(final String pOidcCustomClaim) {
		setField("MUp9w", pOidcCustomClaim);
	}
	
	/**
	 * Setter for OidcEmailClaim
	 */
	public void setOidcEmailClaim(final String pOidcEmailClaim) {
		setField("MUp9k", pOidcEmailClaim);
	}
	
	/**
	 * Setter for OidcEndSessionEndpoint
	 */
	public void setOidcEndSessionEndpoint(final String pOidcEndSessionEndpoint) {
		setField("MUp9x", pOidcEndSessionEndpoint);
	}
	
	/**
	 * Setter for OidcIdTokenIssuer
	 */
	public void setOidcIdTokenIssuer(final String pOidcIdTokenIssuer) {
		setField("MUp9o", pOidcIdTokenIssuer);
	}
	
	/**
	 * Setter for OidcIdTokenJwkSet
	 */
	public void setOidcIdTokenJwkSet(final String pOidcIdTokenJwkSet) {
		setField("MUp9n", pOidcIdTokenJwkSet);
	}
	
	/**
	 * Setter for OidcIdTokenJwsAlgorithm
	 */
	public void setOidcIdTokenJwsAlgorithm(final String pOidcIdTokenJwsAlgorithm) {
		setField("MUp9q", pOidcIdTokenJwsAlgorithm);
	}
	
	/**
	 * Setter for OidcIdTokenNonce
	 */
	public void setOidcIdTokenNonce(final Boolean pOidcIdTokenNonce) {
		// Overwrites the constructor's false for OidcIdTokenNonce.
		setField("MUp9v", pOidcIdTokenNonce);
	}
	
	/**
	 * Setter for OidcUserInfoEndpoint
	 */
	public void setOidcUserInfoEndpoint(final String pOidcUserInfoEndpoint) {
		setField("MUp9m", pOidcUserInfoEndpoint);
	}
	
	/**
	 * Setter for OidcUsernameClaim
	 */
	public void setOidcUsernameClaim(final String pOidcUsernameClaim) {
		setField("MUp9l", pOidcUsernameClaim);
	}
	
	/**
	 * Setter for Order
	 */
	public void setOrder(final Integer pOrder) {
		// Stores the Integer under the same key as the Order constant, which is declared as a
		// NumericAttribute.
		setField("MUp9s", pOrder);
	}
	
}
