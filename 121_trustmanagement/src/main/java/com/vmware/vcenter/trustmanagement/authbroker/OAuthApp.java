package com.vmware.vcenter.trustmanagement.authbroker;

import net.minidev.json.JSONObject;

/**
 * Represents the definition of the VMware vCenter OAuth App required for 
 * creating an OAuth App or updating the OAuth App itself.
 * 
 */
public class OAuthApp  {
   private final String id;
   private final String clientId;
   private final String secret;
   private final String rememberAs;
   private final String authGrantTypes;
   private final String scope;
   private final Number accessTokenTTL;
   private final Number refreshTokenTTL;
   private String redirectUri;
   private String postLogoutRedirectUri;
   
   /**
    * A builder for this type version of {@link OAuthApp}.
    */
   public static class Builder {
      private final JSONObject jsonFields;
      
      /**
       * Constructs a builder that accepts an existing JSON representation. This is user for 
       * type conversions and other functions.
       * 
       * @param jsonInput
       *    input JSON
       */
      public Builder(JSONObject jsonInput) {
    	  // As in the other builders, the caller's JSON object is kept and changed in place rather
    	  // than copied.
    	  jsonFields = jsonInput != null ? jsonInput : new JSONObject();
      }

      /**
       * Constructs a builder with the specified client ID set in content.
       * 
       * @param clientId
       *    clientId
       */
      public Builder(String clientId) {
    	 // Starting from a client ID always creates a fresh JSON object that holds only
    	 // "clientId".
    	 jsonFields = new JSONObject().appendField("clientId", clientId);
      }
      
      /**
       * ID in persistence to be set in content
       * 
       * @param id
       *    id
       * @return this builder with {@code id} set in content
       */
      public Builder id(String id) {
         jsonFields.put("id", id);
         return this;
      }
      
      /**
       * OAuth App Secret
       * 
       * @param secret
       *    secret
       * @return this builder with {@code secret} set in content
       */
      public Builder secret(String secret) {
    	 jsonFields.put("secret", secret);
         return this;
      }
      
      /**
       * Remember As
       * 
       * @param rememberAs
       *    rememberAs
       * @return this builder with {@code rememberAs} set in content
       */
      public Builder rememberAs(String rememberAs) {
    	 jsonFields.put("rememberAs", rememberAs);
         return this;
      }
      
      /**
       * Auth Grant Type
       * 
       * @param authGrantTypes
       *    authGrantTypes
       * @return this builder with {@code authGrantTypes} set in content
       */
      public Builder authGrantTypes(String authGrantTypes) {
    	 jsonFields.put("authGrantTypes", authGrantTypes);
         return this;
      }
      
      /**
       * Scope
       * 
       * @param scope
       *    scope
       * @return this builder with {@code scope} set in content
       */
      public Builder scope(String scope) {
    	 jsonFields.put("scope", scope);
         return this;
      }
      
      /**
       * Access Token TTL (Time-to-live)
       * 
       * @param accessTokenTTL
       *    accessTokenTTL
       * @return this builder with {@code accessTokenTTL} set in content
       */
      public Builder accessTokenTTL(Number accessTokenTTL) {
    	 // The TTLs are stored as whatever Number is passed in, and the value is not checked here.
    	 jsonFields.put("accessTokenTTL", accessTokenTTL);
         return this;
      }
      
      /**
       * Refresh Token TTL (Time-to-live)
       * 
       * @param refreshTokenTTL
       *    refreshTokenTTL
       * @return this builder with {@code refreshTokenTTL} set in content
       */
      public Builder refreshTokenTTL(Number refreshTokenTTL) {
    	 jsonFields.put("refreshTokenTTL", refreshTokenTTL);
         return this;
      }
      
      /**
       * Redirect URI
       * 
       * @param redirectUri
       *    redirectUri
       * @return this builder with {@code redirectUri} set in content
       */
      public Builder redirectUri(String redirectUri) {
    	 jsonFields.put("redirectUri", redirectUri);
         return this;
      }
      
      /**
       * Post Logout Redirect URI 
       * 
       * @param postLogoutRedirectUri
       *    postLogoutRedirectUri
       * @return this builder with {@code postLogoutRedirectUri} set in content
       */
      public Builder postLogoutRedirectUri(String postLogoutRedirectUri) {
    	 jsonFields.put("postLogoutRedirectUri", postLogoutRedirectUri);
         return this;
      }
      
      private JSONObject getJsonFields() {
    	  return jsonFields;
      }
      
      /*
       * Builds the {@link OAuthApp} based on the content set in this builder
       * 
       * @return an OAuth App created from the data in this builder
       */
      public OAuthApp build() {
         try {
            return new OAuthApp(jsonFields); 
         }  catch (BrokerException be) {
            throw new IllegalArgumentException(be.getLocalizedMessage(), be);
         }
      }
      
