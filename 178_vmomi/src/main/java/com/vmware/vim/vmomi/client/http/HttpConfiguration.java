package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.security.KeyStore;
import java.security.cert.CertStore;
import java.util.Collection;

/**
 * This interface contains a set of generic HTTP configuration properties.
 *
 * It does not depend on any underlying HTTP library or implementation.
 */
public interface HttpConfiguration {

    /* HTTP related settings */


    /**
     * Set the read timeout used for HTTP client transport.
     *
     * @param timeoutMs read timeout value in milliseconds for HTTP client transport
     */
    void setTimeoutMs(int timeoutMs);

    /**
     * Get the read timeout used for HTTP client transport.
     *
     * @return read timeout value in milliseconds for HTTP client transport
     */
    int getTimeoutMs();

    /**
     * Set the TCP connect timeout
     *
     * @param connectTimeoutMs connect timeout value in milliseconds
     */
    void setConnectTimeoutMs(int connectTimeoutMs);

    /**
     * Get the TCP connect timeout
     *
     * @return connect timeout value in milliseconds
     */
    int getConnectTimeoutMs();

    /**
     * Sets the Nagle algorithm option on the binding. TCP_NODELAY attribute will be set to <i>true</i> if
     * disableNagle is true.
     *
     * @param disableNagle boolean indicating whether the Nagle algorithm has to be disabled
     */
    void setDisableNagle(boolean disableNagle);

    /**
     * Gets the Nagle algorithm option from the binding.
     *
     * @return <code>true</code> if Nagle's algorithm is disabled
     */
    boolean getDisableNagle();

    /**
     * Set TCP option to check if the connection to the server is stale.
     *
     * @param checkStaleConnection boolean indicating whether the connection staleness should be detected
     */
    void setCheckStaleConnection(boolean checkStaleConnection);

   /**
    * Returns the value for the TCP option to detect connection staleness for the binding.
    *
    * @return boolean indicating whether the connection staleness should be detected
    */
    boolean getCheckStaleConnection();


    /* Certificate validation settings */


    /**
     * Decides whether messages are passed over Transport Layer Security - SSL/TLS.
     * Call this method with false to turn it off (i.e. allow just pure TCP communication).
     *
     * @param initializeSsl allows to decide whether an SSL context should be created for the current session
     */
    void setInitializeSsl(boolean initializeSsl);


    /**
     * Returns the SSL isSsl setting.
     *
     * @return true if SSL is used
     *         false otherwise
     */
    boolean getInitializeSsl();


    /**
     * Set certificate thumbprint that the client will trust, or null if no specific thumbprint is required.
     * Setting a non-null thumbprintVerifier will endable the certificate thumbprint verification.
     *
     * @param thumbprintVerifier a function that performs matching on certificate thumprints
     */
    void setThumbprintVerifier(ThumbprintVerifier thumbprintVerifier);

    /**
     * Gets the thumbprint verifier for the binding.
     *
     * @return thumbprint verifier function
     */
    ThumbprintVerifier getThumbprintVerifier();


    /**
     * On trust failure, allows determining trust based on the peer certificates in the chain.
     *
     * @param pinnedCertificateVerifier supplied function returns first chain certificate that is trusted
     *                                     even in case all certificates in the chain fail trust verification
     */
    void setPinnedCertificateVerifier(PinnedCertificateVerifier pinnedCertificateVerifier);

    /**
     * Returns the registered pinned certificate verifier
     *
     * @return Pinned certificate verifier function
     */
    PinnedCertificateVerifier getPinnedCertificateVerifier();

    /**
     * Set the trust store
     *
     * @param trustStore trust store used to validate server certificate
     */
    void setTrustStore(KeyStore trustStore);

    /**
     * Get the trust store
     */
    KeyStore getTrustStore();

    /**
     * Set the key store
     *
     * @param keyStore key store used for client authentication if needed
     */
    void setKeyStore(KeyStore keyStore);

    /**
     * Get the key store
     */
    KeyStore getKeyStore();

    /**
     * Get the key store configuration used for client authentication, if present.
     *
     * @return Key store configuration or null if no key store configuration has been set yet
     */
    KeyStoreConfig getKeyStoreConfig();


    /* Connection pool settings */

    /**
     * Set the maximum connections
     *
     * @param maxConnections maximum number of allowed connections to the server
     */
    void setMaxConnections(int maxConnections);


    /**
     * Get the maximum connections
     *
     * @return maximum number of allowed connections to the server
     */
    int getMaxConnections();


    /**
     * Set default maximum connections per route
     * Routes not explicitly configured will use this number as
     * the default maximum number of connections
     *
     * @param maxConnections maximum number of allowed connections
     */
    void setDefaultMaxConnectionsPerRoute(int maxConnections);

