package com.vmware.evo.sddc.common.util;

import com.google.common.util.concurrent.SimpleTimeLimiter;
import com.google.common.util.concurrent.TimeLimiter;

import jakarta.annotation.PreDestroy;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.stereotype.Component;

/**
 * Time limited execution service implementation.
 */
@Component
public class TimeLimitedExecutionServiceImpl implements TimeLimitedExecutionService {
    /**
     * A cached pool starts threads as needed with no upper limit. Each timed call occupies one
     * thread until its callable finishes.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * The limiter runs every callable on the pool above, so the caller's thread only waits for the
     * result.
     */
    private final TimeLimiter timeLimiter = SimpleTimeLimiter.create(executorService);

    /**
     * Execute a callable with timeout limit.
     * If timeout is reached an exception will be raised.
     *
     * @param callable        callable to execute
     * @param timeoutDuration duration after which a timeout exception will be raised
     * @param timeoutUnit     time units
     * @param <T>             type of input
     * @return T callable return value
     * @throws ExecutionException   if callable completes in an exceptional way
     * @throws InterruptedException if current thread is interrupted while waiting
     * @throws TimeoutException     on timeout
     */
    @Override
    public <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws ExecutionException, InterruptedException, TimeoutException {
        // On timeout Guava cancels the task by interrupting it. A callable that ignores interrupts
        // keeps running on a pool thread after the TimeoutException.
        return timeLimiter.callWithTimeout(callable, timeoutDuration, timeoutUnit);
    }

    /**
     * Shutdown the internal executor service.
     */
    @PreDestroy
    public void shutdown() {
        // Runs when the bean is destroyed. New tasks are refused, but tasks already running are
        // left to finish.
        executorService.shutdown();
    }
}
