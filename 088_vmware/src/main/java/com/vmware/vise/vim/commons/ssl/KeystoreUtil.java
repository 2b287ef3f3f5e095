package com.vmware.vise.vim.commons.ssl;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utilities for working with key store.
 *
 */
public class KeystoreUtil {

   /** Java keystore type supported by vSphere  */
   public static final String VECS_KEYSTORE_TYPE = "VKS2";
   /**
    * vSphere Certificate Manager (VECS) related constants
    */
   /** Name of root certificates alias in the VKS2 keystore */
   public static final String TRUSTED_ROOTS = "TRUSTED_ROOTS";
   /** Class name for VECS store load parameter */
   public static final String VECS_LOAD_STORE_PARAM_TYPE =
            "com.vmware.provider.VecsLoadStoreParameter";


   /*
    * The following class fields ar used for configuring the server during
    * local/standalone/development mode
    */
   /** Name of the system/configuration property for setting the local keystore file */
   public static final String LOCAL_KEYSTORE_FILE = "keystore.jks.path";

   /** Name of the system/configuration property for setting the local keystore password */
   public static final String LOCAL_KEYSTORE_PASSWORD = "keystore.jks.password";

   private static final Log _logger = LogFactory.getLog(KeystoreUtil.class);

   /**
    * Get a reference to the current KeystoreService. The object must be initialized
    * before this is used.
    */
   static KeystoreService keyStoreService;

   /**
    * Provides keystore registered to this keystore utility or null if no
    * keystore has been registered
    */
   public static KeyStore getKeyStore() {
      if (keyStoreService == null) {
         return null;
      }
      return keyStoreService.getKeyStore();
   }

   public static String getKeyStorePassword() {
      if (keyStoreService == null) {
         return null;
      }
      return keyStoreService.getKeyStorePassword();
   }

   public static X509Certificate[] getSslTrustCertificates() {
      if (keyStoreService == null) {
         return null;
      }
      return keyStoreService.getSslTrustCertificates();
   }

   /**
    * Helper, mainly for logging purposes
    */
   public static String getInfoAboutKeyStore(KeyStore ks) {
      if (ks == null) {
         return null;
      }
      try {
         StringBuilder sb = new StringBuilder(1000);
         sb.append(ks.getClass().getName()).append('(')
                  .append(Integer.toHexString(System.identityHashCode(ks))).append(')').append('\n');
         Enumeration<String> aliases = ks.aliases();
         sb.append("Certificates in the keystore:\n");
         // The index counts only certificate entries, so key entries that are skipped leave no
         // gaps in the numbering: the first certificate is 1, the next 2.
         for (int index = 1; aliases.hasMoreElements(); ) {
            final String alias = aliases.nextElement();
            if (!ks.isCertificateEntry(alias)) {
               continue;
            }

            // Puts a blank line between entries but none before the first.
            if (index > 1) {
               sb.append('\n').append('\n');
            }
            sb.append("<<<").append(index++).append(",alias=").append(alias).append(">>>").append('\n');
            sb.append((X509Certificate) ks.getCertificate(alias));
         }
         return sb.toString();
      } catch (Exception ex) {
         // Logs the full stack trace only when debug is enabled; otherwise it logs just the
         // exception message.
         if (_logger.isDebugEnabled()) {
            _logger.error("Failed to extract info about the keystore", ex);
         } else {
            _logger.error("Failed to extract info about the keystore: " + ex.getMessage());
         }
      }
      return "?";
   }
}
