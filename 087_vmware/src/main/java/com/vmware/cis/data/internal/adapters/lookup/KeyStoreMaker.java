package com.vmware.cis.data.internal.adapters.lookup;

import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * Makes trust stores in memory.
 */
public final class KeyStoreMaker {

   private KeyStoreMaker() {
   }

   /**
    * A trust store that trusts the given certificates.
    */
   public static KeyStore fromTrustedCertificates(Certificate... certificates) {
      try {
         KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
         trustStore.load(null, null);
         for (int i = 0; i < certificates.length; i++) {
            trustStore.setCertificateEntry("trusted-" + i, certificates[i]);
         }
         return trustStore;
      } catch (Exception e) {
         throw new IllegalStateException("Cannot create a trust store", e);
      }
   }
}
