package com.vmware.vcf.common.tracing;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;

import java.util.concurrent.Callable;

import lombok.extern.slf4j.Slf4j;

/**
 * Implementation of {@code Callable} wrapper to add tracing support.
 * @param <T> result type of the callable
 */
@Slf4j
public class TraceCallable<T> extends TraceDelegate<Callable<T>> implements Callable<T> {

    /**
     * Wrap the callable into a {@link TraceCallable} and restore the trace for common tracer + span for execution
     *
     * @param delegate to be wrapped
     * @param tracer   to wrap with
     * @return wrapped callable
     */
    public static <T> TraceCallable<T> wrap(Callable<T> delegate, Tracer tracer) {
        // An already wrapped callable is returned as is, so wrapping twice never nests spans; the
        // tracer passed here is then ignored.
        if (delegate instanceof TraceCallable) {
            return (TraceCallable<T>) delegate;
        }

        return new TraceCallable<>(delegate, tracer);
    }

    protected TraceCallable(Callable<T> delegate, Tracer tracer) {
        super(delegate, tracer);
    }

    @Override
    public T call() throws Exception {
        // The span is started before the scope opens, so the scope is closed (try-with-resources)
        // before the finally block ends the span.
        Span span = startSpan();
        try (
            CurrentTraceContext.Scope ws = currentTraceContext.newScope(span.context())
        ) {
            log.trace("{}", ws);
            return getDelegate().call();
        } catch (Throwable e) {
            span.error(e);
            throw e;
        } finally {
            closeSpan(span);
        }
    }
}
