// Stand-in for the sign-in client library: where the token service is and which key proves the caller.
package com.vmware.vim.sso.client;

import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;

public final class SecurityTokenServiceConfig {

    public static final class ConnectionConfig {
        private final URL url;
        private final X509Certificate[] trustedRootCertificates;
        private final String sslProtocol;
        private final java.security.cert.CertStore crlCertStore;

        public ConnectionConfig(URL url, X509Certificate[] trustedRootCertificates, String sslProtocol) {
            this(url, trustedRootCertificates, sslProtocol, null);
        }

        public ConnectionConfig(URL url, X509Certificate[] trustedRootCertificates, String sslProtocol,
                java.security.cert.CertStore crlCertStore) {
            this.url = url;
            this.trustedRootCertificates = trustedRootCertificates;
            this.sslProtocol = sslProtocol;
            this.crlCertStore = crlCertStore;
        }

        public URL getUrl() {
            return url;
        }
    }

    public static final class HolderOfKeyConfig {
        private final PrivateKey privateKey;
        private final X509Certificate certificate;
        private final java.security.Provider provider;

        public HolderOfKeyConfig(PrivateKey privateKey, X509Certificate certificate, java.security.Provider provider) {
            this.privateKey = privateKey;
            this.certificate = certificate;
            this.provider = provider;
        }

        public PrivateKey getPrivateKey() {
            return privateKey;
        }

        public X509Certificate getCertificate() {
            return certificate;
        }
    }

    private final ConnectionConfig connectionConfig;
    private volatile X509Certificate[] signingCertificates;
    private final ExecutorService executorService;
    private final HolderOfKeyConfig holderOfKeyConfig;
    private final long clockToleranceSec;

    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] signingCertificates,
            ExecutorService executorService) {
        this(connectionConfig, signingCertificates, executorService, null);
    }

    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] signingCertificates,
            ExecutorService executorService, HolderOfKeyConfig holderOfKeyConfig) {
        this(connectionConfig, signingCertificates, executorService, holderOfKeyConfig, 0);
    }

    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] signingCertificates,
            ExecutorService executorService, HolderOfKeyConfig holderOfKeyConfig, long clockToleranceSec) {
        this.connectionConfig = connectionConfig;
        this.signingCertificates = signingCertificates;
        this.executorService = executorService;
        this.holderOfKeyConfig = holderOfKeyConfig;
        this.clockToleranceSec = clockToleranceSec;
    }

    /** The token service's signing certificates that tokens are checked against (none: the domain's current ones). */
    public X509Certificate[] getTrustedRootCertificates() {
        return signingCertificates;
    }

    public void setTrustedRootCertificates(X509Certificate[] certificates) {
        this.signingCertificates = certificates;
    }

    public long getClockToleranceInSeconds() {
        return clockToleranceSec;
    }

    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    public HolderOfKeyConfig getHolderOfKeyConfig() {
        return holderOfKeyConfig;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
