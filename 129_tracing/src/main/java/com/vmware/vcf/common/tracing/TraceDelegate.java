package com.vmware.vcf.common.tracing;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;

import java.util.Objects;

import lombok.Getter;

/**
 * Main infrastructure for trace context delegates.
 * It contains mostly the plumbing around starting new span, ending the current one and operating with the
 * CurrentTraceContext for the main tracer.
 * @param <T> type of the wrapped delegate
 */

@Getter
public class TraceDelegate<T> {

    private final Tracer tracer;
    private final T delegate;
    protected final CurrentTraceContext currentTraceContext;
    private final Span parentSpan;

    /**
     * Create plumbing for tracer delegates
     *
     * @param delegate to be wrapped, must not be null
     * @param tracer   to wrap with, must not be null
     */
    protected TraceDelegate(T delegate, Tracer tracer) {
        super();
        // Both checks run before any field is set, so a wrapper never exists with a null tracer or
        // delegate.
        Objects.requireNonNull(tracer, "tracer cannot be null");
        Objects.requireNonNull(delegate, "delegate cannot be null");
        this.tracer = tracer;
        this.delegate = delegate;
        // Captured once at construction; every span scope opened by this wrapper uses this
        // context.
        currentTraceContext = tracer.currentTraceContext();
        // The span current on the thread that builds the wrapper becomes the parent of the spans
        // it starts.
        parentSpan = tracer.currentSpan();
    }

    /**
     * End the Span
     *
     * @param span to close
     */
    protected void closeSpan(Span span) {
        span.end();
    }

    /**
     * Start a new span as children of the one current when the wrapper was built
     *
     * @return the new span
     */
    protected Span startSpan() {
        // The new span is a child of the span that was current on the thread that built the
        // wrapper, not of whatever is current on the executing thread.
        return tracer.nextSpan(parentSpan).start();
    }
}
