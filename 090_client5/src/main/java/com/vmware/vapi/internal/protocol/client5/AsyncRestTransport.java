/*
 * Sends a REST request through an asynchronous Apache HttpClient 5 client and delivers the outcome
 * to a caller-supplied handler from the client's callbacks, not from the calling thread. execute
 * checks its arguments, builds the Apache request with its headers and body, and merges the
 * per-call configuration into an HTTP context. It may also ask for compressed responses, then
 * wraps the body in a request producer. An anonymous response consumer collects the body into a
 * byte buffer bounded by the configured maximum size. It wraps the bytes in an Apache5HttpResponse
 * with content decoders and completes ResponseCallback, which runs the response accessors and
 * forwards the result or a translated error to the handler.
 */
package com.vmware.vapi.internal.protocol.client5;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.protocol.client.rpc.HttpRequest;
import com.vmware.vapi.internal.protocol.client.rpc.RestTransport;
import com.vmware.vapi.internal.protocol.client.rpc.http.ConnectionMonitor;
import com.vmware.vapi.internal.protocol.client5.request.RequestConfigurationMerger;
import com.vmware.vapi.internal.protocol.client5.response.Apache5HttpResponse;
import com.vmware.vapi.internal.protocol.client5.util.ExceptionTranslator;
import com.vmware.vapi.internal.protocol.client5.util.HttpUtil;
import com.vmware.vapi.internal.protocol.client5.util.RestTransportHelper;
import com.vmware.vapi.internal.util.io.ByteArrayOutputStream;
import com.vmware.vapi.internal.util.io.IoUtil;
import com.vmware.vapi.protocol.HttpConfiguration;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.apache.hc.client5.http.classic.methods.HttpUriRequest;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.protocol.HttpClientContext;
import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.nio.AsyncResponseConsumer;
import org.apache.hc.core5.http.nio.CapacityChannel;
import org.apache.hc.core5.http.nio.entity.BasicAsyncEntityProducer;
import org.apache.hc.core5.http.nio.support.BasicRequestProducer;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@code RestTransport} that uses {@code HttpClient(Apache5)} underneath. The deserialization of
 * the response gets done in a separate thread and is not handled by this implementation.
 */
public class AsyncRestTransport implements RestTransport {
    private static Logger logger = LoggerFactory.getLogger(AsyncRestTransport.class);

    /**
     * Shared by name with the other transports; only close writes to it, at debug level.
     */
    private static Logger httpLifecycleLogger = LoggerFactory.getLogger("vapi.HttpLifecycle");

    private final CloseableHttpAsyncClient httpClient;
    private final RequestConfigurationMerger configMerger;
    /**
     * Taken from the configuration as is, with no check here; it limits buffer presizing, body
     * copying and decoding.
     */
    private final int maxResponseSize;
    /**
     * Only stored and handed out by getConnectionPool; the constructor does not check it, so it
     * may be null.
     */
    private final ConnectionMonitor.CleanableConnectionPool connectionPool;

    /**
     * Constructs a new instance with the specified parameters.
     *
     * @param clientConfiguration
     *            The client configuration
     * @param httpClient
     *            The {@code HttpClient} that the instance will use underneath
     * @param defaultRequestConfig
     *            The default {@code RequestConfig}
     * @param connectionPool
     *            The connection pool to be cleaned up periodically
     */
    public AsyncRestTransport(HttpConfiguration clientConfiguration, CloseableHttpAsyncClient httpClient,
            RequestConfig defaultRequestConfig, ConnectionMonitor.CleanableConnectionPool connectionPool) {
        // Only the client is checked explicitly; clientConfiguration is dereferenced on the
        // following lines, so it cannot be null either.
        this.httpClient = Objects.requireNonNull(httpClient);
        this.configMerger = new RequestConfigurationMerger(clientConfiguration, defaultRequestConfig);
        this.connectionPool = connectionPool;
        this.maxResponseSize = clientConfiguration.getMaxResponseSize();
    }

    /**
     * Returns the pool given to the constructor, unchanged.
     */
    public ConnectionMonitor.CleanableConnectionPool getConnectionPool() {
        return connectionPool;
    }

