/*
 * Limits how many tasks run at once against each external service's resources, and drives queued
 * tasks with a background poller. submitTask puts a task in a bounded shared queue and makes sure
 * the scheduler runs. On each tick processTasks lets every queued task trigger or poll itself,
 * drops finished tasks, and stops the scheduler once the queue is empty. Tasks call blockResource
 * before triggering and releaseResource when they finish or retry. These keep a per-service set of
 * blocked resource ids capped at maxTaskLimit.
 */
package com.vmware.vcf.common.tasklimiter;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.concurrent.SimpleAsyncTaskScheduler;

@Slf4j
public abstract class AbstractConcurrentTaskLimiterOnResource<ExternalServiceIdDataType, ResourceIdDataType, TaskIdDataType, TaskDataType> {
    /**
     * Stays 0 unless a subclass sets it, and at 0 blockResource refuses every resource.
     */
    @Setter(AccessLevel.PROTECTED)
    private int maxTaskLimit;

    @Setter(AccessLevel.PROTECTED)
    private Integer maxQueueSize = 10000;

    /**
     * Read only when the scheduler is first created, so a change after that does not alter the
     * running schedule.
     */
    @Setter(AccessLevel.PROTECTED)
    private long pollIntervalInSeconds = 60;

    /**
     * When false, no scheduler is created, and processTasks must be called by other code for
     * queued tasks to advance.
     */
    @Setter(AccessLevel.PUBLIC)
    private boolean useScheduledTasksProcessor = true;

    @Setter(AccessLevel.PUBLIC)
    private boolean useVirtualThread = true;

    @Setter(AccessLevel.PUBLIC)
    private String taskLimiterName = AbstractConcurrentTaskLimiterOnResource.class.getSimpleName();

    private SimpleAsyncTaskScheduler scheduler;

    /**
     * Each set is a plain HashSet, and it is read or changed only while holding that service's
     * lock from serviceLocks.
     */
    private final Map<ExternalServiceIdDataType, Set<ResourceIdDataType>> mapOfServiceAndBlockedResourceIds = new ConcurrentHashMap<>();
    private final Map<ExternalServiceIdDataType, Lock> serviceLocks = new ConcurrentHashMap<>();

    private final List<AbstractTaskOnResource<ExternalServiceIdDataType, ResourceIdDataType, TaskIdDataType, TaskDataType>> queuedTasks = Collections.synchronizedList(new LinkedList<>());

    private final Lock lock = new ReentrantLock();

    protected <T extends AbstractTaskOnResource<ExternalServiceIdDataType, ResourceIdDataType, TaskIdDataType, TaskDataType>> T submitTask(final T task) {
        lock.lock();
        try {
            // The check and the add run under one lock, so two submitters cannot both pass the
            // size check; with the default 10000, a submit arriving while 10000 tasks are queued
            // is rejected.
            if (queuedTasks.size() >= maxQueueSize) {
                throw new IllegalStateException("[%s] Task limit exceeded. Max allowed size: %d".formatted(taskLimiterName, maxQueueSize));
            }
            queuedTasks.add(task);
            // initTaskProcessor takes this same ReentrantLock again, which is allowed because this
            // thread already holds it.
            initTaskProcessor();
            return task;
        } finally {
            lock.unlock();
        }
    }

    protected Boolean blockResource(ExternalServiceIdDataType serviceId, ResourceIdDataType resourceId) {
        // One lock per service lets different services block in parallel while check-then-add for
        // one service stays atomic.
        Lock serviceLock = serviceLocks.computeIfAbsent(serviceId, k -> new ReentrantLock());
        serviceLock.lock();
        try {
            Set<ResourceIdDataType> blockedResourceIds = mapOfServiceAndBlockedResourceIds.computeIfAbsent(serviceId, k -> new HashSet<>(maxTaskLimit));
            // E.g. with maxTaskLimit 2 and two ids blocked, a third id returns false; an id
            // already in the set also returns false, because Set.add reports no change.
            if (blockedResourceIds.size() < maxTaskLimit) {
                log.trace("[{}] Blocking resource id: '{}' for service: '{}'", taskLimiterName, resourceId, serviceId);
                return blockedResourceIds.add(resourceId);
            } else {
                log.trace("[{}] Cannot block resource id: '{}' for service: '{}' as max task limit {} is reached", taskLimiterName, resourceId, serviceId, maxTaskLimit);
                return false;
            }
        } finally {
            serviceLock.unlock();
        }
    }

