package com.vmware.vcf.lcm.internal.taskrunner.core.asyncrunner;

import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.HealthStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineQueueMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.ThreadPoolExecutorMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.AsyncTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.TaskRunner;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Synchronized;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * The AsyncTaskEngine class is responsible for managing the execution of asynchronous tasks.
 * It provides methods to start and stop the task engine, submit tasks for execution, and check the engine's health status.
 * The engine uses a ThreadPoolTaskExecutor to manage task execution and a single-threaded ExecutorService to run the task execution loop.
 */
@Slf4j
@Getter(onMethod_ = {@Synchronized})
@Component
public class AsyncTaskEngine implements TaskRunner {

    private static final String ASYNC_TASK_ENGINE = "AsyncTaskEngine";

    private boolean engineHealthy = true;

    /**
     * The pendingTasks map contains tasks that are awaiting execution.
     * <p>
     * This LinkedHashMap serves as a queue where new tasks are placed when they are submitted to the task runner.
     * The tasks in this map are stored in the order they are added, ensuring that the first task added is the first one to be executed (FIFO order).
     * </p>
     */
    protected LinkedHashMap<String, AsyncTask> pendingTasks;

    /**
     * The runningTasks map contains tasks that are currently being executed.
     * <p>
     * This LinkedHashMap serves as a queue where new tasks are moved when execution is started.
     * The tasks in this map are stored in the order they are added, ensuring that the first task added is the first one to be executed (FIFO order).
     * </p>
     */
    protected LinkedHashMap<String, AsyncTask> runningTasks;
    private final ApplicationEventPublisher eventPublisher;
    private final FeatureRepository featureRepository;

    protected boolean isTaskExecutionLoopEnabled = false;

    /**
     * The single-threaded ExecutorService responsible for running the task execution loop which removes
     * the completed tasks and executes the pendingTasks and runningTasks.
     */
    protected ExecutorService taskExecutionLoopThread;

    protected Future<?> taskExecutionLoopThreadFuture;

    private final int taskExecutionLoopThreadShutDownTime = 60;

    /**
     * The ThreadPoolTaskExecutor used to execute the tasks concurrently.
     * It is configured from the thread pool properties below.
     */
    protected ThreadPoolTaskExecutor threadPoolTaskExecutorService;

    @Value("${itr.asyncTaskEngine.config.executor.threadpool.min.size:10}")
    protected int threadPoolMinThreadCount;

    @Value("${itr.asyncTaskEngine.config.executor.threadpool.max.size:30}")
    protected int threadPoolMaxThreadCount;

    @Value("${itr.asyncTaskEngine.config.executor.queue.size:100}")
    protected int threadpoolQueueSize;

    @Value("${itr.asyncTaskEngine.config.executor.thread.idle.threshold:120}")
    protected int threadpoolIdleThreadTime;

    private final int threadPoolShutdownTimeout = 60;

    // The maximum number of tasks that can be submitted from pending tasks.
    @Value("${itr.asyncTaskEngine.config.batch.submission.size:50}")
    /* Initial limit for pendingTasksSubmissionSize; it is replaced when itr.asyncTaskEngine.feature.dynamic.batch
    is enabled and recalculated on every cycle of the task execution loop. */
    protected int pendingTasksSubmissionSize;

    // The maximum number of tasks that can be submitted from running tasks.
    @Value("${itr.asyncTaskEngine.config.batch.execution.size:50}")
    /* Initial limit for runningTasksSubmissionSize; it is replaced when itr.asyncTaskEngine.feature.dynamic.batch
    is enabled and recalculated on every cycle of the task execution loop. */
    protected int runningTasksSubmissionSize;

    @Value("${itr.asyncTaskEngine.feature.dynamic.batch:true}")
    protected boolean dynamicBatchSizeEnabled;

    /**
     * Maximum number of tasks that can be held by the engine (pending and running together).
     * A value of 0 means unlimited.
     */
    @Value("${itr.asyncTaskEngine.config.request.threshold:0}")
    protected int asyncTaskEngineTaskThreshold;


    /**
     * Threshold in seconds for Async Task execution.
     */
    @Value("${asyncTaskRunner.config.asyncTask.execution.threshold:300}")
    protected Integer asyncTaskExecutionThreshold;

    /**
     * Threshold in seconds for Async Task Overall Execution.
     */
    @Value("${asyncTaskRunner.config.asyncTask.overall.execution.threshold:21600}")
    protected Integer asyncTaskOverallExecutionThreshold;

