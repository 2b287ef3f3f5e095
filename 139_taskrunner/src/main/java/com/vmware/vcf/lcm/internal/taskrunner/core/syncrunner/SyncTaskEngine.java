/*
 * Queues synchronous tasks and feeds them, in submission order, to a SyncExecutor from one
 * background loop, keeping the counters behind its metrics and health. submitTasks() checks the
 * feature flag and the pending-task threshold, enqueues the batch, and starts the loop if it is
 * idle. The loop peeks at the head, passes it to the executor, and removes it only once it is
 * accepted, so a rejected task is retried. When the queue drains, the loop marks itself stopped
 * and shrinks the executor; the next submission starts it again. submitTasks,
 * startTaskExecutionLoopThread and validateExecutionLoop share the instance lock, so the empty
 * check and a restart cannot interleave.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.syncrunner;

import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.HealthStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineQueueMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.ThreadPoolExecutorMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.SyncTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.TaskRunner;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import lombok.Getter;
import lombok.Synchronized;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * SyncTaskEngine is a task runner that executes synchronous tasks using a SyncExecutor.
 * It manages a queue of tasks, handles task submission, and provides metrics for task execution.
 * It is designed to run in a multi-threaded environment, processing tasks from a concurrent queue.
 * It also integrates with a FeatureRepository to enable or disable the engine based on feature flags.
 */
@Slf4j
@Component
public class SyncTaskEngine implements TaskRunner {
    private static final String SYNC_TASK_ENGINE = "SyncTaskEngine";
    /**
     * Holds only tasks the executor has not yet accepted; the head stays here until execute()
     * succeeds, so its size is what the threshold and health checks measure.
     */
    @Getter(onMethod_ = @Synchronized)
    protected ConcurrentLinkedQueue<SyncTask> tasksQueue;
    @Getter(onMethod_ = @Synchronized)
    private final FeatureRepository featureRepository;


    // Task counters for metrics
    @Getter(onMethod_ = @Synchronized)
    private final AtomicLong totalTasksSubmitted = new AtomicLong(0);
    /**
     * Counts every finished task, including those that ended with an exception.
     */
    @Getter(onMethod_ = @Synchronized)
    private final AtomicLong totalTasksCompleted = new AtomicLong(0);
    @Getter(onMethod_ = @Synchronized)
    private final AtomicLong totalTasksRejected = new AtomicLong(0);

    // Track currently running tasks by their ID
    @Getter(onMethod_ = @Synchronized)
    private final ConcurrentHashMap<String, SyncTask> inProgressTasks = new ConcurrentHashMap<>();

    // Track last rejection time for health determination
    @Getter(onMethod_ = @Synchronized)
    private final AtomicReference<Instant> lastRejectedTaskTimestamp = new AtomicReference<>();

    /**
     * Minutes after the last rejection during which health stays RED.
     */
    @Getter(onMethod_ = @Synchronized)
    @Value("${itr.syncTaskEngine.health.rejectedTasksWindowMinutes:5}")
    protected int rejectedTasksHealthWindowMinutes;

    /**
     * Set true by startTaskExecutionLoopThread; cleared by validateExecutionLoop when the queue is
     * empty, or by stopRunner. The loop keeps running while it is true.
     */
    @Getter(onMethod_ = @Synchronized)
    protected boolean isTaskExecutionLoopRunning = false;
    @Getter(onMethod_ = @Synchronized)
    protected ExecutorService taskExecutionLoopThread;
    @Getter(onMethod_ = @Synchronized)
    protected Future<?> taskExecutionLoopThreadFuture;
    /**
     * Seconds stopRunner waits for the loop thread before forcing it down.
     */
    @Getter(onMethod_ = @Synchronized)
    private final int taskExecutionLoopThreadShutDownTime = 60;

    @Getter(onMethod_ = @Synchronized)
    private final SyncExecutor executor;

    /**
     * Maximum number of pending tasks, meaning queued and not yet passed on; a batch that would go
     * past it is refused as a whole.
     */
    @Getter(onMethod_ = @Synchronized)
    @Value("${itr.syncTaskEngine.config.request.threshold:5000}")
    protected int syncTaskEngineTaskThreshold;

    @Autowired
    public SyncTaskEngine(FeatureRepository featureRepository, SyncExecutor executor) {
        this.featureRepository = featureRepository;
        this.tasksQueue = new ConcurrentLinkedQueue<>();
        this.executor = executor;
    }

