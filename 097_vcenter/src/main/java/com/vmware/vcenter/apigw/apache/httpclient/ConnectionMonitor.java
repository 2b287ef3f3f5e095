package com.vmware.vcenter.apigw.apache.httpclient;

import java.lang.invoke.MethodHandles;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;
import org.apache.http.nio.conn.NHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility for monitoring a {@link NHttpClientConnectionManager} to close expired connections.
 * 
 * <p>
 * Instances of this class start a scheduled task upon construction and stop it only upon {@link #close()}. The only
 * requirement to a new instance is for a connection manager and a scheduled executor &mdash; the latter needs to be
 * marked to NOT be closed as this object only borrows it for scheduling the monitoring task.
 * 
 */
class ConnectionMonitor implements AutoCloseable {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Future for canceling the scheduled task.
     */
    @Nonnull
    private final ScheduledFuture<?> _connMonitorFuture;

    /**
     * Creates a new monitor.
     * 
     * @param connMgr Connection mananger to monitor. Must NOT be closed by anyone until {@link #close()} is called.
     * @param scheduledExecutor An executor for scheduling the monitoring task. Will NOT be closed by this class (so
     *        that anyone can use it, including other instances of this very class).
     */
    public ConnectionMonitor(@Nonnull final NHttpClientConnectionManager connMgr,
            @Nonnull @WillNotClose final ScheduledExecutorService scheduledExecutor) {
        // Both checks run before scheduling, so a null argument never leaves a task registered on
        // the shared executor.
        Validate.notNull(connMgr);
        Validate.notNull(scheduledExecutor);
        // Start the scheduled task (runnable in order to reuse the shared scheduled executors).
        // The task will be run with a 30-second delay as start and 30-second buffer between runnings.
        // No need to fine-tune this timing -- all that matters is that expired connections are cleaned up FAR before
        // they're needed again.
        _connMonitorFuture = scheduledExecutor.scheduleWithFixedDelay(new ConnectionMonitoringTask(connMgr), 30, 30,
                TimeUnit.SECONDS);
    }

    /**
     * Stops the monitoring task. The monitor is irrevocably de-activated even if the executor was not closed.
     * Idempotent.
     */
    @Override
    public void close() {
        // Idempotency of cancel() make this method idempotent as well.
        // All we need to do here is cancel the future.
        // We do this in a "lighter" manner (mayInterruptIfRunning==false) -- in the worst case the task will be done
        // with the current scheduling of run().
        _logger.info("Stopping the monitoring for expired connections");
        // cancel(false) lets a run already in progress finish but prevents any later run; calling
        // it again has no further effect.
        _connMonitorFuture.cancel(false);
    }

    /**
     * Runnable for the scheduled task to kill expired connections.
     * 
     * If the task encounters errors, these will be pushed to the executor for the default exception
     * handling. <strong>These errors abort the particular instance of the task.</strong>
     * 
     */
    private static class ConnectionMonitoringTask implements Runnable {

        /**
         * Connection manager to monitor.
         */
        @Nonnull
        private final NHttpClientConnectionManager _connMgr;

        ConnectionMonitoringTask(@Nonnull final NHttpClientConnectionManager connMgr) {
            _connMgr = connMgr;
        }

        /**
         * Runs every 30 seconds after a 30-second initial delay; with fixed-delay scheduling, a
         * slow run pushes the next run back rather than overlapping it.
         */
        @Override
        public void run() {
            // An exception raised here will crush the running of the subsequent runs.
            // => We should never throw from run()!
            try {
                _logger.trace("Closing expired connections");
                _connMgr.closeExpiredConnections();
            } catch (final RuntimeException e) {
                // If it's a normal exception, log the problem and carry on.
                _logger.error("Failed to close expired connections", e);
            } catch (final Error e) {
                // An error of such severity is guaranteed to crush the subsequent runs.
                // => Log and propagate.
                _logger.error(
                        "An error occurred while closing expired connections. Aborting the scheduled task", e);
                // Rethrowing stops all future runs of this task because the scheduled executor
                // suppresses subsequent executions once a run throws; RuntimeExceptions are caught
                // above to keep the schedule alive.
                throw e;
            }
        }

    }
}
