package com.vmware.vcf.secure.http;

import brave.Tracing;

import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;

import java.util.Map;
import java.util.Objects;

import javax.net.ssl.TrustManager;

import org.apache.commons.lang3.Validate;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.cookie.CookieStore;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

/**
 * Factory class for creating HTTP client services dynamically.
 */
@Component
@Validated // trigger @Valid validation, nothing more
public class HttpClientFactory {
    public static final String STATUS_CODE = "status-code";
    public static final String RESPONSE_MESSAGE = "response-message";

    /**
     * Every service this factory builds receives 1 as its concurrent request value.
     */
    private static final int CONCURRENT_HTTP_REQUEST = 1;

    /**
     * Tracing is optional. When no bean exists the field stays null, and null is passed on to the
     * services built below.
     */
    @Autowired(required = false)
    private Tracing tracing;

    @Autowired
    private SSLSocketFactoryFactory sslSocketFactoryFactory;
    @Autowired
    private SecurityConfigurationService securityConfigurationService;
    /**
     * Connection timeout in milliseconds for the HttpClientService instances built here, 180000 by
     * default, which is three minutes. It does not apply to the rest templates or web client
     * builders, which get their own settings.
     */
    @Value("${http.client.timeout.milis:180000}")
    private int connectionTimeout;

    /**
     * Creates a new instance of the HttpClientService using the specified host, port, scheme and httpHeaders
     */
    public HttpClientService createHttpClientService(final String host, final Integer port,
            final Boolean secureScheme,
            final Map<String, String> httpHeaders) {
        // Only host, port and scheme are checked. A null header map is passed on unchecked.
        Validate.notBlank(host);
        Objects.requireNonNull(port);
        Objects.requireNonNull(secureScheme);

        return new HttpClientService(host, port, secureScheme, httpHeaders,
                CONCURRENT_HTTP_REQUEST, tracing, connectionTimeout, sslSocketFactoryFactory
                .createDefaultClientTlsStrategy());
    }

    /**
     * Creates a new instance of the HttpClientService using the specified host, port, scheme, truststore path and
     * password
     */
    public HttpClientService createHttpClientService(final String host, final Integer port,
            final Boolean secureScheme,
            final Map<String, String> httpHeaders,
            final String truststorePath, final String truststorePassword) {
        Validate.notBlank(host);
        Objects.requireNonNull(port);
        Objects.requireNonNull(secureScheme);

        // A new trust manager is built from the truststore path and password on every call, so
        // each service carries its own trust material.
        final DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(truststorePath, truststorePassword);
        return new HttpClientService(host, port, secureScheme, httpHeaders,
                CONCURRENT_HTTP_REQUEST, tracing, connectionTimeout,
                sslSocketFactoryFactory.createDefaultClientTlsStrategyWithCustomTrustManager(dynamicTrustManager));
    }

    /**
     * Creates a new instance of the HttpClientService using the specified host, port, scheme and trust manager
     */
    public HttpClientService createHttpClientService(final String host, final Integer port,
            final Boolean secureScheme,
            final Map<String, String> httpHeaders,
            final TrustManager trustManager) {
        Validate.notBlank(host);
        Objects.requireNonNull(port);
        Objects.requireNonNull(secureScheme);
        // The trust manager is required here because the TLS strategy is built around it instead
        // of the default trust setup.
        Objects.requireNonNull(trustManager);

        return new HttpClientService(host, port, secureScheme, httpHeaders,
                CONCURRENT_HTTP_REQUEST, tracing, connectionTimeout,
                sslSocketFactoryFactory.createDefaultClientTlsStrategyWithCustomTrustManager(trustManager));
    }

    /**
     * Creates a new instance of the HttpClientService using the specified host, port and httpHeaders, with secure
     * scheme.
     */
    public HttpClientService createSSLHttpClientService(final String host, final Integer port,
            final Map<String, String> httpHeaders) {
        // Shorthand that always forces the secure scheme.
        return createHttpClientService(host, port, Boolean.TRUE, httpHeaders);
    }

    /**
     * Creates a new instance of the HttpClientService using the specified parameters
     *
     * @param host               the IP address of the HTTP endpoint
     * @param username           the username to authenticate
     * @param password           the password of the specified username
     * @param port               the port to use when accessing the HTTP endpoint
     * @param cookieStore        the cookie store of the http service
     * @param cookieSpecRegistry the cookie spec registry for the http service
     * @param requestConfig      the HTTP requests configuration
     * @return the instantiated service
     */
    public HttpClientService createHttpClientService(final String host,
            final String username,
            final String password,
            final Integer port,
            final CookieStore cookieStore,
            final Registry<CookieSpecFactory> cookieSpecRegistry,
            final RequestConfig requestConfig) {

        // Username and password must be non-blank. The request config is the one argument left
        // unchecked and may be null.
        Validate.notBlank(host);
        Validate.notBlank(username);
        Validate.notBlank(password);
        Objects.requireNonNull(port);
        Objects.requireNonNull(cookieStore);
        Objects.requireNonNull(cookieSpecRegistry);

        // No scheme flag is passed in this call, so the scheme is chosen by the HttpClientService
        // constructor rather than by this factory.
        return new HttpClientService(host, username, password, port, CONCURRENT_HTTP_REQUEST, connectionTimeout,
                cookieStore, cookieSpecRegistry, requestConfig, sslSocketFactoryFactory
                .createDefaultClientTlsStrategy());
    }