    /**
     * Set maximum connections per specific route with scheme
     *
     * @param hostName host name for the route
     * @param port port number for the route, that can be -1 to match all ports
     * @param scheme scheme of the route (e.g. "http" or "https"), or null to match all schemes
     * @param maxConnections the maximum number of connections allowed for the specified route
     */
    void setMaxConnectionsPerRoute(
            String hostName, int port, String scheme, int maxConnections);


    /**
     * Set maximum connections per specific route
     *
     * @param hostName host name for the route
     * @param port port number for the route, that can be -1 to match all ports
     * @param maxConnections the maximum number of connections allowed for the specified route
     */
    void setMaxConnectionsPerRoute(String hostName, int port, int maxConnections);


    /**
     * Get maximum connections per route
     * Returns the maximum number of connections allowed for a specified route.
     *
     * @param hostName host name for the route
     * @param port port number for the route, that can be -1 to match all ports
     * @param scheme scheme of the route (e.g. "http" or "https"), or null to match all schemes
     * @return maximum number of connections
     */
    int getMaxConnectionsPerRoute(String hostName, int port, String scheme);


    /**
     * Get the list of configured routes and their associated max connection count.
     */
    Collection<RouteConfiguration> getRouteConfigurations();


    /* Encoding/compression settings */

    void setCompressionSupport(CompressionSupport compressionSupport);

    /**
     * Returns the value set by setCompressionSupport: DISABLE, ENABLE or ASK_SERVER.
     */
    CompressionSupport getCompressionSupport();

    /* Proxy settings */


    /**
     * Set proxy.
     * Requests to all servers will be performed through this proxy server.
     *
     * @param host the host name of the proxy
     * @param port the port number of the proxy
     * @param scheme the name of the scheme (e.g. "http", "https")
     */
    void setDefaultProxy(String host, int port, String scheme);

    /**
     * Get the proxy host name, or null if the proxy is not set
     *
     * @return the proxy host name
     */
    String getDefaultProxyHost();

    /**
     * Get the proxy scheme, or null if the proxy is not set
     *
     * @return the proxy scheme
     */
    String getDefaultProxyScheme();

    /**
     * Get the proxy port number
     *
     * @return the proxy port number
     */
    int getDefaultProxyPort();

    /**
     * Returns the default maximum connections for routes.
     * This value is set by a call to setDefaultMaxConnectionsPerRoute.
     *
     * @return the default maximum connections per route
     */
    int getDefaultMaxConnectionsPerRoute();


    /**
     * Set a keep-alive interval
     *
     * The value corresponds to the keep-alive interval in milliseconds.
     */
    void setKeepAlivePeriod(long keepAlivePeriod);

    /**
     * Get keep-alive interval
     *
     * Returns interval in milliseconds.
     */
    long getKeepAlivePeriod();



    /* Advanced features */



    /**
     * Set non-blocking option
     *
     * Specifies if the binding should use non-blocking I/O
     */
    void setNonBlockingIo(boolean nonBlockingIo);


    /**
     * Gets non-blocking option
     *
     * Returns if the binding currently works in non-blocking I/O mode
     */
    boolean getNonBlockingIo();


    /**
     * Set NIO thread pool size
     *
     * Specifies the thread pool size to be used for NIO operations.
     */
    void setNioThreadPoolSize(int nioThreadPoolSize);

    /**
     * Get NIO thread pool size
     *
     * @return the NIO thread pool size used for NIO operations
     */
    int getNioThreadPoolSize();

    /**
     * Sets a list of protocol names (e.g. "TLSv1.2", "TLSv1.3") that are allowed to be negotiated during
     * TLS handshake with server.
     *
     * If {@code enabledProtocols} is {@code null}, no filtering will be applied.
     *
     * @param enabledProtocols a list of protocol names or null (to disables filtering)
     */
    void setEnabledProtocols(String[] enabledProtocols);

    /**
     * Gets a list of enabled protocol names.
     *
     * @return a list of protocol names or {@code null}
     */
    String[] getEnabledProtocols();
    /**
     * Set cookie specification
     *
     * @param cookieSpec an implementation compliant with cookie spec
     */
    @Deprecated
    void setCookieSpec(String cookieSpec);

    /**
     * Gets cookie specification.
     *
     * @return an implementation compliant with cookie spec
     */
    String getCookieSpec();

    /**
     * Sets the CertStore from which to obtain CertificateRevocationLists (CRLs).
     *
     * In order to check whether a certificate has been revoked, a CRL for the
     * certificate must be present in the supplied CertStore.
     *
     * @param crlCertStore the CertStore from which to obtain CertificateRevocationLists (CRLs)
     */
    void setCrlCertStore(final CertStore crlCertStore);

