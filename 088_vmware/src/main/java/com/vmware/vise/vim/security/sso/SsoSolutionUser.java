package com.vmware.vise.vim.security.sso;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Information about the SSO solution user for the extension
 */
public interface SsoSolutionUser {

   /**
    * @return the token of the solution user that is logged in
    */
   SamlToken getLoggedInToken();

   /**
    * @return the private key for the SSO solution user
    */
   PrivateKey getPrivateKey();

   /**
    * @return the certificate for the SSO solution user
    */
   X509Certificate getCertificate();

}
