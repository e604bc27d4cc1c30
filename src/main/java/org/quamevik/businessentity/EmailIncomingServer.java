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
 * Business object for the incoming mail server entity "zLYN". Every attribute constant and every
 * getField/setField key below starts with this entity UID followed by a one-character suffix. A
 * constant and its accessor must use the same key, or attribute-based queries and the typed
 * accessors will address different fields.
 */
@QuamevikGenerated
public class EmailIncomingServer extends AbstractBusinessObject<UID> implements Modifiable<UID> {
	/**
	 * Kept fixed so that serialized instances stay readable across builds. Changing it makes Java
	 * reject previously serialized objects with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;


	/**
	Attribute: active
	*/
	public static final Attribute<Boolean> Active = new Attribute<>("Active", 
	"org.quamevik.businessentity", "zLYN", "zLYNo", Boolean.class);
	
	/**
	Attribute: authenticationMethod
	*/
	public static final StringAttribute<String> AuthenticationMethod = new StringAttribute<>(
	"AuthenticationMethod", "org.quamevik.businessentity", "zLYN", "zLYNf", String.class);
	
	/**
	Attribute: changedAt
	*/
	public static final NumericAttribute<Date> ChangedAt = new NumericAttribute<>("ChangedAt", 
	"org.quamevik.businessentity", "zLYN", "zLYN3", Date.class);
	
	/**
	Attribute: changedBy
	*/
	public static final StringAttribute<String> ChangedBy = new StringAttribute<>("ChangedBy", 
	"org.quamevik.businessentity", "zLYN", "zLYN4", String.class);
	
	/**
	Attribute: connectionSecurity
	*/
	public static final StringAttribute<String> ConnectionSecurity = new StringAttribute<>(
	"ConnectionSecurity", "org.quamevik.businessentity", "zLYN", "zLYNe", String.class);
	
	/**
	Attribute: createdAt
	*/
	public static final NumericAttribute<Date> CreatedAt = new NumericAttribute<>("CreatedAt", 
	"org.quamevik.businessentity", "zLYN", "zLYN1", Date.class);
	
	/**
	Attribute: createdBy
	*/
	public static final StringAttribute<String> CreatedBy = new StringAttribute<>("CreatedBy", 
	"org.quamevik.businessentity", "zLYN", "zLYN2", String.class);
	
	/**
	Attribute: description
	*/
	public static final StringAttribute<String> Description = new StringAttribute<>("Description", 
	"org.quamevik.businessentity", "zLYN", "zLYNb", String.class);
	
	/**
	Attribute: folder from
	*/
	public static final StringAttribute<String> FolderFrom = new StringAttribute<>("FolderFrom", 
	"org.quamevik.businessentity", "zLYN", "zLYNk", String.class);
	
	/**
	Attribute: folder to
	*/
	public static final StringAttribute<String> FolderTo = new StringAttribute<>("FolderTo", 
	"org.quamevik.businessentity", "zLYN", "zLYNl", String.class);
	
	/**
	This is the primary key of this businessentity
	*/
	public static final PrimaryKeyAttribute<UID> Id = new PrimaryKeyAttribute<>("Id", 
	"org.quamevik.businessentity", "zLYN", "zLYN0", UID.class);
	
	/**
	Attribute: name
	*/
	public static final StringAttribute<String> Name = new StringAttribute<>("Name", 
	"org.quamevik.businessentity", "zLYN", "zLYNa", String.class);
	
	/**
	Attribute: nuclet
	*/
	public static final ForeignKeyAttribute<UID> NucletId = new ForeignKeyAttribute<>("NucletId"
	, "org.quamevik.businessentity", "zLYN", "zLYNm", UID.class);
	
	/**
	Attribute: OAuth2 Callback URI
	*/
	public static final StringAttribute<String> OAuth2Callback = new StringAttribute<>(
	"OAuth2Callback", "org.quamevik.businessentity", "zLYN", "zLYNt", String.class);
	
	/**
	Attribute: OAuth2 Client ID
	*/
	public static final StringAttribute<String> OAuth2ClientId = new StringAttribute<>(
	"OAuth2ClientId", "org.quamevik.businessentity", "zLYN", "zLYNq", String.class);
	
	/**
	Attribute: OAuth2 Client Secret
	*/
	public static final StringAttribute<String> OAuth2ClientSecret = new StringAttribute<>(
	"OAuth2ClientSecret", "org.quamevik.businessentity", "zLYN", "zLYNr", String.class);
	
