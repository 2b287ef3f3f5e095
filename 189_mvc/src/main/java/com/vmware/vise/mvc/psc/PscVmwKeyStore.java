/*
 * Supplies key stores from VECS through the VKS2 provider, with a configured JKS file as the
 * fallback for the trust store. The trust store lookup reads the TRUSTED_ROOTS store. The key
 * store lookup reads the vsphere-webclient store and has no fallback.
 */
package com.vmware.vise.mvc.psc;

import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PscVmwKeyStore implements SecureStore {
   private static final Log _log = LogFactory.getLog(PscVmwKeyStore.class);

   @Override
   public KeyStore getTrustStore(ConfigurationService configurationService) {
      KeyStore store = null;

      try {
         // Try VECS first, fall back to JKS
         store = KeyStore.getInstance("VKS2");
         // The parameter class is loaded by name through reflection, and any failure here or in
         // load sends control to the JKS fallback.
         Class<?> clazz = Class.forName("com.vmware.provider.VecsLoadStoreParameter");
         KeyStore.LoadStoreParameter vecsParam = (KeyStore.LoadStoreParameter) clazz.getConstructor(String.class).newInstance(
               "TRUSTED_ROOTS");
         store.load(vecsParam);
      } catch (Exception e) {
         _log.warn("Unable to load VKS store, using JKS store");
         try {
            // If this also fails, only an error is logged, and the result can be null or a JKS
            // instance that was never loaded, depending on where the failure happened.
            char JKS_PASSWORD[] = configurationService.getProperty("keystore.jks.password").toCharArray();
            store = KeyStore.getInstance("JKS");
            try (InputStream is = new FileInputStream(configurationService.getProperty("keystore.jks.path"))) {
               store.load(is, JKS_PASSWORD);
            }
         }
         catch (Exception ee) {
            _log.error("Unable to load JKS store");
         }
      }
      return store;
   }

   @Override
   public KeyStore getKeyStore() {

      // check for VECS solution key (vsphere-webclient)
      KeyStore store = null;
      try {
         store = KeyStore.getInstance("VKS2");
         Class<?> clazz = Class.forName("com.vmware.provider.VecsLoadStoreParameter");
         KeyStore.LoadStoreParameter vecsParam = (KeyStore.LoadStoreParameter) clazz.getConstructor(String.class).newInstance(
               "vsphere-webclient");
         store.load(vecsParam);
      } catch (Exception e) {
         // Any failure leaves either null or a VKS2 instance whose load failed, and only a warning
         // is logged.
         _log.warn("VKS key store is not available");
      }
      return store;
   }
}