    // ------------------------------------------------------------------------------------------------

    @Override
    public void execute(final HttpRequest request, final HttpRequest.HttpResponseHandler responseHandler,
            final ExecutionContext ctx) {
        // Sanity checks
        Objects.requireNonNull(request);
        // Failing here reports a missing URL or method as a NullPointerException on the caller's
        // thread, before anything is sent.
        Objects.requireNonNull(request.getUrl());
        Objects.requireNonNull(request.getMethod());
        Objects.requireNonNull(responseHandler);
        Objects.requireNonNull(ctx);

        // Headers and body are added to the Apache request before the context is built; the entity
        // set by addRequestBody is read again below for its content type.
        final HttpUriRequest apacheRequest = RestTransportHelper.createRequest(request);
        RestTransportHelper.addRequestHeaders(request, apacheRequest);
        RestTransportHelper.addRequestBody(request, apacheRequest);

        // The context carries the merged request configuration, which decides whether compression
        // is requested.
        final HttpClientContext context = HttpUtil.createHttpContext(ctx, this.configMerger);

        // Accept-Encoding is added only when compression is enabled and the authority is not a
        // local address; the response is later passed through wrapContentStreamWithDecoders.
        if (context.getRequestConfigOrDefault().isContentCompressionEnabled()) {
            // Disable compression for local IP addresses
            if (HttpUtil.isLocalAddress(apacheRequest.getAuthority())) {
                logger.trace("Disable compression for local endpoints");
            } else {
                apacheRequest.addHeader(HttpUtil.ACCEPT_ENCODING);
            }
        }

        // The entity supplies only the content type; the bytes actually sent come from
        // request.getBody(), and an entity without a content type falls back to DEFAULT_BINARY
        // (application/octet-stream).
        final HttpEntity ent = apacheRequest.getEntity();
        final BasicRequestProducer prod;
        if (request.getBody() != null && ent != null) {
            ContentType ct = ent.getContentType() != null ? ContentType.parse(ent.getContentType()) :
                ContentType.DEFAULT_BINARY;
            BasicAsyncEntityProducer eap = new BasicAsyncEntityProducer(request.getBody(), ct);
            prod = new BasicRequestProducer(apacheRequest, eap);
        } else {
            // With no body or no entity, a null entity producer sends the request without a body.
            prod = new BasicRequestProducer(apacheRequest, null);
        }

        // A new consumer is created per call, so its fields hold the state of exactly one
        // response.
        this.httpClient.execute(prod, new AsyncResponseConsumer<Apache5HttpResponse>() {
            // Stays null until a usable Content-Length is seen or the first non-empty chunk
            // arrives.
            private ByteArrayOutputStream buffer;
            // Set only when the response has an entity, which is why failed checks it for null.
            private FutureCallback<Apache5HttpResponse> resultCallback;
            private HttpResponse mainResponse;
            private String contentType;

            @Override
            public void consumeResponse(HttpResponse response, EntityDetails entityDetails,
                    HttpContext context,
                    FutureCallback<Apache5HttpResponse> resultCallback)
                                throws HttpException, IOException {

                this.mainResponse = response;
                // A response without an entity completes at once with no content and no content
                // type.
                if (entityDetails == null) {
                    resultCallback.completed(new Apache5HttpResponse(this.mainResponse));
                    return;
                }
                this.resultCallback = resultCallback;
                final long len = entityDetails.getContentLength();
                // Presized only for a declared length within the limit: Content-Length 2048 with a
                // limit of 10,485,760 gives capacity 2048. An unknown (-1), zero or oversized
                // length leaves the buffer null for consume to allocate; the int cast holds
                // because len is at most an int.
                if (len > 0 && len <= AsyncRestTransport.this.maxResponseSize) {
                    this.buffer = new ByteArrayOutputStream((int) len);
                }
                this.contentType = entityDetails.getContentType();
            }

            @Override
            public void informationResponse(HttpResponse response,
                    HttpContext context)
                                throws HttpException, IOException {
                // informational responses are ignored
            }

            @Override
            public void updateCapacity(CapacityChannel capacityChannel) throws IOException {
                // Grants unlimited capacity so delivery is never throttled; buffered size is
                // instead bounded by the limit passed to IoUtil in consume.
                capacityChannel.update(Integer.MAX_VALUE);
            }

            @Override
            public void consume(ByteBuffer src) throws IOException {
                // Empty chunks return early so they do not trigger buffer allocation.
                if (!src.hasRemaining()) {
                    return;
                }
                if (this.buffer == null) {
                    // Lazy capacity is the larger of 4096 and the chunk: a first chunk of 10,000
                    // bytes gives 10,000, one of 100 bytes gives 4096.
                    this.buffer = new ByteArrayOutputStream(Math.max(4096, src.remaining()));
                }
                // The copy and its size limit are handled by IoUtil; any IOException it throws
                // leaves this method.
                IoUtil.readByteBuffer(src, this.buffer, AsyncRestTransport.this.maxResponseSize);
            }

            @Override
            public void streamEnd(List<? extends Header> trailers)
                            throws HttpException, IOException {
                // A missing or empty buffer produces a response without a content stream;
                // otherwise the buffered bytes are exposed as an input stream.
                Apache5HttpResponse wrapped = this.buffer == null || this.buffer.size() == 0 ?
                        new Apache5HttpResponse(this.mainResponse, this.contentType) :
                            new Apache5HttpResponse(this.mainResponse, this.buffer.toInputStream(), this.contentType);
                this.resultCallback.completed(
                        wrapped.wrapContentStreamWithDecoders(AsyncRestTransport.this.maxResponseSize));
                // Clears the consumer's own buffer reference once the stream has been handed over.
                releaseResources();
            }

            @Override
            public void failed(Exception cause) {
                // With no recorded callback, nothing is reported from here.
                if (this.resultCallback != null) {
                    this.resultCallback.failed(cause);
                }
                releaseResources();
            }

            @Override
            public void releaseResources() {
                this.buffer = null;
            }}, context, new ResponseCallback(responseHandler, ctx, request.getUrl()));
    }

