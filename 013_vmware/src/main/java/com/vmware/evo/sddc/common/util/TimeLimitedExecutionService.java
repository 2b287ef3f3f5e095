package com.vmware.evo.sddc.common.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Interface for a time limited execution service.
 * Used for operations which do not implement properly timeout on their own.
 */
public interface TimeLimitedExecutionService {
    <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws ExecutionException, InterruptedException, TimeoutException;
}
