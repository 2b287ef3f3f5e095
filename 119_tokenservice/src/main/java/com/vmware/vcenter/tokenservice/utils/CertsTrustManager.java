/*
 * Judges TLS certificate chains against the JVM's default truststore plus a replaceable set of
 * extra certificates. The default trust manager is built during construction, and reloadNewCerts
 * builds a second one from an in-memory truststore of the given certificates. Server chains are
 * checked against the extra set first and then the default store, while client checks and accepted
 * issuers use the default store alone.
 */
package com.vmware.vcenter.tokenservice.utils;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertsTrustManager implements X509TrustManager {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(CertsTrustManager.class);

    /**
     * Replaced wholesale by reloadNewCerts; null means no extra certificates have been loaded, so
     * server checks use defaultTM alone.
     */
    protected X509TrustManager certsTM = null;

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        defaultTM.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        // Try the custom certs first and fall back to the default truststore
        if (certsTM != null) {
            // A CertificateException from the extra store is swallowed and the default store
            // decides, so a chain trusted by either store passes.
            try {
                certsTM.checkServerTrusted(x509Certificates, authType);
            } catch (CertificateException ce) {
                defaultTM.checkServerTrusted(x509Certificates, authType);
            }
        } else {
            defaultTM.checkServerTrusted(x509Certificates, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTM.getAcceptedIssuers();
    }

    /**
     * Initialized while the object is being constructed; if no default trust manager can be
     * obtained, loadDefaultTM throws a RuntimeException and construction fails.
     */
    protected final X509TrustManager defaultTM = loadDefaultTM();

    protected X509TrustManager loadCustomTM(Collection<X509Certificate> certs) throws CertificateException {
        X509TrustManager newTM = null;
        try {
            // Create a fresh truststore
            KeyStore truststore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty keystore; without this call
            // setCertificateEntry would throw KeyStoreException for an uninitialized store.
            truststore.load(null, null);

            // Add server cert to truststore
            int num = 0;
            // Each certificate gets a unique alias by index, e.g. three certificates become
            // trusted_cert_0, trusted_cert_1 and trusted_cert_2.
            String alias = "trusted_cert_";
            for (X509Certificate cert : certs) {
                truststore.setCertificateEntry(alias + num++, cert);
            }

            // Setup the TrustManager for the truststore
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(truststore);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    newTM = (X509TrustManager) tm;
                    break;
                }
            }

            // This exception is caught by the handler below and rethrown wrapped in the generic
            // failure message.
            if (newTM == null) {
                log.warn("Could not find a suitable X509TrustManager for specified certs");
                throw new CertificateException("Could not obtain X509TrustManager for custom truststore");
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            log.warn("Could not add {} cert(s) to the custom trustmanager", certs.size(), e);
            throw new CertificateException("Failed to initialize trustmanager with specified certificates", e);
        }

        return newTM;
    }

    protected X509TrustManager loadDefaultTM() {
        X509TrustManager newTM = null;
        try {
            // Get the default trust manager
            TrustManagerFactory tmfDefault = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the JVM's default truststore; the cast
            // picks the KeyStore overload of init.
            tmfDefault.init((KeyStore) null);
            for (TrustManager tm : tmfDefault.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    newTM = (X509TrustManager) tm;
                    break;
                }
            }

            if (newTM == null) {
                log.warn("Could not find a suitable X509TrustManager for default truststore");
                throw new RuntimeException("Failed to obtain X509TrustManager for default truststore");
            }

        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            log.warn("Could not load default trustmanager", e);
            throw new RuntimeException("Failed to initialize custom trustmanager from default truststore", e);
        }

        return newTM;
    }

    public void reloadNewCerts(Collection<X509Certificate> certs) throws CertificateException {
        // Null is treated as an empty collection. If loadCustomTM throws, the assignment never
        // happens and the previously loaded trust manager stays in place.
        this.certsTM = loadCustomTM(certs == null ? Collections.emptyList() : certs);
    }
}
