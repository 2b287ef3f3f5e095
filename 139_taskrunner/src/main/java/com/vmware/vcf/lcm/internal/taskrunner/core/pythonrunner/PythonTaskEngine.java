/*
 * Queues Python tasks and runs them on a bounded worker pool, driven by a single event-loop thread
 * that drains the pending queue. submitTasks adds tasks to pendingTasks and starts the loop. The
 * loop calls handleBackPressure, executeTask and cleanupTask until the queue is empty. executeTask
 * asks pythonRunnerService.canRun for each polled task. It then either hands the task to the pool
 * through executeAssignedTask, or keeps it in retryScheduler for an exponential backoff before
 * requeueing it. Retry counts, in-progress entries and the submitted, completed and rejected
 * counters are shared by all these threads and feed getTaskEngineMetric and its health check.
 * startRunner must build the executors before any work runs, and stopRunner tears them down and
 * resets all state.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner;

import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.vcf.common.tracing.TraceRunnable;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.HealthStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineQueueMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.ThreadPoolExecutorMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.PythonTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.TaskRunner;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRWarningCodes;

import io.micrometer.tracing.Tracer;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * The bean exists only when the disable property is present and equal to "false"; with
 * matchIfMissing false, an absent property leaves no engine in the context. Creating the bean
 * still starts no pool, because startRunner also requires the feature flag.
 */
@ConditionalOnProperty(
    value = "lcm.unified.precheck.framework.python.runner.disable",
    havingValue = "false",
    matchIfMissing = false
    )
@Slf4j
@Component
@Getter
public class PythonTaskEngine implements TaskRunner {
    /**
     * Prefix for worker threads of pythonEngineThreadPool, which keeps them apart in logs from the
     * event-loop and retry threads.
     */
    private static final String PYTHON_TASK_ENGINE_THREAD_PREFIX = "PythonTaskEngine-";
    private static final String PYTHON_TASK_ENGINE_METRICS_NAME = "PythonTaskEngine";
    /**
     * Naming pattern for the single event-loop thread; BasicThreadFactory replaces %d with a
     * running counter.
     */
    private static final String PYTHON_ENGINE_EVENTPOOL_THREAD = "PythonTaskEngineEventPool-%d";

    /**
     * When true, initEngineThreadPool wraps each runnable given to the worker pool with
     * TraceRunnable and the injected tracer.
     */
    @Value("${lcm.precheck.taskExecutor.tracing.enabled:false}")
    private boolean taskExecutorTracingEnabled;

    /**
     * Supplies the two calls the engine schedules around: canRun decides whether a task may start
     * now, and runAssignedTask runs it.
     */
    private final PythonRunnerService pythonRunnerService;
    /**
     * Null until initEngineThreadPool runs, which is why getTaskEngineMetric and
     * determineEngineHealth test it for null before reading it.
     */
    private ThreadPoolTaskExecutor pythonEngineThreadPool;
    /**
     * Single-thread executor hosting the task-execution loop; with one thread, two submitted loop
     * bodies can never run at the same time.
     */
    private ExecutorService engineEventPoolThread;
    /**
     * Core size applied once tasks arrive; the pool is built with core size 1 and raised to this
     * value by submitTasks or renewExecutorService.
     */
    @Value("${pythonTaskEngine.config.executor.threadpool.min.size:10}")
    protected int threadPoolMinThreadCount;
    @Value("${pythonTaskEngine.config.executor.threadpool.max.size:30}")
    protected int threadPoolMaxThreadCount;
    /**
     * Seconds an idle thread survives; because core threads may also time out, an idle pool can
     * shrink to zero threads.
     */
    @Value("${pythonTaskEngine.config.executor.thread.idle.threadTime:120}")
    protected int threadPoolIdleThreadTime;
    /**
     * Capacity of the worker pool's own queue, separate from pendingTasks; also the base of the
     * 75% tests in determineEngineHealth.
     */
    @Value("${pythonTaskEngine.config.executor.queue.size:100}")
    protected int threadPoolQueueSize;
    /**
     * Seconds stopRunner waits for each executor to finish before it forces shutdownNow.
     */
    protected final int threadPoolShutdownTimeout = 60;
    
