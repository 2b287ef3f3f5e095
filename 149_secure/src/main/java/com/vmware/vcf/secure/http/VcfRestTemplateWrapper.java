package com.vmware.vcf.secure.http;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;

import java.net.URI;
import java.net.URL;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.core5.http.protocol.HttpContext;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestOperations;
import org.springframework.web.util.DefaultUriBuilderFactory;

/** Wrapper to the RestTemplateHttpClient
 *
 */
@Slf4j
@NoArgsConstructor(force = true)
public class VcfRestTemplateWrapper {

    /**
     * LocalHost host name
     */
    public static final String LOOP_BACK_HOST_NAME = "localhost";
    /**
     * 180_000 ms is 3 minutes, the same default the client class uses.
     */
    private static final int DEFAULT_CONNECTION_TIMEOUT_MILLISECONDS = 180_000;
    private static final int DEFAULT_READ_TIMEOUT_MILLISECONDS = 180_000;
    private final SSLSocketFactoryFactory sslSocketFactoryFactory;
    private final HttpContext httpContext;
    private final boolean plainText;
    private final boolean buffering;
    private int connectTimeoutMilliseconds;
    private int readTimeoutMilliseconds;
    private volatile VcfRestTemplateHttpClient vcfRestTemplateHttpClient;
    private volatile List<HttpMessageConverter<?>> messageConverters;
    private volatile ResponseErrorHandler errorHandler;
    private volatile List<ClientHttpRequestInterceptor> interceptors;

    /** Initialize the VcfRestTemplateWrapper
     *
     * @param sslSocketFactoryFactory The factory used by the rest templates
     * @param securityConfigurationService The security configuration service
     * @param httpContext The HTTP context
     * @param plainText To set HTTP instead of HTTPS
     * @param connectTimeoutMilliseconds Set the HTTP request timeout in milliseconds
     * @param readTimeoutMilliseconds Set the HTTP response timeout in milliseconds
     */
    VcfRestTemplateWrapper(final SSLSocketFactoryFactory sslSocketFactoryFactory,
                           final SecurityConfigurationService securityConfigurationService,
                           final HttpContext httpContext,
                           final boolean plainText,
                           final int connectTimeoutMilliseconds,
                           final int readTimeoutMilliseconds) {

        // Buffering is off for this overload.
        this(sslSocketFactoryFactory, securityConfigurationService, httpContext,
                plainText, false, connectTimeoutMilliseconds, readTimeoutMilliseconds);
    }

    /** Initialize the VcfRestTemplateWrapper
     *
     * @param sslSocketFactoryFactory
     * @param securityConfigurationService
     * @param httpContext
     * @param plainText
     */
    VcfRestTemplateWrapper(final SSLSocketFactoryFactory sslSocketFactoryFactory,
                           final SecurityConfigurationService securityConfigurationService,
                           final HttpContext httpContext,
                           final boolean plainText) {

        this(sslSocketFactoryFactory, securityConfigurationService, httpContext, plainText, false);

    }

    /** Initialize the VcfRestTemplateWrapper
     *
     * @param sslSocketFactoryFactory
     * @param securityConfigurationService
     * @param httpContext
     * @param plainText
     * @param buffering
     */
    VcfRestTemplateWrapper(final SSLSocketFactoryFactory sslSocketFactoryFactory,
                           final SecurityConfigurationService securityConfigurationService,
                           final HttpContext httpContext,
                           final boolean plainText,
                           final boolean buffering) {

        this(sslSocketFactoryFactory, securityConfigurationService, httpContext,
                plainText, buffering, DEFAULT_CONNECTION_TIMEOUT_MILLISECONDS, DEFAULT_READ_TIMEOUT_MILLISECONDS);
    }

