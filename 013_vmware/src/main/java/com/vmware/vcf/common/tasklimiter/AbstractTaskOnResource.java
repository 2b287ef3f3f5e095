package com.vmware.vcf.common.tasklimiter;

import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.util.function.ThrowingFunction;
import org.springframework.util.function.ThrowingSupplier;

/**
 * A single remote task on a resource. It moves from QUEUED through IN_PROGRESS to SUCCEEDED or
 * FAILED, blocking the resource while it runs and retrying up to retryCount times.
 */
@Slf4j
public abstract class AbstractTaskOnResource<ExternalServiceIdDataType, ResourceIdDataType, TaskIdDataType, TaskDataType> {
    @Getter
    private final ExternalServiceIdDataType externalServiceId;
    @Getter
    private final ResourceIdDataType resourceId;

    private TaskIdDataType taskId;

    private TaskDataType taskInfo;

    private Exception exception;

    private TaskStatus status;

    private final ThrowingSupplier<TaskIdDataType> triggerTask;
    private final ThrowingFunction<TaskIdDataType, TaskDataType> pollTask;
    private final ThrowingFunction<TaskDataType, Boolean> taskSuccessEvaluator;
    private final ThrowingFunction<TaskDataType, Boolean> taskFailureEvaluator;

    private final BiFunction<ExternalServiceIdDataType, ResourceIdDataType, Boolean> blockResource;
    private final BiConsumer<ExternalServiceIdDataType, ResourceIdDataType> releaseResource;

    private Long startTime;

    private Long endTime;

    /**
     * Timeout is in milliseconds and counted from the last trigger; null means no timeout.
     */
    private final Long timeout;
    private int retryCount;

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private enum TaskStatus {QUEUED, IN_PROGRESS, SUCCEEDED, FAILED}

    /**
     * Creates a new Task on a Resource
     *
     * @param externalServiceId The external service id
     * @param resourceId        The resource id
     * @param retryCount        The number of retries
     * @param timeout           The timeout
     */
    protected AbstractTaskOnResource(
            final ExternalServiceIdDataType externalServiceId, final ResourceIdDataType resourceId,
            final ThrowingSupplier<TaskIdDataType> triggerTask,
            final ThrowingFunction<TaskIdDataType, TaskDataType> pollRequest,
            final ThrowingFunction<TaskDataType, Boolean> taskSuccessEvaluator,
            final ThrowingFunction<TaskDataType, Boolean> taskFailureEvaluator,
            final BiFunction<ExternalServiceIdDataType, ResourceIdDataType, Boolean> blockResource,
            final BiConsumer<ExternalServiceIdDataType, ResourceIdDataType> releaseResource,
            final int retryCount, final Long timeout) {
        this.externalServiceId = externalServiceId;
        this.resourceId = resourceId;
        this.triggerTask = triggerTask;
        this.pollTask = pollRequest;

        this.taskSuccessEvaluator = taskSuccessEvaluator;
        this.taskFailureEvaluator = taskFailureEvaluator;

        this.blockResource = blockResource;
        this.releaseResource = releaseResource;

        this.status = TaskStatus.QUEUED;

        this.retryCount = retryCount;
        this.timeout = timeout;


    }

