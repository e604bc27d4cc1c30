package org.quamevik.businessentity;

import java.util.Date;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.quamevik.api.annotation.QuamevikGenerated;
import org.quamevik.api.businessobject.attribute.Attribute;
import org.quamevik.api.businessobject.attribute.ForeignKeyAttribute;
import org.quamevik.api.businessobject.attribute.NumericAttribute;
import org.quamevik.api.businessobject.attribute.PrimaryKeyAttribute;
import org.quamevik.api.businessobject.attribute.StringAttribute;
import org.quamevik.api.businessobject.facade.Modifiable;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.api.exception.BusinessException;
import org.quamevik.common.UID;
import org.quamevik.server.nbo.AbstractBusinessObject;

/**
 * Business object for the outgoing mail server entity "k35u". It mirrors EmailIncomingServer, but
 * its field keys use this entity UID as prefix and several suffixes map to different attributes.
 * Keys must therefore never be copied between the two classes.
 */
@QuamevikGenerated
public class EmailOutgoingServer extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	/**
	 * Kept fixed so that serialized instances stay readable across builds. Changing it makes Java
	 * reject previously serialized objects.
	 */
	private static final long serialVersionUID = 1L;


	/**
	Attribute: active
	*/
	public static final Attribute<Boolean> Active = new Attribute<>("Active", 
	"org.quamevik.businessentity", "k35u", "k35um", Boolean.class);
	
	/**
	Attribute: authenticationMethod
	*/
	public static final StringAttribute<String> AuthenticationMethod = new StringAttribute<>(
	"AuthenticationMethod", "org.quamevik.businessentity", "k35u", "k35uf", String.class);
	
	/**
	Attribute: changedAt
	*/
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<>("ChangedAt", 
	"org.quamevik.businessentity", "k35u", "k35u3", Date.class);
	
	/**
	Attribute: changedBy
	*/
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", 
	"org.quamevik.businessentity", "k35u", "k35u4", String.class);
	
	/**
	Attribute: connectionSecurity
	*/
	public static final StringAttribute<String> ConnectionSecurity = new StringAttribute<>(
	"ConnectionSecurity", "org.quamevik.businessentity", "k35u", "k35ue", String.class);
	
	/**
	Attribute: createdAt
	*/
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<>("CreatedAt", 
	"org.quamevik.businessentity", "k35u", "k35u1", Date.class);
	
	/**
	Attribute: createdBy
	*/
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", 
	"org.quamevik.businessentity", "k35u", "k35u2", String.class);
	
	/**
	Attribute: description
	*/
	public static final StringAttribute<String> Description = new StringAttribute<>("Description", 
	"org.quamevik.businessentity", "k35u", "k35ub", String.class);
	
	/**
	This is the primary key of this businessentity
	*/
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", 
	"org.quamevik.businessentity", "k35u", "k35u0", UID.class);
	
	/**
	Attribute: name
	*/
	public static final StringAttribute<String> Name = new StringAttribute<>("Name", 
	"org.quamevik.businessentity", "k35u", "k35ua", String.class);
	
	/**
	Attribute: nuclet
	*/
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<>("NucletId"
	, "org.quamevik.businessentity", "k35u", "k35uk", UID.class);
	
	/**
	Attribute: OAuth2 Access Token
	*/
	public static final StringAttribute<String> OAuth2AccessToken = new StringAttribute<>(
	"OAuth2AccessToken", "org.quamevik.businessentity", "k35u", "k35uu", String.class);
	
	/**
	Attribute: OAuth2 Callback URI
	*/
	public static final StringAttribute<String> OAuth2Callback = new StringAttribute<>(
	"OAuth2Callback", "org.quamevik.businessentity", "k35u", "k35ut", String.class);
	
	/**
	Attribute: OAuth2 Client ID
	*/
	public static final StringAttribute<String> OAuth2ClientId = new StringAttribute<>(
	"OAuth2ClientId", "org.quamevik.businessentity", "k35u", "k35uq", String.class);
	
	/**
	Attribute: OAuth2 Client Secret
	*/
	public static final StringAttribute<String> OAuth2ClientSecret = new StringAttribute<>(
	"OAuth2ClientSecret", "org.quamevik.businessentity", "k35u", "k35ur", String.class);
	
	/**
	Attribute: OAuth2 REST Endpoint
	*/
	public static final StringAttribute<String> OAuth2Endpoint = new StringAttribute<>("OAuth2Endpoint", 
	"org.quamevik.businessentity", "k35u", "k35uo", String.class);
	
	/**
	Attribute: oauth2Expires
	*/
	public static final NumericAttribute<Long> OAuth2Expires = new NumericAttribute<>("OAuth2Expires", 
	"org.quamevik.businessentity", "k35u", "k35uw", Long.class);
	
	/**
	Attribute: OAuth2 Refresh Token
	*/
	public static final StringAttribute<String> OAuth2RefreshToken = new StringAttribute<>(
	"OAuth2RefreshToken", "org.quamevik.businessentity", "k35u", "k35uv", String.class);
	
	/**
	Attribute: OAuth2 scopes
	*/
	public static final StringAttribute<String> OAuth2Scopes = new StringAttribute<>("OAuth2Scopes", 
	"org.quamevik.businessentity", "k35u", "k35us", String.class);
	
	/**
	Attribute: OAuth2 Token Endpoint
	*/
	public static final StringAttribute<String> OAuth2TokenEndpoint = new StringAttribute<>(
	"OAuth2TokenEndpoint", "org.quamevik.businessentity", "k35u", "k35up", String.class);
	
	/**
	Attribute: order
	*/
	public static final NumericAttribute<Integer> Order = new NumericAttribute<>("Order", 
	"org.quamevik.businessentity", "k35u", "k35uj", Integer.class);
	
	/**
	Attribute: password
	*/
	public static final StringAttribute<String> Password = new StringAttribute<>("Password", 
	"org.quamevik.businessentity", "k35u", "k35uh", String.class);
	
	/**
	Attribute: port
	*/
	public static final NumericAttribute<Integer> Port = new NumericAttribute<>("Port", 
	"org.quamevik.businessentity", "k35u", "k35ud", Integer.class);
	
	/**
	Attribute: sender email
	*/
	public static final StringAttribute<String> Sender = new StringAttribute<>("Sender", 
	"org.quamevik.businessentity", "k35u", "k35ui", String.class);
	
	/**
	Attribute: serverName
	*/
	public static final StringAttribute<String> ServerName = new StringAttribute<>("ServerName", 
	"org.quamevik.businessentity", "k35u", "k35uc", String.class);
	
	/**
	Attribute: Test Email Recipient
	*/
	public static final StringAttribute<String> TestRecipient = new StringAttribute<>("TestRecipient", 
	"org.quamevik.businessentity", "k35u", "k35un", String.class);
	
	/**
	Attribute: Test Result
	*/
	public static final StringAttribute<String> TestResult = new StringAttribute<>("TestResult", 
	"org.quamevik.businessentity", "k35u", "k35ul", String.class);
	
	/**
	Attribute: userName
	*/
	public static final StringAttribute<String> UserName = new StringAttribute<>("UserName", 
	"org.quamevik.businessentity", "k35u", "k35ug", String.class);
	

	/**
	Default constructor, initializes a new instance of EmailOutgoingServer.
	 */
	public EmailOutgoingServer() {
		// The same entity UID literal is used by getEntityUid and the static delete(UID). All
		// three must be changed together.
		super("k35u");
	}
	
	/**
	Compares this object with another EmailOutgoingServer.

	@param boToCompareWith BusinessObject to compare to this object.
	@return true, if the objects are considered to be equal (i.e. all attributes values hold by this object match those of boToCompareWith), otherwise false.
	*/
	public boolean compare(EmailOutgoingServer boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 Makes a copy of this object.
	 @return the copy
	 */
	public EmailOutgoingServer copy() {
		// Passing the concrete class keeps the copy typed as EmailOutgoingServer.
		return super.copy(EmailOutgoingServer.class);
	}

	/**
	Deletes this EmailOutgoingServer from database.

	@throws BusinessException
	*/
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	/**
	Removes the EmailOutgoingServer with the given id from database.

	@throws BusinessException
	*/
	public static void delete(UID id) throws BusinessException {
		// Rebuilds the entity UID from the constructor's literal, because no instance is available
		// in a static method.
		delete(new UID("k35u"), id);
	}
	
	/**
	Retrieves the EmailOutgoingServer with the given id from database.

	@param id the primary key
	@param attributes The attributes to be filled in the return value.

	@return The EmailOutgoingServer with the given id.
	*/
	public static EmailOutgoingServer get(UID id, Attribute<?>... attributes) {
		// Only the listed attributes are filled in the returned object, as its doc comment states.
		// Getters for the other attributes should not be relied on after a partial load.
		return get(EmailOutgoingServer.class, id, attributes);
	}

	
	/**
	Get: active
	*/
	public @Nullable Boolean getActive() {
		return getField("k35um", Boolean.class);
	}
	
	/**
	Get: authenticationMethod
	*/
	public @NotNull String getAuthenticationMethod() {
		return getField("k35uf", String.class);
	}
	
	/**
	Get: changedAt
	*/
	public @Nullable Date getChangedAt() {
		return getField("k35u3", Date.class);
	}
	
	/**
	Get: changedBy
	*/
	public @Nullable String getChangedBy() {
		return getField("k35u4", String.class);
	}
	
	/**
	Get: connectionSecurity
	*/
	public @NotNull String getConnectionSecurity() {
		return getField("k35ue", String.class);
	}
	
	/**
	Get: createdAt
	*/
	public @Nullable Date getCreatedAt() {
		return getField("k35u1", Date.class);
	}
	
	/**
	Get: createdBy
	*/
	public @Nullable String getCreatedBy() {
		return getField("k35u2", String.class);
	}
	
	/**
	Get: description
	*/
	public @Nullable String getDescription() {
		return getField("k35ub", String.class);
	}
		
	/**
	For internal use only: Returns the entity UID of this object.
	 */
	@Override
	public UID getEntityUid() {
		// A fresh UID is built on each call from the constructor's literal.
		return new UID("k35u");
	}
	
	/**
	Get: name
	*/
	public @NotNull String getName() {
		return getField("k35ua", String.class);
	}
	
	/**
	Get: nuclet
	*/
	public @Nullable Nuclet getNucletBO() {
		// Resolves the stored nuclet foreign key into a Nuclet object, using "xojr" as given.
		// getNucletId returns the unresolved key.
		return getReferencedBO(Nuclet.class, getFieldUid("k35uk"), "k35uk", "xojr");
	}
	
	/**
	Get: nuclet
	*/
	public @Nullable UID getNucletId() {
		return getFieldUid("k35uk");
	}
	
	/**
	Get: OAuth2 Access Token
	*/
	public @Nullable String getOAuth2AccessToken() {
		// Access and refresh tokens are stored only on the outgoing server. EmailIncomingServer
		// has no fields for them.
		return getField("k35uu", String.class);
	}
	
	/**
	Get: OAuth2 Callback URI
	*/
	public @Nullable String getOAuth2Callback() {
		return getField("k35ut", String.class);
	}
	
	/**
	Get: OAuth2 Client ID
	*/
	public @Nullable String getOAuth2ClientId() {
		return getField("k35uq", String.class);
	}
	
	/**
	Get: OAuth2 Client Secret
	*/
	public @Nullable String getOAuth2ClientSecret() {
		return getField("k35ur", String.class);
	}
	
	/**
	Get: OAuth2 REST Endpoint
	*/
	public @Nullable String getOAuth2Endpoint() {
		return getField("k35uo", String.class);
	}
	
	/**
	Get: oauth2Expires
	*/
	public @Nullable Long getOAuth2Expires() {
		// This entity uses a different key suffix for the same attribute than EmailIncomingServer
		// does. The value is returned as stored, without any unit conversion.
		return getField("k35uw", Long.class);
	}
	
	/**
	Get: OAuth2 Refresh Token
	*/
	public @Nullable String getOAuth2RefreshToken() {
		return getField("k35uv", String.class);
	}
	
	/**
	Get: OAuth2 scopes
	*/
	public @Nullable String getOAuth2Scopes() {
		return getField("k35us", String.class);
	}
	
	/**
	Get: OAuth2 Token Endpoint
	*/
	public @Nullable String getOAuth2TokenEndpoint() {
		return getField("k35up", String.class);
	}
	
	/**
	Get: order
	*/
	public @NotNull Integer getOrder() {
		return getField("k35uj", Integer.class);
	}
	
	/**
	Get: password
	*/
	public @Nullable String getPassword() {
		return getField("k35uh", String.class);
	}
	
	/**
	Get: port
	*/
	public @NotNull Integer getPort() {
		return getField("k35ud", Integer.class);
	}
	
	/**
	Get: sender email
	*/
	public @NotNull String getSender() {
		return getField("k35ui", String.class);
	}
	
	/**
	Get: serverName
	*/
	public @NotNull String getServerName() {
		return getField("k35uc", String.class);
	}
	
	/**
	Get: Test Email Recipient
	*/
	public @Nullable String getTestRecipient() {
		return getField("k35un", String.class);
	}
	
	/**
	Get: Test Result
	*/
	public @Nullable String getTestResult() {
		return getField("k35ul", String.class);
	}
	
	/**
	Get: userName
	*/
	public @Nullable String getUserName() {
		// Unlike in EmailIncomingServer, the user name is declared @Nullable here. Code shared
		// between both entities must handle a null value.
		return getField("k35ug", String.class);
	}
	
	/**
	Refreshes the attributes of this EmailOutgoingServer by getting the current field values from Quamevik.

	@throws BusinessException
	*/
	public void refresh() throws BusinessException {
		// Fails before any lookup, because an object that was never saved has no id to reload by.
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Overwrites the entity value object with a fresh load. Unsaved changes made to this
		// instance are lost.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	/**
	 Saves this EmailOutgoingServer.

	 @throws BusinessException
	 */
	@Override
	public void save(SaveFlag... saveFlags) throws BusinessException {
		super.save(saveFlags);
	}
	
	/**
	Set: active
	*/
	public void setActive(Boolean pActive) {
		setField("k35um", pActive);
	}

	/**
	Set: authenticationMethod
	*/
	public void setAuthenticationMethod(String pAuthenticationMethod) {
		setField("k35uf", pAuthenticationMethod);
	}

	/**
	Set: changedBy
	*/
	public void setChangedBy(String pChangedBy) {
		// Only the user fields changedBy and createdBy have setters here. changedAt and createdAt
		// are read-only through this class.
		setField("k35u4", pChangedBy);
	}

	/**
	Set: connectionSecurity
	*/
	public void setConnectionSecurity(String pConnectionSecurity) {
		setField("k35ue", pConnectionSecurity);
	}

	/**
	Set: createdBy
	*/
	public void setCreatedBy(String pCreatedBy) {
		setField("k35u2", pCreatedBy);
	}

	/**
	Set: description
	*/
	public void setDescription(String pDescription) {
		setField("k35ub", pDescription);
	}


	/**
	 * Delegates unchanged to the base class and adds no checks on the id.
	 */
	@Override
	public void setId(UID id){
		super.setId(id);
	}	
	
	/**
	Set: name
	*/
	public void setName(String pName) {
		setField("k35ua", pName);
	}

	/**
	Set: nuclet
	*/
	public void setNucletId(UID pNucletId) {
		// The nuclet is a reference, so setFieldId is used. It must target the same key that
		// getNucletId and getNucletBO read.
		setFieldId("k35uk", pNucletId);
	}

	/**
	Set: OAuth2AccessToken
	*/
	public void setOAuth2AccessToken(String pOAuth2AccessToken) {
		setField("k35uu", pOAuth2AccessToken);
	}

	/**
	Set: OAuth2Callback
	*/
	public void setOAuth2Callback(String pOAuth2Callback) {
		setField("k35ut", pOAuth2Callback);
	}

	/**
	Set: OAuth2ClientId
	*/
	public void setOAuth2ClientId(String pOAuth2ClientId) {
		setField("k35uq", pOAuth2ClientId);
	}

	/**
	Set: OAuth2ClientSecret
	*/
	public void setOAuth2ClientSecret(String pOAuth2ClientSecret) {
		setField("k35ur", pOAuth2ClientSecret);
	}

	/**
	Set: OAuth2Endpoint
	*/
	public void setOAuth2Endpoint(String pOAuth2Endpoint) {
		setField("k35uo", pOAuth2Endpoint);
	}

	/**
	Set: oauth2Expires
	*/
	public void setOAuth2Expires(Long pOAuth2Expires) {
		setField("k35uw", pOAuth2Expires);
	}

	/**
	Set: OAuth2RefreshToken
	*/
	public void setOAuth2RefreshToken(String pOAuth2RefreshToken) {
		setField("k35uv", pOAuth2RefreshToken);
	}

	/**
	Set: OAuth2Scopes
	*/
	public void setOAuth2Scopes(String pOAuth2Scopes) {
		setField("k35us", pOAuth2Scopes);
	}

	/**
	Set: OAuth2TokenEndpoint
	*/
	public void setOAuth2TokenEndpoint(String pOAuth2TokenEndpoint) {
		setField("k35up", pOAuth2TokenEndpoint);
	}

	/**
	Set: order
	*/
	public void setOrder(Integer pOrder) {
		setField("k35uj", pOrder);
	}

	/**
	Set: password
	*/
	public void setPassword(String pPassword) {
		setField("k35uh", pPassword);
	}

	/**
	Set: port
	*/
	public void setPort(Integer pPort) {
		// Stored as given. The @NotNull on getPort is not checked here, so a null value can be
		// set.
		setField("k35ud", pPort);
	}

	/**
	Set: sender
	*/
	public void setSender(String pSender) {
		setField("k35ui", pSender);
	}

	/**
	Set: serverName
	*/
	public void setServerName(String pServerName) {
		setField("k35uc", pServerName);
	}

	/**
	Set: TestRecipient
	*/
	public void setTestRecipient(String pTestRecipient) {
		setField("k35un", pTestRecipient);
	}

	/**
	Set: Test Result
	*/
	public void setTestResult(String pTestResult) {
		setField("k35ul", pTestResult);
	}

	/**
	Set: userName
	*/
	public void setUserName(String pUserName) {
		setField("k35ug", pUserName);
	}

}
