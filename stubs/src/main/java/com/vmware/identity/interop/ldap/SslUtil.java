// Stand-in for the directory client library's TLS helpers: certificate thumbprints.
package com.vmware.identity.interop.ldap;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;

public final class SslUtil {

   private SslUtil() {
   }

   /** The SHA-1 thumbprint of the certificate as colon-separated upper-case hex ("AB:CD:..."). */
   public static String computeHexCertificateThumbprint(X509Certificate certificate) throws Exception {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
         sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      return sb.toString();
   }
}
