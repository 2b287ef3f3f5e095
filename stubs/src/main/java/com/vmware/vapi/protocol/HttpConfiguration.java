// Stand-in for the API runtime's protocol layer: HTTP settings of a connection (timeouts in ms,
// connection limit, TLS trust, the HTTP client library), applied by the HTTP transport (HttpJsonConnection).
package com.vmware.vapi.protocol;

import java.security.KeyStore;
import java.util.function.BiFunction;

import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.impl.async.HttpAsyncClientBuilder;

public final class HttpConfiguration {

    /** The wire protocol of a transport. */
    public enum Protocol {
        VAPI_JSON_RPC_1_1
    }
    private final SslConfiguration sslConfiguration;
    private final int connectTimeout;
    private final int soTimeout;
    private final int maxConnections;
    private final LibType libType;
    private final BiFunction<HttpAsyncClientBuilder, HttpConfiguration, CloseableHttpAsyncClient> asyncClient;
    private final HeadersProvider headersProvider;

    /** A header of a request. */
    public interface Header {
        String getName();
        String getValue();
    }

    /** A header given by its name and value. */
    public static final class BasicHeader implements Header {
        private final String name;
        private final String value;

        public BasicHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() { return name; }
        public String getValue() { return value; }
    }

    /** Gives the extra headers of each request, asked anew for every request. */
    public interface HeadersProvider {
        Iterable<Header> getHeaders();
    }

    /** The HTTP client library of the transport: none set, Apache HttpClient 5 (classic). */
    public enum LibType {
        /** Apache HttpClient 5 async (NIO) client, built or supplied as LibHttpConfiguration says. */
        APACHE_5_HTTP_ASYNC_CLIENT
    }

    private HttpConfiguration(Builder b) {
        this.sslConfiguration = b.sslConfiguration;
        this.connectTimeout = b.connectTimeout;
        this.soTimeout = b.soTimeout;
        this.maxConnections = b.maxConnections;
        this.libType = b.libType;
        this.asyncClient = b.asyncClient;
        this.headersProvider = b.headersProvider;
    }

    public SslConfiguration getSslConfiguration() { return sslConfiguration; }
    public int getConnectTimeout() { return connectTimeout; }
    public int getSoTimeout() { return soTimeout; }
    public int getMaxConnections() { return maxConnections; }
    public LibType getLibType() { return libType; }
    /** The extra headers of each request (null: none). */
    public HeadersProvider getHeadersProvider() { return headersProvider; }

    /** The async client: supplied from the client builder set up with these settings (null: that builder's client). */
    public BiFunction<HttpAsyncClientBuilder, HttpConfiguration, CloseableHttpAsyncClient> getAsyncClient() { return asyncClient; }

    public static class Builder {
        private SslConfiguration sslConfiguration;
        private int connectTimeout;
        private int soTimeout;
        private int maxConnections;
        private LibType libType;
        private BiFunction<HttpAsyncClientBuilder, HttpConfiguration, CloseableHttpAsyncClient> asyncClient;
        private HeadersProvider headersProvider;

        public Builder setHeadersProvider(HeadersProvider headersProvider) { this.headersProvider = headersProvider; return this; }
        public Builder setSslConfiguration(SslConfiguration sslConfiguration) { this.sslConfiguration = sslConfiguration; return this; }
        public Builder setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; return this; }
        public Builder setSoTimeout(int soTimeout) { this.soTimeout = soTimeout; return this; }
        public Builder setMaxConnections(int maxConnections) { this.maxConnections = maxConnections; return this; }
        public Builder setLibraryType(LibType libType) { this.libType = libType; return this; }
        Builder setAsyncClient(BiFunction<HttpAsyncClientBuilder, HttpConfiguration, CloseableHttpAsyncClient> asyncClient) {
            this.asyncClient = asyncClient;
            return this;
        }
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

        /**
         * Trusted certificates with the client's own key store and revocation lists; this stand-in's
         * transport checks the server against the trust store only (no client certificate, no lists).
         */
        public SslConfiguration(KeyStore trustStore, KeyStore keyStore, char[] keyStorePassword,
                java.security.cert.CertStore crlCertStore) {
            this(new Builder().setTrustStore(trustStore));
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