    /** Initialize the VcfRestTemplateWrapper
     *
     * @param sslSocketFactoryFactory The factory used by the rest templates
     * @param securityConfigurationService The security configuration service
     * @param httpContext The HTTP context
     * @param plainText To set HTTP instead of HTTPS
     * @param buffering
     * @param connectTimeoutMilliseconds Set the HTTP request timeout in milliseconds
     * @param readTimeoutMilliseconds Set the HTTP response timeout in milliseconds
     */
    public VcfRestTemplateWrapper(final SSLSocketFactoryFactory sslSocketFactoryFactory,
                           final SecurityConfigurationService securityConfigurationService,
                           final HttpContext httpContext,
                           final boolean plainText,
                           final boolean buffering,
                           final int connectTimeoutMilliseconds,
                           final int readTimeoutMilliseconds) {

        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.httpContext = httpContext;
        this.plainText = plainText;
        this.buffering = buffering;
        this.connectTimeoutMilliseconds = connectTimeoutMilliseconds;
        this.readTimeoutMilliseconds = readTimeoutMilliseconds;
    }

    /** Get the restTemplate for the provided URL
     *
     * @param url
     * @return RestOperations the restTemplate to execute requests on
     */
    public RestOperations getRestOperationsByUrl(final URL url) {
        // URL.getPort returns -1 when the URL has no explicit port, and the client treats -1 as
        // the scheme's default port.
        return restOperations(url.getHost(), url.getPort());
    }

    /** Get the restTemplate for the provided hostFQDN
     *
     * @param hostFqdn The FQDN of the endpoint the restTemplate will be calling
     * @return RestOperations the restTemplate to execute requests on
     */
    public RestOperations getRestOperations(final String hostFqdn) {
        // The endpoint object is built only so its constructor checks hostFqdn and throws on a bad
        // value; the result is discarded and the client is then created with no host and port -1.
        new RemoteEndpoint(hostFqdn, null, null);
        return restOperations(null, -1);
    }

    /** Get the restTemplate for the provided hostFQDN and port
     *
     * @param hostFqdn The FQDN of the endpoint the restTemplate will be calling
     * @param port     Non-standard port the restTemplate will be calling
     * @return RestOperations the restTemplate to execute requests on
     */
    public RestOperations restOperations(final String hostFqdn, final int port) {
        // Only the first call's host and port are used; later calls with a different host or port
        // get the same cached template back.
        if (vcfRestTemplateHttpClient == null) {
            synchronized (this) {
                // The null check is repeated inside the lock, so a client installed by another
                // thread meanwhile, such as a custom-trust one, is kept rather than replaced.
                if (vcfRestTemplateHttpClient == null) {
                    this.vcfRestTemplateHttpClient = restTemplateInit(hostFqdn, port);
                }
            }
        }
        return vcfRestTemplateHttpClient.getRestTemplate();
    }

    /**
     *
     * @param hostname FQDN of the restTemplate
     * @param port restTemplate port (-1) to default port
     */
    protected VcfRestTemplateHttpClient restTemplateInit(final String hostname, final int port) {
        if (plainText) { //HTTP
            // Plain HTTP ignores the SSL factory, HTTP context, buffering and both timeouts; that
            // client sets only the fixed three-minute connect timeout.
            this.vcfRestTemplateHttpClient = new VcfRestTemplateHttpClient(hostname, port);
        } else { //HTTPS
            // HTTPS ignores hostname and port; the template is used with absolute URLs, and the
            // HTTP context, when not null, is shared by every request.
            this.vcfRestTemplateHttpClient = new VcfRestTemplateHttpClient(this.httpContext,
                    this.sslSocketFactoryFactory, buffering, connectTimeoutMilliseconds, readTimeoutMilliseconds);
        }
        // Converters, error handler and interceptors are copied in only when a client is built, so
        // setting them after the first restOperations call does not reach the cached template.
        return messageConvertersInit(vcfRestTemplateHttpClient);
    }
    /**
     *
     * @param vcfRestTemplateHttpClient the client we are initializing the message converters on.
     */
    protected VcfRestTemplateHttpClient messageConvertersInit(final VcfRestTemplateHttpClient vcfRestTemplateHttpClient) {
        // Null or empty lists leave the template's own defaults in place instead of clearing them.
        if (this.messageConverters != null && !this.messageConverters.isEmpty()) {
            vcfRestTemplateHttpClient.getRestTemplate().setMessageConverters(this.messageConverters);
        }
        if (this.errorHandler != null) {
            vcfRestTemplateHttpClient.getRestTemplate().setErrorHandler(this.errorHandler);
        }
        if (this.interceptors != null && !this.interceptors.isEmpty()) {
            vcfRestTemplateHttpClient.getRestTemplate().setInterceptors(this.interceptors);
        }
        return vcfRestTemplateHttpClient;
    }

