/*
 * No-op Task Aggregator client active only under the mockinventory profile, so no HTTP calls are
 * made. Registration and cancellation do nothing, and every lookup returns null.
 */
package com.vmware.evo.sddc.lcm.adapter.ta.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.GetTaskFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskCancellationFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.model.task.Task;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("mockinventory")
public class TaskAggregatorClientMockImpl implements TaskAggregatorClient {

    @Override
    public void registerTask(Task task) throws TaskRegistrationFailedException {
    }

    @Override
    public void cancelTask(String taskId) throws TaskCancellationFailedException {

    }

    @Override
    public TaskRegistration getTaskRegistration(String taskId) throws GetTaskFailedException {
        // Matches the null the production client returns for a 404, so callers take their
        // not-found path.
        return null;
    }
}
