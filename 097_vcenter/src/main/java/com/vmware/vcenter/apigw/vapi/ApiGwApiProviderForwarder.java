/*
 * Forwards one incoming VAPI call to a backend VAPI endpoint after getting backend credentials
 * asynchronously, and reports the outcome through the caller's async handle. The static forward
 * captures the calling thread's logging MDC and builds a single-use forwarder. Its invoke asks the
 * security manager for a backend context, and the completion callback then either invokes the VAPI
 * client with a rebuilt execution context or reports an error. For session credentials the result
 * handle is wrapped, so an unauthenticated reply triggers one session renewal and one retry. Each
 * asynchronous callback reapplies the captured MDC because it may run on a different thread.
 */
package com.vmware.vcenter.apigw.vapi;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.HttpResponseAccessor;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.core.abort.AbortHandle;
import com.vmware.vapi.internal.core.abort.AbortHandleProvider;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.apigw.util.ExceptionUtil;

import java.lang.invoke.MethodHandles;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards to another VAPI server.
 */
final class ApiGwApiProviderForwarder {

    private static final Logger _logger =
                    LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Message id used by toException for the Unauthenticated error built when the cause chain
     * holds an InvalidSessionException.
     */
    private static final String KEY__INVALID_SESSION = "apigw.security.invalidSession"; //$NON-NLS-1$

    /**
     * Must be called on the thread whose MDC should tag later log lines, because the MDC is read
     * here and not again. It returns once the credential lookup has started, and the result
     * arrives later through asyncHandle.
     */
    static void forward(
                    @Nonnull RequestContext reqCtx,
                    @Nonnull RoutingDestination dst,
                    @Nonnull DataValue input,
                    @Nonnull ExecutionContext execCtx,
                    @Nonnull AsyncHandle<MethodResult> asyncHandle,
                    @Nonnull AbortHandle abortHandle,
                    @Nonnull BackendSecurityContextManager backendSecurity,
                    @Nonnull ApiProvider vapiClient) {
        // Captured now because the future callbacks and the wrapper handle methods may run on
        // other threads, where the MDC would otherwise be missing.
        final ApiGwMdc mdc = ApiGwMdc.getThreadMdc();
        final ApiGwApiProviderForwarder forwarder = new ApiGwApiProviderForwarder(
                        dst,
                        reqCtx,
                        input,
                        execCtx,
                        asyncHandle,
                        abortHandle,
                        backendSecurity,
                        vapiClient,
                        mdc);
        forwarder.invoke();
    }

    @Nonnull
    private final RoutingDestination _dst;

    @Nonnull
    private final RequestContext _reqCtx;

    @Nonnull
    private final DataValue _input;

    @Nonnull
    private final ExecutionContext _exeCtx;

    /**
     * The caller's handle, which ends every forwarding chain. The retry wrapper delegates to it.
     */
    @Nonnull
    private final AsyncHandle<MethodResult> _asyncHandle;

    /**
     * Not used directly by the forwarder; the retry wrapper exposes it so the VAPI client can
     * still reach the caller's abort handle.
     */
    @Nonnull
    private final AbortHandle _abortHandle;

    @Nonnull
    private final BackendSecurityContextManager _backendSecurity;

    @Nonnull
    private final ApiProvider _vapiClient;

    /**
     * Logging context reapplied inside each asynchronous callback and wrapper method.
     */
    @Nonnull
    private final ApiGwMdc _mdc;

    private ApiGwApiProviderForwarder(
                    @Nonnull RoutingDestination dst,
                    @Nonnull RequestContext reqCtx,
                    @Nonnull DataValue input,
                    @Nonnull ExecutionContext execCtx,
                    @Nonnull AsyncHandle<MethodResult> asyncHandle,
                    @Nonnull AbortHandle abortHandle,
                    @Nonnull BackendSecurityContextManager backendSecurity,
                    @Nonnull ApiProvider vapiClient,
                    @Nonnull ApiGwMdc mdc) {
        _dst = dst;
        _reqCtx = reqCtx;
        _input = input;
        _exeCtx = execCtx;
        _asyncHandle = asyncHandle;
        _abortHandle = abortHandle;
        _backendSecurity = backendSecurity;
        _vapiClient = vapiClient;
        _mdc = mdc;
    }

