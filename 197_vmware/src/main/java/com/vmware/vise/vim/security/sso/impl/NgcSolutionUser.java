/*
 * Loads a solution user's X.509 certificate and private key once, at construction, and returns
 * them through the two getters. The source is chosen by configuration: a non-empty
 * "keystore.jks.path" property selects the keystore service, otherwise a "VKS" keystore is loaded.
 * Load errors are logged, not thrown, so either getter may return null. The constructor calls the
 * overridable loadKeystore, so an override runs before subclass fields are initialized.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.security.sso.SsoSolutionUser;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains Solution user's certificate and its private key.
 */
@Deprecated
public class NgcSolutionUser implements SsoSolutionUser {

   private static final Log _logger = LogFactory
         .getLog(NgcSolutionUser.class);

   private static final String DEFAULT_CERT_ALIAS = "vsphere-webclient";

   private final KeystoreService _ksService;

   private final ConfigurationService _configService;

   public NgcSolutionUser(KeystoreService ksService,
         ConfigurationService configService) {
      // Validate.notNull throws on null and returns its argument; both services must be set before
      // loadKeystore reads them.
      _ksService = Validate.notNull(ksService);
      _configService = Validate.notNull(configService);
      loadKeystore();
   }

   @Override
   public PrivateKey getPrivateKey() {
      return _solutionUserPrivateKey;
   }

   @Override
   public X509Certificate getCertificate() {
      return _solutionUserCertificate;
   }

   /**
    * Package-private and written only by the load methods; they stay null when loading fails.
    */
   X509Certificate _solutionUserCertificate;
   PrivateKey _solutionUserPrivateKey;

   protected void loadKeystore() {
      //if keystore is set, load local keystore.
      if (StringUtils
            .isNotEmpty(_configService.getProperty("keystore.jks.path"))) {
         loadLocalKeystore();
         return;
      }

      KeyStore ks = null;
      try {
         ks = KeyStore.getInstance("VKS"); //$NON-NLS-1$
         // The parameter class is resolved by name at run time through its String constructor,
         // given the alias; if it is absent, the exception lands in the catch below.
         Class<?> clazz = Class
               .forName("com.vmware.provider.VecsLoadStoreParameter"); //$NON-NLS-1$
         KeyStore.LoadStoreParameter vecsParam = (KeyStore.LoadStoreParameter) clazz
               .getConstructor(String.class).newInstance(DEFAULT_CERT_ALIAS);
         ks.load(vecsParam);
         _logger.info(
               "VECS NGC solution user store is now loaded successfully.");

         _solutionUserCertificate = (X509Certificate) ks
               .getCertificate(DEFAULT_CERT_ALIAS);
         // Read under the same alias as the certificate, with a null password.
         _solutionUserPrivateKey = (PrivateKey) ks
               .getKey(DEFAULT_CERT_ALIAS, null);

      } catch (Exception ex) {
         // Any failure is only logged, so a certificate read before a failing key lookup stays set
         // while the key stays null.
         _logger.error("Error loading VECS NGC solution user store", ex); //$NON-NLS-1$
      }
   }

   private void loadLocalKeystore() {
      KeyStore ks;
      try {
         _logger.info("Using local keystore to fetch NGC solution user info.");
         ks = _ksService.getKeyStore();
         // A null password from the service is passed on as null rather than as an empty array.
         char[] keystorePassword = _ksService.getKeyStorePassword() != null
               ? _ksService.getKeyStorePassword().toCharArray() : null;
         String alias = DEFAULT_CERT_ALIAS;
         _solutionUserCertificate = (X509Certificate) ks.getCertificate(alias);
         _solutionUserPrivateKey = (PrivateKey) ks.getKey(alias,
               keystorePassword);
      } catch (Exception ex) {
         // Errors are swallowed here too, leaving whichever fields were assigned before the
         // failure.
         _logger.error("Failed to fetch solution user info from local key store.", ex);
      }
   }

   /**
    * Checked exception that carries only a message.
    */
   static class NoTokenException extends Exception {
      private static final long serialVersionUID = 1L;

      public NoTokenException(String message) {
         super(message);
      }
   }

}