    /** Replace the restTemplate with one that trusts the certificates of the given truststore
     *
     * @param hostFqdn FQDN of the restTemplate
     * @param port
     * @param trustStorePath truststore path to load the certificates from
     * @param trustStoreKey To retrieve the certificates from the truststore
     */
    public RestOperations getRestOperationsWithCustomTrust(final String hostFqdn, final int port,
                                                           final String trustStorePath, final String trustStoreKey) {
        // Builds the endpoint only to validate hostFqdn and throw on a bad value; the object
        // itself is not used.
        new RemoteEndpoint(hostFqdn, null, null);

        // Always replaces the cached client, even if one exists, so later restOperations calls
        // return this custom-trust template until it is replaced again.
        synchronized (this) {
            if (this.plainText) { //HTTP
                this.vcfRestTemplateHttpClient = new VcfRestTemplateHttpClient(hostFqdn, port);
            } else { //HTTPS
                this.vcfRestTemplateHttpClient = new VcfRestTemplateHttpClient(this.httpContext,
                        this.sslSocketFactoryFactory, buffering, trustStorePath, trustStoreKey);
            }
            messageConvertersInit(this.vcfRestTemplateHttpClient);
        }
        // Reads the field after the lock is released, so a concurrent replacement can make this
        // return another thread's template.
        return vcfRestTemplateHttpClient.getRestTemplate();
    }

    /** Sets a list of custom message convertors
     *
     * @param messageConverters A list of RestTemplate HttpMessageConverter for all
     *        the vcf RestTemplates
     */
    public void setMessageConverters(final List<HttpMessageConverter<?>> messageConverters) {
        // These setters change only the stored values; a template that already exists keeps its
        // old settings until a new client is built.
        synchronized (this) {
            this.messageConverters = messageConverters;
        }
    }

    /** Sets a custom error handler
     *
     * @param errorHandler A ResponseErrorHandler all
     *        the vcf RestTemplates
     */
    public void setErrorHandler(final ResponseErrorHandler errorHandler) {
        synchronized (this) {
            this.errorHandler = errorHandler;
        }
    }

    /** Sets a list of custom interceptors
     *
     * @param interceptors A List of ClientHttpRequestInterceptor for all
     *        the vcf RestTemplates
     */
    public void setInterceptors(final List<ClientHttpRequestInterceptor> interceptors) {
        synchronized (this) {
            this.interceptors = interceptors;
        }
    }

    /**
     * Builds the URI from the template, encoding the expanded URI components.
     * @param uriTemplate template of the URI to be build
     * @param uriVariables variables passed to the URI to be built
     * @return URI
     */
    public static URI buildUri(final String uriTemplate, final Object... uriVariables) {
        DefaultUriBuilderFactory uriFactory = new DefaultUriBuilderFactory();
        // URI_COMPONENT encodes the template first and each expanded variable by its component's
        // rules. For example, a path variable "a b" becomes "a%20b", while "/" in a variable is
        // kept and acts as a path separator.
        uriFactory.setEncodingMode(DefaultUriBuilderFactory.EncodingMode.URI_COMPONENT);
        return uriFactory.expand(uriTemplate, uriVariables);
    }

} // end of VcfRestTemplateWrapper