    /**
     * The write lock keeps the status readers from seeing the state in the middle of a change. In
     * any other state, processing does nothing.
     */
    public void processTask() {
        lock.writeLock().lock();
        try {
            if (this.status == TaskStatus.QUEUED) { // if status is QUEUED then trigger task
                triggerTask();
            } else if (this.status == TaskStatus.IN_PROGRESS) { // if status is IN_PROGRESS then poll task
                pollTask();
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void triggerTask() {
        // Blocking comes before the status changes, so a task that cannot get its resource stays
        // QUEUED without using up a retry.
        if (!blockResource.apply(externalServiceId, resourceId)) { // try to block resource to trigger task. If unsuccessful then skip it for now and retry in the next cycle
            log.info("Could not block {} in {} to trigger a task." +
                    "It will be retried in the next cycle", resourceId, externalServiceId);
            return;
        }

        this.status = TaskStatus.IN_PROGRESS;
        // startTime is reset on every trigger, so each retry gets the full timeout window.
        this.startTime = System.currentTimeMillis();

        try {
            this.taskId = triggerTask.get();
            log.info("Task triggered for {} in {}. taskId: {}", resourceId, externalServiceId, taskId);
        } catch (Exception e) { // catches any exception that happens while trying to trigger a task
            updateTaskOnFailure(e);
        }
    }

    private void pollTask() {
        try {
            if (Objects.isNull(taskId)) {
                throw new IllegalStateException(String.format("Task ID cannot be null for resourceId %s, in %s", this.resourceId, externalServiceId));
            }

            log.trace("Polling task {} for resourceId {} in {}", taskId, resourceId, externalServiceId);
            this.taskInfo = pollTask.apply(taskId);
            log.debug("Details of Polled task {} for resourceId {} in {} {}", taskId, resourceId, externalServiceId, taskInfo);

            // Success is checked before failure, so a result that matches both evaluators counts
            // as success. A null taskInfo skips both and falls through to the timeout check.
            if (Objects.nonNull(taskInfo) && taskSuccessEvaluator.apply(taskInfo)) { // if task is completed successfully then mark it as completed and do nothing
                updateTaskOnSuccess();
            } else if (Objects.nonNull(taskInfo) && taskFailureEvaluator.apply(taskInfo)) { // Task is marked as failed
                // The failure has no exception, so getTaskInfo does not throw for a reported
                // failure and returns the last taskInfo.
                updateTaskOnFailure(null);
            } else if (Objects.nonNull(timeout) && timeTakenInMillis() > timeout) { // task is still running and timed out now
                // Timing out goes through the same retry path as any other failure. Example: with
                // timeout 60000, a task still running 61000 ms after its trigger is retried or
                // marked FAILED.
                throw new TimeoutException(String.format("Task ID %s running on resourceId %s in %s timed out!", taskId, resourceId, externalServiceId));
            }

        } catch (Exception e) {
            updateTaskOnFailure(e); // for any generic exceptions, retry the task or mark it as FAILED
        }
    }

    private void updateTaskOnSuccess() {
        log.debug("Polled task {} for resourceId {} in {} is COMPLETED successfully.", taskId, resourceId, externalServiceId);
        status = TaskStatus.SUCCEEDED;
        updateTaskAsCompleted();
    }

    private void updateTaskOnFailure(Exception e) {
        log.error("Failed to process task for resourceId {} in {}", resourceId, externalServiceId, e);
        // With retryCount 2, a task is triggered up to three times before it is FAILED.
        if (retryCount > 0) { // Retry task
            retryTask();
        } else { // task has failed and no more retriesLeft. mark it as FAILED and release resource so that it can be used by another task
            this.status = TaskStatus.FAILED;
            this.exception = e;
            updateTaskAsCompleted();
        }
    }

    private void retryTask() {
        retryCount--;
        log.debug("Retrying task for resourceId {} in {}, retry left {}", resourceId, externalServiceId, retryCount);
        this.status = TaskStatus.QUEUED; // will be processed in next cycle
        // The resource is released so the re-queued task, or another task, can block it again on a
        // later cycle.
        releaseResource.accept(externalServiceId, resourceId); // Free resource to trigger a new task in the next cycle
    }

    private void updateTaskAsCompleted() {
        this.endTime = System.currentTimeMillis();
        releaseResource.accept(externalServiceId, resourceId);
    }

    /**
     * Returns 0 before the first trigger, and the time so far while the task runs.
     */
    public long timeTakenInMillis() {
        if (Objects.isNull(startTime)) {
            return 0;
        } else if (Objects.isNull(endTime)) {
            return System.currentTimeMillis() - startTime;
        } else {
            return endTime - startTime;
        }
    }

    public boolean isCompleted() {
        lock.readLock().lock();
        try {
            return this.status == TaskStatus.SUCCEEDED || this.status == TaskStatus.FAILED;
        } finally {
            lock.readLock().unlock();
        }

    }

    public boolean isSucceeded() {
        lock.readLock().lock();
        try {
            return this.status == TaskStatus.SUCCEEDED;
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean isFailed() {
        lock.readLock().lock();
        try {
            return this.status == TaskStatus.FAILED;
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean isQueued() {
        lock.readLock().lock();
        try {
            return this.status == TaskStatus.QUEUED;
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean isInProgress() {
        lock.readLock().lock();
        try {
            return this.status == TaskStatus.IN_PROGRESS;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Current task on the resource
     *
     * @return The last polled task info, or null if none was polled yet
     * @throws Exception the exception the task failed with, if any
     */
    public TaskDataType getTaskInfo() throws Exception {
        lock.readLock().lock();
        try {
            // Throws only when the final failure came from an exception.
            if (Objects.nonNull(this.exception)) {
                throw this.exception;
            }
            return this.taskInfo;
        } finally {
            lock.readLock().unlock();
        }
    }

}
