/*
 * Routes each incoming vAPI operation call to a backend endpoint and relays the backend's
 * callbacks back to the caller. invoke reads routing hints from the execution context's
 * application data and resolves the caller's session into a pseudo-session. It builds a
 * RequestContext, checks that the pseudo-session may reach the target node, asks the supplied
 * routing table for a destination, and hands everything to ApiGwApiProviderForwarder. The caller's
 * handle is wrapped in a sandbox that keeps the invoking thread's MDC for logging. Depending on
 * the handle class's package, the sandbox runs the handle's callbacks inline or on the shared
 * executor.
 */
package com.vmware.vcenter.apigw.vapi;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.core.abort.AbortHandle;
import com.vmware.vapi.internal.core.abort.AbortHandleImpl;
import com.vmware.vapi.internal.core.abort.AbortHandleProvider;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.route.RoutingTable;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.apigw.session.frontend.PseudoSession;
import com.vmware.vcenter.apigw.session.frontend.PseudoSessionManager;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.security.AccessControlException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@link ApiProvider}.
 * <p/>
 * Gets an incoming request for invocation of an operation and determines what should be its destination. Then
 * forwards it to the appropriate client.
 */
public final class ApiGwApiProvider implements ApiProvider {

    /**
     * Resolved from the enclosing class through the method-handle lookup; the nested sandbox's
     * callbacks log through this same logger.
     */
    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Node ID that replaces the "#LOCAL-VC#" marker when a client sends it as vcenter-id.
     */
    @Nonnull private final String _localNodeId;
    @Nonnull private final ApiGwVapiClientFactory _vapiClientFactory;
    /**
     * Queried once per invoke call, so each call routes against whatever table the supplier
     * returns at that moment rather than one fixed at construction.
     */
    @Nonnull private final Supplier<RoutingTable> _routingTableSupplier;
    @Nonnull private final PseudoSessionManager _pseudoSessionManager;
    @Nonnull private final BackendSecurityContextManager _backendSecurity;
    /**
     * Shared by all calls; the sandbox runs callbacks here for handles whose class is outside the
     * listed packages.
     */
    @Nonnull private final Executor _executorForRunningCallbacks;
    /**
     * Threshold in milliseconds above which a setResult or setError callback logs a slow-callback
     * warning; the callback itself is never cut short.
     */
    @Nonnegative private final long _callbackTimeoutMs;

    public ApiGwApiProvider(
            @Nonnull String localNodeId,
            @Nonnull ApiGwVapiClientFactory vapiClientFactory,
            @Nonnull Supplier<RoutingTable> routingTableSupplier,
            @Nonnull PseudoSessionManager pseudoSessionManager,
            @Nonnull BackendSecurityContextManager backendSecurity,
            @Nonnull Executor executorForRunningCallbacks,
            @Nonnegative long callbackTimeoutMs) {
        // Zero and negative timeouts are both rejected with IllegalArgumentException, before any
        // field is assigned.
        Validate.isTrue(callbackTimeoutMs > 0);

        // notBlank rejects null, empty and whitespace-only IDs. Each Validate call returns its
        // argument, so checking and assigning happen in one step.
        _localNodeId = Validate.notBlank(localNodeId);
        _vapiClientFactory = Validate.notNull(vapiClientFactory);
        _routingTableSupplier = Validate.notNull(routingTableSupplier);
        _pseudoSessionManager = Validate.notNull(pseudoSessionManager);
        _backendSecurity = Validate.notNull(backendSecurity);
        _executorForRunningCallbacks = Validate.notNull(executorForRunningCallbacks);
        _callbackTimeoutMs = callbackTimeoutMs;
    }

