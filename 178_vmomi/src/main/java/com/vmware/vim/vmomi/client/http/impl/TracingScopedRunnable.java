package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.core.tracing.Tracer;

/**
 * A {@link Runnable} extension which executes the {@link #invokeWithinScope()} scope
 * within the context of the tracing {@link #getTracingSpan() span}.
 */
public abstract class TracingScopedRunnable implements Runnable {

    /**
     * An operation which is invoked within the tracing span.
     * @see #getTracingSpan()
     */
    protected abstract void invokeWithinScope();

    /**
     * The span within whose context the operation is invoked.
     * @return The span.
     * @see #invokeWithinScope()
     */
    protected abstract Tracer.Span getTracingSpan();

    /**
     * Wraps invokeWithinScope() so subclasses never deal with span context themselves;
     * getTracingSpan() must not return null.
     */
    @Override
    public void run() {
        final Tracer.Span span = getTracingSpan();
        span.runWithinSpanContext(this::invokeWithinScope);
    }
}
