package com.vmware.vise.vim.security.sso;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * SSO SolutionUser with metadata and credential
 */
@Deprecated
public interface SsoSolutionUser {

   /**
    * Get the certificate associated with the solution user.
    *
    * @return the {@link X509Certificate} instance.
    */
   X509Certificate getCertificate();

   /**
    * Get the private key associated with the solution user.
    *
    * @return the {@link PrivateKey} instance.
    */
   PrivateKey getPrivateKey();

}