    /**
     * Number of times a task refused by canRun is rescheduled before executeTask drops it and
     * counts it as rejected.
     */
    @Value("${pythonTaskEngine.config.executor.max.retries:3}")
    protected int maxRetries;
    
    /**
     * Upper bound on polls in one executeTask call, after which the loop runs cleanupTask and asks
     * handleBackPressure again.
     */
    @Value("${pythonTaskEngine.config.executor.max.tasks.per.iteration:10}")
    protected int maxTasksPerIteration;
    
    /**
     * A rejection lowers health to RED only while its timestamp is younger than this many minutes.
     */
    @Value("${pythonTaskEngine.health.rejectedTasksWindowMinutes:5}")
    protected int rejectedTasksHealthWindowMinutes;
    
    /**
     * Holds tasks during their backoff delay and puts them back into pendingTasks when the delay
     * ends; null until initEngineThreadPool.
     */
    private ScheduledExecutorService retryScheduler;
    
    // Retry tracking
    private final ConcurrentHashMap<String, Integer> taskRetryCounts = new ConcurrentHashMap<>();
    
    // Thread pool metrics tracking
    private final AtomicLong totalTasksSubmitted = new AtomicLong(0);
    /**
     * Incremented in whenComplete, so it counts runs that ended with an exception as well as
     * successful ones.
     */
    private final AtomicLong totalTasksCompleted = new AtomicLong(0);
    /**
     * Raised when a task exceeds its retries, when executeTask catches an exception, or when
     * submission to the pool fails; reset only by stopRunner.
     */
    private final AtomicLong totalTasksRejected = new AtomicLong(0);
    /**
     * Keyed by the task id string; an entry is added just before the pool submission and removed
     * when that future completes.
     */
    private final ConcurrentHashMap<String, PythonTask> inProgressTasks = new ConcurrentHashMap<>();
    /**
     * Null until the first rejection and again after stopRunner; determineEngineHealth checks for
     * null before measuring the window.
     */
    private final AtomicReference<Instant> lastRejectedTaskTimestamp = new AtomicReference<>();

    /**
     * Filled by submitTasks and by retry firings, drained by executeTask and pruned by
     * cleanupTask.
     */
    protected ConcurrentLinkedQueue<PythonTask> pendingTasks = new ConcurrentLinkedQueue<>();
    /**
     * Holds only the loop started by startRunner; loops started later from submitTasks or a retry
     * firing are not stored here.
     */
    protected Future<?> taskExecutionLoopThread;
    /**
     * Set at the end of initEngineThreadPool and cleared by stopRunner; the loop condition,
     * submitTasks and retry firings all read it.
     */
    private boolean isEngineRunning = false;
    /**
     * Keeps at most one loop queued or running. startTaskExecutionLoopThread sets it, and
     * handleBackPressure clears it when the queue empties, as does stopRunner.
     */
    private boolean isExecutionLoopThreadStarted = false;
    private final SleepService sleepService;
    private final Tracer tracer;
    private final FeatureRepository featureRepository;
    /**
     * Feature-flag key read by startRunner; while it is off no executors exist, and each
     * submitTasks call retries the start through renewExecutorService.
     */
    private static final String PYTHON_TASK_FRAMEWORK = "feature.vcf.vgl-31632.unified.precheck.framework";


    @Autowired
    public PythonTaskEngine(final PythonRunnerService pythonRunnerService,
                            final SleepService sleepService,
                            final Tracer tracer,
                            FeatureRepository featureRepository
    ) {
        this.pythonRunnerService = pythonRunnerService;
        this.sleepService = sleepService;
        this.tracer = tracer;
        this.featureRepository = featureRepository;
        log.info("PythonTaskEngine: ScheduledExecutorService initialised");
    }

    /**
     * Runs once after construction and again from renewExecutorService. Any exception is logged
     * and swallowed, leaving isEngineRunning false, so submitTasks answers FAILED instead of
     * throwing.
     */
    @Override
    @PostConstruct
    public void startRunner() {
        try {
            if (featureRepository.isOn(PYTHON_TASK_FRAMEWORK)) {
                initEngineThreadPool();
                // Starting the loop with an empty queue is harmless: handleBackPressure returns
                // false on its first call and the loop ends at once.
                taskExecutionLoopThread = startTaskExecutionLoopThread();
            }
            else {
                log.debug("Feature flag {} is not enabled. Python Task Engine is not Started", PYTHON_TASK_FRAMEWORK);
            }
        }
        catch (Exception e) {
            log.error("Error starting Python Task Engine", e);
        }
    }