    /**
     * Performs a forward of an operation call.
     *
     * @param serviceId Service ID
     * @param operationId Operation ID
     * @param input Operation input
     * @param ctx Execution context
     * @param asyncHandle Async handle receiving the progress, result or error
     */
    @Override
    public void invoke(String serviceId, String operationId, DataValue input,
                       ExecutionContext ctx, AsyncHandle<MethodResult> asyncHandle) {

        // Null arguments fail with NullPointerException and empty IDs with
        // IllegalArgumentException. This happens before asyncHandle is used, so these failures
        // reach the caller as thrown exceptions, not through the handle.
        Validate.notEmpty(serviceId);
        Validate.notEmpty(operationId);
        Validate.notNull(input);
        Validate.notNull(ctx);
        Validate.notNull(asyncHandle);

        // The routing hints below are read only from application data, so a call without it is
        // rejected outright.
        final ExecutionContext.ApplicationData appData = ctx.retrieveApplicationData();
        if (appData == null) {
            throw new IllegalArgumentException("The application data is null");
        }

        final String opId = appData.getProperty("opId");
        final String componentId = appData.getProperty("component-id");
        final String routingUri = appData.getProperty("routing-uri");
        final String routingSsoDomainId = appData.getProperty("routing-sso-domain-id");
        final String routingSsoDomainName = appData.getProperty(
                "routing-sso-domain-name");
        final String routingSsoDomainType = appData.getProperty(
                "routing-sso-domain-type");
        // Null when the call carries no security context or a non-session one.
        final String sessionId = extractSessionId(ctx);
        final String acceptLanguage = appData.getProperty("accept-language");
        String vcenterId = appData.getProperty("vcenter-id");

        // Remembers the substitution only so it can be logged later, once the operation ID is in
        // the MDC.
        boolean localVcConverted = false;
        // Putting the constant first means a null vcenter-id compares as false instead of
        // throwing. For example, "#LOCAL-VC#" becomes _localNodeId, while any other value passes
        // through unchanged.
        if ("#LOCAL-VC#".equals(vcenterId)) {
            vcenterId = _localNodeId;
            localVcConverted = true;
        }

        // get the session and determine the front-end session ID
        final PseudoSession session = sessionId != null ? _pseudoSessionManager.getPseudoSession(sessionId) : null;
        // For a known pseudo-session, the front-end ID is its parent session's ID; otherwise the
        // raw session ID, possibly null, is used as-is.
        final String frontendSessionId = session != null ? session.getParent().getId() : sessionId;

        // assemble the RequestContext
        final RequestContext context = RequestContext.newBuilder(vcenterId, serviceId, ServiceType.GENERAL_VAPI_SERVICE)
                .opId(opId)
                .componentId(componentId)
                .operationId(operationId)
                .routingServiceUri(routingUri)
                .routingDomainId(routingSsoDomainId)
                .routingDomainName(routingSsoDomainName)
                .routingDomainType(routingSsoDomainType)
                .locale(acceptLanguage)
                .frontendSessionId(frontendSessionId)
                .build();

        // forward the call
        try (ApiGwMdcScope mdc = ApiGwMdc.setThreadMdcOpId(context.getOpId())) {
            // The enclosing scope puts the operation ID into this thread's MDC. This log line, the
            // access-check error and logging during routing and forwarding all carry it, and the
            // sandbox created below captures this same MDC.
            if (localVcConverted) {
                _logger.debug(
                        "The client sent the SPECIAL_LOCAL_VC_ID. Converted it to the local node ID, i.e. '{}'. " +
                                "(compId={},svcId={},operId={})",
                        vcenterId, componentId, serviceId, operationId);
            }

            // Fetched once and used for both the access check and routing, so both decisions are
            // made against the same table.
            final RoutingTable routingTable = _routingTableSupplier.get();
            // The access check runs before routing. An AccessControlException thrown here
            // propagates out of invoke rather than through asyncHandle, and no client is created.
            checkAccess(routingTable, vcenterId, session);

            // The destination URI selects the client and is also kept by the sandbox for its log
            // messages.
            final RoutingDestination destination = routingTable.route(context);

            final ApiProvider vapiClient = _vapiClientFactory.createVapiClient(destination.getUri());
            final AbortHandle abortHandle;
            // Reuses the caller's abort handle when it offers one; otherwise a new one is made.
            // Either way, the forwarder and the sandbox share one instance.
            if (asyncHandle instanceof AbortHandleProvider) {
                abortHandle = ((AbortHandleProvider) asyncHandle).getAbortHandle();
            } else {
                abortHandle = new AbortHandleImpl();
            } // else

            // Every backend callback passes through the sandbox's logging, timing and thread
            // selection before reaching the caller's handle.
            ApiGwApiProviderForwarder.forward(context,
                    destination,
                    input,
                    ctx,
                    new AsyncHandleSandbox(asyncHandle, serviceId, operationId, destination.getUri(),
                            _callbackTimeoutMs, abortHandle, _executorForRunningCallbacks),
                    abortHandle,
                    _backendSecurity,
                    vapiClient);
        }
    }

    /**
     * Try to extract the session ID from the security context.
     *
     * @param ctx execution context of the call
     * @return The session ID. Null if there's none or the security context isn't a
     *         {@link SessionSecurityContext}
     */
    @Nullable
    private static String extractSessionId(@Nonnull ExecutionContext ctx) {
        // No security context means the call has no session, and invoke then skips the
        // pseudo-session lookup.
        final ExecutionContext.SecurityContext securityContext = ctx.retrieveSecurityContext();
        if (securityContext == null) {
            return null;
        }

        // Returns null for security contexts that are not session-based, which leaves the call
        // session-less.
        final SessionSecurityContext sessionSecurityContext = SecurityContextFactory.parseSessionSecurityContext(
                securityContext);
        if (sessionSecurityContext == null) {
            return null;
        }

        final char[] sessionId = sessionSecurityContext.getSessionId();
        return new String(sessionId); // copy the value out of the char[]
    }

