/*
 * Forwards one client servlet request to a backend service over an asynchronous Apache HTTP
 * client, and streams the backend's response back through the servlet's AsyncContext. The static
 * forward method builds one instance per request. That instance first obtains a backend security
 * context, then builds and sends the outgoing request, and hands the reply to a response consumer
 * that writes status, headers and body to the servlet response as chunks arrive. With session
 * authentication, a response the message processor judges unauthenticated is discarded, the
 * session is renewed, and the request is resent once with a plain consumer. Error paths and the
 * consumer's release hook end by completing the AsyncContext; onError swaps the shared request and
 * response references for proxies that fail on any use.
 */
package com.vmware.vcenter.apigw.web;

import com.vmware.vcenter.apigw.common.ApiGwHttpConstants;
import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;
import com.vmware.vcenter.apigw.session.backend.BackendHttpResponse;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.apigw.session.backend.impl.BackendHttpServletRequest;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessor;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vcenter.apigw.util.PropertyUtil;
import com.vmware.vcenter.apigw.util.ServiceTypeUtil;
import com.vmware.vcenter.apigw.util.Timeout;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpCookie;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.AsyncContext;
import javax.servlet.AsyncEvent;
import javax.servlet.AsyncListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.Validate;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpMessage;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.ContentDecoder;
import org.apache.http.nio.IOControl;
import org.apache.http.nio.client.HttpAsyncClient;
import org.apache.http.nio.client.methods.HttpAsyncMethods;
import org.apache.http.nio.protocol.AbstractAsyncResponseConsumer;
import org.apache.http.nio.protocol.HttpAsyncRequestProducer;
import org.apache.http.protocol.HttpContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.util.MimeType;
import org.springframework.util.MimeTypeUtils;

/**
 * Manages forwarding a request using HTTP.
 * This driver:
 * <ul>
 *   <li>keeps the request method for REST services and POSTs the request body otherwise (dst.getUri)</li>
 *   <li>forwards the response</li>
 * </ul>
 *
 * In case there's an error or an I/O failure, the driver provides an appropriate
 * response back to the client.
 */
final class ApiGwHttpForwarder implements AsyncListener {
    private final static Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Header name read by getErrorHeader; in non-VMODL1 responses its presence marks an
     * applicative error even when the status code is a success.
     */
    private static final String HEADER_VAPI_ERROR = "vapi-error";

    /**
     * Read once in the static block below; when true and trace logging is on, silentComplete also
     * logs the stack of whoever completed the async context.
     */
    private static final boolean _logStackTraceOnAsyncContextCompletion;

    @Nonnull
    private final RequestContext _reqCtx;
    @Nonnull
    private final RoutingDestination _dst;

    /**
     * Holds the wrapped client request. onError may replace it with a proxy that throws on any
     * call, so every user reads it fresh through get() rather than keeping its own copy.
     */
    @Nonnull
    private final AtomicReference<BackendHttpRequest> _httpRequestRef;

    /**
     * Holds the client response under the same rule as the request reference: onError can swap in
     * a failing proxy, and each writer reads the current value at the moment it writes.
     */
    @Nonnull
    private final AtomicReference<HttpServletResponse> _servletResponseRef;

    /**
     * The servlet async context this instance listens to; it is completed by completeWithError or
     * by the response consumer's onResourcesReleased.
     */
    @Nonnull
    private final AsyncContext _servletAsync;

    @Nonnull
    private final BackendSecurityContextManager _backendSecurity;

    /**
     * Adds authentication from the security context onto the outgoing request, and decides whether
     * a backend response counts as unauthenticated.
     */
    @Nonnull
    private final MessageProcessor _messageProcessor;

    @Nonnull
    private final HttpAsyncClient _apacheClient;

    /**
     * Base client configuration; executeHttpRequest copies it only to override the socket timeout,
     * leaving the other settings unchanged.
     */
    @Nonnull
    private final RequestConfig _defaultRequestConfig;

    /**
     * Diagnostic context captured on the thread that called forward. Callbacks run on client and
     * container threads, and each reinstalls this context through setThreadMdc so its log lines
     * carry the client request's context.
     */
    @Nonnull
    private final ApiGwMdc _mdc;

    /**
     * Capacity of the heap buffer allocated for each response entity in onEntityEnclosed; the
     * constructor rejects zero or negative values.
     */
    @Nonnegative
    private final int _responseBufferSize;

    /**
     * 3 * 1024 = 3072 bytes. A Content-Length above this, or more than this many bytes buffered,
     * makes the retryable consumer treat the response as authenticated without asking the
     * processor.
     */
    private static final long MAX_UNAUTHENTICATED_RESPONSE_SIZE_BYTES = 3 * 1024;


    static {
        // The property key defaults to false, so stack traces on completion are only logged when
        // explicitly enabled.
        _logStackTraceOnAsyncContextCompletion = PropertyUtil.getBooleanProperty((Properties) null,
                "apigw.log.stackTraceOnAsyncContextCompletion", false);
    }

    /**
     * Writes a plain text error message to a {@link HttpServletResponse} synchronously
     */
    static void sendError(@Nonnull HttpServletResponse servletResponse, @Nonnegative int statusCode,
                                 @Nonnull String errorMessage) throws IOException {
        // The assertion only runs with assertions enabled; otherwise any int reaches setStatus.
        assert 100 <= statusCode && statusCode <= 599;

        servletResponse.setStatus(statusCode);
        servletResponse.setContentType("text/plain");
        // Writing and flushing through the writer commits the response, so after this the status
        // and content type can no longer change.
        servletResponse.getWriter().write(errorMessage);
        servletResponse.getWriter().flush();
    }

