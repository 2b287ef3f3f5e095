package com.vmware.vcf.common.tasklimiter;

import java.time.Duration;
import java.util.Collection;
import java.util.concurrent.TimeoutException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Blocks the calling thread while the limiter's scheduler moves the tasks forward.
 */
@Slf4j
public class TaskLimiterUtil {

    /**
     * Waits for all tasks to complete or max duration to elapse.
     *
     * @param tasks        The list of tasks to wait for.
     * @param maxDuration The maximum time to wait for tasks to complete.
     * @param pollInterval The interval at which to poll the tasks and check by if they have completed.
     * @throws TimeoutException if all tasks do not complete within the max duration.
     */
    public static void waitForCompletion(final Collection<? extends AbstractTaskOnResource<?, ?, ?, ?>> tasks, final Duration maxDuration, final Duration pollInterval) throws TimeoutException {
        // An empty or null collection returns at once and never throws.
        if(CollectionUtils.isEmpty(tasks)) {
            log.info("No tasks found");
            return;
        }
        log.debug("Waiting for tasks {} to complete in {}", tasks, maxDuration);
        long timeout = System.currentTimeMillis() + maxDuration.toMillis();
        boolean completed = false;
        // Sleeps before the first check, so even tasks that are already complete wait one
        // pollInterval.
        do {
            try {
                Thread.sleep(pollInterval.toMillis());
            } catch (InterruptedException e) {
                // The interrupt is logged and swallowed and the loop carries on, so an interrupt
                // does not end the wait early.
                log.error("Current thread interrupted", e);
            }
            // True only when every task is completed; orElse covers a stream with no elements.
            completed = tasks.stream().map(AbstractTaskOnResource::isCompleted).reduce(Boolean::logicalAnd).orElse(true);
        } while (!completed && System.currentTimeMillis() < timeout);

        if (!completed) {
            final String errorMessage = "Tasks didn't complete in %s".formatted(maxDuration.toString());
            log.error(errorMessage);
            throw new TimeoutException(errorMessage);
        }
    }

}
