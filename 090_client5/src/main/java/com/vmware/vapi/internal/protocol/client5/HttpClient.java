package com.vmware.vapi.internal.protocol.client5;

import com.vmware.vapi.internal.protocol.client.rpc.CorrelatingClient;
import com.vmware.vapi.internal.protocol.client.rpc.http.ConnectionMonitor;
import com.vmware.vapi.internal.protocol.client5.request.RequestConfigurationMerger;
import com.vmware.vapi.internal.protocol.client5.response.BioMainResponseConsumer;
import com.vmware.vapi.internal.protocol.client5.util.ExceptionTranslator;
import com.vmware.vapi.internal.protocol.client5.util.HttpUtil;
import com.vmware.vapi.internal.protocol.client5.util.TracingUtil;
import com.vmware.vapi.internal.protocol.common.Util;
import com.vmware.vapi.internal.tracing.TracingSpan;
import com.vmware.vapi.internal.tracing.otel.TracingAttributeKey;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.protocol.HttpConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.entity.EntityBuilder;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.support.ClassicRequestBuilder;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@code CorrelatingClient} that uses {@code HttpClient(Apache5)} underneath.
 */
public class HttpClient implements CorrelatingClient {
    private static Logger logger = LoggerFactory.getLogger(HttpClient.class);

    private static Logger httpLifecycleLogger = LoggerFactory.getLogger("vapi.HttpLifecycle");

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. It is used only when the configured maximum is
     * zero or negative.
     */
    private static final int DEFAULT_MAX_RESPONSE_SIZE = 10 * 1024 * 1024;

    private final String uri;
    private final CloseableHttpClient httpClient;
    private final RequestConfigurationMerger configMerger;
    private final int maxResponseSize;
    private ConnectionMonitor.CleanableConnectionPool pool;

    /**
     * Constructs a new instance which will send requests to the given URI using a Blocking I/O
     * connection pooling client.
     *
     * @param uri
     *            A URI to send requests to
     * @param httpConfig
     *            Http configuration
     */
    public HttpClient(String uri, HttpConfiguration httpConfig) {
        this(uri, httpConfig, new BioHttpClientBuilder());
    }

    /**
     * Constructs a new instance which will send requests to the given URI.
     *
     * @param uri
     *            A URI to send requests to
     * @param httpConfig
     *            Http configuration
     * @param httpClientBuilder
     *            Builder for the {@link HttpClient}.
     */
    private HttpClient(String uri, HttpConfiguration httpConfig, BioHttpClientBuilder httpClientBuilder) {
        // A configured maximum of 0 or less is replaced by the default, so the maxResponseSize > 0
        // check accepts it.
        this(uri, httpConfig,
                httpClientBuilder.buildAndConfigure(httpConfig), HttpUtil.createDefaultRequestConfig(httpConfig),
                httpConfig.getMaxResponseSize() > 0 ? httpConfig.getMaxResponseSize() : DEFAULT_MAX_RESPONSE_SIZE);
        // Only this constructor registers a pool. Instances built with the public five-argument
        // constructor keep pool null.
        pool = httpClientBuilder.registerClientWithConnectionMonitor();
    }

    /**
     * Constructs a new instance which will send requests to the given URI and using the specified {@code HttpClient}.
     *
     * @param uri
     *            A URI to send requests to
     * @param httpConfiguration
     *            Http configuration
     * @param httpClient
     *            {@code HttpClient} to use for sending requests to the remote endpoint
     * @param defaultConfiguration
     *            Default request configuration for the underlying {@code HttpClient}
     * @param maxResponseSize
     *            The maximum number of bytes that will be fully read and deserialized.
     */
    public HttpClient(String uri, HttpConfiguration httpConfiguration,
            CloseableHttpClient httpClient, RequestConfig defaultConfiguration, int maxResponseSize) {
        Validate.notNull(uri);
        Validate.notNull(httpConfiguration);
        Validate.notNull(httpClient);
        Validate.isTrue(maxResponseSize > 0);

        this.uri = uri;
        this.httpClient = httpClient;
        this.configMerger = new RequestConfigurationMerger(httpConfiguration, defaultConfiguration);
        this.maxResponseSize = maxResponseSize;
    }

    @Override
    public void send(SendParams params) {
        // An already-aborted request returns here before any entity, headers or tracing data are
        // created.
        if (Util.checkRequestAborted(params.getAbortHandle(), params.getCbFactory())) {
            return;
        }

        // The request stream is wrapped, not read, here. It is consumed when the client writes the
        // body.
        final HttpEntity entity = EntityBuilder.create()
                .setStream(params.getRequest())
                .setContentType(ContentType.create(params.getContentType())).build();

        final ClassicRequestBuilder post = ClassicRequestBuilder.post(this.uri);
        post.setEntity(entity);

        Util.addHeaders(post, params.getContentType(), params.getAcceptedTypes(), params.getServiceId(),
                params.getOperationId(), params.getExecutionContext());

        final TracingSpan tracingSpan = params.getTracingSpan();

        TracingUtil.registerRequestDataIntoSpan(tracingSpan, this.uri, post.getMethod(), TracingAttributeKey.IoType.NIO);
        // Tracing headers must be injected before post.build(), because later builder changes do
        // not reach the built request.
        tracingSpan.injectInto(post, TracingUtil::addHeader);

        logger.debug("Executing sync request.");
        final HttpContext httpCtx = HttpUtil.createHttpContext(params.getExecutionContext(), this.configMerger);

        final ResponseCallbackParams cbParams = new ResponseCallbackParams(params.getContentType());
        final ResponseCallback cb = params.getCbFactory().createResponseCallback(cbParams);

        try {
            // The consumer delivers the response, or any failure it sees, to cb.
            this.httpClient.execute(
                post.build(), httpCtx,
                new BioMainResponseConsumer(
                    cb,
                    tracingSpan,
                    params.getAbortHandle(),
                    httpCtx,
                    this.maxResponseSize,
                    this.uri,
                    params.getAcceptedTypes()
                )
            );
        } catch (IOException ex) {
            // Only IOException is translated and reported through cb. Runtime exceptions propagate
            // to the caller of send.
            cb.failed(ExceptionTranslator.translate(ex, null, this.uri));
        }
    }

    @Override
    public void close() {
        if (httpLifecycleLogger.isDebugEnabled()) {
            // Trace the stack trace of the closer
            final RuntimeException ex = new RuntimeException(
                    "Tracing HTTP client close() initiator (This is not an error)");
            httpLifecycleLogger.debug(HttpClient.class.getSimpleName() + "(Apache5)" +
                    " shutdown stack trace.", ex);
        }

        try {
            this.httpClient.close();
            // The pool reference is cleared only after a successful close.
            pool = null;
        } catch(IOException ex) {
            // close() declares no checked exceptions, so the IOException is rethrown unchecked.
            throw new UncheckedIOException(ex);
        }
    }
}
