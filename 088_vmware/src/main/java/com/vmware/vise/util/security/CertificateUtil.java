package com.vmware.vise.util.security;

import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.io.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

public class CertificateUtil {
   private static CertificateFactory _certFactory ;

   private static final Log _logger = LogFactory
         .getLog(CertificateUtil.class);

   static {
      try {
         _certFactory = CertificateFactory.getInstance("X.509");
      } catch (CertificateException e) {
         _logger.error("Error loading certificate factory", e);
      }
   }

   private static final String BEGIN_CERT_MARKER =
         "-----BEGIN CERTIFICATE-----\n";
   private static final String END_CERT_MARKER =
         "\n-----END CERTIFICATE-----\n";
   /**
    * These are regular expressions, not literal markers. They match any "BEGIN ... KEY" header,
    * such as a "PRIVATE KEY" or "RSA PRIVATE KEY" header.
    */
   public static final String PEM_PRIVATEKEY_PREFIX =
         "-----BEGIN[A-Z ]*KEY-----(\n)?";
   public static final String PEM_PRIVATEKEY_SUFFIX =
         "(\n)?-----END[A-Z ]*KEY-----(\n)*";
   private static final String BEGIN_CSR_MARKER =
         "-----BEGIN CERTIFICATE REQUEST-----\n";
   private static final String END_CSR_MARKER =
         "\n-----END CERTIFICATE REQUEST-----\n";
   /**
    * Captures the first CN value up to the next comma. An escaped comma inside the value cuts the
    * match short.
    */
   private static final Pattern CN_PATTERN = Pattern
         .compile("CN=([^,]*)");

   /**
    * Gets an X509Certificate Wrapper given the PEM string.
    *
    * @param cert
    *           PEM string representing the X509Certificate.
    * @return X509Certificate Wrapper.
    * @throws UnsupportedEncodingException
    * @throws CertificateException
    */
   public static CertificateInfo getCertificateInfo(String cert)
         throws UnsupportedEncodingException, CertificateException {
      cert = appendCertificateMarkers(cert);
      X509Certificate x509Certificate =
            (X509Certificate) CertificateUtil.generateCertificate(cert);
      // rawData holds the base64 text without markers as UTF-8 bytes, not the DER bytes. The
      // byte[] overload stores DER instead, so the content of rawData depends on which overload
      // was used.
      final byte[] certBytes = trimCertificateMarkers(cert).getBytes("UTF-8");

      return generateCertificateInfo(x509Certificate, certBytes);
   }

   /**
    * Gets an X509Certificate Wrapper given the DER Bytes.
    *
    * @param certDer
    *           DER Bytes representing the X509Certificate.
    * @return X509Certificate Wrapper.
    * @throws UnsupportedEncodingException
    * @throws CertificateException
    */
   public static CertificateInfo getCertificateInfo(byte[] certDer)
         throws UnsupportedEncodingException, CertificateException {

      X509Certificate x509Certificate =
            (X509Certificate) CertificateUtil.generateCertificate(certDer);

      return generateCertificateInfo(x509Certificate, certDer);
   }

   private static CertificateInfo generateCertificateInfo(
         X509Certificate x509Certificate, byte[] rawData) {
      CertificateInfo certificate = new CertificateInfo();
      certificate.rawData = rawData;
      // The subject is rendered in RFC 1779 format while the issuer uses the default RFC 2253
      // format. Code comparing the two strings must allow for this.
      certificate.subjectName = x509Certificate.getSubjectX500Principal().getName(
            X500Principal.RFC1779);
      certificate.issuerName = x509Certificate.getIssuerX500Principal().getName();
      certificate.version = x509Certificate.getVersion();
      certificate.kind = x509Certificate.getType();
      certificate.validFrom = x509Certificate.getNotBefore();
      certificate.validTo = x509Certificate.getNotAfter();
      certificate.algorithmName = x509Certificate.getSigAlgName();
      certificate.publicKeyAlgorithmName =
            x509Certificate.getPublicKey().getAlgorithm();

      Matcher matcher = CN_PATTERN.matcher(certificate.issuerName);
      if (matcher.find()) {
         certificate.issuerNameCN = matcher.group(1);
      } else {
         // When there is no CN, the whole issuer name is used as its short form.
         certificate.issuerNameCN = certificate.issuerName;
      }

      return certificate;
   }

