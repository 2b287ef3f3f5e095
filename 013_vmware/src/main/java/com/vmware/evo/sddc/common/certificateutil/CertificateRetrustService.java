package com.vmware.evo.sddc.common.certificateutil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Re-trusts a server: downloads its PEM certificate bundle over the already trusted connection
 * and adds the certificates to the JVM trust store file (javax.net.ssl.trustStore).
 */
@Component
public class CertificateRetrustService {

    private static final Logger log = LoggerFactory.getLogger(CertificateRetrustService.class);

    /**
     * @return true when the bundle was fetched and stored
     */
    public boolean retrustWithTheServer(String certificateBundleUrl) {
        // Without this property there is no file to write to, so nothing is fetched.
        String storePath = System.getProperty("javax.net.ssl.trustStore");
        if (storePath == null) {
            log.error("No trust store configured (javax.net.ssl.trustStore); cannot retrust {}", certificateBundleUrl);
            return false;
        }
        try {
            // The request uses the JVM's default SSL context, so the bundle URL must already be
            // trusted for the download to succeed. The 30 seconds bound only the connect step.
            HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30)).build();
            HttpResponse<InputStream> response = client.send(
                    HttpRequest.newBuilder(URI.create(certificateBundleUrl)).GET().build(),
                    HttpResponse.BodyHandlers.ofInputStream());
            // Any status other than 200, including a redirect, counts as a failure.
            if (response.statusCode() != 200) {
                log.error("Certificate bundle request to {} returned {}", certificateBundleUrl, response.statusCode());
                return false;
            }
            Collection<? extends Certificate> certs;
            try (InputStream body = response.body()) {
                // A malformed bundle throws here, and the catch below turns that into false.
                certs = CertificateFactory.getInstance("X.509").generateCertificates(body);
            }
            addToTrustStore(certs, storePath);
            log.info("Added {} certificates from {} to {}", certs.size(), certificateBundleUrl, storePath);
            return true;
        } catch (Exception e) {
            log.error("Retrust with {} failed", certificateBundleUrl, e);
            return false;
        }
    }

    /**
     * Adds the certificates to the JVM trust store file (javax.net.ssl.trustStore).
     */
    public void addTrustedCertificates(List<X509Certificate> certificates) throws GeneralSecurityException, IOException {
        // Unlike retrustWithTheServer, a missing property throws here instead of returning false.
        String storePath = System.getProperty("javax.net.ssl.trustStore");
        if (storePath == null) {
            throw new IllegalStateException("No trust store configured (javax.net.ssl.trustStore)");
        }
        addToTrustStore(certificates, storePath);
        log.info("Added {} certificates to {}", certificates.size(), storePath);
    }

    private static void addToTrustStore(Collection<? extends Certificate> certs, String storePath)
            throws GeneralSecurityException, IOException {
        // Password and type come from the same system properties the JVM reads for its trust
        // store. "changeit" applies only when no password property is set.
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        String type = System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
        KeyStore store = KeyStore.getInstance(type);
        Path path = Path.of(storePath);
        // The store file must already exist. It is read in full, changed in memory and then
        // written back.
        try (InputStream in = Files.newInputStream(path)) {
            store.load(in, password);
        }
        for (Certificate cert : certs) {
            X509Certificate x509 = (X509Certificate) cert;
            // The alias is the subject name plus the serial number, so adding the same certificate
            // again replaces its entry rather than duplicating it.
            store.setCertificateEntry(x509.getSubjectX500Principal().getName() + "#" + x509.getSerialNumber(), x509);
        }
        try (OutputStream out = Files.newOutputStream(path)) {
            store.store(out, password);
        }
    }
}
