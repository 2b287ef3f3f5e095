package com.vmware.vcf.common.tracing;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;

import lombok.extern.slf4j.Slf4j;

/**
 * Implementation of runnable wrapper to add tracing support.
 */
@Slf4j
public class TraceRunnable extends TraceDelegate<Runnable> implements Runnable {

    /**
     * Wrap the runnable into a {@link TraceRunnable} and restore the trace for common tracer + span for execution
     *
     * @param delegate to be wrapped
     * @param tracer   to wrap with
     * @return wrapped runnable
     */
    public static TraceRunnable wrap(Runnable delegate, Tracer tracer) {
        // An already wrapped runnable is returned as is, so no second span is nested and the given
        // tracer is ignored.
        if (delegate instanceof TraceRunnable) {
            return (TraceRunnable) delegate;
        }
        return new TraceRunnable(delegate, tracer);
    }


    /**
     * Create runnable trace delegate
     *
     * @param delegate runnable to delegate
     * @param tracer to wrap with
     */
    protected TraceRunnable(Runnable delegate, Tracer tracer) {
        super(delegate, tracer);
    }

    @Override
    public void run() {
        Span span = startSpan();
        try (
            CurrentTraceContext.Scope ws = currentTraceContext.newScope(span.context())
        ) {
            log.trace("{}", ws);
            getDelegate().run();
        } catch (Throwable e) {
            // Catching Throwable compiles here because rethrowing a caught unchecked or Error type
            // is allowed in run, which declares no checked exceptions.
            span.error(e);
            throw e;
        } finally {
            // Ends the span after the scope has closed, on success or failure.
            closeSpan(span);
        }
    }
}