   /**
    * Gets an CertificateSigningRequestInfo Wrapper given the CSR DER
    *
    * @param csrDer
    *           CSR DER Bytes.
    * @return CertificateSigningRequestInfo Wrapper, or {@code null} if the
    *         request cannot be parsed.
    */
   public static CertificateSigningRequestInfo getCertificateSigningRequestInfo(
         byte[] csrDer) {
      CertificateSigningRequestInfo csrInfo = null;

      PKCS10CertificationRequest pkcs10Csr = null;
      try {
         // Parse failures of any kind are logged and reported as a null result rather than thrown.
         pkcs10Csr = new PKCS10CertificationRequest(csrDer);
      } catch (Exception e) {
         _logger.error("Exception in PKCS10CertificationRequest", e);
         return csrInfo;
      }
      String algorithmName =
            pkcs10Csr.getSignatureAlgorithm().getAlgorithm().getId();
      String subjectName = pkcs10Csr.getSubject().toString();
      csrInfo = new CertificateSigningRequestInfo(
            subjectName, algorithmName, csrDer);
      return csrInfo;
   }

   /**
    * Gets an Certificate Wrapper from the PEM string.
    *
    * @param cert
    *           PEM string representing the X509Certificate.
    * @return Certificate.
    * @throws UnsupportedEncodingException
    * @throws CertificateException
    */
   public static Certificate generateCertificate(String cert)
         throws UnsupportedEncodingException, CertificateException {
      ByteArrayInputStream in = null;
      try {
         // Markers are added when missing, so bare base64 text is accepted as well.
         cert = appendCertificateMarkers(cert);
         in = new ByteArrayInputStream(cert.getBytes("UTF-8"));
         return _certFactory.generateCertificate(in);
      } finally {
         StreamUtil.close(in);
      }
   }

   /**
    * Generates a certificate for a given DER encoded X509 Certificate.
    *
    * @param cert
    *           der encoded x509 certificate.
    * @return the certificate.
    * @throws UnsupportedEncodingException
    * @throws CertificateException
    */
   public static Certificate generateCertificate(byte[] cert)
         throws UnsupportedEncodingException, CertificateException {
      ByteArrayInputStream in = null;
      try {
         in = new ByteArrayInputStream(cert);

         return _certFactory.generateCertificate(in);
      } finally {
         StreamUtil.close(in);
      }
   }

   /**
    * Encodes a X509Certificate for transport.
    *
    * @param certificate
    *           X509Certificate to be encoded.
    * @return String encoded certificate.
    * @throws IllegalStateException
    *            if the certificate is null.
    * @throws Exception
    */
   public static String encodeCertificate(final X509Certificate certificate)
         throws Exception {

      if (certificate == null) {
         throw new IllegalStateException(
               "Invalid Certificate, certificate cannot be null");
      }
      final byte[] encodedBytes =
            Base64.encodeBase64(certificate.getEncoded());

      final String encoded = new String(encodedBytes);

      // break the encoded text into lines of 64 characters
      final StringBuffer sb = new StringBuffer();

      // Inserts a newline before every 64th character. For example, 130 characters become lines of
      // 64, 64 and 2, matching the PEM line length.
      for (int i = 0; i < encoded.length(); i++) {
         if ((i > 0) && (i % 64 == 0)) {
            sb.append("\n");
            sb.append(encoded.charAt(i));
         } else {
            sb.append(encoded.charAt(i));
         }
      }

      return BEGIN_CERT_MARKER + sb.toString() + END_CERT_MARKER;
   }

   /**
    * Decode an X.509 Certificate given as a base-64 encoded string.
    *
    * @param pem
    *           base-64 encoded X509Certificate.
    * @return X509Certificate
    * @throws UnsupportedEncodingException
    * @throws IllegalArgumentException
    *            if the pem is not a valid encoded certificate.
    */
   public static X509Certificate decodeCertificate(String pem)
         throws UnsupportedEncodingException {
      // The input must be bare base64 with no PEM markers; this overload does not strip them. The
      // byte[] overload throws IllegalArgumentException for bad bytes.
      return decodeCertificate(Base64.decodeBase64(pem.getBytes("UTF-8")));
   }

   /**
    * Convert the PEM(s) to a X509Certificate chain.
    *
    * @param pem
    *           in PEM format
    * @return a X509Certificate chain, or {@code null} if the pem is null
    * @throws CertificateException
    *            if any certificate is not valid.
    */
   public static X509Certificate[] getCertificateChain(final String pem)
         throws CertificateException {
      if (pem == null) {
         return null;
      }

      // Uses the platform default charset, unlike the UTF-8 used elsewhere. PEM is ASCII, so the
      // two normally agree. Concatenated PEM blocks yield one certificate each, in input order.
      InputStream byteInputStream = new ByteArrayInputStream(pem.getBytes());
      CertificateFactory cf = CertificateFactory.getInstance("X509");
      Collection<?> c = cf.generateCertificates(byteInputStream);
      try {
         byteInputStream.close();
      } catch (IOException e) {
         throw new IllegalStateException(
               "ByteArrayInputStream failed to close.", e);
      }

      return c.toArray(new X509Certificate[] {});
   }

