// Stand-in for the SOAP binding runtime's VecsUtils: the appliance's certificate store service,
// which does not run here.
package com.vmware.vim.vmomi.client.http.util;

import java.security.KeyStore;
import java.security.cert.CertStore;

/**
 * Access to the certificate store service of the appliance. Without that service both stores
 * are absent, and clients use the trust store and CRLs of their own configuration.
 */
public final class VecsUtils {
   private VecsUtils() {
   }

   public static KeyStore getVecsTrustStore() {
      return null;
   }

   public static CertStore getVecsCertStore() {
      return null;
   }
}