    /**
     * Forwards the request to the backend service using Java Apache client's asynchronous API.
     *
     * Note: the method starts the async execution flows and returns immediately
     */
    static void forward(@Nonnull RequestContext reqCtx, @Nonnull RoutingDestination dst, @Nonnull HttpServletRequest servletRequest,
                        @Nonnull HttpServletResponse servletResponse, @Nonnull AsyncContext servletAsync,
                        @Nonnull BackendSecurityContextManager backendSecurity, @Nonnull MessageProcessor messageProcessor,
                        @Nonnull HttpAsyncClient apacheClient, @Nonnull RequestConfig defaultRequestConfig, int responseBufferSize) {
        // ThreadContext contains MDC (Mapped Diagnostic Context) from the original client request
        final ApiGwMdc mdc = ApiGwMdc.getThreadMdc();
        // Each call gets its own instance, and the constructor registers it as a listener on the
        // async context before execute starts any asynchronous work, so context events reach it
        // from the start.
        final ApiGwHttpForwarder driver = new ApiGwHttpForwarder(reqCtx, dst, servletRequest, servletResponse, servletAsync,
                backendSecurity, messageProcessor, apacheClient, defaultRequestConfig, mdc, responseBufferSize);
        driver.execute();
    }

    private ApiGwHttpForwarder(@Nonnull RequestContext reqCtx, @Nonnull RoutingDestination dst, @Nonnull HttpServletRequest servletRequest,
                               @Nonnull HttpServletResponse servletResponse, @Nonnull AsyncContext servletAsync,
                               @Nonnull BackendSecurityContextManager backendSecurity, @Nonnull MessageProcessor messageProcessor,
                               @Nonnull HttpAsyncClient apacheClient, @Nonnull RequestConfig defaultRequestConfig,
                               @Nonnull ApiGwMdc mdc, int responseBufferSize) {

        // Validate.notNull throws NullPointerException for a null argument, so bad input fails
        // here on the caller's thread rather than later inside a callback.
        _reqCtx = Validate.notNull(reqCtx);
        _dst = Validate.notNull(dst);
        _mdc = Validate.notNull(mdc);
        // The servlet request is wrapped as a BackendHttpRequest, the type that the message
        // processor and createRequest consume.
        _httpRequestRef = new AtomicReference<>(new BackendHttpServletRequest(Validate.notNull(servletRequest)));
        _servletResponseRef = new AtomicReference<>(Validate.notNull(servletResponse));
        _backendSecurity = Validate.notNull(backendSecurity);
        _messageProcessor = Validate.notNull(messageProcessor);
        _apacheClient = Validate.notNull(apacheClient);
        _defaultRequestConfig = Validate.notNull(defaultRequestConfig);

        // Validate.isTrue throws IllegalArgumentException for zero or a negative size, for example
        // 0.
        Validate.isTrue(responseBufferSize > 0);
        _responseBufferSize = responseBufferSize;

        // Listen to the lifecycle events of the servlet async context
        this._servletAsync = Validate.notNull(servletAsync);
        this._servletAsync.addListener(this);
    }

    @SuppressWarnings({"nullness", "type.argument.type.incompatible"})
    // Suppressing the nullness warnings related to the lambda functions.
    // The callback receives either a context or a failure, so the
    // arguments are checked for null inside the body.
    private void execute() {

        try {
            // VMODL1 and REST operations are identified in logs by service id plus destination
            // path, and all others by service id dot operation id; the same split recurs in every
            // log call of this class.
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.debug("Preparing authentication to forward operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
            } else {
                _logger.debug("Preparing authentication to forward operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
            }

            // whenComplete runs the callback on whichever thread completes the future. A non-null
            // context proceeds to sending; otherwise the failure is handled, with the MDC restored
            // for the duration.
            _backendSecurity.getBackendSecurityContext(_reqCtx, _dst).whenComplete((ctx, t) -> {
                try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(this._mdc)) {

                    if (ctx != null) {
                        onAuthenticationCompleted(ctx);
                    } else {
                        onAuthenticationFailed(t);
                    }
                }
            });
        } catch (Throwable e) {
            // A synchronous throw, for example from getBackendSecurityContext itself, takes the
            // same failure path as an asynchronous one, so the client still receives an error and
            // the context is completed.
            onAuthenticationFailed(e);
        }
    }

    @SuppressWarnings({"nullness", "type.argument.type.incompatible"})
    // Suppressing the nullness warnings related to the lambda functions.
    // The callback receives either a renewed context or a failure, so the
    // arguments are checked for null inside the body.
    private void retry(@Nonnull BackendSecurityContext ctx) {
        try {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.debug("Renewing backend session to retry operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
            } else {
                _logger.debug("Renewing backend session to retry operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
            }

            // The old context's backend session is handed to renewal. The outcome is dispatched
            // exactly as in execute: a renewed context resends, and a failure ends the exchange
            // with an error.
            _backendSecurity.renewBackendSession(_reqCtx, _dst, ctx.getBackendSession()).whenComplete((newCtx, t) -> {
                try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(this._mdc)) {

                    if (newCtx != null) {
                        onRenewSessionCompleted(newCtx);
                    } else {
                        onRenewSessionFailed(t);
                    }
                }
            });
        } catch (Throwable e) {
            // Synchronous failures of the renewal call are reported like asynchronous ones.
            onRenewSessionFailed(e);
        }
    }