    /**
     * Builds the event-loop executor, the worker pool and the retry scheduler, then marks the
     * engine running; the isEngineRunning guard keeps existing pools on a repeated call.
     */
    protected void initEngineThreadPool() {
        if (!isEngineRunning) {
            log.debug("PythonTaskEngine: initEngineThreadPool");
            engineEventPoolThread =
                Executors.newSingleThreadExecutor(
                    BasicThreadFactory.builder().
                        namingPattern(PYTHON_ENGINE_EVENTPOOL_THREAD)
                        .build());
            pythonEngineThreadPool = new ThreadPoolTaskExecutor();
            pythonEngineThreadPool.setKeepAliveSeconds(threadPoolIdleThreadTime);
            pythonEngineThreadPool.setMaxPoolSize(threadPoolMaxThreadCount);
            pythonEngineThreadPool.setThreadNamePrefix(PYTHON_TASK_ENGINE_THREAD_PREFIX);
            // Starting with one core thread keeps an unused engine small until the first
            // submission raises the core size.
            pythonEngineThreadPool.setCorePoolSize(1);
            pythonEngineThreadPool.setAllowCoreThreadTimeOut(true);
            pythonEngineThreadPool.setQueueCapacity(threadPoolQueueSize);
            // CallerRunsPolicy runs a submission on the submitting thread once the queue is full and
            // all threadPoolMaxThreadCount threads are busy, so a future passed to supplyAsync still
            // completes and its task leaves inProgressTasks.
            pythonEngineThreadPool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
            if (taskExecutorTracingEnabled) {
                pythonEngineThreadPool.setTaskDecorator(runnable -> TraceRunnable.wrap(runnable, tracer));
            }
            // Creates the underlying ThreadPoolExecutor from the settings above; submissions made
            // before this call fail.
            pythonEngineThreadPool.initialize();
            // Two scheduler threads fire backoff delays; a firing only requeues a task and starts
            // a loop, so it does not run the Python task itself.
            retryScheduler = Executors.newScheduledThreadPool(
                2, 
                BasicThreadFactory.builder()
                    .namingPattern("PythonTaskRetryScheduler-%d")
                    .build()
            );
            // Set only after every executor exists, so code that sees the engine as running finds
            // the pools in place.
            isEngineRunning = true;
        }
    }

    /**
     * Shares its lock with handleBackPressure, so this check-and-set of
     * isExecutionLoopThreadStarted cannot interleave with the loop's exit decision. Returns null
     * when a loop is already running or the submit throws.
     */
    private synchronized Future<?> startTaskExecutionLoopThread() {

        Future<?> eventLoopTaskExecutionThreadFuture = null;
        try {
            log.debug("PythonTaskEngine: Started startTaskExecutionLoopThread");
            if (!isExecutionLoopThreadStarted) {
                // Any exception from executeTask or cleanupTask ends this loop body and is only
                // logged; the flag stays set, so the next loop starts only after stopRunner and a
                // restart.
                eventLoopTaskExecutionThreadFuture = engineEventPoolThread.submit(() -> {
                    try {
                        // The loop exits as soon as the queue is empty, and handleBackPressure
                        // then clears isExecutionLoopThreadStarted so the next submitTasks starts
                        // a new loop. Tasks waiting in retryScheduler are not in pendingTasks, so
                        // the loop can exit while retries are still scheduled. When one fires, it
                        // re-queues the task and starts a new loop if none is running.
                        while (isEngineRunning && handleBackPressure()) {
                            executeTask();
                            //Remove from the queue if retryCount has reached max value
                            cleanupTask();
                        }
                        log.debug("PythonTaskEngine: No more tasks to execute, exiting the loop");
                    } catch (Exception ex1) {
                        log.error("PythonTaskEngine: Exception occurred while running taskExecutionLoopThread.",
                                ex1);
                    }
                });
                // Set while the lock is still held, so a loop that reaches handleBackPressure
                // cannot observe the flag before this assignment.
                isExecutionLoopThreadStarted = true;
            }
        } catch (Exception ex) {
            log.error(
                    "PythonTaskEngine: Exception occurred while starting/submitting TaskExecutionLoopThread.",
                    ex);
            Thread.currentThread().interrupt();
        }
        return eventLoopTaskExecutionThreadFuture;
    }

