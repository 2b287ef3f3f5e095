package com.vmware.vcenter.trustmanagement.impl;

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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertsTrustManager implements X509TrustManager {

    private final static Log log = LogFactory.getLog(CertsTrustManager.class);

    protected X509TrustManager certsTM = null;

    /*
      override to implement authentication checking
      check if client certificate is allowed to access the service
      */
    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // Client certificates are checked only against the system truststore, never against the
        // custom certs.
        defaultTM.checkClientTrusted(x509Certificates, s);
    }

    /*
    override to implement authorization checking
    check if server certificate is allowed to be trusted
    */
    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        /*
            If updated certs are specified, check against a custom TrustManager initialized
            with those certificates.
            If checking against the updated certs fails (e.g. for default system certs), default back to
            default system certs.
            In the absence of specified certs, fallback to default system certs.
        */
        if (certsTM != null) {
            try {
                certsTM.checkServerTrusted(x509Certificates, s);
            } catch (CertificateException ce) {
                // Chain rejected by the custom certs is retried against the system truststore, so
                // a chain passes if either store accepts it.
                defaultTM.checkServerTrusted(x509Certificates, s);
            }
        } else {
            defaultTM.checkServerTrusted(x509Certificates, s);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Accepted issuers come only from the system truststore, even when custom certs are
        // loaded.
        return defaultTM.getAcceptedIssuers();
    }

    /**
     * This field is initialized when the object is constructed, so a system truststore that cannot
     * be loaded makes construction throw a RuntimeException.
     */
    protected final X509TrustManager defaultTM = loadDefaultTM();

    /**
     * Load X509TrustManager initialized with specified custom certs
     *
     * @param certs collection of X509 certificates
     * @return trust manager backed by a truststore holding the given certs
     * @throws CertificateException if the trust manager cannot be initialized
     */
    protected X509TrustManager loadCustomTM(Collection<X509Certificate> certs) throws CertificateException {

        X509TrustManager newTM = null;
        try {
            KeyStore truststore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, so only the given certs are trusted.
            truststore.load(null, null);

            int num = 0;
            String alias = "trusted_cert_";
            for (X509Certificate cert : certs) {
                // Aliases are numbered in iteration order, e.g. trusted_cert_0, trusted_cert_1, so
                // every cert gets a distinct entry.
                truststore.setCertificateEntry(alias + num++, cert);
            }

            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(truststore);

            /* Find a X509 trust manager (there may be more than one, get the first) */
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    newTM = (X509TrustManager) tm;
                    break;
                }
            }

            if (newTM == null) {
                log.warn("Could not find a suitable X509TrustManager for specified certs");
                throw new CertificateException("Could not obtain X509TrustManager for custom truststore");
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            // The CertificateException thrown above is also caught here and wrapped again, so
            // callers always get the "Failed to initialize" message with the cause attached.
            log.warn(String.format("Could not add %d cert(s) to the custom trust manager", certs.size()), e);
            throw new CertificateException("Failed to initialize trustmanager with specified certificates", e);
        }
        return newTM;
    }

    /**
     * Load default trust manager
     *
     * @return trust manager backed by the default system truststore
     */
    protected X509TrustManager loadDefaultTM() {
        X509TrustManager newTM = null;
        try {
            TrustManagerFactory tmfDefault = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform default truststore.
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

    /**
     * Reload trust manager with specified certs
     *
     * @param certs collection of X509Certificate certs
     * @throws CertificateException if the trust manager cannot be initialized
     */
    public void reloadNewCerts(Collection<X509Certificate> certs) throws CertificateException {
        // Null gives an empty custom truststore. The field is replaced only when loading succeeds,
        // so on failure the previous custom trust manager stays in use.
        certsTM = loadCustomTM(certs == null ? Collections.emptyList() : certs);
    }
}