    /**
     * Checks whether the pseudo-session allows accessing the given vCenter.
     * <p/>
     * Note: if {@code pseudoSession} is {@code null}, the check is passed.
     *
     * @param routingTable table used to resolve the node ID
     * @param vcenterId as passed by the client
     * @param pseudoSession session of the caller, may be {@code null}
     * @throws AccessControlException if the access is forbidden
     */
    private static void checkAccess(@Nonnull RoutingTable routingTable,
            @Nonnull String vcenterId, @Nullable PseudoSession pseudoSession) {
        // Null here covers calls with no session ID and session IDs that the manager does not
        // return as a pseudo-session; neither is restricted by this check.
        if (pseudoSession == null) {
            return;
        }

        // find out what's the internal node-id
        String nodeId = routingTable.findNodeIdByVcenterId(vcenterId);
        // The verdict is based on the internal node ID resolved by the table, not on the client's
        // vcenter-id, so different IDs that resolve to the same node get the same verdict.
        if (!pseudoSession.isAllowed(nodeId)) {
            _logger.error("Pseudo-session '{}' tried to access forbidden node '{}'",
                    pseudoSession.getName(), nodeId);
            // Thrown synchronously, so invoke lets it escape to its caller.
            throw new AccessControlException("Session is not allowed to call node " + nodeId);
        }
    }

    /**
     * {@link AsyncHandle} to be given to the APIGW's vAPI client (provider) so that
     * it can give us the progress/result/exception. It logs each callback and passes it on
     * to the given {@code asyncHandle}, in a worker thread if that handle isn't trusted.
     */
    private static final class AsyncHandleSandbox extends AsyncHandle<MethodResult> implements AbortHandleProvider {
        /**
         * The caller's handle, which the backend client never calls directly; every callback
         * reaches it through this class.
         */
        @Nonnull private final AsyncHandle<MethodResult> _asyncHandle;
        @Nonnull private final String _serviceId;
        @Nonnull private final String _operationId;
        @Nonnull private final URI _uri;
        @Nonnegative private final long _callbackTimeoutMs;
        @Nonnull private final AbortHandle _abortHandle;
        /**
         * MDC captured on the thread running invoke, so callbacks arriving on other threads can
         * restore the operation ID.
         */
        @Nonnull private final ApiGwMdc _mdc;
        @Nonnull private final Executor _exec;

        private AsyncHandleSandbox(
                @Nonnull AsyncHandle<MethodResult> asyncHandle,
                @Nonnull String serviceId,
                @Nonnull String operationId,
                @Nonnull URI uri,
                @Nonnegative long callbackTimeoutMs,
                @Nonnull AbortHandle abortHandle,
                @Nonnull Executor exec) {
            _asyncHandle = asyncHandle;
            _serviceId = serviceId;
            _operationId = operationId;
            _uri = uri;
            _callbackTimeoutMs = callbackTimeoutMs;
            _abortHandle = abortHandle;
            // This must run here, on invoke's thread inside its MDC scope. Capturing it later
            // would pick up whatever MDC the callback thread happens to hold.
            _mdc = ApiGwMdc.getThreadMdc();
            _exec = exec;
        }

        @Override
        public void updateProgress(@Nonnull final DataValue progress) {
            // Preserve the MDC
            try (ApiGwMdcScope mdc = ApiGwMdc.setThreadMdc(_mdc)) {
                // Anything thrown by the caller's handle is logged and swallowed, so it never
                // propagates back into the client that delivered the update.
                Runnable runnable = () -> {
                    try {
                        _logger.debug("Received progress update for {}.{} from {}",
                                    _serviceId, _operationId, _uri);
                        _asyncHandle.updateProgress(progress);
                    } catch (Throwable e) {
                        _logger.error("Error by AsyncHandle.updateProgress() for {}.{} to {}",
                                _serviceId, _operationId, _uri, e);
                    }
                };
                // Handles whose class sits in one of the listed packages run inline on the
                // delivering thread. Others go to the executor, so a slow handle cannot hold up
                // the thread that delivered the callback.
                if (isTrustedAsyncHandle(_asyncHandle)) {
                    runnable.run();
                } else {
                    // The handle is potentially untrusted, we can potentially block our worker thread
                    executeRunnableAsynchronously(runnable);
                }
            } // scope
        }

