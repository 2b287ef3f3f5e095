// Stand-in for the API runtime's client: a provider filter that signs each call with a security
// context obtained on demand (a session or token from the supplier), reused until the session timeout passes.
package com.vmware.vapi.client.util;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

public final class DynamicAuthnFilter implements ApiProvider {
    private final ApiProvider next;
    private final Supplier<CompletionStage<SecurityContext>> securityContextSupplier;
    private final long sessionTimeoutMillis;
    private CompletableFuture<SecurityContext> current;
    private long obtainedAt;

    public DynamicAuthnFilter(ApiProvider next, Supplier<CompletionStage<SecurityContext>> securityContextSupplier,
            long sessionTimeoutMillis) {
        this.next = next;
        this.securityContextSupplier = securityContextSupplier;
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    /** The security context of the session: a new one once the last expired or failed. */
    private synchronized CompletableFuture<SecurityContext> securityContext() {
        long now = System.currentTimeMillis();
        if (current == null || now - obtainedAt >= sessionTimeoutMillis
                || (current.isDone() && current.isCompletedExceptionally())) {
            current = securityContextSupplier.get().toCompletableFuture();
            obtainedAt = now;
        }
        return current;
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        securityContext().whenComplete((securityContext, error) -> {
            if (error != null) {
                Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
                asyncHandle.setError(cause instanceof RuntimeException ? (RuntimeException) cause
                        : new RuntimeException("No security context for " + serviceId + "." + operationId, cause));
                return;
            }
            ExecutionContext signed = ctx == null ? new ExecutionContext(securityContext)
                    : new ExecutionContext(ctx.retrieveApplicationData(), securityContext, ctx.retrieveRuntimeData());
            next.invoke(serviceId, operationId, input, signed, asyncHandle);
        });
    }
}