    @PostConstruct
    @Override
    public void startRunner() {
        try {
            // With the flag off at startup nothing is created here; a later submitTasks with the
            // flag on creates the loop thread and initializes the executor in
            // startTaskExecutionLoopThread.
            if (featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
                log.debug("Starting the Sync Task Engine");
                // Create a single thread to process tasks from the queue one by one
                this.taskExecutionLoopThread = Executors.newSingleThreadExecutor();
                log.debug("Initialized Sync Task Engine thread pool");
                executor.init();
                // The queue is normally empty at startup, so this loop ends on its first check;
                // starting it still sets taskExecutionLoopThreadFuture, which
                // determineEngineHealth needs to avoid RED.
                startTaskExecutionLoopThread();
            } else {
                log.debug("Feature flag {} is not enabled. Sync Task Engine is not Started",
                        "feature.vcf.vgl-31632.unified.precheck.framework");
            }

        } catch (Exception e) {
            // Failures are logged and not rethrown, so bean creation continues; if this happened
            // before the loop was submitted, health reports RED.
            log.error("Error starting Sync Task Engine", e);
        }
    }

    private synchronized void startTaskExecutionLoopThread() {
        try {
            if (!isTaskExecutionLoopRunning) {
                // Covers the case where startRunner skipped setup, for example because the flag
                // was off at startup.
                if (this.taskExecutionLoopThread == null) {
                    executor.init();
                    this.taskExecutionLoopThread = Executors.newSingleThreadExecutor();
                }
                this.taskExecutionLoopThreadFuture = this.taskExecutionLoopThread.submit(this::taskExecutionLoop);
                // The flag is set after submit, but the loop's first validateExecutionLoop call
                // needs this same lock, so it cannot see the flag before it is true.
                this.isTaskExecutionLoopRunning = true;
                // Raises the executor to its full thread count for the work that follows.
                executor.start();
                log.debug("Task execution loop thread started");
            } else {
                log.debug("Sync Task Engine is already running !!!");
            }
        } catch (Exception ex) {
            log.error("Exception occurred while starting TaskExecutionLoopThread", ex);
        }
    }

    /**
     * Clearing the flag and shrinking the executor happen under the lock that submitTasks also
     * holds. A task offered at the same time is either seen here as a non-empty queue, or arrives
     * after the flag is false and restarts the loop. A non-empty queue returns the flag unchanged,
     * which is how stopRunner ends the loop.
     */
    private synchronized Boolean validateExecutionLoop() {
        if (tasksQueue.isEmpty()) {
            this.isTaskExecutionLoopRunning = false;
            executor.stop();
        }
        return this.isTaskExecutionLoopRunning;
    }

    private void taskExecutionLoop() {
        // Execute tasks until the queue is empty
        // The loop will continue to run as long as there are tasks in the queue
        // and the task execution loop is running
        // Note: This is a blocking loop, and it will block the current thread until all tasks are executed
        // or the queue is empty.
        try {
            while (validateExecutionLoop()) {
                // When saturated, the loop checks again straight away, without sleeping, until the
                // queue has room.
                if (!executor.isSaturated()) {
                    try {
                        // Peek rather than poll, so a rejected task stays at the head and is
                        // retried in order on the next pass.
                        SyncTask task = tasksQueue.peek();
                        if (task != null) {
                            String taskId = task.getTaskId().toString();

                            // Track task as in-progress
                            inProgressTasks.put(taskId, task);

                            // The in-progress entry is added just above, before the hand-off, so a
                            // task that finishes quickly cannot have its removal run before the
                            // put.
                            CompletableFuture<?> cf = executor.execute(task);

                            // Handle task completion when it actually finishes execution
                            cf.whenComplete((result, ex) -> {
                                // Clean up in-progress tracking when task actually completes
                                inProgressTasks.remove(taskId);
                                // Counted as completed whether or not the task threw.
                                totalTasksCompleted.incrementAndGet();

                                if (ex != null) {
                                    log.error("{}: Exception occurred while executing task:{}", SYNC_TASK_ENGINE, taskId, ex);
                                }
                            });

                            // Reached only if execute() accepted the task; a rejection jumps to
                            // the catch and leaves it queued.
                            tasksQueue.poll();
                        }
                    } catch (RejectedExecutionException e) {
                        // catch rejected exception, keep task in the queue
                        totalTasksRejected.incrementAndGet();
                        // This timestamp drives the RED window in determineEngineHealth.
                        lastRejectedTaskTimestamp.set(Instant.now());
                        log.error("Task got rejected, keeping it in the queue", e);
                    }
                }
            }
            log.debug("No more tasks in the queue to execute, exiting the loop");
        } catch (Exception e) {
            log.error("TaskExecutionLoopThread encountered exception", e);
        }
    }

