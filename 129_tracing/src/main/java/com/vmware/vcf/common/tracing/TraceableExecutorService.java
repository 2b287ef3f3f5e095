package com.vmware.vcf.common.tracing;

import io.micrometer.tracing.Tracer;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Executor service wrapper that runs every task as a {@link TraceRunnable}, so the trace of the
 * submitting thread is carried to the pool thread. Lifecycle calls go to the wrapped service.
 */
public class TraceableExecutorService extends AbstractExecutorService {

    private final ExecutorService delegate;
    private final Tracer tracer;

    /**
     * Protected so that callers go through wrap, which avoids wrapping twice.
     */
    protected TraceableExecutorService(ExecutorService delegate, Tracer tracer) {
        this.delegate = delegate;
        this.tracer = tracer;
    }

    /**
     * Wraps the executor service; an already wrapped one is returned as is.
     */
    public static ExecutorService wrap(ExecutorService delegate, Tracer tracer) {
        // Wrapping again would wrap every task twice.
        if (delegate instanceof TraceableExecutorService) {
            return delegate;
        }
        return new TraceableExecutorService(delegate, tracer);
    }

    @Override
    public void execute(Runnable command) {
        // The submit and invoke methods of AbstractExecutorService all end here, so every task is
        // wrapped.
        delegate.execute(TraceRunnable.wrap(command, tracer));
    }

    @Override
    public void shutdown() {
        // Lifecycle calls bypass tracing and act on the wrapped service directly.
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
