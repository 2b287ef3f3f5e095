/*
 * Static helpers that convert certificates between PEM text, base64 text, DER bytes and
 * X509Certificate objects, compute colon-separated hex thumbprints, extract names and fetch the
 * chain a remote server presents. Text input passes through appendCertificateMarkers first, so PEM
 * may arrive with or without the BEGIN and END lines and with CRLF or LF endings;
 * trimCertificateMarkers strips that wrapping again. PEM parsing uses one shared X.509 factory
 * from the static initialiser, while DER decoding gets a new factory on each call.
 */
package com.vmware.vise.util.security;

import com.vmware.vise.util.http.NoOpTrustManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertificateUtil {

   private static final Log _logger = LogFactory.getLog(CertificateUtil.class);

   /**
    * Used by generateCertificate; it stays null if the static initialiser cannot obtain an X.509
    * factory, because that error is only logged.
    */
   private static CertificateFactory _certFactory;

   /**
    * Both markers carry their own newlines, so appendCertificateMarkers and trimCertificateMarkers
    * add and strip whole lines.
    */
   private static final String BEGIN_CERT_MARKER =
         "-----BEGIN CERTIFICATE-----\n";

   private static final String END_CERT_MARKER =
         "\n-----END CERTIFICATE-----\n";

   /**
    * Captures the text after the first CN= up to the next comma, e.g. CN=Root CA,O=Org gives Root
    * CA.
    */
   private static final Pattern CN_PATTERN = Pattern.compile("CN=([^,]*)");

   public static final String SENTINEL_ALLOW_ALL_THUMBPRINTS =
         new String("");

   static {
      try {
         _certFactory = CertificateFactory.getInstance("X.509");
      } catch (CertificateException e) {
         _logger.error("Error loading certificate factory", e);
         // fall through
      }
   }

   /**
    * Returns the certificate information for the PEM encoded certificate
    */
   public static CertificateInfo getCertificateInfo(String certString)
         throws UnsupportedEncodingException, CertificateException {
      // Normalising first lets the same string be both parsed and trimmed, and any missing markers
      // are added here.
      certString = appendCertificateMarkers(certString);
      X509Certificate certificate =
            (X509Certificate)generateCertificate(certString);
      // rawData is the base64 body text without the marker lines, not the decoded DER bytes.
      byte[] certData =
            trimCertificateMarkers(certString).getBytes("UTF-8");
      return generateCertificateInfo(certificate, certData);
   }

   /**
    * Populates CertificateInfo object with data from given certificate
    */
   public static CertificateInfo generateCertificateInfo(
                        X509Certificate certificate, byte[] rawData) {
      CertificateInfo info = new CertificateInfo();

      info.rawData = rawData;

      // subject name in RFC1779 format
      info.subjectName =
            certificate.getSubjectX500Principal().getName("RFC1779");
      // The subject uses the RFC 1779 form, but the issuer uses X500Principal's default RFC 2253
      // form, and CN_PATTERN is matched against that form.
      info.issuerName = certificate.getIssuerX500Principal().getName();

      info.version = certificate.getVersion();
      info.kind = certificate.getType();
      info.validFrom = certificate.getNotBefore();
      info.validTo = certificate.getNotAfter();
      info.algorithmName = certificate.getSigAlgName();
      info.publicKeyAlgorithmName = certificate.getPublicKey().getAlgorithm();

      // pull out the CN from the issuer DN
      Matcher matcher = CN_PATTERN.matcher(info.issuerName);
      // When the issuer has no CN attribute, the whole issuer DN is used as its CN, so
      // issuerNameCN is always set.
      if (matcher.find()) {
         info.issuerNameCN = matcher.group(1);
      } else {
         info.issuerNameCN = info.issuerName;
      }

      return info;
   }

   /**
    * Parses the PEM encoded certificate string passed in into a certificate.
    *
    * @throws UnsupportedEncodingException
    * @throws CertificateException
    */
   public static Certificate generateCertificate(String certificate)
         throws UnsupportedEncodingException, CertificateException {
      Certificate cert = null;
      InputStream is = null;

      try {
         // appendCertificateMarkers returns text that is already wrapped unchanged, so callers
         // that normalised first get the same text back here.
         certificate = appendCertificateMarkers(certificate);
         is = new ByteArrayInputStream(certificate.getBytes("UTF-8"));
         cert = _certFactory.generateCertificate(is);
      } finally {
         IOUtils.closeQuietly(is);
      }

      return cert;
   }

   /**
    * Produces PEM text: the base64 of the DER encoding, broken into 64-character lines between the
    * markers. A null certificate raises IllegalStateException.
    */
   public static String encodeCertificate(X509Certificate certificate)
         throws Exception {
      if (certificate == null) {
         throw new IllegalStateException(
               "Invalid Certificate, certificate cannot be null");
      }
      byte[] certificateData =
            Base64.encodeBase64(certificate.getEncoded());
      String encoded = new String(certificateData);
      StringBuffer pemencode = new StringBuffer();
      for (int x = 0; x < encoded.length(); x++) {
         // A newline goes before every 64th character, e.g. 100 base64 characters become a
         // 64-character line, a newline and a 36-character line.
         if ((x > 0) && (x % 64 == 0)) {
            pemencode.append("\n");
            pemencode.append(encoded.charAt(x));
         } else {
            pemencode.append(encoded.charAt(x));
         }
      }

      return BEGIN_CERT_MARKER + pemencode.toString() + END_CERT_MARKER;
   }

   /**
    * Takes base64 text without PEM markers, decodes it to DER and parses it through the byte-array
    * overload, so it throws the same exceptions as that overload.
    */
   public static X509Certificate decodeCertificate(String certificate)
         throws UnsupportedEncodingException {
      byte[] certificateData =
            Base64.decodeBase64(certificate.getBytes("UTF-8"));
      return decodeCertificate(certificateData);
   }

   /**
    * Identical references, including two nulls, match, and a single null does not. Otherwise both
    * values are lowercased and stripped of colons and spaces before comparing, so AB:CD and ab cd
    * are equal.
    */
   public static boolean areThumbprintsEqual(String thumbprint1,
         String thumbprint2) {
      if (thumbprint1 == thumbprint2) {
         return true;
      }
      if (thumbprint1 == null || thumbprint2 == null) {
         return false;
      }
      thumbprint1 =
            thumbprint1.toLowerCase().replace(":", "").replace(" ", "");
      thumbprint2 =
            thumbprint2.toLowerCase().replace(":", "").replace(" ", "");
      return thumbprint1.equals(thumbprint2);
   }

   /**
    * Decodes the DER encoded byte stream to a X509 Certificate
    */
   public static X509Certificate decodeCertificate(byte[] certificateDer) {
      // Null input and unparsable bytes both surface as IllegalArgumentException, while a missing
      // X.509 factory becomes IllegalStateException.
      if (certificateDer == null) {
         throw new IllegalArgumentException(
               "Argument certificateDer cannot be null");
      }
      ByteArrayInputStream stream = new ByteArrayInputStream(certificateDer);
      try {
         CertificateFactory certFactory;
         try {
            certFactory = CertificateFactory.getInstance("X.509");
         } catch (CertificateException e) {
            throw new IllegalStateException(
                  "Internal error: X.509 Certificate Factory is not available (uncompliant JRE?)",
                  e);
         }
         X509Certificate certificate;
         try {
            certificate =
                  (X509Certificate)certFactory.generateCertificate(stream);
         } catch (CertificateException e) {
            throw new IllegalArgumentException("Invalid certificate bytes", e);
         }
         return certificate;
      } finally {
         IOUtils.closeQuietly(stream);
      }
   }

   public static String getThumbprint(String certificate)
         throws UnsupportedEncodingException, CertificateException,
         NoSuchAlgorithmException {
      return getThumbprint(certificate, "SHA-1");
   }

   public static String getThumbprint(String certificate,
         String thumbprintDigestAlgorithm) throws UnsupportedEncodingException,
         CertificateException, NoSuchAlgorithmException {
      Certificate cert = generateCertificate(certificate);
      return getThumbprint(cert, thumbprintDigestAlgorithm);
   }

   /**
    * Finds the SHA-1 hash of the DER encoding of the certificate.
    *
    * @return hash of the DER encoding of the certificate in hexadecimal format
    */
   public static String getThumbprint(Certificate certificate)
         throws NoSuchAlgorithmException, CertificateEncodingException {
      return getThumbprint(certificate, "SHA-1");
   }

   /**
    * Hashes the DER encoding with the named MessageDigest algorithm and hex-encodes the digest.
    * Validate.notBlank rejects a null or blank algorithm name, and an unknown name raises
    * NoSuchAlgorithmException.
    */
   private static String getThumbprint(Certificate certificate,
         String thumbprintDigestAlgorithm) throws NoSuchAlgorithmException,
         CertificateEncodingException {
      Validate.notBlank(thumbprintDigestAlgorithm);
      MessageDigest md = MessageDigest.getInstance(thumbprintDigestAlgorithm);
      byte[] der = certificate.getEncoded();
      md.update(der);
      byte[] digest = md.digest();
      return hexify(digest);
   }

   /**
    * Removes the exact marker strings together with their newlines, so it expects text shaped the
    * way appendCertificateMarkers produces it.
    */
   public static String trimCertificateMarkers(String certificate) {
      certificate = certificate.replaceAll(BEGIN_CERT_MARKER, "");
      certificate = certificate.replaceAll(END_CERT_MARKER, "");
      return certificate;
   }

   /**
    * Converts CRLF to LF, then adds whichever markers are missing. Bare base64 becomes the BEGIN
    * line, the body, a newline, the END line and a final newline. Text that ends in the END line
    * without its final newline only gets that newline. Text that is already wrapped comes back
    * unchanged, so calling this twice does no harm.
    */
   public static String appendCertificateMarkers(String certificate) {
      // Replace the Windows line ending with the Unix/MacOs line ending
      certificate = certificate.replace("\r\n", "\n");

      StringBuffer newCertificate = new StringBuffer();
      if (!certificate.startsWith(BEGIN_CERT_MARKER)) {
         newCertificate.append(BEGIN_CERT_MARKER);
      }
      newCertificate.append(certificate);
      // The trimmed marker matches an END line that lacks its trailing newline. This check must
      // come first, because such text does not end with the full marker and the next branch would
      // append a second END line.
      if (certificate.endsWith(END_CERT_MARKER.trim())) {
         newCertificate.append("\n");
      } else if (!certificate.endsWith(END_CERT_MARKER)) {
         newCertificate.append(END_CERT_MARKER);
      }
      return newCertificate.toString();
   }

   public static List<String> getCNs(X509Certificate cert)
         throws InvalidNameException {
      return getRDN(cert, "CN");
   }

   private static List<String> getRDN(X509Certificate cert, String rdnType)
         throws InvalidNameException {
      List<String> attributeValues = new ArrayList<>();

      X500Principal principal = cert.getSubjectX500Principal();
      LdapName ln = new LdapName(principal.getName());
      for (Rdn rdn : ln.getRdns()) {
         // The subject DN is reparsed as an LDAP name so that each RDN's type can be compared. The
         // match is case-sensitive, and a subject without CN yields an empty list.
         if (rdnType.equals(rdn.getType())) {
            attributeValues.add((String)rdn.getValue());
         }
      }
      return attributeValues;
   }

   /**
    * Returns the certificate chain of remote server as Certificate[].
    */
   public static Certificate[] fetchCertificatesOfRemoteServer(
         InetSocketAddress addr) throws NoSuchAlgorithmException,
         KeyManagementException, SSLPeerUnverifiedException, IOException {
      // Reads the chain the peer presents during a TLS 1.2 handshake, using a NoOpTrustManager in
      // place of the platform's default trust managers.
      SSLContext ctx = SSLContext.getInstance("TLSv1.2");
      ctx.init(null, new TrustManager[] { new NoOpTrustManager() }, null);
      SSLSocketFactory factory = ctx.getSocketFactory();
      Certificate[] certs;

      try (SSLSocket socket = (SSLSocket)factory.createSocket()) {
         // The connect attempt times out after 30 seconds, and try-with-resources closes the
         // socket once the chain has been read.
         socket.connect(addr, 30 * 1000);
         socket.startHandshake();
         certs = socket.getSession().getPeerCertificates();
      }
      return certs;
   }

   public static Certificate[] fetchCertificatesOfRemoteServer(URL remoteUrl)
         throws IOException, NoSuchAlgorithmException, KeyManagementException {
      // A plain http URL gets no handshake. The certificate is read from the body of a 526
      // response, and any other status yields an empty array. Every other protocol goes through
      // the TLS overload.
      if ("http".equalsIgnoreCase(remoteUrl.getProtocol())) {
         HttpURLConnection connection =
               (HttpURLConnection)remoteUrl.openConnection();
         X509Certificate cert = null;
         if (connection.getResponseCode() == 526) {
            String base64Cert = consumeQuietly(connection.getErrorStream(),
                  connection.getContentLength());
            // The body is expected to be PEM text: its markers are stripped and the base64
            // remainder is decoded.
            cert = decodeCertificate(trimCertificateMarkers(base64Cert));
         }
         connection.disconnect();
         return cert != null ? new Certificate[] { cert } : new Certificate[] {};
      }
      // getPort returns -1 when the URL names no port, and in that case 443 is used.
      return fetchCertificatesOfRemoteServer(
            new InetSocketAddress(remoteUrl.getHost(),
                  remoteUrl.getPort() > 0 ? remoteUrl.getPort() : 443));
   }

   /**
    * Writes two hex digits per byte, separated by colons, then uppercases the whole string. For
    * example, bytes 0x0A and 0xFF become 0A:FF, and a 20-byte SHA-1 digest gives 59 characters.
    */
   private static String hexify(byte[] bytes) {
      char[] hexDigits =
            { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                  'c', 'd', 'e', 'f' };

      StringBuffer buf = new StringBuffer(bytes.length * 2);

      for (int i = 0; i < bytes.length; i++) {
         buf.append(hexDigits[(bytes[i] & 0xf0) >> 4]);
         buf.append(hexDigits[bytes[i] & 0x0f]);
         if (i != bytes.length - 1) {
            buf.append(":");
         }
      }

      return buf.toString().toUpperCase(Locale.ENGLISH);
   }

   /**
    * Returns null for a null stream. Otherwise it reads until read reports no bytes, keeps
    * whatever was read before an IOException, closes the stream in finally and decodes the bytes
    * with the platform default charset.
    */
   private static String consumeQuietly(InputStream is, int size) {
      if (is == null) {
         return null;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      try {
         int read;
         while ((read = is.read(buffer)) > 0) {
            out.write(buffer, 0, read);
         }
      } catch (IOException e) {
         // no-op
      } finally {
         IOUtils.closeQuietly(is);
      }
      return new String(out.toByteArray());
   }

}
