/*
 * Wraps an Apache HttpClient 5 classic client that is built lazily, once, and then reused to send
 * GET, PUT, POST, DELETE and PATCH requests, either to the host fixed at construction or to one
 * passed per call. Every request path first calls initHttpClient, which builds the connection
 * pool, credentials, proxy, retry and optional tracing, and which returns at once when a client
 * already exists. The proxy, retry, socket timeout and connection timeout setters therefore only
 * work before the first request, and they throw afterwards. Each request is built by
 * getHttpUriRequestAndSetupClient and executed with a handler that reads status, reason and body
 * before the connection is released. Each request is logged with the Authorization header dropped
 * and the body masked, and the caller gets back the body, the code, a status/message map or
 * selected response headers.
 */
package com.vmware.vcf.secure.http;

import brave.Tracing;
import brave.httpclient5.HttpClient5Tracing;

import com.vmware.evo.sddc.common.core.logging.security.PasswordMasker;
import com.vmware.vcf.shared.ValidationHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.HttpRequestRetryStrategy;
import org.apache.hc.client5.http.auth.AuthScope;
import org.apache.hc.client5.http.auth.NTCredentials;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpDelete;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPatch;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.classic.methods.HttpUriRequest;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.cookie.CookieSpecFactory;
import org.apache.hc.client5.http.cookie.CookieStore;
import org.apache.hc.client5.http.impl.DefaultHttpRequestRetryStrategy;
import org.apache.hc.client5.http.impl.auth.BasicCredentialsProvider;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.ManagedHttpClientConnectionFactory;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.io.ManagedHttpClientConnection;
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.config.CharCodingConfig;
import org.apache.hc.core5.http.config.Http1Config;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.io.HttpConnectionFactory;
import org.apache.hc.core5.http.io.SocketConfig;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.apache.hc.core5.net.URIBuilder;
import org.apache.hc.core5.util.TimeValue;
import org.springframework.http.HttpMethod;

@Slf4j
public class HttpClientService {

    /**
     * Scheme names used by buildURI, where only Boolean.TRUE selects https, and by initProxy for a
     * proxy flagged as https.
     */
    private static final String HTTPS = "https";

    private static final String HTTP = "http";

    /**
     * Log template with seven placeholders, filled in order with method, host, port, secure flag,
     * path, query map and masked headers before the request object is built.
     */
    private static final String STARTING_REQUEST_FROM_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS =
            "Starting {} request from host: {}, port: {}, isSecure: {}, path: {}, queryParamMap: {}, headers: {}";

    /**
     * Seven-placeholder template logged once getHTTPResponseAsString has a response, with the
     * Authorization header already removed from the header map.
     */
    private static final String RECEIVED_RESPONSE_FOR_REQUEST_WITH_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS =
            "Received response: for {} request with host: {}, port: {}, isSecure: {}, "
                    + "path: {}, queryParamMap: {}, headers: {}";

    /**
     * Nine placeholders: status code and reason phrase come first, followed by the same seven
     * request fields as the other templates.
     */
    private static final String RECEIVED_STATUS_FOR_REQUEST_WITH_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS =
            "Received response with status: {} reason: {} ... for {} request with host: {}, port: {}, "
                    + "isSecure: {}, path: {}, queryParamMap: {}, headers: {}";

    /**
     * Marker searched for by maskResponseBody. A body containing it is replaced wholesale instead
     * of being passed to the JSON password masker.
     */
    private static final String CERT_FLAG = "BEGIN CERTIFICATE REQUEST";

    /**
     * Header name removed, case-insensitively, from header maps before they are logged.
     */
    private static final String AUTH_HEADER = "Authorization";

    /**
     * Milliseconds. The value is reused as the pooled connection time-to-live and the default
     * connect timeout, and for GET, PUT and POST also as the response and pool-lease timeouts. It
     * is not final because setConnectionTimeout may replace it before the client is built.
     */
    private int connectionTimeout;

    /**
     * When non-null, initHttpClient builds the client through Brave's HttpClient5Tracing. Both
     * username/password constructors set it to null.
     */
    private final Tracing tracing;

    private final String host;

    /**
     * Server credentials, registered by initCredentialProvider only when both username and
     * password are non-null.
     */
    private String username;

    private String password;

    /**
     * Optional cookie store and cookie spec registry. Each is applied to the builder only when
     * non-null.
     */
    private CookieStore cookieStore;

    private Registry<CookieSpecFactory> cookieSpecRegistry;

    /**
     * Copied by createDefaultRequestConfig as the client-wide default; null falls back to
     * RequestConfig.DEFAULT.
     */
    private RequestConfig requestConfig;

    /**
     * TLS socket strategy handed to the pooled connection manager, which uses it to set up https
     * connections.
     */
    private final DefaultClientTlsStrategy defaultClientTlsStrategy;

    /**
     * Headers sent by every convenience method such as get, post and put. Only the first
     * constructor sets them; the others leave null, and addHeaders then adds nothing.
     */
    private final Map<String, String> headers;

    /**
     * Becomes the pool's maximum total connection count through setMaxTotal.
     */
    private final Integer concurrentHttpRequests;

    /**
     * Port used by the convenience methods and by the server credential scope. The host-less
     * constructor sets -1.
     */
    private final Integer port;

    private final Boolean secureScheme;

    /**
     * Proxy settings written only by setProxy. initProxy ignores them unless proxyHost is non-null
     * and proxyPort is non-zero.
     */
    private String proxyHost;