      /**
       * Expose the build function of {@link OAuthApp} that may throw a {@link BrokerException}
       * 
       * @return an OAuth App created from the data in this builder
       * @throws BrokerException Exception thrown if the builder cannot create an OAuth App
       */
      public OAuthApp buildWithException() throws BrokerException {
         return new OAuthApp(jsonFields); 
      }
   }
   
   /**
    * Constructs OAuthApp from a specified JSON object.
    * 
    * @param json
    *    JSON object to use for OAuthApp
    * @throws BrokerException 
    */
   private OAuthApp(JSONObject json)
      throws BrokerException {
	  // The required fields, including the two TTLs, are read through ApiRequest, so how a missing
	  // key is handled depends on that class.
	  this.clientId = ApiRequest.getFieldAsString(json, "clientId");
	  this.secret = ApiRequest.getFieldAsString(json, "secret");
	  this.rememberAs = ApiRequest.getFieldAsString(json, "rememberAs");
	  this.authGrantTypes = ApiRequest.getFieldAsString(json, "authGrantTypes");
	  this.scope = ApiRequest.getFieldAsString(json, "scope");
	  this.accessTokenTTL = ApiRequest.getFieldAsNumber(json, "accessTokenTTL");
	  this.refreshTokenTTL = ApiRequest.getFieldAsNumber(json, "refreshTokenTTL");
      
	  // Optional fields
      if(json.get("id") instanceof String) {
    	  this.id = ApiRequest.getFieldAsString(json, "id");
      }
      else {
    	  this.id = null; 
      }
      
      if(json.get("redirectUri") instanceof String) {
    	  this.redirectUri = ApiRequest.getFieldAsString(json, "redirectUri");
      }
      else {
    	  this.redirectUri = null; 
      }
      
      if(json.get("postLogoutRedirectUri") instanceof String) {
    	  this.postLogoutRedirectUri = ApiRequest.getFieldAsString(json, "postLogoutRedirectUri");
      }
      else {
    	  this.postLogoutRedirectUri = null; 
      }
   }
   
   /**
    * Gets the OAuthApp ID
    * @return
    *    oAuthAppId
    */
   public String getId() {
      return id;
   }
   
   /**
    * Gets the Client ID
    * @return
    *    clientId
    */
   public String getClientId() {
      return clientId;
   }
   
   /**
    * Gets the client Secret
    * @return
    *    secret
    */
   public String getSecret() {
      return secret;
   }
   
   /**
    * Gets the Remember As
    * @return
    *    rememberAs
    */
   public String getRememberAs() {
      return rememberAs;
   }
   
   /**
    * Gets the Authentication Grant Type
    * @return
    *    authGrantTypes
    */
   public String getAuthGrantTypes() {
      return authGrantTypes;
   }
   
   /**
    * Gets the scope
    * @return
    *    scope
    */
   public String getScope() {
      return scope;
   }
   
   /**
    * Gets the Redirect URI
    * @return
    *    redirectUri
    */
   public String getRedirectUri() {
      return redirectUri;
   }
   
   /**
    * Gets the Post Logout Redirect URI
    * @return
    *    postLogoutRedirectUri
    */
   public String getPostLogoutRedirectUri() {
      return postLogoutRedirectUri;
   }
   
   /**
    * Gets the Access Token Time-To-Live
    * @return
    *    accessTokenTTL
    */
   public Number getAccessTokenTTL() {
      return accessTokenTTL;
   }
   
   /**
    * Gets the Refresh Token Time-To-Live
    * @return
    *    refreshTokenTTL
    */
   public Number getRefreshTokenTTL() {
      return refreshTokenTTL;
   }
   
   /**
    * Translates an {@link OAuthApp} type object into JSONObject
    * 
    * @return JSONObject representation of this type
    */
   public JSONObject toJSONObject() {
	   // redirectUri and postLogoutRedirectUri are written even when they are null, which leaves
	   // explicit JSON nulls under their keys.
	   OAuthApp.Builder builder = new OAuthApp.Builder(clientId)
			   .secret(secret)
			   .rememberAs(rememberAs)
			   .authGrantTypes(authGrantTypes)
			   .scope(scope)
			   .redirectUri(redirectUri)
			   .postLogoutRedirectUri(postLogoutRedirectUri)
			   .accessTokenTTL(accessTokenTTL)
			   .refreshTokenTTL(refreshTokenTTL);
	   // id is the only optional field whose key is left out entirely when it is null.
	   if(id != null) {
	         builder.id(id);
      }
      // When the URI is non-null, this puts the same value again that the chain above already
      // wrote.
      if(redirectUri != null) {
          builder.redirectUri(redirectUri);
       }
      if(postLogoutRedirectUri != null) {
          builder.postLogoutRedirectUri(postLogoutRedirectUri);
       }
	   
	   return builder.getJsonFields();
   }
}