	/**
	Attribute: OAuth2 REST Endpoint
	*/
	public static final StringAttribute<String> OAuth2Endpoint = new StringAttribute<>("OAuth2Endpoint", 
	"org.quamevik.businessentity", "zLYN", "zLYNu", String.class);
	
	/**
	Attribute: oauth2Expires
	*/
	public static final NumericAttribute<Long> OAuth2Expires = new NumericAttribute<>("OAuth2Expires", 
	"org.quamevik.businessentity", "zLYN", "zLYNv", Long.class);
	
	/**
	Attribute: OAuth2 scopes
	*/
	public static final StringAttribute<String> OAuth2Scopes = new StringAttribute<>("OAuth2Scopes", 
	"org.quamevik.businessentity", "zLYN", "zLYNs", String.class);
	
	/**
	Attribute: OAuth2 Token Endpoint
	*/
	public static final StringAttribute<String> OAuth2TokenEndpoint = new StringAttribute<>(
	"OAuth2TokenEndpoint", "org.quamevik.businessentity", "zLYN", "zLYNp", String.class);
	
	/**
	Attribute: order
	*/
	public static final NumericAttribute<Integer> Order = new NumericAttribute<>("Order", 
	"org.quamevik.businessentity", "zLYN", "zLYNj", Integer.class);
	
	/**
	Attribute: password
	*/
	public static final StringAttribute<String> Password = new StringAttribute<>("Password", 
	"org.quamevik.businessentity", "zLYN", "zLYNh", String.class);
	
	/**
	Attribute: port
	*/
	public static final NumericAttribute<Integer> Port = new NumericAttribute<>("Port", 
	"org.quamevik.businessentity", "zLYN", "zLYNd", Integer.class);
	
	/**
	Attribute: server name
	*/
	public static final StringAttribute<String> ServerName = new StringAttribute<>("ServerName", 
	"org.quamevik.businessentity", "zLYN", "zLYNc", String.class);
	
	/**
	Attribute: Test Result
	*/
	public static final StringAttribute<String> TestResult = new StringAttribute<>("TestResult", 
	"org.quamevik.businessentity", "zLYN", "zLYNn", String.class);
	
	/**
	Attribute: type
	*/
	public static final StringAttribute<String> Type = new StringAttribute<>("Type", 
	"org.quamevik.businessentity", "zLYN", "zLYNi", String.class);
	
	/**
	Attribute: username
	*/
	public static final StringAttribute<String> UserName = new StringAttribute<>("UserName", 
	"org.quamevik.businessentity", "zLYN", "zLYNg", String.class);
	

	/**
	Default constructor, initializes a new instance of EmailIncomingServer.
	 */
	public EmailIncomingServer() {
		// This entity UID literal also appears in getEntityUid and the static delete(UID). All
		// three must stay identical, or a new instance, its reported entity and deletes by id will
		// point at different entities.
		super("zLYN");
	}
	
	/**
	Compares this object with another EmailIncomingServer.

	@param boToCompareWith BusinessObject to compare to this object.
	@return true, if the objects are considered to be equal (i.e. all attributes values hold by this object match those of boToCompareWith), otherwise false.
	*/
	public boolean compare(EmailIncomingServer boToCompareWith) {
		return super.compare(boToCompareWith);
	}
	
	/**
	 Makes a copy of this object.
	 @return the copy
	 */
	public EmailIncomingServer copy() {
		// Passing the concrete class makes the result an EmailIncomingServer rather than the base
		// business object type.
		return super.copy(EmailIncomingServer.class);
	}

	/**
	Deletes this EmailIncomingServer from database.

	@throws BusinessException
	*/
	@Override
	public void delete() throws BusinessException {
		super.delete();
	}
	
	/**
	Removes the EmailIncomingServer with the given id from database.

	@throws BusinessException
	*/
	public static void delete(UID id) throws BusinessException {
		// The static variant has no instance to ask for its entity, so it rebuilds the entity UID
		// from the same literal as the constructor.
		delete(new UID("zLYN"), id);
	}
	
	/**
	Retrieves the EmailIncomingServer with the given id from database.

	@param id the primary key
	@param attributes The attributes to be filled in the return value.

	@return The EmailIncomingServer with the given id.
	*/
	public static EmailIncomingServer get(UID id, Attribute<?>... attributes) {
		// According to the doc comment, only the listed attributes are filled. A caller that
		// passes a subset should not rely on getters for the attributes it left out.
		return get(EmailIncomingServer.class, id, attributes);
	}

	
	/**
	Get: active
	*/
	public @Nullable Boolean getActive() {
		return getField("zLYNo", Boolean.class);
	}
	
