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

        public ConnectionConfig(URL url, X509Certificate[] trustedRootCertificates, String sslProtocol) {
            this.url = url;
            this.trustedRootCertificates = trustedRootCertificates;
            this.sslProtocol = sslProtocol;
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
    private final X509Certificate[] signingCertificates;
    private final ExecutorService executorService;
    private final HolderOfKeyConfig holderOfKeyConfig;

    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] signingCertificates,
            ExecutorService executorService, HolderOfKeyConfig holderOfKeyConfig) {
        this.connectionConfig = connectionConfig;
        this.signingCertificates = signingCertificates;
        this.executorService = executorService;
        this.holderOfKeyConfig = holderOfKeyConfig;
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
