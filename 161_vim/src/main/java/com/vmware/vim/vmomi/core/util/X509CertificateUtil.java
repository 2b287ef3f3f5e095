package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * This class collects certain utility methods for X509 certificates.
 */
public class X509CertificateUtil
{
   public static final String PEM_CERT_HEADER = "-----BEGIN CERTIFICATE-----";
   public static final String PEM_CERT_FOOTER = "-----END CERTIFICATE-----";

   /**
    * The certificate may be PEM or DER text; the factory detects the encoding itself.
    */
   public static X509Certificate parsePemEncodedCertificate(String pemEncodedCert)
      throws CertificateException
   {
      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      InputStream is = new ByteArrayInputStream(pemEncodedCert.getBytes(StandardCharsets.UTF_8));

      return (X509Certificate) cf.generateCertificate(is);
   }

   public static X509Certificate parseBase64EncodedCertificate(String base64Cert)
      throws CertificateException
   {
      final CertificateFactory cf = CertificateFactory.getInstance("X.509");

      // Uses the basic decoder, which rejects line breaks and PEM header lines and throws
      // IllegalArgumentException for them.
      final byte[] encodedBytes = Base64.getDecoder()
                                          .decode(base64Cert.getBytes(StandardCharsets.UTF_8));

      final InputStream is = new ByteArrayInputStream(encodedBytes);

      return (X509Certificate) cf.generateCertificate(is);
   }

   /**
    * Compute the thumbprint of the cert using the given hash algorithm name.
    *
    * @param cert X.509 v3 certificate used in SSL.
    * @param digestAlg Name of the hash algorithm.
    * @return The thumbprint string.
    * @throws java.security.NoSuchAlgorithmException when the given hash algorithm name is invalid.
    * @throws java.security.cert.CertificateEncodingException when the certificate cannot be encoded.
    */
   public static String computeThumbprint(final X509Certificate cert, final String digestAlg)
      throws NoSuchAlgorithmException, CertificateEncodingException {
      // The final flag selects the form without colons; the colon form passes false.
      return SslUtil.computeCertificateThumbprint(cert, digestAlg, true);
   }

   /**
    * Compute the thumbprint of the cert using the given hash algorithm name. This method also returns the thumbprint
    * with ":"s separating the bytes.
    *
    * @param cert X.509 v3 certificate used in SSL.
    * @param digestAlg Name of the hash algorithm.
    * @return Thumbprint including ":"s.
    * @throws java.security.NoSuchAlgorithmException when the given hash algorithm name is invalid.
    * @throws java.security.cert.CertificateEncodingException when the certificate cannot be encoded.
    */
   public static String computeThumbprintWithColons(final X509Certificate cert, final String digestAlg)
      throws NoSuchAlgorithmException, CertificateEncodingException {
      return SslUtil.computeCertificateThumbprint(cert, digestAlg, false);
   }
}