	/**
	Get: authenticationMethod
	*/
	public @NotNull String getAuthenticationMethod() {
		// The @NotNull here is declarative only. The method just returns getField and performs no
		// check of its own, so callers reading a new, unsaved object should not assume the
		// annotation has been enforced.
		return getField("zLYNf", String.class);
	}
	
	/**
	Get: changedAt
	*/
	public @Nullable Date getChangedAt() {
		return getField("zLYN3", Date.class);
	}
	
	/**
	Get: changedBy
	*/
	public @Nullable String getChangedBy() {
		return getField("zLYN4", String.class);
	}
	
	/**
	Get: connectionSecurity
	*/
	public @NotNull String getConnectionSecurity() {
		return getField("zLYNe", String.class);
	}
	
	/**
	Get: createdAt
	*/
	public @Nullable Date getCreatedAt() {
		return getField("zLYN1", Date.class);
	}
	
	/**
	Get: createdBy
	*/
	public @Nullable String getCreatedBy() {
		return getField("zLYN2", String.class);
	}
	
	/**
	Get: description
	*/
	public @Nullable String getDescription() {
		return getField("zLYNb", String.class);
	}
		
	/**
	For internal use only: Returns the entity UID of this object.
	 */
	@Override
	public UID getEntityUid() {
		// A new UID is built on every call from the same literal passed to the constructor.
		return new UID("zLYN");
	}
	
	/**
	Get: folder from
	*/
	public @Nullable String getFolderFrom() {
		return getField("zLYNk", String.class);
	}
	
	/**
	Get: folder to
	*/
	public @Nullable String getFolderTo() {
		return getField("zLYNl", String.class);
	}
	
	/**
	Get: name
	*/
	public @NotNull String getName() {
		return getField("zLYNa", String.class);
	}
	
	/**
	Get: nuclet
	*/
	public @Nullable Nuclet getNucletBO() {
		// Reads the stored foreign key first and then resolves it to a Nuclet object. "xojr" is
		// passed as given; getNucletId returns just the raw key without resolving it.
		return getReferencedBO(Nuclet.class, getFieldUid("zLYNm"), "zLYNm", "xojr");
	}
	
	/**
	Get: nuclet
	*/
	public @Nullable UID getNucletId() {
		return getFieldUid("zLYNm");
	}
	
	/**
	Get: OAuth2 Callback URI
	*/
	public @Nullable String getOAuth2Callback() {
		return getField("zLYNt", String.class);
	}
	
	/**
	Get: OAuth2 Client ID
	*/
	public @Nullable String getOAuth2ClientId() {
		return getField("zLYNq", String.class);
	}
	
	/**
	Get: OAuth2 Client Secret
	*/
	public @Nullable String getOAuth2ClientSecret() {
		return getField("zLYNr", String.class);
	}
	
	/**
	Get: OAuth2 REST Endpoint
	*/
	public @Nullable String getOAuth2Endpoint() {
		return getField("zLYNu", String.class);
	}
	
	/**
	Get: oauth2Expires
	*/
	public @Nullable Long getOAuth2Expires() {
		// Kept as a Long with no conversion. Any interpretation of the number is left to the
		// callers.
		return getField("zLYNv", Long.class);
	}
	
	/**
	Get: OAuth2 scopes
	*/
	public @Nullable String getOAuth2Scopes() {
		return getField("zLYNs", String.class);
	}
	
	/**
	Get: OAuth2 Token Endpoint
	*/
	public @Nullable String getOAuth2TokenEndpoint() {
		return getField("zLYNp", String.class);
	}
	
	/**
	Get: order
	*/
	public @NotNull Integer getOrder() {
		return getField("zLYNj", Integer.class);
	}
	
	/**
	Get: password
	*/
	public @Nullable String getPassword() {
		return getField("zLYNh", String.class);
	}
	
	/**
	Get: port
	*/
	public @NotNull Integer getPort() {
		return getField("zLYNd", Integer.class);
	}
	
	/**
	Get: server name
	*/
	public @NotNull String getServerName() {
		return getField("zLYNc", String.class);
	}
	
	/**
	Get: Test Result
	*/
	public @Nullable String getTestResult() {
		return getField("zLYNn", String.class);
	}
	
	/**
	Get: type
	*/
	public @NotNull String getType() {
		return getField("zLYNi", String.class);
	}
	
	/**
	Get: username
	*/
	public @NotNull String getUserName() {
		return getField("zLYNg", String.class);
	}
	
