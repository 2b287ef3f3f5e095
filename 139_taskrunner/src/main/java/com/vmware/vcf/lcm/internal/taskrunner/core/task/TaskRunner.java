/*
 * Defines the lifecycle of a task runner: start it, check whether it can take a batch of tasks,
 * submit them, read its metrics and stop it.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.TaskEngineMetric;

import java.util.List;

public interface TaskRunner {
    void startRunner();

    Boolean canAcceptTasks(List<GenericTask> tasks);

    TaskResponse submitTasks(List<GenericTask> tasks);

    TaskEngineMetric getTaskEngineMetric();

    void stopRunner();
}
