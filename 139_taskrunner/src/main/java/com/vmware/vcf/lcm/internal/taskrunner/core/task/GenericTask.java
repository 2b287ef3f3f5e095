/*
 * Holds the state shared by all task kinds: the ids (generated when absent), type, parent and
 * operation links, status, TaskInfo, FSM, child ids, DAL client and completion future. Subclasses
 * supply execution, lifecycle checks, cancel, kill and payload access. The status, taskInfo and
 * completableFuture setters synchronize on a private lock object, while the getters generated by
 * Lombok read the fields without it. persist hands the whole task to the DAL client, and
 * getTaskMDCMap builds the logging context that subclasses apply while executing.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.GenericFsm;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskType;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import lombok.Getter;

/**
 * Abstract class for a Generic task, from which different implementations of tasks (AsyncTask, SyncTask)
 * can be extended.
 */
public abstract class GenericTask {

    // Setters synchronize on this object
    private final Object lock = new Object[0];

    public final static Integer TASK_TREE_DEPTH = 5;
    @Getter
    protected final UUID taskId;

    @Getter
    protected final String name;

    @Getter
    protected FsmTaskType taskType;

    @Getter
    protected OperationType operationType;

    @Getter
    protected UUID parentTaskId;

    @Getter
    protected UUID opId;

    @Getter
    protected TaskStatus status;

    @Getter
    protected TaskInfo taskInfo;

    @Getter
    protected GenericFsm fsm;

    @Getter
    protected PersistenceConfiguration persistenceConfiguration;

    /**
     * 包含所有子任务 ID 的列表。
     */
    @Getter
    protected final List<UUID> childTasks;

    @Getter
    protected final GenericTaskDalClient genericTaskDalClient;
    @Getter
    protected CompletableFuture<Void> completableFuture;

    /**
     * Creates a brand-new task: a random id, INIT status, an empty TaskInfo and an empty child
     * list.
     */
    public GenericTask(FsmTaskType taskType, OperationType operationType, UUID parentTaskId, UUID opId, String name,
                       PersistenceConfiguration persistenceConfiguration, GenericTaskDalClient genericTaskDalClient) {
        this(UUID.randomUUID(), taskType, operationType, parentTaskId, opId, name, TaskStatus.INIT, new TaskInfo(),
                new ArrayList<>(), persistenceConfiguration, genericTaskDalClient);
    }

    /**
     * Used for both new and rebuilt tasks: a null id, status, TaskInfo or child list is replaced
     * by a fresh random id, INIT, an empty TaskInfo or an empty list, while fsm and
     * completableFuture stay null for subclasses or callers to set.
     */
    public GenericTask(UUID taskId, FsmTaskType taskType, OperationType operationType, UUID parentTaskId, UUID opId,
                       String name, TaskStatus status, TaskInfo taskInfo, List<UUID> childTasks,
                       PersistenceConfiguration persistenceConfiguration, GenericTaskDalClient genericTaskDalClient) {
        this.name = name;
        // If there is no taskId provided, generate a new one.
        this.taskId = taskId != null ? taskId : UUID.randomUUID();
        this.taskType = taskType;
        this.operationType = operationType;
        this.parentTaskId = parentTaskId;
        this.opId = opId;
        this.status = status != null ? status : TaskStatus.INIT;
        this.taskInfo = taskInfo != null ? taskInfo : new TaskInfo();
        // A non-null childTasks list is stored as the same list object, so changes made through
        // the caller's reference show up here.
        this.childTasks = childTasks != null ? childTasks : new ArrayList<>();

        this.persistenceConfiguration = persistenceConfiguration;
        this.genericTaskDalClient = genericTaskDalClient;
    }


    public abstract void execute();

    public abstract boolean isTaskInExecution();

    public abstract boolean isRunning();

    public abstract boolean isCompleted();

    public abstract boolean cancel();

    public abstract boolean kill();


    public abstract boolean isSuccess();

    public abstract  <T> T getPayload(Class<T> clazz);

    // ########## PERSISTENCE OPERATIONS ###########################################
    public void persist() throws InternalTaskRunnerException {
        // Persistence is delegated entirely; any InternalTaskRunnerException from the DAL client
        // propagates to the caller.
        genericTaskDalClient.persistTask(this);
    }

    /**
     * 构建一个用于 FSM 日志的前缀，例如 {@code"Task（'Grand-das-task' - uuid 'eb623da4-37bt - 52us-a3ht - 101994cv6t64'）- status IN_PROGRESS“}，
     * 以包含识别任务所需的任务详细信息
     *
     * @return FSM 日志的前缀
     */
    public String buildLogPrefix() {
        // Uses getStatus rather than the field, so a subclass that derives status, such as from an
        // FSM, shows its derived value here.
        return String.format("Task ('%s' - uuid '%s') - status %s ",
                this.getName(),
                this.getTaskId(),
                this.getStatus());
    }

    /**
     * A new map is built on each call; vcf_taskId is always present, and the parent and operation
     * keys are added only when those ids are non-null.
     */
    protected Map<String, String> getTaskMDCMap() {
        Map<String, String> taskMDCMap = new HashMap<>();
        taskMDCMap.put("vcf_taskId", taskId.toString());
        if (this.parentTaskId != null) {
            taskMDCMap.put("vcf_parentTaskId", this.parentTaskId.toString());
        }
        if (this.opId != null) {
            taskMDCMap.put("vcf_opId", this.opId.toString());
        }
        return taskMDCMap;
    }

    @Override
    public String toString() {
        // The getter calls let subclass overrides of getStatus show up here.
        return "GenericTask(" +
                "super=" + super.toString() +
                ", taskId=" + getTaskId() +
                ", name=" + getName() +
                ", taskType=" + getTaskType() +
                ", operationType=" + getOperationType() +
                ", parentTaskId=" + getParentTaskId() +
                ", opId=" + getOpId() +
                ", status=" + getStatus() +
                ", taskInfo=" + getTaskInfo() +
                ", persistenceConfiguration=" + getPersistenceConfiguration() +
                ", completableFuture=" + getCompletableFuture() +
                ")";
    }

    public void setStatus(final TaskStatus status) {
        // Writes go through the shared lock, but reads of these fields through the getters do not
        // take it.
        synchronized (lock) {
            this.status = status;
        }
    }

    public void setTaskInfo(final TaskInfo taskInfo) {
        synchronized (lock) {
            this.taskInfo = taskInfo;
        }
    }

    public void setCompletableFuture(final CompletableFuture<Void> completableFuture) {
        synchronized (lock) {
            this.completableFuture = completableFuture;
        }
    }

}
