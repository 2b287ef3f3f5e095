package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.Map;

/**
 * Every constructor that takes authData rejects null; only the constructors without it leave it
 * null.
 */
public final class ClientConfiguration {

   private final AuthenticationData _authData;
   private final boolean _useSiteAffinity;
   /**
    * Not final, unlike the other fields; constructors that take no headers leave it null, which
    * means no headers provider is set.
    */
   private Map<String, String> _httpHeaders;

   /**
    * Creates new client configuration without authentication data
    */
   public ClientConfiguration() {
      _authData = null;
      // Site affinity defaults to true unless the boolean constructors are used.
      _useSiteAffinity = true;
      _httpHeaders = null;
   }


   /**
    * Creates new client configuration with authentication data
    * @param authData Authentication data
    */
   public ClientConfiguration(AuthenticationData authData) {
      ValidateUtil.validateNotNull(authData, "Authentication data");
      _authData = authData;
      _useSiteAffinity = true;
   }


   /**
    * Creates new client configuration with authentication data and
    * extra HTTP headers for each request.
    * The map keeps the header names and values.
    * No headers are sent, if the given map is empty.
    * @param authData Authentication data
    * @param headers  HTTP headers to add for each request.
    */
   public ClientConfiguration(AuthenticationData authData, Map<String, String> headers) {
      ValidateUtil.validateNotNull(authData, "Authentication data");
      _authData = authData;
      _useSiteAffinity = true;
      // The map is kept by reference, and the headers provider reads it on each call, so later
      // changes to it affect requests.
      _httpHeaders = headers;
   }


   /**
    * Creates new client configuration without authentication data and
    * extra HTTP headers for each request.
    * The map keeps the header names and values.
    * No headers are sent, if the given map is empty.
    * @param headers  HTTP headers to add for each request.
    */
   public ClientConfiguration(Map<String, String> headers) {
      _authData = null;
      _useSiteAffinity = true;
      _httpHeaders = headers;
   }


   /**
    * Creates new client configuration without authentication data.
    * @param useSiteAffinity Whether site affinity is used
    */
   public ClientConfiguration(boolean useSiteAffinity) {
      _authData = null;
      _useSiteAffinity = useSiteAffinity;
   }


   /**
    * Creates new client configuration with authentication data.
    * @param authData Authentication data
    * @param useSiteAffinity Whether site affinity is used
    */
   public ClientConfiguration(AuthenticationData authData, boolean useSiteAffinity) {
      ValidateUtil.validateNotNull(authData, "Authentication data");
      _authData = authData;
      _useSiteAffinity = useSiteAffinity;
   }

   /**
    * Gets the provided authentication data
    */
   public AuthenticationData getAuthData() {
      return _authData;
   }


   public Map<String, String> getHttpHeaders() {
      return _httpHeaders;
   }


   /**
    * Every constructor without a boolean argument sets this to true.
    */
   public boolean getUseSiteAffinity() {
      return _useSiteAffinity;
   }


   /**
    * Authentication data
    */
   public static final class AuthenticationData {

      private final SamlToken _authToken;
      private final PrivateKey _hokKey;

      /**
       * Creates new authentication data with bearer authentication token
       * @param authToken Bearer authentication token to use for authentication
       */
      public AuthenticationData(SamlToken authToken) {
         ValidateUtil.validateNotNull(authToken, "Authentication token");
         validateTokenType(authToken, ConfirmationType.BEARER);
         _authToken = authToken;
         _hokKey = null;
      }

      /**
       * Creates new authentication data with holder-of-key authentication token
       * @param authToken Authentication token to use for authentication
       * @param hokKey Private key part of the holder-of-key authentication token.
       * Required if samlToken is of HOLDER_OF_KEY confirmation type.
       */
      public AuthenticationData(SamlToken authToken, PrivateKey hokKey) {
         ValidateUtil.validateNotNull(authToken, "Authentication token");
         // The type check runs before the key check, so a bearer token with a key fails on type.
         validateTokenType(authToken, ConfirmationType.HOLDER_OF_KEY);
         ValidateUtil.validateNotNull(hokKey,
            "Token with holder of key confirmation type requires a private key");
         _authToken = authToken;
         _hokKey = hokKey;
      }

      /**
       * Get the current authentication token
       */
      public SamlToken getAuthToken() {
         return _authToken;
      }

      /**
       * Get the private key of the holder-of-key confirmation type authentication
       * token. Can be null in case of bearer authentication.
       */
      public PrivateKey getHokKey() {
         return _hokKey;
      }

      /**
       * Validates the confirmation type of the given authentication token
       * @param token The authentication token to inspect
       * @param type Expected confirmation type
       * @throws IllegalArgumentException Thrown when the confirmation type does not match the given
       * one
       */
      private void validateTokenType(SamlToken token, ConfirmationType type) {
         // Assumes the token reports a non-null confirmation type; otherwise this throws
         // NullPointerException.
         if (!token.getConfirmationType().equals(type)) {
            throw new IllegalArgumentException(
               "The given token " + "does not match the expected confirmation type");
         }
      }
   }
}
