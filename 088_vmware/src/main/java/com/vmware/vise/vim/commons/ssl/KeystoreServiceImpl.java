package com.vmware.vise.vim.commons.ssl;

import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The key store of a local (standalone) web client: the key store file and its password named
 * by the system properties {@link KeystoreUtil#LOCAL_KEYSTORE_FILE} and
 * {@link KeystoreUtil#LOCAL_KEYSTORE_PASSWORD}, else by the same configuration properties. The
 * file is read once, on first use; without a file (or when it cannot be read) there is no key
 * store. The service registers itself with {@link KeystoreUtil}.
 */
public class KeystoreServiceImpl implements KeystoreService {

   private static final Log _logger = LogFactory.getLog(KeystoreServiceImpl.class);

   private final String _path;
   private final String _password;
   /**
    * Null both before loading and when loading failed; read _loaded to tell them apart.
    */
   private volatile KeyStore _keyStore;
   /**
    * Volatile, and written after _keyStore, so a thread that sees true also sees the loaded key
    * store.
    */
   private volatile boolean _loaded;

   /**
    * @param configurationService the web client's configuration (may be null: the system
    *           properties only)
    */
   public KeystoreServiceImpl(ConfigurationService configurationService) {
      // Both settings are fixed at construction; later changes to the properties are not picked
      // up.
      _path = setting(KeystoreUtil.LOCAL_KEYSTORE_FILE, configurationService);
      _password = setting(KeystoreUtil.LOCAL_KEYSTORE_PASSWORD, configurationService);
      // Last step, so the static reference never sees a half-set instance.
      KeystoreUtil.keyStoreService = this;
   }

   private static String setting(String name, ConfigurationService configurationService) {
      // The system property wins; an empty value counts as unset and falls back to the
      // configuration.
      String value = System.getProperty(name);
      if (StringUtils.isEmpty(value) && configurationService != null) {
         value = configurationService.getProperty(name);
      }
      // Empty values become null so that later code only has to test for null.
      return StringUtils.isEmpty(value) ? null : value;
   }

   @Override
   public KeyStore getKeyStore() {
      // Double-checked: the lock is taken only until the first load has finished.
      if (!_loaded) {
         synchronized (this) {
            if (!_loaded) {
               // A failed load is cached as null too, so the file is read at most once per
               // instance.
               _keyStore = load();
               _loaded = true;
            }
         }
      }
      return _keyStore;
   }

   private KeyStore load() {
      if (_path == null) {
         _logger.warn("No key store is configured (" + KeystoreUtil.LOCAL_KEYSTORE_FILE + ").");
         return null;
      }
      try (InputStream in = new FileInputStream(_path)) {
         KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
         // A null password is passed through when none is configured.
         ks.load(in, _password == null ? null : _password.toCharArray());
         return ks;
      } catch (Exception e) {
         _logger.error("Cannot read the key store " + _path, e);
         return null;
      }
   }

   @Override
   public String getKeyStorePassword() {
      return _password;
   }

   /** The certificates of the key store's entries. */
   @Override
   public X509Certificate[] getSslTrustCertificates() {
      // This may trigger the one-time load of the file.
      KeyStore ks = getKeyStore();
      if (ks == null) {
         // No key store means no trusted certificates, not an error.
         return new X509Certificate[0];
      }
      List<X509Certificate> certificates = new ArrayList<X509Certificate>();
      try {
         for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements();) {
            Certificate certificate = ks.getCertificate(aliases.nextElement());
            // Entries without a certificate, or with a certificate that is not X.509, are skipped.
            if (certificate instanceof X509Certificate) {
               certificates.add((X509Certificate) certificate);
            }
         }
      } catch (Exception e) {
         // On failure part-way, the certificates gathered so far are still returned.
         _logger.error("Cannot read the certificates of the key store " + _path, e);
      }
      return certificates.toArray(new X509Certificate[0]);
   }
}