    private void onAuthenticationCompleted(@Nonnull BackendSecurityContext ctx) {
        try {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.debug("Forwarding operation {}{} to {} using {} authentication",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), ctx.getAuthnType());
            } else {
                _logger.debug("Forwarding operation {}.{} to {} using {} authentication",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), ctx.getAuthnType());
            }

            // by the time this method is invoked, the request has to have been set, otherwise we have bigger issues
            BackendHttpRequest request = _httpRequestRef.get();

            // The processor applies authentication and the operation id onto the client request
            // first; createRequest then turns the result into the Apache request that is actually
            // sent.
            final HttpUriRequest requestWithAuthn = createRequest(_messageProcessor.applyChangesOntoRequest(request, ctx, _reqCtx.getOpId()));

            final BaseHttpAsyncResponseConsumer responseConsumer;
            // Only SESSION authentication gets the retrying consumer; every other authentication
            // type forwards the first response as is.
            if (AuthnType.SESSION == ctx.getAuthnType()) {
                // create response consumer that discards the current response and retries
                // if the backend reports the session as unauthenticated
                responseConsumer = new HttpAsyncResponseConsumerForRetryableRequest(ctx);
            } else {
                responseConsumer = createResponseConsumer();
            }

            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.debug("Forwarding request for operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
            } else {
                _logger.debug("Forwarding request for operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
            }

            // Returns without waiting; from here the consumer's callbacks on the client's I/O
            // threads write the response and complete the async context.
            executeHttpRequest(HttpAsyncMethods.create(requestWithAuthn), responseConsumer);
        } catch (Throwable e) {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.error("Error while forwarding request for operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), e);
            } else {
                _logger.error("Error while forwarding request for operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), e);
            }

            // Failures before the request is handed to the client end the exchange here with a
            // 500; once it is handed off, the consumer owns completion.
            completeWithError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Error while forwarding request: " + e.toString());
        }
    }

    /**
     * @param requestProducer contains the request (@see HttpUriRequest) which should be executed
     * @param responseConsumer used to handle the response and send it back to the client.
     */
    private void executeHttpRequest(@Nonnull HttpAsyncRequestProducer requestProducer,
                                    @Nonnull BaseHttpAsyncResponseConsumer responseConsumer) {

        final Timeout readTimeout = _reqCtx.getReadTimeout();
        // Compared by reference against the DEFAULT instance; in that case no per-request context
        // is passed, so the client's configured timeouts apply.
        if (readTimeout == Timeout.DEFAULT) {
            _apacheClient.execute(requestProducer, responseConsumer, null /* callback */);
        } else {
            // Example: a read timeout whose toIntMillis is 30000 gives a 30000 ms socket timeout,
            // while every other setting is copied from the default config.
            RequestConfig requestConfig = RequestConfig.copy(_defaultRequestConfig)
                    .setSocketTimeout(readTimeout.toIntMillis())
                    .build();
            // The per-request context carries the overridden configuration to this one execution
            // only.
            HttpClientContext context = new HttpClientContext();
            context.setRequestConfig(requestConfig);

            _apacheClient.execute(requestProducer, responseConsumer, context, null /* callback */);
        }
    }

    private void onAuthenticationFailed(@Nonnull Throwable t) {
        // InvalidSessionException maps to 401 with a fixed message. Any other failure maps to 500
        // with the exception's toString appended to the message.
        if (t instanceof InvalidSessionException) {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.error("Invalid session detected when forwarding operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
            } else {
                _logger.error("Invalid session detected when forwarding operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
            }
            // The full cause and stack trace are logged only at debug level; the error line above
            // omits them.
            _logger.debug("Invalid session due to: " + t + "\n" + ExceptionUtil.getStackTrace(t));
            completeWithError(HttpServletResponse.SC_UNAUTHORIZED, "Invalid session");
        } else {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.error("Could not prepare authentication to forward operation {}{} to {} : {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), t.toString());
            } else {
                _logger.error("Could not prepare authentication to forward operation {}.{} to {} : {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), t.toString());
            }

            completeWithError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Could not authenticate to backend service: " + t.toString());
        }
    }

    private void onRenewSessionCompleted(@Nonnull BackendSecurityContext ctx) {
        try {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.debug("Retrying operation {}{} to {} using renewed session",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
            } else {
                _logger.debug("Retrying operation {}.{} to {} using renewed session",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
            }

            // by the time this method is invoked, the request has to have been set, otherwise we have bigger issues
            BackendHttpRequest request = _httpRequestRef.get();

            // The resend uses a plain consumer, so a second unauthenticated reply is forwarded to
            // the client as is, and renewal happens at most once per forwarded request.
            executeHttpRequest(HttpAsyncMethods.create(createRequest(_messageProcessor.applyChangesOntoRequest(request, ctx, _reqCtx.getOpId()))),
                    createResponseConsumer());
        } catch (Throwable e) {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.error("Error while retrying operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), e);
            } else {
                _logger.error("Error while retrying operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), e);
            }

            completeWithError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Error while retrying request : " + e.toString());
        }
    }

    private void onRenewSessionFailed(@Nonnull Throwable t) {
        // Maps failures the same way as onAuthenticationFailed: an invalid session gives 401 and
        // anything else gives 500.
        if (t instanceof InvalidSessionException) {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.error("Invalid session detected when retrying operation {}{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
            } else {
                _logger.error("Invalid session detected when retrying operation {}.{} to {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
            }

            completeWithError(HttpServletResponse.SC_UNAUTHORIZED, "Invalid session");
        } else {
            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                _logger.error("Could not renew session to service at URL: {}{} to {} :", _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), t);
            } else {
                _logger.error("Could not renew session to retry operation {}.{} to {} : {}",
                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), t);
            }

            completeWithError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Could not renew session to backend service: " + t.toString());
        }
    }

    /**
     * Create a new HTTP request which will be used to forward the request to the backend service.
     * <p>
     * If the service protocol is REST, then the request method will be preserved when forwarding the request.
     * Otherwise POST is used.
     * </p>
     */
    @Nonnull
    private HttpUriRequest createRequest(@Nonnull BackendHttpRequest req) throws IOException {

        final HttpUriRequest request;

        // Only the REST protocol keeps the client's method; any other protocol falls to the POST
        // branch.
        if (_reqCtx.getServiceType().getProtocol() == ServiceType.Protocol.REST) {
            request = createHttpUriRequest(req.getMethod(), _dst.getUri());
            // In Apache HttpClient 4, HttpGet and HttpDelete do not extend
            // HttpEntityEnclosingRequestBase, so their client body is not sent, while POST, PUT
            // and PATCH carry it.
            if (request instanceof HttpEntityEnclosingRequestBase) {
                final ByteArrayEntity entity = new ByteArrayEntity(req.getRequestBody());
                ((HttpEntityEnclosingRequest) request).setEntity(entity);
            }
        } else {
            // Non-REST requests are always sent as POST to the destination URI, carrying the
            // client body.
            final HttpPost post = new HttpPost(_dst.getUri());
            post.setEntity(new ByteArrayEntity(req.getRequestBody()));
            request = post;
        }

        // Client headers, as changed by the message processor, are copied before the defaults
        // below, so those checks see values the client already supplied.
        copyHeaders(req, request);

        // Make sure the opid header is set even if the client didn't send it
        if (request.getFirstHeader("vapi-ctx-opid") == null) {
            // The context's opid is used only when no opid header was copied; a client-supplied
            // value wins.
            request.setHeader("vapi-ctx-opid", _reqCtx.getOpId());
        }

        // Only for API GW destinations. Example: a non-default 45000 ms timeout adds the header
        // with value 45000, unless one was copied from the client; a DEFAULT timeout adds nothing.
        if (_dst.isApiGw()) {
            // The read timeout will only be transmitted to the API GW if it is a non-default value
            Timeout readTimeout = _reqCtx.getReadTimeout();
            if (readTimeout != Timeout.DEFAULT && request.getFirstHeader("vapi-ctx-read-timeout") == null) {
                request.setHeader("vapi-ctx-read-timeout", String.valueOf(readTimeout.toIntMillis()));
            }
        }


        return request;
    }

    @Nonnull
    @SuppressWarnings({"nullness", "incompatible.types"})
    private HttpUriRequest createHttpUriRequest(@Nonnull Optional<String> reqMethod, @Nonnull URI uri) {

        // An empty Optional throws IllegalArgumentException, which the catch blocks in
        // onAuthenticationCompleted and onRenewSessionCompleted turn into a 500 response.
        if (!reqMethod.isPresent()) {
            throw new IllegalArgumentException("HTTP request method not provided");
        }

        // Methods other than these five (e.g. HEAD, OPTIONS or TRACE) are rejected
        // with IllegalArgumentException. That surfaces as a 500 error to the client.
        final HttpMethod method = HttpMethod.valueOf(reqMethod.get());

        // The switch matches on the parsed method's name, so only these five names produce a
        // request object.
        switch (method.name()) {
            case "DELETE":
                return new HttpDelete(uri);
            case "GET":
                return new HttpGet(uri);
            case "PATCH":
                return new HttpPatch(uri);
            case "POST":
                return new HttpPost(uri);
            case "PUT":
                return new HttpPut(uri);
            default:
                throw new IllegalArgumentException("Unexpected request method type: " + reqMethod + ", uri: " + uri.toString());
        }
    }

    @Nonnull
    private BaseHttpAsyncResponseConsumer createResponseConsumer() {
        // The plain consumer forwards whatever the backend returns and never triggers a retry.
        return new BaseHttpAsyncResponseConsumer();
    }

    /**
     * Sends error response
     */
    private void sendError(@Nonnegative int statusCode, @Nonnull String msg) {

        // Any Throwable, including the IllegalStateException thrown by proxies installed in
        // onError, is logged and swallowed, so callers such as completeWithError continue
        // normally.
        try {
            // get response
            HttpServletResponse response = _servletResponseRef.get();

            // If the response is committed, it is too late to send an error response
            if (response.isCommitted()) {
                if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                    _logger.error("The response for {}{} from {} is already committed. Can't send error code {}: {}",
                            _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), statusCode, msg);
                } else {
                    _logger.error("The response for {}.{} from {} is already committed. Can't send error code {}: {}",
                            _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), statusCode, msg);
                }
                // writeStatusAndHeaders flushes the output stream once headers are copied, so
                // after backend status reaches the client a later failure can only be logged, not
                // reported.
                return;
            }

            // send error response
            ApiGwHttpForwarder.sendError(response, statusCode, msg);
        } catch (Throwable e) {
            // It's too late at this point to report the internal error to the user
            _logger.error("Failed to send error response", e);
        }

    }

    /**
     * Send error response to the client and complete HTTP exchange
     */
    private void completeWithError(@Nonnegative int statusCode, @Nonnull String msg) {

        try {
            // The async context is completed in the finally block even if sending the error fails.
            sendError(statusCode, msg);
        } finally {
            // finally complete the servlet asynchronous context silently
            silentComplete(_servletAsync);
        }
    }

    @SuppressWarnings("nullness")
    private static void copyHeaders(@Nonnull BackendHttpRequest src, @Nonnull HttpMessage dst) {
        // A null name iterator means nothing is copied.
        Iterator<String> nameIter = src.getHeaderNames();
        if (nameIter == null) {
            return;
        }

        while (nameIter.hasNext()) {
            String name = nameIter.next();
            // Null names, null value iterators and null values are skipped, so addHeader never
            // receives null.
            if (name == null) {
                continue;
            }

            // Every value of a header is added separately under the same name
            final Iterator<String> valueIter = src.getHeaders(name);
            if (valueIter == null) {
                continue;
            }
            while (valueIter.hasNext()) {
                String value = valueIter.next();
                if (value == null) {
                    continue;
                }
                dst.addHeader(name, value);
            }
        }
    }

    private static void copyHeaders(@Nonnull HttpMessage src, @Nonnull HttpServletResponse dst) {
        // getAllHeaders() will never return null

        for (final Header header : src.getAllHeaders()) {
            // skip headers that must not be copied and the SOAP session cookie
            if (header.getName() == null ||
                    ApiGwHttpConstants.NOCOPY_HEADERS.contains(header.getName().toLowerCase(Locale.ENGLISH)) ||
                    header.getValue() == null ||
                    isVmwareSoapSessionCookie(header)) {

                // Besides headers that must not be copied, this drops null names or values and the
                // backend's SOAP session cookie, which never reaches the client.
                continue;
            }

            dst.addHeader(header.getName(), header.getValue());
        }
    }

    /**
     * Returns true if the HTTP 'Set-Cookie' header contains a cookie named 'vmware_soap_session'
     *
     * @param header the header to inspect
     */
    private static boolean isVmwareSoapSessionCookie(@Nonnull Header header) {
        // Any header other than Set-Cookie, compared case-insensitively, is never treated as the
        // session cookie.
        if (!"Set-Cookie".equalsIgnoreCase(header.getName())) {
            return false;
        }

        // Set-Cookie with multiple cookies are not handled.
        final List<HttpCookie> cookies;
        try {
            // HttpCookie.parse throws IllegalArgumentException for malformed syntax and
            // NullPointerException for a null value; both cases count as not the session cookie.
            cookies = HttpCookie.parse(header.getValue());
        } catch (IllegalArgumentException | NullPointerException ex) {
            // cookies cannot be parsed
            return false;
        }

        if (cookies.isEmpty()) {
            return false;
        }

        // Only the first parsed cookie's name is compared, ignoring case.
        final HttpCookie cookie = cookies.get(0);
        return (cookie != null && "vmware_soap_session".equalsIgnoreCase(cookie.getName()));
    }

    private void silentComplete(@Nonnull AsyncContext servletAsync) {
        try {
            // Anything thrown by complete() is logged rather than propagated, so callers in
            // finally blocks and client I/O callbacks are not disrupted.
            servletAsync.complete();

            // Logging the stack trace shows which code path is calling AsyncContext.complete()
            // This logging can be enabled in case there are issues with the AsyncContext.complete() being called prematurely
            if (_logger.isTraceEnabled()) {
                try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                    if (_logStackTraceOnAsyncContextCompletion) {
                        // The identity hash in hex ties this line to the onStartAsync, onComplete,
                        // onTimeout and onError log lines for the same context.
                        _logger.trace("Completed async context {}: {}", Integer.toHexString(System.identityHashCode(servletAsync)), ExceptionUtil.getCurrentStackTrace());
                    } else {
                        _logger.trace("Completed async context {}", Integer.toHexString(System.identityHashCode(servletAsync)));
                    }
                }
            }
        } catch (Throwable e) {
            // A failure to complete the async context is only logged
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                _logger.error("Error in javax.servlet.AsyncContext.complete()", e);
            }
        }

    }

    private static boolean isErrorStatus(@Nonnegative int statusCode) {
        // Inclusive range 400 to 599: 404 and 599 are errors; 302 and 600 are not.
        return (HttpServletResponse.SC_BAD_REQUEST <= statusCode && statusCode <= 599);
    }

    @Nullable
    private static String getErrorHeader(@Nonnull HttpResponse result) {
        // Only the first vapi-error header is read; null when absent, which writeStatusAndHeaders
        // treats as no applicative error unless the status says otherwise.
        Header header = result.getFirstHeader(HEADER_VAPI_ERROR);

        if (header == null) {
            return null;
        }
        return header.getValue();
    }

    @Override
    public void onComplete(AsyncEvent event) throws IOException {
        if (_logger.isTraceEnabled()) {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                _logger.trace("AsyncContext {} completed", Integer.toHexString(System.identityHashCode(event.getAsyncContext())));
            }
        }
    }

    @Override
    public void onTimeout(AsyncEvent event) throws IOException {
        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
            // Timeouts are only logged here; no error response is sent and the context is not
            // completed by this method.
            _logger.error("AsyncContext {} timed out", Integer.toHexString(System.identityHashCode(event.getAsyncContext())));
        }
    }

    @Override
    public void onError(AsyncEvent event) throws IOException {
        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {

            // This class's loader defines the proxies below, which implement only the servlet
            // response and backend request interfaces.
            final ClassLoader classloader = this.getClass().getClassLoader();

            // Replace the request and response with proxies that fail on every use
            InvocationHandler handler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws IllegalStateException {
                    final AsyncContext asyncContext = event.getAsyncContext();
                    throw new IllegalStateException("AsyncContext " + Integer.toHexString(System.identityHashCode(asyncContext)) +
                            " has already failed with an error and can't be used any longer");
                }
            };

            // After this swap, any later use of the response throws IllegalStateException.
            // sendError catches and logs it, while writeStatusAndHeaders and writeContent rethrow
            // it so the HTTP client fails the exchange.
            final HttpServletResponse response = (HttpServletResponse)Proxy.newProxyInstance(
                    classloader,
                    new Class[] {HttpServletResponse.class},
                    handler);
            _servletResponseRef.set(response);

            // Code that still has to build the outgoing request gets the same failing proxy, so it
            // cannot read from the failed client request.
            final BackendHttpRequest request = (BackendHttpRequest)Proxy.newProxyInstance(
                    classloader,
                    new Class[] {BackendHttpRequest.class},
                    handler);
            _httpRequestRef.set(request);

            // The event's throwable is passed as the last argument so the logger prints its stack
            // trace.
            _logger.error("AsyncContext {} failed", Integer.toHexString(System.identityHashCode(event.getAsyncContext())), event.getThrowable());
        }
    }

    @Override
    public void onStartAsync(AsyncEvent event) throws IOException {
        if (_logger.isTraceEnabled()) {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                _logger.trace("AsyncContext {} started", Integer.toHexString(System.identityHashCode(event.getAsyncContext())));
            }
        }
    }

    /**
     * Read-only view handed to MessageProcessor.isUnauthenticated, combining the Apache response's
     * status and headers with the body bytes buffered so far.
     */
    private static final class BackendHttpResponseAdapter implements BackendHttpResponse {

        @Nonnull
        private final HttpResponse _httpResponse;
        @Nonnull
        private final byte[] _content;

        @SuppressWarnings("nullness")
        BackendHttpResponseAdapter(@Nonnull HttpResponse httpResponse, @Nonnull ByteBuffer byteBuffer) {
            _httpResponse = Validate.notNull(httpResponse);
            final byte[] contentBuffer = byteBuffer.array();
            // Copies bytes 0 up to position, that is, those read into the buffer since the last
            // clear. For example, position 512 in an 8192-byte buffer gives a 512-byte array;
            // array() needs a heap buffer, which ByteBuffer.allocate provides.
            _content = Arrays.copyOfRange(contentBuffer, 0, byteBuffer.position());
        }

        @Override
        public int getStatusCode() {
            return _httpResponse.getStatusLine().getStatusCode();
        }

        @Override
        @Nonnull
        public Optional<String> getFirstHeader(@Nonnull String headerName) {
            // An absent header and a header with a null value both give an empty Optional.
            final Header header = _httpResponse.getFirstHeader(headerName);
            if (header == null) {
                return Optional.empty();
            } else {
                return Optional.ofNullable(header.getValue());
            }
        }

        @Override
        @Nonnull
        public byte[] getContent() {
            return _content;
        }

        @Override
        @Nonnull
        public Optional<MimeType> getMimeType() {
            // A response without an entity or without a Content-Type gives empty rather than a
            // default type.
            if (_httpResponse.getEntity() == null || _httpResponse.getEntity().getContentType() == null) {
                return Optional.empty();
            }

            // MimeTypeUtils.parseMimeType throws InvalidMimeTypeException for a malformed header
            // value, which propagates to the caller.
            return Optional.of(MimeTypeUtils.parseMimeType(_httpResponse.getEntity().getContentType().getValue()));
        }
    }

    /**
     * Holds back a session-authenticated response until it is known not to be unauthenticated. An
     * unauthenticated one is drained without writing anything to the client, and on release the
     * request is resent with a renewed session.
     */
    private class HttpAsyncResponseConsumerForRetryableRequest extends BaseHttpAsyncResponseConsumer {

        // set when the response is unauthenticated and the request has to be resent with a renewed session
        private volatile boolean _reloginAndResendRequest;

        // null until it has been determined whether the response is unauthenticated
        private volatile Boolean _isUnauthenticated = null;

        /**
         * The context whose backend session retry() renews when the response is judged
         * unauthenticated.
         */
        @Nonnull
        private final BackendSecurityContext _backendSecCtx;

        public HttpAsyncResponseConsumerForRetryableRequest(@Nonnull BackendSecurityContext backendSecCtx) {
            super();
            this._backendSecCtx = backendSecCtx;
        }

        @Override
        public void onContentReceived(@Nonnull ContentDecoder decoder, @Nonnull IOControl ioctrl) throws IOException {
            // The decision is made once per response; later chunks skip straight to forwarding or
            // discarding.
            if (_isUnauthenticated == null) {
                if (!_messageProcessor.mustReadResponseBodyForUnauthenticatedProcessing()) {
                    // The processor does not need the body, so it decides from status and headers;
                    // the buffer may still be empty at this point.
                    _isUnauthenticated = _messageProcessor.isUnauthenticated(new BackendHttpResponseAdapter(_httpResponse, _buffer));
                } else if (unauthenticatedResponseIsImpossibleDueToContentLengthValue(_httpResponse)) {
                    _isUnauthenticated = false;
                } else {
                    // Reads until the decoder has no more bytes for now (0), reaches the end (-1),
                    // or the buffer has no space left.
                    while (decoder.read(_buffer) > 0) {
                    }

                    // Example: 4000 bytes buffered exceeds 3072, so the response is treated as
                    // authenticated, and those bytes stay in the buffer for writeContent to send
                    // first.
                    if (_buffer.position() > MAX_UNAUTHENTICATED_RESPONSE_SIZE_BYTES) {
                        _isUnauthenticated = false;
                    } else if (!decoder.isCompleted()) {
                        // The body is not complete yet: the decision stays pending and nothing is
                        // written to the client; the next chunk callback resumes reading into the
                        // same buffer.
                        return;
                    } else {
                        // The whole body, at most 3072 bytes, is handed to the processor together
                        // with status and headers.
                        _isUnauthenticated = _messageProcessor.isUnauthenticated(new BackendHttpResponseAdapter(_httpResponse, _buffer));
                    }
                }
            }

            if (Boolean.TRUE.equals(_isUnauthenticated)) {
                // Consulted in onResourcesReleased to choose between retrying and completing the
                // exchange.
                _reloginAndResendRequest = true;
                if (_logger.isDebugEnabled()) {
                    try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                        if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                            _logger.debug("Discarding response body for operation {}{} from {}",
                                    _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
                        } else {
                            _logger.debug("Discarding response body for operation {}.{} from {}",
                                    _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
                        }
                    }
                }
                // The remaining body is drained and cleared chunk by chunk. Because
                // super.onContentReceived is never called, the client gets neither the status, the
                // headers nor any body of the discarded response.
                while (decoder.read(_buffer) > 0) {
                    // Read and drop the remaining content until no bytes are left
                    _buffer.clear();
                }
            } else {
                // The base class writes status and headers, then the bytes already buffered during
                // inspection, then the rest of the body.
                super.onContentReceived(decoder, ioctrl);
            }
        }

        @SuppressWarnings("nullness")
        private boolean unauthenticatedResponseIsImpossibleDueToContentLengthValue(@Nonnull HttpResponse httpResponse) {
            // Without Content-Length the size is unknown, so the body has to be read before
            // deciding.
            Header header = (httpResponse).getFirstHeader("Content-Length");
            if (header == null) {
                return false;
            }

            try {
                long contentLength = Long.parseLong(header.getValue());
                return contentLength > MAX_UNAUTHENTICATED_RESPONSE_SIZE_BYTES;
            } catch (NumberFormatException e) {
                _logger.error("Response with wrong Content-Length header value format encountered", e);
                // Rethrown out of onContentReceived, so the exchange fails and onResourcesReleased
                // reports it to the client as a 500.
                throw e;
            }
        }

        @Override
        protected void onResourcesReleased() {
            // Instead of completing the async context, renewal starts; the context stays open for
            // the resent request, whose plain consumer completes it.
            if (_reloginAndResendRequest) {
                retry(_backendSecCtx);
            } else {
                super.onResourcesReleased();
            }
        }
    }

    /**
     * Streams a backend response straight into the current servlet response: status and headers
     * are written once, then body chunks through a reusable buffer. On release, failures and
     * cancellations are reported and the async context is completed. Fields are volatile because
     * callbacks may run on different client I/O threads.
     */
    private class BaseHttpAsyncResponseConsumer extends AbstractAsyncResponseConsumer<HttpResponse> {

        @Nullable
        protected volatile HttpResponse _httpResponse;

        /**
         * Kept separate from _httpResponse so two callbacks cannot both write status and headers.
         */
        @Nonnull
        protected final AtomicBoolean _statusAndHeadersAreWritten = new AtomicBoolean(false);

        /**
         * Null until onEntityEnclosed allocates it, and cleared again by releaseResources.
         */
        @Nullable
        protected volatile ByteBuffer _buffer;

        /**
         * Called by the incoming http response, that is being sent by the backend service
         */
        @Override
        public final void onResponseReceived(HttpResponse response) throws IOException {

            // Stored for onContentReceived, which writes status and headers from it, and for
            // buildResult, whose non-null return marks success.
            _httpResponse = response;

            // in case the response does not contain a body (e.g. 204 No Content) write status
            // and headers right away
            if (response.getEntity() == null) {
                // A body-less response is written in full here, so for such a response the
                // retrying consumer's content check never runs.
                writeStatusAndHeaders(response);
            }
        }

        /**
         * Called by the incoming entity from the http response to allocate buffer to hold the response body
         */
        @Override
        protected void onEntityEnclosed(HttpEntity entity, ContentType contentType) {
            // One buffer per response, reused across chunks through flip and clear in
            // writeBufferToOutputStream.
            _buffer = ByteBuffer.allocate(_responseBufferSize);
        }

        @Override
        public void onContentReceived(ContentDecoder decoder, IOControl ioctrl) throws IOException {

            // The first body chunk triggers writing the status and headers, before any body bytes.
            if (!_statusAndHeadersAreWritten.get()) {
                writeStatusAndHeaders(_httpResponse);
            }

            writeContent(decoder, _buffer);
        }

        /**
         * This method is invoked after the result of the response has been fully read.
         * It is not invoked if an error occurred during the response processing or if the response
         * has been cancelled. After invoking this method {@link #releaseResources()} will be called.
         */
        @Override
        protected HttpResponse buildResult(HttpContext context) throws Exception {

            // The success line is logged only when no exception was recorded.
            if (getException() == null && _logger.isDebugEnabled()) {
                try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                    if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                        _logger.debug("Forwarded response for operation {}{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
                    } else {
                        _logger.debug("Forwarded response for operation {}.{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
                    }
                }
            }

            // A non-null result is what onResourcesReleased treats as a successful exchange.
            return _httpResponse;
        }

        /**
         * Drops the response and the buffer and then notifies {@link #onResourcesReleased()}.
         */
        protected final void releaseResources() {
            // References are dropped before the hook runs; a retry builds a fresh consumer with
            // its own buffer.
            _httpResponse = null;
            _buffer = null;

            // Hook point: the retrying subclass overrides it to resend instead of completing.
            onResourcesReleased();
        }

        protected void onResourcesReleased() {
            // send error to the client if forwarding failed or was cancelled
            try {
                // A recorded exception means the exchange failed; a 500 is attempted, but it is
                // only logged if the response was already committed.
                Exception exception = this.getException();
                if (exception != null) {
                    try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                        if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                            _logger.error("Failed to forward request for operation {}{} to {} : {}",
                                    _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), Objects.toString(exception));
                        } else {
                            _logger.error("Failed to forward request for operation {}.{} to {} : {}",
                                    _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), Objects.toString(exception));
                        }

                        sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Request forwarding failed: " + Objects.toString(exception));
                    }
                } else if (this.getResult() == null) {
                    try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                        if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                            _logger.warn("Cancelled forwarding request for operation {}{} to {}",
                                    _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
                        } else {
                            _logger.warn("Cancelled forwarding request for operation {}.{} to {}",
                                    _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
                        }

                        sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Request forwarding cancelled");
                    }
                }
            } finally {
                // finally complete the servlet asynchronous context silently
                silentComplete(_servletAsync);
            }
        }


        protected void writeStatusAndHeaders(@Nonnull HttpResponse response) throws IOException {

            // Separate flag from _httpResponse to protect from race-condition
            if (!_statusAndHeadersAreWritten.compareAndSet(false, true)) {
                return;
            }

            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                try {
                    if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                        _logger.debug("Forwarding response for operation {}{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
                    } else {
                        _logger.debug("Forwarding response for operation {}.{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
                    }

                    // The backend status is passed through to the client unchanged.
                    final int statusCode = response.getStatusLine().getStatusCode();

                    final ServiceType.Protocol protocol = _reqCtx.getServiceType().getProtocol();

                    // For VMODL1 only error status codes are reported
                    if (ServiceType.Protocol.VMODL1 == protocol) {
                        if (isErrorStatus(statusCode)) {
                            _logger.warn("Error received for request to {} by backend service={}: status={} Check logs of backend service: {}",
                                    _reqCtx.getServiceId(), _dst.getUri(), statusCode, _reqCtx.getServiceType());
                        }
                    } else {
                        // Check if we can tell REST/RPC Applicative errors from status code or vapi-error header
                        final String msg = getErrorHeader(response);

                        // Example: status 200 with a vapi-error header is logged as an error with
                        // that header value; status 500 without one logs error=null.
                        if (isErrorStatus(statusCode) || msg != null) {

                            if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                                _logger.info("Error received for operation {}{} by {}: status={} error={}",
                                        _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), statusCode, msg);
                            } else {
                                _logger.info("Error received for operation {}.{} by {}: status={} error={}",
                                        _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), statusCode, msg);
                            }
                        }
                    }

                    // Read now rather than earlier, so a proxy installed by onError is seen and
                    // makes the write fail.
                    HttpServletResponse servletReponse = _servletResponseRef.get();
                    servletReponse.setStatus(statusCode);

                    // Copy headers, filtering out the ones that must not be forwarded
                    copyHeaders(response, servletReponse);
                    // Flushing commits status and headers to the client before any body is
                    // written; from then on sendError can only log.
                    servletReponse.getOutputStream().flush();
                } catch (Exception e) {
                    if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                        _logger.error("Error while forwarding response for operation {}{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), e);
                    } else {
                        _logger.error("Error while forwarding response for operation {}.{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), e);
                    }

                    // re-throw the exception so that the HTTP client fails the exchange
                    throw e;
                } catch (Throwable e) {
                    // Errors that are not Exceptions are logged as fatal and also rethrown.
                    if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                        _logger.error("FATAL error while forwarding response for operation {}{} from {}. " +
                                        "The I/O reactor will likely get closed and the API GW will become unusable",
                                _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), e);
                    } else {
                        _logger.error("FATAL error while forwarding response for operation {}.{} from {}. " +
                                        "The I/O reactor will likely get closed and the API GW will become unusable",
                                _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), e);
                    }
                    throw e;
                }
            }
        }

        protected void writeContent(@Nonnull ContentDecoder decoder, @Nonnull ByteBuffer buffer) throws IOException {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                try {

                    final HttpServletResponse servletResponse = _servletResponseRef.get();
                    final OutputStream outputStream = servletResponse.getOutputStream();

                    // Writes bytes left in the buffer by the retrying consumer's inspection; for a
                    // buffer already cleared this writes nothing.
                    writeBufferToOutputStream(buffer, outputStream);

                    int bytesRead;
                    // A read of 0 means nothing more is available now and the next callback
                    // continues; -1 means the body has ended.
                    while ((bytesRead = decoder.read(buffer)) > 0) {
                        writeBufferToOutputStream(buffer, outputStream);
                    }

                    // End of body is noticed only for trace logging; completion itself is
                    // signalled by the client through buildResult and releaseResources.
                    if (_logger.isTraceEnabled() && (bytesRead == -1 || decoder.isCompleted())) {
                        if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                            _logger.trace("End of response body for {}{} from {}",
                                    _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri());
                        } else {
                            _logger.trace("End of response body for {}.{} from {}",
                                    _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri());
                        }
                    }
                } catch (Exception e) {
                    if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                        _logger.error("Error while forwarding response body for {}{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), e);
                    } else {
                        _logger.error("Error while forwarding response body for {}.{} from {}",
                                _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), e);
                    }

                    // re-throw the exception so that the HTTP client fails the exchange
                    throw e;
                } catch (Throwable e) {
                    if (ServiceTypeUtil.isVmodl1OrRest(_reqCtx.getServiceType())) {
                        _logger.error("FATAL error while forwarding response body for {}{} from {}" +
                                        "The I/O reactor will likely get closed and the API GW will become unusable",
                                _reqCtx.getServiceId(), _reqCtx.getDestinationPath(), _dst.getUri(), e);
                    } else {
                        _logger.error("FATAL error while forwarding response body for {}.{} from {}" +
                                        "The I/O reactor will likely get closed and the API GW will become unusable",
                                _reqCtx.getServiceId(), _reqCtx.getOperationId(), _dst.getUri(), e);
                    }
                    throw e;
                }
            }
        }

        /**
         * Moves whatever the decoder has put in the buffer to the client and leaves the buffer
         * empty for the next read.
         */
        private void writeBufferToOutputStream(@Nonnull ByteBuffer buffer, @Nonnull OutputStream output) throws IOException {
            // ownership of the buffer changes to the consumer after the call to flip()
            buffer.flip();

            // write the bytes that are in the buffer
            if (buffer.hasRemaining()) {
                final byte[] array = buffer.array();
                // Example: after reading 500 bytes, flip sets position 0 and limit 500, so exactly
                // those 500 bytes are written from the backing array.
                output.write(array, buffer.position(), buffer.remaining());
            }

            // ownership changes back to the decoder upon calling clear()
            buffer.clear();
        }
    }
}