    /**
     * The outer catch covers exceptions thrown synchronously by getBackendSecurityContext before a
     * future exists, so those still reach the caller as errors.
     */
    private void invoke() {
        try {
            _logger.debug("Preparing authn to forward {}.{} to {}", //$NON-NLS-1$
                            _reqCtx.getServiceId(),
                            _reqCtx.getOperationId(),
                            _dst.getUri());
            _backendSecurity.getBackendSecurityContext(_reqCtx, _dst)
                .whenComplete(new BiConsumer<BackendSecurityContext, Throwable>() {
                    @Override
                    public void accept(BackendSecurityContext ctx, Throwable t) {
                        // The scope sets the captured MDC for this callback and is closed when the
                        // block exits.
                        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                            // A non-null context means success; otherwise the completion throwable
                            // is passed on as the failure cause.
                            if (ctx != null) {
                                onAuthenticationCompleted(ctx);
                            } else {
                                onAuthenticationFailed(t);
                            }
                        }
                    }
                });
        } catch (Throwable e) {
            onAuthenticationFailed(e);
        }
    }

    /**
     * Asks the manager to renew the session that the backend rejected, passing the old session,
     * then follows the same success and failure split as invoke.
     */
    private void retry(@Nonnull BackendSecurityContext ctx) {
        try {
            _logger.debug("Renewing backend session to retry {}.{} to {}", //$NON-NLS-1$
                            _reqCtx.getServiceId(),
                            _reqCtx.getOperationId(),
                            _dst.getUri());
            _backendSecurity.renewBackendSession(_reqCtx, _dst, ctx.getBackendSession())
                .whenComplete(new BiConsumer<BackendSecurityContext, Throwable>() {
                    @Override
                    public void accept(BackendSecurityContext newCtx, Throwable t) {
                        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                            if (newCtx != null) {
                                onRenewSessionCompleted(newCtx);
                            } else {
                                onRenewSessionFailed(t);
                            }
                        }
                    }
                });
        } catch (Throwable e) {
            onRenewSessionFailed(e);
        }
    }

    /**
     * Used only for SESSION credentials. It intercepts the backend result so that an
     * unauthenticated error can be retried once after renewal. AbortHandleProvider is implemented
     * so that the caller's abort handle stays reachable through this wrapper.
     */
    private final class RetryOnUnauthenticatedAsyncHandle
                    extends AsyncHandle<MethodResult>
                    implements AbortHandleProvider {

        private final BackendSecurityContext _ctx;

        private RetryOnUnauthenticatedAsyncHandle(@Nonnull BackendSecurityContext ctx) {
            _ctx = ctx;
        }

        @Override
        public void updateProgress(@Nonnull DataValue progress) {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                _asyncHandle.updateProgress(progress);
            }
        }

        @Override
        public void setResult(@Nonnull MethodResult result) {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                // Matches the standard unauthenticated error by name. Other errors and successful
                // results pass through unchanged.
                if (result.getError() != null &&
                                "com.vmware.vapi.std.errors.unauthenticated".equals(result.getError().getName())) {
                    _logger.info("Unauthenticated error for {}.{} by {} . Will relogin and retry.",
                                    _reqCtx.getServiceId(),
                                    _reqCtx.getOperationId(),
                                    _dst.getUri());
                    // setResult is not called here. The caller receives the retried invocation's
                    // result, or the renewal failure.
                    retry(_ctx);
                } else {
                    _asyncHandle.setResult(result);
                }
            }
        }

        /**
         * Transport-level errors are passed straight to the caller and are not retried.
         */
        @Override
        public void setError(@Nonnull RuntimeException error) {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                _asyncHandle.setError(error);
            }
        }

        @Override
        public AbortHandle getAbortHandle() {
            return _abortHandle;
        }
    }

    /**
     * Example: a SESSION context gets the retry wrapper, while ANONYMOUS or SAML_TOKEN contexts
     * deliver the result directly to the caller's handle with no retry.
     */
    private void onAuthenticationCompleted(@Nonnull BackendSecurityContext ctx) {
        try {
            final String serviceId = _reqCtx.getServiceId();
            final String operationId = _reqCtx.getOperationId();
            _logger.debug("Forwarding {}.{} to {} using {} authn", //$NON-NLS-1$
                            serviceId,
                            operationId,
                            _dst.getUri(),
                            ctx.getAuthnType());
            final AsyncHandle<MethodResult> handle;
            if (AuthnType.SESSION == ctx.getAuthnType()) {
                handle = new RetryOnUnauthenticatedAsyncHandle(ctx);
            } else {
                handle = _asyncHandle;
            }
            // Can throw, for example for a JWT_TOKEN context or a non-numeric read-timeout. The
            // catch below turns that into an error on the caller's handle.
            final ExecutionContext context = toBackendCtx(_exeCtx, ctx, _reqCtx.getOpId());
            _vapiClient.invoke(serviceId, operationId, _input, context, handle);
        } catch (Throwable e) {
            _asyncHandle.setError(toException(e));
        }
    }

    /**
     * Unwraps the throwable before logging, so an invalid gateway session gets its own message.
     * toException then maps it to Unauthenticated.
     */
    private void onAuthenticationFailed(@Nonnull Throwable t) {
        final Throwable e = ExceptionUtil.unwrap(t);
        if (ExceptionUtil.isCausedBy(e, InvalidSessionException.class)) {
            _logger.error("Invalid API-GW session. Will not forward {}.{} to {}", //$NON-NLS-1$
                            _reqCtx.getServiceId(),
                            _reqCtx.getOperationId(),
                            _dst.getUri());
        } else {
            _logger.error("Authentication failed. Will not forward {}.{} to {} : {}", //$NON-NLS-1$
                            _reqCtx.getServiceId(),
                            _reqCtx.getOperationId(),
                            _dst.getUri(),
                            e.toString());
        }
        _asyncHandle.setError(toException(e));
    }

    /**
     * The retry uses the caller's handle directly, not a new wrapper, so a second unauthenticated
     * reply reaches the caller instead of looping.
     */
    private void onRenewSessionCompleted(@Nonnull BackendSecurityContext ctx) {
        try {
            final String serviceId = _reqCtx.getServiceId();
            final String operationId = _reqCtx.getOperationId();
            _logger.debug("Retrying operation {}.{} to {} using renewed session", //$NON-NLS-1$
                            serviceId,
                            operationId,
                            _dst.getUri());
            final ExecutionContext context = toBackendCtx(_exeCtx, ctx, _reqCtx.getOpId());
            _vapiClient.invoke(serviceId, operationId, _input, context, _asyncHandle);
        } catch (Throwable e) {
            _asyncHandle.setError(toException(e));
        }
    }

    /**
     * Mirrors onAuthenticationFailed but for the renewal step. The caller gets the error and no
     * further invocation is made.
     */
    private void onRenewSessionFailed(@Nonnull Throwable t) {
        final Throwable e = ExceptionUtil.unwrap(t);
        if (ExceptionUtil.isCausedBy(e, InvalidSessionException.class)) {
            _logger.error("Invalid API-GW session. Will not retry {}.{} to {}", //$NON-NLS-1$
                            _reqCtx.getServiceId(),
                            _reqCtx.getOperationId(),
                            _dst.getUri());
        } else {
            _logger.error("Renew session failed. Will not retry {}.{} to {} : {}", //$NON-NLS-1$
                            _reqCtx.getServiceId(),
                            _reqCtx.getOperationId(),
                            _dst.getUri(),
                            e.toString());
        }
        _asyncHandle.setError(toException(e));
    }

    /**
     * Example: a cause chain containing InvalidSessionException becomes an Unauthenticated error
     * carrying the message id and the error's own message. An IllegalStateException is returned as
     * is. A checked IOException is wrapped in a new RuntimeException.
     */
    @Nonnull
    private RuntimeException toException(@Nonnull Throwable error) {
        if (ExceptionUtil.isCausedBy(error, InvalidSessionException.class)) {
            _logger.error("Invalid session", error); //$NON-NLS-1$
            LocalizableMessage message = new LocalizableMessage(
                            KEY__INVALID_SESSION,
                            error.getMessage(),
                            null);
            return new Unauthenticated.Builder(Collections.singletonList(message)).build();
        } else if (error instanceof RuntimeException) {
            return (RuntimeException)error;
        } else {
            return new RuntimeException(error);
        }
    }

    /**
     * Builds a fresh backend context instead of reusing the caller's. Application data gains an
     * opId, security comes from the backend credentials, and the response accessor and read
     * timeout come from runtime data. The caller's own security context is not carried over.
     */
    @Nonnull
    private static ExecutionContext toBackendCtx(
                    @Nonnull ExecutionContext executionContext,
                    @Nonnull BackendSecurityContext backendSecurityContext,
                    @Nonnull String opId) {
        final ExecutionContext.ApplicationData appData;
        final ExecutionContext.SecurityContext secCtx;
        final HttpResponseAccessor respAccessor;
        Integer readTimeout = null;
        // Application data: check for explicitly specified read timeout; if absent,
        // fall back below to the value from runtime data.
        ExecutionContext.ApplicationData executionAppData = executionContext.retrieveApplicationData();
        if (executionAppData != null) {
            String readTimeoutString = executionAppData.getProperty("read-timeout"); //$NON-NLS-1$
            if (readTimeoutString != null) {
                // Integer.valueOf throws NumberFormatException for non-numeric text, which the
                // callers catch and report. Example: "30000" gives 30000.
                readTimeout = Integer.valueOf(readTimeoutString);
            }
        }
        // Remaining data from runtime.
        ExecutionContext.RuntimeData executionRuntimeData = executionContext.retrieveRuntimeData();
        if (executionRuntimeData != null) {
            respAccessor = executionRuntimeData.getResponseAccessor();
            // Runtime data is only a fallback for the timeout. Example: application property 30000
            // and runtime 60000 yield 30000. With no runtime data, the timeout can stay null.
            if (readTimeout == null) {
                readTimeout = executionRuntimeData.getReadTimeout();
            }
        } else {
            respAccessor = null;
        }
        // Application data with operation ID, if necessary.
        appData = addOpIdIfMissing(executionAppData, opId);
        // Security context converted to backend context.
        secCtx = toSecurityContext(backendSecurityContext);
        return new ExecutionContext.Builder()
                        .setApplicationData(appData)
                        .setSecurityContext(secCtx)
                        .setResponseAccessor(respAccessor)
                        .setReadTimeout(readTimeout)
                        .build();
    }

    /**
     * Returns the same instance when an opId is already present, so an existing caller opId is
     * never overwritten. Otherwise it copies all properties and adds opId: {a=1} becomes {a=1,
     * opId=given}. A null appData yields a map holding only opId.
     */
    @Nonnull
    private static ExecutionContext.ApplicationData addOpIdIfMissing(
                    @Nullable ExecutionContext.ApplicationData appData,
                    @Nonnull String opId) {
        if (appData == null || appData.getProperty("opId") == null) { //$NON-NLS-1$
            Map<String, String> map = new HashMap<>();
            if (appData != null) {
                map.putAll(appData.getAllProperties());
            }
            map.put("opId", opId); //$NON-NLS-1$
            return new ExecutionContext.ApplicationData(map);
        }
        return appData;
    }

    /**
     * ANONYMOUS returns null, so the backend call carries no security context. SAML_TOKEN passes
     * the token and its private key, or null when there is none. SESSION passes the backend
     * session id as a char array.
     */
    @SuppressWarnings("deprecation")
    @Nullable
    private static ExecutionContext.SecurityContext toSecurityContext(
                    @Nonnull BackendSecurityContext ctx) {
        switch (ctx.getAuthnType()) {
        case ANONYMOUS:
            return null;
        case JWT_TOKEN:
            // JWT credentials cannot be sent to the backend. The exception surfaces to the caller
            // through onAuthenticationCompleted's catch.
            throw new UnsupportedOperationException("Cannot authenticate to backend service via JWT token"); //$NON-NLS-1$
        case SAML_TOKEN:
            return SecurityContextFactory.createSamlSecurityContext(
                            ctx.getSamlTokenEx().getToken(),
                            ctx.getSamlTokenEx().getPrivateKey().orElse(null));
        case SESSION:
            return SecurityContextFactory.createSessionSecurityContext(
                            ctx.getBackendSession().getId().toCharArray());
        default:
            throw new UnsupportedOperationException(
                            "Unknown backend authentication type : " + ctx.getAuthnType()); //$NON-NLS-1$
        }
    }
}
