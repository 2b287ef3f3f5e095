package com.vmware.cis.data.internal.provider;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * The token that the data service signs in with, and the key that confirms it.
 */
public interface AuthenticationTokenSource {

   /**
    * The token presented at sign-in; getConfirmationKey goes with it.
    */
   SamlToken getAuthenticationToken();

   /**
    * The key of a holder-of-key token, or {@code null} for a bearer token.
    */
   PrivateKey getConfirmationKey();
}
