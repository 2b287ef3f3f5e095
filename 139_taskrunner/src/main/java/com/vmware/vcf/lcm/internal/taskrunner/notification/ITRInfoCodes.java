package com.vmware.vcf.lcm.internal.taskrunner.notification;

import com.vmware.evo.sddc.common.core.info.InfoCode;

/**
 * Enum class containing all of the possible info codes from the Task Runner Component in a key/value format.
 * The messages for these codes live in the bundle named by {@link #BUNDLE_NAME}.
 */
public enum ITRInfoCodes implements InfoCode {

    //Common Async Task Engine
    ASYNC_TASK_PROGRESS_NOTIFICATION("com.vmware.vcf.info.runtime.lcm.itr.asyncTask.taskPending"),
    /**
     * Completion outcomes are split across enums by severity: success, skip, cancel and timeout of
     * async tasks are info here, while async failure is an error code.
     */
    ASYNC_TASK_COMPLETION_SUCCESS("com.vmware.vcf.info.runtime.lcm.itr.asyncTask.taskCompleted"),
    ASYNC_TASK_COMPLETION_SKIPPED("com.vmware.vcf.info.runtime.lcm.itr.asyncTask.taskSkipped"),
    ASYNC_TASK_FSM_PROGRESS("com.vmware.vcf.info.runtime.lcm.itr.asyncTask.fsm.progressNotification"),
    ASYNC_TASK_COMPLETION_CANCEL("com.vmware.vcf.info.runtime.lcm.itr.asyncTask.taskCancelled"),
    ASYNC_TASK_COMPLETION_TIMEOUT("com.vmware.vcf.info.runtime.lcm.itr.asyncTask.taskTimedOut"),

    //Python Task Engine
    PYTHON_TASK_PROGRESS_NOTIFICATION("com.vmware.vcf.info.runtime.lcm.itr.pythonTask.taskPending"),
    PYTHON_TASK_COMPLETION_SUCCESS("com.vmware.vcf.info.runtime.lcm.itr.pythonTask.taskCompleted"),
    PYTHON_TASK_FSM_PROGRESS("com.vmware.vcf.info.runtime.lcm.itr.pythonTask.fsm.progressNotification");

    /**
     * This is the same bundle as the error and warning codes, so keys must not collide with
     * theirs.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.lcm.internal.taskrunner.notification.messages";

    private final String infoCode;

    ITRInfoCodes(String infoCode) {
        this.infoCode = infoCode;
    }

    @Override
    public String getCode() {
        // Returns the bundle key, not resolved message text.
        return infoCode;
    }
}