	/**
	Refreshes the attributes of this EmailIncomingServer by getting the current field values from Quamevik.

	@throws BusinessException
	*/
	public void refresh() throws BusinessException {
		// Without an id there is nothing to reload, so this fails early with a BusinessException
		// instead of calling get(null).
		if (getId() == null) {
			throw new BusinessException("Object has not yet been saved and therefore can not be refreshed!");
		}
		// Replaces the whole entity value object with a freshly loaded one. Any field set on this
		// instance and not yet saved is discarded. get is called without an attribute list here.
		super.setEntityObjectVO(get(getId()).getEntityObjectVO());
	}

	/**
	 Saves this EmailIncomingServer.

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
		setField("zLYNo", pActive);
	}

	/**
	Set: authenticationMethod
	*/
	public void setAuthenticationMethod(String pAuthenticationMethod) {
		setField("zLYNf", pAuthenticationMethod);
	}

	/**
	Set: changedBy
	*/
	public void setChangedBy(String pChangedBy) {
		// A setter exists for changedBy and createdBy but not for changedAt or createdAt. Those
		// two can only be read through this class.
		setField("zLYN4", pChangedBy);
	}

	/**
	Set: connectionSecurity
	*/
	public void setConnectionSecurity(String pConnectionSecurity) {
		setField("zLYNe", pConnectionSecurity);
	}

	/**
	Set: createdBy
	*/
	public void setCreatedBy(String pCreatedBy) {
		setField("zLYN2", pCreatedBy);
	}

	/**
	Set: description
	*/
	public void setDescription(String pDescription) {
		setField("zLYNb", pDescription);
	}

	/**
	Set: folder from
	*/
	public void setFolderFrom(String pFolderFrom) {
		setField("zLYNk", pFolderFrom);
	}

	/**
	Set: folder to
	*/
	public void setFolderTo(String pFolderTo) {
		setField("zLYNl", pFolderTo);
	}


	/**
	 * Overridden only to delegate to the base class. No checks are added on the id.
	 */
	@Override
	public void setId(UID id){
		super.setId(id);
	}	
	
	/**
	Set: name
	*/
	public void setName(String pName) {
		setField("zLYNa", pName);
	}

	/**
	Set: nuclet
	*/
	public void setNucletId(UID pNucletId) {
		// The nuclet is a reference, so it is written with setFieldId rather than setField and
		// stays on the same key that getNucletId and getNucletBO read.
		setFieldId("zLYNm", pNucletId);
	}

	/**
	Set: OAuth2Callback
	*/
	public void setOAuth2Callback(String pOAuth2Callback) {
		setField("zLYNt", pOAuth2Callback);
	}

	/**
	Set: OAuth2ClientId
	*/
	public void setOAuth2ClientId(String pOAuth2ClientId) {
		setField("zLYNq", pOAuth2ClientId);
	}

	/**
	Set: OAuth2ClientSecret
	*/
	public void setOAuth2ClientSecret(String pOAuth2ClientSecret) {
		setField("zLYNr", pOAuth2ClientSecret);
	}

	/**
	Set: OAuth2Endpoint
	*/
	public void setOAuth2Endpoint(String pOAuth2Endpoint) {
		setField("zLYNu", pOAuth2Endpoint);
	}

	/**
	Set: oauth2Expires
	*/
	public void setOAuth2Expires(Long pOAuth2Expires) {
		setField("zLYNv", pOAuth2Expires);
	}

	/**
	Set: OAuth2Scopes
	*/
	public void setOAuth2Scopes(String pOAuth2Scopes) {
		setField("zLYNs", pOAuth2Scopes);
	}

	/**
	Set: OAuth2TokenEndpoint
	*/
	public void setOAuth2TokenEndpoint(String pOAuth2TokenEndpoint) {
		setField("zLYNp", pOAuth2TokenEndpoint);
	}

	/**
	Set: order
	*/
	public void setOrder(Integer pOrder) {
		setField("zLYNj", pOrder);
	}

	/**
	Set: password
	*/
	public void setPassword(String pPassword) {
		setField("zLYNh", pPassword);
	}

	/**
	Set: port
	*/
	public void setPort(Integer pPort) {
		// The port is stored as given. Nothing in this class checks its range or nullness despite
		// the @NotNull on the getter.
		setField("zLYNd", pPort);
	}

	/**
	Set: serverName
	*/
	public void setServerName(String pServerName) {
		setField("zLYNc", pServerName);
	}

	/**
	Set: Test Result
	*/
	public void setTestResult(String pTestResult) {
		setField("zLYNn", pTestResult);
	}

	/**
	Set: type
	*/
	public void setType(String pType) {
		setField("zLYNi", pType);
	}

	/**
	Set: userName
	*/
	public void setUserName(String pUserName) {
		setField("zLYNg", pUserName);
	}

}
