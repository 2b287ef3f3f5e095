/*
 * Executes a REST request synchronously through a classic blocking Apache HttpClient 5 client and
 * delivers the response to the caller's handler before execute returns. execute checks its
 * arguments, builds the Apache request with headers and body through RestTransportHelper, merges
 * per-call configuration into an HTTP context, and passes an inline response handler to the
 * client. That handler wraps the body in a size-limiting stream, runs the response accessors,
 * calls onResult and closes the response afterwards, so the body must be read inside onResult. Any
 * exception from sending or handling is translated and reported through onError.
 */
package com.vmware.vapi.internal.protocol.client5;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.protocol.client.rpc.HttpRequest;
import com.vmware.vapi.internal.protocol.client.rpc.RestTransport;
import com.vmware.vapi.internal.protocol.client5.request.RequestConfigurationMerger;
import com.vmware.vapi.internal.protocol.client5.response.Apache5HttpResponse;
import com.vmware.vapi.internal.protocol.client5.util.ExceptionTranslator;
import com.vmware.vapi.internal.protocol.client5.util.HttpUtil;
import com.vmware.vapi.internal.protocol.client5.util.RestTransportHelper;
import com.vmware.vapi.internal.protocol.client5.util.SizeLimitingInputStream;
import com.vmware.vapi.internal.util.io.IoUtil;
import com.vmware.vapi.protocol.HttpConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.apache.hc.client5.http.classic.methods.HttpUriRequest;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@code RestTransport} that uses {@code HttpClient(Apache5)} underneath. The deserialization of
 * the response gets done by this implementation.
 */
public class HttpClientRestTransport implements RestTransport {
    private final static Logger httpLifecycleLogger = LoggerFactory.getLogger("vapi.HttpLifecycle");

    private final CloseableHttpClient httpClient;
    private final RequestConfigurationMerger configMerger;
    /**
     * Passed straight to SizeLimitingInputStream with no check, unlike HttpClient, which replaces
     * a value of zero or less with a default.
     */
    private final int maxResponseSize;

    /**
     * Constructs a new instance with the specified parameters.
     *
     * @param clientConfiguration
     *            The client configuration
     * @param httpClient
     *            The {@code HttpClient} that the instance will use underneath
     * @param defaultRequestConfig
     *            The default {@code RequestConfig}
     */
    public HttpClientRestTransport(HttpConfiguration clientConfiguration, CloseableHttpClient httpClient,
            RequestConfig defaultRequestConfig) {
        // clientConfiguration is dereferenced below, so it must be non-null as well.
        this.httpClient = Objects.requireNonNull(httpClient);
        this.configMerger = new RequestConfigurationMerger(clientConfiguration, defaultRequestConfig);
        this.maxResponseSize = clientConfiguration.getMaxResponseSize();
    }

    @Override
    public void execute(final HttpRequest request, final HttpRequest.HttpResponseHandler responseHandler,
                        final ExecutionContext ctx) {
        // Sanity checks
        Objects.requireNonNull(request);
        // These checks sit outside the try block, so a missing value throws to the caller instead
        // of reaching onError.
        Objects.requireNonNull(request.getUrl());
        Objects.requireNonNull(request.getMethod());
        Objects.requireNonNull(responseHandler);
        Objects.requireNonNull(ctx);

        final HttpUriRequest apacheRequest = RestTransportHelper.createRequest(request);
        RestTransportHelper.addRequestHeaders(request, apacheRequest);
        RestTransportHelper.addRequestBody(request, apacheRequest);

        // No Accept-Encoding header is added here, unlike the asynchronous transport.
        final HttpContext context = HttpUtil.createHttpContext(ctx, this.configMerger);

        try {
            this.httpClient.execute(apacheRequest, context, new HttpClientResponseHandler<Apache5HttpResponse>() {

                @Override
                public Apache5HttpResponse handleResponse(final ClassicHttpResponse response)
                        throws HttpException, IOException {
                    final HttpEntity httpEntity = response.getEntity();
                    InputStream content = null;
                    String contentType = null;
                    if (httpEntity != null) {
                        contentType = httpEntity.getContentType();
                        // Only a known length of 0 skips the stream; an unknown length (-1, as
                        // with chunked bodies) still gets a size-limited stream.
                        if (httpEntity.getContentLength() != 0) {
                            // Limit how many bytes of the body may be read
                            content = new SizeLimitingInputStream(httpEntity.getContent(), maxResponseSize);
                        }
                    }
                    // Built even when there is no entity, in which case content and content type
                    // are both null.
                    final Apache5HttpResponse result = new Apache5HttpResponse(
                            response,
                            content,
                            contentType);
                    // onResult runs inside the client's handler, while the connection and body
                    // stream are still open.
                    try {
                        RestTransportHelper.handleResponseAccessors(result, ctx);
                        responseHandler.onResult(result);
                    } finally {
                        // Closed whether onResult returns or throws; an exception still propagates
                        // to the catch block below.
                        IoUtil.silentClose(result);
                    }
                    // The returned wrapper is already closed, and execute does not use it.
                    return result;
                }
            });
        } catch (Exception ex) {
            // Catching Exception also catches RuntimeExceptions from onResult, so a handler that
            // throws receives onError after onResult.
            responseHandler.onError(ExceptionTranslator.translate(ex, null, request.getUrl()));
        }
    }

    @Override
    public void close() throws IOException {
        if (httpLifecycleLogger.isDebugEnabled()) {
            // Trace the stack trace of the closer
            final RuntimeException ex = new RuntimeException("Tracing HTTP client close() initiator (This is not an error)");
            httpLifecycleLogger.debug(HttpClientRestTransport.class.getSimpleName() + "(Apache5)" +
                    " shutdown stack trace.", ex);
        }
        // Closes the client given to the constructor, which this class did not create.
        httpClient.close();
    }
}
