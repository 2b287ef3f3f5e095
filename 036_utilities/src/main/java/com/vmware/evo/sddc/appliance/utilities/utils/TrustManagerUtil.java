/*
 * Decides whether an X.509 certificate chain is trusted by a given key store. It builds a trust
 * manager factory of the platform default algorithm from that store and runs the server-trust
 * check with an RSA auth type. Returns false for an empty store or a rejected chain, while factory
 * or key store errors propagate.
 */
package com.vmware.evo.sddc.appliance.utilities.utils;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to check if certificate is trusted with existing trust store
 */
public class TrustManagerUtil {

    private static Logger logger = LoggerFactory.getLogger(TrustManagerUtil.class);
    /**
     * Passed as the key exchange auth type to checkServerTrusted.
     */
    private static final String AUTH_TYPE = "RSA";

    /**
     * Check if certificate chain is trusted
     */
    public static boolean checkCertificateChainTrusted(KeyStore trustStore, X509Certificate[] certificateChain) throws
            NoSuchAlgorithmException, KeyStoreException {
        // Throws KeyStoreException if the store was never loaded.
        int trustedCertCount = trustStore.size();
        logger.info("Available trusted certificates in trust store {}", trustedCertCount);
        // An empty store has no anchors, so the method returns early without building a factory.
        if (trustedCertCount == 0) {
            return false;
        }

        //Init the trust factory
        TrustManagerFactory trustMgrFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trust anchors come only from this store, not from the platform default store.
        trustMgrFactory.init(trustStore);

        //Get the trust manager
        TrustManager[] trustManagers = trustMgrFactory.getTrustManagers();
        try {
            // Only the first trust manager is consulted
            for (TrustManager trustManager : trustManagers) {
                X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                // Returns normally only when the chain validates; otherwise it throws
                // CertificateException, which the catch below turns into false.
                x509TrustManager.checkServerTrusted(certificateChain, AUTH_TYPE);
                logger.info("Certificate chain found trusted for {}.", certificateChain[0].getSubjectDN().getName());
                return true;
            }

        } catch (CertificateException excep) {
            logger.error("Provided certificate chain is not trusted.", excep);
            return false;
        }
        // Reached only when the factory yields no trust managers.
        return false;
    }
}
