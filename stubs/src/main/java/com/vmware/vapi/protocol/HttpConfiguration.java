// Stand-in for the API runtime's protocol layer: HTTP settings of a connection (timeouts in ms,
// connection limit, TLS trust), applied by the HTTP transport (HttpJsonConnection).
package com.vmware.vapi.protocol;

import java.security.KeyStore;

public final class HttpConfiguration {
    private final SslConfiguration sslConfiguration;
    private final int connectTimeout;
    private final int soTimeout;
    private final int maxConnections;

    private HttpConfiguration(Builder b) {
        this.sslConfiguration = b.sslConfiguration;
        this.connectTimeout = b.connectTimeout;
        this.soTimeout = b.soTimeout;
        this.maxConnections = b.maxConnections;
    }

    public SslConfiguration getSslConfiguration() { return sslConfiguration; }
    public int getConnectTimeout() { return connectTimeout; }
    public int getSoTimeout() { return soTimeout; }
    public int getMaxConnections() { return maxConnections; }

    public static final class Builder {
        private SslConfiguration sslConfiguration;
        private int connectTimeout;
        private int soTimeout;
        private int maxConnections;

        public Builder setSslConfiguration(SslConfiguration sslConfiguration) { this.sslConfiguration = sslConfiguration; return this; }
        public Builder setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; return this; }
        public Builder setSoTimeout(int soTimeout) { this.soTimeout = soTimeout; return this; }
        public Builder setMaxConnections(int maxConnections) { this.maxConnections = maxConnections; return this; }
        public HttpConfiguration getConfig() { return new HttpConfiguration(this); }
    }

    /** TLS settings: trusted certificates, protocols and cipher suites, and whether to check the peer. */
    public static final class SslConfiguration {
        private final KeyStore trustStore;
        private final String[] enabledProtocols;
        private final String[] enabledCipherSuites;
        private final boolean certificateValidation;
        private final boolean hostnameVerification;

        private SslConfiguration(Builder b) {
            this.trustStore = b.trustStore;
            this.enabledProtocols = b.enabledProtocols;
            this.enabledCipherSuites = b.enabledCipherSuites;
            this.certificateValidation = b.certificateValidation;
            this.hostnameVerification = b.hostnameVerification;
        }

        public KeyStore getTrustStore() { return trustStore; }
        public String[] getEnabledProtocols() { return enabledProtocols; }
        public String[] getEnabledCipherSuites() { return enabledCipherSuites; }
        public boolean isCertificateValidation() { return certificateValidation; }
        public boolean isHostnameVerification() { return hostnameVerification; }

        public static final class Builder {
            private KeyStore trustStore;
            private String[] enabledProtocols;
            private String[] enabledCipherSuites;
            private boolean certificateValidation = true;
            private boolean hostnameVerification = true;

            public Builder setTrustStore(KeyStore trustStore) { this.trustStore = trustStore; return this; }
            public Builder setEnabledProtocols(String[] protocols) { this.enabledProtocols = protocols; return this; }
            public Builder setEnabledCipherSuites(String[] cipherSuites) { this.enabledCipherSuites = cipherSuites; return this; }
            public Builder disableCertificateValidation() { this.certificateValidation = false; return this; }
            public Builder disableHostnameVerification() { this.hostnameVerification = false; return this; }
            public SslConfiguration getConfig() { return new SslConfiguration(this); }
        }
    }
}