   /**
    * Get the private key for a PEM.
    *
    * @param privateKeyPEM
    *           the PEM of the private key
    * @return the private key
    * @throws NoSuchAlgorithmException
    *            if the algorithm can't be found.
    * @throws UnrecoverableKeyException
    *            if the key is not recoverable fro the PEM.
    */
   public static PrivateKey getPrivateKey(final String privateKeyPEM)
         throws NoSuchAlgorithmException, UnrecoverableKeyException {

      if (privateKeyPEM == null) {
         return null;
      }

      // Convert the key dump into a actual PrivateKey. First cleanup the
      // private key PEM.
      final String privateKeyBase64Enc =
            privateKeyPEM.replaceFirst(PEM_PRIVATEKEY_PREFIX, "")
                  .replaceFirst(PEM_PRIVATEKEY_SUFFIX, "");
      byte[] privateKeyEnc = null;
      try {
         privateKeyEnc = Base64.decodeBase64(privateKeyBase64Enc.getBytes());
      } catch (Exception e) {
         UnrecoverableKeyException kst =
               new UnrecoverableKeyException(
                     "Not able to do decode private key");
         kst.initCause(e);
         throw kst;
      }
      // Construct a PrivateKey using the key get key factory fo type RSA.
      final KeyFactory kf = KeyFactory.getInstance("RSA");
      try {
         final PrivateKey privateKey =
               kf.generatePrivate(new PKCS8EncodedKeySpec(privateKeyEnc));
         return privateKey;
      } catch (InvalidKeySpecException e) {
         UnrecoverableKeyException kst =
               new UnrecoverableKeyException(
                     "Not able to generate private key from encoded key spec.");
         kst.initCause(e);
         throw kst;
      }
   }

   /**
    * Decodes X.509 certificate from byte array
    *
    * @param certificateDer
    *           der-encoded X.509 certificate
    * @return X507Certificate
    * @throws IllegalArgumentException
    *            if certificateDer is null or invalid bytes are provided
    * @throws IllegalStateException
    *            if X.509 certificate factory is not available in JVM
    */
   public static X509Certificate decodeCertificate(byte[] certificateDer) {
      if (certificateDer == null) {
         throw new IllegalArgumentException(
               "Argument certificateDer cannot be null");
      }
      final ByteArrayInputStream stream =
            new ByteArrayInputStream(certificateDer);
      try {
         final CertificateFactory certFactory;
         try {
            // A fresh factory is created on every call. Unlike the shared _certFactory, it does
            // not depend on the static initializer having succeeded.
            certFactory = CertificateFactory.getInstance("X.509");
         } catch (CertificateException e) {
            throw new IllegalStateException(
                  "Internal error: X.509 Certificate Factory is not available"
                        + " (uncompliant JRE?)",
                  e);
         }

         final X509Certificate certificate;
         try {
            certificate =
                  (X509Certificate) certFactory.generateCertificate(stream);
         } catch (CertificateException e) {
            throw new IllegalArgumentException("Invalid certificate bytes", e);
         }

         return certificate;
      } finally {
         StreamUtil.close(stream);
      }
   }

   /**
    * Reads certificates from file system and creates an array of certificates.
    *
    * @param certDir
    *           folder which contains certificate files
    * @param recursively
    *           indicates whether all subdirectories should be checked for
    *           certificates or not.
    * @return A collection of {@link Certificate} objects.
    */
   public static Collection<Certificate> generateCertificatesFromDirectory(
         final String certDir, final boolean recursively) {
      final File parent = new File(certDir);
      // A missing directory yields an empty list. A path that exists but is not a directory makes
      // listFiles() return null, and the loop fails.
      if (!parent.exists()) {
         return Collections.emptyList();
      }

      final Collection<Certificate> result = new ArrayList<>();

      for (File file : parent.listFiles()) {
         try {
            Collection<Certificate> certificate = null;
            if (file.isDirectory()) {
               if (recursively) {
                  result.addAll(generateCertificatesFromDirectory(
                        file.getPath(), recursively));
               }
            } else {
               certificate = generateCertificatesFromFile(file.getPath());
               result.addAll(certificate);
            }

         } catch (Exception exc) {
            _logger.warn(String.format(
                  "Failed to generate certificate for %1s - %2s.",
                  file.getPath(), exc.getMessage()));
         }
      }

      return result;
   }

