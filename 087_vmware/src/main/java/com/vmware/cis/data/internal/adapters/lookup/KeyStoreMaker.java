package com.vmware.cis.data.internal.adapters.lookup;

import java.security.KeyStore;
import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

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
         // Loading with a null stream creates an empty store. Entries cannot be set before load.
         trustStore.load(null, null);
         for (int i = 0; i < certificates.length; i++) {
            // Aliases are unique by index, so two equal certificates are both added.
            trustStore.setCertificateEntry("trusted-" + i, certificates[i]);
         }
         return trustStore;
      } catch (Exception e) {
         throw new IllegalStateException("Cannot create a trust store", e);
      }
   }

   /**
    * A trust store that trusts the given certificates, each in PEM or as Base64 of its DER form
    * (as a service directory endpoint gives it).
    */
   public static KeyStore fromTrustedCertificates(String... encodedCertificates) {
      try {
         CertificateFactory factory = CertificateFactory.getInstance("X.509");
         Certificate[] certificates = new Certificate[encodedCertificates.length];
         for (int i = 0; i < encodedCertificates.length; i++) {
            // Strips the PEM header and footer lines and all whitespace, leaving the Base64 body.
            // Text that is already bare Base64 passes through unchanged.
            String text = encodedCertificates[i].replaceAll("-----[A-Z ]+-----|\\s", "");
            certificates[i] = factory.generateCertificate(
                  new ByteArrayInputStream(Base64.getDecoder().decode(text)));
         }
         return fromTrustedCertificates(certificates);
      } catch (Exception e) {
         throw new IllegalStateException("Cannot create a trust store", e);
      }
   }
}
