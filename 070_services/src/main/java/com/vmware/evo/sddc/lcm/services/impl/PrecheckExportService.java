/*
 * Runs precheck export jobs in the background and keeps each one retrievable by a caller-supplied
 * UUID. A Guava cache holds every ExportTask, and a second cache holds one read/write lock per id.
 * Creating, reading and removing a task all go through that id's lock. Jobs run one at a time on a
 * single-thread executor, and the Future each one returns is kept on the task so removal can
 * interrupt a job that is still running. When a task leaves its cache, its lock is dropped from
 * the lock cache as well.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.services.export.ExportCacheInvalidationEvent;
import com.vmware.evo.sddc.lcm.services.export.ExportTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class PrecheckExportService {
    /**
     * Has one worker thread, so submitted exports run one after another in submission order and
     * never in parallel.
     */
    protected ExecutorService singleThreadAsyncExportExecutor;

    /**
     * Entries expire once they have gone unread and unwritten for cacheInvalidationTimePolicy
     * minutes.
     */
    private Cache<UUID, ExportTask> exportTaskCache;
    /**
     * Holds one lock per task id, created lazily by getOrCreateLockForId; unknown ids also get an
     * entry here when they are looked up.
     */
    private Cache<UUID, ReentrantReadWriteLock> lockCache;
    /**
     * Value is in minutes; the default of 28800 is 20 days (28800 / 60 / 24).
     */
    @Value("${upf.export.cache.invalidation.policy.time.in.min:28800}")
    private long cacheInvalidationTimePolicy;

    @PostConstruct
    void startExportService() {
        // Must be built before any public method runs, because every method reads these caches and
        // the executor.
        this.exportTaskCache = CacheBuilder.newBuilder()
                .expireAfterAccess(cacheInvalidationTimePolicy, TimeUnit.MINUTES)
                .removalListener(new RemovalListener<UUID, ExportTask>() {
                    @Override
                    public void onRemoval(RemovalNotification<UUID, ExportTask> notification) {
                        log.info("Task with ID {} removed from exportTaskCache. Cause: {}",
                                notification.getKey(), notification.getCause());
                        // Fires on any removal (explicit, expired or replaced), so a task and its
                        // lock leave together.
                        lockCache.invalidate(notification.getKey());
                        log.info("Lock for ID {} removed from lockCache.", notification.getKey());
                    }
                })
                .build();

        // Uses the same access-based expiry as the task cache, so an idle lock can also expire on
        // its own.
        this.lockCache = CacheBuilder.newBuilder()
                .expireAfterAccess(cacheInvalidationTimePolicy, TimeUnit.MINUTES)
                .build();

        // Created here rather than at field declaration so that shutdown always has an executor to
        // stop.
        this.singleThreadAsyncExportExecutor = Executors.newSingleThreadExecutor();
        log.info("PrecheckExportService initialized.");
    }

    /**
     * Cache.get runs the loader at most once per key, so concurrent callers for the same id share
     * one lock instance; loader failures are rethrown as an unchecked RuntimeException.
     */
    private ReentrantReadWriteLock getOrCreateLockForId(UUID id) {
        try {
            return lockCache.get(id, ReentrantReadWriteLock::new);
        } catch (Exception e) {
            log.error("Error getting or creating lock for ID: {}", id, e);
            throw new RuntimeException("Failed to obtain lock for ID: " + id, e);
        }
    }

    /**
     * Variant for in-memory results: both paths are null and only the byte array is passed to the
     * task.
     */
    public ExportTask createExport(UUID asyncExportTaskId,
                                   byte[] validationResultInBytes) {
        return createExport(asyncExportTaskId, null, null, validationResultInBytes);
    }

    /**
     * Variant for file-based results: the byte array is null.
     */
    public ExportTask createExport(UUID asyncExportTaskId,
                                   Path validationResultPath,
                                   Path outputPath) {
        return createExport(asyncExportTaskId, validationResultPath, outputPath, null);
    }

    /**
     * Idempotent per id: a second call with the same id returns the cached task and submits
     * nothing.
     */
    private ExportTask createExport(UUID asyncExportTaskId,
                                    Path validationResultPath,
                                    Path outputPath,
                                    byte[] validationResultInBytes) {
        ReentrantReadWriteLock taskLock = getOrCreateLockForId(asyncExportTaskId);
        // The write lock covers the check, the submit and the cache put, so a reader of the same
        // id either sees nothing or sees a task that already has its Future.
        taskLock.writeLock().lock();
        try {

            ExportTask existingTask = exportTaskCache.getIfPresent(asyncExportTaskId);
            if (existingTask != null) {
                log.info("Task with ID {} already exists in cache. Returning existing task.", asyncExportTaskId);
                return existingTask;
            }

            // Each task also gets a fresh random UUID besides the caller's id, and starts as
            // PENDING with an empty TaskInfo.
            ExportTask exportTask = new ExportTask(asyncExportTaskId,
                    UUID.randomUUID(),
                    ExportTask.Status.PENDING,
                    new TaskInfo(),
                    validationResultPath,
                    outputPath,
                    validationResultInBytes);

            // Exceptions are caught inside the job, so a failure is recorded on the task instead
            // of surfacing only through the Future.
            Runnable task = () -> {
                log.info("Async Task {} Starting to execute", asyncExportTaskId);
                try {
                    exportTask.execute();
                } catch (Exception e) {
                    log.error("Error executing async task {}", asyncExportTaskId, e);
                    // The notification is added before the status changes to FAILED, so a reader
                    // who sees FAILED also finds the error message.
                    addFailedExportTaskNotification(exportTask, e.getMessage());
                    exportTask.setStatus(ExportTask.Status.FAILED);
                } finally {
                    log.info("Async Task {} Execution ended", asyncExportTaskId);
                    // The end time is stamped on success and on failure alike.
                    exportTask.getTaskInfo().getProgressSummary().setEndTime(Instant.now());
                }
            };

            // Returns at once; the job waits in the executor queue behind any export that was
            // submitted earlier.
            Future<?> future = singleThreadAsyncExportExecutor.submit(task);
            log.info("Task {} submitted for asynchronous execution.", asyncExportTaskId);

            // Kept on the task so removeExportTask can cancel or interrupt the job later.
            exportTask.setFuture(future);
            exportTaskCache.put(asyncExportTaskId, exportTask);
            log.info("Task {} created and added to cache.", asyncExportTaskId);

            return exportTask;
        } finally {
            taskLock.writeLock().unlock();
            log.info("Lock for ID {} released by createExport.", asyncExportTaskId);
        }
    }

    /**
     * Returns null when the id is unknown or its entry has expired; a hit counts as an access and
     * pushes back expiry.
     */
    public ExportTask getExportTask(UUID runId) {
        // Even a miss creates a lock entry for this id.
        ReentrantReadWriteLock taskLock = getOrCreateLockForId(runId);
        taskLock.readLock().lock();
        try {
            ExportTask task = exportTaskCache.getIfPresent(runId);
            if (task != null) {
                log.debug("Retrieving task with ID {} from export task cache. Current status: {}", runId, task.getStatus());
            } else {
                log.warn("Task with ID {} not found in export task cache.", runId);
            }
            return task;
        } finally {
            taskLock.readLock().unlock();
        }
    }

    /**
     * Reads a view of the cache keys without taking any lock, so the result reflects the cache
     * only at the moment of reading; returns null if reading fails.
     */
    public Set<String> getAllExportTaskIds() {
        try {
            return exportTaskCache.asMap().keySet().stream().map(UUID::toString).collect(Collectors.toSet());
        } catch (Exception ex) {
            log.error("Exception occurred while retrieving export task lists form cache ", ex);
            return null;
        }
    }

    /**
     * Removing an id that is not cached is a no-op apart from logging.
     */
    public void removeExportTask(UUID runId) {
        ReentrantReadWriteLock taskLock = getOrCreateLockForId(runId);
        taskLock.writeLock().lock();
        try {
            ExportTask exportTask = exportTaskCache.getIfPresent(runId);
            if (exportTask != null) {
                log.info("Removing task and results for ID {}.", runId);
                // Triggers the removal listener, which drops this id's lock from lockCache while
                // it is still held; the unlock below uses the local reference, so it still works.
                exportTaskCache.invalidate(runId);
                Future<?> future = exportTask.getFuture();
                // cancel(true) interrupts a running job and stops a queued one from starting; a
                // job that has already finished is left alone.
                if (future != null && !future.isDone()) {
                    future.cancel(true);
                    log.info("Export task interrupted {}", exportTask.getTaskId());
                }
            } else {
                log.info("Task with ID {} not found in cache, nothing to remove.", runId);
            }
        } finally {
            taskLock.writeLock().unlock();
            log.debug("Lock for ID {} released by removeExportTask", runId);
        }
    }

    /**
     * Lets other components request removal through a Spring event; with async processing enabled
     * it runs off the publisher's thread.
     */
    @EventListener
    @Async
    public void exportTaskRemovalRequestAsyncListener(ExportCacheInvalidationEvent exportTaskDeletionEvent) {
        log.debug("Received export task deletion event: {}.", exportTaskDeletionEvent);
        // Events without a task id are ignored, and removal errors are only logged, so publishers
        // never see a failure.
        if (exportTaskDeletionEvent != null && exportTaskDeletionEvent.getTaskId() != null) {
            try {
                removeExportTask(exportTaskDeletionEvent.getTaskId());
            } catch (Exception exception) {
                log.error("Exception occurred while removing task deletion event", exception);
            }
        }
    }

    /**
     * Stops accepting new jobs and gives running ones 5 seconds before interrupting them with
     * shutdownNow.
     */
    @PreDestroy
    public void shutdown() {
        log.info("Shutting down PrecheckExportService executor.");
        singleThreadAsyncExportExecutor.shutdown();
        try {
            if (!singleThreadAsyncExportExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                log.warn("Executor did not terminate in time, forcing shutdown.");
                singleThreadAsyncExportExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            log.warn("Shutdown interrupted, forcing shutdown.");
            singleThreadAsyncExportExecutor.shutdownNow();
            // Restores the interrupt flag that awaitTermination cleared, so callers further up can
            // still see it.
            Thread.currentThread().interrupt();
        }
        log.info("PrecheckExportService shutdown complete.");
    }

    /**
     * Adds a localized failure notification to the task's TaskInfo, using the task id and the
     * exception message as arguments.
     */
    private void addFailedExportTaskNotification(ExportTask exportTask, String message) {
        exportTask.getTaskInfo().getTaskNotifications().addNotification(NotificationLocalizationTools.getNotification(
                LcmErrorCode.UPF_PRECHECK_EXPORT_TASK_IN_FAILED_STATE.withArgs(
                        exportTask.getTaskId(),
                        message)));
    }
}