   /**
    * Reads certificates from file system and creates an array of certificates.
    *
    * @param certFile
    *           file which contains certificate
    * @return A collection of {@link Certificate} objects.
    * @throws FileNotFoundException
    * @throws CertificateException
    */
   @SuppressWarnings("unchecked")
   public static Collection<Certificate> generateCertificatesFromFile(
         final String certFile) throws FileNotFoundException,
         CertificateException {
      FileInputStream fis = null;
      try {
         fis = new FileInputStream(certFile);

         return (Collection<Certificate>) _certFactory.generateCertificates(fis);
      } finally {
         StreamUtil.close(fis);
      }
   }

   /**
    * Creates a JKS key store with the specified certificate in it (adds it as
    * the only trusted anchor with alias "SslTrustAnchor"). The password of the
    * store is not set.
    *
    * @param cert
    *           the certificate to add to the key store in PEM format
    * @return a keystore with a trusted anchor entry for the specified
    *         certificate
    */
   public static KeyStore getKeyStore(String cert)
         throws KeyStoreException, NoSuchAlgorithmException,
         CertificateException, IOException {
      Certificate certificate = CertificateUtil.generateCertificate(cert);
      return getKeyStore(certificate);
   }

   /**
    * Creates a JKS key store with the specified certificate in it (adds it as
    * the only trusted anchor with alias "SslTrustAnchor").The password of the
    * store is not set.
    *
    * @param cert
    *           the new certificate
    * @return a keystore with a trusted anchor entry for the specified
    *         certificate
    */
   public static KeyStore getKeyStore(Certificate cert)
         throws KeyStoreException, NoSuchAlgorithmException,
         CertificateException, IOException {
      KeyStore keyStore = KeyStore.getInstance("JKS");
      // Loading with a null stream creates an empty store, which is needed before adding entries.
      keyStore.load(null);
      keyStore.setEntry("SslTrustAnchor",
            new KeyStore.TrustedCertificateEntry(cert), null);
      return keyStore;
   }

   /**
    * Gets the thumprints for a PEM encoded certificates.
    *
    * @param certPems
    *           Certificates in PEM encoded format.
    * @return fingerprint for a given certificate.
    * @throws CertificateEncodingException
    * @throws CertificateException
    * @throws UnsupportedEncodingException
    *
    * @throws NoSuchAlgorithmException
    */
   public static String[] getThumbprints(String[] certPems)
         throws UnsupportedEncodingException, CertificateException,
         NoSuchAlgorithmException {
      if (ArrayUtil.isNullOrEmpty(certPems)) {
         // Null or empty input is returned unchanged.
         return certPems;
      }

      String[] thumbprints = new String[certPems.length];

      for (int i = 0; i < certPems.length; i++) {
         thumbprints[i] = getThumbprint(certPems[i]);
      }

      return thumbprints;
   }

   /**
    * Gets the thumprint for a PEM encoded certificate.
    *
    * @param certPem
    *           Certificate in PEM encoded format.
    * @return fingerprint for a given certificate.
    * @throws CertificateEncodingException
    * @throws CertificateException
    * @throws UnsupportedEncodingException
    *
    * @throws NoSuchAlgorithmException
    */
   public static String getThumbprint(String certPem)
         throws UnsupportedEncodingException, CertificateException,
         NoSuchAlgorithmException {
      Certificate certificate = generateCertificate(certPem);

      return getThumbprint(certificate);
   }

   /**
    * Gives the thumbprint for the certificate provided.
    *
    * @param cert
    * @return fingerprint for a given certificate.
    * @throws CertificateEncodingException
    * @throws CertificateException
    *
    * @throws NoSuchAlgorithmException
    */
   public static String getThumbprint(Certificate cert)
         throws NoSuchAlgorithmException, CertificateEncodingException {
      /** Message digest used to hash the certificate before returning. */
      final MessageDigest md = MessageDigest.getInstance("SHA");
      byte[] der = cert.getEncoded();
      md.update(der);
      byte[] digest = md.digest();
      return hexify(digest);
   }

