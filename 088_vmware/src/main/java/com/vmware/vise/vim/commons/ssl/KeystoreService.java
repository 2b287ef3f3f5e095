package com.vmware.vise.vim.commons.ssl;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

/**
 * A service used for accessing the certificates in keystore and the password
 *
 */
public interface KeystoreService {

   /**
    * Provides key store information
    * if no key store service has been registered or the key store service has
    * failed to initialize, this method returns null.
    */
   public KeyStore getKeyStore();

   /**
    * Provides the trust stores password if any
    */
   public String getKeyStorePassword();

   /**
    * Using the key-store and key-store-password, provide all the root SSL certificates that
    * can be used to for validating/trusting SSL connections normally between the UI server
    * and Virtual Center.
    */
   public X509Certificate[] getSslTrustCertificates();

}
