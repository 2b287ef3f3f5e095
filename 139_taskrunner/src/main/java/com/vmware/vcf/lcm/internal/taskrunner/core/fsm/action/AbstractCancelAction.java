package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.TaskUtils;

import org.springframework.stereotype.Component;

/**
 * Abstract class defining action to cancel a FSM task.
 */
@Component
public abstract class AbstractCancelAction implements Action {

    @Override
    public final String execute(ExecutionContext context) {
        // Every child task of this task is cancelled before the subclass hook runs, so a subclass
        // sees its children already asked to stop.
        for (GenericTask task : TaskUtils.getChildTasks(context.getTaskId())) {
            task.cancel();
        }
        // The Boolean returned by the hook is ignored; this action always reports
        // cancelPendingEvent and leaves completion to the wait step.
        cancel(context);
        return "cancelPendingEvent";
    }

    /**
     * Method to be implemented to cancel the task associated with given context.
     *
     * @param context execution context
     *
     * @return is task cancelled
     */
    protected abstract Boolean cancel(ExecutionContext context);

}
