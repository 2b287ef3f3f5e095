/*
 * Rewrites non-HTTP endpoint URLs into URLs built by a SidecarServiceEndpoint, and turns a PEM
 * certificate chain into X509Certificate objects. getCertsFromChain runs each PEM string through
 * getX509CertFromPemString. That method returns null instead of throwing on malformed, non-X.509,
 * expired or not-yet-valid input, so such entries are dropped from the result.
 */
package com.vmware.vcenter.tokenservice.utils;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.vcenter.certificate_management.X509CertChain;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunicationUtil {

   private static final IDiagnosticsLogger log =
      DiagnosticsLoggerFactory.getLogger(CommunicationUtil.class);

   public static final String EXTERNAL_OS_CA = "external-os";

   public static URL getLocalhostUrl(URL remoteEndpoint) throws MalformedURLException {
      return getLocalhostUrl(remoteEndpoint, SidecarServiceEndpoint.DYNAMIC_VECS_ENDPOINT);
   }

   public static URL getLocalhostUrl(URL remoteEndpoint, SidecarServiceEndpoint endpointType)
      throws MalformedURLException {

      // Plain http URLs are returned unchanged; only other schemes, such as https, are rebuilt
      // through the endpoint type.
      if ("http".equalsIgnoreCase(remoteEndpoint.getProtocol())) {
         return remoteEndpoint;
      }
      String host = remoteEndpoint.getHost();
      String path = remoteEndpoint.getPath();
      // The query is folded into the path because getUrl takes only host, port and path; a
      // fragment is not carried over.
      if (remoteEndpoint.getQuery() != null) {
         path += "?" + remoteEndpoint.getQuery();
      }

      // getPort returns -1 when the URL names no port, so the scheme default is used, e.g. 443 for
      // an https URL without a port.
      int port = remoteEndpoint.getPort() == -1 ? remoteEndpoint.getDefaultPort() : remoteEndpoint.getPort();
      return endpointType.getUrl(host, port, path);
   }

   public static List<X509Certificate> getCertsFromChain(X509CertChain chain) {
      if (chain == null) {
         return Collections.emptyList();
      }

      List<String> certsPem = chain.getCertChain();
      List<X509Certificate> xCerts = new ArrayList<X509Certificate>(certsPem.size());
      // Entries that fail to parse are skipped, so the list can be shorter than the chain while
      // keeping the chain's order.
      for (String pem : certsPem) {
         X509Certificate xCert = getX509CertFromPemString(pem);
         if (xCert != null) {
            xCerts.add(xCert);
         }
      }

      return xCerts;
   }

   protected static X509Certificate getX509CertFromPemString(String pem) {

      // DOTALL lets the base64 body span lines and the reluctant group stops at the first end tag,
      // so only the first certificate in the string is read.
      Pattern pattern = Pattern.compile("-----BEGIN CERTIFICATE-----(.+?)-----END CERTIFICATE-----", Pattern.DOTALL);
      Matcher matcher = pattern.matcher(pem);
      if (!matcher.find()) {
         log.warn("PEM text did not contain a certificate between begin and end tags: {}", pem);
         return null;
      }
      String base64Text = matcher.group(1);
      // remove any white space char from the base64Text string before decoding
      base64Text = base64Text.replaceAll("\\s+",  "");
      byte[] certificateBytes;
      try {
         certificateBytes = Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8));
      } catch (IllegalArgumentException iae) {
         log.warn("Failed to decode Base64 content in certificate: {}", base64Text, iae);
         return null;
      }

      try (InputStream in = new ByteArrayInputStream(certificateBytes)) {
         CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
         Certificate cert = certFactory.generateCertificate(in);
         if (cert instanceof X509Certificate) {
            X509Certificate x509cert = (X509Certificate)cert;
            // expired or not yet valid certificates are rejected
            x509cert.checkValidity();
            return x509cert;
         } else {
            throw new CertificateException("Certificate not an instance of X509Certificate: " + cert);
         }
      } catch (IOException | CertificateException e) {
         log.error("Not able to generate X509Certificate from pem string: {}", e.getLocalizedMessage(), e);
      }
      return null;
   }
}
