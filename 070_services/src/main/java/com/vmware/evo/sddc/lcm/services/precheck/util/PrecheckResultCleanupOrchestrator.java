package com.vmware.evo.sddc.lcm.services.precheck.util;

import com.vmware.evo.sddc.lcm.services.util.CleanupTaskHandler;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * Orchestrator for periodic cleanup tasks related to precheck results,
 * and generic cleanup tasks.
 *
 */
@Slf4j
@Service
@ConditionalOnProperty(name = "lcm.unified.precheck.framework.scale.enabled", havingValue = "true")
public class PrecheckResultCleanupOrchestrator {

    private final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil;
    private final CleanupTaskHandler cleanupTaskHandler;

    /**
     * Appears both in log text and as the MDC task value, with "-startup" added for the first run.
     */
    private static final String SCHEDULED_TASK_NAME = "PrecheckResultCleaner";
    private static final String MDC_TASK_KEY = "vcf_cleanupTask";
    private static final String MDC_EXECUTION_ID_KEY = "vcf_cleanupExecutionId";
    // Configurable property key for the fixed delay interval in seconds.
    private static final String TASK_INTERVAL_VALUE = "${lcm.unified.precheck.cleanup.orchestrator.fixedDelay.interval.sec:43200}"; // Default 12 hours

    // Thread-safe counter to track the number of times this scheduler has run.
    private final AtomicLong executionCounter = new AtomicLong(0);


    /**
     * Constructs the orchestrator.
     *
     * @param unifiedPrecheckPlatformUtil     Utility to determine if unified precheck-related operations are enabled.
     * @param cleanupTaskHandler              Handler that executes the actual cleanup of precheck results and generic tasks.
     */
    public PrecheckResultCleanupOrchestrator(final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil,
                                             final CleanupTaskHandler cleanupTaskHandler) {

        this.unifiedPrecheckPlatformUtil = unifiedPrecheckPlatformUtil;
        this.cleanupTaskHandler = cleanupTaskHandler;
        log.info("{} initialized with fixed delay secs: '{}'", SCHEDULED_TASK_NAME, TASK_INTERVAL_VALUE);
    }

    /**
     * Listens for the ApplicationReadyEvent to trigger an initial cleanup run
     * soon after the application has started up and is fully ready to serve requests.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void runOnApplicationStartup() {
        // Generate a unique ID for this startup execution run.
        final long executionId = executionCounter.incrementAndGet();
        // Use MDC to automatically add task name and execution ID to all logs within this block.
        final Map<String, String> mdcContext = Map.of(
                MDC_TASK_KEY, SCHEDULED_TASK_NAME + "-startup",
                MDC_EXECUTION_ID_KEY, String.valueOf(executionId)
        );

        // The MDC entries are meant to last only for this block; closing the context at the end of
        // the try keeps them off later work on this pooled thread.
        try (MDCContext ignored = MDCContext.of(mdcContext)) {
            log.info("Triggering {} on application startup.", SCHEDULED_TASK_NAME);
            // Check if the unified precheck feature is enabled before running the logic.
            if (!unifiedPrecheckPlatformUtil.isScaleEnabled()) {
                // Unlike the aggregator, a disabled run logs at warn, so it shows up at every
                // startup and scheduled trigger.
                log.warn("{} is disabled. Skipping startup run.", SCHEDULED_TASK_NAME);
                return;
            }
            // Run the cleaning logic with a special "startup" flag.
            executeCleaningLogic(true, executionId);
        }
    }

    /**
     * Scheduled method to periodically run the cleanup logic based on a fixed delay.
     * The interval is configured via the {@code TASK_INTERVAL_VALUE} property.
     */
    @Scheduled(fixedDelayString = TASK_INTERVAL_VALUE, timeUnit = TimeUnit.SECONDS)
    public void resourceCleanupOrchestratorSchedule() {
        // Generate a unique ID for this scheduled execution run.
        final long executionId = executionCounter.incrementAndGet();
        // Shares the counter with the startup run, so the startup run usually takes id 1 and
        // scheduled runs follow, though the two can interleave.
        final Map<String, String> mdcContext = Map.of(
                MDC_TASK_KEY, SCHEDULED_TASK_NAME,
                MDC_EXECUTION_ID_KEY, String.valueOf(executionId)
        );

        try (MDCContext ignored = MDCContext.of(mdcContext)) {
            log.info("Scheduled trigger for {}.", SCHEDULED_TASK_NAME);
            // Check if the unified precheck feature is enabled before running the logic.
            if (!unifiedPrecheckPlatformUtil.isScaleEnabled()) {
                log.warn("{} is disabled. Skipping scheduled run.", SCHEDULED_TASK_NAME);
                return;
            }

            // Run the cleaning logic.
            executeCleaningLogic(false, executionId);
        }
    }