    private CountingRejectedExecutionHandler rejectedExecutionHandler;

    /**
     * Constructs a new AsyncTaskEngine.
     *
     * @param eventPublisher the ApplicationEventPublisher to be used for publishing events
     * @param featureRepository the repository used to check whether the engine's feature flag is enabled
     */
    @Autowired
    public AsyncTaskEngine(ApplicationEventPublisher eventPublisher, FeatureRepository featureRepository) {
        this.eventPublisher = eventPublisher;
        this.featureRepository = featureRepository;
        this.pendingTasks = new LinkedHashMap<>();
        this.runningTasks = new LinkedHashMap<>();
    }

    /**
     * Starts or restarts the task engine if it is not already running.
     * This method is annotated with @PostConstruct to ensure it is called after the bean's initialization.
     */
    @Override
    @PostConstruct
    public void startRunner() {
        try {
            // The engine starts only when this feature flag is on. Otherwise engineHealthy is
            // false, so submitTasks returns FAILED and canAcceptTasks returns false for any
            // non-empty list.
            if (featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {

                if (asyncTaskEngineTaskThreshold == 0) { // Unlimited task submission
                    // A threshold of 0 means unlimited, so it is replaced with Integer.MAX_VALUE.
                    // canAcceptTasks can then subtract the pending and running sizes from one
                    // number without a special case. Subtracting non-negative sizes from MAX_VALUE
                    // cannot overflow.
                    asyncTaskEngineTaskThreshold = Integer.MAX_VALUE;
                    log.debug("Async Task Engine overall task threshold set to Integer.MAX_VALUE: {}",
                            asyncTaskEngineTaskThreshold);
                }

                if (!this.isTaskExecutionLoopEnabled) {
                    log.debug("Starting the Async Task Engine");
                    initRunner();
                    startTaskExecutionLoopThread();
                } else {
                    log.debug("Async Task Engine is already running !!!");
                }
                engineHealthy = true;
            } else {
                log.debug("Feature flag {} is not enabled. Async Task Engine is not Started",
                        "feature.vcf.vgl-31632.unified.precheck.framework");
                engineHealthy = false;
            }
        } catch (Exception e) {
            log.error("Error starting Async Task Engine", e);
            // Any failure during start leaves the engine marked unhealthy rather than propagating
            // out of the @PostConstruct call.
            engineHealthy = false;
        }
    }


    /**
     * Initializes the task runner and its associated thread pool executor and
     * updates the batch size based on the thread pool count and if the dynamic batch is enabled or not.
     */
    private void initRunner() {
        initEngineThreadPoolExecutors();
        if (this.dynamicBatchSizeEnabled) {
            /* When Dynamic Batch is enabled, the pending tasks batch size starts at
            (threadpoolQueueSize + threadPoolMinThreadCount) and no running tasks are resubmitted. */
            pendingTasksSubmissionSize = threadpoolQueueSize + threadPoolMinThreadCount;
            runningTasksSubmissionSize = 0;
        }
    }


    /**
     * Creates the core thread pool executor
     * This method is designed to initialize and configure the thread pool executors of the engine.
     */
    private void initEngineThreadPoolExecutors() {

        // Initialize the thread executor
        this.taskExecutionLoopThread = Executors.newSingleThreadExecutor();

        this.threadPoolTaskExecutorService = new ThreadPoolTaskExecutor();
        this.threadPoolTaskExecutorService.setThreadNamePrefix(ASYNC_TASK_ENGINE);
        // The core size starts at 1 with core timeout allowed, so an idle engine can shrink to no
        // threads after threadpoolIdleThreadTime seconds. restartExecutorService raises the core
        // size to threadPoolMinThreadCount on the next submission, and handleBackPressure drops it
        // back to 1 when both queues empty.
        this.threadPoolTaskExecutorService.setCorePoolSize(1);
        this.threadPoolTaskExecutorService.setAllowCoreThreadTimeOut(true);
        this.threadPoolTaskExecutorService.setMaxPoolSize(threadPoolMaxThreadCount);
        this.threadPoolTaskExecutorService.setQueueCapacity(threadpoolQueueSize);
        this.threadPoolTaskExecutorService.setKeepAliveSeconds(threadpoolIdleThreadTime);
        this.rejectedExecutionHandler = new CountingRejectedExecutionHandler();
        this.threadPoolTaskExecutorService.setRejectedExecutionHandler(rejectedExecutionHandler);
        this.threadPoolTaskExecutorService.initialize();

        log.debug("Initialized Async Task Engine thread pool");
    }

    /**
     * Starts the task execution loop thread that continuously execute the async tasks.
     * This method submits the taskExecutionLoop method to the loop executor.
     */
    private synchronized void startTaskExecutionLoopThread() {
        try {
            // The loop runs on the single-thread executor and returns once both maps are empty.
            // The executor thread stays available, so a later submission can submit the loop
            // again.
            this.taskExecutionLoopThreadFuture = this.taskExecutionLoopThread.submit(this::taskExecutionLoop);
            this.isTaskExecutionLoopEnabled = true;
            log.debug("Task execution loop thread started");
        } catch (Exception ex) {
            log.error("Exception occurred while starting TaskExecutionLoopThread", ex);
        }
    }


    /**
     * The main task execution loop that orchestrates the parallel runs of tasks.
     * It continuously executes pending tasks and ensures that the running tasks are managed.
     */
    private void taskExecutionLoop() {
        try {
            // The loop stops only when handleBackPressure returns false. That check and
            // submitTasks share the instance lock. A submission that arrives after the loop
            // decides to stop therefore sees isTaskExecutionLoopEnabled as false and starts a new
            // loop.
            while (handleBackPressure()) {
                /* Pending tasks are started and moved to running first, then running tasks are resubmitted,
                 * and finally completed tasks are removed. Each stage walks its queue in submission order.
                 */
                executePendingTasks();
                executeRunningTasks();
                removeCompletedTasks();
            }

        } catch (Exception e) {
            log.error("TaskExecutionLoopThread encountered exception", e);
        }
    }

    /**
     * Handles back pressure on the task execution loop.
     * If both runningTasks and pendingTasks are empty, the execution loop is stopped.
     * Otherwise, the available executor slots are divided between pending and running tasks.
     *
     * @return true if you can continue the execution loop, otherwise false.
     */
    private synchronized boolean handleBackPressure() {
        if (runningTasks.isEmpty() && pendingTasks.isEmpty()) {

            this.isTaskExecutionLoopEnabled = false;
            // When idle, the pending batch is reset to queue capacity plus maximum threads, which
            // is 100 + 30 = 130 with the defaults. runningTasksSubmissionSize is zeroed for the
            // next start.
            this.pendingTasksSubmissionSize = threadpoolQueueSize + threadPoolMaxThreadCount;
            this.runningTasksSubmissionSize = 0;
            this.threadPoolTaskExecutorService.setCorePoolSize(1);
            return false;
        }
        if (!this.isTaskExecutionLoopEnabled) {
            this.isTaskExecutionLoopEnabled = true;
        }
        // Available slots: queue capacity + threads that can still be created - tasks already queued
        int availableSlots = threadpoolQueueSize + (threadPoolTaskExecutorService.getMaxPoolSize()
                - threadPoolTaskExecutorService.getPoolSize())
                - threadPoolTaskExecutorService.getThreadPoolExecutor().getQueue().size();

        final int runningTasksSize = runningTasks.size();
        final int pendingTasksSize = pendingTasks.size();

        if (runningTasksSize == 0) {
            // Nothing running - give all slots to pending.
            this.pendingTasksSubmissionSize = availableSlots;
            this.runningTasksSubmissionSize = 0;
        } else if (pendingTasksSize == 0) {
            // Nothing pending - give all slots to running.
            this.runningTasksSubmissionSize = availableSlots;
            this.pendingTasksSubmissionSize = 0;
        } else {
            // Otherwise, divide the slots between pending and running.
            this.pendingTasksSubmissionSize = Math.min(pendingTasksSize, availableSlots / 2);
            this.runningTasksSubmissionSize = availableSlots - pendingTasksSubmissionSize;
        }


        return true;
    }

    /**
     * Restarts the task execution loop if it is not running.
     * This method is called whenever a task is
     * submitted to AsyncTaskEngine and thus, if not running, the executor service needs to be started.
     */
    private synchronized void restartExecutorService() {
        try {
            if (!this.isTaskExecutionLoopEnabled) {
                log.debug("AsyncTaskEngine: Main thread execution is cancelled and it will be started again.");
                // The core size is raised only when it sits at the idle value of 1. A restart
                // while the pool is already sized leaves it as is.
                if (this.threadPoolTaskExecutorService.getCorePoolSize() == 1) {
                    this.threadPoolTaskExecutorService.setCorePoolSize(threadPoolMinThreadCount);
                }
                // The flag is set before the loop is submitted, so a concurrent call sees the loop
                // as running and does not submit a second loop.
                this.isTaskExecutionLoopEnabled = true;
                this.startTaskExecutionLoopThread();

                log.debug("AsyncTaskEngine: Executor Service re-started and AsyncTask execution will begin now");
            }
        } catch (Exception ex) {
            log.error("AsyncTaskEngine: Exception occurred while starting main thread.", ex);
        }
    }


    /**
     * Executes a batch of pending tasks by submitting them to the thread pool.
     * <p>
     * At most pendingTasksSubmissionSize tasks are started per call.
     * <p>
     * This method iterates over the pending tasks and submits each task to the thread pool for execution.
     * After a task is submitted, it is moved from the pending tasks map to the running tasks map.
     * </p>
     */
    private synchronized void executePendingTasks() {
        // Execute up to pendingTasksSubmissionSize pending tasks
        if (pendingTasks.isEmpty() || pendingTasksSubmissionSize == 0) {
            return;
        }

        Iterator<AsyncTask> pendingTaskIterator = pendingTasks.values().iterator();
        int processedCount = 0;

        while (pendingTaskIterator.hasNext() && processedCount < pendingTasksSubmissionSize) {
            AsyncTask asyncTask = pendingTaskIterator.next();
            String taskId = asyncTask.getTaskId().toString();

            // Check if an individual task is already completed
            if (asyncTask.isCompleted()) {
                // Task is already completed, remove it from pending queue and continue
                log.debug("Removing AsyncTask:{} from pending", taskId);
                pendingTaskIterator.remove();

                // Clear the CompletableFuture for completed task
                clearCompletableFuture(asyncTask);
                continue;
            }

            try {
                // Start async execution for the task and get CompletableFuture
                runAsync(asyncTask);

                /* Task submitted for execution, remove from pendingTask and move to runningTasks.
                 * Here removal is done by iterator to avoid a concurrent modification exception.
                 */
                log.debug("AsyncTaskEngine: Removing AsyncTask:{} from pending to running", taskId);
                // Removal goes through the iterator. Calling pendingTasks.remove during the walk
                // would throw ConcurrentModificationException.
                pendingTaskIterator.remove();
                // Running tasks are keyed by the same id string, so canAcceptTasks can detect
                // duplicates in either map.
                runningTasks.put(taskId, asyncTask);
                processedCount++;
            } catch (Exception e) {
                // If the task could not be started, it is dropped from the pending queue.
                log.error("AsyncTaskEngine: Exception executing AsyncTask", e);
                // A task whose start throws is removed from both queues. It is never retried.
                pendingTaskIterator.remove();
                clearCompletableFuture(asyncTask);
            }
        }
    }

    /**
     * Executes a batch of running tasks by resubmitting them to the thread pool if their current CompletableFuture is complete.
     * Runs a subset of running tasks as per the runningTasksSubmissionSize parameter.
     * <p>
     * This method iterates over the running tasks and checks if the CompletableFuture of each task is complete.
     * If the CompletableFuture is complete, the task is submitted again using CompletableFuture.runAsync so it can be provisioned to run again.
     * We also look through and remove the completed tasks from the running task map to create space for more pending tasks to move in.
     * </p>
     * <p>
     * This method also reorders the tasks processed in the current iteration from the front to the end of the queue. This ensures that all running tasks run with equipoise. If we have tasks - A->B->C->D and batch size is 2 - A->B is run first but in the next iteration we want C->D to run instead of A->B again. If we do not reorder the Queue will look something like LinkedHashmap:[A->B->C->D]. With the reordering we have a different queue order for next iteration LinkedHashmap:[C->D->A->B] so C,D will be run first with A,B waiting on them in the next iteration.
     * </p>
     */
    private synchronized void executeRunningTasks() {
        if (runningTasks.isEmpty() || runningTasksSubmissionSize == 0) {
            return;
        }

        // Reset the runningTasksSubmissionSize to the number of currently available executor slots
        this.runningTasksSubmissionSize = threadpoolQueueSize + (threadPoolTaskExecutorService.getMaxPoolSize()
                - threadPoolTaskExecutorService.getPoolSize())
                - threadPoolTaskExecutorService.getThreadPoolExecutor().getQueue().size();
        List<String> tasksToReorder = new ArrayList<>(Math.min(runningTasksSubmissionSize, runningTasks.size()));
        Iterator<Map.Entry<String, AsyncTask>> runningTaskIterator = runningTasks.entrySet().iterator();
        int tasksExecuted = 0;

        // Iterate through the running tasks and check if the task is complete
        while (runningTaskIterator.hasNext() && tasksExecuted < runningTasksSubmissionSize) {
            Map.Entry<String, AsyncTask> entry = runningTaskIterator.next();
            AsyncTask asyncTask = entry.getValue();
            String taskId = entry.getKey();

            // Remove completed tasks from the runningTask Map
            if (asyncTask.isCompleted()) {
                log.debug("AsyncTaskEngine: Removing AsyncTask:{} from running", taskId);
                // Completed tasks are removed here without counting toward tasksExecuted, so they
                // do not use up batch capacity.
                runningTaskIterator.remove();
                clearCompletableFuture(asyncTask);
                continue;
            }
            try {
                // Start async execution and get CompletableFuture
                runAsync(asyncTask);
                // A task is counted and moved to the tail even when runAsync only checked its time
                // limit because its future was still running.
                tasksToReorder.add(taskId);
                tasksExecuted++;
            } catch (Exception e) {
                // If there was a problem re-running the task we go ahead and remove the task from the running queue
                log.error("AsyncTaskEngine: Exception occurred while executing AsyncTask:{} from runningTasks", taskId, e);
                runningTaskIterator.remove();
                clearCompletableFuture(asyncTask);
                log.error("AsyncTaskEngine: Removed AsyncTask:{} from runningTasks due to an exception", taskId);
            }
        }

        // LinkedHashMap keeps insertion order, and a put on an existing key does not move that
        // key. The entry must be removed first so the re-put appends it at the tail. A task
        // removed during the walk is skipped through the null check.
        for (String taskId : tasksToReorder) {
            AsyncTask asyncTask = this.runningTasks.get(taskId);
            if (asyncTask != null) {
                this.runningTasks.remove(taskId);
                this.runningTasks.put(taskId, asyncTask);
            }
            log.trace("Reordered {} tasks to end of Running Tasks Queue", tasksToReorder.size());
        }
    }

    /*
     * Whenever this method is called, it is assumed that the task needs to be executed, as submitted by the engine.
     * Hence, the method first checks if the task is already running, and if so, it checks if the threshold
     * has been exceeded. If the threshold is exceeded, the task is timed out and its CompletableFuture is cleared.
     * If the task is not running, a new task is started and its CompletableFuture is set.
     * */
    private void runAsync(AsyncTask asyncTask) {
        // If the task is already running, check the threshold before restarting
        if (!Objects.nonNull(asyncTask.getCompletableFuture()) || asyncTask.getCompletableFuture().isDone()) {
            CompletableFuture<Void> cf  = CompletableFuture.runAsync(asyncTask::execute,
                            threadPoolTaskExecutorService).exceptionally(ex -> {
                        log.error("AsyncTaskEngine: Exception occurred while executing task:{}", asyncTask.getTaskId(), ex);
                        return null;
                    });
            asyncTask.setCompletableFuture(cf);
        } else {
            String taskId = asyncTask.getTaskId().toString();
            // While an execution is still in flight, the only action taken is the time check. If
            // isTimeExceeded holds, timeout is called and the future dropped, so the next cycle
            // can start a fresh execution unless the task now reports completed.
            if (asyncTask.isTimeExceeded()) {
                // The task id is placed in the logging MDC only for the timeout handling, and
                // removed when the try block closes.
                try(MDCContext ignored = MDCContext.of(Map.of("vcf_taskId", taskId))) {
                    log.debug("Killing {} since it is taking longer than expected.", taskId);
                    asyncTask.timeout();
                    clearCompletableFuture(asyncTask);
                }
            }
        }

    }

    private void clearCompletableFuture(AsyncTask asyncTask) {
        if (asyncTask != null) {
            CompletableFuture<Void> cf = asyncTask.getCompletableFuture();
            if (cf != null) {
                // cancel(false) does not interrupt a thread already running execute. It only marks
                // the future cancelled before the reference is dropped.
                cf.cancel(false);
                asyncTask.setCompletableFuture(null);
                log.debug("AsyncTaskEngine: Cleared CompletableFuture reference for task:{}", asyncTask.getTaskId());
            }
        }
    }


    /**
     * Submits a list of tasks to be executed asynchronously.
     * This method adds the submitted tasks to the pendingTask list and processes them concurrently.
     *
     * @param asyncTasks the list of tasks to be submitted for asynchronous execution
     * @return a TaskResponse with the submitted task IDs and whether they were accepted
     */
    @Override
    public synchronized TaskResponse submitTasks(List<GenericTask> asyncTasks) {
        // A null or empty list returns FAILED without task ids. canAcceptTasks treats the same
        // input as acceptable.
        if (Objects.isNull(asyncTasks) || asyncTasks.isEmpty()) {
            log.debug("AsyncTaskEngine: Either submitted AsyncTasks is null or empty : {}. Skipping the submission", asyncTasks);
            return TaskResponse.builder().status(TaskResponse.Status.FAILED).build();
        }

        // Collecting task IDs to create a response
        List<String> asyncTaskIds = TaskUtils.extractTaskIds(asyncTasks);

        // An unhealthy engine rejects the whole batch, but still reports the ids of every
        // submitted task.
        if (!engineHealthy) {
            return TaskUtils.buildTaskResponse(asyncTaskIds, null, TaskResponse.Status.FAILED);
        }

        // Add each tasks to the pending task queue
        asyncTasks.forEach(task -> {
            String taskId = task.getTaskId().toString();
            // put replaces any entry with the same id. Callers are expected to use canAcceptTasks
            // first to avoid overwriting a queued task.
            pendingTasks.put(taskId, (AsyncTask) task);
            log.debug("AsyncTaskEngine: Adding AsyncTask {} to pendingTasks", taskId);
        });

        // (Re)start the task execution loop that submits the tasks.
        restartExecutorService();
        log.debug("AsyncTaskEngine: Submitted async tasks {} successfully", asyncTaskIds);

        return TaskUtils.buildTaskResponse(asyncTaskIds, null, TaskResponse.Status.ACCEPTED);
    }

    /**
     * Checks whether the AsyncTaskEngine can accept the given list of generic tasks.
     * The method verifies if the engine is healthy, not running out of runner capacity
     * ,and if the input tasks are not already submitted.
     *
     * @param asyncTasks the list of tasks to be checked
     * @return true if the engine can accept all tasks, false otherwise
     */
    @Override
    public synchronized Boolean canAcceptTasks(final List<GenericTask> asyncTasks) {

        if (Objects.isNull(asyncTasks) || asyncTasks.isEmpty()) {
            log.debug("The async task list is null/empty: {}", asyncTasks);
            return true;
        }

        if (!engineHealthy) {
            log.error("AsyncTaskEngine is not healthy. Cannot accept the following tasks : {}", asyncTasks);
            return false;
        }

        // Example: threshold 200 with 150 pending and 40 running leaves 10. A batch of 11 is
        // refused, while a batch of 10 fits exactly.
        final int availableTaskCount = asyncTaskEngineTaskThreshold - pendingTasks.size() - runningTasks.size();
        if (asyncTasks.size() > availableTaskCount) {
            log.error("AsyncTaskEngine does not have enough capacity to accept {} tasks. Current capacity : {}, Pending: {}, Running: {}",
                    asyncTasks.size(), availableTaskCount, pendingTasks.size(), runningTasks.size());
            return false;
        }

        final List<String> duplicateIds = new ArrayList<>();
        final List<String> uniqueIds = new ArrayList<>();
        for (GenericTask asyncTask : asyncTasks) {
            final String taskId = asyncTask.getTaskId().toString();
            // Ids are checked only against the engine's maps, not against each other within the
            // incoming list.
            if (pendingTasks.containsKey(taskId) || runningTasks.containsKey(taskId)) {
                duplicateIds.add(taskId);
            } else {
                uniqueIds.add(taskId);
            }
        }
        // One id that is already queued rejects the whole batch, not just that task.
        if (!duplicateIds.isEmpty()){
            log.error("The following tasks are already submitted: {}", duplicateIds);
            return false;
        }

        log.debug("AsyncTaskEngine can accept the given tasks : {}", uniqueIds);
        return true;
    }

    private synchronized void removeCompletedTasks() {
        // Only the running map is swept here. Pending tasks that have completed are removed when
        // executePendingTasks walks over them.
        runningTasks.values().removeIf(asyncTask -> {
            if (asyncTask != null && asyncTask.isCompleted()) {
                String taskId = asyncTask.getTaskId() != null ? asyncTask.getTaskId().toString() : "unknown";
                log.debug("Removed AsyncTask:{} after completion", taskId);

                // Clear the CompletableFuture for completed tasks
                try {
                    clearCompletableFuture(asyncTask);
                } catch (Exception e) {
                    log.warn("Error clearing CompletableFuture for completed task: {}", taskId, e);
                }
                return true;
            }
            // Null entries are also removed, so later stages never see a null task.
            return asyncTask == null;
        });
    }

    @Override
    public TaskEngineMetric getTaskEngineMetric() {
        if (this.threadPoolTaskExecutorService == null) {
            return TaskEngineMetric.builder()
                    .engine(TaskEngine.ASYNC)
                    .health(HealthStatus.RED)
                    .engineQueueMetric(TaskEngineQueueMetric.builder()
                            .pendingTasks(pendingTasks.size())
                            .inProgressTasks(runningTasks.size())
                            .build())
                    .build();
        }
        final ThreadPoolExecutor internalExecutor = this.threadPoolTaskExecutorService.getThreadPoolExecutor();

        final ThreadPoolExecutorMetric.ExecutorStatus executorStatus = ThreadPoolExecutorMetric.ExecutorStatus.builder()
                .activeThreads(internalExecutor.getActiveCount())
                .currentPoolSize(internalExecutor.getPoolSize())
                .queuedTasks(internalExecutor.getQueue().size())
                .largestPoolSizeEver(internalExecutor.getLargestPoolSize())
                .build();

        final ThreadPoolExecutorMetric.ExecutorConfig executorConfig = ThreadPoolExecutorMetric.ExecutorConfig.builder()
                .corePoolSize(internalExecutor.getCorePoolSize())
                .maxPoolSize(internalExecutor.getMaximumPoolSize())
                .queueCapacity(threadpoolQueueSize)
                .build();

        final ThreadPoolExecutorMetric.ExecutorThroughput executorThroughput = ThreadPoolExecutorMetric.ExecutorThroughput.builder()
                .totalTasksSubmitted(internalExecutor.getTaskCount())
                .totalTasksCompleted(internalExecutor.getCompletedTaskCount())
                .build();

        final ThreadPoolExecutorMetric.ExecutorIssues executorIssues = ThreadPoolExecutorMetric.ExecutorIssues.builder()
                .rejectedTasks(this.rejectedExecutionHandler.getRejectedCount())
                .build();

        // Calculate Health
        HealthStatus health;
        // Any rejection since the pool was built, or a queue exactly at capacity, gives RED.
        // Example: with capacity 100, more than 75 queued gives YELLOW, as does every thread up to
        // maxPoolSize being active.
        if (executorIssues.getRejectedTasks() > 0L
                || executorStatus.getQueuedTasks() == executorConfig.getQueueCapacity()) {
            health = HealthStatus.RED;
        } else if (executorStatus.getQueuedTasks() > executorConfig.getQueueCapacity() * 0.75
                || executorStatus.getActiveThreads() >= executorConfig.getMaxPoolSize()) {
            health = HealthStatus.YELLOW;
        } else {
            health = HealthStatus.GREEN;
        }

        final ThreadPoolExecutorMetric threadPoolExecutorMetric = ThreadPoolExecutorMetric.builder()
                .name(threadPoolTaskExecutorService.getThreadNamePrefix())
                .health(health)
                .status(executorStatus)
                .config(executorConfig)
                .throughput(executorThroughput)
                .issues(executorIssues)
                .build();

        final TaskEngineQueueMetric taskEngineQueueMetrics = TaskEngineQueueMetric.builder()
                .pendingTasks(pendingTasks.size())
                .inProgressTasks(runningTasks.size())
                .build();

        return TaskEngineMetric.builder()
                .engine(TaskEngine.ASYNC)
                .health(engineHealthy ? HealthStatus.GREEN : HealthStatus.RED)
                .engineQueueMetric(taskEngineQueueMetrics)
                .threadPoolExecutorMetric(threadPoolExecutorMetric)
                .build();
    }

    /**
     * Stops or Shuts down the task engine.
     * This method is annotated with @PreDestroy to clean up resources when the application is shutting down.
     */
    @Override
    @PreDestroy
    public void stopRunner() {
        log.info("AsyncTaskEngine: Initiating shutdown...");

        synchronized (this) {
            this.isTaskExecutionLoopEnabled = false;
            this.engineHealthy = false;
        }

        // Pools are shut down only if the loop was ever submitted, which means the feature flag
        // was on and start succeeded. Otherwise the maps are not cleared either.
        if (taskExecutionLoopThreadFuture != null) {
            try {
                // The worker pool is shut down first so it takes no new tasks. A loop cycle still
                // running then fails on runAsync, and those tasks are dropped.
                this.threadPoolTaskExecutorService.shutdown();

                this.taskExecutionLoopThread.shutdown();

                boolean loopTerminated = this.taskExecutionLoopThread.awaitTermination(this.taskExecutionLoopThreadShutDownTime, TimeUnit.SECONDS);
                if (!loopTerminated) {
                    log.warn("AsyncTaskEngine: Task execution loop did not terminate gracefully, forcing shutdown");
                    // cancel(true) interrupts the loop thread before shutdownNow, in case a cycle
                    // is blocked.
                    taskExecutionLoopThreadFuture.cancel(true);
                    this.taskExecutionLoopThread.shutdownNow();
                }

                boolean poolTerminated = this.threadPoolTaskExecutorService.getThreadPoolExecutor()
                        .awaitTermination(this.threadPoolShutdownTimeout, TimeUnit.SECONDS);
                if (!poolTerminated) {
                    log.warn("AsyncTaskEngine: Thread pool did not terminate gracefully, forcing shutdown");
                    this.threadPoolTaskExecutorService.getThreadPoolExecutor().shutdownNow();

                    // After a forced shutdown, only a short 5-second final wait is made before
                    // giving up with an error log.
                    if (!this.threadPoolTaskExecutorService.getThreadPoolExecutor()
                            .awaitTermination(5, TimeUnit.SECONDS)) {
                        log.error("AsyncTaskEngine: Thread pool did not terminate even after forced shutdown");
                    }
                }

                log.info("AsyncTaskEngine: Shutdown completed successfully");

            } catch (InterruptedException e) {
                // The interrupt flag is restored before forcing termination, so callers up the
                // stack still see the interruption.
                Thread.currentThread().interrupt();
                log.warn("AsyncTaskEngine: Shutdown interrupted, forcing immediate termination");
                forceShutdown();
            } catch (Exception e) {
                log.error("AsyncTaskEngine: Exception occurred during shutdown, forcing termination", e);
                forceShutdown();
            } finally {
                // The task maps are cleared whether shutdown finished normally, was interrupted,
                // or failed.
                synchronized (this) {
                    cleanupResources();
                }
            }
        }
    }

    /**
     * Force shutdown of all resources.
     * This method is called when the normal shutdown process fails.
     */
    private void forceShutdown() {
        try {
            // Each executor is forced in its own try block, so a failure on the loop thread does
            // not prevent stopping the worker pool.
            this.taskExecutionLoopThread.shutdownNow();
        } catch (Exception e) {
            log.error("Failed to force shutdown task execution loop thread", e);
        }

        try {
            this.threadPoolTaskExecutorService.getThreadPoolExecutor().shutdownNow();
        } catch (Exception e) {
            log.error("Failed to force shutdown thread pool", e);
        }
    }

    /**
     * Clean up resources and clear task maps.
     * This method ensures all resources are properly released during shutdown.
     */
    private void cleanupResources() {
        log.debug("AsyncTaskEngine: Clearing {} Pending Tasks and {} Running Tasks",
                this.pendingTasks.size(), this.runningTasks.size());

        // Clear CompletableFutures from pending tasks
        for (AsyncTask task : this.pendingTasks.values()) {
            if (task != null) {
                try {
                    clearCompletableFuture(task);
                } catch (Exception e) {
                    log.warn("Failed to clear CompletableFuture for pending task: {}", task.getTaskId(), e);
                }
            }
        }

        // Clear CompletableFutures from running tasks
        for (AsyncTask task : this.runningTasks.values()) {
            if (task != null) {
                try {
                    clearCompletableFuture(task);
                } catch (Exception e) {
                    log.warn("Failed to clear CompletableFuture for running task: {}", task.getTaskId(), e);
                }
            }
        }

        // Clear the task maps
        this.pendingTasks.clear();
        this.runningTasks.clear();

        log.info("AsyncTaskEngine: Resource cleanup completed");
    }
}