    /**
     * Creates a new instance of the HttpClientService using the specified parameters
     *
     * @param host               the IP address of the HTTP endpoint
     * @param port               the port to use when accessing the HTTP endpoint
     * @param secureScheme       flag specifying whether to use http or https
     * @param cookieStore        the cookie store of the http service
     * @param cookieSpecRegistry the cookie spec registry for the http service
     * @param requestConfig      the HTTP requests configuration
     * @return the instantiated service
     */
    public HttpClientService createHttpClientService(final String host,
            final Integer port,
            final boolean secureScheme,
            final CookieStore cookieStore,
            final Registry<CookieSpecFactory> cookieSpecRegistry,
            final RequestConfig requestConfig) {

        Validate.notBlank(host);
        Objects.requireNonNull(port);
        Objects.requireNonNull(cookieStore);
        Objects.requireNonNull(cookieSpecRegistry);

        // Null username and password give an unauthenticated service. Here the scheme is explicit,
        // unlike in the overload above.
        return new HttpClientService(host, null, null, port, secureScheme, CONCURRENT_HTTP_REQUEST, connectionTimeout,
                cookieStore, cookieSpecRegistry, requestConfig, sslSocketFactoryFactory.createDefaultClientTlsStrategy());
    }

    /**
     * Creates a new instance of {@link VcfRestTemplateHttpClient}, to be used for communicating with vcf-services.
     *
     * @param hostFqdn the host to make HTTP requests to
     * @param basicAuthUser the user name to authenticate with
     * @param basicAuthPassword the password of the provided user name
     * @return a new instance of VcfRestTemplateHttpClient
     */
    public VcfRestTemplateHttpClient createVcfRestHttpTemplateWithBasicAuth(final String hostFqdn,
            final String basicAuthUser,
            final String basicAuthPassword) {
        // A port of -1 means no custom port, so the client uses the default port for vcf-services.
        return createVcfRestHttpTemplateWithBasicAuth(hostFqdn, -1, basicAuthUser, basicAuthPassword);
    }

    /**
     * Creates a new instance of {@link VcfRestTemplateHttpClient}, to be used for communicating with vcf-services.
     *
     * @param hostFqdn the host to make HTTP requests to
     * @param customPort a port to access vcf-services on. Set to -1 to use the default port
     * @param basicAuthUser the user name to authenticate with
     * @param basicAuthPassword the password of the provided user name
     * @return a new instance of VcfRestTemplateHttpClient
     */
    public VcfRestTemplateHttpClient createVcfRestHttpTemplateWithBasicAuth(final String hostFqdn, final int customPort,
            final String basicAuthUser, final String basicAuthPassword) {
        return new VcfRestTemplateHttpClient(hostFqdn, customPort, basicAuthUser, basicAuthPassword,
                sslSocketFactoryFactory);
    }

    /**
     * @return a plain rest template
     */
    public VcfRestTemplateWrapper createPlainHttpTemplate() {
        // The true flag marks this as the plain template. It is the only factory method that
        // passes true in that position.
        return new VcfRestTemplateWrapper(sslSocketFactoryFactory, securityConfigurationService, null, true);
    }

    /**
     * @return a rest template using the given HttpContext
     */
    public VcfRestTemplateWrapper createRestTemplate(final HttpContext httpContext) {
        // The given HttpContext is handed to the template as is, so any state it holds, such as
        // cookies or auth, goes with the requests made through it.
        return new VcfRestTemplateWrapper(sslSocketFactoryFactory, securityConfigurationService, httpContext, false);
    }

    /**
     * @return a rest template with custom timeouts, milliseconds
     */
    public VcfRestTemplateWrapper createRestTemplate(final int connectTimeoutMilliseconds, final int readTimeoutMilliseconds) {
        // Both timeouts are in milliseconds and are separate from the connectionTimeout property
        // used by HttpClientService.
        return new VcfRestTemplateWrapper(sslSocketFactoryFactory, securityConfigurationService, null, false, connectTimeoutMilliseconds, readTimeoutMilliseconds);
    }

    /**
     * @return a default rest template
     */
    public VcfRestTemplateWrapper createRestTemplate() {
        return new VcfRestTemplateWrapper(sslSocketFactoryFactory, securityConfigurationService, null, false);
    }

    /**
     * @return a rest template with a buffering request factory.
     */
    public VcfRestTemplateWrapper createBufferingRestTemplate() {
        // The trailing true selects a buffering request factory, which allows the body to be read
        // more than once, at the cost of holding it in memory.
        return new VcfRestTemplateWrapper(sslSocketFactoryFactory, securityConfigurationService, null, false, true);
    }

    /**
     * @return a new instance of {@link VcfWebClientBuilder}.
     */
    public VcfWebClientBuilder getWebClientBuilder() {
        return new VcfWebClientBuilder(sslSocketFactoryFactory);
    }
}
