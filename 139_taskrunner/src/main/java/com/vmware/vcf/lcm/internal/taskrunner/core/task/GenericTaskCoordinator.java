/*
 * Accepts batches of generic tasks, groups them by task type and operation type, and hands each
 * group to the engine registered for that pair. Every submitted task is also kept in an in-memory
 * map keyed by its task ID string, and that map serves lookups, metrics, kills and recovery of
 * incomplete tasks read back from the store. Submission runs in a fixed order: engine lookup,
 * capacity and duplicate-ID checks, persistence, caching, engine submission, then linking each
 * task to its parent. A failure at any step yields a FAILED response, and a rejection part-way
 * through kills what engines already accepted. When the feature flag is on, startup asks the
 * data-access client to mark stored non-terminal tasks as failed, and a daemon scheduler
 * periodically drops old completed tasks from the map.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.asyncrunner.AsyncTaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskGroupKey;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskMetrics;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskStatusCounts;
import com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner.PythonTaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.syncrunner.SyncTaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskType;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Coordinates task submission by delegating the tasks to the engines registered for their task and operation types.
 */
@Component
@Slf4j
public class GenericTaskCoordinator {

    /**
     * Milliseconds before the first cleanup run; the default 1000 is one second.
     */
    @Value("${itr.fsm.task.coordinator.cleanup.scheduler.initialDelay:1000}")
    private long cleanupSchedulerInitialDelay;

    /**
     * Milliseconds from the end of one cleanup run to the start of the next, as
     * scheduleWithFixedDelay uses it; the default 86400000 is 24 hours.
     */
    @Value("${itr.fsm.task.coordinator.cleanup.scheduler.delay:86400000}")
    private long cleanupSchedulerDelay;

    /**
     * Minimum age in milliseconds, measured from a task's end time, before a completed task can
     * leave the cache; the default 86400000 is 24 hours.
     */
    @Value("${itr.fsm.task.coordinator.task.cleanup.time:86400000}")
    private long taskCleanupTime;

    private final AsyncTaskEngine asyncTaskEngine;
    private final PythonTaskEngine pythonTaskEngine;
    private final SyncTaskEngine syncTaskEngine;
    /**
     * Maps each (task type, operation type) pair to the engine that runs it; filled only in the
     * constructor and read without locking afterwards.
     */
    private final Map<TaskGroupKey, TaskRunner> taskEngineRegistry;
    private final GenericTaskDalClient genericTaskDalClient;
    private final FeatureRepository featureRepository;

    /**
     * Cache of tasks keyed by String.valueOf of the task ID; a ConcurrentHashMap because the
     * cleanup thread removes entries while the synchronized submit and recover methods and
     * unsynchronized readers use it.
     */
    private final Map<String, GenericTask> tasks;
    /**
     * Created in init only when the feature flag is on, so it stays null otherwise and
     * shutdownScheduler then does nothing.
     */
    private ScheduledExecutorService autoCleanupScheduler;

    /**
     * Registers at most three engines: NATIVE with ASYNC to the async engine, NATIVE with SYNC to
     * the sync engine, and PYTHON with SYNC to the Python engine only when that optional bean is
     * present. Any other pair, such as PYTHON with ASYNC, has no engine, so submitTasks rejects a
     * batch containing it.
     */
    @Autowired
    public GenericTaskCoordinator(final AsyncTaskEngine asyncTaskEngine,
                                  @Autowired(required = false) final PythonTaskEngine pythonTaskEngine,
                                  final SyncTaskEngine syncTaskEngine,
                                  final GenericTaskDalClient genericTaskDalClient,
                                  final FeatureRepository featureRepository) {
        this.asyncTaskEngine = asyncTaskEngine;
        this.pythonTaskEngine = pythonTaskEngine;
        this.syncTaskEngine = syncTaskEngine;
        this.taskEngineRegistry = new HashMap<>();
        this.taskEngineRegistry.put(
                new TaskGroupKey(FsmTaskType.NATIVE, OperationType.ASYNC),
                asyncTaskEngine
        );

        if (pythonTaskEngine != null) {
            this.taskEngineRegistry.put(
                    new TaskGroupKey(FsmTaskType.PYTHON, OperationType.SYNC),
                    pythonTaskEngine
            );
        }

        this.taskEngineRegistry.put(
                new TaskGroupKey(FsmTaskType.NATIVE, OperationType.SYNC),
                syncTaskEngine
        );

        this.genericTaskDalClient = genericTaskDalClient;
        this.tasks = new ConcurrentHashMap<>();
        this.featureRepository = featureRepository;
    }

