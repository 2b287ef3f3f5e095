package com.vmware.evo.sddc.lcm.adapter.ta;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.GetTaskFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskCancellationFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.model.task.Task;

public interface TaskAggregatorClient {

    /**
     * Register the given Task with the Task Aggregator Service.
     *
     * @param task Task to be registered
     * @throws TaskRegistrationFailedException if the registration fails
     */
    void registerTask(Task task) throws TaskRegistrationFailedException;

    /**
     * Cancel the given Task. The task will only be cancelled at the Task
     * Aggregator Service.
     *
     * @param taskId ID of the Task to be cancelled
     * @throws TaskCancellationFailedException if the cancellation fails
     */
    void cancelTask(String taskId) throws TaskCancellationFailedException;

    /**
     * Fetches the stored registration for a task id. In the production client, a 404 from the
     * service returns null instead of throwing.
     */
    TaskRegistration getTaskRegistration(String taskId) throws GetTaskFailedException;
}
