package com.vmware.evo.sddc.lcm.services.precheck.util;

import com.vmware.evo.sddc.lcm.services.util.ChecksetTaskAggregationHandler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * Orchestrator for the aggregation of cluster results from completed checkset tasks.
 * This service ensures that aggregation is performed when enabled and provides
 * asynchronous result processing.
 *
 */
@Slf4j
@Service
@ConditionalOnProperty(name = "lcm.unified.precheck.framework.scale.enabled", havingValue = "true")
public class ChecksetAsyncTasksAggregator {

    private final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil;
    private final ChecksetTaskAggregationHandler checksetTaskAggregationHandler;

    /**
     * Used only in log text; the thread name comes from CHECK_SET_RESULT_AGGREGATOR_PREFIX
     * instead.
     */
    private static final String SCHEDULED_TASK_NAME = "CheckSetAsyncTasksAggregator";
    // Configurable property key for the fixed delay interval in seconds.
    private static final String TASK_INTERVAL_VALUE = "${lcm.unified.precheck.checksetTasksAggregator.fixedDelay.interval.sec:5}";
    private static final String CHECK_SET_RESULT_AGGREGATOR_PREFIX = "CheckSetResultAggregator-";

    // Thread-safe counter to track the number of times this scheduler has run.
    private final AtomicLong executionCounter = new AtomicLong(0);

    /**
     * Constructs the orchestrator.
     *
     * @param unifiedPrecheckPlatformUtil     Utility to determine if scale based result aggregation is enabled.
     * @param checksetTaskAggregationHandler  Handler that executes the actual aggregation of checkset task results.
     */
    public ChecksetAsyncTasksAggregator(final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil,
                                        final ChecksetTaskAggregationHandler checksetTaskAggregationHandler) {
        this.unifiedPrecheckPlatformUtil = unifiedPrecheckPlatformUtil;
        this.checksetTaskAggregationHandler = checksetTaskAggregationHandler;
        // This logs the unresolved placeholder text, not the resolved interval, because the
        // constant is never resolved here.
        log.info("{} initialized with fixed delay secs: '{}'", SCHEDULED_TASK_NAME, TASK_INTERVAL_VALUE);
    }

    /**
     * Listens for the ApplicationReadyEvent to trigger an initial aggregation run
     * soon after the application has started up and is fully ready to serve requests.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void runOnApplicationStartup() {
        // First, check if the aggregation feature is turned on via configuration.
        if (!unifiedPrecheckPlatformUtil.isScaleEnabled()) {
            // The bean exists only when the scale property is true, yet isScaleEnabled is checked
            // again on each run.
            return; // If disabled, do nothing.
        }

        // Run the aggregation logic with a special "startup" flag.
        executeWithRenamedThread(() -> {
            // The startup run logs at debug while scheduled runs log at trace, so the frequent
            // runs stay quiet by default.
            log.debug("Triggering {} on application startup.", SCHEDULED_TASK_NAME);
            executeAggregationLogic(true);
        });
    }

    /**
     * Scheduled method to periodically run the aggregation logic based on a fixed delay.
     * The interval is configured via the {@code TASK_INTERVAL_VALUE} property.
     */
    @Scheduled(fixedDelayString = TASK_INTERVAL_VALUE, timeUnit = TimeUnit.SECONDS)
    public void checksetTasksAggregatorSchedule() {
        // Check if the feature is enabled before running the logic.
        if (!unifiedPrecheckPlatformUtil.isScaleEnabled()) {
            // Fixed delay counts from the end of the previous run, so with the default of 5 a run
            // taking 2 s starts the next one 7 s after the previous start, and runs never overlap
            // on this method.
            return; // If not, silently skip this scheduled run.
        }
        // Execute the aggregation logic.
        executeWithRenamedThread(() -> {
            log.trace("Scheduled trigger for {}.", SCHEDULED_TASK_NAME);
            executeAggregationLogic(false);
        });
    }

    /**
     * Temporarily renames the current thread during the execution of aggregation tasks
     * to make it easier to identify in logs and thread dumps. The thread's original
     * name is restored after the task completes.
     *
     * @param task The Runnable task to execute on the renamed thread.
     */
    private void executeWithRenamedThread(Runnable task) {
        // The thread is the caller's, a listener or scheduler thread, so its name must be put back
        // before it is used for other work.
        Thread currentThread = Thread.currentThread();
        // Save the original name to restore it later.
        final String originalThreadName = currentThread.getName();

        try {
            // Assign aggregator-specific name with the thread ID.
            final String threadId = String.valueOf(currentThread.threadId());
            // For example, thread id 42 becomes "CheckSetResultAggregator-42" for the length of
            // the task.
            currentThread.setName(CHECK_SET_RESULT_AGGREGATOR_PREFIX + threadId);
            // Run the actual aggregation task.
            task.run();
        } finally {
            // Always restore the original thread name, even if an exception occurs.
            currentThread.setName(originalThreadName);
        }
    }

    /**
     * Core logic to perform aggregation of all completed checkset tasks.
     * Wraps the call to the {@link ChecksetTaskAggregationHandler} in a try-catch block
     * to ensure that an error in one aggregation run does not stop future scheduled runs.
     *
     * @param isStartupRun A flag indicating if this is the initial run on application startup.
     */
    private void executeAggregationLogic(boolean isStartupRun) {
        // Get a unique ID for this specific execution for tracking purposes.
        final long currentExecutionId = executionCounter.incrementAndGet();
        // Wall-clock time is used, so a clock change during a run can skew the logged duration.
        final long startTime = System.currentTimeMillis();
        final String runType = isStartupRun ? "startup run" : "scheduled run";

        if (isStartupRun) {
            log.debug("{} - Starting {} (Execution #{})", SCHEDULED_TASK_NAME, runType, currentExecutionId);
        } else {
            log.trace("{} - Starting {} (Execution #{})", SCHEDULED_TASK_NAME, runType, currentExecutionId);
        }

        try {
            log.trace("{} - Executing core aggregation logic...", SCHEDULED_TASK_NAME);
            // Call the handler to do the actual work.
            checksetTaskAggregationHandler.aggregateCompletedChecksetTasks();

            // Log successful completion.
            long executionTime = System.currentTimeMillis() - startTime;
            if (isStartupRun) {
                log.debug("{} - Successfully completed {} (Execution #{}) in {} ms.", SCHEDULED_TASK_NAME, runType, currentExecutionId, executionTime);
            } else {
                log.trace("{} - Successfully completed {} (Execution #{}) in {} ms.", SCHEDULED_TASK_NAME, runType, currentExecutionId, executionTime);
            }
        } catch (Exception e) {
            // Catch any exceptions to prevent the scheduler thread from dying.
            long executionTime = System.currentTimeMillis() - startTime;
            // Catching Exception keeps a failed run from propagating to the scheduler, so the next
            // delay-based run still happens; Errors still propagate.
            log.error("{} - CRITICAL ERROR during {} (Execution #{}) after {} ms: {}", SCHEDULED_TASK_NAME, runType, currentExecutionId, executionTime, e.getMessage(), e);
        }
    }
}