    private String proxyUser;

    private String proxyPass;

    private boolean isProxyHttps;

    /**
     * Created during the first successful initHttpClient and kept for the lifetime of the
     * instance.
     */
    private PoolingHttpClientConnectionManager connManager;

    /**
     * Null until initHttpClient succeeds. Once non-null, it freezes all setters and makes later
     * init calls return immediately.
     */
    private CloseableHttpClient httpClient;

    private int proxyPort;

    /**
     * Zero, the field default, leaves the builder's own retry strategy in place. setRetryAll sets
     * it together with retryBackoffTime.
     */
    private int maxRetries;

    private Duration retryBackoffTime;

    /**
     * Null leaves the socket config untouched; otherwise initSoTimeout applies it in whole
     * milliseconds.
     */
    private Duration soTimeout;

    @Getter
    @AllArgsConstructor
    static class ResponseDetails {
        private int code;
        private String reasonPhrase;
        private String body;
        Header[] responseHeaders;

        /**
         * Used by every handler except the one in getHTTPResponseHeaders, so responseHeaders stays
         * null in those results.
         */
        ResponseDetails(int code,
                        String reasonPhrase,
                        String body) {
            this.code = code;
            this.reasonPhrase = reasonPhrase;
            this.body = body;
        }
    }

    /**
     * Only constructor that takes both default headers and tracing along with a caller-chosen
     * scheme. It takes no credentials, cookies or request config, so those fields stay null.
     */
    HttpClientService(final String host,
                      final Integer port,
                      final Boolean secureScheme,
                      final Map<String, String> headers,
                      final int concurrentHttpRequests,
                      final Tracing tracing,
                      final int connectionTimeout,
                      final DefaultClientTlsStrategy defaultClientTlsStrategy) {
        this.host = host;
        this.port = port;
        this.secureScheme = secureScheme;
        this.concurrentHttpRequests = concurrentHttpRequests;
        this.tracing = tracing;
        this.headers = headers;
        this.connectionTimeout = connectionTimeout;
        this.defaultClientTlsStrategy = defaultClientTlsStrategy;
        // Runs last so that ValidationHelper receives an instance with every constructor field
        // already assigned. All four constructors end the same way.
        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /**
     * Credential constructor fixed to https. Headers and tracing are null, so convenience methods
     * send no default headers and the client is built without tracing.
     */
    HttpClientService(final String host,
                      final String username,
                      final String password,
                      final Integer port,
                      final int concurrentHttpRequests,
                      final int connectionTimeout,
                      final CookieStore cookieStore,
                      final Registry<CookieSpecFactory> cookieSpecRegistry,
                      final RequestConfig requestConfig,
                      final DefaultClientTlsStrategy defaultClientTlsStrategy) {
        this.host = host;
        this.username = username;
        this.password = password;
        this.port = port;
        this.connectionTimeout = connectionTimeout;
        this.cookieStore = cookieStore;
        this.cookieSpecRegistry = cookieSpecRegistry;
        this.requestConfig = requestConfig;
        this.secureScheme = true;
        this.defaultClientTlsStrategy = defaultClientTlsStrategy;
        this.headers = null;
        this.tracing = null;
        this.concurrentHttpRequests = concurrentHttpRequests;
        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /**
     * Same as the previous constructor, except that the caller chooses http or https through
     * secureScheme.
     */
    HttpClientService(final String host,
                      final String username,
                      final String password,
                      final Integer port,
                      final boolean secureScheme,
                      final int concurrentHttpRequests,
                      final int connectionTimeout,
                      final CookieStore cookieStore,
                      final Registry<CookieSpecFactory> cookieSpecRegistry,
                      final RequestConfig requestConfig,
                      final DefaultClientTlsStrategy defaultClientTlsStrategy) {
        this.host = host;
        this.username = username;
        this.password = password;
        this.port = port;
        this.connectionTimeout = connectionTimeout;
        this.cookieStore = cookieStore;
        this.cookieSpecRegistry = cookieSpecRegistry;
        this.requestConfig = requestConfig;
        this.secureScheme = secureScheme;
        this.defaultClientTlsStrategy = defaultClientTlsStrategy;
        this.headers = null;
        this.tracing = null;
        this.concurrentHttpRequests = concurrentHttpRequests;
        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /**
     * Host-less constructor: host is null and port is -1. Callers pass host and port explicitly
     * through the getHTTPResponse* methods, or send their own requests through execute or
     * getHttpClient.
     */
    HttpClientService(final int concurrentHttpRequests,
                      final Tracing tracing,
                      final int connectionTimeout,
                      final DefaultClientTlsStrategy defaultClientTlsStrategy) {
        this.host = null;
        this.port = -1;
        this.secureScheme = true;
        this.concurrentHttpRequests = concurrentHttpRequests;
        this.tracing = tracing;
        this.headers = null;
        this.connectionTimeout = connectionTimeout;
        this.defaultClientTlsStrategy = defaultClientTlsStrategy;
        ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
    }

    /**
     * Initialize http client using default http builder.
     */
    public void initHttpClient() {
        // Null customizer and null config, so the pool receives a default connection config whose
        // connect timeout comes from connectionTimeout.
        initHttpClient(null, null);
    }

    /**
     * Initialize http client using default http builder and the given connection config.
     * @param connectionConfig Connection config
     */
    public void initHttpClient(ConnectionConfig connectionConfig) {
        // The supplied config replaces the default built from connectionTimeout, but only if this
        // call performs the first build.
        initHttpClient(null, connectionConfig);
    }

    /**
     * Initialize http client using custom initializer and the given connection config.
     *
     * @param extraBuilderInit Extra customization for HttpClientBuilder
     * @param connectionConfig Connection config
     */
    void initHttpClient(final Function<HttpClientBuilder, HttpClientBuilder> extraBuilderInit,
                        ConnectionConfig connectionConfig) {
        // The client is built at most once. After the first success, later calls are ignored
        // whatever customizer or config they pass, so a redirect or connection setting requested
        // later has no effect.
        if (httpClient != null) {
            return;
        }
        log.trace("Initializing Http client hosted with {} threads.", concurrentHttpRequests);
        try {
            HttpClientBuilder builder = HttpClientBuilder.create();
            // setMaxTotal caps all pooled connections across every route at
            // concurrentHttpRequests; for example, 10 allows at most ten open pooled connections.
            connManager = initHttpClientConnectionManager();
            connManager.setMaxTotal(concurrentHttpRequests);
            // The customizer runs before the settings below. Anything it sets on the same builder
            // property, such as the default request config or the connection manager, is
            // overwritten; redirect handling is not touched afterwards.
            if (extraBuilderInit != null) {
                // The returned builder is discarded, so the customizer must change the instance it
                // receives.
                extraBuilderInit.apply(builder);
            }
            initCredentialProvider(builder);
            builder.setDefaultRequestConfig(createDefaultRequestConfig());
            if (cookieSpecRegistry != null) {
                builder.setDefaultCookieSpecRegistry(cookieSpecRegistry);
            }
            if (cookieStore != null) {
                builder.setDefaultCookieStore(cookieStore);
            }
            // Proxy, retry and credentials read fields set by setProxy and setRetryAll, which is
            // why those setters must run before the first build.
            initProxy(builder);
            initRetry(builder);
            // Replaces the pool default set in initHttpClientConnectionManager. When
            // connectionConfig is null, the replacement carries only the connect timeout.
            initConnectionConfig(connManager, connectionConfig);
            initSoTimeout(connManager);
            builder.setConnectionManager(connManager);
            // With tracing, HttpClient5Tracing builds the client from this same builder and adds
            // its instrumentation; otherwise the plain builder result is used.
            httpClient = tracing != null
                    ? HttpClient5Tracing.newBuilder(tracing).build(builder)
                    : builder.build();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            log.error(e.getMessage(), e);
        }
    }

    private void initProxy(final HttpClientBuilder builder) {
        // An unset host, or port 0 (the field default), means no proxy route is configured.
        if (proxyHost == null || proxyPort == 0) {
            return;
        }
        // The scheme is https only when setProxy was given isHttps; otherwise it is HttpHost's
        // default, http. For example, port 3128 with isHttps false gives an http proxy on 3128.
        final HttpHost proxyHttpHost = new HttpHost(isProxyHttps ? HTTPS : HttpHost.DEFAULT_SCHEME.toString(),
                proxyHost, proxyPort);
        builder.setProxy(proxyHttpHost);
    }

    /**
     * Builds the pooled connection manager with UTF-8 coding that drops malformed or unmappable
     * bytes instead of failing, the TLS strategy from the constructor, and a time-to-live equal to
     * connectionTimeout. For example, 30000 lets a pooled connection be reused for at most 30
     * seconds.
     */
    private PoolingHttpClientConnectionManager initHttpClientConnectionManager()
            throws KeyStoreException,
            NoSuchAlgorithmException,
            KeyManagementException {
        log.trace("Initializing PoolingHttpClientConnectionManager. Connection timeout {}", connectionTimeout);

        CharCodingConfig charCodingConfig = CharCodingConfig.custom()
                .setMalformedInputAction(CodingErrorAction.IGNORE)
                .setUnmappableInputAction(CodingErrorAction.IGNORE)
                .setCharset(StandardCharsets.UTF_8).build();

        HttpConnectionFactory<ManagedHttpClientConnection> connFactory =
                new ManagedHttpClientConnectionFactory(Http1Config.DEFAULT, charCodingConfig, null);

        ConnectionConfig connectionConfig = ConnectionConfig.custom()
                .setTimeToLive(connectionTimeout, TimeUnit.MILLISECONDS)
                .build();

        // Stored in the field here and returned to initHttpClient, which assigns the same object.
        // initConnectionConfig and initSoTimeout then adjust it before it is handed to the
        // builder.
        connManager = PoolingHttpClientConnectionManagerBuilder.create()
                .setConnectionFactory(connFactory)
                .setTlsSocketStrategy(defaultClientTlsStrategy)
                .setDefaultConnectionConfig(connectionConfig)
                .build();
        return connManager;
    }

    /**
     * Uses the instance host, port, scheme and default headers, and returns the body whatever the
     * status code, because no status check is made.
     */
    public String get(final String path) throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseAsString(HttpMethod.GET,host, port, secureScheme, path, null, headers, null);
    }

    /**
     * Leaves redirect handling enabled. The map holds the status-code and response-message keys.
     */
    public Map<String, Object> getForResponseCodeAndMessage(final String path)
            throws IOException, URISyntaxException, ParseException {
        return getForResponseCodeAndMessage(path, false);
    }

    /**
     * Passing true only disables redirects if this call is the first to build the client.
     */
    public Map<String, Object> getForResponseCodeAndMessage(final String path, final boolean disableRedirectHandling)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatusAndMessage(HttpMethod.GET, host, port, secureScheme, path, null, headers, null, disableRedirectHandling);
    }

    /**
     * Query parameters are appended by buildURI. Redirects follow however the client was first
     * built.
     */
    public Map<String, Object> getForResponseCodeAndMessage(final String path, final Map<String, String> queryParams)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatusAndMessage(HttpMethod.GET, host, port, secureScheme, path, queryParams, headers, null);
    }