    @Override
    public synchronized TaskResponse submitTasks(List<GenericTask> syncTasks) {
        // With the flag off, nothing is queued and FAILED is returned.
        if (featureRepository.isOff("feature.vcf.vgl-31632.unified.precheck.framework")) {
            log.debug("Feature flag {} is not enabled. Sync Task Engine is not Started",
                    "feature.vcf.vgl-31632.unified.precheck.framework");
            return TaskResponse.builder().status(TaskResponse.Status.FAILED).build();
        }

        if (Objects.isNull(syncTasks) || syncTasks.isEmpty()) {
            log.debug("{}: Either submitted SyncTasks is null or empty : {}. Skipping the submission",
                    SYNC_TASK_ENGINE, syncTasks);
            return TaskResponse.builder().status(TaskResponse.Status.FAILED).build();
        }

        // All or nothing: if the batch does not fit the remaining threshold, none of it is queued.
        if (!canAcceptTasks(syncTasks)) {
            return TaskResponse.builder().status(TaskResponse.Status.FAILED).build();
        }

        List<String> syncTaskIds = TaskUtils.extractTaskIds(syncTasks);

        // Every element must be a SyncTask; tasks are queued in list order.
        syncTasks.forEach(task -> tasksQueue.offer((SyncTask) task));

        // Update metrics
        totalTasksSubmitted.addAndGet(syncTasks.size());

        // Restarts the loop if it stopped after draining; a loop that is still running simply
        // picks up the new tasks.
        startTaskExecutionLoopThread(); // Avoid unnecessary operations if the loop is already running.

        log.debug("{}: Submitted sync tasks {} successfully", SYNC_TASK_ENGINE, syncTaskIds);
        return TaskUtils.buildTaskResponse(syncTaskIds, null, TaskResponse.Status.ACCEPTED);
    }

    /**
     * Counters are read one at a time without a lock, so the figures are not one consistent
     * snapshot. The executor's own metric is rebuilt with this engine's submitted, completed and
     * rejected counts. An executor that is not a MetricsProvider, or that returns null, gives a
     * null thread-pool metric.
     */
    @Override
    public TaskEngineMetric getTaskEngineMetric() {
        // Build queue metric with current state
        TaskEngineQueueMetric queueMetric = TaskEngineQueueMetric.builder()
                .pendingTasks(tasksQueue.size())
                .inProgressTasks(inProgressTasks.size())
                .completedTasks((int) totalTasksCompleted.get())
                .build();

        // Build thread pool metrics with throughput data
        ThreadPoolExecutorMetric threadPoolMetric = null;
        if (executor instanceof MetricsProvider) {
            ThreadPoolExecutorMetric baseMetric = ((MetricsProvider) executor).getExecutorMetrics();
            if (baseMetric != null) {
                // Add throughput data
                ThreadPoolExecutorMetric.ExecutorThroughput throughput = ThreadPoolExecutorMetric.ExecutorThroughput.builder()
                        .totalTasksSubmitted(totalTasksSubmitted.get())
                        .totalTasksCompleted(totalTasksCompleted.get())
                        .build();

                // Add issue metrics
                ThreadPoolExecutorMetric.ExecutorIssues issues = ThreadPoolExecutorMetric.ExecutorIssues.builder()
                        .rejectedTasks(totalTasksRejected.get())
                        .build();

                // Reconstruct with all data
                threadPoolMetric = ThreadPoolExecutorMetric.builder()
                        .name(baseMetric.getName())
                        .health(baseMetric.getHealth())
                        .status(baseMetric.getStatus())
                        .config(baseMetric.getConfig())
                        .throughput(throughput)
                        .issues(issues)
                        .build();
            }
        }

        return TaskEngineMetric.builder()
                .engine(TaskEngine.SYNC)
                .health(determineEngineHealth())
                .engineQueueMetric(queueMetric)
                .threadPoolExecutorMetric(threadPoolMetric)
                .build();
    }

