package com.vmware.cis.data.internal.provider;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * The tokens that the data service signs in with, one per sign-in domain.
 */
public interface MultiSsoDomainAuthenticationTokenSource {

   /**
    * The token of the domain; {@code null} for the local domain.
    */
   SamlToken getAuthenticationToken(SsoDomain ssoDomain);

   /**
    * A single key, shared by the tokens of every domain.
    */
   PrivateKey getConfirmationKey();
}