    /**
     * Sends the text as the PATCH entity and returns the response body. PATCH requests are built
     * without the per-request timeout config, so the client's default request config applies.
     */
    public String patch(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseAsString(HttpMethod.PATCH,host, port, secureScheme, path, null, headers, request);
    }

    /**
     * Same request as patch, but returns the status-code/response-message map instead of the bare
     * body.
     */
    public Map<String, Object> patchRequest(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatusAndMessage(HttpMethod.PATCH,host, port, secureScheme, path,
                null, headers, request);
    }

    /**
     * A null or empty queryParamMap adds no query string.
     */
    public String put(final String path, final String request, final Map<String, String> queryParamMap)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseAsString(HttpMethod.PUT, host, port, secureScheme, path, queryParamMap, headers,
                request);
    }

    public String put(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseAsString(HttpMethod.PUT, host, port, secureScheme, path, null, headers, request);
    }

    /**
     * Returns only the status code. The body is still read so it can be logged, and is then
     * discarded.
     */
    public int putForResponseCode(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatus(HttpMethod.PUT, host, port, secureScheme, path, null, headers, request);
    }

    public String post(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseAsString(HttpMethod.POST, host, port, secureScheme, path, null, headers, request);
    }

    /**
     * The int statusCode boxes to a non-null Integer, so the status is always checked. A mismatch,
     * or no header with the given name, throws IOException.
     */
    public Header[] post(final String path,
                         final String request,
                         final int statusCode,
                         final String header)
            throws IOException, URISyntaxException {
        return getHTTPResponseHeaders(HttpMethod.POST, host, port, secureScheme, path, null, headers,
                request, statusCode, header);
    }

    public int postForResponseCode(final String path, final String request, final Map<String, String> queryParamMap)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatus(HttpMethod.POST, host, port, secureScheme, path, queryParamMap, headers,
                request);
    }

    /**
     * Delegates with no query parameters.
     */
    public int postForResponseCode(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return postForResponseCode(path, request, null);
    }

    public Map<String, Object> postForResponseCodeAndMessage(final String path,
                                                             final String request,
                                                             final Map<String, String> queryParamMap)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatusAndMessage(HttpMethod.POST, host, port, secureScheme, path, queryParamMap,
                headers, request);
    }

    public Map<String, Object> postForResponseCodeAndMessage(final String path,
                                                             final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatusAndMessage(HttpMethod.POST, host, port, secureScheme, path, null,
                headers, request);
    }

    /**
     * Returns only the status code; no body is sent.
     */
    public int delete(final String path) throws IOException, URISyntaxException, ParseException {
        return delete(path, null);
    }

    public int delete(final String path, final Map<String, String> queryParamMap)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatus(HttpMethod.DELETE, host, port, secureScheme, path, queryParamMap, headers,
                null);
    }

    /**
     * DELETE carrying a body; request is attached as the entity when non-null.
     */
    public int deleteForResponseCode(final String path, final String request)
            throws IOException, URISyntaxException, ParseException {
        return getHTTPResponseStatus(HttpMethod.DELETE, host, port, secureScheme, path, null, headers, request);
    }

    public String getHTTPResponseAsString(final HttpMethod httpMethod,
                                          final String host,
                                          final Integer port,
                                          final Boolean secureScheme,
                                          final String path,
                                          final Map<String, String> queryParamMap,
                                          final Map<String, String> headers,
                                          final String request)
            throws IOException, URISyntaxException, ParseException {
        // Builds the request and initializes the client if needed; nothing has been sent yet at
        // this point.
        final HttpUriRequest httpUriRequest = getHttpUriRequestAndSetupClient(httpMethod, host, port,
                secureScheme, path, queryParamMap, headers, request);

        // The body must be read inside the handler. execute with a handler releases the response
        // and its connection once the handler returns, so reading afterwards would find the stream
        // closed.
        final HttpClientResponseHandler<ResponseDetails> responseHandler = response -> new ResponseDetails(
                response.getCode(), response.getReasonPhrase(), getResponseAsString((CloseableHttpResponse) response));

        final ResponseDetails responseDetails = httpClient.execute(httpUriRequest, responseHandler);

        // Headers go through maskHeaders so the Authorization value is never logged; the body goes
        // through maskResponseBody.
        log.debug(RECEIVED_RESPONSE_FOR_REQUEST_WITH_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS,
                httpMethod, host, port, secureScheme, path, queryParamMap, maskHeaders(headers));

        log.debug("Response Body: {}"
                , maskResponseBody(responseDetails.getBody()));

        return responseDetails.getBody();
    }

    /**
     * Same flow as getHTTPResponseAsString, but returns the code and logs it together with the
     * reason phrase.
     */
    public int getHTTPResponseStatus(final HttpMethod httpMethod,
                                     final String host,
                                     final Integer port,
                                     final Boolean secureScheme,
                                     final String path,
                                     final Map<String, String> queryParamMap,
                                     final Map<String, String> headers,
                                     final String request)
            throws IOException, URISyntaxException, ParseException {
        final HttpUriRequest httpUriRequest = getHttpUriRequestAndSetupClient(httpMethod, host, port,
                secureScheme, path, queryParamMap, headers, request);
        final HttpClientResponseHandler<ResponseDetails> responseHandler = response -> new ResponseDetails(
                response.getCode(), response.getReasonPhrase(), getResponseAsString((CloseableHttpResponse) response));

        ResponseDetails responseDetails = httpClient.execute(httpUriRequest, responseHandler);

        log.debug(RECEIVED_STATUS_FOR_REQUEST_WITH_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS,
                responseDetails.getCode(), responseDetails.getReasonPhrase(), httpMethod, host, port, secureScheme,
                path, queryParamMap, maskHeaders(headers));

        log.debug("Response Body: {}"
                , maskResponseBody(responseDetails.getBody()));
        return responseDetails.getCode();
    }

    /**
     * Retrieve the response code/status message pair for a REST API call.
     *
     * @param httpMethod the HTTP method (GET, PUT, POST, DELETE etc.)
     * @param host the host for the REST API call
     * @param port the port for the REST API call
     * @param secureScheme indication of whether http/https should be used
     * @param path the path for the REST API call
     * @param queryParamMap any query parameters to be appended to the REST API URI
     * @param headers the headers to pass in the REST API call
     * @param request the request body to pass in the REST API call
     * @param disableRedirectHandling Set to TRUE if redirects should not be handled by client.
     * @return client originated information about the REST API call (status code and message)
     * @throws IOException general exception when catching and wrapping lower level errors
     * @throws URISyntaxException in the event the REST API call has an invalid URI string
     * @throws ParseException in the event the returned HttpEntity contains invalid content (non UTF-8)
     */
    public Map<String, Object> getHTTPResponseStatusAndMessage(final HttpMethod httpMethod,
                                                               final String host,
                                                               final Integer port,
                                                               final Boolean secureScheme,
                                                               final String path,
                                                               final Map<String, String> queryParamMap,
                                                               final Map<String, String> headers,
                                                               final String request,
                                                               final boolean disableRedirectHandling)
            throws IOException, URISyntaxException, ParseException {
        // Builds the request after the client exists; the redirect flag only matters if that build
        // happens here.
        final HttpUriRequest httpUriRequest = getHttpUriRequestAndSetupClient(httpMethod, host, port,
                secureScheme, path, queryParamMap, headers, request, disableRedirectHandling);
        final HttpClientResponseHandler<ResponseDetails> responseHandler =
                response -> new ResponseDetails(response.getCode(),
                                                response.getReasonPhrase(),
                                                getResponseAsString((CloseableHttpResponse) response));

        ResponseDetails responseDetails = httpClient.execute(httpUriRequest, responseHandler);

        log.debug(RECEIVED_STATUS_FOR_REQUEST_WITH_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS,
                responseDetails.getCode(), responseDetails.getReasonPhrase(), httpMethod, host, port, secureScheme,
                path, queryParamMap, maskHeaders(headers));

        // The body is logged at info level here, while the other request methods use debug.
        log.info("Response Body: {}"
                , maskResponseBody(responseDetails.getBody()));

        // A new map is created per call with two keys: status-code holds an Integer, and
        // response-message holds the body string, which is empty when the response had no entity.
        final Map<String, Object> responseStatus = new HashMap<>();
        responseStatus.put("status-code",responseDetails.getCode());
        responseStatus.put("response-message", responseDetails.getBody());
        return responseStatus;
    }

    /**
     * Retrieve the response code/status message pair for a REST API call.
     *
     * @param httpMethod the HTTP method (GET, PUT, POST, DELETE etc.)
     * @param host the host for the REST API call
     * @param port the port for the REST API call
     * @param secureScheme indication of whether http/https should be used
     * @param path the path for the REST API call
     * @param queryParamMap any query parameters to be appended to the REST API URI
     * @param headers the headers to pass in the REST API call
     * @param request the request body to pass in the REST API call
     * @return client originated information about the REST API call (status code and message)
     * @throws IOException general exception when catching and wrapping lower level errors
     * @throws URISyntaxException in the event the REST API call has an invalid URI string
     * @throws ParseException in the event the returned HttpEntity contains invalid content (non UTF-8)
     */
    public Map<String, Object> getHTTPResponseStatusAndMessage(final HttpMethod httpMethod,
                                                               final String host,
                                                               final Integer port,
                                                               final Boolean secureScheme,
                                                               final String path,
                                                               final Map<String, String> queryParamMap,
                                                               final Map<String, String> headers,
                                                               final String request)
            throws IOException, URISyntaxException, ParseException {
        // false keeps redirect handling enabled, subject to how the client was first built.
        return getHTTPResponseStatusAndMessage(httpMethod, host, port, secureScheme, path, queryParamMap, headers, request, false);
    }

    /**
     * Retrieve the response header from the API call.
     */
    public Header[] getHTTPResponseHeaders(final HttpMethod httpMethod,
                                           final String host,
                                           final Integer port,
                                           final Boolean secureScheme,
                                           final String path,
                                           final Map<String, String> queryParamMap,
                                           final Map<String, String> headers,
                                           final String request,
                                           final Integer statusCode,
                                           final String header)
            throws IOException, URISyntaxException {
        // statusCode and header are both optional. A null statusCode skips the status check, and a
        // null header skips the header-presence check.
        final HttpUriRequest httpUriRequest = getHttpUriRequestAndSetupClient(httpMethod, host, port, secureScheme,
                path, queryParamMap, headers, request);
        // getHeaders(header) keeps only headers with that name, so responseHeaders is the matching
        // subset and may be empty.
        final HttpClientResponseHandler<ResponseDetails> responseHandler =
                response -> new ResponseDetails(response.getCode(),
                                                response.getReasonPhrase(),
                                                getResponseAsString((CloseableHttpResponse) response),
                                                response.getHeaders(header));

        final ResponseDetails responseDetails = httpClient.execute(httpUriRequest, responseHandler);

        // The request body is masked before logging. A null request is logged as null, since
        // maskResponseBody needs a non-null string.
        log.debug("Request {} {} {} {} {}", host, port, path, httpMethod.toString(),
                request == null ? null : maskResponseBody(request));
        final int responseCode = responseDetails.getCode();
        final String reasonPhrase = responseDetails.getReasonPhrase();
        final Header[] responseHeaders = responseDetails.getResponseHeaders();

        // This log passes the returned response headers in the slot that the other methods fill
        // with masked request headers.
        log.debug(RECEIVED_STATUS_FOR_REQUEST_WITH_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS,
                responseCode, reasonPhrase, httpMethod, host, port, secureScheme, path, queryParamMap,
                responseHeaders);

        // Comparing the Integer with an int unboxes it, so the values compare numerically. For
        // example, expecting 201 and receiving 200 throws IOException with a message ending in
        // 200.
        if (statusCode != null && statusCode != responseCode) {
            throw new IOException("Wrong status code received " + responseCode);
        }

        // An empty match fails only when a header name was requested. With a null header, whatever
        // array came back is returned.
        if (header != null && (responseHeaders == null || responseHeaders.length == 0)) {
            throw new IOException("Headers length empty or null");
        }
        return responseHeaders;
    }

    /**
     * Copies the map without any Authorization entry, matched case-insensitively, and leaves the
     * input unmodified. For example, {authorization=x, Accept=application/json} gives
     * {Accept=application/json}. A null map yields an empty one.
     */
    private Map<String, String> maskHeaders(final Map<String, String> headers) {
        final Map<String, String> headersWithoutAuthenticationInfo = new HashMap<>();
        if (headers == null) {
            log.debug("Headers are null");
            return headersWithoutAuthenticationInfo;
        }
        for (Map.Entry<String, String> it : headers.entrySet()) {
            if (!AUTH_HEADER.equalsIgnoreCase(it.getKey())) {
                headersWithoutAuthenticationInfo.put(it.getKey(), it.getValue());
            }
        }
        return headersWithoutAuthenticationInfo;
    }

    /**
     * A body containing the certificate-request marker is logged only as a placeholder; anything
     * else goes to PasswordMasker.maskJsonPassword. Callers pass either response bodies, where a
     * missing entity already became an empty string, or a request checked for null.
     */
    private String maskResponseBody(final String resp) throws IOException {
        return resp.contains(CERT_FLAG)
                ? "--RESPONSE BODY MASKED--"
                : PasswordMasker.maskJsonPassword(resp);
    }

    protected HttpUriRequest getHttpUriRequestAndSetupClient(final HttpMethod httpMethod,
                                                             final String host,
                                                             final Integer port,
                                                             final Boolean secureScheme,
                                                             final String path,
                                                             final Map<String, String> queryParamMap,
                                                             final Map<String, String> headers,
                                                             final String request)
            throws IOException, URISyntaxException {
        // Delegates with redirect handling left enabled.
        return getHttpUriRequestAndSetupClient(httpMethod, host, port, secureScheme, path, queryParamMap, headers, request, false);

    }

    protected HttpUriRequest getHttpUriRequestAndSetupClient(final HttpMethod httpMethod,
                                                             final String host,
                                                             final Integer port,
                                                             final Boolean secureScheme,
                                                             final String path,
                                                             final Map<String, String> queryParamMap,
                                                             final Map<String, String> headers,
                                                             final String request,
                                                             final boolean disableRedirectHandling)
            throws IOException, URISyntaxException {
        // Logs before the client is built, so this line appears even when initialization fails.
        log.debug(STARTING_REQUEST_FROM_HOST_PORT_IS_SECURE_PATH_QUERY_PARAM_MAP_HEADERS,
                httpMethod, host, port, secureScheme, path, queryParamMap, maskHeaders(headers));
        // Initializes the client before building the request. The redirect customizer is honored
        // only if this call performs the first build.
        if (disableRedirectHandling) {
            initHttpClient(builder -> {
                builder.disableRedirectHandling();
                return builder;
            }, null);
        } else {
            initHttpClient();
        }

        // Uses the host and port passed in, not the instance fields.
        final URI httpURI = buildURI(host, port, secureScheme, path, queryParamMap);
        log.debug("Making request: {} {}", httpMethod, httpURI);

        // connectionTimeout milliseconds bound both the wait for a response and the wait to lease
        // a pooled connection; for example, 5000 gives each five seconds.
        final RequestConfig timeoutConfig = RequestConfig.custom()
                .setResponseTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                .setConnectionRequestTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                .build();

        HttpUriRequest httpRequest;
        // Dispatches on the method name. Any method outside these five throws
        // UnsupportedOperationException. Only GET, PUT and POST receive timeoutConfig; DELETE and
        // PATCH use the client's default request config.
        switch (httpMethod.toString()) {
            case "GET":
                httpRequest = new HttpGet(httpURI);
                ((HttpGet) httpRequest).setConfig(timeoutConfig);
                break;
            case "PUT":
                httpRequest = new HttpPut(httpURI);
                ((HttpPut) httpRequest).setConfig(timeoutConfig);
                // A null request means no entity. An empty string still produces an empty entity.
                if (request != null) {
                    httpRequest.setEntity(new StringEntity(request));
                }
                break;
            case "POST":
                httpRequest = new HttpPost(httpURI);
                ((HttpPost) httpRequest).setConfig(timeoutConfig);
                if (request != null) {
                    httpRequest.setEntity(new StringEntity(request));
                }
                break;
            case "DELETE":
                httpRequest = new HttpDelete(httpURI);
                if (request != null) {
                    httpRequest = new HttpDelete(httpURI);
                    httpRequest.setEntity(new StringEntity(request));
                }
                break;
            case "PATCH":
                httpRequest = new HttpPatch(httpURI);
                if (request != null) {
                    ((HttpPatch) httpRequest).setEntity(new StringEntity(request));
                }
                break;
            default:
                throw new UnsupportedOperationException(
                        "Operation not supported for http method " + httpMethod);
        }
        // setHeader replaces any header of the same name already on the request, so each map key
        // yields exactly one header.
        addHeaders(httpRequest, headers);
        return httpRequest;
    }

    public CloseableHttpClient getHttpClient() {
        // Builds the client on first use and returns the shared instance. Closing it affects every
        // method of this service, because they all use it.
        initHttpClient();
        return httpClient;
    }

    /**
     * Provide initialized HttpClient. Force to use given connection config.
     * @param connectionConfig Connection config
     * @return Initialized HttpClient
     */
    public CloseableHttpClient getHttpClient(ConnectionConfig connectionConfig) {
        // The connection config only applies if this call performs the first build.
        initHttpClient(connectionConfig);
        return httpClient;
    }

    /**
     * Provide initialized HttpClient.
     * @param extraBuilderInit Extra customization for HttpClientBuilder
     * @param connectionConfig Connection config
     * @return Initialized HttpClient
     */
    public CloseableHttpClient getHttpClient(
            Function<HttpClientBuilder, HttpClientBuilder> extraBuilderInit,
            ConnectionConfig connectionConfig) {
        initHttpClient(extraBuilderInit, connectionConfig);
        return httpClient;
    }

    private String getResponseAsString(final CloseableHttpResponse response)
            throws IOException, ParseException {
        // A response without an entity yields an empty string rather than null; otherwise
        // EntityUtils reads the whole entity into a string.
        final HttpEntity entity = response.getEntity();
        if (entity == null) {
            return "";
        }
        return EntityUtils.toString(entity);
    }

    private URI buildURI(final String host,
                         final Integer port,
                         final Boolean secureScheme,
                         final String path,
                         final Map<String, String> queryParamMap)
            throws URISyntaxException {
        URIBuilder builder = new URIBuilder();
        builder.setScheme(Boolean.TRUE.equals(secureScheme) ? HTTPS : HTTP);
        builder.setHost(host).setPort(port).setPath(path);

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // Query pairs appear in the map's iteration order. A null or empty map adds no query
        // string.
        if (queryParamMap != null && queryParamMap.size() > 0) {
            for (Map.Entry<String, String> entry : queryParamMap.entrySet()) {
                nameValuePairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
            builder.setParameters(nameValuePairs);
        }

        return builder.build();
    }

    private void addHeaders(final HttpUriRequest httpMessage, final Map<String, String> headers) {
        // A null or empty map adds nothing; otherwise each entry becomes one header.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                httpMessage.setHeader(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * Directly execute given request with given response handler.
     * @param <T> Type of response
     * @param request Request to execute
     * @param responseHandler Handler of the response
     * @return Instance of T
     */
    @SuppressWarnings("unchecked")
    public <T> T execute(final HttpUriRequest request, final HttpClientResponseHandler<? extends T> responseHandler) {
        // Makes sure the client exists, then executes the caller's request as given: no default
        // headers, per-request timeouts or logging from this class are added. Any exception,
        // checked or not, is rethrown wrapped in a RuntimeException.
        initHttpClient();
        try {
            return (T) httpClient.execute(request, responseHandler);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Set proxy for this http client.
     * Important: should be called before HttpClient is initialized.
     * @param host Host of the proxy server
     * @param port Port of the proxy server
     * @param user Optional user to authenticate with (basic auth)
     * @param password Optional password to authenticate with (basic auth)
     * @param isHttps Indicate if this is secured connection proxy (https scheme)
     * @return This http client
     */
    public HttpClientService setProxy(
            final String host,
            final int port,
            final String user,
            final String password,
            final boolean isHttps) {
        // Throws once the client exists, because the proxy is fixed into the builder when the
        // client is built.
        if (httpClient != null) {
            throw new IllegalStateException("HTTP Client is already initialized. Proxy can't be changed.");
        }
        // All five fields are written together. User and password are registered as proxy
        // credentials only when both are non-null.
        this.proxyHost = host;
        this.proxyUser = user;
        this.proxyPass = password;
        this.isProxyHttps = isHttps;
        this.proxyPort = port;
        return this;
    }

    /**
     * Set retry all option for this http client.
     * Important: should be called before HttpClient is initialized.
     * @param maxRetries Number of retries
     * @param backoffTime Time between retries
     * @return This http client
     */
    public HttpClientService setRetryAll(final int maxRetries, final Duration backoffTime) {
        // Same rule as setProxy: the retry strategy is fixed when the client is built.
        if (httpClient != null) {
            throw new IllegalStateException("HTTP Client is already initialized. Retry parameters can't be changed.");
        }
        // For example, 3 retries with a 2-second backoff become DefaultHttpRequestRetryStrategy(3,
        // 2 seconds) at build time.
        this.maxRetries = maxRetries;
        this.retryBackoffTime = backoffTime;

        return this;
    }


    private void initRetry(HttpClientBuilder builder) {
        // Any nonzero count installs a DefaultHttpRequestRetryStrategy with that count and a fixed
        // interval taken from retryBackoffTime, which must then be set.
        if (maxRetries != 0) {
            HttpRequestRetryStrategy strategy = new DefaultHttpRequestRetryStrategy(maxRetries,
                    TimeValue.of(retryBackoffTime));
            builder.setRetryStrategy(strategy);
        }
    }

    /**
     * Set SO_TIMEOUT for this http client.
     * Important: should be called before HttpClient is initialized.
     *
     * @param soTimeout Socket timeout
     * @return This http client
     */
    public HttpClientService setSoTimeout(Duration soTimeout) {
        if (httpClient != null) {
            // Same rule as the other setters: the socket config is applied only during the build.
            throw new IllegalStateException("HTTP Client is already initialized. SO_TIMEOUT can't be changed.");
        }
        this.soTimeout = soTimeout;
        return this;
    }

    /**
     * Set connection timeout for this http client.
     * Important: should be called before HttpClient is initialized.
     *
     * @param connectionTimeout Connection timeout
     * @return This http client
     */
    public HttpClientService setConnectionTimeout(Duration connectionTimeout) {
        if (httpClient != null) {
            throw new IllegalStateException("HTTP Client is already initialized. Connection Timeout can't be changed.");
        }
        // Stored as whole milliseconds, so sub-millisecond parts are truncated; for example,
        // Duration.ofSeconds(30) becomes 30000.
        this.connectionTimeout = (int) connectionTimeout.toMillis();
        return this;
    }

    private void initConnectionConfig(PoolingHttpClientConnectionManager connManager,
                                      ConnectionConfig connectionConfig) {
        // A caller-supplied config replaces the pool default entirely. Otherwise a new config is
        // built whose only setting is connectTimeout = connectionTimeout milliseconds.
        if (connectionConfig == null) {
            connectionConfig = ConnectionConfig.custom()
                    .setConnectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        connManager.setDefaultConnectionConfig(connectionConfig);
    }

    private void initSoTimeout(PoolingHttpClientConnectionManager connManager) {
        if (soTimeout != null) {
            // Starts from SocketConfig.DEFAULT so every other socket option keeps its default
            // value, and changes only SO_TIMEOUT; for example, Duration.ofSeconds(60) gives 60000
            // ms.
            connManager.setDefaultSocketConfig(SocketConfig.copy(SocketConfig.DEFAULT)
                    .setSoTimeout((int) soTimeout.toMillis(), TimeUnit.MILLISECONDS)
                    .build());
        }
    }

    private RequestConfig createDefaultRequestConfig() {
        // Copies the supplied config, or RequestConfig.DEFAULT, into a fresh builder, so the
        // client default carries the same settings.
        RequestConfig.Builder requestConfigBuilder = RequestConfig.copy(
                requestConfig != null ? requestConfig : RequestConfig.DEFAULT);
        return requestConfigBuilder.build();
    }

    private void initCredentialProvider(final HttpClientBuilder builder) {
        // Server credentials need both username and password; proxy credentials need both
        // proxyUser and proxyPass. When neither pair is complete, no provider is set and the
        // builder keeps its own default.
        boolean haveAuthentication = username != null && password != null;
        boolean haveProxyAuthentication = proxyPass != null && proxyUser != null;

        if (haveAuthentication || haveProxyAuthentication) {
            BasicCredentialsProvider credentialsProvider = new BasicCredentialsProvider();
            if (haveAuthentication) {
                UsernamePasswordCredentials credentials =
                        new UsernamePasswordCredentials(username, password.toCharArray());
                // Scoped to the instance host and port with any realm and scheme, so these
                // credentials are offered only to that endpoint.
                credentialsProvider.setCredentials(new AuthScope(host, port), credentials);
            }
            if (haveProxyAuthentication) {
                UsernamePasswordCredentials credentials =
                        new UsernamePasswordCredentials(proxyUser, proxyPass.toCharArray());
                // Proxy credentials are scoped to the proxy host and port for any scheme. The NTLM
                // entry below adds a second scope limited to that scheme, with no workstation or
                // domain, so a proxy on port 3128 gets two entries for port 3128.
                credentialsProvider.setCredentials(new AuthScope(proxyHost, proxyPort), credentials);
                // Also register NTLM credentials for the proxy
                NTCredentials ntCredentials = new NTCredentials(proxyUser, proxyPass.toCharArray(), null, null);
                //Criteria for authenticating
                credentialsProvider.setCredentials(
                        new AuthScope(null, proxyHost, proxyPort, null, "NTLM"),
                        ntCredentials);
            }
            // A single provider holds both server and proxy entries, and the client picks among
            // them by auth scope.
            builder.setDefaultCredentialsProvider(credentialsProvider);
        }
    }
}