        @Override
        public void setResult(@Nonnull final MethodResult result) {
            // Preserve the MDC
            try (ApiGwMdcScope mdc = ApiGwMdc.setThreadMdc(_mdc)) {
                Runnable runnable = () -> {
                    try {
                        if (result.getError() != null) {
                            // At trace level the full error or output value is logged; at debug
                            // only the error's name is logged, and nothing of a successful output.
                            if (_logger.isTraceEnabled()) {
                                _logger.trace("Received error for {}.{} from {} : {}",
                                        _serviceId, _operationId, _uri, result.getError());
                            } else {
                                _logger.debug("Received error for {}.{} from {} : {}",
                                        _serviceId, _operationId, _uri, result.getError().getName());
                            }
                        } else {
                            if (_logger.isTraceEnabled()) {
                                _logger.trace("Received result for {}.{} from {} : {}",
                                        _serviceId, _operationId, _uri, result.getOutput());
                            } else {
                                _logger.debug("Received result for {}.{} from {}",
                                        _serviceId, _operationId, _uri);
                            }
                        }

                        // Call the input async-handle and measure the time spent in the callback
                        long startNanos = System.nanoTime();
                        _asyncHandle.setResult(result);
                        long durationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
                        // Strictly greater than: with a 5000 ms threshold, a callback taking 5000
                        // ms logs nothing, while one taking 7200 ms logs a warning. The result has
                        // already been delivered either way.
                        if (durationMs > _callbackTimeoutMs) {
                            _logger.warn("Slow AsyncHandle.setResult() took {} ms for {}.{} : {}",
                                    durationMs, _serviceId, _operationId, _asyncHandle);
                        }
                    } catch (Throwable e) {
                        _logger.error("Error by AsyncHandle.setResult() for {}.{} to {}",
                                _serviceId, _operationId, _uri, e);
                    }
                };
                if (isTrustedAsyncHandle(_asyncHandle)) {
                    runnable.run();
                } else {
                    // The handle is potentially untrusted, we can potentially block our worker thread
                    executeRunnableAsynchronously(runnable);
                }
            } // scope
        }

        @Override
        public void setError(@Nonnull final RuntimeException error) {
            // Preserve the MDC
            try (ApiGwMdcScope mdc = ApiGwMdc.setThreadMdc(_mdc)) {
                Runnable runnable = () -> {
                    try {
                        // Logs only the error's toString, without a stack trace, before passing
                        // the same exception on unchanged.
                        _logger.error("Failed to forward {}.{} to {} : {}",
                                _serviceId, _operationId, _uri, error.toString());

                        // Call the input async-handle and measure the time spent in the callback
                        long startNanos = System.nanoTime();
                        // Timed like setResult, so a slow error callback gets the same warning
                        // against _callbackTimeoutMs.
                        _asyncHandle.setError(error);
                        long durationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
                        if (durationMs > _callbackTimeoutMs) {
                            _logger.warn("Slow AsyncHandle.setError() took {} ms for {}.{} : {}",
                                    durationMs, _serviceId, _operationId, _asyncHandle);
                        }
                    } catch (Throwable e) {
                        _logger.error("Error by AsyncHandle.setError() for {}.{} to {}",
                                _serviceId, _operationId, _uri, e);
                    }
                };
                if (isTrustedAsyncHandle(_asyncHandle)) {
                    runnable.run();
                } else {
                    // The handle is potentially untrusted, we can potentially block our worker thread
                    executeRunnableAsynchronously(runnable);
                }
            } // scope
        }

        @Override
        public AbortHandle getAbortHandle() {
            // Returns the same instance that invoke passed to the forwarder, so whoever asks the
            // sandbox for its abort handle gets the one the forwarder holds.
            return _abortHandle;
        }

        private void executeRunnableAsynchronously(@Nonnull Runnable runnable) {
            try {
                // If the executor refuses the task, for example because it is shut down or
                // saturated, the callback falls back to the current thread so it is not lost.
                _exec.execute(runnable);
            } catch (RejectedExecutionException rex) {
                _logger.warn("Failed to handle vAPI result in a worker thread. Will handle it in the current thread.",
                        rex);
                // Put the response in the current thread.
                runnable.run();
            }
        }

        private static boolean isTrustedAsyncHandle(@Nonnull AsyncHandle<?> asyncHandle) {
            // The classification looks only at the package name prefix of the handle's runtime
            // class. A handle declared in a subpackage of any of the six prefixes matches; a
            // handle from any other package is run on the executor.
            String pckgName = asyncHandle.getClass().getPackage().getName();
            return pckgName.startsWith("com.vmware.vapi")
                    || pckgName.startsWith("com.vmware.vcenter.apigw")
                    || pckgName.startsWith("com.vmware.vcenter.notif")
                    || pckgName.startsWith("com.vmware.cis.data")
                    || pckgName.startsWith("com.vmware.vise.data.adapters")
                    || pckgName.startsWith("com.vmware.vise.vim.data.adapters");
        }
    }
}
