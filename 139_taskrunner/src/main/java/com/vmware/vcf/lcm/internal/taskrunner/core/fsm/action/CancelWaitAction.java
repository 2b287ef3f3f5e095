/*
 * Decides whether cancellation has finished by checking the current task's child tasks. It yields
 * the pending event while any child is unfinished and the completed event otherwise.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;

import org.springframework.stereotype.Component;

/**
 * Action to check if child tasks are completed or not and take action accordingly.
 */
@Component
public class CancelWaitAction implements Action {

    @Override
    public final String execute(ExecutionContext context) {
        for (GenericTask task : TaskUtils.getChildTasks(context.getTaskId())) {
            if (!task.isCompleted()) {
                return "cancelPendingEvent";
            }
        }
        // Also reached when there are no child tasks, so an empty list counts as done.
        return "cancelCompletedEvent";
    }
}
