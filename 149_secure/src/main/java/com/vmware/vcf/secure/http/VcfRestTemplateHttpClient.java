package com.vmware.vcf.secure.http;

import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;
import com.vmware.vcf.shared.ValidationHelper;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import lombok.Generated;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.core5.http.io.SocketConfig;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.util.Timeout;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**Class to create the RestTemplate object
 * 
 *
 */
@Slf4j
public class VcfRestTemplateHttpClient {

    private static final int CONNECTION_TIMEOUT = 180000; // 3 minutes
    private static final int READ_TIMEOUT = 180000;       // 3 minutes

    private static final String HTTPS_SCHEME = "https";
    private static final String HTTP_SCHEME = "http";
    private static final int LOOKUP_DEFAULT_PORT_VALUE = -1;
    private final String host;
    private final int port;
    private final String username;
    private final String password;
    private final boolean requireBasicAuth;
    private final SSLSocketFactoryFactory sslSocketFactoryFactory;
    private final HttpContext httpContext;
    private final boolean buffering;

    private final RestTemplate restTemplate;

    /** Constructor that sets the default values
     *
     * @param host
     * @param username
     * @param password
     * @param sslSocketFactoryFactory
     * @throws RuntimeException
     */
    VcfRestTemplateHttpClient(final String host,
                              final String username,
                              final String password,
                              final SSLSocketFactoryFactory sslSocketFactoryFactory) {
        this(host, LOOKUP_DEFAULT_PORT_VALUE, username, password, sslSocketFactoryFactory);
    }
    /** Constructor that sets the default values
     *
     * @param host
     * @param port
     * @param username
     * @param password
     * @param sslSocketFactoryFactory
     * @throws RuntimeException
     */
    VcfRestTemplateHttpClient(final String host,
                              final int port,
                              final String username,
                              final String password,
                              final SSLSocketFactoryFactory sslSocketFactoryFactory) {
        Objects.requireNonNull(host, "host FQDN can't be null.");
        Objects.requireNonNull(username, "Basic auth user can't be null.");
        Objects.requireNonNull(password, "Basic auth password can't be null.");
        Objects.requireNonNull(sslSocketFactoryFactory, "SSL socket factories factory can't be null.");

        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.httpContext = null;

        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.restTemplate = createRestTemplate();
        this.requireBasicAuth = true;
        this.buffering = false;

        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /** Constructor that sets the default values
     *
     * @param host
     * @param port
     */
    VcfRestTemplateHttpClient(final String host, final int port) {

        this.host = host;
        this.port = port;
        this.username = null;
        this.password = null;
        this.httpContext = null;

        this.sslSocketFactoryFactory = null;
        HttpComponentsClientHttpRequestFactory clientHttpRequestFactory =
                new HttpComponentsClientHttpRequestFactory();
        clientHttpRequestFactory.setConnectTimeout(CONNECTION_TIMEOUT);
        this.restTemplate = new RestTemplate(clientHttpRequestFactory);
        this.requireBasicAuth = false;
        this.buffering = false;

        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /** Constructor that sets the default values
     *
     * @param httpContext
     * @param sslSocketFactoryFactory
     * @param buffering
     * @throws RuntimeException
     */
    VcfRestTemplateHttpClient(final HttpContext httpContext,
                              final SSLSocketFactoryFactory sslSocketFactoryFactory,
                              final boolean buffering) {

        this.host = null;
        this.port = LOOKUP_DEFAULT_PORT_VALUE;
        this.username = null;
        this.password = null;
        this.httpContext = httpContext;

        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.requireBasicAuth = false;
        this.buffering = buffering;
        this.restTemplate = createRestTemplate();

        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /** Constructor that sets the default values
     *
     * @param httpContext
     * @param sslSocketFactoryFactory
     * @param buffering
     * @param connectTimeoutMilliseconds
     * @param readTimeoutMilliseconds
     * @throws RuntimeException
     */
    VcfRestTemplateHttpClient(final HttpContext httpContext,
                              final SSLSocketFactoryFactory sslSocketFactoryFactory,
                              final boolean buffering,
                              final int connectTimeoutMilliseconds,
                              final int readTimeoutMilliseconds) {

        this.host = null;
        this.port = LOOKUP_DEFAULT_PORT_VALUE;
        this.username = null;
        this.password = null;
        this.httpContext = httpContext;

        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.requireBasicAuth = false;
        this.buffering = buffering;
        this.restTemplate = createRestTemplate(connectTimeoutMilliseconds, readTimeoutMilliseconds);

        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /** Used to initialize the trust store for the template
     *
     * @param httpContext
     * @param sslSocketFactoryFactory
     * @param buffering
     * @param trustStorePath
     * @param trustStoreKey
     * @throws RuntimeException
     */
    VcfRestTemplateHttpClient(final HttpContext httpContext,
                              final SSLSocketFactoryFactory sslSocketFactoryFactory,
                              final boolean buffering,
                              final String trustStorePath,
                              final String trustStoreKey) {

        this.host = null;
        this.port = LOOKUP_DEFAULT_PORT_VALUE;
        this.username = null;
        this.password = null;
        this.httpContext = httpContext;

        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.requireBasicAuth = false;
        this.buffering = buffering;
        this.restTemplate = createRestTemplateWithCustomTrustStore(trustStorePath, trustStoreKey);

        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /**
     * Create a POST request to execute with the RestTemplate class
     *
     * @param path
     * @param body
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> post(final String path, final T body, final Class<U> responseType) {
        return exchange(HttpMethod.POST, path, null, body, responseType);
    }

    /**
     * Create a POST request to execute with the RestTemplate class
     *
     * @param path
     * @param queryParams
     * @param body
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> post(
            final String path,
            final MultiValueMap<String, String> queryParams,
            final T body,
            final Class<U> responseType) {
        return exchange(HttpMethod.POST, path, queryParams, body, responseType);
    }

    /**
     * Create a GET request to execute with the RestTemplate class
     *
     * @param path
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> get(final String path, final Class<U> responseType) {
        return exchange(HttpMethod.GET, path, null, null, responseType);
    }

    /**
     * Create a GET request to execute with the RestTemplate class
     *
     * @param path
     * @param queryParams
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> get(
            final String path,
            final MultiValueMap<String, String> queryParams,
            final Class<U> responseType) {
        return exchange(HttpMethod.GET, path, queryParams, null, responseType);
    }

    /**
     * Create a PUT request to execute with the RestTemplate class
     *
     * @param path
     * @param body
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> put(
            final String path,
            final T body,
            final Class<U> responseType) {
        return exchange(HttpMethod.PUT, path, null, body, responseType);
    }

    /**
     * Create a DELETE request to execute with the RestTemplate class
     * @param path
     * @param queryParams
     * @param body
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> delete(final String path, final MultiValueMap<String, String> queryParams,
            final T body,
            final Class<U> responseType) {
        return exchange(HttpMethod.DELETE, path, queryParams, body, responseType);
    }

    /**
     * Create a DELETE request to execute with the RestTemplate class
     * @param path
     * @param body
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    public <T, U> ResponseEntity<U> delete(final String path, final T body,
            final Class<U> responseType) {

        return exchange(HttpMethod.DELETE, path, null, body, responseType);
    }

    HttpHeaders getHttpHeaders() {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (requireBasicAuth) {
            httpHeaders.setBasicAuth(this.username, this.password, StandardCharsets.UTF_8);
        }
        httpHeaders.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        httpHeaders.setContentType(MediaType.APPLICATION_JSON);

        return httpHeaders;
    }

    /**
     * Exchange the POST, GET, etc... call executed using RestTemplate
     *
     * @param httpMethod
     * @param path
     * @param queryParams
     * @param body
     * @param responseType
     * @return ResponseEntity
     * @param <T>
     * @param <U>
     */
    private <T, U> ResponseEntity<U> exchange(final HttpMethod httpMethod,
                                              final String path,
                                              final MultiValueMap<String, String> queryParams,
                                              final T body,
                                              final Class<U> responseType) {

        String uri = getSecureUri(path, queryParams);

        log.debug("Invoking {} on '{}'.", httpMethod.toString(), uri);
        HttpHeaders httpHeaders = getHttpHeaders();
        HttpEntity<T> httpEntity = new HttpEntity<>(body, httpHeaders);
        ResponseEntity<U> responseEntity = this.restTemplate.exchange(uri, httpMethod, httpEntity, responseType);
        if (responseEntity != null) {
            HttpStatus httpStatus = (HttpStatus) responseEntity.getStatusCode();
            log.debug("{} on '{}' returned {} ({}).",
                    httpMethod, uri, httpStatus.value(), httpStatus.getReasonPhrase());
        }
        return responseEntity;
    }

    private RestTemplate createRestTemplate() {
        return createRestTemplate(CONNECTION_TIMEOUT, READ_TIMEOUT);
    }

    private RestTemplate createRestTemplate(final int connectTimeoutMilliseconds,
                                            final int readTimeoutMilliseconds) {
        log.debug("HTTP request 'connect' timeout set to {} milliseconds", connectTimeoutMilliseconds);
        log.debug("HTTP request 'read' timeout set to {} milliseconds", readTimeoutMilliseconds);

        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();

        PoolingHttpClientConnectionManager connManager = PoolingHttpClientConnectionManagerBuilder.create()
                .setTlsSocketStrategy(sslSocketFactoryFactory.createDefaultClientTlsStrategy())
                .setDefaultSocketConfig(SocketConfig.custom()
                        .setSoTimeout(Timeout.ofMilliseconds(readTimeoutMilliseconds))
                        .build())
                .build();

        HttpComponentsClientHttpRequestFactory clientHttpRequestFactory = createFactory();
        clientHttpRequestFactory.setHttpClient(httpClientBuilder
                .setConnectionManager(connManager)
                .build());
        clientHttpRequestFactory.setConnectTimeout(connectTimeoutMilliseconds);

        if (buffering) {
            return new RestTemplate(new BufferingClientHttpRequestFactory(clientHttpRequestFactory));
        }
        return new RestTemplate(clientHttpRequestFactory);
    }

    private RestTemplate createRestTemplateWithCustomTrustStore(final String trustPath, final String trustKey) {
        DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(trustPath, trustKey);
        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();

        PoolingHttpClientConnectionManager connManager = PoolingHttpClientConnectionManagerBuilder.create()
                .setTlsSocketStrategy(
                        sslSocketFactoryFactory.createDefaultClientTlsStrategyWithCustomTrustManager(
                                dynamicTrustManager))
                .setDefaultSocketConfig(SocketConfig.custom().setSoTimeout(Timeout.ofMilliseconds(READ_TIMEOUT))
                        .build())
                .build();

        HttpComponentsClientHttpRequestFactory clientHttpRequestFactory = createFactory();

        clientHttpRequestFactory.setHttpClient(httpClientBuilder
                .setConnectionManager(connManager)
                .build());

        clientHttpRequestFactory.setConnectTimeout(CONNECTION_TIMEOUT);

        if (buffering) {
            return new RestTemplate(new BufferingClientHttpRequestFactory(clientHttpRequestFactory));
        }
        return new RestTemplate(clientHttpRequestFactory);
    }

    /** Creates the request factory, using the custom HTTP context when one is set
     *
     * @return HttpComponentsClientHttpRequestFactory
     */
    private HttpComponentsClientHttpRequestFactory createFactory() {
        if (httpContext == null) {
            return new HttpComponentsClientHttpRequestFactory();
        }
        return new CustomHttpFactory();
    }

    private String getSecureUri(final String path, final MultiValueMap<String, String> queryParams) {
        return UriComponentsBuilder.newInstance()
            .scheme(sslSocketFactoryFactory == null ? HTTP_SCHEME : HTTPS_SCHEME)
            .host(this.host)
            .port(this.port)
            .path(path)
            .queryParams(queryParams)
            .build()
            .encode()
            .toUri()
            .toString();
    }

    @Generated
    RestTemplate getRestTemplate() {
        return restTemplate;
    }

    private class CustomHttpFactory extends HttpComponentsClientHttpRequestFactory {
        CustomHttpFactory() {
            super();
        }

        @Override
        protected HttpContext createHttpContext(
                final HttpMethod httpMethod, final URI uri) {
            return VcfRestTemplateHttpClient.this.httpContext;
        }
    }

} // end of VcfRestTemplateHttpClient
