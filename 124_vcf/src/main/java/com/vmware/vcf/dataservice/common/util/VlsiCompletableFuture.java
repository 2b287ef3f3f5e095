package com.vmware.vcf.dataservice.common.util;

import com.vmware.vim.vmomi.core.Future;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.TraceContext;
import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class VlsiCompletableFuture<T> extends CompletableFuture<T> implements Future<T> {

    @NonNull
    private final Tracer tracer;

    private final TraceContext currentTraceContext;

    private final Span childSpan;

    /**
     * The trace context is captured at construction so completion can restore it on whatever
     * thread completes the future.
     */
    public VlsiCompletableFuture(Tracer tracer) {
        this.tracer = tracer;

        Span current = tracer.currentSpan();
        if (current == null) {
            // Start a new child span, mark the current trace context and make the child active while creating the scope to
            // retrieve its trace context. The child span is ended once the future is completed.
            childSpan = tracer.nextSpan().start();
            try (Tracer.SpanInScope scope = tracer.withSpan(childSpan)) {
                currentTraceContext = childSpan.context();
            }
        } else {
            // Reuse the current span, no child span to end later.
            childSpan = null;
            try (Tracer.SpanInScope scope = tracer.withSpan(current)) {
                currentTraceContext = current.context();
            }
        }
    }

    /**
     * endSpan runs in finally, so the child span ends even when a dependent stage throws during
     * complete.
     */
    public void set(T ret) {
        try (CurrentTraceContext.Scope ws = tracer.currentTraceContext().newScope(currentTraceContext)) {
            complete(ret);
        } finally {
            endSpan(childSpan);
        }
    }

    public void set() {
        throw new UnsupportedOperationException("not implemented yet");
    }

    public void setException(Exception e) {
        try (CurrentTraceContext.Scope ws = tracer.currentTraceContext().newScope(currentTraceContext)) {
            completeExceptionally(e);
        } finally {
            endSpan(childSpan);
        }
    }

    private static void endSpan(Span span) {
        if (span != null) {
            span.end();
        }
    }
}