    @Override
    public void close() throws IOException {
        // The exception exists only to carry the caller's stack trace, and it is created only when
        // debug logging is on.
        if (httpLifecycleLogger.isDebugEnabled()) {
            // Trace the stack trace of the closer
            final RuntimeException ex = new RuntimeException("Tracing HTTP client close() initiator (This is not an error)");
            httpLifecycleLogger.debug(AsyncRestTransport.class.getSimpleName() + "(Apache5)" +
                    " shutdown stack trace.", ex);
        }
        // Closes the client passed to the constructor, even though this class did not create it.
        this.httpClient.close();
    }

    /**
     * Adapts the client's future callback to the vAPI handler; the URL is kept only for error
     * translation.
     */
    private static final class ResponseCallback implements FutureCallback<Apache5HttpResponse> {

        private final HttpRequest.HttpResponseHandler responseHandler;
        private final ExecutionContext ctx;
        private final String url;

        private ResponseCallback(HttpRequest.HttpResponseHandler responseHandler, ExecutionContext ctx, String url) {
            this.responseHandler = responseHandler;
            this.ctx = ctx;
            this.url = url;
        }

        @Override
        public void completed(Apache5HttpResponse response) {
            // Accessors see the response and execution context before the handler does.
            RestTransportHelper.handleResponseAccessors(response, this.ctx);
            // A RuntimeException thrown by onResult is routed to onError, so one request can reach
            // the handler through both onResult and onError.
            try {
                this.responseHandler.onResult(response);
            } catch(final RuntimeException e) {
                this.failed(e);
            }
        }

        @Override
        public void failed(final Exception e) {
            this.responseHandler.onError(ExceptionTranslator.translate(e, null, url));
        }

        @Override
        public void cancelled() {
            // Cancellation is reported as a failure carrying a new CancellationException, so the
            // handler only ever sees onResult or onError.
            this.failed(new CancellationException());
        }
    }
}
