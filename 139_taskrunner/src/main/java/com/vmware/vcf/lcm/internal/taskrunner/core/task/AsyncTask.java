/*
 * A task driven by an AsyncFsm. When an FSM is present, the task's status is derived from the
 * FSM's flags, and otherwise it falls back to the stored status. execute runs one FSM step under a
 * ReentrantLock and inside an MDC logging context carrying the task ids. On the first run it moves
 * INIT to IN_PROGRESS with a notification, then writes the FSM-derived status back and adds this
 * run's elapsed time to the total scheduled duration. kill, cancel and timeout act through the
 * FSM, and isReadyToBePickedUp and isTimeExceeded expose the FSM's timing so a scheduler can
 * decide when to call execute again.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.AsyncFsm;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskType;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRInfoCodes;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRWarningCodes;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;

import jakarta.annotation.Nonnull;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;

public class AsyncTask extends GenericTask {

    private final Logger logger = LcmLogger.getLogger(AsyncTask.class);

    /**
     * Set only while execute is inside its body and reset in a finally block, so it reads false
     * again even if the FSM step throws.
     */
    private Boolean isTaskInExecution = false;
    protected final ReentrantLock taskLock = new ReentrantLock();


    public AsyncTask(@Nonnull UUID taskId, UUID parentTaskId, UUID opId,
                     @Nonnull String name, AsyncFsm fsm, PersistenceConfiguration persistenceConfiguration,
                     GenericTaskDalClient genericTaskDalClient) {
        this(taskId, parentTaskId, opId, name, null, null, null,
                fsm, persistenceConfiguration, genericTaskDalClient);
    }

    public AsyncTask(@Nonnull UUID taskId, UUID parentTaskId, UUID opId,
                     @Nonnull String name, TaskStatus status, TaskInfo taskInfo,
                     List<UUID> childTasks, AsyncFsm fsm, PersistenceConfiguration persistenceConfiguration,
                     GenericTaskDalClient genericTaskDalClient) {
        super(taskId, FsmTaskType.NATIVE, OperationType.ASYNC, parentTaskId, opId, name, status,
                taskInfo, childTasks, persistenceConfiguration, genericTaskDalClient);
        // The superclass constructor leaves fsm unset, so it is assigned here; taskType is forced
        // to NATIVE as the superclass already received.
        this.fsm = fsm;
        this.taskType = FsmTaskType.NATIVE;

        // 设置taskInfo到fsm的上下文
        if (this.fsm != null && this.taskInfo != null) {
            ((AsyncFsm) this.fsm).setTaskInfo(this.taskInfo);
        }
    }

    @Override
    public TaskStatus getStatus() {
        // The flags are checked in a fixed priority order: an FSM that is both cancelled and
        // failed reports CANCELLED. If no flag is set, the stored status is returned, for example
        // INIT or IN_PROGRESS; COMPLETED_WITH_WARNING can only come from the stored status.
        if (this.fsm != null) {
            // Stop at the first flag in true.
            if (this.fsm.isCancelled()) {
                return TaskStatus.CANCELLED;
            } else if (this.fsm.isFailed()) {
                return TaskStatus.FAILED;
            } else if (this.fsm.isTimedOut()) {
                return TaskStatus.TIMED_OUT;
            } else if (this.fsm.isSkipped()) {
                return TaskStatus.SKIPPED;
            } else if (this.fsm.isCompleted()) {
                return TaskStatus.SUCCESSFUL;
            }
        }
        return this.status;
    }

    @Override
    public void execute() {
        // The lock serialises execute calls on the same task; kill and cancel do not take it.
        this.taskLock.lock();
        try {
            // The MDC context adds vcf_taskId and, when set, the parent and operation ids to log
            // lines during this step, and removes them when the try block closes.
            try (MDCContext ignored = MDCContext.of(this.getTaskMDCMap())) {
                this.isTaskInExecution = true;
                // populate lastScheduledTime with execution start time on TaskInfo
                this.getTaskInfo().getProgressSummary().setLastScheduledTime(Instant.now());

                // Waiting to start the task
                if (this.getStatus().equals(TaskStatus.INIT)) {
                    // Only a task whose derived status is still INIT gets here, which normally
                    // means its first run, so the progress notification is added once.
                    this.setStatus(TaskStatus.IN_PROGRESS);
                    this.getTaskInfo().getTaskNotifications().addNotification(
                            NotificationLocalizationTools.getNotification(ITRInfoCodes.ASYNC_TASK_PROGRESS_NOTIFICATION
                                            .withArgs(this.getName(),
                                                    this.getTaskId().toString(),
                                                    this.getTaskInfo().getProgressSummary().getLastScheduledTime()
                                                            .toString()
                                            )
                            )
                    );
                }

                // If the FSM step throws, the status write-back and the duration update below are
                // skipped, but both finally blocks still reset the flag and release the lock.
                this.fsm.execute();
                // populating the status from FSM based on the state machine specific checks
                this.setStatus(this.getStatus());

                // Update the total time across invocations
                Duration scheduledDuration = Duration.between(this.getTaskInfo().getProgressSummary().getLastScheduledTime(), Instant.now());
                // Time accumulates across runs: a previous total of 30s plus a 5s run gives 35s.
                this.getTaskInfo().getProgressSummary().setTotalScheduledDuration(
                        this.getTaskInfo().getProgressSummary().getTotalScheduledDuration().plus(scheduledDuration));
            } finally {
                this.isTaskInExecution = false;
            }
        } finally {
            // Unlocking in the outer finally releases the lock even if building or closing the MDC
            // context throws.
            this.taskLock.unlock();
        }
    }

    @Override
    public boolean isTaskInExecution() {
        return this.isTaskInExecution;
    }

    @Override
    public boolean isRunning() {
        return this.getStatus() == TaskStatus.IN_PROGRESS;
    }

    @Override
    public boolean isCompleted() {
        TaskStatus status = this.getStatus();
        // Terminal means any of these six statuses; INIT and IN_PROGRESS are the non-terminal
        // ones.
        return status == TaskStatus.FAILED ||
               status == TaskStatus.CANCELLED ||
               status == TaskStatus.TIMED_OUT ||
               status == TaskStatus.SKIPPED ||
               status == TaskStatus.SUCCESSFUL ||
               status == TaskStatus.COMPLETED_WITH_WARNING;
    }

    @Override
    public boolean isSuccess() {
        return this.getStatus() == TaskStatus.SUCCESSFUL;
    }

    /**
     * Kill the task by killing its FSM.
     *
     * @return true if the task was already completed or the FSM is failed after the kill, false otherwise
     */
    @Override
    public boolean kill() {
        // Only the task id is put in the MDC here, not the parent or operation ids that execute
        // uses.
        try (MDCContext ignored = MDCContext.of(Map.of("vcf_taskId", this.getTaskId().toString()))) {
        // Check current task status
        if (this.isCompleted()) {
            logger.info("kill AsyncTask {}: task is already completed with status {}", this.getName(), this.getStatus());
            return true; // 任务已处于终止状态，因此当调用者检查完成状态时也视为成功。
        }

        // Check if FSM is available
        if (this.fsm == null) {
            logger.error("Cannot kill AsyncTask {}: FSM is null", this.getName());
            return false; // FSM不可用，因此无法终止任务
        }

        try {
            logger.info("Killing AsyncTask {} with status {}", this.getName(), this.getStatus());

            // Add notification before killing
            if (this.getTaskInfo() != null) {
                this.getTaskInfo().getTaskNotifications().addNotification(
                        NotificationLocalizationTools.getNotification(
                                ITRWarningCodes.ASYNC_TASK_KILL_NOTIFICATION
                                        .withArgs(this.getTaskId().toString())
                        )
                );
            }

            // Send kill event to FSM
            fsm.kill();
            // check if task status is set to failed
            if (fsm.isFailed()) {
                // After the kill, success is judged only by the FSM's failed flag, which is then
                // also stored as FAILED; any other outcome logs a warning and returns false.
                this.setStatus(TaskStatus.FAILED);
                logger.info("Successfully killed AsyncTask {}, final status: {}", this.getName(), this.getStatus());
                return true;
            } else {
                    logger.warn("AsyncTask {} kill operation completed but task is not in terminal state: {}", 
                                this.getName(), this.getStatus());
                    return false;
                }
            } catch (Exception e) {
                // Any exception from the notification or the FSM kill is logged and turned into a
                // false return rather than propagated.
                logger.error("Failed to kill AsyncTask {}: {}", this.getTaskId().toString(), e.getMessage(), e);
                return false;
            }
        }
    }

    /**
     * Timeout the task
     */
    public void timeout() {
        ((AsyncFsm) this.fsm).timeout();
    }

    /**
     * Get the payload from the FSM context
     */
    @Override
    public <T> T getPayload(Class<T> clazz) {
        // Returns null when there is no FSM or no FSM context, so callers cannot tell that case
        // apart from a payload that is missing.
        if (this.fsm != null && this.fsm.getContext() != null) {
            return this.fsm.getContext().getPayload(clazz);
        }
        return null;
    }

    @Override
    public boolean cancel() {
        // 将cancelEvent事件发送到FSM并返回true
        this.fsm.sendEvent("cancelEvent");
        // Returns true as soon as the event is sent, whatever the FSM does with it.
        return true;
    }

    public boolean isReadyToBePickedUp() {
        // Compares epoch milliseconds: if the next allowed time is 1000 and now is 1500, the task
        // is ready; at exactly 1000 it is also ready.
        return ((AsyncFsm) this.fsm).nextExecutionAllowedTime() <= Instant.now().toEpochMilli();
    }

    public boolean isTimeExceeded() {
        return  ((AsyncFsm) this.fsm).isStateTimedOut();
    }
    @Override
    public String toString() {
        // Adds the lock and flag to the superclass output, and because the superclass uses
        // getStatus, the status shown is the FSM-derived one.
        return "AsyncTask(" +
                "super=" + super.toString() +
                ", logger=" + logger +
                ", isTaskInExecution=" + isTaskInExecution +
                ", taskLock=" + taskLock +
                ")";
    }
}