    // Handle back pressure
    private synchronized boolean handleBackPressure() {
        // Check if pending tasks is empty or not
        if (pendingTasks.isEmpty()) {
            // Cleared under the same lock as startTaskExecutionLoopThread, so any task queued
            // after this point makes the next submitTasks or retry firing start a fresh loop.
            isExecutionLoopThreadStarted = false;
            log.debug("PythonTaskEngine: No pending tasks, stopping execution loop");
            return false;
        }
        // Keeps the flag true while the loop keeps going; it is normally already true because the
        // starter set it.
        if (!isExecutionLoopThreadStarted) {
            isExecutionLoopThreadStarted = true;
        }
        return true;
    }

    /**
     * Polls up to maxTasksPerIteration tasks and, for each, hands it to the pool, reschedules it,
     * or drops it. Handing off does not wait for the Python task. The loop thread runs a task
     * itself only when the full pool rejects it under CallerRunsPolicy.
     */
    public void executeTask() {
        int processedTasks = 0;
        
        while (!pendingTasks.isEmpty() && processedTasks < maxTasksPerIteration) {
            PythonTask task = pendingTasks.poll();
            // poll can still return null if another thread emptied the queue between the isEmpty
            // check and this call.
            if (task == null) {
                break;
            }
            
            try {
                // Check if task can run now
                if (pythonRunnerService.canRun(task)) {
                    log.debug("PythonTaskEngine: started executing PythonTask:{} from pending", task.getTaskId().toString());
                    // executeAssignedTask's exceptionally step turns failures into an empty list.
                    // The thenApply here therefore normally runs after both success and failure,
                    // and clears the task's retry count.
                    CompletableFuture<List<TaskResponse>> futureResult = executeAssignedTask(task);
                    
                    futureResult
                        .thenApply(taskResponses -> {
                            removeTaskRetryCount(task);
                            return null;
                        })
                        .exceptionally(ex -> {
                            // Reached only if the returned future still completes exceptionally,
                            // for instance when adding a notification inside executeAssignedTask's
                            // handler throws.
                            log.debug("Task execution failed for task: {}", task.getTaskId(), ex);
                            return null;
                        });
                        
                } else {
                    //Handle retry logic
                    int retryCount = getTaskRetryCount(task);
                    // The count is read before it is incremented, so with the default maxRetries
                    // of 3 a task is rescheduled after counts 0, 1 and 2 and is not rescheduled
                    // again at count 3.
                    if (retryCount < maxRetries) {
                        incrementTaskRetryCount(task);
                        
                        // Exponential back off logic
                        long backoffDelay = Math.min(1000L * (1L << retryCount), 10000L);
                        
                        // The delay doubles with each earlier retry from 1000 ms and is capped at
                        // 10000 ms. Counts 0, 1 and 2 give 1000, 2000 and 4000 ms, and a count of
                        // 4 would give 16000, cut to 10000.
                        scheduleTaskForRetry(task, backoffDelay);
                        log.debug("PythonTaskEngine: Task:{} cannot run now, retry {}/{} in {}ms",
                            task.getTaskId().toString(), retryCount + 1, maxRetries, backoffDelay);
                    } else {
                        // Max retries exceeded
                        log.warn("PythonTaskEngine: Task:{} exceeded max retries ({}), dropping task",
                            task.getTaskId().toString(), maxRetries);
                        // Clearing the count lets a later submission with the same task id start
                        // again from zero retries.
                        removeTaskRetryCount(task);
                        // Update metrics for rejected task
                        totalTasksRejected.incrementAndGet();
                        lastRejectedTaskTimestamp.set(Instant.now());
                    }
                }
                // Counted for handed-off and refused tasks alike, so a run of canRun refusals
                // still ends the call after maxTasksPerIteration polls.
                processedTasks++;
            } catch (Exception e) {
                // A task whose canRun check or pool submission throws is not requeued; its retry
                // count is dropped and it is counted as rejected.
                log.error("PythonTaskEngine: Execution of PythonTask:{} encountered exception, dropping task",
                    task.getTaskId().toString(), e);
                removeTaskRetryCount(task);
                // Update metrics for rejected task due to exception
                totalTasksRejected.incrementAndGet();
                lastRejectedTaskTimestamp.set(Instant.now());
            }
        }
    }

