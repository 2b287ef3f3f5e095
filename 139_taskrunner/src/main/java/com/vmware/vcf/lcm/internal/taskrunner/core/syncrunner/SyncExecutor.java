package com.vmware.vcf.lcm.internal.taskrunner.core.syncrunner;

import com.vmware.vcf.lcm.internal.taskrunner.core.task.SyncTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.RejectedExecutionException;

/**
 * Interface for executing SyncTask instances.
 */
public interface SyncExecutor {

    /**
     * Initializes the executor.
     */
    void init();

    /**
     * Starts the executor.
     */
    void start();

    /**
     * Stops the executor.
     */
    void stop();

    /**
     * Checks if the executor is saturated.
     *
     * @return true if the executor is saturated (cannot accept more tasks), false otherwise
     */
    Boolean isSaturated();

    /**
     * Executes a given SyncTask.
     *
     * @param taskExecutor the task to be executed
     * @return a CompletableFuture representing the result of the execution
     * @throws RejectedExecutionException if the task cannot be accepted for execution
     */
    CompletableFuture<?> execute(SyncTask taskExecutor) throws RejectedExecutionException;

    /**
     * Shuts down the executor.
     */
    void shutdown();

}