    /**
     * Executes the core logic for cleaning up various resources.
     * This method calls a sequence of handlers, each responsible for a different type of cleanup.
     * Each call is wrapped in its own try-catch block to ensure that a failure in one
     * cleanup task does not prevent the others from running.
     *
     * @param isStartupRun      A flag indicating if this is the initial run on application startup.
     * @param currentExecutionId A unique ID for this specific execution run, for logging.
     */
    private void executeCleaningLogic(boolean isStartupRun, long currentExecutionId) {
        // Timing covers all three hooks together, including any that fail.
        final long startTime = System.currentTimeMillis();
        final String runType = isStartupRun ? "startup run" : "scheduled run";
        log.info("{} - Starting {} (Execution #{})", SCHEDULED_TASK_NAME, runType, currentExecutionId);

        // Use a flag to track if all cleanup tasks in this run succeeded.
        boolean allCleanupTasksSucceeded = true;

        // --- 1. Clean Result Files ---
        try {
            log.debug("{} - Executing cleanResultFiles hook...", SCHEDULED_TASK_NAME);
            cleanupTaskHandler.cleanResultFiles(); // Delegate to handler
            log.info("{} - Successfully executed cleanResultFiles hook.", SCHEDULED_TASK_NAME);
        } catch (Exception e) {
            // A failure is recorded and the next hook still runs, so the order of files, CSV and
            // generic tasks never blocks a later step.
            allCleanupTasksSucceeded = false;
            log.error("{} - ERROR during cleanResultFiles hook (Execution #{}) : {}", SCHEDULED_TASK_NAME, currentExecutionId, e.getMessage(), e);
        }

        // --- 2. Clean CSV Files ---
        try {
            log.debug("{} - Executing cleanCsvFiles hook...", SCHEDULED_TASK_NAME);
            cleanupTaskHandler.cleanCsvFiles(); // Delegate to handler
            log.info("{} - Successfully executed cleanCsvFiles hook.", SCHEDULED_TASK_NAME);
        } catch (Exception e) {
            allCleanupTasksSucceeded = false;
            log.error("{} - ERROR during cleanCsvFiles hook (Execution #{}) : {}", SCHEDULED_TASK_NAME, currentExecutionId, e.getMessage(), e);
        }

        // --- 3. Clean Generic Tasks ---
        try {
            log.debug("{} - Executing cleanGenericTasks hook...", SCHEDULED_TASK_NAME);
            cleanupTaskHandler.cleanGenericTasks(); // Delegate to handler
            log.info("{} - Successfully executed cleanGenericTasks hook.", SCHEDULED_TASK_NAME);
        } catch (Exception e) {
            allCleanupTasksSucceeded = false;
            log.error("{} - ERROR during cleanGenericTasks hook (Execution #{}) : {}", SCHEDULED_TASK_NAME, currentExecutionId, e.getMessage(), e);
        }

        // Log the final outcome of this cleanup run.
        final long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        if (allCleanupTasksSucceeded) {
            log.info("{} - Successfully completed all cleaning tasks for {} (Execution #{}) in {} ms.", SCHEDULED_TASK_NAME, runType, currentExecutionId, timeTaken);
        } else {
            // Only the summary shows partial failure; the causes are in the per-hook error lines
            // of the same execution id.
            log.warn("{} - Completed {} (Execution #{}) with some errors in {} ms. Check logs for individual task failures.", SCHEDULED_TASK_NAME, runType, currentExecutionId, timeTaken);
        }
    }
}