    /**
     * Runs after injection. Any exception while creating or scheduling is logged rather than
     * thrown, so bean creation still succeeds, and an executor that was already created is shut
     * down.
     */
    @PostConstruct
    public void init() {
        try {
            if (this.featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
                // A single thread means cleanup runs never overlap one another.
                autoCleanupScheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r);
                    t.setName("cleanup-scheduler-thread");
                    t.setDaemon(true); // auto-reap on JVM exit
                    return t;
                });
                // With a fixed delay, a long cleanup pushes the next run back instead of queueing
                // runs. An exception escaping the task would stop all later runs, which is why
                // cleanupCompletedTasks catches its own errors.
                autoCleanupScheduler.scheduleWithFixedDelay(
                        this::cleanup,
                        cleanupSchedulerInitialDelay,
                        cleanupSchedulerDelay,
                        TimeUnit.MILLISECONDS
                );
                log.info("GenericTaskCoordinator cleanup scheduler initialized with initialDelay={}ms and delay={}ms",
                        cleanupSchedulerInitialDelay, cleanupSchedulerDelay);
            } else {
                log.debug("Feature flag {} is not enabled. Cleanup scheduler is not Started",
                        "feature.vcf.vgl-31632.unified.precheck.framework");
            }
        } catch (Exception e) {
            log.error("Failed to initialize cleanup scheduler", e);
            if (autoCleanupScheduler != null) {
                shutdownScheduler();
            }
        }
    }

    /**
     * Runs on each ContextRefreshedEvent. Failures are logged and swallowed, so startup continues
     * even when the store cannot be updated.
     */
    @EventListener(ContextRefreshedEvent.class)
    public void onApplicationEvent(ContextRefreshedEvent event) {
        try {
            if (this.featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
                log.debug("Starting to mark all non-terminal tasks to failed");
                // Works on the store through the data-access client only; tasks already in the
                // in-memory map are not touched.
                this.genericTaskDalClient.markNonTerminalTasksAsFailed();
                log.debug("Completed marking all non-terminal tasks as failed");
            } else {
                log.debug("Feature flag {} is not enabled. Skipped marking all non-terminal tasks as failed",
                        "feature.vcf.vgl-31632.unified.precheck.framework");
            }
        } catch (Exception e) {
            log.error("Failed to mark all non-terminal tasks as failed, during application startup", e);
        }
    }

    /**
     * Returns false only when building the list or persistTasks throws, and true otherwise,
     * including when nothing needed saving. Null entries and tasks whose persistence configuration
     * is NONE are skipped, so no store call is made for a batch made only of those. Example: [A
     * with NONE, null, B with another setting] persists only [B].
     */
    protected Boolean persistGenericTasks(final List<GenericTask> tasks) {
        try {
            final List<GenericTask> tasksToPersist = new ArrayList<>();
            for (final GenericTask task : tasks) {
                if (task != null && task.getPersistenceConfiguration() != PersistenceConfiguration.NONE) {
                    tasksToPersist.add(task);
                }
            }

            if (!tasksToPersist.isEmpty()) {
                this.genericTaskDalClient.persistTasks(tasksToPersist);
                log.debug("Persisted the following tasks : {}", tasksToPersist);
            }

        } catch (Exception exception) {
            log.error("Failed to persist the tasks in DB due to error : {}", exception);
            return false;
        }
        return true;
    }

    /**
     * Synchronized so that the duplicate-ID check and the insert into the cache cannot interleave
     * with another submission or with recoverTasks. Returns ACCEPTED with all input IDs only when
     * every group was accepted; otherwise it returns FAILED with a notification naming the step
     * that failed. A null list returns FAILED with no IDs.
     */
    public synchronized TaskResponse submitTasks(final List<GenericTask> genericTasks) {
        // Declared outside the try so the catch block can still report whichever IDs were
        // extracted; it stays null if the failure came before extraction.
        List<String> genericTaskIds = null;
        // Holds responses only from engines that accepted their group, so killTasks undoes just
        // those on a later failure.
        final List<TaskResponse> taskResponses = new ArrayList<>();
        try {
            if (Objects.isNull(genericTasks)) {
                log.error("Tasks are null, cannot submit.");
                return TaskUtils.buildTaskResponse(null,
                        buildInputTaskListEmptyNotification(),
                        TaskResponse.Status.FAILED);
            }

            genericTaskIds = TaskUtils.extractTaskIds(genericTasks);
            log.debug("Input generic task IDs : {}", genericTaskIds);

            // Null entries are dropped here, so they never reach an engine.
            final Map<TaskGroupKey, List<GenericTask>> tasksByType = groupTasksByTypeAndOperation(genericTasks);

            if (!engineExistForAllTaskTypes(tasksByType)) {
                return TaskUtils.buildTaskResponse(genericTaskIds,
                        buildEngineNotRegisteredErrorNotification(), TaskResponse.Status.FAILED);
            }

            // Capacity is checked for every group before any group is submitted, and a single ID
            // already in the cache or the store rejects the whole batch.
            if (!canEnginesAcceptTasks(tasksByType) || taskIdsExist(genericTaskIds)) {
                return TaskUtils.buildTaskResponse(genericTaskIds,
                        buildTaskRejectedNotification(), TaskResponse.Status.FAILED);
            }

            log.debug("All engines can accept tasks and task IDs are unique.");

            // Persisting comes before caching and engine submission, so a store failure leaves
            // nothing cached or running.
            if (!persistGenericTasks(genericTasks)) {
                return TaskUtils.buildTaskResponse(genericTaskIds,
                        buildTaskPersistFailureNotification(), TaskResponse.Status.FAILED);
            }

            // Cached before engine submission so that killTasks can resolve the IDs in engine
            // responses if a later group is rejected.
            genericTasks.forEach(t -> this.tasks.put(String.valueOf(t.getTaskId()), t));

            final List<GenericTask> acceptedTasks = new ArrayList<>();
            // Groups reach engines in the map's iteration order, which the HashMap built by
            // groupingBy does not fix, so which groups are accepted before a rejection can differ
            // between runs.
            for (final Map.Entry<TaskGroupKey, List<GenericTask>> entry : tasksByType.entrySet()) {
                final TaskRunner engine = this.taskEngineRegistry.get(entry.getKey());
                final TaskResponse taskResponse = engine.submitTasks(entry.getValue());
                if (taskResponse.getStatus() == TaskResponse.Status.FAILED) {
                    log.error("One or more tasks were rejected. Killing all input tasks.");
                    // Only engines already in taskResponses have accepted tasks, so only those are
                    // killed. Tasks in this engine's group and in later groups are marked FAILED,
                    // removed from the cache and, when persistence is on, written back to the DB.
                    killTasks(taskResponses);
                    final List<GenericTask> unacceptedTasks = genericTasks.stream()
                            .filter(Objects::nonNull)
                            .filter(t -> !acceptedTasks.contains(t))
                            .toList();
                    unacceptedTasks.forEach(t -> {
                        t.setStatus(TaskStatus.FAILED);
                        this.tasks.remove(String.valueOf(t.getTaskId()));
                    });
                    // The result of this persist is not checked; the response is FAILED either
                    // way.
                    persistGenericTasks(unacceptedTasks);
                    return TaskUtils.buildTaskResponse(genericTaskIds,
                            buildTaskRejectedNotification(), TaskResponse.Status.FAILED);
                }
                taskResponses.add(taskResponse);
                acceptedTasks.addAll(entry.getValue());
            }
            // Every input task is already cached at this point, so a parent submitted in the same
            // batch is found by getTask without a store read.
            genericTasks.forEach(this::handleTaskAcceptance);
            log.debug("Successfully submitted the tasks {} to the respective engines", genericTaskIds);
            return TaskUtils.buildTaskResponse(genericTaskIds, null, TaskResponse.Status.ACCEPTED);
        } catch (final Exception exception) {
            log.error("Failed to submit the tasks: ", exception);
            killTasks(taskResponses);
            return TaskUtils.buildTaskResponse(genericTaskIds,
                    buildTaskRejectedNotification(), TaskResponse.Status.FAILED);
        }
    }

    private Notification buildInputTaskListEmptyNotification() {
        return NotificationLocalizationTools.getNotification(ITRErrorCodes.INTERNAL_TASKS_EMPTY);
    }

    /**
     * A task counts as a duplicate if it is in the cache or in the store; the cache is checked
     * first, so the store read is skipped when the cache already has a match.
     */
    public boolean taskIdsExist(final List<String> taskIds) {
        return taskIdsExistInCache(taskIds) || taskIdsExistInDb(taskIds);
    }

    /**
     * Null or empty input means no duplicates. IDs are compared as strings against cache keys
     * built with String.valueOf of each task ID.
     */
    public boolean taskIdsExistInCache(final List<String> taskIds) {
        if (taskIds == null || taskIds.isEmpty()) {
            return false;
        }
        return taskIds.stream().anyMatch(this.tasks::containsKey);
    }

    /**
     * A store failure is logged and treated as finding no duplicates, so submission goes on
     * instead of being rejected.
     */
    public boolean taskIdsExistInDb(final List<String> taskIds) {
        try {
            final List<GenericTask> retrievedTasks = this.genericTaskDalClient.getTasksByIds(taskIds);
            log.debug("Found {} duplicate tasks from DB", retrievedTasks.size());
            return !retrievedTasks.isEmpty();
        } catch (final Exception exception) {
            log.error("Failed to check if tasks exist in DB due to error : {}", exception);
            return false;
        }
    }

    /**
     * Synchronized with submitTasks. Resubmits stored incomplete tasks that are not already
     * cached: NATIVE tasks go to the async engine whatever their operation type, and PYTHON tasks
     * go to the Python engine when it exists. Tasks an engine did not accept, and PYTHON tasks
     * with no engine, are set to FAILED and written back in one persistTasks call.
     */
    public synchronized void recoverTasks() {
        final Optional<Map<GenericTask, List<GenericTask>>> incompleteTasks =
                this.genericTaskDalClient.getAllIncompleteTasksAndDescendants();
        if (incompleteTasks.isEmpty()) {
            log.debug("No tasks to recover");
            return;
        }
        log.debug("Tasks getting recovered : {}", incompleteTasks.get().keySet().stream()
                .map(GenericTask::getTaskId)
                .toList());

        // Tasks already cached are skipped, so calling recoverTasks again does not resubmit them.
        final List<GenericTask> tasksToBeSubmitted = incompleteTasks.get().keySet().stream()
                .filter(task -> !this.tasks.containsKey(task.getTaskId().toString()))
                .toList();

        // All recovered tasks are cached, including completed ones that are not resubmitted, so
        // the response loop below can resolve every ID through the cache.
        this.tasks.putAll(tasksToBeSubmitted.stream()
                .collect(Collectors.toMap(task -> task.getTaskId().toString(), task -> task)));

        // Example: recovered N1 (NATIVE, not completed), N2 (NATIVE, completed) and P1 (PYTHON,
        // not completed) give asyncTasks [N1] and pythonTasks [P1]; N2 is only cached.
        final List<GenericTask> asyncTasks = tasksToBeSubmitted.stream()
                .filter(task -> task.getTaskType().equals(FsmTaskType.NATIVE))
                .filter(task -> !task.isCompleted())
                .toList();

        final List<GenericTask> pythonTasks = tasksToBeSubmitted.stream()
                .filter(task -> task.getTaskType().equals(FsmTaskType.PYTHON))
                .filter(task -> !task.isCompleted())
                .toList();

        final List<TaskResponse> taskResponses = new ArrayList<>();
        final List<GenericTask> failedTasks = new ArrayList<>();

        if (!asyncTasks.isEmpty()) {
            taskResponses.add(this.asyncTaskEngine.submitTasks(asyncTasks));
        }

        // Without a Python engine the PYTHON tasks are failed at once instead of being submitted.
        if (!pythonTasks.isEmpty() && this.pythonTaskEngine != null) {
            taskResponses.add(this.pythonTaskEngine.submitTasks(pythonTasks));
        } else if (!pythonTasks.isEmpty()) {
            log.debug("Python tasks found but PythonTaskEngine is disabled. " +
                    "Marking {} Python tasks as failed", pythonTasks.size());
            pythonTasks.forEach(task -> {
                task.setStatus(TaskStatus.FAILED);
                failedTasks.add(task);
            });
        }

        // Any status other than ACCEPTED fails every ID in that response; the task objects are
        // taken from the cache filled above.
        for (final TaskResponse taskResponse : taskResponses) {
            if (!taskResponse.getStatus().equals(TaskResponse.Status.ACCEPTED)) {
                log.debug("Unable to recover the task(s) {}, marking as failed", taskResponse.getTaskIds());
                taskResponse.getTaskIds().forEach(taskId -> {
                    final GenericTask task = this.tasks.get(taskId);
                    task.setStatus(TaskStatus.FAILED);
                    failedTasks.add(task);
                });
            }
        }

        if (!failedTasks.isEmpty()) {
            this.genericTaskDalClient.persistTasks(failedTasks);
        }
    }

    /**
     * Returns false at the first pair with no registered engine; an empty map returns true.
     */
    public Boolean engineExistForAllTaskTypes(final Map<TaskGroupKey, List<GenericTask>> tasksByType) {
        for (final TaskGroupKey taskGroupKey : tasksByType.keySet()) {
            if (!taskEngineRegistry.containsKey(taskGroupKey)) {
                log.error("No engine found for Task Type: {}, Operation Type: {}",
                        taskGroupKey.getTaskType(),
                        taskGroupKey.getOperationType());
                return false;
            }
        }
        log.debug("Task Engine exist for all given task and operation types");
        return true;
    }

    /**
     * Asks each group's engine whether it can take that whole group; allMatch stops at the first
     * refusal, and an empty map yields true. Precondition: engineExistForAllTaskTypes has already
     * passed for the same map, since the engine is looked up without a null check.
     */
    public Boolean canEnginesAcceptTasks(final Map<TaskGroupKey, List<GenericTask>> tasksByType) {
        return tasksByType.entrySet().stream().allMatch(entry -> {
            final TaskRunner engine = this.taskEngineRegistry.get(entry.getKey());
            return engine.canAcceptTasks(entry.getValue());
        });
    }

    /**
     * Kills each cached task whose ID appears in the responses and skips IDs not in the cache.
     * Each kill has its own try so one failing kill does not stop the rest, and the outer catch
     * keeps the method from throwing into the failure paths that call it.
     */
    public void killTasks(final List<TaskResponse> taskResponses) {
        try {
            if (taskResponses == null || taskResponses.isEmpty()) {
                return;
            }

            final List<String> genericTaskIds = taskResponses.stream()
                    .filter(response -> response.getTaskIds() != null)
                    .flatMap(response -> response.getTaskIds().stream())
                    .collect(Collectors.toList());

            if (genericTaskIds == null || genericTaskIds.isEmpty()) {
                return;
            }

            genericTaskIds.forEach(taskId -> {
                try {
                    final GenericTask task = this.tasks.get(taskId);
                    if (task != null) {
                        task.kill();
                        log.info("Killed task with ID: {}", taskId);
                    }
                } catch (Exception e) {
                    log.error("Error killing task with ID {}: {}", taskId, e.getMessage(), e);
                }
            });
        } catch (Exception e) {
            log.error("Error killing tasks: {}", e.getMessage(), e);
        }
    }

    /**
     * Each builder returns a localized Notification for one error code, which tells the caller of
     * submitTasks which step failed.
     */
    private Notification buildEngineNotRegisteredErrorNotification() {
        return NotificationLocalizationTools.getNotification(ITRErrorCodes.INTERNAL_TASK_ENGINE_NOT_REGISTERED);
    }

    private Notification buildTaskPersistFailureNotification() {
        return NotificationLocalizationTools.getNotification(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_INSERTION_FAILED);
    }

    private Notification buildTaskRejectedNotification() {
        return NotificationLocalizationTools.getNotification(ITRErrorCodes.INTERNAL_TASK_SUBMISSION_REJECTED);
    }

    /**
     * A new TaskGroupKey is built per task, so grouping and the later registry lookup rely on
     * TaskGroupKey equality and hashing; null tasks are dropped.
     */
    private Map<TaskGroupKey, List<GenericTask>> groupTasksByTypeAndOperation(final List<GenericTask> tasks) {
        return tasks.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.groupingBy(t -> new TaskGroupKey(t.getTaskType(),
                        t.getOperationType())));
    }

    /**
     * Appends the task's ID to its parent's child list, finding the parent in the cache and then
     * in the store. A missing parent only logs a warning; an exception, such as a store failure
     * inside getTask, sets this task to FAILED but does not change the ACCEPTED response
     * submitTasks returns.
     */
    protected void handleTaskAcceptance(final GenericTask task) {
        if (task.getParentTaskId() != null) {
            try {
                final GenericTask parentTask = getTask(task.getParentTaskId().toString());
                if (parentTask != null) {
                    parentTask.getChildTasks().add(task.getTaskId());
                    log.debug("Successfully added task {} as child of parent task {}",
                            task.getTaskId(), parentTask.getTaskId());
                } else {
                    log.warn("Parent task {} not found for task {}", task.getParentTaskId(), task.getTaskId());
                }
            } catch (final Exception e) {
                log.error("Failed to link task {} to parent {}: {}",
                        task.getTaskId(), task.getParentTaskId(), e.getMessage());
                task.setStatus(TaskStatus.FAILED);
            }
        }
    }

    /**
     * Checks the cache first and then the store, returning null when neither has the ID; a task
     * read from the store is not added to the cache.
     */
    public GenericTask getTask(final String taskId) throws InternalTaskRunnerException {
        if (this.tasks.containsKey(taskId)) {
            return this.tasks.get(taskId);
        } else {
            return this.genericTaskDalClient.getTask(taskId).orElse(null);
        }
    }

    private void taskTreeHelper(final Map<GenericTask, List<GenericTask>> taskTree, final String rootId) {
        final GenericTask task = this.tasks.get(rootId);
        final List<GenericTask> childTasks = task.getChildTasks().stream()
                .map(taskId -> this.tasks.get(taskId.toString()))
                .toList();
        taskTree.put(task, childTasks);

        for (final UUID childTaskId : task.getChildTasks()) {
            taskTreeHelper(taskTree, childTaskId.toString());
        }
    }

    /**
     * Removing an ID that is not cached changes nothing beyond the log line.
     */
    public void removeTaskFromCache(final String taskId) {
        if (this.tasks.containsKey(taskId)) {
            this.tasks.remove(taskId);
            log.debug("Removed task {} from cache", taskId);
        } else {
            log.debug("task {} not present in the cache. No action taken", taskId);
        }
    }

    /**
     * Counts statuses while iterating the live cache, so the counts are not one atomic snapshot
     * when tasks change meanwhile. INIT and PENDING both count as pending, and a status with no
     * case adds only to the total. Example: tasks in INIT, PENDING and IN_PROGRESS give total 3,
     * pending 2, running 1.
     */
    public TaskMetrics getTaskMetrics() {
        int totalCount = 0;
        int pendingCount = 0;
        int runningCount = 0;
        int successfulCount = 0;
        int failedCount = 0;
        int cancelledCount = 0;
        int timedOutCount = 0;
        int skippedCount = 0;

        for (final GenericTask task : this.tasks.values()) {
            totalCount++;
            switch (task.getStatus()) {
                case INIT:
                case PENDING:
                    pendingCount++;
                    break;
                case IN_PROGRESS:
                    runningCount++;
                    break;
                case SUCCESSFUL:
                    successfulCount++;
                    break;
                case FAILED:
                    failedCount++;
                    break;
                case CANCELLED:
                    cancelledCount++;
                    break;
                case TIMED_OUT:
                    timedOutCount++;
                    break;
                case SKIPPED:
                    skippedCount++;
                    break;
                default:
                    break;
            }
        }

        final TaskStatusCounts taskStatusCounts = TaskStatusCounts.builder()
                .totalCount(totalCount)
                .pendingCount(pendingCount)
                .runningCount(runningCount)
                .successfulCount(successfulCount)
                .failedCount(failedCount)
                .skippedCount(skippedCount)
                .cancelledCount(cancelledCount)
                .timedOutCount(timedOutCount)
                .build();


        final List<TaskEngineMetric> taskEngineMetrics = new ArrayList<>();

        // The async engine metric is always queried; the Python and sync metrics are added only
        // when their engine exists and the feature flag is on, and a null metric is left out.
        final TaskEngineMetric asyncTaskEngineMetric = this.asyncTaskEngine.getTaskEngineMetric();
        if (asyncTaskEngineMetric != null) {
            taskEngineMetrics.add(asyncTaskEngineMetric);
        }


        if (this.pythonTaskEngine != null && this.featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
            final TaskEngineMetric pythonTaskEngineMetric = this.pythonTaskEngine.getTaskEngineMetric();
            if (pythonTaskEngineMetric != null) {
                taskEngineMetrics.add(pythonTaskEngineMetric);
            }
        }

        if (this.syncTaskEngine != null && this.featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework")) {
            final TaskEngineMetric syncTaskEngineMetric = this.syncTaskEngine.getTaskEngineMetric();
            if (syncTaskEngineMetric != null) {
                taskEngineMetrics.add(syncTaskEngineMetric);
            }
        }

        return TaskMetrics.builder()
                .taskEngineMetrics(taskEngineMetrics)
                .taskStatusCounts(taskStatusCounts)
                .build();
    }

    /**
     * Entry point used by the scheduler; it can also be called directly.
     */
    public void cleanup() {
        cleanupCompletedTasks();
    }

    /**
     * Removing by entry key while iterating is allowed because ConcurrentHashMap iterators never
     * throw ConcurrentModificationException. An exception from one task's check ends the whole
     * pass, and the next scheduled run tries again.
     */
    public void cleanupCompletedTasks() {
        log.info("Cleaning up completed tasks");
        try {
            for (final Map.Entry<String, GenericTask> entry : this.tasks.entrySet()) {
                final GenericTask task = entry.getValue();
                if (isTaskEligibleForCleanup(task)) {
                    log.debug("Removing task {} from cache", task.getTaskId());
                    this.tasks.remove(entry.getKey());
                }
            }
        } catch (final Exception e) {
            log.error("Failed to cleanup completed tasks", e);
        }
    }

    /**
     * True only when the task is completed, its end time is at least taskCleanupTime milliseconds
     * old, and it has no cached parent that is still incomplete.
     */
    boolean isTaskEligibleForCleanup(final GenericTask task) {
        // Early exit if task is not completed
        if (!task.isCompleted()) {
            return false;
        }

        // Check 1: Time elapsed since task end
        final Instant endTime = task.getTaskInfo().getProgressSummary().getEndTime();
        // Example with the default 86400000: a task that ended 3600000 ms ago gives 3600000 <
        // 86400000 and stays, while one that ended 90000000 ms ago passes. A completed task with
        // no end time is never removed.
        if (endTime == null || Instant.now().toEpochMilli() - endTime.toEpochMilli() < taskCleanupTime) {
            return false;
        }

        // Check 2: Parent task completion (if exists)
        final UUID parentTaskId = task.getParentTaskId();
        if (parentTaskId == null) {
            return true;
        }

        // A parent that is no longer cached counts as finished, so its children can go too; a
        // child of a cached, incomplete parent stays even past the age limit.
        final GenericTask parentTask = this.tasks.get(parentTaskId.toString());
        return parentTask == null || parentTask.isCompleted();
    }

    /**
     * Called by the container before destruction and by init after a failure. Waits up to 5
     * seconds for a running cleanup before forcing shutdownNow; if this thread is interrupted
     * while waiting, its interrupt flag is restored and shutdown is forced.
     */
    @PreDestroy
    private void shutdownScheduler() {
        if (autoCleanupScheduler != null) {
            try {
                autoCleanupScheduler.shutdown();
                if (!autoCleanupScheduler.awaitTermination(5, TimeUnit.SECONDS)) {
                    log.warn("Generic Scheduler did not terminate gracefully within 5 seconds; forcing shutdown");
                    autoCleanupScheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
                log.warn("Interrupted while shutting down Generic scheduler", e);
                Thread.currentThread().interrupt();
                autoCleanupScheduler.shutdownNow();
            } catch (Exception e) {
                log.error("Failed to shut down Generic scheduler cleanly", e);
            }
        }
    }
}