    /**
     * Returns the CertStore from which CertificateRevocationLists (CRLs)
     * will be obtained.
     *
     * @return the CertStore from which to obtain CertificateRevocationLists (CRLs)
     */
    CertStore getCrlCertStore();


    /* General settings */


    /**
     * Sets the user agent to be used by the HTTP client.
     *
     * It is an application developer through the application's implementation that
     * has the responsibility to substitute the dot notation placeholders:
     * 1. $major.$minor
     * 2. $apiVersion
     * 3. $locale
     * according to the information available at the application level.
     *
     * All placeholders are optional.
     *
     * @param userAgent agent identification of the client
     */
    void setUserAgent(String userAgent);

    /**
     * Gets the user agent to be used by the HTTP client.
     *
     * @return agent identification of the client
     */
    String getUserAgent();

    /**
     * Sets the number of retries in case of an http connection problem
     */
    void setRetryLimit(int retryLimit);

    /**
     * @return number of retries for an http connection
     */
    int getRetryLimit();

    /**
     * Returns the currently registered {@link HeadersProvider} if any or {@code null} otherwise
     *
     * @return the currently registered {@link HeadersProvider} if any or {@code null} otherwise
     */
    HeadersProvider getHeadersProvider();

    /**
     * Registers a {@link HeadersProvider} that will provide HTTP request headers for the current configuration.
     *
     * @param headersProvider a {@link HeadersProvider} instance
     */
    void setHeadersProvider(HeadersProvider headersProvider);

    /**
     * Gets the application protocols settings.
     * @return a list of application protocols or {@code null}
     */
    String[] getApplicationProtocols();

    /**
     * Sets the application protocols settings.
     *
     * @param protocols a list of supporte application protocols to be selected during ALPN or {@code null}
     */
    void setApplicationProtocols(String[] protocols);

    /**
     * @return HTTP version, that is supported by the current instance
     */
    HttpVersion getHttpVersion();

    /**
     * @param httpVersion HTTP version setting to apply
     */
    void setHttpVersion(HttpVersion httpVersion);

    /**
     * Kept only for callers that still use it; it is deprecated at the interface level, so
     * implementations must still provide it.
     */
    @Deprecated
    void shutdown();


    /**
     * A route is identified by host, port and scheme. A port of -1 or a null scheme acts as a
     * wildcard, as documented for setMaxConnectionsPerRoute.
     */
    public interface RouteConfiguration {
        String getHostName();

        int getPort();

        String getScheme();

        /**
         * The connection limit set for this route, which takes the place of the default per-route
         * maximum.
         */
        int getMaxConnections();
    }

    /**
     * ASK_SERVER is a separate choice from ENABLE.
     */
    public enum CompressionSupport {
        DISABLE,
        ENABLE,
        ASK_SERVER
    }

    /**
     * Determines which HTTP versions the client will use. HTTP2_NEGOTIATION lets the server choose
     * between 2.0 and 1.1, which relates to the values set by setApplicationProtocols.
     */
    public enum HttpVersion {
        /**
         * Supports HTTP 1.1 only
         */
        HTTP1_1_ONLY,
        /**
         * Supports HTTP 2.0 only
         */
        HTTP2_ONLY,
        /**
         * HTTP 2.0 is negotiated, with HTTP 1.1 as the alternative
         */
        HTTP2_NEGOTIATION
    }

    /**
     * Helper class that provides methods for creating {@link HttpConfiguration} implementations
     */
    public static class Factory {

        /**
         * Creates a default {@link HttpConfiguration} implementation
         * @return a new instance of type {@link HttpConfiguration}
         */
        public static HttpConfiguration newInstance() {
            // Each call returns a new HttpConfigurationImpl, so configurations obtained here never
            // share state.
            return new HttpConfigurationImpl();
        }

    }

    /**
     * Interface for providing HTTP headers that will be used in requests executed by the VMOMI client.
     *
     * @see HttpConfiguration#setHeadersProvider(HeadersProvider)
     */
    public interface HeadersProvider {

        /**
         * Returns an {@link Iterable} instance of static HTTP headers {@link Header}.
         *
         * @return an {@link Iterable} instance of {@code Header} instances
         */
        Iterable<Header> getHeaders();
    }

    /**
     * Interface representing an HTTP header
     */
    public interface Header {

        /**
         * Returns the name of the HTTP header.
         *
         * @return name of the HTTP header
         */
        String getName();

        /**
         * Returns the value of the HTTP header.
         *
         * @return value of the HTTP header
         */
        String getValue();

    }

}