   /**
    * Trims the Certificate markers to get the raw base-64 encoded string
    *
    * @param cert
    *           PEM String for the certificate
    * @return sanitized cert
    */
   public static String trimCertificateMarkers(String cert) {
      // replaceAll treats the markers as regular expressions. This works because they contain no
      // regex metacharacters. Only markers with the exact LF layout are removed.
      cert = cert.replaceAll(BEGIN_CERT_MARKER, "");
      cert = cert.replaceAll(END_CERT_MARKER, "");
      return cert;
   }

   /**
    * Appends certificate markers to the text. Needs to be called if expecting
    * to parse a certificate from the PEM text. Does not append the markers if
    * they are already present.
    *
    * @param cert
    *           String PEM representation of the certificate
    * @return Parseable string
    */
   public static String appendCertificateMarkers(String cert) {
      // CRLF is converted to LF so that the LF-based markers are recognised and not added a second
      // time.
      cert = cert.replace("\r\n", "\n");
      StringBuffer certWithMarkers = new StringBuffer(16);

      if (!cert.startsWith(BEGIN_CERT_MARKER)) {
         certWithMarkers.append(BEGIN_CERT_MARKER);
      }
      certWithMarkers.append(cert);
      if (cert.endsWith(END_CERT_MARKER.trim())) {
         certWithMarkers.append("\n");
      } else if (!cert.endsWith(END_CERT_MARKER)) {
         certWithMarkers.append(END_CERT_MARKER);
      }

      return certWithMarkers.toString();
   }

   /**
    * Appends certificate request markers to the text, after converting CRLF
    * line endings to LF. Does not append the markers if they are already
    * present.
    *
    * @param certificate
    *           PEM representation of the certificate request.
    * @return Parseable string
    */
   public static String appendCSRMarkers(String certificate) {
      String normalizedCR = certificate.replace("\r\n", "\n");
      StringBuffer certWithMarkers = new StringBuffer(16);
      if (!normalizedCR.startsWith(BEGIN_CSR_MARKER)) {
         certWithMarkers.append(BEGIN_CSR_MARKER);
      }
      certWithMarkers.append(normalizedCR);
      if (!normalizedCR.endsWith(END_CSR_MARKER)) {
         certWithMarkers.append(END_CSR_MARKER);
      }
      return certWithMarkers.toString();
   }

   /**
    * Utility method to return a string of hex characters from a byte array.
    *
    * @param bytes
    *           The byte array.
    * @return A string of upper-case hex byte values separated by colons.
    *
    */
   private static String hexify(byte[] bytes) {
      final char[] hexDigits =
            { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
                  'd', 'e', 'f' };

      StringBuffer buf = new StringBuffer(bytes.length * 2);

      for (int i = 0; i < bytes.length; ++i) {
         // The masks keep the nibbles in 0..15 even for negative bytes. For example, byte -1
         // (0xFF) gives "ff", which becomes "FF" after upper-casing.
         buf.append(hexDigits[(bytes[i] & 0xf0) >> 4]);
         buf.append(hexDigits[bytes[i] & 0x0f])
               ;
         if (i != bytes.length - 1) {
            buf.append(":");
         }
      }
      // Upper-casing with a fixed locale makes the output independent of the default locale.
      return buf.toString().toUpperCase(Locale.ENGLISH);
   }

   /**
    * Get all Common Names for the X509Certificate.
    *
    * @param x509certificate
    * @return list of Common Names for the X509Certificate.
    * @throws InvalidNameException
    */
   public static List<String> getCNs(X509Certificate x509certificate)
         throws InvalidNameException {
      return getRDN(x509certificate, "CN");
   }

   /**
    * Gets list of RDNs for the name, for example all the CNs fields for the
    * subject name.
    *
    * @param x509certificate
    * @param nameType
    * @return list of RDN values for the name
    * @throws InvalidNameException
    */
   public static List<String> getRDN(X509Certificate x509certificate,
         String nameType) throws InvalidNameException {
      List<String> toRet = new ArrayList<String>();
      X500Principal x500Principal = x509certificate.getSubjectX500Principal();

      // Only the subject is searched. The values are returned in LdapName order, which runs from
      // the last name component to the first.
      LdapName ldapName = new LdapName(x500Principal.getName());
      List<Rdn> rdns = ldapName.getRdns();
      for (Rdn rdn : rdns) {
         // The type comparison is case-sensitive, so "cn" does not match "CN".
         if (nameType.equals(rdn.getType())) {
            // The cast assumes a string value. A value encoded as hex (#...) is returned as byte[]
            // and fails the cast with ClassCastException.
            toRet.add((String) rdn.getValue());
         }
      }
      return toRet;
   }
}
