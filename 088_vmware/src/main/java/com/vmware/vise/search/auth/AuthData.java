package com.vmware.vise.search.auth;

import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Authentication data which can be used for authentication with a backend
 * endpoint that understands the SAML token type and its related semantics and
 * usage.
 */
public final class AuthData {
   /**
    * Never null; the constructor rejects a null token.
    */
   private final SamlToken _token;
   /**
    * Null only for tokens whose confirmation type is not Holder-of-Key.
    */
   private final PrivateKey _privateKey;
   /**
    * Zero means not yet computed; volatile so another thread sees a computed value or recomputes
    * it.
    */
   private volatile int _cachedHashCode;

   /**
    * Initializes the instance.
    *
    * @param token
    *           The SAML token, must not be <code>null</code>.
    * @param privateKey
    *           The private key which corresponds to the public key in the
    *           <code>Holder-of-Key</code> subject confirmation in the SAML
    *           token, if applicable. Within this implementation, A
    *           <code>null</code> value is only allowed if the subject
    *           confirmation is not of type <code>Holder-of-Key</code>.
    */
   public AuthData(SamlToken token, PrivateKey privateKey) {
      if (token == null) {
         throw new IllegalArgumentException("The token shouldn't be null");
      }

      // A Holder-of-Key token needs the matching private key, so the pair is rejected here rather
      // than at use.
      if (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY
            && privateKey == null) {
         throw new IllegalArgumentException(
               "For HoK tokens, a non-null privateKey must be specified");
      }

      this._token = token;
      this._privateKey = privateKey;
   }

   public SamlToken getToken() {
      return this._token;
   }

   /**
    * @see #AuthData(SamlToken, PrivateKey)
    */
   public PrivateKey getPrivateKey() {
      return this._privateKey;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // final class, exact
      if (obj == null || !AuthData.class.equals(obj.getClass())) {
         return false;
      }
      // The class check above makes this cast safe for any object that reaches here.
      AuthData other = (AuthData) obj;
      if (!this._token.equals(other._token)) {
         return false;
      }

      // both may be null
      if (this._privateKey == null) {
         return other._privateKey == null;
      }

      return this._privateKey.equals(other._privateKey);
   }

   @Override
   public int hashCode() {
      // If the computed hash happens to be 0 it is recomputed each call, which still yields the
      // same value.
      int result = _cachedHashCode;
      if (result == 0) {
         result = 17;
         // Example: a token hash of 5 and no key gives 31*(31*17+5)+0 = 16492.
         result = 31 * result + _token.hashCode();
         result = 31 * result + (_privateKey != null ? _privateKey.hashCode() : 0);
         _cachedHashCode = result;
      }
      return result;
   }
}
