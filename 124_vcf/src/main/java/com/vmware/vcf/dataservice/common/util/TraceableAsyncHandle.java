package com.vmware.vcf.dataservice.common.util;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.data.DataValue;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.TraceContext;
import io.micrometer.tracing.Tracer;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

/**
 * Extends {@link AsyncHandle} to support Traceable operations usually through micrometer framework that helps to support
 * end-to-end traceable operations.
 *
 * In particular, micrometer by default uses ThreadLocal's to propagate current trace and span from a request to the downstream applications.
 * However, this is complicated especially in case of asynchronous calls as threads might be reused which means that their ThreadLocal's
 * contain the traceId of the previous processed command.
 *
 * This class restores the trace context captured at creation time around every call to the wrapped {@code AsyncHandle}.
 */
@Slf4j
public class TraceableAsyncHandle<T> extends AsyncHandle<T> {

    /**
     * The handle every call is forwarded to, after the captured trace context is restored.
     */
    @NonNull
    AsyncHandle<T> asyncHandle;

    @NonNull
    Tracer tracer;

    /**
     * The context is captured once, in the constructor; null means there was no active span, and
     * calls then run under an empty scope.
     */
    TraceContext currentTraceContext;

    /**
     * Create new instance that intercepts all calls to provided {@code asyncHandle} using {@link CurrentTraceContext.Scope}
     * to support traceable operations.
     */
    public TraceableAsyncHandle(@NonNull AsyncHandle<T> asyncHandle, @NonNull Tracer tracer) {
        this.asyncHandle = asyncHandle;
        this.tracer = tracer;
        // This must run on the thread that created the handle, because the current span comes from
        // that thread.
        currentTraceContext = tracer.currentSpan() != null ? tracer.currentSpan().context() : null;
    }

    /**
     * Update underlying handle in traceable fashion.
     */
    @Override
    public void updateProgress(DataValue dataValue) {
        // The scope is closed after the call, so the worker thread gets back whatever context it
        // had before, and reused threads keep no stale trace.
        try (CurrentTraceContext.Scope ws = tracer.currentTraceContext().newScope(currentTraceContext)) {
            asyncHandle.updateProgress(dataValue);
        }
    }

    /**
     * Update underlying handle in traceable fashion.
     */
    @Override
    public void setResult(T object) {
        try (CurrentTraceContext.Scope ws = tracer.currentTraceContext().newScope(currentTraceContext)) {
            asyncHandle.setResult(object);
        }
    }

    /**
     * Update underlying handle in traceable fashion.
     */
    @Override
    public void setError(RuntimeException e) {
        try (CurrentTraceContext.Scope ws = tracer.currentTraceContext().newScope(currentTraceContext)) {
            asyncHandle.setError(e);
        }
    }
}
