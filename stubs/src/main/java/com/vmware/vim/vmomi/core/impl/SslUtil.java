// Stand-in for the SOAP binding runtime's SslUtil: certificate thumbprints.
package com.vmware.vim.vmomi.core.impl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Computes certificate thumbprints: the digest of the DER encoding as upper-case hex, in pairs
 * separated by colons unless asked otherwise.
 */
public final class SslUtil {
   private SslUtil() {
   }

   public static String computeCertificateThumbprint(X509Certificate cert, String digestAlgorithm)
         throws NoSuchAlgorithmException, CertificateEncodingException {
      return computeCertificateThumbprint(cert, digestAlgorithm, false);
   }

   public static String computeCertificateThumbprint(X509Certificate cert, String digestAlgorithm,
         boolean withoutColons) throws NoSuchAlgorithmException, CertificateEncodingException {
      byte[] digest = MessageDigest.getInstance(digestAlgorithm).digest(cert.getEncoded());
      StringBuilder sb = new StringBuilder(digest.length * 3);
      for (int i = 0; i < digest.length; i++) {
         if (i > 0 && !withoutColons) {
            sb.append(':');
         }
         sb.append(String.format("%02X", digest[i] & 0xff));
      }
      return sb.toString();
   }
}
