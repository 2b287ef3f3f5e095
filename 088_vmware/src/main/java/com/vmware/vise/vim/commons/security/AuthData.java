package com.vmware.vise.vim.commons.security;

import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * The credentials a service endpoint is called with: a sign-in token and, for a holder-of-key
 * token, the private key that signs the requests.
 */
public final class AuthData {
   private final SamlToken _token;
   private final PrivateKey _privateKey;

   public AuthData(SamlToken token, PrivateKey privateKey) {
      if (token == null) {
         throw new IllegalArgumentException("The token shouldn't be null");
      }
      // Only a holder-of-key token needs the key, since it signs the requests; other tokens may
      // come without one.
      if (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY && privateKey == null) {
         throw new IllegalArgumentException("For HoK tokens, a non-null privateKey must be specified");
      }
      _token = token;
      _privateKey = privateKey;
   }

   public SamlToken getToken() {
      return _token;
   }

   public PrivateKey getPrivateKey() {
      return _privateKey;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AuthData)) {
         return false;
      }
      AuthData other = (AuthData) obj;
      // Equal when token and key are the same, two null keys counting as equal.
      return _token.equals(other._token)
            && (_privateKey == null ? other._privateKey == null : _privateKey.equals(other._privateKey));
   }

   @Override
   public int hashCode() {
      // Matches equals: a null key adds 0, so equal data always hash alike.
      return 31 * (17 * 31 + _token.hashCode()) + (_privateKey != null ? _privateKey.hashCode() : 0);
   }
}