    /**
     * A null loop future means the loop has never started, for example when the flag was off at
     * startup and nothing has been submitted since.
     */
    private HealthStatus determineEngineHealth() {
        // Unhealthy when the loop was never started, or is not running while tasks are pending
        if (taskExecutionLoopThreadFuture == null || (!isTaskExecutionLoopRunning && !tasksQueue.isEmpty())) {
            return HealthStatus.RED;
        }

        // Primary metric: Queue utilization
        int queueSize = tasksQueue.size();
        // With the default threshold of 5000: 4500 pending gives 0.9 and RED, 3750 gives 0.75 and
        // YELLOW, and 3749 gives GREEN.
        double queueUtilization = (double) queueSize / syncTaskEngineTaskThreshold;

        // Secondary metric: Recent rejections
        long rejectedTasks = totalTasksRejected.get();
        boolean rejectedTasksRecently = false;
        if (rejectedTasks > 0 && lastRejectedTaskTimestamp.get() != null) {
            Duration timeSinceLastRejection = Duration.between(lastRejectedTaskTimestamp.get(), Instant.now());
            // toMinutes truncates, so with the default window of 5, a rejection 4 minutes 59
            // seconds ago still counts as recent and one exactly 5 minutes ago does not.
            rejectedTasksRecently = timeSinceLastRejection.toMinutes() < rejectedTasksHealthWindowMinutes;
        }

        // Health determination logic based on our two key indicators
        if (queueUtilization >= 0.9 || rejectedTasksRecently) {
            return HealthStatus.RED;
        } else if (queueUtilization >= 0.75) {
            return HealthStatus.YELLOW;
        } else {
            return HealthStatus.GREEN;
        }
    }

    /**
     * Only pending queue entries count against the threshold, not tasks already running. For
     * example, a threshold of 5000 with 4990 pending leaves 10 slots: a batch of 10 fits and a
     * batch of 11 is refused. A null or empty list returns true.
     */
    @Override
    public synchronized Boolean canAcceptTasks(List<GenericTask> syncTasks) {
        if (Objects.isNull(syncTasks) || syncTasks.isEmpty()) {
            // Save from unnecessary operations if the list is empty
            log.debug("The sync task list is null/empty: {}", syncTasks);
            return true;
        }

        int availableTaskCount = syncTaskEngineTaskThreshold - tasksQueue.size();
        if (syncTasks.size() > availableTaskCount) {
            log.error("{} does not have enough capacity to accept {} tasks. Current capacity : {}, Pending: {}",
                    SYNC_TASK_ENGINE, syncTasks.size(), availableTaskCount, tasksQueue.size());
            return false;
        }

        log.debug(SYNC_TASK_ENGINE + " can accept the given tasks : {}", TaskUtils.extractTaskIds(syncTasks));
        return true;
    }

    /**
     * Clearing the flag first makes validateExecutionLoop return false on the loop's next check,
     * even with tasks still pending. The rest runs only if the loop was ever started.
     */
    @PreDestroy
    @Override
    public void stopRunner() {
        synchronized (this) {
            isTaskExecutionLoopRunning = false;
        }
        if (taskExecutionLoopThreadFuture != null) {
            try {
                // Shutting the executor down first stops it accepting new work; any later
                // execute() call throws RejectedExecutionException, which the loop catches.
                executor.shutdown();
                // Passing true interrupts the loop thread if it is running.
                taskExecutionLoopThreadFuture.cancel(true);
                taskExecutionLoopThread.shutdown();
                if (!taskExecutionLoopThread.awaitTermination(taskExecutionLoopThreadShutDownTime, TimeUnit.SECONDS)) {
                    taskExecutionLoopThread.shutdownNow(); // Perform actions on expiration.
                }
            } catch (Exception e) {
                taskExecutionLoopThread.shutdownNow();
                log.error("{}: Exception occurred while stopping {}.", SYNC_TASK_ENGINE, SYNC_TASK_ENGINE, e);
            } finally {
                log.debug("{}: Clearing Pending Tasks: {}", SYNC_TASK_ENGINE, tasksQueue);
                // Pending tasks are dropped without being run, and the counters are reset, so
                // metrics after a stop start again from zero.
                tasksQueue.clear();
                inProgressTasks.clear();

                // Reset metrics
                totalTasksSubmitted.set(0);
                totalTasksCompleted.set(0);
                totalTasksRejected.set(0);
                lastRejectedTaskTimestamp.set(null);
            }
        }
    }
}
