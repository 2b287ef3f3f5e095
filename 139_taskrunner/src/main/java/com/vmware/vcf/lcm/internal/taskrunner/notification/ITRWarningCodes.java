package com.vmware.vcf.lcm.internal.taskrunner.notification;

import com.vmware.evo.sddc.common.core.warning.WarningCode;

/**
 * Enum class containing all of the possible warning codes from the Task Runner Component in a key/value format.
 * The messages for these codes live in the bundle named by {@link #BUNDLE_NAME}.
 */
public enum ITRWarningCodes implements WarningCode {

    //Common Async Task Engine
    ASYNC_TASK_KILL_NOTIFICATION("com.vmware.vcf.warning.runtime.lcm.itr.asyncTask.killNotification"),

    //Python Task Engine
    PYTHON_TASK_COMPLETION_CANCEL("com.vmware.vcf.warning.runtime.lcm.itr.pythonTask.taskCancelled"),
    /**
     * The trailing semicolon ends the constant list; new constants go before it.
     */
    PYTHON_TASK_COMPLETION_TIMEOUT("com.vmware.vcf.warning.runtime.lcm.itr.pythonTask.taskTimedOut");

    /**
     * This is the same bundle as the error and info codes.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.lcm.internal.taskrunner.notification.messages";

    private final String warningCode;

    ITRWarningCodes(String warningCode) {
        this.warningCode = warningCode;
    }

    @Override
    public String getCode() {
        return warningCode;
    }
}
