/*
 * Runs a task to completion on the calling thread, as a synchronous variant of AsyncTask that
 * drives the same state machine. Both constructors build the base task and then mark it as a
 * native, synchronous operation. One constructor is for a fresh task, the other for a task
 * restored with its status, info and child list. execute holds the task lock for the whole run and
 * alternates between running a step through the base execute and sleeping until the state machine
 * next allows one.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.AsyncFsm;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskType;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;

import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class SyncTask extends AsyncTask {

    public SyncTask(@NotNull UUID taskId,
                    UUID parentTaskId,
                    UUID opId,
                    @NotNull String name,
                    AsyncFsm fsm,
                    PersistenceConfiguration persistenceConfiguration,
                    GenericTaskDalClient genericTaskDalClient) {
        super(taskId, parentTaskId, opId, name, fsm, persistenceConfiguration, genericTaskDalClient);
        // These are assigned after the super call, so they replace any values set while the base
        // task was built.
        this.taskType = FsmTaskType.NATIVE;
        this.operationType = OperationType.SYNC;
    }

    public SyncTask(@NotNull UUID taskId,
                    UUID parentTaskId,
                    UUID opId,
                    @NotNull String name,
                    TaskStatus status,
                    TaskInfo taskInfo,
                    List<UUID> childTasks,
                    AsyncFsm fsm,
                    PersistenceConfiguration persistenceConfiguration,
                    GenericTaskDalClient genericTaskDalClient) {
        super(taskId, parentTaskId, opId, name, status, taskInfo, childTasks, fsm, persistenceConfiguration, genericTaskDalClient);
        this.taskType = FsmTaskType.NATIVE;
        this.operationType = OperationType.SYNC;
    }

    @Override
    public void execute() {
        // The lock is held across every step and every sleep, so no other thread that takes
        // taskLock can work on this task until it completes.
        taskLock.lock();
        try {
            while (!isCompleted()) {
                Long nextExecutionAllowedTime = ((AsyncFsm) fsm).nextExecutionAllowedTime();
                // Example: an allowed time of 1000 ms with a clock at 400 ms takes the sleep
                // branch for 600 ms, then the loop checks again and runs the step.
                if (nextExecutionAllowedTime <= Instant.now().toEpochMilli()) {
                    log.debug("Task {} started on thread {}", taskId, Thread.currentThread());
                    super.execute();
                    log.debug("Task {} completed on thread {}", taskId, Thread.currentThread());
                } else {
                    try {
                        // the allowed time may pass between the check above and this call
                        Thread.sleep(Math.max(0L, nextExecutionAllowedTime - Instant.now().toEpochMilli()));
                    } catch (InterruptedException e) {
                        // An interrupt only ends the current wait; the loop keeps going until the
                        // task is completed.
                        log.info("Sleep interrupted", e);
                    }
                }
            }
        } finally {
            taskLock.unlock();
        }
    }
}
