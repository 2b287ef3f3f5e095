/*
 * Builds HTTP connections that, for HTTPS URLs, trust the root certificates fetched through the
 * VapiClient from the Certificate Management trusted-root listing. Each HTTPS getConnection call
 * creates the shared CertsTrustManager if needed, refetches every root, reloads them into it and
 * installs a fresh TLS socket factory on the connection. Plain HTTP connections are returned
 * untouched. Each chain arrives as PEM strings, which getCertsFromChain parses one by one through
 * getX509CertFromPemString, dropping any that fail to parse or are outside their validity period.
 */
package com.vmware.vcenter.tokenservice.utils;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class TrustedRootsConnectionBuilder {

   private final static IDiagnosticsLogger log =
      DiagnosticsLoggerFactory.getLogger(TrustedRootsConnectionBuilder.class);

   /**
    * One trust manager is shared by every connection this builder makes.
    */
   protected final AtomicReference<CertsTrustManager> certsTrustManager =
      new AtomicReference<>();
   protected final VapiClient vapiClient;

   public TrustedRootsConnectionBuilder(VapiClient vapiClient) {
      this.vapiClient = vapiClient;
   }

   public HttpURLConnection getConnection(URL url)
      throws IOException, CertificateException {

      HttpURLConnection connection = (HttpURLConnection) url.openConnection();

      if (connection instanceof HttpsURLConnection) {
         if (certsTrustManager.get() == null) {
            // If two threads race here, compareAndSet keeps only the first instance, and both go
            // on to use it through get().
            certsTrustManager.compareAndSet(
               null,
               new CertsTrustManager());
         }

         List<X509Certificate> trustedRoots;
         try {
            // Any failure while fetching, including a runtime one, is rethrown as a
            // CertificateException, so no connection is returned.
            trustedRoots = getTrustedRootCerts();
         } catch (Exception e) {
            log.error("Failed to get trusted root certificates from Certificate Management API", e);
            throw new CertificateException("Could not retrieve trusted root certificates from Certificate Management API", e);
         }
         // Roots are refetched on every HTTPS call, so certificates added or removed on the server
         // take effect on the next connection.
         certsTrustManager.get().reloadNewCerts(trustedRoots);

         SSLContext sslCtx;
         try {
            sslCtx = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom make the installed providers supply their
            // defaults.
            sslCtx.init(null,
                  new TrustManager[] { certsTrustManager.get() },
                  null);
         } catch (NoSuchAlgorithmException | KeyManagementException e) {
            log.error("Failed to create/initialize SSL context: {}", e.getLocalizedMessage());
            throw new RuntimeException("Error initializing SSLContext", e);
         }

         ((HttpsURLConnection) connection).setSSLSocketFactory(
                 sslCtx.getSocketFactory());
      }

      return connection;
   }

   public List<X509Certificate> getCertsFromChain(X509CertChain chain) {
      // A missing chain yields an empty list rather than an error.
      if (chain == null)
         return Collections.emptyList();

      List<String> certsPem = chain.getCertChain();
      List<X509Certificate> xCerts = new ArrayList<>(certsPem.size());

      for (String pem : certsPem) {
         X509Certificate xCert = getX509CertFromPemString(pem);
         // Entries that fail to parse come back as null and are skipped, so the result can be
         // shorter than the chain.
         if (xCert != null)
            xCerts.add(xCert);
      }

      return xCerts;
   }

   protected List<X509Certificate> getTrustedRootCerts() throws Exception {
      List<X509Certificate> trustedRootCerts = new ArrayList<>();

      // One list call is made, then one get call per summary; three chains mean four remote calls,
      // and an exception from any of them propagates.
      List<TrustedRootChainsTypes.Summary> chainSummaries = vapiClient.doCmsListTrustedRoots();
      for (TrustedRootChainsTypes.Summary summary : chainSummaries) {
         TrustedRootChainsTypes.Info info = vapiClient.doCmsGetTrustedRoot(summary.getChain());
         trustedRootCerts.addAll(getCertsFromChain(info.getCertChain()));
      }

      return trustedRootCerts;
   }

   protected X509Certificate getX509CertFromPemString(String pem) {
      X509Certificate cert = null;
      // DOTALL lets the body span line breaks; the reluctant group stops at the first end tag, so
      // only the first certificate in a string is read.
      Pattern p = Pattern.compile(
         "-----BEGIN CERTIFICATE-----(.+?)-----END CERTIFICATE-----",
            Pattern.DOTALL);
      Matcher m = p.matcher(pem);

      if (!m.find()) {
         log.warn("PEM text did not contain a certificate between begin and end tags: {}", pem);
         return cert;
      }

      String base64Text = m.group(1);
      // PEM bodies are line-wrapped, and the basic Base64 decoder rejects whitespace, so it is
      // stripped first.
      base64Text = base64Text.replaceAll("\\s+", ""); // remove all whitespaces

      byte[] certificateBytes;
      try {
         certificateBytes = Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8));
      } catch (IllegalArgumentException iae) {
         log.warn("Failed to decode Base64 content in certificate: {}", base64Text, iae);
         return cert;
      }

      try (InputStream in = new ByteArrayInputStream(certificateBytes)) {

         CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
         Certificate generatedCert = certFactory.generateCertificate(in);

         if(!(generatedCert instanceof X509Certificate))
            throw new CertificateException("Certificate not an instance of X509Certificate: " + generatedCert);

         X509Certificate x509cert = (X509Certificate)generatedCert;
         // An expired or not-yet-valid certificate throws a CertificateException subtype, caught
         // below, so it is returned as null.
         x509cert.checkValidity();

         cert = x509cert;
      } catch (IOException | CertificateException e) {
         // Parse failures are logged and yield null instead of propagating.
         log.error("Not able to generate X509Certificate from pem string: {}", e.getLocalizedMessage(), e);
      }

      return cert;
   }

}