    /**
     * Records the task as in progress, then runs runAssignedTask on pythonEngineThreadPool.
     * whenComplete does the bookkeeping for every outcome, and exceptionally then turns any
     * failure into an empty list plus a notification on the task.
     */
    private CompletableFuture<List<TaskResponse>> executeAssignedTask(final PythonTask assignedTask)
            throws RuntimeException {
        try {
            log.debug("Queued to run Python taskId {} with name {}", assignedTask.getTaskId(),
                    assignedTask.getName());
            
            // Track in-progress task
            inProgressTasks.put(assignedTask.getTaskId().toString(), assignedTask);
            
            var futureResult = CompletableFuture.supplyAsync(
                            () -> pythonRunnerService.runAssignedTask(assignedTask), pythonEngineThreadPool)
                    .whenComplete((result, ex) -> {
                        // Remove from in-progress tasks
                        inProgressTasks.remove(assignedTask.getTaskId().toString());
                        // Counted before the outcome is examined, so failed runs are included in
                        // the completed total.
                        totalTasksCompleted.incrementAndGet();
                        
                        if (ex != null) {
                            log.debug("Python task {} completed with exception: {}", assignedTask.getTaskId(), ex.getMessage());
                        } else {
                            log.debug("Python task {} completed successfully", assignedTask.getTaskId());
                        }
                    })
                    .exceptionally((ex) -> {
                        // A TimeoutException adds the completion-timeout warning, and any other
                        // failure adds the completion-failure error. Both return an empty list, so
                        // the future the caller sees completes normally.
                        if (ex instanceof TimeoutException) {
                            log.debug("Timed out occurred when running task with {} and name {}",
                                    assignedTask.getTaskId(), assignedTask.getName(), ex);
                            assignedTask.getTaskInfo().getTaskNotifications().addNotification(
                                    NotificationLocalizationTools.getNotification(
                                            ITRWarningCodes.PYTHON_TASK_COMPLETION_TIMEOUT.withArgs(
                                                    assignedTask.getName(),
                                                    assignedTask.getTaskId().toString())));
                            return Collections.emptyList();
                        } else {
                            log.error("Unexpected failure occurred when running task with {}  with name {}",
                                    assignedTask.getTaskId(), assignedTask.getName(), ex);
                            assignedTask.getTaskInfo().getTaskNotifications().addNotification(
                                    NotificationLocalizationTools.getNotification(
                                            ITRErrorCodes.PYTHON_TASK_COMPLETION_FAILURE.withArgs(
                                                    assignedTask.getName(),
                                                    assignedTask.getTaskId().toString())));
                            return Collections.emptyList();
                        }
                    });
            
            return futureResult;
        } catch (Exception ex) {
            // Remove from in-progress tasks on failure
            inProgressTasks.remove(assignedTask.getTaskId().toString());
            // Reached when registering or submitting throws synchronously; the in-progress entry
            // is undone and the failure recorded before the exception goes back to executeTask,
            // which drops the task.
            totalTasksRejected.incrementAndGet();
            lastRejectedTaskTimestamp.set(Instant.now());
            
            log.error("Error occurred while submitting assigned check", ex);
            Thread.currentThread().interrupt();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns true for any list, including null or empty; it is submitTasks that refuses null and
     * empty lists.
     */
    @Override
    public synchronized Boolean canAcceptTasks(final List<GenericTask> pythonTasks) {
        log.debug("PythonTaskEngine can accept the given tasks");
        return true;
    }

    /**
     * Accepts a non-empty list by restarting a stopped engine, raising the core pool size,
     * queueing every task and starting the loop if none runs. Returns FAILED for null or empty
     * input or when the restart leaves the engine stopped. ACCEPTED means queued, not run.
     */
    @Override
    public TaskResponse submitTasks(final List<GenericTask> pythonTasks) {
        if (Objects.nonNull(pythonTasks) && !pythonTasks.isEmpty()) {
            if (!isEngineRunning) {
                // If the feature flag is still off, startRunner creates nothing and
                // isEngineRunning stays false, which the next check turns into FAILED.
                renewExecutorService();
                if (!isEngineRunning) {
                    return TaskResponse.builder().status(TaskResponse.Status.FAILED).build();
                }
            }
            // The first submission lifts the core size from its initial 1 to
            // threadPoolMinThreadCount; later calls see the raised value and skip this.
            if (pythonEngineThreadPool.getCorePoolSize() == 1) {
                pythonEngineThreadPool.setCorePoolSize(threadPoolMinThreadCount);
            }
            // Each element must be a PythonTask, or the cast throws ClassCastException.
            pythonTasks.forEach(task -> pendingTasks.add((PythonTask) task));
            // Counts the whole list, including tasks that are later dropped after retries or
            // exceptions.
            totalTasksSubmitted.addAndGet(pythonTasks.size());
            // This read is unlocked, but startTaskExecutionLoopThread checks the flag again under
            // its lock, so two loops cannot both be submitted.
            if (!isExecutionLoopThreadStarted) {
                startTaskExecutionLoopThread();
            }
            log.debug("PythonTaskEngine: Submitted python tasks successfully");
            return TaskResponse.builder().status(TaskResponse.Status.ACCEPTED).build();
        } else {
            return TaskResponse.builder().status(TaskResponse.Status.FAILED).build();
        }
    }

    /**
     * Fetch all required metrics for the Task Engine and thread pool executor
     * directly from their source objects
     */
    @Override
    public TaskEngineMetric getTaskEngineMetric() {
        // Get queue-level metrics
        TaskEngineQueueMetric queueMetric = TaskEngineQueueMetric.builder()
            .pendingTasks(pendingTasks.size())
            .inProgressTasks(inProgressTasks.size())
            .completedTasks((int) totalTasksCompleted.get())
            .build();

        // Get thread pool metrics directly from its source object
        ThreadPoolExecutorMetric threadPoolMetric = null;
        // The pool is null when the engine never started, for example with the feature flag off;
        // then only queue metrics and a RED health are reported.
        if (pythonEngineThreadPool != null) {
            ThreadPoolExecutorMetric.ExecutorStatus status = ThreadPoolExecutorMetric.ExecutorStatus.builder()
                .activeThreads(pythonEngineThreadPool.getActiveCount())
                .currentPoolSize(pythonEngineThreadPool.getPoolSize())
                .queuedTasks(pythonEngineThreadPool.getQueueSize())
                .largestPoolSizeEver(pythonEngineThreadPool.getMaxPoolSize())
                .build();

            ThreadPoolExecutorMetric.ExecutorConfig config = ThreadPoolExecutorMetric.ExecutorConfig.builder()
                .corePoolSize(pythonEngineThreadPool.getCorePoolSize())
                .maxPoolSize(pythonEngineThreadPool.getMaxPoolSize())
                .queueCapacity(threadPoolQueueSize)
                .build();

            ThreadPoolExecutorMetric.ExecutorThroughput throughput = ThreadPoolExecutorMetric.ExecutorThroughput.builder()
                .totalTasksSubmitted(totalTasksSubmitted.get())
                .totalTasksCompleted(totalTasksCompleted.get())
                .build();

            ThreadPoolExecutorMetric.ExecutorIssues issues = ThreadPoolExecutorMetric.ExecutorIssues.builder()
                .rejectedTasks(totalTasksRejected.get())
                .build();

            // determineEngineHealth is evaluated here and again for the engine metric below, so
            // the two health values can differ if the pool changes in between.
            threadPoolMetric = ThreadPoolExecutorMetric.builder()
                .name(PYTHON_TASK_ENGINE_METRICS_NAME)
                .health(determineEngineHealth())  
                .status(status)
                .config(config)
                .throughput(throughput)
                .issues(issues)
                .build();
        }

        // Build engine metrics
        return TaskEngineMetric.builder()
            .engine(TaskEngine.PYTHON)
            .health(determineEngineHealth())
            .engineQueueMetric(queueMetric)
            .threadPoolExecutorMetric(threadPoolMetric)
            .build();
    }
    
    /**
     * RED when stopped, when a rejection falls inside the window, or when every allowed thread is
     * active and the pool queue is over 75% full. YELLOW when only the queue is over 75%,
     * otherwise GREEN. With a queue size of 100, 76 queued tasks and 20 of 30 threads active give
     * YELLOW, while 76 queued with 30 active give RED.
     */
    private HealthStatus determineEngineHealth() {
        if (!isEngineRunning) {
            return HealthStatus.RED;
        }
        
        // Check 1: Rejected tasks (recent issues)
        long rejectedTasks = totalTasksRejected.get();
        boolean rejectedTasksRecently = false;
        // The null test matters because stopRunner resets the timestamp to null.
        if (rejectedTasks > 0 && lastRejectedTaskTimestamp.get() != null) {
            Duration timeSinceLastRejection = Duration.between(lastRejectedTaskTimestamp.get(), Instant.now());
            // toMinutes truncates, so with a 5-minute window a rejection 4 min 59 s ago counts (4
            // < 5) and one exactly 5 minutes ago does not.
            if (timeSinceLastRejection.toMinutes() < rejectedTasksHealthWindowMinutes) {
                rejectedTasksRecently = true;
            }
        }
        
        // Check 2: Thread pool capacity (saturation)
        boolean threadPoolSaturated = false;
        if (pythonEngineThreadPool != null) {
            int activeThreads = pythonEngineThreadPool.getActiveCount();
            int maxThreads = pythonEngineThreadPool.getMaxPoolSize();
            int queuedTasks = pythonEngineThreadPool.getQueueSize(); 
            
            // Thread pool is saturated if active threads are at max AND queue is getting full
            threadPoolSaturated = (activeThreads >= maxThreads) && (queuedTasks > threadPoolQueueSize * 0.75);
        }
        
        // Engine is unhealthy if it has recent issues OR thread pool is saturated
        if (rejectedTasksRecently || threadPoolSaturated) {
            return HealthStatus.RED;
        }
        
        // Check 3: Resource pressure (approaching limits - warning zone)
        boolean resourcePressure = false;
        if (pythonEngineThreadPool != null) {
            int queuedTasks = pythonEngineThreadPool.getQueueSize();
            // Reaching here with a queue over 75% means not all threads were busy, so a filling
            // queue alone gives YELLOW rather than RED.
            resourcePressure = (queuedTasks > threadPoolQueueSize * 0.75);
        }
        
        if (resourcePressure) {
            return HealthStatus.YELLOW;
        }
        
        // If all checks pass, engine is healthy
        return HealthStatus.GREEN;
    }

    /**
     * Restarts through startRunner when the engine is stopped, then raises the core size as
     * submitTasks does. Any exception, including one from reading a pool that was never created,
     * is logged and swallowed, and submitTasks decides the result by re-reading isEngineRunning.
     */
    private synchronized void renewExecutorService() {
        try {
            if (!isEngineRunning) {
                log.debug("PythonTaskEngine: thread execution is not running, need to restart.");
                // startRunner checks the feature flag again, so a restart happens only while the
                // flag is on.
                startRunner();
                if (pythonEngineThreadPool.getCorePoolSize() == 1) {
                    pythonEngineThreadPool.setCorePoolSize(threadPoolMinThreadCount);
                }
                log.debug("PythonTaskEngine: Executor Service re-started and Task execution will continue to restart.");
            }
        } catch (Exception ex) {
            log.error("PythonTaskEngine: Exception occurred while starting threadpool.", ex);
        }
    }

    /**
     * Marks the engine stopped, then shuts down the loop executor, the worker pool and the retry
     * scheduler in that order. Each gets up to threadPoolShutdownTimeout seconds before
     * shutdownNow, and the finally block clears the queues, retry counts and every counter.
     */
    @Override
    @PreDestroy
    public void stopRunner() {
        try {
            // Cleared first so the loop condition, new submissions and pending retry firings all
            // see the engine as stopped while shutdown proceeds.
            isEngineRunning = false;
            isExecutionLoopThreadStarted = false;
            // cancel(true) interrupts the event-loop thread if it is running the loop started by
            // startRunner.
            taskExecutionLoopThread.cancel(true);
            engineEventPoolThread.shutdown();
            if (!engineEventPoolThread.awaitTermination(threadPoolShutdownTimeout, TimeUnit.SECONDS)) {
                engineEventPoolThread.shutdownNow();
            }
            pythonEngineThreadPool.shutdown();
            if (!pythonEngineThreadPool.getThreadPoolExecutor()
                .awaitTermination(threadPoolShutdownTimeout, TimeUnit.SECONDS)) {
                pythonEngineThreadPool.getThreadPoolExecutor().shutdownNow();
            }
            if (retryScheduler != null) {
                retryScheduler.shutdown();
                try {
                    // By default a ScheduledThreadPoolExecutor still runs delayed tasks after
                    // shutdown, so waiting retries fire during this wait, find the engine stopped
                    // and drop their counts.
                    if (!retryScheduler.awaitTermination(threadPoolShutdownTimeout, TimeUnit.SECONDS)) {
                        retryScheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    retryScheduler.shutdownNow();
                    Thread.currentThread().interrupt();
                }
            }
        } catch (Exception e) {
            // Any failure in the orderly path, such as an interrupt while waiting, shuts all three
            // executors down at once.
            engineEventPoolThread.shutdownNow();
            pythonEngineThreadPool.getThreadPoolExecutor().shutdownNow();
            if (retryScheduler != null) {
                retryScheduler.shutdownNow();
            }
        } finally {
            log.info("StopRunner: Cleaning up python pendingTasks list and metrics");
            // Because the counters are reset here too, metrics after a restart start from zero.
            pendingTasks.clear();
            taskRetryCounts.clear();
            inProgressTasks.clear();

            totalTasksSubmitted.set(0);
            totalTasksCompleted.set(0);
            totalTasksRejected.set(0);
            lastRejectedTaskTimestamp.set(null);
        }
    }
    
    /**
     * Removes from pendingTasks each task whose retry count has reached maxRetries and clears that
     * count; tasks removed here are not added to totalTasksRejected.
     */
    public void cleanupTask() {
        pendingTasks.removeIf(task -> {
            int retryCount = getTaskRetryCount(task);
            if (retryCount >= maxRetries) {
                log.debug("PythonTaskEngine: Cleaning up task:{} with retry count:{}", task.getTaskId(), retryCount);
                removeTaskRetryCount(task);
                return true;
            }
            return false;
        });
    }
    
    private int getTaskRetryCount(PythonTask task) {
        // Counts are keyed by the string form of the task id, so two task objects with equal ids
        // share one count.
        return taskRetryCounts.getOrDefault(task.getTaskId().toString(), 0);
    }
    
    private int incrementTaskRetryCount(PythonTask task) {
        String taskId = task.getTaskId().toString();
        // compute updates one key atomically, so concurrent increments for the same id are not
        // lost; the new count is returned.
        return taskRetryCounts.compute(taskId, (key, currentCount) -> 
            (currentCount == null) ? 1 : currentCount + 1);
    }
    
    private void removeTaskRetryCount(PythonTask task) {
        taskRetryCounts.remove(task.getTaskId().toString());
    }
    
    /**
     * Keeps the task in retryScheduler for delayMs, then requeues it and starts a loop if the
     * engine still runs. Without a live scheduler the task goes straight back to pendingTasks with
     * no delay and no loop is started from here.
     */
    private void scheduleTaskForRetry(PythonTask task, long delayMs) {
        if (retryScheduler != null && !retryScheduler.isShutdown()) {
            retryScheduler.schedule(() -> {
                // Re-add task to pending queue after delay
                if (isEngineRunning) {
                    pendingTasks.offer(task);
                    // Checked under the lock that handleBackPressure takes, so a loop that is
                    // just exiting cannot miss the re-queued task.
                    startTaskExecutionLoopThread();
                    log.debug("PythonTaskEngine: Re-queued task:{} for retry after {}ms delay", 
                        task.getTaskId(), delayMs);
                } else {
                    log.debug("PythonTaskEngine: Engine not running, dropping retry for task:{}", task.getTaskId());
                    // A retry that fires after stop is dropped without counting as rejected; its
                    // count entry is removed so no stale count remains.
                    removeTaskRetryCount(task);
                }
            }, delayMs, TimeUnit.MILLISECONDS);
        } else {
            // If scheduler is not available, add directly to queue (no delay)
            pendingTasks.offer(task);
        }
    }
}