    /**
     * Release a resource for a service.
     *
     * @param externalServiceId The external service id
     * @param resourceId        The resource id
     */
    protected void releaseResource(ExternalServiceIdDataType externalServiceId, ResourceIdDataType resourceId) {
        Lock serviceLock = serviceLocks.get(externalServiceId);

        if (Objects.isNull(serviceLock)) { // No blocked resources so no need to release
            return;
        }

        serviceLock.lock();
        try {
            Set<ResourceIdDataType> blockedResourceIds = mapOfServiceAndBlockedResourceIds.get(externalServiceId);
            if (Objects.isNull(blockedResourceIds)) {
                return;
            }

            if (blockedResourceIds.contains(resourceId)) {
                log.trace("[{}] Releasing resource id: '{}' for service: '{}'", taskLimiterName, resourceId, externalServiceId);
                blockedResourceIds.remove(resourceId);
            }
        } finally {
            serviceLock.unlock();
        }
    }

    protected void processTasks() {
        log.trace("[{}] Processing tasks from queue, [is Current thread Virtual = {}]", taskLimiterName, Thread.currentThread().isVirtual());

        // Tasks that finish in this pass are removed only after the whole pass, and the scheduler
        // is then stopped if nothing is left.
        queuedTasks.forEach(AbstractTaskOnResource::processTask);

        queuedTasks.removeIf(AbstractTaskOnResource::isCompleted);

        stopTaskProcessor();
    }


    private void initTaskProcessor() {
        if (!useScheduledTasksProcessor) {
            return;
        }

        if (Objects.nonNull(scheduler) && scheduler.isRunning()) {
            return;
        }

        lock.lock();
        try {
            // The scheduler is created once, and later calls after a stop restart that same
            // instance instead of scheduling processTasks again.
            if (Objects.isNull(scheduler)) {
                log.trace("[{}] Creating task processor. useVirtualThread = {}", taskLimiterName, useVirtualThread);
                scheduler = new SimpleAsyncTaskScheduler();
                scheduler.setVirtualThreads(useVirtualThread);
                scheduler.scheduleAtFixedRate(this::processTasks, Duration.of(pollIntervalInSeconds, ChronoUnit.SECONDS));
                log.trace("[{}] Created and Started task processor. isRunning = {}", taskLimiterName, scheduler.isRunning());
            } else if (!scheduler.isRunning()) {
                log.trace("[{}] Current task processor is not running [isRunning = {}]. Starting processor", taskLimiterName, scheduler.isRunning());
                scheduler.start();
                log.trace("[{}] Started Current task processor. isRunning = {}", taskLimiterName, scheduler.isRunning());
            }
        } finally {
            lock.unlock();
        }
    }

    private void stopTaskProcessor() {
        if (Objects.isNull(scheduler) || !scheduler.isRunning() || !queuedTasks.isEmpty()) {
            return;
        }

        lock.lock();
        try {
            // Holding the lock matters because submitTask adds under it, so no task can be queued
            // between this check and the stop.
            if (Objects.isNull(scheduler) || !scheduler.isRunning() || !queuedTasks.isEmpty()) { // re-checks the state after acquiring the lock
                return;
            }
            log.trace("[{}] Stopping task processor. isRunning = {}", taskLimiterName, scheduler.isRunning());
            scheduler.stop();
            log.trace("[{}] Stopped task processor. isRunning = {}", taskLimiterName, scheduler.isRunning());
        } finally {
            lock.unlock();
        }
    }

}
