/*
 * Implements a per-request timer that cancels the request it guards once it has been armed for
 * longer than timeoutMs. schedule() arms a one-shot task on ConnectionMonitor.EXECUTOR, and
 * reset() re-arms it while it has not fired yet. setFuture() passes in the request's Future
 * through a CompletableFuture, so the timer can fire before or after the Future is supplied. When
 * the timer fires, run() waits a bounded time for that Future and then cancels it with
 * interruption. releaseResources() cancels the timer and clears both fields; after that,
 * schedule() throws and setFuture() returns false.
 */
package com.vmware.vim.vmomi.client.http.impl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.core5.http.nio.ResourceHolder;

/**
 *
 * Keep in mind promises created with lock-free only primitives - compare-and-swap.
 */
public final class Timeout implements Runnable, ResourceHolder {

    private static final Log LOG =
        LogFactory.getLog(Timeout.class);
    /**
     * Upper bound on how long run() blocks for setFuture(). If the Future has not arrived within
     * this time, the timer gives up and the request runs on without a stream timeout.
     */
    private static final int REQUEST_FUTURE_GET_WAIT_SECONDS = 5;

    private final int timeoutMs;
    /**
     * Completed at most once by setFuture(). It is null only after a successful
     * releaseResources(), and every method treats that as the released state.
     */
    private CompletableFuture<Future<?>> requestFuture = new CompletableFuture<>();
    /**
     * Handle of the most recently armed task. Each schedule() call replaces it, and reset() and
     * releaseResources() cancel through it.
     */
    private ScheduledFuture<?> timeoutTask;

    public Timeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void schedule() {
        if (this.requestFuture == null) {
            throw new IllegalStateException("Timeout schedule() invocation after releaseResources()!");
        }
        // The Timeout itself is the scheduled Runnable, so firing runs run() on the monitor's
        // executor.
        this.timeoutTask = ConnectionMonitor.EXECUTOR.schedule(this, this.timeoutMs, TimeUnit.MILLISECONDS);
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("Timeout %h (%d ms) scheduled", this, this.timeoutMs));
        }
    }

    /**
     * Only the first Future is kept, because CompletableFuture.complete returns false once it is
     * already done. For example, setFuture(a) returns true and a later setFuture(b) returns false,
     * leaving a as the one run() cancels.
     */
    public boolean setFuture(Future<?> f) {
        final CompletableFuture<Future<?>> future = this.requestFuture;
        if (future == null) {
            return false;
        }
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("Timeout %h future set", this));
        }
        return future.complete(f);
    }

    public void reset() {
        final ScheduledFuture<?> task = this.timeoutTask;
        if (task == null) {
            return;
        }
        // cancel(false) succeeds only while the task is still pending, so a timer that has already
        // fired is never re-armed. A run() that is already executing is not interrupted.
        if (task.cancel(false)) {
            if (task.isCancelled()) {
                if (LOG.isTraceEnabled()) {
                    LOG.trace(String.format("Timeout %h canceled on reset", this));
                }
                schedule();
            }
        }
    }

    @Override
    public void run() {
        // The field is read once into a local, so a concurrent releaseResources() cannot null it
        // between the check and the get.
        final CompletableFuture<Future<?>> future = this.requestFuture;
        if (future == null) {
            return;
        }
        final Future<?> request;
        try {
            request = future.get(REQUEST_FUTURE_GET_WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException e) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(String.format("Timeout %h failed to get request-future", this), e);
            }
            // Every failure to obtain the Future, including an ExecutionException, sets the
            // current thread's interrupt flag before returning.
            Thread.currentThread().interrupt();
            return;
        } catch (TimeoutException e) {
            if (LOG.isWarnEnabled()) {
                LOG.warn(String.format("Timeout %h timed out after %d seconds waiting to get request-future. Stream timeout for the request is not possible.", this, REQUEST_FUTURE_GET_WAIT_SECONDS));
            }
            return;
        }
        if (LOG.isTraceEnabled()) {
            LOG.trace(String.format("Timeout %h triggered, canceling request...", this));
        }
        // cancel(true) allows interrupting the request's thread. It returns false when the request
        // has already completed or was already cancelled.
        if (!request.cancel(true)) {
            if (LOG.isTraceEnabled()) {
                LOG.trace(String.format("Timeout %h unable to cancel request", this));
            }
        }
    }

    @Override
    public void releaseResources() {
        final ScheduledFuture<?> task = this.timeoutTask;
        if (task == null) {
            return;
        }
        // Both fields are cleared only when the cancel succeeds. If the timer already ran, the
        // fields stay set and setFuture() keeps accepting a Future.
        if (task.cancel(true)) {
            if (LOG.isTraceEnabled()) {
                LOG.trace(String.format("Timeout %h canceled on clean-up", this));
            }
            this.timeoutTask = null;
            this.requestFuture = null;
        }
    }
}
